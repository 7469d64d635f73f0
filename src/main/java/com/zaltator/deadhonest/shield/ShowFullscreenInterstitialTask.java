/*
 * Shows the default AdMob interstitial with a fade when it has loaded, otherwise requests slot "0"
 * again. No close-listener callback fires in either case.
 */
package com.zaltator.deadhonest.shield;

class ShowFullscreenInterstitialTask implements Runnable{
	public void run() {
		if(AdManager.interstitial.isLoaded()){
			SdkUtils.log_v("tao","全屏2");
			AdManager.interstitial.show();
			AdManager.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}else {
			AdManager.interstitialRequest("0",1);
		}
	}
}
