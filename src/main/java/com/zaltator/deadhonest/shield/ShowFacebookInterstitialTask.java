/*
 * Shows the Facebook interstitial when it has loaded and tells the close listener about the show.
 * Otherwise it starts a new load and reports a failure carrying the position and isFill.
 */
package com.zaltator.deadhonest.shield;

final class ShowFacebookInterstitialTask implements Runnable{
	ShowFacebookInterstitialTask(String position, boolean isFill) {
		super();
		this.position = position;
		this.isFill = isFill;
	}
	private final String position;
	private final boolean isFill;
	
	public void run() {
		if (AdManager.interstitial_facebook.isAdLoaded()) {
			SdkUtils.log_v("showFacebook","显示facebook");
			AdManager.interstitial_facebook.show();
			if (AdManager.mAdmobCloseListener != null) {
				AdManager.mAdmobCloseListener.interstitialAdShow(position);
			}
		}else {
			SdkUtils.log_v("showFacebook","没有facebook，请求facebook");
			// Load errors are swallowed, and the failure callback still fires, so the caller
			// learns no ad was shown even if the reload threw.
			try {
				AdManager.interstitial_facebook.loadAd();
			} catch (Exception e) {
			}
			if (AdManager.mAdmobCloseListener != null) {
				AdManager.mAdmobCloseListener.interstitialAdFail("facebook",position, isFill);
			}
		}
	}
}
