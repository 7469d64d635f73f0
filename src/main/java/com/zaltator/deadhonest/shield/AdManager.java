/*
 * Drives ads from one static facade. Banners come from AdMob, Facebook or InMobi, chosen by
 * AdConfig.bannerType. Interstitials come from AdMob, Chartboost, Facebook, InMobi and MobileCore,
 * alongside the Tapjoy offerwall, and activity lifecycle calls are forwarded to the networks. All
 * state is static and shared with small Runnable helpers, which most methods post through
 * activity.runOnUiThread. The helpers use the same activity, the banner views, adViewLayout and
 * the margin and gravity fields. While isInitAd is false, a banner or AdMob request is recorded in
 * isAdStack and replayed later by showStackAd, and the lifecycle hooks return at once. Each
 * network call first asks AdManager2 whether that network's id exists; when it does not, an
 * interstitial request reports interstitialAdFail to mAdmobCloseListener instead of showing
 * anything.
 */
package com.zaltator.deadhonest.shield;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMInterstitial;
import com.ironsource.mobilcore.MobileCore;
import com.tapjoy.Tapjoy;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@SuppressLint("NewApi")
public class AdManager {

	/**
	 * Most methods call activity.runOnUiThread with no null check, so this must be assigned before
	 * any show, load or dialog call.
	 */
	static public Activity activity = null;	
	static AdView adView = null;
	static InterstitialAd interstitial = null;

	static com.facebook.ads.AdView adView_facebook = null;
	static com.facebook.ads.InterstitialAd interstitial_facebook = null;

	
	static IMBanner adView_inmobi = null;
	static IMInterstitial interstitial_inmobi = null;

	
	/** admob全屏队列 */
	public static Map<String, InterstitialAd> InterstitialAdMap = new HashMap<String, InterstitialAd>();

	/** 激励视频按钮Handler */
	static Handler button_video_handler = null;
	/** 激励视频按钮Runnable */
	static Runnable button_video_runnable = null;
	/** 激励视频按钮 */
	static ImageButton video_button = null;

	private static Handler handler = null;

	private static int handlerId = -1;
	/** 初始化前待显示的广告队列 */
	private static boolean[] isAdStack = new boolean[3];

	/**
	 * Only index 0 has an effect: showDeployAd re-shows the banner while it is set, and unlike
	 * isAdStack the flag is never cleared there.
	 */
	public static boolean[] isAdDeploy = new boolean[5];

	/** 是否设置按键视频显示 */
	public static boolean isSetVideoShow = true;

	/** 按键视频是否已经初始化 */
	public static boolean isInitVideo = false;

	/** 是否设置START的AD位置显示 */
	public static boolean isSetAdViewShow = true;

	/** 是否已经初始化START的AD */
	public static boolean isInitAdView = false;

	static boolean isInitAd = false;
	/** 广告条创建时是否加载 */
	private static boolean mIsBanaerLoad = true;
	/** 广告位置 */
	private static String mAdPosition = "";
	/** 广告奖励数 */
	private static int mAdAwardNum = 0;
	/** 广告奖励单位 */
	private static String mAdAwardUnit = "";

	/** admob侦听对象 */
	public static AdEventListener mAdmobListener = null;

	/** admob close侦听对象 */
	public static InterstitialAdCallback mAdmobCloseListener = null;

	/** 广告视图自定义布局 */
	static LinearLayout adViewLayout = null;

	/** 广告条的Gravity */
	protected static int adViewGravity = Gravity.BOTTOM;
	/** 距顶部位置像素 */
	protected static int bananaViewTop = 0;
	/** 距底部位置像素 */
	protected static int bananaViewBottom = 0;

	/** 是否是第一次播放mobileCore */
	public static boolean isFirstShowMobileCore = true;

	/** 刷新随机数 */
	public static Random random = new Random();

	/**
	 * Counter for showChartBoostForInterval. Starting at -1 means the first increment gives 0,
	 * which passes the modulo test, so the first call shows.
	 */
	public static int showChartBoostNum = -1;
	public static int intervalNum = 5;

	/** 全屏广告类型 */
	public static boolean isFullScreenAd = false;
	/**
	 * 全屏广告位置
	 */
	public static String mAdStackPosition = "0";

