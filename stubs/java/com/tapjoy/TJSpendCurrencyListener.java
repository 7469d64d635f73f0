package com.tapjoy;

/** Stand-in for Tapjoy's spend listener. */
public interface TJSpendCurrencyListener {
	void onSpendCurrencyResponse(String currencyName, int balance);

	void onSpendCurrencyResponseFailure(String error);
}
