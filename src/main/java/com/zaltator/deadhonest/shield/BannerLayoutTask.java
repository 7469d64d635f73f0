/*
 * Gives the banner container full width and wrapped height, with top and bottom margins taken from
 * AdManager.bananaViewTop and bananaViewBottom.
 */
package com.zaltator.deadhonest.shield;

import android.widget.LinearLayout;

final class BannerLayoutTask implements Runnable {
    @Override
    public void run() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0 , AdManager.bananaViewTop, 0, AdManager.bananaViewBottom);
        AdManager.adViewLayout.setLayoutParams(params);
    }
}
