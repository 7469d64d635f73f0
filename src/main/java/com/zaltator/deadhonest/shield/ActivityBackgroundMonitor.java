/*
 * Tracks whether the host activity has gone to the background and tells one registered
 * BackgroundListener on each switch. All state is static and shared by the whole process. init
 * stores the activity, onStop sets the background mark and calls enterBackground, and onResume
 * calls enterForeground only when the stored activity is on top of the running task and a mark is
 * pending. init and setBackgroundListener must run before onStop or onResume, because both use the
 * stored activity and listener directly.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class ActivityBackgroundMonitor {
     private static Activity _activity = null;
     /**
      * Set by onStop and cleared only by onResume once the activity is on top again, so repeated
      * onResume calls fire enterForeground at most once per stop.
      */
     private static boolean _isBackground = false;
     private static BackgroundListener _backgroundListener = null;
     
     public static void init(Activity activity){
    	 _activity = activity;
     }
     
     public static void onStop(){
    	 _isBackground = true;
         if (_isBackground)
         {
        	 _backgroundListener.enterBackground();
         }
     }
     
     public static void onResume(){
    	 // Compares this activity's class with the class on top of the current task; if another
    	 // activity is on top, the background mark stays set.
    	 String curClassName = _activity.getComponentName().getClassName();
         String topClassName = getCurClassName(_activity.getApplicationContext());
         if (curClassName.equals(topClassName)){
	         if (_isBackground){
	        	 _isBackground = false;
	        	 _backgroundListener.enterForeground();
	         }
         }
     }
     
     private static  void onUserLeaveHint(){
    	 
    	 
     }
     
     public static void setBackgroundListener(BackgroundListener listener){
    	 _backgroundListener = listener;
     }
     
     /** 
      * 取得当前栈顶activity的类名 
      * @param context 
      * @return 
      */
     private static String getCurClassName(Context context){
         // Asks ActivityManager for the most recent task only (getRunningTasks(1)) and returns its
         // top activity's class name; get(0) requires that list to be non-empty.
         ActivityManager manager=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);  
         RunningTaskInfo runningTaskInfo = manager.getRunningTasks(1).get(0);
         ComponentName componentName = runningTaskInfo.topActivity;
         return componentName.getClassName();  
     }
     
     /** 
      * 判断应用是否处于后台 
      * @return 是否处于后台 
      */
     private static boolean isAppOnBackground(){
         // Starts by assuming background and switches to false only when a process named like the
         // package has IMPORTANCE_PERCEPTIBLE; a null process list or no match leaves it true.
         boolean isOnBackgroundTemp = true;
         ActivityManager am = (ActivityManager) _activity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
         String packageName = _activity.getApplicationContext().getPackageName();
         List<RunningAppProcessInfo> appProcessInfoList = am.getRunningAppProcesses();
         if(appProcessInfoList != null){
             for(RunningAppProcessInfo appProcess : appProcessInfoList){
                 if(appProcess.processName.equals(packageName) &&
                         appProcess.importance == RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE){
                	 isOnBackgroundTemp = false;
                     break;
                 }
             }
         }
         return isOnBackgroundTemp;
     }
 }
