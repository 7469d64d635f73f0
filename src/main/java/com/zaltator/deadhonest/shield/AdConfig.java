/*
 * Holds process-wide ad settings as mutable static fields: network IDs and keys, the banner
 * choice, launch-count thresholds, special-interstitial odds and preference key names.
 * AdManager2.setID and its setters overwrite these fields, and readers see whatever was last
 * assigned; empty strings mean unset.
 */
package com.zaltator.deadhonest.shield;

import java.util.HashMap;
import java.util.Map;

// 广告id及其他配置
public class AdConfig
{
	public static boolean mIsTestMode = false;
	public static String DEV_HASH = "";

	public static String id_adMobId = "";
	public static String id_InterstitialId = "";
	public static Map<String, String> interstitialIdMap = new HashMap<String, String>();

	public static String id_facebookId = "";
	public static String id_facebookKey = "";

	public static String id_chartBoostAppId =  "";
	public static String id_chartBoostAppSignature = "";

	public static String id_adColonyAppId ="";
	public static String id_adColonyZoneId = "";

	public static String id_inmobiId = "";

	public static String id_tapjoyId = "";
	public static String id_tapjoyKey = "";

	public static boolean isInterstitial_startGame = false;

	public static BannerType bannerType = BannerType.am;

	public static int targetLaunchNum_recommend = 0;
	public static int targetLaunchNum_evaluate = 0;
	public static int targetLaunchNum_ad = 0;

	/**
	 * Percent chance, compared in AdManager2.isSpecialInterstitial against a random 1 to 100; 1
	 * gives one chance in a hundred.
	 */
	public static int specialInterstitialRate = 1;
	public static int specialInterstitialType = 1;

	public static String settingName = "Cocos2dxPrefsFiles";
	public static String key_launchNum = "launchNum";
	public static String key_isEvaluate = "isEvaluate";

	/**
	 * Interval passed to AdStore.isOverdueForString to limit how often position info is reported.
	 */
	public static int intervalTime_chartbootInfo = 3600; //chartboot请求间隔
}
