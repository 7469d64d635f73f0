package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for AdMob's banner, which is not rebuilt: a plain View that loads when it has an ad
 * unit and logs its lifecycle under the tag "AdMob".
 */
public class AdView extends View {
	private String adUnitId = "";
	private AdListener listener = null;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "banner load " + adUnitId);
		if (listener == null) {
			return;
		}
		if (adUnitId == null || adUnitId.isEmpty()) {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
		} else {
			listener.onAdLoaded();
		}
	}

	public void pause() {
		Log.i("AdMob", "banner pause");
	}

	public void resume() {
		Log.i("AdMob", "banner resume");
	}

	public void destroy() {
		Log.i("AdMob", "banner destroy");
	}
}
