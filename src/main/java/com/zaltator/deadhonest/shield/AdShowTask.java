/*
 * Opens GifWebActivity for the ad PopularizeManager currently holds, passing the orientation and
 * page URL as extras, then reports the show and adds one to that ad's show count stored through
 * CryptoUtils. Exceptions in that sequence are caught and printed.
 */
package com.zaltator.deadhonest.shield;

import android.content.Intent;
import android.util.Log;

class AdShowTask implements Runnable {
    private final String position;

    AdShowTask(String position) {
        this.position = position;
    }

    @Override
    public void run() {
        try {
            Log.v("tao", "gifWebActivity");
            Intent intent = new Intent(PopularizeManager.mActivity, GifWebActivity.class);
            intent.putExtra("direction", PopularizeManager.direction);
            intent.putExtra("urlHtml", PushClient.getUrlHtml());
            PopularizeManager.mActivity.startActivity(intent);
            PopularizeManager.request_show();
            String adScaneCntKey = PopularizeManager.getAdScaneCntKey(PopularizeManager.mCurAdId);
            int scaneCnt = CryptoUtils.getIntForKey(adScaneCntKey);
            scaneCnt++;
            CryptoUtils.putIntForKey(adScaneCntKey, scaneCnt);
            CryptoUtils.log_v(PopularizeManager.TAG, String.format("show pack: %s", PopularizeManager.mShowPackName));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sits outside the try, so the listener hears popularizeShow for this position even when
        // launching or counting threw.
        if (PopularizeManager.mPopularizeCloseListener != null)
            PopularizeManager.mPopularizeCloseListener.popularizeShow(position);
    }
}
