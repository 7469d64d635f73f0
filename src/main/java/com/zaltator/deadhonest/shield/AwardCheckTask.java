/*
 * Loops forever, sleeping 20 seconds per pass, then spends Tapjoy points and checks the stored
 * waiting apps. The first one found installed is passed to AdManager2.awardCallBack, so at most
 * one app is rewarded per pass.
 */
package com.zaltator.deadhonest.shield;

import java.util.Set;

class AwardCheckTask implements Runnable {
	@Override
	public void run() {
		while (true) {
			SdkUtils.log_v("tao", "检查是否有下载完成的app_cb(二十秒钟一次)");

			try {
				Thread.sleep(20000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			/*
			 * Tapjoy积分消耗
			 */
			AdManager.spendTapPoints();
			
			/** 判断是否下载app已经完成 */
			Set<String> waitAppSet = AdStore.getAppSet(AdStore.key_waitAppSet);
			for (String app : waitAppSet) {
				if (SdkUtils.checkAPP(app)) {
					AdManager2.awardCallBack(app);
					break;
				}
			}
		}
	}
}