	/**
	 * Minutes since the epoch of the last AdMob interstitial request. Its start value of 0 lets
	 * the first request through the throttle.
	 */
	private static long mLastMinute = 0l;

	static AlertDialog dialog = null;

	public static int videoButtonGravity = Gravity.RIGHT;

	private static LinearLayout layoutVideo = null;
	
	static InterstitialAdListener adFacebookListener = new FacebookInterstitialListener();
	
	static AdListener adListener = new AdmobInterstitialListener();
	
	public static boolean mIsClickInterstitial = false;
	
	static ChartboostDelegate chartBoostDelegate = new ChartboostListener();

	/** 显示队列 */
	static void showStackAd() {

		// Replays calls that were deferred while isInitAd was false, once each. Index 0 is the
		// banner and index 1 is the AdMob interstitial at mAdStackPosition.
		if (isAdStack[0]) {
			isAdStack[0] = false;
			showBananaADView();
		}

		if (isAdStack[1]) {
			isAdStack[1] = false;
			showAdmob(mAdStackPosition, false);
		}

		if (isAdStack[2]) {
		}

	}

	/** 显示展开 */
	static void showDeployAd() {

		// Unlike showStackAd, this does not clear the flag, so every call re-shows the banner
		// while isAdDeploy[0] stays true.
		if (isAdDeploy[0]) {
			showBananaADView();
		}

		if (isAdDeploy[1]) {
		}

		if (isAdDeploy[2]) {
		}

	}

	/**
	 * 多个Ad初始化统一为一个配置
	 */
	static public void initAd() {
		// Requires the static activity to be set already, since the task is posted through it.
		activity.runOnUiThread(new AdInitTask());		
	}

	/**
	 * 打印LOG
	 * 
	 * @param islog
	 */
	static public void setLogMode(boolean islog) {
		SdkUtils.isLog = islog;
	}

	/**
	 * 初始化
	 * 
	 * @param _activity
	 *            上下文
	 */
	public static void init(final Activity _activity) {
		// The production entry point: live mode, and an interval of 60 * 60 = 3600 here against 0
		// in test mode.
		AdConfig.intervalTime_chartbootInfo = 60 * 60;
		AdConfig.mIsTestMode = false;
		// Resolves to the private one-argument overload, not to the public no-argument initAd.
		AdManager.initAd(_activity);
	}

	/**
	 * 进行测试需使用
	 * 
	 * @param _activity
	 */
	public static void initTestMode(Activity _activity) {
		AdConfig.intervalTime_chartbootInfo = 0;
		AdConfig.mIsTestMode = true;
		AdManager.initAd(_activity);
	}

	/**
	 * 初始化
	 * 
	 * @param _activity
	 */
	private static void initAd(final Activity _activity) {
		// Posts through the activity passed in, not the static field, so this step does not depend
		// on activity being set.
		_activity.runOnUiThread(new ActivityInitTask(_activity));
	}

	public static void onStart() {
	}

	/**
	 * this.onStart();后调用
	 */
	public static void onStart_afterInitAd() {
		SdkUtils.log_v("temp", "onStart_Tapjoy");
		// Uses the static activity and, unlike the other lifecycle hooks, has no isInitAd guard,
		// so it must run only after initialisation.
		Chartboost.onStart(activity);
		Tapjoy.onActivityStart(activity);
	}

	/**
	 * onPause
	 */
	public static void onPause() {
		// Before initialisation, lifecycle calls are dropped rather than deferred.
		if (!isInitAd) {
			return;
		}

		if (adView != null) {
			adView.pause();
		}
	}

	/**
	 * onResume
	 * 
	 */
	public static void onResume() {
		if (!isInitAd) {
			return;
		}
		if (adView != null) {
			adView.resume();
		}
	}

	/**
	 * onStop
	 */
	public static void onStop() {
		if (!isInitAd) {
			return;
		}
		Tapjoy.onActivityStop(activity);

	}

	/**
	 * onDestroy
	 */
	public static void onDestroy() {
		if (!isInitAd) {
			return;
		}
		if (adView != null) { // 消毁Adview
			adView.destroy();
		}

		// The exit unit is shown only after showMobileCore(String, boolean) has shown once,
		// because that call is what clears isFirstShowMobileCore.
		if (!isFirstShowMobileCore) {
			showMobileCore(MobileCore.AD_UNIT_SHOW_TRIGGER.APP_EXIT);
		}
	}

