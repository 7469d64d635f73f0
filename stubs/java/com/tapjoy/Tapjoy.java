package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

/**
 * Stand-in for Tapjoy, which is not rebuilt: connecting with an id succeeds; the currency balance
 * starts at 0 and rises only through earn, since earning happens on Tapjoy's servers. The other
 * calls log under the tag "Tapjoy".
 */
public class Tapjoy {
	private static final String CURRENCY = "Diamond";
	private static int balance = 0;

	public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
		Log.i("Tapjoy", "connect " + sdkKey);
		if (sdkKey == null || sdkKey.isEmpty()) {
			listener.onConnectFailure();
		} else {
			listener.onConnectSuccess();
		}
	}

	/** The currency a user earned on an offer, as Tapjoy's servers would credit it. */
	public static void earn(int amount) {
		balance += amount;
	}

	public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
		listener.onGetCurrencyBalanceResponse(CURRENCY, balance);
	}

	public static void spendCurrency(int amount, TJSpendCurrencyListener listener) {
		if (amount > balance) {
			listener.onSpendCurrencyResponseFailure("balance too low");
			return;
		}
		balance -= amount;
		listener.onSpendCurrencyResponse(CURRENCY, balance);
	}

	public static void showOffers() {
		Log.i("Tapjoy", "showOffers");
	}

	public static void trackPurchase(String productId, String currencyCode, double price, String campaignId) {
		Log.i("Tapjoy", "trackPurchase " + productId + " " + price + " " + currencyCode);
	}

	public static void onActivityStart(Activity activity) {
		Log.i("Tapjoy", "onActivityStart");
	}

	public static void onActivityStop(Activity activity) {
		Log.i("Tapjoy", "onActivityStop");
	}

	public static void setDebugEnabled(boolean enable) {
	}
}
