package com.zaltator.deadhonest.shield;

import android.view.View;
import android.widget.LinearLayout;

/** 设置Banner方位: the container that holds the banner takes adViewGravity, and the offsets reach it. */
class BannerGravityTask implements Runnable {
	private final View banner;

	BannerGravityTask(View banner) {
		this.banner = banner;
	}

	@Override
	public void run() {
		AdManager.adViewLayout = (LinearLayout) banner.getParent();
		((LinearLayout) AdManager.adViewLayout.getParent()).setGravity(AdManager.adViewGravity);
	}
}