	/**
	 * onBackPressed
	 * 
	 * @return
	 */
	public static boolean onBackPressed() {
		// Returning false leaves back handling to the caller whenever ads are not initialised or
		// no Chartboost id is configured.
		if (!isInitAd
				|| !AdManager2.getIsExistForAdIdType(AdIdType.chartBoost)) {
			return false;
		}
		return Chartboost.onBackPressed();
	}

	/**
	 * 虚拟货币进行消费
	 * 
	 * @param name
	 *            消费商品名
	 * @param price
	 *            消费价格
	 */
	public static void trackPurchase(String name, double price) {
		// The price is always reported in USD, whatever currency the caller had in mind.
		Tapjoy.trackPurchase(name, "USD", price, null);
	}

	/**
	 * 消耗积分
	 */
	public static void spendTapPoints() {
		if (AdManager2.getIsExistForAdIdType(AdIdType.tapjoy)
				&& AdManager2.getIsRequestSucceed(AdIdType.tapjoy)) {
			// The balance arrives asynchronously in the listener, and nothing is spent unless
			// Tapjoy has an id and its request succeeded.
			Tapjoy.getCurrencyBalance(new TapjoyCurrencyBalanceListener());
		}
	}

	/**
	 * 显示Tapjoy积分墙
	 */
	public static boolean showTapjoyOfferwall() {
		boolean isShow = false;
		if (AdManager2.getIsExistForAdIdType(AdIdType.tapjoy)
				&& AdManager2.getIsRequestSucceed(AdIdType.tapjoy)) {
			Tapjoy.showOffers();
			isShow = true;
		}

		return isShow;
	}

	/**
	 * 设置广告条创建时是否加载
	 * 
	 * @param isStart
	 *            true:加载,false:不加载
	 */
	public static void setIsBanaerLoad(boolean isStart) {
		mIsBanaerLoad = isStart;
	}

	protected static String getAdPosition() {
		return mAdPosition;
	}

	public static void setAdPosition(String mAdPosition) {
		AdManager.mAdPosition = mAdPosition;
	}

	protected static int getAdAwardNum() {
		return mAdAwardNum;
	}

	public static void setAdAwardNum(int mAdAwardNum) {
		AdManager.mAdAwardNum = mAdAwardNum;
	}

	protected static String getAdAwardUnit() {
		return mAdAwardUnit;

	}

	public static void setAdAwardUnit(String mAdAwardUnit) {
		// The unit is stored already localised, so getAdAwardUnit returns the translated text, not
		// the caller's key.
		AdManager.mAdAwardUnit = LocalizedStrings.getAdAwardUnit(mAdAwardUnit);
	}

	/**
	 * 初始化admob侦听事件
	 * 
	 * @param AdmobListener
	 */
	public static void setAdmobListener(AdEventListener AdmobListener) {
		mAdmobListener = AdmobListener;
	}

	/**
	 * 初始化admob侦听事件
	 */
	public static void setAdmobCloseListener(
			InterstitialAdCallback AdmobCloseListener) {
		mAdmobCloseListener = AdmobCloseListener;
	}

	/**
	 * AD下移
	 * 
	 * @param offsetPixels
	 *            下移像素
	 * @param oriScreenWidth
	 *            原始屏幕宽像素
	 * @param oriScreenHeight
	 *            原始屏幕高像素
	 */
	public static void setBananaADViewBottomOffset(int offsetPixels,
			int oriScreenWidth, int oriScreenHeight) {
		bananaViewTop = 0;
		adViewGravity = Gravity.BOTTOM;
		// The offset is scaled from the original screen size and truncated by the cast. For
		// example, with a scale of 1.5, an offset of 50 gives 75 px and an offset of 33 gives 49
		// px.
		bananaViewBottom = (int) ((offsetPixels) * SdkUtils.getScale(
				oriScreenWidth, oriScreenHeight));
		// With no container yet, the new margins are only stored; the showBananaADView_* methods
		// read them when they build the container.
		if (adViewLayout != null) {
			activity.runOnUiThread(new BannerLayoutTask());
		}

		SdkUtils.log_v("BananaADViewOffset", "bananaViewBottom:"
				+ String.valueOf(bananaViewBottom));
	}

