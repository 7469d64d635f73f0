/*
 * Holds the activity used by the rating flow and opens store pages so the player can rate the
 * game. evaluateDialog posts a dialog task to the UI thread. The counted variant shows the dialog
 * only every interval+1 calls, until the confirm button sets isEvaluateFinished and calls
 * evaluateGame. isOneDayOnce keeps a per-key date in preferences. Both activity here and
 * SdkUtils.activity must be set before these methods run, because every preference read goes
 * through SdkUtils.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Calendar;
import java.util.List;

public class GameHelper {
	public static Activity activity=null;
	
	public static int mainPid=0;
	
	public static String getStringForId(int id){
    	return (String) AdManager.activity.getResources().getText(id);
    }
	
	//判断今天是不是第一次被调用,每天只能第一次被调用
	public static boolean isOneDayOnce(String sType){
		boolean isShow = false;
		Calendar calendar = Calendar.getInstance();//获得当前系统时间
		int nYear = calendar.get(Calendar.YEAR);   //获取年
		int nMonth = calendar.get(Calendar.MONTH); //获取月
		int nDay = calendar.get(Calendar.DATE);    //获取日
		
		// The first call for a key reads year 0, the SdkUtils default, and returns true. Later
		// calls return true only when today is later than the stored date, compared by year, then
		// month, then day; they then store today. Example: stored day 14 and today day 15 of the
		// same month gives true and stores 15, and a second call that day gives false. If the
		// clock goes back, the result stays false until the stored date is passed.
		int nLastYear = SdkUtils.getIntForKey(sType+"year"); //获取保存的年
		if(nLastYear==0){
			isShow = true;
			SdkUtils.putIntForKey(sType+"year", nYear);
			SdkUtils.putIntForKey(sType+"month", nMonth);
			SdkUtils.putIntForKey(sType+"day", nDay);
		}else{
			int nLastMonth = SdkUtils.getIntForKey(sType+"month"); //获取保存的月
			int nLastDay = SdkUtils.getIntForKey(sType+"day");	   //获取保存的日
			
			//时间已过,重置时间
			if(nYear>nLastYear){
				isShow = true;
				SdkUtils.putIntForKey(sType+"year", nYear);
				SdkUtils.putIntForKey(sType+"month", nMonth);
				SdkUtils.putIntForKey(sType+"day", nDay);
			}else if(nYear==nLastYear&&nMonth>nLastMonth){
				isShow = true;
				SdkUtils.putIntForKey(sType+"year", nYear);
				SdkUtils.putIntForKey(sType+"month", nMonth);
				SdkUtils.putIntForKey(sType+"day", nDay);
			}else if(nYear == nLastYear && nMonth==nLastMonth && nDay>nLastDay){
				isShow = true;
				SdkUtils.putIntForKey(sType+"year", nYear);
				SdkUtils.putIntForKey(sType+"month", nMonth);
				SdkUtils.putIntForKey(sType+"day", nDay);
			}
		}
		
		return isShow;
	}
	
	//评论对话框
	public static void evaluateDialog(){
		activity.runOnUiThread(new EvaluateDialogTask());
	}
	
	public static void evaluateDialog(int interval){
		boolean isFinished=SdkUtils.getBooleanForKey("isEvaluateFinished");
		if(!isFinished){
			// The counter persists across launches. With interval 3, calls store 1, 2 and 3 and
			// show nothing; the fourth stores 4, which is greater than 3, so it resets to 0 and
			// shows the dialog. An interval of 0 or less shows it on every call.
			int wNum=SdkUtils.getIntForKey("evaluateNum");
			wNum++;
			SdkUtils.putIntForKey("evaluateNum", wNum);
			if(wNum>interval){
				SdkUtils.putIntForKey("evaluateNum", 0);
				activity.runOnUiThread(new DelayedEvaluateDialogTask());
			}
		}
	}
	
	//评论游戏---打开market
	public static void evaluateGame(){
		String mainPackName=activity.getPackageName();
	        
	        //链接google play的method1
			try{
				Intent intent= activity.getPackageManager().getLaunchIntentForPackage("com.android.vending");
				// Pinning the component sends the market URI straight to the store app's URL
				// handler instead of a chooser. If that activity is missing, startActivity throws
				// ActivityNotFoundException and the web page is used.
				ComponentName comp = new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
				intent.setComponent(comp);
				intent.setData(Uri.parse("market://details?id="+mainPackName));
				activity.startActivity(intent);
			}catch(ActivityNotFoundException | NullPointerException anf){
				// without the store app there is no launch intent: the web page is opened instead
				Intent gotoMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+mainPackName));
				activity.startActivity(gotoMarket);
			}


	}
	
	
	//samsung的链接
	public static void evaluateGame_samsung(){
		String mainPackName=activity.getPackageName();
		// No component is set, so the system resolves the custom scheme. startActivity throws
		// ActivityNotFoundException, uncaught here, when no installed app handles it.
		Intent intent = new Intent();
		intent.setData(Uri.parse("samsungapps://ProductDetail/"+mainPackName));
		intent.addFlags(
		Intent.FLAG_ACTIVITY_NEW_TASK | 
		Intent.FLAG_ACTIVITY_CLEAR_TOP | 
		Intent.FLAG_INCLUDE_STOPPED_PACKAGES );
		activity.startActivity(intent);
	}
	
	
	//t-store的链接
	public static void evaluateGame_tStone(){

		PackageManager pm = activity.getPackageManager();
		// Scans every installed package for a name containing the store identifier. If none is
		// found, the product web page opens and a missing browser is ignored. Otherwise an
		// explicit intent to that store's activity carries the product path as bytes and the
		// requester ID.
		List<ApplicationInfo> list = pm.getInstalledApplications(0);
		boolean isHasTStoreFlag = false;
		for( int i = 0 , nSize = list.size() ; i < nSize ; i++ ) 
		{
			ApplicationInfo info = list.get( i );
			int flag = info.packageName.indexOf( "com.skt.skaf.A000Z00040" );
			if( flag != -1 )
			{		
				isHasTStoreFlag = true;
				break;
			}
		}

		if( !isHasTStoreFlag )
		{
				String productId = "TSTORE_PRODUCT_ID";
				Uri uri = Uri.parse("http://tsto.re/" + productId);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try 
				{
					activity.startActivity(intent);
				} catch (ActivityNotFoundException exception) {
				}

		}
		else
		{
			
			Intent intent = new Intent();
			intent.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
			intent.setClassName( "com.skt.skaf.A000Z00040" , "com.skt.skaf.A000Z00040.A000Z00040" );
			intent.setAction( "COLLAB_ACTION" );
			intent.putExtra( "com.skt.skaf.COL.URI" , "PRODUCT_VIEW/00000123456/0".getBytes() );
			intent.putExtra( "com.skt.skaf.COL.REQUESTER" , "TSTORE_PRODUCT_ID");
			activity.startActivity(intent);

		}
	}


}
