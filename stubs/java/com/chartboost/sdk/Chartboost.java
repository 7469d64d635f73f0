package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Chartboost, which is not rebuilt: interstitials are cached per location at once; a
 * shown one stays open until onBackPressed closes it. Clicks never happen by themselves.
 */
public class Chartboost {
	private static final Set<String> cached = new HashSet<String>();
	private static String openLocation = null;
	private static ChartboostDelegate delegate = null;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.i("Chartboost", "start " + appId);
	}

	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity) {
		Log.i("Chartboost", "onCreate");
	}

	public static void onStart(Activity activity) {
		Log.i("Chartboost", "onStart");
	}

	public static void cacheInterstitial(String location) {
		cached.add(location);
		if (delegate != null) {
			delegate.didCacheInterstitial(location);
		}
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void showInterstitial(String location) {
		if (!cached.remove(location)) {
			return;
		}
		openLocation = location;
		Log.i("Chartboost", "interstitial show " + location);
		if (delegate != null) {
			delegate.didDisplayInterstitial(location);
		}
	}

	/** Closes the open interstitial; false when none is open. */
	public static boolean onBackPressed() {
		if (openLocation == null) {
			return false;
		}
		String location = openLocation;
		openLocation = null;
		if (delegate != null) {
			delegate.didDismissInterstitial(location);
		}
		return true;
	}
}
