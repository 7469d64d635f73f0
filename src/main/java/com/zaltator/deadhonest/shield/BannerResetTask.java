/*
 * Runnable that resets the banner of whichever network AdConfig.bannerType names, always passing
 * false; any other banner type makes the run do nothing.
 */
package com.zaltator.deadhonest.shield;

class BannerResetTask implements Runnable {
	@Override 
	public void run() {
		if ( AdConfig.bannerType == BannerType.am ) {
			AdManager.bannerReset_admob( false );
		} else if ( AdConfig.bannerType == BannerType.fb ) {
			AdManager.bannerReset_facebook( false );
		}
		else if ( AdConfig.bannerType == BannerType.inmobi ) {
			AdManager.bannerReset_inmobi( false );
		}
	}
}
