/*
 * Listens to one named AdMob interstitial from AdConfig.interstitialIdMap. On close it reloads the
 * ad under its own name, then runs the same click and close callbacks as the default listener.
 */
package com.zaltator.deadhonest.shield;

import com.google.android.gms.ads.AdListener;

class NamedAdmobInterstitialListener extends AdListener{
    final AdInitTask adInitTask;
	NamedAdmobInterstitialListener(AdInitTask adInitTask, String name) {
		super();
		this.adInitTask = adInitTask;
		this.name = name;
	}

	/**
	 * This is the position key used for reloads. It is public and not final, so changing it sends
	 * later reloads to another key.
	 */
	public String name;

	@Override
	public void onAdClosed() {
		SdkUtils.log_v("tao", "onAdClosed");
		SdkUtils.log_v("tao", "请求位置:"+ name + "全屏广告");
		// Reloading by name refills this position's entry in InterstitialAdMap, not the default
		// slot "0".
		AdManager.interstitialRequest(name, 0);
		if (AdManager.mIsClickInterstitial) {
			AdManager.mIsClickInterstitial = false;
			if (AdManager.mAdmobCloseListener != null) {
				AdManager.mAdmobCloseListener.interstitialAdClose();
			}
		}
		
		if (AdManager.mAdmobListener != null) {
			AdManager.mAdmobListener.onInterstitialAdClose();
		}
	}

	@Override
	public void onAdOpened() {
		SdkUtils.log_v("tao", "onAdOpened");
	}

	@Override
	public void onAdLeftApplication() {
		SdkUtils.log_v("tao", "onAdLeftApplication");
		AdManager.mIsClickInterstitial = true;
	}
	
	@Override
	public void onAdLoaded() {
		SdkUtils.log_v("tao", "onAdLoaded");
	};
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		SdkUtils.log_v("tao", "onAdFailedToLoad");
	};
}
