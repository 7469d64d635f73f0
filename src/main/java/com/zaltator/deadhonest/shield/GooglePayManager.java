package com.zaltator.deadhonest.shield;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

/**
 * Google Play 内购: the gem shop's five items, bought through IabHelper and consumed at once.
 */
public class GooglePayManager {
	public static String TAG = "GooglePayManager";

	/** null when there is no helper or it was disposed */
	public static IabHelper mHelper = null;

	/** 商品id, in the order of GooglePayListener's prices */
	public static List<String> mIdList = Arrays.asList( "gem_20", "gem_300", "gem_800", "gem_2500", "gem_6000" );

	public static GooglePayCallback mGooglePayListener = null;

	static OnConsumeFinishedListener mConsumeFinishedListener = new ConsumeFinishedListener();
	static OnConsumeMultiFinishedListener mConsumeMultiFinishedListener = new PurchaseConsumeHandler();

	/** 购买请求码, the request code of the purchase screen's result */
	static final int RC_REQUEST = 10001;
	/** 开发者附加信息 that every purchase of this app carries */
	static final String DEVELOPER_PAYLOAD = "deadhonest_shield";

	private static Activity mActivity = null;

	/**
	 * Starts the helper's setup; once it succeeds, owned items left from an earlier run are consumed
	 * and given.
	 */
	public static void init( Activity activity ) {
		mActivity = activity;
		mHelper = new IabHelper( activity );
		mHelper.startSetup( new BillingSetupListener() );
	}

	/** 购买第itemId个商品 */
	public static void googlePay( int itemId ) {
		if ( mHelper == null ) {
			return;
		}
		mHelper.launchPurchaseFlow( mActivity, mIdList.get( itemId ), RC_REQUEST, new PurchaseFinishedHandler(), DEVELOPER_PAYLOAD );
	}

	static boolean verifyDeveloperPayload( Purchase purchase ) {
		return DEVELOPER_PAYLOAD.equals( purchase.getDeveloperPayload() );
	}

	/** 记录为付费玩家 */
	static void setPayer() {
		SdkUtils.putBooleanForKey( "isPayer", true );
	}
}
