/*
 * Waits the given number of seconds on the running thread, then calls
 * AdManager.displayInterstitial.
 */
package com.zaltator.deadhonest.shield;

final class DelayedAdmobInterstitialTask implements Runnable{
	DelayedAdmobInterstitialTask(float time) {
		super();
		this.time = time;
	}
	private final float time;

	public void run() {
		try {
			// Seconds become milliseconds, e.g. 1.5 gives 1500. A negative time makes sleep throw;
			// the exception is caught and the ad is shown at once.
			Thread.sleep((long) (time*1000));
		} catch (Exception e) {
			e.printStackTrace();
		}
		SdkUtils.log_v("tao","播放admob");
		AdManager.displayInterstitial();
	}
}
