/*
 * Meets Facebook's AdListener contract with empty methods, so clicks, loads and errors on any ad
 * this is attached to are ignored.
 */
package com.zaltator.deadhonest.shield;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookAdListenerStub implements AdListener {
	@Override public void onAdClicked( Ad arg0 ) {
	}

	@Override public void onAdLoaded( Ad arg0 ) {
	}

	@Override public void onError( Ad arg0, AdError arg1 ) {
	}
}
