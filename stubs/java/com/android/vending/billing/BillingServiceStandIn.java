package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Play's billing service, which is not rebuilt. It answers unpaid: a buy is
 * "user canceled" unless the caller's own makePaid has made that product paid. A paid buy is
 * recorded as owned, and its buy intent carries the purchase data that the purchase screen would
 * return (the stand-in signs nothing: the signature is empty).
 */
public class BillingServiceStandIn extends IInAppBillingService.Stub {
	static final int RESULT_OK = 0;
	static final int RESULT_USER_CANCELED = 1;
	static final int RESULT_ITEM_NOT_OWNED = 8;

	private final Context context;
	private final Set<String> paidSkus = new HashSet<String>();
	/** purchase JSON by token */
	private final Map<String, String> owned = new LinkedHashMap<String, String>();
	private int orderCount = 0;

	public BillingServiceStandIn(Context context) {
		this.context = context;
	}

	/** Lets the next buys of this product go through, as if the user had paid. */
	public void makePaid(String sku) {
		paidSkus.add(sku);
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return RESULT_OK;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Bundle answer = new Bundle();
		if (!paidSkus.contains(sku)) {
			answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
			return answer;
		}
		orderCount++;
		String token = "token." + orderCount;
		String purchaseData;
		try {
			purchaseData = new JSONObject().put("orderId", "order." + orderCount).put("packageName", packageName)
					.put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
					.put("developerPayload", developerPayload).put("purchaseToken", token).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		owned.put(token, purchaseData);
		Intent purchaseResult = new Intent();
		purchaseResult.putExtra("RESPONSE_CODE", RESULT_OK);
		purchaseResult.putExtra("INAPP_PURCHASE_DATA", purchaseData);
		purchaseResult.putExtra("INAPP_DATA_SIGNATURE", "");
		answer.putInt("RESPONSE_CODE", RESULT_OK);
		answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, orderCount, purchaseResult,
				PendingIntent.FLAG_IMMUTABLE));
		return answer;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		ArrayList<String> data = new ArrayList<String>(owned.values());
		ArrayList<String> signatures = new ArrayList<String>();
		for (int i = 0; i < data.size(); i++) {
			signatures.add("");
		}
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", RESULT_OK);
		answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
		answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
		return answer;
	}

	@Override
	public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
		return owned.remove(purchaseToken) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
	}
}
