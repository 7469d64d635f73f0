package com.zaltator.deadhonest.shield;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.PushServerStandIn;

public class PopularizeTest extends GameTestBase {

	/**
	 * Counts requestFail callbacks. The field is volatile so that the count written by the
	 * callback is seen by the waitFor polling in the test.
	 */
	static class RecordingListener extends DownloadCallback {
		volatile int fails = 0;

		@Override
		public void requestFail() {
			fails++;
		}
	}

	/** Waits for the promoted app's page to be cached, then finishes loading it as the renderer would. */
	static void finishCachedPage(int pushGameId) throws InterruptedException {
		// The cached view must exist and already hold this ad id, or the page for a different app
		// would be finished. The page-finished callback is then driven by hand through the
		// shadow's client.
		waitFor("the cached page", 5,
				() -> PopularizeManager.mCacheWebView != null && PopularizeManager.mCurAdId == pushGameId);
		shadowOf(PopularizeManager.mCacheWebView).getWebViewClient().onPageFinished(PopularizeManager.mCacheWebView,
				PushClient.getUrlHtml());
	}

	static GifWebView webViewOf(ActivityController<GifWebActivity> promotion) {
		// The promotion's own view is the first child of the activity's content frame.
		return (GifWebView) ((ViewGroup) promotion.get().findViewById(android.R.id.content)).getChildAt(0);
	}

	ActivityController<GifWebActivity> openPromotion() {
		// Checking the target first means setup builds GifWebActivity with the very intent and
		// extras the game sent.
		Intent shown = shadowOf(activity).getNextStartedActivity();
		assertEquals(GifWebActivity.class.getName(), shown.getComponent().getClassName());
		return Robolectric.buildActivity(GifWebActivity.class, shown).setup();
	}

