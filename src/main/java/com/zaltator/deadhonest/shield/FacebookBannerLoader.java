/*
 * Runnable that loads the Facebook banner held in AdManager and discards any exception the call
 * throws, including the one raised when adView_facebook is null.
 */
package com.zaltator.deadhonest.shield;

class FacebookBannerLoader implements Runnable {
	@Override public void run() {
		try {
			AdManager.adView_facebook.loadAd();
		} catch ( Exception e ) {
		}
	}
}