	/**
	 * AD上移
	 * 
	 * @param offsetPixels
	 *            上移像素
	 * @param oriScreenWidth
	 *            原始屏幕宽像素
	 * @param oriScreenHeight
	 *            原始屏幕高像素
	 */
	public static void setBananaADViewTopOffset(int offsetPixels,
			int oriScreenWidth, int oriScreenHeight) {
		bananaViewBottom = 0;
		adViewGravity = Gravity.TOP;
		bananaViewTop = (int) ((offsetPixels) * SdkUtils.getScale(
				oriScreenWidth, oriScreenHeight));
		if (adViewLayout != null) {
			activity.runOnUiThread(new AdLayoutMarginUpdater());
		}
	}

	/**
	 * Loads an ad and displays it in the activity.
	 */
	public static void bannerLoad() {
		// Only loads a banner that already exists; before the banner is shown, every branch does
		// nothing.
		if (AdConfig.bannerType == BannerType.am) {
			if (adView != null) {
				activity.runOnUiThread(new AdViewLoader());
			}
		} else if (AdConfig.bannerType == BannerType.fb) {
			boolean isExit = AdManager2
					.getIsExistForAdIdType(AdIdType.fackbookId);
			if (isExit && adView_facebook != null) {
				activity.runOnUiThread(new FacebookBannerLoader());
			}
		} else if (AdConfig.bannerType == BannerType.inmobi) {
			boolean isExit = AdManager2
					.getIsExistForAdIdType(AdIdType.inmobi);
			if (isExit && adView_inmobi != null) {
				activity.runOnUiThread(new InmobiBannerLoader());
			}
		}

	}

	/**
	 * 初始化bannerView init banner
	 */
	public static void bannerReset() {
		activity.runOnUiThread(new BannerResetTask());
	}

	// 添加banner到屏幕上
	static void bannerReset_admob(boolean isLoad) {
		// Both checks keep this to a single AdMob view, added to a container that exists; a second
		// call adds nothing.
		if (adViewLayout != null && adView == null) {

			adView = new AdView(activity);
			adView.setAdUnitId(AdConfig.id_adMobId);
			adView.setAdSize(AdSize.BANNER);

			if (isLoad) {
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			}

			adView.setAdListener(new AdmobCloseListener());

			adViewLayout.addView(adView);
		}
	}

	// 添加banner到屏幕上
	static void bannerReset_facebook(boolean isLoad) {
		boolean isExit = AdManager2.getIsExistForAdIdType(AdIdType.fackbookId);
		if (!isExit) {
			return;
		}

		if (adViewLayout != null && adView_facebook == null) {

			adView_facebook = new com.facebook.ads.AdView(activity,
					AdConfig.id_facebookId, com.facebook.ads.AdSize.BANNER_320_50);

			if (isLoad) {

				// A failing load is swallowed, and the view is still given its listener and added
				// to the layout.
				try {
					adView_facebook.loadAd();
				} catch (Exception e) {
				}
			}

			adView_facebook.setAdListener(new FacebookAdListenerStub());

			adViewLayout.addView(adView_facebook);
		}
	}
	
	// 添加banner到屏幕上
	static void bannerReset_inmobi(boolean isLoad) {
		boolean isExit = AdManager2.getIsExistForAdIdType(AdIdType.inmobi);
		if (!isExit) {
			return;
		}

		if (adViewLayout != null && adView_inmobi == null) {

			adView_inmobi = new IMBanner(activity,
					AdConfig.id_inmobiId, 15);

			if (isLoad) {

				try {
					adView_inmobi.loadBanner();
				} catch (Exception e) {
				}
			}

			adView_inmobi.setIMBannerListener(new InmobiBannerListener());

			adViewLayout.addView(adView_inmobi);
		}
	}

