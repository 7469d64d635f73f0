/*
 * Static pass-through to ActivityBackgroundMonitor: each method forwards its argument unchanged,
 * so callers share the monitor's static state and must call init before onResume.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;

public class ActivityBackgroundFacade {

	public static void init(Activity activity){
		ActivityBackgroundMonitor.init(activity);
	}
	
	public static void onStop(){
		ActivityBackgroundMonitor.onStop();
	}
	
	public static void onResume(){
		ActivityBackgroundMonitor.onResume();
	}
	
	public static void setBackgroundListener(BackgroundListener listener){
		ActivityBackgroundMonitor.setBackgroundListener(listener);
	}
}
