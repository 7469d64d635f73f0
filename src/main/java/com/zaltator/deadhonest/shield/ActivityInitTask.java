/*
 * Hands one activity to the static activity fields of the ad, helper and SDK classes, counts the
 * launch, then loads localized strings and starts AdManager2.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;
import android.os.Handler;

class ActivityInitTask implements Runnable{
	private final Activity activity;

	ActivityInitTask(Activity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		AdManager.button_video_handler = new Handler();
		AdManager.activity = activity;
		GameHelper.activity = activity;
		SdkUtils.activity = activity;
		AdManager2.mActivity = activity;
		// Each run adds one to the stored launch count, so running this task twice in one launch
		// counts two launches.
		SdkUtils.putIntForKey(AdConfig.key_launchNum, SdkUtils.getIntForKey(AdConfig.key_launchNum)+1);
		LocalizedStrings.init(activity);
		AdManager2.init();
	}
}
