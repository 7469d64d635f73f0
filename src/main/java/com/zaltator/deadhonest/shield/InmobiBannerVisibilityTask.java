/*
 * Shows or hides AdManager.adView_inmobi from the shared isSetAdViewShow flag; a hidden banner
 * keeps its layout space.
 */
package com.zaltator.deadhonest.shield;

import android.view.View;

class InmobiBannerVisibilityTask implements Runnable{

	public void run() {
		if (AdManager.isSetAdViewShow) {
			AdManager.adView_inmobi.setVisibility(View.VISIBLE);
		}else {
			AdManager.adView_inmobi.setVisibility(View.INVISIBLE);
		}
	}

}
