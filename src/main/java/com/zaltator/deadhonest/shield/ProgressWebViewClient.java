/*
 * When the ad page finishes, cancels the activity's twenty-second back-press timeout, hides the
 * spinner and starts the fade-in. The view must be a GifWebView, because it is cast.
 */
package com.zaltator.deadhonest.shield;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

class ProgressWebViewClient extends WebViewClient {

    final GifWebActivity activity;
    private final ProgressBar bar;

    ProgressWebViewClient(GifWebActivity activity, ProgressBar bar) {
        super();
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.handler.removeCallbacks(activity.runnable);
        bar.setVisibility(View.INVISIBLE);
        ((GifWebView) view).onStartAnim();
    }
}
