package com.zaltator.deadhonest.shield;

class InmobiBannerLoader implements Runnable {
	@Override public void run() {
		// Load failures are swallowed, as bannerReset_inmobi does.
		try {
			AdManager.adView_inmobi.loadBanner();
		} catch ( Exception e ) {
		}
	}
}
