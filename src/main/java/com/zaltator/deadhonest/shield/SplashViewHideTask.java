/*
 * Hides the splash view on the UI thread, leaving it in the layout; does nothing if show never
 * created one.
 */
package com.zaltator.deadhonest.shield;

import android.view.View;

class SplashViewHideTask implements Runnable {
    @Override
    public void run() {
        if (SplashManager.view != null) {
            SplashManager.view.setVisibility(View.INVISIBLE);
        }
    }
}
