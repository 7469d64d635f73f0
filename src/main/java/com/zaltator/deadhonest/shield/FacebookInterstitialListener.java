/*
 * Listens to the Facebook interstitial held in AdManager, logs every event and turns a dismiss
 * into close notifications. A click requests the next ad at once and sets
 * AdManager.mIsClickInterstitial. The dismiss that follows clears that flag and notifies
 * mAdmobCloseListener, while every dismiss notifies mAdmobListener, each only when non-null.
 */
package com.zaltator.deadhonest.shield;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener implements InterstitialAdListener {
	@Override public void onAdClicked( Ad ad ) {
		// Loading starts as soon as the ad is clicked, before it is dismissed.
		AdManager.interstitial_facebook.loadAd();
		SdkUtils.log_v( "InterstitialAdListener", "onAdClicked" );
		AdManager.mIsClickInterstitial = true;
	}

	@Override public void onAdLoaded( Ad arg0 ) {
		SdkUtils.log_v( "InterstitialAdListener", "onAdLoaded" );
	}

	@Override public void onError( Ad arg0, AdError error ) {
		SdkUtils.log_v( "InterstitialAdListener", "onError:" + error.getErrorMessage() );
	}

	@Override public void onInterstitialDismissed( Ad arg0 ) {
		SdkUtils.log_v( "InterstitialAdListener", "onInterstitialDismissed" );
		/* 判断插页广告是否在点击状态 */
		if ( AdManager.mIsClickInterstitial ) {
			// The flag is cleared before the callback, so a later dismiss with no click in between
			// does not fire interstitialAdClose again.
			AdManager.mIsClickInterstitial = false;
			if ( null != AdManager.mAdmobCloseListener ) {
				AdManager.mAdmobCloseListener.interstitialAdClose();
			}
		}

		// Runs on every dismiss, whether or not a click came first.
		if ( null != AdManager.mAdmobListener ) {
			AdManager.mAdmobListener.onInterstitialAdClose();
		}
	}

	@Override public void onInterstitialDisplayed( Ad arg0 ) {
		SdkUtils.log_v( "InterstitialAdListener", "onInterstitialDisplayed" );
	}
}
