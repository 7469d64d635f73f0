/*
 * Shows the InMobi interstitial for a position when it is ready, or else starts a new load and
 * reports a failure carrying the position and isFill.
 */
package com.zaltator.deadhonest.shield;

final class ShowInmobiInterstitialTask implements Runnable{
	ShowInmobiInterstitialTask(String position, boolean isFill) {
		super();
		this.position = position;
		this.isFill = isFill;
	}
	private final String position;
	private final boolean isFill;
	
	public void run() {
		SdkUtils.log_v("inmobi","showInmobi");
		// Readiness comes from AdManager2's flag, not from the SDK object.
		// InmobiInterstitialListener sets that flag on load and clears it on dismiss.
		if (AdManager2.getIsRequestSucceed(AdIdType.inmobi)) {
			AdManager.interstitial_inmobi.show();
			if (AdManager.mAdmobCloseListener != null) {
				AdManager.mAdmobCloseListener.interstitialAdShow(position);
			}
		}else{
			AdManager.interstitial_inmobi.loadInterstitial();
			if (AdManager.mAdmobCloseListener != null) {
				AdManager.mAdmobCloseListener.interstitialAdFail("inmobi", position, isFill);
			}
		}
	}
}
