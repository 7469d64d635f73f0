/*
 * Static state for a full-screen splash image. init stores the activity, show records the asset
 * name and adds a SplashView on the UI thread, and close hides it there. setLogoByte supplies
 * fallback image bytes. init must come before show and close.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;

public class SplashManager {

    public static Activity mActivity;
    public static SplashView view = null;
    public static String mName = "";
    public static byte[] _logoByte;

    public static void init(Activity activity) {
        mActivity = activity;
    }

    public static void show(String file) {
        mName = file;
        mActivity.runOnUiThread(new SplashViewInitTask());
    }

    public static void setLogoByte(byte[] logoByte) {
        _logoByte = logoByte;
    }

    public static void close() {
        mActivity.runOnUiThread(new SplashViewHideTask());
    }

}
