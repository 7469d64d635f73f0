/*
 * Passes an AdMob banner close on to AdManager.mAdmobListener, and skips the call when that field
 * is null.
 */
package com.zaltator.deadhonest.shield;

import com.google.android.gms.ads.AdListener;

class AdmobCloseListener extends AdListener {
	@Override 
	public void onAdClosed() {
		if ( null != AdManager.mAdmobListener ) {
			AdManager.mAdmobListener.onBannerAdClose();
		}
	}
}
