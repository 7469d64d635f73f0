package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for Audience Network's banner, which is not rebuilt: a plain View that loads when it
 * has a placement id.
 */
public class AdView extends View implements Ad {
	private final String placementId;
	private AdListener listener = null;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		this.placementId = placementId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		Log.i("Facebook", "banner load " + placementId);
		if (listener == null) {
			return;
		}
		if (placementId == null || placementId.isEmpty()) {
			listener.onError(this, new AdError("no placement id"));
		} else {
			listener.onAdLoaded(this);
		}
	}
}
