/*
 * Takes the purchases that the billing inventory holds for each product id in
 * GooglePayManager.mIdList. It keeps those whose developer payload passes verifyDeveloperPayload
 * and consumes them together in one async call.
 */
package com.zaltator.deadhonest.shield;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询库存监听器
 */
class InventoryQueryListener implements OnQueryInventoryFinishedListener{

	public void onQueryInventoryFinished(IabResult result,
			Inventory inventory) {
		SdkUtils.log_v(GooglePayManager.TAG,"库存：result: " + result);
		// Without a helper the result is ignored, even a failure, apart from the log line.
		if (GooglePayManager.mHelper == null)return;
		if (result.isFailure()) {
			SdkUtils.log_v(GooglePayManager.TAG,"库存失败：result: " + result);
			return;
		}
		
		List<Purchase> purchaseList = new ArrayList<Purchase>();
		Purchase purchase;
		for (int i = 0; i < GooglePayManager.mIdList.size(); i++) {
			purchase = inventory.getPurchase(GooglePayManager.mIdList.get(i));
			if (purchase != null) {
				if (GooglePayManager.verifyDeveloperPayload(purchase)) {
					purchaseList.add(purchase);
				}
			}
		}
		
		if (purchaseList.size()>0) {
			// If another async operation is running, the consume is skipped, not queued. The
			// purchases stay unconsumed until a later query finds them again.
			if (!GooglePayManager.mHelper.isAsyncInProgress()) {
				GooglePayManager.mHelper.consumeAsync(purchaseList, GooglePayManager.mConsumeMultiFinishedListener);
			}
			
		}
	}

}
