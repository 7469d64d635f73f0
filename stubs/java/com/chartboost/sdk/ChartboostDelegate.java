package com.chartboost.sdk;

/** Stand-in for Chartboost's delegate: every callback does nothing until overridden. */
public abstract class ChartboostDelegate {
	public void didCacheInterstitial(String location) {
	}

	public void didDisplayInterstitial(String location) {
	}

	public void didDismissInterstitial(String location) {
	}

	/** A click on the interstitial at the location, with the link of the ad. */
	public void didClickInterstitial(String location, String link) {
	}
}
