/*
 * Listens to the default AdMob interstitial. It logs load events, records a click when the user
 * leaves the app, and on close reloads slot "0" and notifies the game listeners.
 */
package com.zaltator.deadhonest.shield;

import com.google.android.gms.ads.AdListener;

class AdmobInterstitialListener extends AdListener{
	@Override
	public void onAdLoaded() {
		SdkUtils.log_v("tao", "onAdLoaded");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		SdkUtils.log_v("tao", "onAdFailedToLoad");
		SdkUtils.log_v("tao", "errorCode:" + errorCode);
	}
	
	@Override
	public void onAdClosed() {
		SdkUtils.log_v("tao", "onAdClosed");
		// The slot is reloaded at once, so the default ad can be ready for the next show.
		AdManager.interstitialRequest("0", 0);
		// The click flag set in onAdLeftApplication is cleared here, so interstitialAdClose fires
		// once per clicked ad. onInterstitialAdClose fires on every close.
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
}
