package com.inmobi.monetization;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for InMobi's banner, which is not rebuilt: a plain View whose request succeeds when it
 * has an app id.
 */
public class IMBanner extends View {
	private final String appId;
	private IMBannerListener listener = null;

	public IMBanner(Activity activity, String appId, int adSize) {
		super(activity);
		this.appId = appId;
	}

	public void setIMBannerListener(IMBannerListener listener) {
		this.listener = listener;
	}

	public void loadBanner() {
		Log.i("InMobi", "banner load " + appId);
		if (listener == null) {
			return;
		}
		if (appId == null || appId.isEmpty()) {
			listener.onBannerRequestFailed(this, IMErrorCode.INVALID_REQUEST);
		} else {
			listener.onBannerRequestSucceeded(this);
		}
	}
}
