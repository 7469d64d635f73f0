/*
 * Parses the billing service's purchase JSON once, keeping the raw text for toString along with
 * the sku, token and payload that IabHelper and GooglePayManager read; invalid JSON makes the
 * constructor throw JSONException.
 */
package com.zaltator.deadhonest.shield;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app purchase, read from the purchase JSON that the billing service returns.
 */
public class Purchase {
    private final String mOriginalJson;
    private final String mSku;
    private final String mToken;
    private final String mDeveloperPayload;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        mOriginalJson = jsonPurchaseInfo;
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        // optString gives "" for a missing field, so a partial purchase still parses, with empty
        // values.
        mSku = o.optString("productId");
        mToken = o.optString("purchaseToken");
        mDeveloperPayload = o.optString("developerPayload");
    }

    public String getSku() {
        return mSku;
    }

    public String getToken() {
        return mToken;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    @Override
    public String toString() {
        return "Purchase:" + mOriginalJson;
    }
}
