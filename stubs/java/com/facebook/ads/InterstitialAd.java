package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Audience Network's interstitial, which is not rebuilt: a load with a placement id
 * succeeds at once; showing a loaded one displays and dismisses it, and leaves it unloaded.
 */
public class InterstitialAd implements Ad {
	private final String placementId;
	private InterstitialAdListener listener = null;
	private boolean loaded = false;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		loaded = placementId != null && !placementId.isEmpty();
		Log.i("Facebook", "interstitial load " + placementId + (loaded ? "" : " failed: no placement id"));
		if (listener == null) {
			return;
		}
		if (loaded) {
			listener.onAdLoaded(this);
		} else {
			listener.onError(this, new AdError("no placement id"));
		}
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public boolean show() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		Log.i("Facebook", "interstitial show " + placementId);
		if (listener != null) {
			listener.onInterstitialDisplayed(this);
			listener.onInterstitialDismissed(this);
		}
		return true;
	}
}
