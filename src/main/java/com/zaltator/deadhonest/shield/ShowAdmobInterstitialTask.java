/*
 * Shows the AdMob interstitial for a position, falling back to the default ad when the position
 * has no entry in AdManager.InterstitialAdMap. A loaded ad is shown with an entry animation chosen
 * through AdManager2 and AdConfig, and the close listener is told it was shown. Otherwise a reload
 * is requested, and the listener hears a failure that carries isFill.
 */
package com.zaltator.deadhonest.shield;

import com.google.android.gms.ads.InterstitialAd;

final class ShowAdmobInterstitialTask implements Runnable{
	ShowAdmobInterstitialTask(String position, boolean isFill) {
		super();
		this.position = position;
		this.isFill = isFill;
	}
	private final String position;
	private final boolean isFill;
	
	public void run() {
		InterstitialAd ad = AdManager.InterstitialAdMap.get(position);
		// An unknown position such as "menu" shows the default ad. The reload and the callbacks
		// below still use the position name that was passed in.
		if (ad == null) {
			ad = AdManager.interstitial;
		}
		if (ad.isLoaded()) {
			ad.show();
			
			boolean isSpecial = AdManager2.isSpecialInterstitial();
			if(isSpecial){
				int inType = AnimResources.in1;
				// The first threshold met picks the animation: 5 or more gives in5, 4 gives in4, 3
				// gives in3, 2 gives in2, and anything lower, zero and negatives included, gives
				// in1. For example, 7 gives in5 and 3 gives in3.
				if (AdConfig.specialInterstitialType >= 5) {
					inType = AnimResources.in5;
					SdkUtils.log_v("tao","showAdmob_Special_5");
				}
				else if (AdConfig.specialInterstitialType >= 4) {
					inType = AnimResources.in4;
					SdkUtils.log_v("tao","showAdmob_Special_4");
				}
				else if (AdConfig.specialInterstitialType >= 3) {
					inType = AnimResources.in3;
					SdkUtils.log_v("tao","showAdmob_Special_3");
				}
				else if (AdConfig.specialInterstitialType >= 2) {
					inType = AnimResources.in2;
					SdkUtils.log_v("tao","showAdmob_Special_2");
				}
				else {
					inType = AnimResources.in1;
					SdkUtils.log_v("tao","showAdmob_Special_1");
				}
				
				// Because this is called right after show, the pending activity transition that
				// the ad starts uses these animations.
				AdManager.activity.overridePendingTransition(inType, AnimResources.out);
			} else {
				SdkUtils.log_v("tao","showAdmob_Sormal");
				AdManager.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
			if (AdManager.mAdmobCloseListener != null) {
				AdManager.mAdmobCloseListener.interstitialAdShow(position);
			}
		}else {
			// The 1 passed here differs from the 0 used by the init and close reloads.
			AdManager.interstitialRequest(position,1);
			if (AdManager.mAdmobCloseListener != null) {
				AdManager.mAdmobCloseListener.interstitialAdFail("admob",position, isFill);
			}
		}
	}
}
