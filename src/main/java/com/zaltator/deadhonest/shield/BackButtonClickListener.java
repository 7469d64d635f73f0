/*
 * Close-button handler: routes the click into the hosting activity's onBackPressed, the same path
 * as the hardware back key.
 */
package com.zaltator.deadhonest.shield;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {
    final GifWebView webView;

    BackButtonClickListener(GifWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        webView.mActivity.onBackPressed();
    }
}
