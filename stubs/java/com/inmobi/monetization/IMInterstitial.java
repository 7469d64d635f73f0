package com.inmobi.monetization;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for InMobi's interstitial, which is not rebuilt: a load with an app id succeeds at
 * once; showing a loaded one shows and dismisses its screen, and leaves it unloaded.
 */
public class IMInterstitial {
	private final String appId;
	private IMInterstitialListener listener = null;
	private boolean loaded = false;

	public IMInterstitial(Activity activity, String appId) {
		this.appId = appId;
	}

	public void setIMInterstitialListener(IMInterstitialListener listener) {
		this.listener = listener;
	}

	public void loadInterstitial() {
		loaded = appId != null && !appId.isEmpty();
		Log.i("InMobi", "interstitial load " + appId + (loaded ? "" : " failed: no app id"));
		if (listener == null) {
			return;
		}
		if (loaded) {
			listener.onInterstitialLoaded(this);
		} else {
			listener.onInterstitialFailed(this, IMErrorCode.INVALID_REQUEST);
		}
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		Log.i("InMobi", "interstitial show " + appId);
		if (listener != null) {
			listener.onShowInterstitialScreen(this);
			listener.onDismissInterstitialScreen(this);
		}
	}
}
