/*
 * Reapplies AdManager's current top and bottom margins to the shared banner container on the UI
 * thread. AdManager posts it after a top offset changes, and only once adViewLayout exists.
 */
package com.zaltator.deadhonest.shield;

import android.widget.LinearLayout;

/** 设置Banner位置 */
class AdLayoutMarginUpdater implements Runnable {
	@Override
	public void run() {
		// A new params object is built rather than the existing one being edited, so the width and
		// height rules are set again along with the margins.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, AdManager.bananaViewTop, 0, AdManager.bananaViewBottom);
		AdManager.adViewLayout.setLayoutParams(params);
	}
}
