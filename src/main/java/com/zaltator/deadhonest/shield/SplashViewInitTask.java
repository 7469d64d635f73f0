/*
 * Creates a SplashView and adds it over the activity's content at full size; each call adds
 * another view, and SplashManager keeps only the newest.
 */
package com.zaltator.deadhonest.shield;

import android.view.ViewGroup;

class SplashViewInitTask implements Runnable {
    @Override
    public void run() {
        SplashManager.view = new SplashView(SplashManager.mActivity);
        SplashManager.mActivity.addContentView(SplashManager.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
    }
}
