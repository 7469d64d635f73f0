/*
 * Shows or hides AdManager.adView from the shared isSetAdViewShow flag; a hidden banner keeps its
 * layout space.
 */
package com.zaltator.deadhonest.shield;

import android.view.View;

class AdmobBannerVisibilityTask implements Runnable{

	public void run() {
		if (AdManager.isSetAdViewShow) {
			AdManager.adView.setVisibility(View.VISIBLE);
		}else {
			AdManager.adView.setVisibility(View.INVISIBLE);
		}
	}

}
