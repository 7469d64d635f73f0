/*
 * Sets up each ad network for which AdManager2.getIsExistForAdIdType is true, using the activity
 * that ActivityInitTask stored in AdManager. It then creates the default AdMob interstitial and
 * one more interstitial per entry of AdConfig.interstitialIdMap. Readiness for InMobi, Tapjoy and
 * video is kept in AdManager2's request-succeed flags. This task clears those flags, and the
 * listeners it creates set them later. When setup is done it marks ads as initialized, runs the
 * post-init steps and posts the deploy-ad display to a Handler.
 */
package com.zaltator.deadhonest.shield;

import android.os.Handler;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.facebook.ads.InterstitialAd;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMInterstitial;
import com.ironsource.mobilcore.MobileCore;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

final class AdInitTask implements Runnable{

	public void run() {
		// Each network up to Tapjoy is set up only when its id type is present, while AdMob
		// further down is always set up.
		if (AdManager2.getIsExistForAdIdType(AdIdType.chartBoost)) {
			
			Chartboost.startWithAppId(AdManager.activity, AdConfig.id_chartBoostAppId, AdConfig.id_chartBoostAppSignature);
			// 控制台日志输出
			Chartboost.setLoggingLevel(CBLogging.Level.NONE);
			Chartboost.setDelegate(AdManager.chartBoostDelegate);
			Chartboost.onCreate(AdManager.activity);
		}
		// 智享
		MobileCore.LOG_TYPE logType = MobileCore.LOG_TYPE.PRODUCTION;
		// MobileCore's log level is DEBUG in test mode and PRODUCTION otherwise. It is computed
		// even when MobileCore is not initialized.
		if (AdConfig.mIsTestMode) {
			logType = MobileCore.LOG_TYPE.DEBUG;
		}
		if (AdManager2.getIsExistForAdIdType(AdIdType.mobilecore)) {
			// 智享,初始化
			MobileCore.init(AdManager.activity, AdConfig.DEV_HASH, logType, MobileCore.AD_UNITS.INTERSTITIAL);	
		}
		
		// 视频广告初始化
		if (AdManager2.getIsExistForAdIdType(AdIdType.adColony)) {
			// For video only the readiness flag is reset and a log line written; no video SDK call
			// is made here.
			AdManager2.setIsRequestSucceed(AdIdType.adColony, false);
			SdkUtils.log_v("BananaCommonCenter", "初始化视频广告");
		}else {
			SdkUtils.log_v("BananaCommonCenter", "不初始化视频广告");
		}
		
		// facebook
		if (AdManager2.getIsExistForAdIdType(AdIdType.fackbookKey)) {
			AdManager.interstitial_facebook = new InterstitialAd(AdManager.activity, AdConfig.id_facebookKey);
			AdManager.interstitial_facebook.setAdListener(AdManager.adFacebookListener);
			// An exception from loadAd is swallowed, so the networks after this one still get
			// initialized.
			try {
				AdManager.interstitial_facebook.loadAd();
			} catch (Exception e) {
			}
		}
		
		// inmobi
		if (AdManager2.getIsExistForAdIdType(AdIdType.inmobi)) {
			// need to initialize the sdk first
			InMobi.initialize(AdManager.activity, AdConfig.id_inmobiId);
			
			AdManager.interstitial_inmobi = new IMInterstitial(AdManager.activity,AdConfig.id_inmobiId);
			AdManager.interstitial_inmobi.setIMInterstitialListener(new InmobiInterstitialListener(this));
			// The flag is cleared before the load, so it becomes true only when
			// InmobiInterstitialListener reports onInterstitialLoaded.
			AdManager2.setIsRequestSucceed(AdIdType.inmobi, false);
			AdManager.interstitial_inmobi.loadInterstitial();
		}
		
		// tapjoy
		if (AdManager2.getIsExistForAdIdType(AdIdType.tapjoy)) {
			// The flag stays false until TapjoyConnectListener reports a successful connect.
			AdManager2.setIsRequestSucceed(AdIdType.tapjoy, false);
			Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
			connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "false");
			Tapjoy.setDebugEnabled(false);
			SdkUtils.log_v("tapjoy","tapjoy:" + AdConfig.id_tapjoyId);
			Tapjoy.connect(AdManager.activity, AdConfig.id_tapjoyId, connectFlags, new TapjoyConnectListener(this));
		}
		
		// Admob trigger
		AdManager.interstitial = new com.google.android.gms.ads.InterstitialAd(AdManager.activity);
		SdkUtils.log_v("tao", "id_InterstitialId:" + AdConfig.id_InterstitialId);
		AdManager.interstitial.setAdUnitId(AdConfig.id_InterstitialId);
		// The default slot is keyed "0", the same key AdmobInterstitialListener reloads on close.
		AdManager.interstitialRequest("0",0);
		AdManager.interstitial.setAdListener(AdManager.adListener);
		
		// Each map entry links a position name to an ad unit id. Each one gets its own
		// InterstitialAd, stored under that name, and a listener holding the name, so that closing
		// the ad reloads the same position.
		for (String index : AdConfig.interstitialIdMap.keySet()) {
			com.google.android.gms.ads.InterstitialAd tempAd = new com.google.android.gms.ads.InterstitialAd(AdManager.activity);
			String sKey = AdConfig.interstitialIdMap.get(index);
			tempAd.setAdUnitId(sKey);
			tempAd.setAdListener(new NamedAdmobInterstitialListener(this,index));
			AdManager.InterstitialAdMap.put(index, tempAd);
			AdManager.interstitialRequest(index, 0);
		}
		// This is set only after every ad object above has been created.
		AdManager.isInitAd = true;
		AdManager.onStart_afterInitAd();
		
		AdManager2.checkUserTask();
		
		AdManager.showStackAd();
		
		Handler handler = new Handler();
		// The deploy ad is shown on a later loop turn, after run returns. new Handler() binds to
		// the current thread's Looper, so this task must run on a thread that has one.
		handler.postDelayed(new ShowDeployAdTask(this), 1);
	}
}
