/*
 * Adds a zero-sized layout holding an invisible button on top of the given activity's content. It
 * changes views, so SdkUtils.addPictureRefreshActivity posts it to the UI thread.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

class InvisibleButtonTask implements Runnable {

    private final Activity activity;

    InvisibleButtonTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LinearLayout layout_bug = new LinearLayout(activity);

        Button button= new Button(activity);

        button.setBackgroundResource(android.R.drawable.alert_dark_frame);
        layout_bug.addView(button);

        // Width and height 0 give the added layout no space on screen, so the existing content
        // keeps its layout.
        final LinearLayout.LayoutParams params_bug = new LinearLayout.LayoutParams(0, 0);

        activity.addContentView(layout_bug, params_bug);
        button.setVisibility(Button.INVISIBLE);
    }
}
