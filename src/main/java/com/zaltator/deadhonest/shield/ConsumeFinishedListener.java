/*
 * Handles the end of consuming a Google Play purchase. On success it finds the purchased SKU's
 * position in the configured id list, marks the user as a payer and passes that position to the
 * pay listener. If the helper is gone or consumption failed, nothing is granted and only a log
 * line is written.
 */
package com.zaltator.deadhonest.shield;

class ConsumeFinishedListener implements OnConsumeFinishedListener {
    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        SdkUtils.log_v(GooglePayManager.TAG, "消耗信息. Purchase: " + purchase + ", result: " + result);

        if (GooglePayManager.mHelper == null) return;

        if (result.isSuccess()) {
            // provision the in-game goods
            SdkUtils.log_v(GooglePayManager.TAG, "消耗成功. 给予商品.");

            // The loop index is the product number the listener receives, for example the third id
            // gives 2; it returns at the first match, and a SKU missing from the list grants
            // nothing.
            for (int i = 0; i < GooglePayManager.mIdList.size(); i++)
                if (purchase.getSku().equals(GooglePayManager.mIdList.get(i))) {
                    if (GooglePayManager.mGooglePayListener != null) {
                        if (i >= 0)
                            GooglePayManager.setPayer();
                        GooglePayManager.mGooglePayListener.googlePayFinished(i);
                        SdkUtils.log_v(GooglePayManager.TAG, "消耗id:" + purchase.getSku() + ",i:" + i);
                        return;
                    }
                }
        } else {
            SdkUtils.log_v("TAG", "消费失败: " + result);
        }
    }
}
