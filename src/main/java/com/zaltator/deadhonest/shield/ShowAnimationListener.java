/*
 * Listener for the fade-in started by GifWebView.onStartAnim. It makes the view visible as the
 * animation begins, so the fade from transparent shows the page instead of leaving it hidden.
 */
package com.zaltator.deadhonest.shield;

import android.view.View;
import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {
    final GifWebView gifWebView;

    ShowAnimationListener(GifWebView gifWebView) {
        this.gifWebView = gifWebView;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
        gifWebView.webView.setVisibility(View.VISIBLE);
    }
}
