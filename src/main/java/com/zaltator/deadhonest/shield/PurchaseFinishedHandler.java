/*
 * Handles a finished Google Play purchase. It logs the result, then stops if
 * GooglePayManager.mHelper is null, if the purchase failed or if its payload does not verify.
 * Otherwise it consumes the purchase asynchronously, and GooglePayManager.mConsumeFinishedListener
 * receives the outcome.
 */
package com.zaltator.deadhonest.shield;

import android.util.Log;

class PurchaseFinishedHandler implements OnIabPurchaseFinishedListener {
    // Callback for when a purchase is finished
    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        Log.d(GooglePayManager.TAG, "支付完成 result: " + result + ", purchase: " + purchase);

        // no billing helper, nothing to do
        if (GooglePayManager.mHelper == null) return;

        if (result.isFailure()) {
            SdkUtils.log_v(GooglePayManager.TAG, "isFailure:" + result.toString());
            return;
        }

        // Returning here skips the consume, so under Play billing the purchase stays owned.
        if (!GooglePayManager.verifyDeveloperPayload(purchase)) {
            SdkUtils.log_v(GooglePayManager.TAG, "verifyFailure:" + purchase.toString());
            return;
        }

        Log.d(GooglePayManager.TAG, "购买成功");
        GooglePayManager.mHelper.consumeAsync(purchase, GooglePayManager.mConsumeFinishedListener);
    }
}
