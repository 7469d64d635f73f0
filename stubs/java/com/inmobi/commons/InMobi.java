package com.inmobi.commons;

import android.content.Context;
import android.util.Log;

/** Stand-in for InMobi's SDK start, which is not rebuilt: it only logs. */
public class InMobi {
	public static void initialize(Context context, String appId) {
		Log.i("InMobi", "initialize " + appId);
	}
}
