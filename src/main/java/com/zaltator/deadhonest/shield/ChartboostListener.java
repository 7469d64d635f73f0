package com.zaltator.deadhonest.shield;

import com.chartboost.sdk.ChartboostDelegate;

/**
 * A click on a Chartboost interstitial hands the ad's link to the download-award flow.
 */
class ChartboostListener extends ChartboostDelegate {
	@Override
	public void didClickInterstitial(String location, String link) {
		SdkUtils.log_v("chartboost", "didClickInterstitial:" + location + "," + link);
		AdManager2.setValueForJSONObject(link);
	}
}
