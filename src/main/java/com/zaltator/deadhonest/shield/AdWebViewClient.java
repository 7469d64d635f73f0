/*
 * When the ad page finishes, marks the current ad as loaded; if a show was requested before
 * loading ended, it clears that request and shows the ad at the stored position.
 */
package com.zaltator.deadhonest.shield;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        PopularizeManager.adLoaded = true;
        CryptoUtils.log_v(PopularizeManager.TAG, "cached:" + PopularizeManager.mCurAdId);
        if (PopularizeManager.isShow) {
            PopularizeManager.isShow = false;
            PopularizeManager.showCurApp(PopularizeManager.position);
        }
    }
}
