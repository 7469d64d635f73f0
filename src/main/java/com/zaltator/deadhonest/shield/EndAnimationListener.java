/*
 * Hides the GifWebView's web view once the animation it listens to ends, so the view stays on
 * screen for the whole slide-out and becomes invisible only at its end.
 */
package com.zaltator.deadhonest.shield;

import android.view.View;
import android.view.animation.Animation;

/**
 * The view is hidden once the slide-out has ended.
 */
class EndAnimationListener implements Animation.AnimationListener {
    final GifWebView gifWebView;

    EndAnimationListener(GifWebView gifWebView) {
        this.gifWebView = gifWebView;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        gifWebView.webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }
}
