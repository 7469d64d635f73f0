/*
 * Handles a batch consume result. For each successful consumption it finds the SKU's index in
 * GooglePayManager.mIdList, calls setPayer and passes that index to the listener. Failed results
 * and unlisted SKUs are skipped.
 */
package com.zaltator.deadhonest.shield;

import java.util.List;

class PurchaseConsumeHandler implements OnConsumeMultiFinishedListener
{
	@Override
	public void onConsumeMultiFinished(List<Purchase> purchases,//已消耗的订单列表
			List<IabResult> results//消耗结果列表
			)
	{
		if (GooglePayManager.mHelper == null)
		{
			return;
		}
		// Purchases and results are paired by index, so results needs at least as many entries.
		for (int i = 0; i < purchases.size(); i++)
		{
			IabResult result = results.get(i);
			if (result.isSuccess())
			{
				for (int j = 0; j < GooglePayManager.mIdList.size(); j++)
				{
					if (purchases.get(i).getSku()
							.equals(
									GooglePayManager.mIdList.get(j)))
					{
						if (GooglePayManager.mGooglePayListener != null)
						{
							if (j >= 0)
							{
								GooglePayManager.setPayer();
							}
							// The listener gets the id index j of the consumed SKU.
							GooglePayManager.mGooglePayListener.googlePayFinished(j);
							SdkUtils.log_v(GooglePayManager.TAG, "消耗id:" + purchases.get(i)
									.getSku() + ",j:" + j);
							break;
						}
					}
				}
			}
		}
	}
}