	@Test
	public void thePromotionIsFetchedCachedAndShownOnceAtStartThenTheNextAppIsCached() throws Exception {
		// Clears a web view left by an earlier test, so finishCachedPage waits for this test's
		// cache.
		PopularizeManager.mCacheWebView = null;
		// The count of earlier act=104 requests is the index of this test's first new one, which
		// is read again below.
		int shown = requestsWith(pushServer, "act=104").size();
		startGame();
		finishCachedPage(101);
		ActivityController<GifWebActivity> promotion = openPromotion();
		String page = promotion.getIntent().getStringExtra("urlHtml");
		assertTrue(page, page.contains("selfpush.php?frompackname=com.zaltator.deadhonest.shield&pushgameid=101&"));
		assertEquals("shu", promotion.getIntent().getStringExtra("direction"));
		GifWebView webView = webViewOf(promotion);
		assertTrue(webView.getChildAt(0) instanceof Button);
		waitFor("the 104 report", 5, () -> requestsWith(pushServer, "act=104&data=[{").size() > shown);
		assertTrue(requestsWith(pushServer, "act=104").get(shown).contains("\"pushgameid\":\"101\""));
		assertEquals(1, CryptoUtils.getIntForKey(PopularizeManager.getAdScaneCntKey(101)));

		// Twenty seconds of main-looper time pass, enough for the promotion to finish itself. The
		// show time stored under onCreateShow is then not yet 60 seconds overdue.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		assertTrue(promotion.get().isFinishing());
		assertFalse(PreferenceStore.isOverdueForString("onCreateShow", 60));
		promotion.pause().stop().destroy();
		// Once the first promotion is closed, the next app, 102, is cached.
		finishCachedPage(102);

		startGame();
		finishCachedPage(102);
		// The second start caches 102 but opens no promotion, so the show at start happens once.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void onlyTheFirstTouchReportsTheClickAndOpensTheMarket() throws Exception {
		PopularizeManager.mCacheWebView = null;
		int clicks = requestsWith(pushServer, "act=105").size();
		startGame();
		finishCachedPage(101);
		ActivityController<GifWebActivity> promotion = openPromotion();
		GifWebView webView = webViewOf(promotion);
		// The same ACTION_DOWN event is sent twice, so any second market intent or report would
		// come from the duplicate touch.
		MotionEvent touch = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
		webView.onTouchEvent(touch);
		webView.onTouchEvent(touch);
		assertEquals("market://details?id=com.example.promo.jewels",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// A waiting entry has the form package#pushgameid, and the reward is stored per package.
		// The reward test sets up the same form by hand.
		assertTrue(PreferenceStore.isPackNameForAppSet(PreferenceStore.key_waitAppSet, "com.example.promo.jewels#101"));
		assertEquals(50, PreferenceStore.getAwardNumForApp("com.example.promo.jewels"));
		waitFor("the 105 report", 5, () -> requestsWith(pushServer, "act=105&data=[{").size() > clicks);
		// The pause gives a duplicate click report time to arrive, so the count below shows
		// exactly one new report.
		Thread.sleep(300);
		assertEquals(clicks + 1, requestsWith(pushServer, "act=105&data=[{\"frompackname\":\"com.zaltator").size());
		promotion.get().onBackPressed();
		assertFalse(PopularizeManager.isClickPopularize);
	}

	@Test
	public void theRewardIsGivenOnceThePromotedAppIsInstalled() throws Exception {
		startGame();
		PreferenceStore.putAwardNumForApp("com.example.promo.racer", 80);
		PreferenceStore.addPackNameForAppSet(PreferenceStore.key_waitAppSet, "com.example.promo.racer#102");
		// Installing a package that is in the waiting set pays its stored reward through
		// downloadFinished and empties the set.
		AdNetworksTest.install("com.example.promo.racer");
		waitFor("the reward", 20, () -> nativeCalls().contains("downloadFinished(80)"));
		assertEquals("By downloading the game you got 80 game coins!", AdNetworksTest.latestDialogMessage());
		assertTrue(PreferenceStore.getAppSet(PreferenceStore.key_waitAppSet).isEmpty());
	}

	@Test
	public void withNoAppToPromoteTheListenerHearsOfTheFailureAndNothingIsShown() throws Exception {
		Path noApps = Files.createTempFile("no-apps", ".txt");
		PushServerStandIn emptyServer = new PushServerStandIn(0, noApps);
		try {
			useProxy(emptyServer);
			startGame();
			RecordingListener listener = new RecordingListener();
			AdSdk.setPopularizeListener(listener);
			PopularizeManager.sendRequest();
			waitFor("requestFail", 5, () -> listener.fails > 0);
			assertEquals("", CryptoUtils.getStringForKey(PopularizeManager.key_appDataList));

			useProxy(pushServer);
			// With every promoted app already installed, the fetch still ends in requestFail and
			// no promotion starts.
			AdNetworksTest.install("com.example.promo.jewels");
			AdNetworksTest.install("com.example.promo.racer");
			int fails = listener.fails;
			PopularizeManager.sendRequest();
			waitFor("requestFail", 5, () -> listener.fails > fails);
			assertNull(shadowOf(activity).getNextStartedActivity());
		} finally {
			emptyServer.close();
			Files.delete(noApps);
		}
	}

	@Test
	public void theValidAppIsTheLeastShownOfThoseNotInstalled() throws Exception {
		startGame();
		CryptoUtils.putStringForKey(PopularizeManager.key_appDataList, "{\"applist\":["
				+ "{\"pushgameid\":1,\"packname\":\"com.example.a\",\"reward\":5},"
				+ "{\"pushgameid\":2,\"packname\":\"com.example.b\",\"reward\":5},"
				+ "{\"pushgameid\":3,\"packname\":\"com.example.c\",\"reward\":5}]}");
		// The shown counts are 2, 1 and 1. The tie between apps 2 and 3 goes to app 2, the first
		// in the list. Once app 2 is installed, app 3 with count 1 beats app 1 with count 2. With
		// all three installed there is no valid app and null is returned.
		CryptoUtils.putIntForKey(PopularizeManager.getAdScaneCntKey(1), 2);
		CryptoUtils.putIntForKey(PopularizeManager.getAdScaneCntKey(2), 1);
		CryptoUtils.putIntForKey(PopularizeManager.getAdScaneCntKey(3), 1);
		assertEquals(2, PopularizeManager.getValidAppData().getInt("pushgameid"));
		AdNetworksTest.install("com.example.b");
		assertEquals(3, PopularizeManager.getValidAppData().getInt("pushgameid"));
		AdNetworksTest.install("com.example.a");
		AdNetworksTest.install("com.example.c");
		assertNull(PopularizeManager.getValidAppData());
	}

	@Test
	public void encryptionIsUndoneByDecryptWithItsKeyOnly() throws Exception {
		// The encrypted result is Base64 text. Decrypting it with a different 16-character key, a
		// short key or null gives null rather than wrong bytes.
		byte[] sealed = Base64.decode(CryptoUtils.getStringForEncrypt("[{\"lan\":1}]"), Base64.DEFAULT);
		assertEquals("[{\"lan\":1}]", new String(SdkUtils.decrypt(sealed, SdkConfig.encryptKey), "UTF-8"));
		assertNull(SdkUtils.decrypt(sealed, "another16charkey"));
		assertNull(SdkUtils.decrypt(sealed, "short"));
		assertNull(SdkUtils.decrypt(sealed, null));
	}
}
