package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for MobileCore, which is not rebuilt: init with a hash makes an interstitial ready, and
 * each show logs its trigger under the tag "MobileCore" while the next one stays ready.
 */
public class MobileCore {
	public enum LOG_TYPE {
		PRODUCTION, DEBUG
	}

	public enum AD_UNITS {
		INTERSTITIAL
	}

	public enum AD_UNIT_SHOW_TRIGGER {
		APP_START, APP_EXIT, GAME_LEVEL_END_LOSE, GAME_LEVEL_END_WIN
	}

	private static String devHash = null;

	public static void init(Activity activity, String hash, LOG_TYPE logType, AD_UNITS... units) {
		devHash = hash;
		Log.i("MobileCore", "init " + hash + " " + logType);
	}

	public static boolean isInterstitialReady() {
		return devHash != null && !devHash.isEmpty();
	}

	public static void showInterstitial(Activity activity, AD_UNIT_SHOW_TRIGGER trigger, CallbackResponse callback) {
		Log.i("MobileCore", "interstitial show " + trigger);
	}
}