	/**
	 * 显示AD
	 * 
	 */
	@SuppressLint("NewApi")
	private static void showBananaADView() {
		// Once the banner of this type is on screen, a show only gives its container the gravity.
		View banner = AdConfig.bannerType == BannerType.am ? adView
				: AdConfig.bannerType == BannerType.fb ? adView_facebook : adView_inmobi;
		// Once the banner of the current type exists, no second container is stacked; only the
		// gravity task runs.
		if (banner != null) {
			activity.runOnUiThread(new BannerGravityTask(banner));
			return;
		}
		if (AdConfig.bannerType == BannerType.am) {
			showBananaADView_admob();
		} else if (AdConfig.bannerType == BannerType.fb) {
			showBananaADView_facebook();
		}else if (AdConfig.bannerType == BannerType.inmobi) {
			showBananaADView_inmobi();
		}
	}

	/**
	 * 显示AD admob
	 * 
	 */
	private static void showBananaADView_admob() {

		// adViewLayout must be assigned before bannerReset_admob, which does nothing while it is
		// null.
		LinearLayout layout = new LinearLayout(activity);
		// The outer layout fills the screen and its gravity places the banner vertically, while
		// the inner adViewLayout centres it horizontally and carries the margins.
		layout.setGravity(adViewGravity);

		// Create the a layout for the adview and add it to the view of the
		// Activity
		adViewLayout = new LinearLayout(activity);
		// Runs after adViewLayout is assigned and while adView is null, because this method is
		// reached only when no AdMob banner exists, so it always creates the view used below.
		bannerReset_admob(mIsBanaerLoad);
		adViewLayout.setGravity(Gravity.CENTER);

		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		p.setMargins(0, bananaViewTop, 0, bananaViewBottom);

		adViewLayout.setLayoutParams(p);

		layout.addView(adViewLayout);

		// addContentView layers the banner over the existing content without replacing it.
		activity.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// Setting this lets later isBananaADViewShow calls change visibility right away instead of
		// only storing the flag.
		isInitAdView = true;

		if (isSetAdViewShow) {
			adView.setVisibility(View.VISIBLE);
		} else {
			adView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 显示AD facebook
	 * 
	 */
	private static void showBananaADView_facebook() {

		boolean isExit = AdManager2
				.getIsExistForAdIdType(AdIdType.fackbookId);
		// With no Facebook id, no container is built and isInitAdView stays unchanged, so
		// visibility calls only record the wanted state.
		if (!isExit) {
			return;
		}

		LinearLayout layout = new LinearLayout(activity);
		layout.setGravity(adViewGravity);

		// Create the a layout for the adview and add it to the view of the
		// Activity
		adViewLayout = new LinearLayout(activity);
		bannerReset_facebook(mIsBanaerLoad);
		adViewLayout.setGravity(Gravity.CENTER);

		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		p.setMargins(0, bananaViewTop, 0, bananaViewBottom);

		adViewLayout.setLayoutParams(p);

		layout.addView(adViewLayout);

		activity.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		isInitAdView = true;

		if (isSetAdViewShow) {
			adView_facebook.setVisibility(View.VISIBLE);
		} else {
			adView_facebook.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 显示AD inmobi
	 * 
	 */
	private static void showBananaADView_inmobi() {

		boolean isExit = AdManager2
				.getIsExistForAdIdType(AdIdType.inmobi);
		// With no InMobi id, nothing is built, the same as the Facebook branch.
		if (!isExit) {
			return;
		}

		LinearLayout layout = new LinearLayout(activity);
		layout.setGravity(adViewGravity);

		// Create the a layout for the adview and add it to the view of the
		// Activity
		adViewLayout = new LinearLayout(activity);
		bannerReset_inmobi(mIsBanaerLoad);
		adViewLayout.setGravity(Gravity.CENTER);

		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		p.setMargins(0, bananaViewTop, 0, bananaViewBottom);

		adViewLayout.setLayoutParams(p);

		layout.addView(adViewLayout);

		activity.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		isInitAdView = true;

		if (isSetAdViewShow) {
			adView_inmobi.setVisibility(View.VISIBLE);
		} else {
			adView_inmobi.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 显示AD(方位)
	 * 
	 */
	public static void showBananaADView(int gravity) {

		// The gravity is stored even when the show is deferred, so the replay from showStackAd
		// uses it.
		adViewGravity = gravity;

		if (!isInitAd) {
			// Repeated calls before initialisation collapse into one deferred show.
			isAdStack[0] = true;
			return;
		}
		showBananaADView();
	}

	/**
	 * 设置广告条是否显示
	 */
	public static void isBananaADViewShow(boolean isShow) {
		if (AdConfig.bannerType == BannerType.am) {

			isBananaADViewShow_admob(isShow);
		} else if (AdConfig.bannerType == BannerType.fb) {
			isBananaADViewShow_facebook(isShow);
		}else if (AdConfig.bannerType == BannerType.inmobi) {
			isBananaADViewShow_inmobi(isShow);
		}

	}

	/**
	 * 设置广告条是否显示-inmobi
	 * 
	 * @param isShow
	 */
	private static void isBananaADViewShow_inmobi(boolean isShow) {
		boolean isExit = AdManager2
				.getIsExistForAdIdType(AdIdType.inmobi);
		if (!isExit) {
			return;
		}

		// The flag is stored before the view exists; the showBananaADView_* method reads it when
		// the view is created.
		isSetAdViewShow = isShow;

		if (isInitAdView) {
			// Visibility is changed on the UI thread, and only once a banner container has been
			// built.
			activity.runOnUiThread(new InmobiBannerVisibilityTask());
		}
	}

	/**
	 * 设置广告条是否显示-facebook
	 * 
	 * @param isShow
	 */
	private static void isBananaADViewShow_facebook(boolean isShow) {
		boolean isExit = AdManager2
				.getIsExistForAdIdType(AdIdType.fackbookId);
		if (!isExit) {
			return;
		}

		isSetAdViewShow = isShow;

		if (isInitAdView) {
			activity.runOnUiThread(new FacebookBannerVisibilityTask());
		}
	}
	
	/**
	 * 设置广告条是否显示-admob
	 * 
	 * @param isShow
	 */
	private static void isBananaADViewShow_admob(boolean isShow) {

		// Unlike the other two networks, AdMob does not check for a configured id before storing
		// the flag.
		isSetAdViewShow = isShow;

		if (isInitAdView) {
			activity.runOnUiThread(new AdmobBannerVisibilityTask());
		}
	}

	private static void playVunglePub() {
	}

	/********************** MobileCore广告相关 ***********************/
	/**
	 * 显示广告
	 * 
	 * @param position
	 *            位置
	 * @param isFull
	 *            是否全屏
	 */
	public static void showMobileCore(String position, boolean isFull) {
		/**
		 * 显示条件：
		 * 1.初始化了mobilecoreID
		 * 2.全屏广告已缓存
		 */
		if (!AdManager2.getIsExistForAdIdType(AdIdType.mobilecore) ||
				!MobileCore.isInterstitialReady()) {
			// The else-if is reached only when an interstitial is ready, so its message covers the
			// case where only the id is missing.
			if (!MobileCore.isInterstitialReady()) {
				SdkUtils.log_v("mobileCore", "MobileCore没有缓存广告");
			} else if (!AdManager2.getIsExistForAdIdType(AdIdType.mobilecore)) {
				SdkUtils.log_v("mobileCore", "MobileCore没有id初始化");
			}
			
			// 关闭事件
			if (mAdmobCloseListener != null) {
				// The failure callback lets the caller fall back to another network.
				mAdmobCloseListener.interstitialAdFail("mobileCore", position,
						isFull);
			}
			return;
		}
		// The first shown interstitial uses the APP_START trigger. Later ones draw 0, 1 or 2: 0
		// (one time in three) picks GAME_LEVEL_END_LOSE and the other two pick GAME_LEVEL_END_WIN.
		if (isFirstShowMobileCore) {
			isFirstShowMobileCore = false;
			MobileCore.showInterstitial(activity,
					MobileCore.AD_UNIT_SHOW_TRIGGER.APP_START, null);
			
		} else {
		
			int rand = random.nextInt(3);

			if (rand == 0) {
				MobileCore.showInterstitial(activity,
						MobileCore.AD_UNIT_SHOW_TRIGGER.GAME_LEVEL_END_LOSE,
						null);
			} else {
				MobileCore.showInterstitial(activity,
						MobileCore.AD_UNIT_SHOW_TRIGGER.GAME_LEVEL_END_WIN,
						null);
			}
			
		}
	}

	/**
	 * 显示广告
	 * 
	 * @param type
	 *            播放方式
	 */
	private static void showMobileCore(
			MobileCore.AD_UNIT_SHOW_TRIGGER type) {
		// Unlike the public overload, this does not check that an interstitial is cached before
		// showing.
		if (!AdManager2.getIsExistForAdIdType(AdIdType.mobilecore)) {
			return;
		}
		SdkUtils.log_v("mobileCore", "showMobileCore");
		MobileCore.showInterstitial(activity, type, null);
	}

	
	// ////////////////////////////// Inmobi ////////////////////////

	public static void showInmobi(String position, boolean isFull) {
		boolean isExit = AdManager2.getIsExistForAdIdType(AdIdType.inmobi);
		if (!isExit) {
			if (mAdmobCloseListener != null) {
				mAdmobCloseListener.interstitialAdFail("inmobi", position,
						isFull);
			}
			return;
		}
		// With an id configured, the show itself runs on the UI thread and reports no failure from
		// here.
		activity.runOnUiThread(new ShowInmobiInterstitialTask(position, isFull));
	}

	/**
	 * ChartBoost全屏显示
	 * 
	 * @param num
	 */
	private static void showChartBoostForInterval(int num, float time) {
		// A num of 0 becomes 1, so every call passes and there is no modulo by zero.
		if (num == 0) {
			num = 1;
		}
		// With num 5, calls 1, 6, 11 and so on show, because the counter goes 0, 1 … 4, 5. If the
		// counter wraps to negative, calls are skipped until it climbs back to 0.
		if (++showChartBoostNum < 0 || showChartBoostNum % num != 0) {
			return;
		}

		if (!isInitAd) {
			// The position is not recorded here, so a replay uses whatever mAdStackPosition held
			// last.
			isAdStack[1] = true;
		} else {
			SdkUtils.log_v("tao", "全屏1");
			// The delayed show runs on its own thread, so waiting for time does not block the
			// caller.
			new Thread(new DelayedAdmobInterstitialTask(time)).start();
		}
	}

	// ////////////////////////////// Facebook ///////////////////////////////

	/**
	 * Facebook设定显示时间
	 */
	public static void showFacebook(final String position, final boolean isFull) {
		boolean isExit = AdManager2
				.getIsExistForAdIdType(AdIdType.fackbookKey);
		if (!isExit) {
			// 关闭事件
			if (mAdmobCloseListener != null) {
				mAdmobCloseListener.interstitialAdFail("facebook", position,
						isFull);
			}
			return;
		}
		activity.runOnUiThread(new ShowFacebookInterstitialTask(position, isFull));
	}

	/**
	 * 显示admob广告
	 */
	public static void showAdmob(String position, boolean isFull) {
		if (!isInitAd) {
			isAdStack[1] = true;
			// The position is remembered so showStackAd can replay the request; a later deferred
			// call overwrites it.
			mAdStackPosition = position;
			return;
		}

		Log.v("tao", "ad.isLoaded()");
		// The interstitial is shown on the UI thread.
		activity.runOnUiThread(new ShowAdmobInterstitialTask(position, isFull));
	}

	// //////////////////////////////// Begin ChartBoost ////////////////////
	
	/**
	 * ChartBoost-确认对话框
	 */
	public static boolean showChartBoost(String position, int returnAwardNum,
			String returnAwardUnit) {
		boolean isExit = AdManager2
				.getIsExistForAdIdType(AdIdType.chartBoost);
		if (!isExit) {
			return false;
		}

		// 设置回调需要数据
		setAdAwardNum(returnAwardNum);
		setAdAwardUnit(returnAwardUnit);
		setAdPosition(position);

		// 是否有全屏
		boolean hasInterstitial = Chartboost.hasInterstitial("Leaderboard");
		// Returns true only when the interstitial is already cached; otherwise it starts caching
		// and still shows the dialog, passing false.
		if (hasInterstitial) {
			cb_ClickDialog(true); // 显示dialog
			return true;
		} else {
			// 下载
			Chartboost.cacheInterstitial("Leaderboard");
			cb_ClickDialog(false); // 显示dialog
			return false;
		}
	}

	/**
	 * 当需要显示时加载调用，如果关闭过广告就需要重新调用
	 */
	public static boolean showChartBoost(String position, boolean isFull) {
		boolean isExit = AdManager2
				.getIsExistForAdIdType(AdIdType.chartBoost);
		if (!isExit) {
			// 关闭事件
			if (mAdmobCloseListener != null) {
				mAdmobCloseListener.interstitialAdFail("chartboost", position,
						isFull);
			}
			return false;
		}
		// An award of -1 marks a plain interstitial show with no reward.
		setAdAwardNum(-1);

		// 是否有全屏
		boolean hasInterstitial = Chartboost.hasInterstitial("Leaderboard");
		if (hasInterstitial) {
			Chartboost.showInterstitial("Leaderboard");
			if (mAdmobCloseListener != null) {
				mAdmobCloseListener.interstitialAdShow(position);
			}
			return true;
		}

		// An uncached interstitial starts caching so a later call can show it, and the caller gets
		// a failure now.
		Chartboost.cacheInterstitial("Leaderboard");
		// 关闭事件
		if (mAdmobCloseListener != null) {
			mAdmobCloseListener.interstitialAdFail("chartboost", position,
					isFull);
		}
		return false;
	}

	
	/**
	 * 请求admob 全屏
	 */
	static void interstitialRequest(String position, int minute) {
		SdkUtils.log_v("BananaCommonCenter", "admob请求位置:" + position);

		Date now = new Date();
		// Integer division turns milliseconds into whole minutes since the epoch.
		long curMinute = now.getTime() / 60000;
		// Throttles requests to one per minute minutes. With minute 3 and mLastMinute 100, time
		// 102 returns early and 103 loads. A clock set back (now 90) fails the second test and
		// loads.
		if (curMinute - mLastMinute < minute && curMinute >= mLastMinute) {
			SdkUtils.log_v("BananaCommonCenter", "时间未到");
			return;
		}

		// The timestamp is updated before the load, so a failed load still uses up the interval.
		mLastMinute = curMinute;
		AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialAd ad = InterstitialAdMap.get(position);

		if (ad == null) {
			SdkUtils.log_v("BananaCommonCenter", "admob使用默认:" + position);
			// The default interstitial field is used without a null check, so it must be created
			// before a request for any position not in the map.
			interstitial.loadAd(adRequest);
		} else {
			ad.loadAd(adRequest);
			SdkUtils.log_v("BananaCommonCenter", "admob请求位置完成:" + position);
		}
	}

	static void displayInterstitial() {
		activity.runOnUiThread(new ShowFullscreenInterstitialTask());
	}

	/**
	 * ChartBoost奖励提示,全屏点下立即发一次
	 * 
	 * @param isHad
	 *            是否有缓存的全屏
	 */
	private static void cb_ClickDialog(boolean isHad) {

		// The dialog is built on the UI thread; isHad tells it whether a cached interstitial
		// exists.
		activity.runOnUiThread(new AwardDialogTask(isHad));
	}

	/**
	 * ChartBoost奖励提示框
	 * 
	 * @param message
	 */
	protected static void cb_AwardDialog(String message) {
		activity.runOnUiThread(new MessageDialogTask(message));
	}

	// ////////////////////////////////// End ChartBoost //////////////////////////

	public static View BananaVideoIconView() {
		// Returns null until the video button has been created.
		return video_button;
	}

	// /////////////////////////// Begin VideoButton Display
	// /////////////////////////////////

	/**
	 * 激励视频按钮显示与否
	 * 
	 * @param isShow
	 */
	public static void setIsVideoButton(final boolean isShow) {
		activity.runOnUiThread(new VideoButtonVisibilityTask(isShow));
	}

	// /////////////////////////// End VideoButton Display ////////////////

	/**
	 * 播放视频
	 * 
	 * @return
	 */
	public static boolean playColonyVideoAd(String zoneId) {

		final boolean isExit = AdManager2
				.getIsExistForAdIdType(AdIdType.adColony);
		if (!isExit) {
			return false;
		}
		// Returns false whether or not an AdColony id exists; no video is played.
		return false;
	}

}
