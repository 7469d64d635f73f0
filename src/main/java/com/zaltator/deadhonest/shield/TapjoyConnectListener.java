/*
 * Stores the Tapjoy connect result in AdManager2's request-succeed flag. AdInitTask clears that
 * flag before connecting, so it is true only after a connect succeeds.
 */
package com.zaltator.deadhonest.shield;

import com.tapjoy.TJConnectListener;

class TapjoyConnectListener implements TJConnectListener {
    final AdInitTask adInitTask;
	TapjoyConnectListener(AdInitTask adInitTask) {
		super();
		this.adInitTask = adInitTask;
	}

	@Override
	public void onConnectSuccess() {
		SdkUtils.log_v("tapjoy", "connectSuccess");
		AdManager2.setIsRequestSucceed(AdIdType.tapjoy, true);
	}

	@Override
	public void onConnectFailure() {
		SdkUtils.log_v("tapjoy", "connectFail");
		AdManager2.setIsRequestSucceed(AdIdType.tapjoy, false);
	}
}
