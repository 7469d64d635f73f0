/*
 * Requests a new AdMob banner ad into AdManager.adView. bannerLoad posts it to the UI thread only
 * when that view exists.
 */
package com.zaltator.deadhonest.shield;

import com.google.android.gms.ads.AdRequest;

class AdViewLoader implements Runnable {
	@Override
	public void run() {
		AdRequest adRequest = new AdRequest.Builder().build();
		AdManager.adView.loadAd(adRequest);
	}
}
