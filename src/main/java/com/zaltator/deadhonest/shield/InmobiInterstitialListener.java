/*
 * Tracks whether the InMobi interstitial is ready through AdManager2's request-succeed flag, which
 * ShowInmobiInterstitialTask reads before showing. A load sets the flag. A dismiss clears it,
 * starts the next load, then fires the close callbacks. A failed load only logs, so the flag stays
 * false until a later load succeeds.
 */
package com.zaltator.deadhonest.shield;

import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

import java.util.Map;

class InmobiInterstitialListener implements IMInterstitialListener{
    final AdInitTask adInitTask;
	InmobiInterstitialListener(AdInitTask adInitTask) {
		super();
		this.adInitTask = adInitTask;
	}

	@Override
	public void onShowInterstitialScreen(IMInterstitial arg0) {
		SdkUtils.log_v("inmobi", "onShowInterstitialScreen");
	}
	
	@Override
	public void onLeaveApplication(IMInterstitial arg0) {
		SdkUtils.log_v("inmobi", "onLeaveApplication");
	}
	
	@Override
	public void onInterstitialLoaded(IMInterstitial arg0) {
		SdkUtils.log_v("inmobi", "onInterstitialLoaded");
		AdManager2.setIsRequestSucceed(AdIdType.inmobi, true);
	}
	
	@Override
	public void onInterstitialInteraction(IMInterstitial arg0, Map<String, String> arg1) {
		SdkUtils.log_v("inmobi", "onInterstitialInteraction");
		// An interaction counts as a click. The dismiss handler clears the flag and fires
		// interstitialAdClose once for it.
		AdManager.mIsClickInterstitial = true;
	}
	
	@Override
	public void onInterstitialFailed(IMInterstitial arg0, IMErrorCode errorCode) {
		SdkUtils.log_v("inmobi", "onInterstitialFailed,IMErrorCode:"+errorCode.toString());
	}
	
	@Override
	public void onDismissInterstitialScreen(IMInterstitial arg0) {
		SdkUtils.log_v("inmobi", "onDismissInterstitialScreen");
		// The flag is cleared before the reload, so a show request that comes before the new ad
		// loads sees not-ready and starts another load instead.
		AdManager2.setIsRequestSucceed(AdIdType.inmobi, false);
		AdManager.interstitial_inmobi.loadInterstitial();
		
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

}
