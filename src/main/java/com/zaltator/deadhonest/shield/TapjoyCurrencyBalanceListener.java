package com.zaltator.deadhonest.shield;

import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.Tapjoy;

class TapjoyCurrencyBalanceListener implements TJGetCurrencyBalanceListener{
	@Override
	public void onGetCurrencyBalanceResponseFailure(String s) {
	}
	
	@Override
	public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
		// Any positive balance is shown and credited when the game listener is set. Only a credited
		// balance is then spent in full, so the same amount is not reported twice; without the
		// listener it stays for a later query.
		if (balance > 0) {
			if (AdManager.mAdmobListener != null) {
				AdManager.cb_AwardDialog(LocalizedStrings.cbAwardPrefix +" "+balance+ " "+LocalizedStrings.getAdAwardUnit("钻石"));
				AdManager.mAdmobListener.downloadFinished(balance);
			
				SdkUtils.log_v("tapjoy", "onGetCurrencyBalanceResponse:" + currencyName+","+balance);
				//扣除虚拟币
				Tapjoy.spendCurrency(balance, new TapjoySpendCurrencyListener(this));
			}
		}
	}
}
