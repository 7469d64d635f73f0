/*
 * Shows or hides AdManager.adView_facebook from the shared isSetAdViewShow flag; a hidden banner
 * keeps its layout space.
 */
package com.zaltator.deadhonest.shield;

import android.view.View;

class FacebookBannerVisibilityTask implements Runnable {

	public void run() {
		if (AdManager.isSetAdViewShow) {
			AdManager.adView_facebook.setVisibility(View.VISIBLE);
		}else {
			AdManager.adView_facebook.setVisibility(View.INVISIBLE);
		}
	}

}
