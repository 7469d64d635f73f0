/*
 * Receives the result of the Tapjoy spend that TapjoyCurrencyBalanceListener starts after
 * crediting a balance. Success and failure are both ignored, and the stored balance listener is
 * never read.
 */
package com.zaltator.deadhonest.shield;

import com.tapjoy.TJSpendCurrencyListener;

class TapjoySpendCurrencyListener implements TJSpendCurrencyListener{
    final TapjoyCurrencyBalanceListener tapjoyCurrencyBalanceListener;
	TapjoySpendCurrencyListener(TapjoyCurrencyBalanceListener tapjoyCurrencyBalanceListener) {
		super();
		this.tapjoyCurrencyBalanceListener = tapjoyCurrencyBalanceListener;
	}

	@Override
	public void onSpendCurrencyResponse(String s, int i) {
	}
	
	@Override
	public void onSpendCurrencyResponseFailure(String s) {
	}
}
