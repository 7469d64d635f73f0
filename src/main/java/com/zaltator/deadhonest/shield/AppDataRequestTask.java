/*
 * Uses valid ad data if present, otherwise fetches the list from the server once and checks again,
 * reporting requestFail if there is still none. On success it stores the data in PopularizeManager
 * and posts caching to the UI thread.
 */
package com.zaltator.deadhonest.shield;

import org.json.JSONObject;

class AppDataRequestTask implements Runnable {
    @Override
    public void run() {
        try {
            JSONObject mAppDataTemp = PopularizeManager.getValidAppData();
            if (mAppDataTemp == null) {
                PopularizeManager.request_appDataList();
                mAppDataTemp = PopularizeManager.getValidAppData();
                if (mAppDataTemp == null) {
                    CryptoUtils.log_v(PopularizeManager.TAG, "没有可用的推广app");
                    PopularizeManager.mPopularizeListener.requestFail();
                    return;
                }
            }
            PopularizeManager.mAppData = mAppDataTemp;
            CryptoUtils.log_v("tao", "请求成功");
            PopularizeManager.mActivity.runOnUiThread(new CacheCurAppTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
