package com.zaltator.deadhonest.shield;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The game's single entry point to ads, billing and cross-promotion.
 */
public class AdSdk {

	/** 红包事件侦听对象 */
	public static NativeEventCallback mRedSdkListener = null;
	/** 广告提示侦听对象 */
	public static AdPromptCallback mAdPromptListener = null;

	public static void setLogMode( boolean isLog ) {
		AdManager.setLogMode( isLog );
	}

	/**
	 * The ad networks' ids, banner type and start stay the game's calls: AdManager2.setID,
	 * AdManager2.setbannerType, then AdManager.initAd().
	 */
	public static void init( Activity activity, boolean isSoundOpen ) {
		AdManager.init( activity );
		SplashManager.init( activity );
		GooglePayManager.init( activity );
		PopularizeManager.init( activity );
	}

	public static void setAdmobListener( AdEventListener listener ) {
		AdManager.setAdmobListener( listener );
	}

	public static void setGooglePayListener( GooglePayCallback listener ) {
		GooglePayManager.mGooglePayListener = listener;
	}

	public static void setPopularizeListener( DownloadCallback listener ) {
		PopularizeManager.mPopularizeListener = listener;
	}

	public static void setRedSdkListener( NativeEventCallback listener ) {
		mRedSdkListener = listener;
	}

	public static void setAdPromptListener( AdPromptCallback listener ) {
		mAdPromptListener = listener;
	}

	/** Before initAd, AdInitTask tells the networks of the start itself. */
	public static void onStart() {
		AdManager.onStart();
		if ( AdManager.isInitAd ) {
			AdManager.onStart_afterInitAd();
		}
	}

	public static void onResume() {
		AdManager.onResume();
	}

	public static void onPause() {
		AdManager.onPause();
	}

	public static void onStop() {
		AdManager.onStop();
	}

	public static void onDestroy() {
		AdManager.onDestroy();
		if ( GooglePayManager.mHelper != null ) {
			GooglePayManager.mHelper.dispose();
			GooglePayManager.mHelper = null;
		}
	}

	public static boolean onBackPressed() {
		return AdManager.onBackPressed();
	}

	/** true when the billing helper took the result */
	public static boolean onActivityResult( int requestCode, int resultCode, Intent data ) {
		if ( GooglePayManager.mHelper == null ) {
			return false;
		}
		return GooglePayManager.mHelper.handleActivityResult( requestCode, resultCode, data );
	}

	/**
	 * Shows the AdMob interstitial for the position and returns whether one was loaded for it.
	 */
	public static boolean showAdReturnIsButtonValid( String position ) {
		boolean isValid = false;
		if ( AdManager.isInitAd ) {
			InterstitialAd ad = AdManager.InterstitialAdMap.get( position );
			if ( ad == null ) {
				ad = AdManager.interstitial;
			}
			isValid = ad.isLoaded();
		}
		AdManager.showAdmob( position, true );
		return isValid;
	}
}
