package com.zaltator.deadhonest.shield;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.chartboost.sdk.Chartboost;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

public class GameActivityTest extends GameTestBase {

	@Test
	public void startInitsTheSdkAndJoinsTheGameCallbacksToNativeCode() {
		// Nulling the listeners first means the expected native calls below prove startGame
		// installed fresh ones.
		AdManager.mAdmobListener = null;
		GooglePayManager.mGooglePayListener = null;
		PopularizeManager.mPopularizeListener = null;
		AdSdk.mRedSdkListener = null;
		AdSdk.mAdPromptListener = null;
		startGame();
		assertSame(activity, AdManager.activity);
		assertSame(activity, SplashManager.mActivity);
		assertSame(activity, PopularizeManager.mActivity);
		assertNotNull(GooglePayManager.mHelper);
		assertEquals(1, SdkUtils.getIntForKey(AdConfig.key_launchNum));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		// The native log shows downloadFinished(7) followed by a bonus-gem event for 7 with a
		// second value of 5.
		AdManager.mAdmobListener.downloadFinished(7);
		// Finishing purchase index 0 gives 20 gems and a 0.99 buy event.
		GooglePayManager.mGooglePayListener.googlePayFinished(0);
		PopularizeManager.mPopularizeListener.downloadFinished(9);
		AdSdk.mRedSdkListener.levelUpdateEncrypt("from", "to", "k1", "k2", "pack");
		AdSdk.mRedSdkListener.flappySecFinished(4);
		AdSdk.mRedSdkListener.levelUpdateFinished();
		AdSdk.mAdPromptListener.showAdPrompt();
		AdSdk.mAdPromptListener.adPromptCount(2);
		AdSdk.mAdPromptListener.maxAdPromptNum(6);
		// showEvaluateGame adds no native call; the expected list ends at nativeMaxAdPromptNum(6).
		AdSdk.mAdPromptListener.showEvaluateGame();
		assertEquals(Arrays.asList("downloadFinished(7)", "onEvent_bonusGem(7, 5)", "downloadFinished(20)",
				"onEvent_buyGem(0.99, 20)", "downloadFinished(9)", "nativeDoJoinFile(from, to, k1, k2, pack)",
				"nativeSetFlappyCountdownSce(4)", "nativeClearBuffer()", "nativeShowAdPrompt()",
				"nativeAdPromptCount(2)", "nativeMaxAdPromptNum(6)"), nativeCalls());

		// Stored preferences survive within the test, so a second start raises the launch count
		// from 1 to 2.
		startGame();
		assertEquals(2, SdkUtils.getIntForKey(AdConfig.key_launchNum));
	}

	@Test
	public void lifecycleReachesTheBannerAndNetworksOnlyAfterInitAd() {
		startGame();
		controller.pause().stop().restart().resume();
		// Before initAds, lifecycle calls reach no Tapjoy start or stop.
		assertFalse(logs("Tapjoy").contains("onActivityStop"));
		assertFalse(logs("Tapjoy").contains("onActivityStart"));

		AdManager.showBananaADView(Gravity.BOTTOM);
		// Showing the banner or checking a button before initAds has no effect, and the button
		// check is false.
		assertFalse(AdSdk.showAdReturnIsButtonValid("1"));
		initAds();
		assertTrue(logs("AdMob").contains("banner load banner-unit"));
		assertTrue(logs("AdMob").contains("interstitial show default-unit"));
		assertTrue(logs("MobileCore").contains("init mobilecore-hash PRODUCTION"));
		// A second initAds does not show the default interstitial again; the count stays 1.
		initAds();
		assertEquals(1, AdNetworksTest.count(logs("AdMob"), "interstitial show default-unit"));
		AdManager.showMobileCore("1", true);
		controller.pause();
		assertTrue(logs("AdMob").contains("banner pause"));
		controller.resume();
		assertTrue(logs("AdMob").contains("banner resume"));
		controller.pause().stop();
		assertTrue(logs("Tapjoy").contains("onActivityStop"));
		controller.restart();
		assertEquals(3, AdNetworksTest.count(logs("Tapjoy"), "onActivityStart"));
		controller.stop().destroy();
		assertTrue(logs("AdMob").contains("banner destroy"));
		assertTrue(logs("MobileCore").contains("interstitial show APP_EXIT"));
		// Destroying the activity also releases the billing helper.
		assertNull(GooglePayManager.mHelper);
	}

	@Test
	public void backClosesAnOpenChartboostAdElseAsksNativeCodeAndShowsPosition7() {
		startGame();
		initAds();
		Chartboost.cacheInterstitial("Leaderboard");
		Chartboost.showInterstitial("Leaderboard");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		// With an interstitial open, the back key is consumed to close it: Chartboost has nothing
		// left to close and native code is not told.
		assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, back));
		assertFalse(Chartboost.onBackPressed());
		assertTrue(nativeCalls().isEmpty());
		assertFalse(logs("AdMob").contains("interstitial show default-unit"));

		// With no ad open, back goes to native code and the default interstitial is shown.
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
		assertEquals(Arrays.asList("onBackKeyPressed()"), nativeCalls());
		assertTrue(logs("AdMob").contains("interstitial show default-unit"));
	}

	@Test
	public void activityResultsThatBillingDoesNotOwnGoToTheBase() {
		startGame();
		// Request code 42 is not billing's, so AdSdk declines it and the activity hands it to the
		// base class.
		assertFalse(AdSdk.onActivityResult(42, Activity.RESULT_OK, new Intent()));
		activity.onActivityResult(42, Activity.RESULT_OK, new Intent());
		controller.pause().stop().destroy();
		// After destroy the helper is gone, so even billing's request code is declined.
		assertFalse(AdSdk.onActivityResult(GooglePayManager.RC_REQUEST, Activity.RESULT_OK, new Intent()));
	}

	@Test
	public void aDownloadIsCountedUnderThePositionOfItsClick() throws Exception {
		startGame();
		// Position, award amount, unit and the clicked app's market link are set before the award
		// callback, which reports under tag 3.
		AdStore.putTimeForString("position");
		AdManager.setAdPosition("3");
		AdManager.setAdAwardNum(40);
		AdManager.setAdAwardUnit("Gold");
		AdManager2.setValueForJSONObject("market://details?id=com.example.award&referrer=cb");
		AdManager2.awardCallBack("com.example.award");
		JSONObject report = AdStore.getJSONArrayForPositionSet().getJSONObject(0);
		assertEquals("3", report.getString("tag"));
		assertEquals(1, report.getInt("view"));
		assertEquals(1, report.getInt("download"));
		// Reading the position set empties it, so a second read has length 0.
		assertEquals(0, AdStore.getJSONArrayForPositionSet().length());
	}
}
