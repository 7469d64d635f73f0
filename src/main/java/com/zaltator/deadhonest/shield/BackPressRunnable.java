/*
 * Presses back on a GifWebActivity; the activity posts it with a delay as a page-load timeout.
 */
package com.zaltator.deadhonest.shield;

class BackPressRunnable implements Runnable {
    final GifWebActivity activity;

    BackPressRunnable(GifWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}
