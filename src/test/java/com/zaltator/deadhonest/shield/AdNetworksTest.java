/*
 * Robolectric tests that drive AdManager, AdManager2, AdStore and AdSdk after startGame and, in
 * most of them, initAds. They check results through the log lines each network wrote, the recorded
 * native calls, shadowed dialogs and the requests the push server received. Several tests set
 * static configuration or a Random stub and depend on it for their expected values.
 */
package com.zaltator.deadhonest.shield;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.Tapjoy;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AdNetworksTest extends GameTestBase {

	/**
	 * Records each interstitial event as a string, in order, so a whole sequence can be compared
	 * at once; a fail entry holds the type, the message and the downloadFail flag.
	 */
	static class RecordingCallback extends InterstitialAdCallback {
		final List<String> events = new ArrayList<String>();

		@Override
		public void interstitialAdShow(String type) {
			events.add("show " + type);
		}

		@Override
		public void interstitialAdFail(String type, String msg, boolean downloadFail) {
			events.add("fail " + type + " " + msg + " " + downloadFail);
		}

		@Override
		public void interstitialAdClose() {
			events.add("close");
		}
	}

	/**
	 * Counts only exact matches, so two "banner load banner-unit" lines give 2 and lines for other
	 * units are not counted.
	 */
	static int count(List<String> messages, String message) {
		return Collections.frequency(messages, message);
	}

	/**
	 * Registers the package with the shadow package manager, so code that looks for installed apps
	 * finds it as if it had been installed.
	 */
	static void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		shadowOf(SdkUtils.activity.getPackageManager()).installPackage(info);
	}

	/**
	 * Reads only the message of the most recent AlertDialog; earlier dialogs are not checked.
	 */
	static String latestDialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void bannersAreQueuedUntilInitAdThenShownPlacedAndReloaded() {
		startGame();
		AdManager2.setbannerType("am");
		// Before initAd the banner is only queued, so no AdView exists yet.
		AdManager.showBananaADView(Gravity.TOP);
		assertNull(AdManager.adView);
		initAds();
		assertEquals(View.VISIBLE, AdManager.adView.getVisibility());
		// Only the vertical part of the gravity is compared, whatever horizontal gravity the
		// container has.
		assertEquals(Gravity.TOP, ((LinearLayout) AdManager.adViewLayout.getParent()).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertSame(activity, AdManager.adView.getContext());
		AdManager.isBananaADViewShow(false);
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());

		AdManager.setBananaADViewTopOffset(20, 480, 800);
		View bannerContainer = (View) AdManager.adView.getParent();
		LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) bannerContainer.getLayoutParams();
		// The offset is scaled by SdkUtils.getScale for a 480 x 800 layout and cast to int, which
		// truncates toward zero.
		assertEquals((int) (20 * SdkUtils.getScale(480, 800)), margins.topMargin);
		AdManager.setBananaADViewBottomOffset(30, 480, 800);
		margins = (LinearLayout.LayoutParams) bannerContainer.getLayoutParams();
		// Setting the bottom offset clears the top one, so only one margin applies at a time.
		assertEquals(0, margins.topMargin);
		assertEquals((int) (30 * SdkUtils.getScale(480, 800)), margins.bottomMargin);
		ViewGroup content = activity.findViewById(android.R.id.content);
		int containers = content.getChildCount();
		AdManager.showBananaADView(Gravity.BOTTOM);
		assertEquals(Gravity.BOTTOM, ((LinearLayout) bannerContainer.getParent()).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		// Showing the banner again reuses its container, so the content view gains no child.
		assertEquals(containers, content.getChildCount());

		View banner = AdManager.adView;
		AdManager.bannerLoad();
		AdManager.bannerReset();
		assertEquals(2, count(logs("AdMob"), "banner load banner-unit"));
		// bannerReset keeps the same AdView object instead of creating a new one.
		assertSame(banner, AdManager.adView);

		AdManager2.setbannerType("fb");
		AdManager.showBananaADView(Gravity.BOTTOM);
		// isBananaADViewShow(false) from earlier still holds, so the Facebook banner stays hidden
		// until the flag is set to true.
		assertEquals(View.INVISIBLE, AdManager.adView_facebook.getVisibility());
		AdManager.isBananaADViewShow(true);
		assertEquals(View.VISIBLE, AdManager.adView_facebook.getVisibility());
		AdManager.bannerLoad();
		assertEquals(2, count(logs("Facebook"), "banner load fb-banner"));

		AdManager2.setbannerType("im");
		// With loading turned off, the InMobi banner becomes visible but is not loaded until
		// bannerLoad is called.
		AdManager.setIsBanaerLoad(false);
		AdManager.showBananaADView(Gravity.BOTTOM);
		assertEquals(View.VISIBLE, AdManager.adView_inmobi.getVisibility());
		assertFalse(logs("InMobi").contains("banner load inmobi-app"));
		AdManager.bannerLoad();
		assertTrue(logs("InMobi").contains("banner load inmobi-app"));
	}

	@Test
	public void interstitialsShowPerPositionAndAreRequestedAgainOnceClosed() {
		startGame();
		initAds();
		RecordingCallback callback = new RecordingCallback();
		AdManager.setAdmobCloseListener(callback);
		// A rate of 100 makes the special roll always pass, so position 3 uses its own unit and
		// the in3 enter animation.
		AdConfig.specialInterstitialRate = 100;
		AdManager2.setSpecialInterstitialType(3);
		AdManager.showAdmob("3", true);
		assertTrue(logs("AdMob").contains("interstitial show unit-3"));
		// Two loads of unit-3: one before the show and a new request made after it.
		assertEquals(logs("AdMob").toString(), 2, count(logs("AdMob"), "interstitial load unit-3"));
		assertEquals(AnimResources.in3, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(AnimResources.out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
		assertTrue(AnimationUtils.loadAnimation(activity, AnimResources.in3) instanceof ScaleAnimation);

		// A rate of 0 makes the roll always fail, so position 5 falls back to default-unit and the
		// fade_in transition.
		AdConfig.specialInterstitialRate = 0;
		AdManager.showAdmob("5", false);
		assertTrue(logs("AdMob").contains("interstitial show default-unit"));
		assertEquals(android.R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

		AdManager.showFacebook("1", true);
		assertTrue(logs("Facebook").contains("interstitial show fb-interstitial"));
		AdManager.showInmobi("2", true);
		assertTrue(logs("InMobi").contains("interstitial show inmobi-app"));
		assertTrue(AdManager2.getIsRequestSucceed(AdIdType.inmobi));
		// The first Chartboost call for a position reports a failure with downloadFail true and
		// the second one shows, as the event list confirms.
		assertFalse(AdManager.showChartBoost("4", true));
		assertTrue(AdManager.showChartBoost("4", true));
		assertTrue(Chartboost.onBackPressed());
		AdManager.showMobileCore("6", true);
		assertTrue(logs("MobileCore").contains("interstitial show APP_START"));
		// MobileCore adds no event, so the list ends with Chartboost's show.
		assertEquals(Arrays.asList("show 3", "show 5", "show 1", "show 2", "fail chartboost 4 true", "show 4"),
				callback.events);
		// unit-3 is loaded by now, so this returns true and also adds a third load.
		assertTrue(AdSdk.showAdReturnIsButtonValid("3"));
		assertEquals(3, count(logs("AdMob"), "interstitial load unit-3"));
	}

	@Test
	public void aNetworkWithoutIdReportsTheFailureToTheCloseListener() {
		startGame();
		// With empty ids, every network reports a failure under its own type name instead of
		// showing an ad.
		AdManager2.setID("", "", new HashMap<String, String>(), "", "", "", "", "", "", "", "", "");
		AdManager.initAd();
		// No interstitial is loaded, so the button is reported as not valid.
		assertFalse(AdSdk.showAdReturnIsButtonValid("7"));
		RecordingCallback callback = new RecordingCallback();
		AdManager.setAdmobCloseListener(callback);
		AdManager.showAdmob("1", true);
		AdManager.showFacebook("2", false);
		AdManager.showInmobi("3", true);
		AdManager.showChartBoost("4", false);
		AdManager.showMobileCore("5", true);
		assertEquals(Arrays.asList("fail admob 1 true", "fail facebook 2 false", "fail inmobi 3 true",
				"fail chartboost 4 false", "fail mobileCore 5 true"), callback.events);
		assertTrue(logs("AdMob").contains("interstitial load  failed: no ad unit"));
	}

	@Test
	public void chartboostRewardIsGivenOnceTheClickedAppIsInstalled() throws Exception {
		// The number of act=101 reports so far, so that only reports made after this point are
		// checked.
		int reports = requestsWith(pushServer, "act=101").size();
		startGame();
		initAds();
		AdManager.showChartBoost("2", 30, "Diamond");
		// With no ad cached, the offer text gains the no-advertising sentence; the second call
		// shows the plain offer.
		assertEquals("Download games available 30 Diamond There are currently no advertising.", latestDialogMessage());
		AdManager.dialog.dismiss();
		AdManager.showChartBoost("2", 30, "Diamond");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Download games available 30 Diamond", latestDialogMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The show runs once the main looper has been idled after the button click.
		idle();
		assertTrue(logs("Chartboost").contains("interstitial show Leaderboard"));

		// The click stores the linked package in the wait set, with position "2" and award 30 kept
		// under keys built from the package name.
		AdManager.chartBoostDelegate.didClickInterstitial("Leaderboard", "market://details?id=com.example.cbgame");
		assertEquals(Collections.singleton("com.example.cbgame"), AdStore.getAppSet(AdStore.key_waitAppSet));
		assertEquals("2", SdkUtils.getStringForKey("com.example.cbgame_position"));
		assertEquals(30, SdkUtils.getIntForKey("com.example.cbgame_awardNum"));
		// The report comes from another thread, so the test polls for it instead of checking at
		// once.
		waitFor("the 101 report", 5, () -> requestsWith(pushServer, "act=101&data={\"packname\":\"com.zaltator").size() > reports);
		// Index reports picks the first new report, which shows one view and no download yet.
		assertTrue(requestsWith(pushServer, "act=101").get(reports).contains("{\"tag\":\"2\",\"view\":1,\"download\":0}"));

		install("com.example.cbgame");
		// The install is found by a background check, which is why the wait is long.
		waitFor("the award", 25, () -> nativeCalls().contains("downloadFinished(30)"));
		assertEquals(Arrays.asList("downloadFinished(30)", "onEvent_bonusGem(30, 5)"), nativeCalls());
		assertEquals("By downloading the game you get 30 Diamond", latestDialogMessage());
		assertTrue(AdStore.getAppSet(AdStore.key_waitAppSet).isEmpty());
		// The position's download count is now 1.
		assertEquals(1, AdStore.getJSONArrayForPositionSet().getJSONObject(0).getInt("download"));
	}

	@Test
	public void tapjoyBalanceIsGivenThenSpentAndTheOfferwallNeedsAConnection() throws Exception {
		startGame();
		initAds();
		assertTrue(AdManager.showTapjoyOfferwall());
		Tapjoy.earn(25);
		waitFor("the Tapjoy award", 25, () -> nativeCalls().contains("downloadFinished(25)"));
		assertEquals("By downloading the game you get 25 Diamond", latestDialogMessage());
		int[] balance = { -1 };
		Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {
			@Override
			public void onGetCurrencyBalanceResponse(String currencyName, int amount) {
				balance[0] = amount;
			}

			@Override
			public void onGetCurrencyBalanceResponseFailure(String error) {
			}
		});
		// The earned currency was spent when it was awarded, so the balance is back to 0.
		assertEquals(0, balance[0]);
		// with no game listener to credit it, the balance is kept for a later query
		AdEventListener game = AdManager.mAdmobListener;
		AdManager.mAdmobListener = null;
		Tapjoy.earn(5);
		// This first spend has no listener to credit, so the 5 stay in the balance; the next call,
		// with the listener back, awards them.
		AdManager.spendTapPoints();
		AdManager.mAdmobListener = game;
		AdManager.spendTapPoints();
		assertTrue(nativeCalls().contains("downloadFinished(5)"));

		AdManager2.setID("", "", new HashMap<String, String>(), "", "", "", "", "", "", "", "", "");
		// Once the ids are cleared, the offerwall refuses to open.
		assertFalse(AdManager.showTapjoyOfferwall());
	}

	@Test
	public void interstitialRequestsWaitOutTheirMinutesAndFallBackToTheDefaultUnit() {
		startGame();
		initAds();
		// Position 0 has no unit of its own and loads default-unit; a wait of 0 minutes loads
		// right away, so the count reaches 2 with position 9.
		AdManager.interstitialRequest("0", 5);
		assertEquals(1, count(logs("AdMob"), "interstitial load default-unit"));
		AdManager.interstitialRequest("9", 0);
		assertEquals(2, count(logs("AdMob"), "interstitial load default-unit"));
		AdManager.interstitialRequest("3", 0);
		assertEquals(2, count(logs("AdMob"), "interstitial load unit-3"));
	}

	@Test
	public void bannerTypeMappingIgnoresCaseAndUnknownNames() {
		// Names are matched regardless of case, and an unknown name such as "xx" leaves the type
		// set before it (inmobi) unchanged.
		AdManager2.setbannerType("FB");
		assertEquals(BannerType.fb, AdConfig.bannerType);
		AdManager2.setbannerType("iM");
		assertEquals(BannerType.inmobi, AdConfig.bannerType);
		AdManager2.setbannerType("xx");
		assertEquals(BannerType.inmobi, AdConfig.bannerType);
		AdManager2.setbannerType("Am");
		assertEquals(BannerType.am, AdConfig.bannerType);
	}

	@Test
	public void theSpecialInterstitialRollIsAPercentage() {
		int[] roll = { 0 };
		// The stub returns roll[0] whatever the bound, so each roll is fixed.
		AdManager2.mRandom = new Random() {
			@Override
			public int nextInt(int bound) {
				return roll[0];
			}
		};
		// At rate 1, roll 0 passes and roll 1 fails, so a roll passes when it is below the rate;
		// at 100, roll 99 passes.
		AdConfig.specialInterstitialRate = 1;
		assertTrue(AdManager2.isSpecialInterstitial());
		roll[0] = 1;
		assertFalse(AdManager2.isSpecialInterstitial());
		AdConfig.specialInterstitialRate = 100;
		roll[0] = 99;
		assertTrue(AdManager2.isSpecialInterstitial());
		// Puts back a real Random so later tests roll normally.
		AdManager2.mRandom = new Random();
	}

	@Test
	public void clickLinksArePackagesOnlyWhenAwardedAndAMarketLinkOrRedirect() throws Exception {
		startGame();
		AdStore.putTimeForString("position");
		// With an award of -1 the link is ignored; a non-market scheme such as ftp is ignored as
		// well.
		AdManager.setAdAwardNum(-1);
		AdManager2.setValueForJSONObject("market://details?id=com.example.none");
		AdManager.setAdAwardNum(10);
		AdManager2.setValueForJSONObject("ftp://details?id=com.example.ftp");
		assertTrue(AdStore.getAppSet(AdStore.key_waitAppSet).isEmpty());
		// A link that carries query text after the id is still recorded, so the set holds two
		// packages.
		AdManager2.setValueForJSONObject("market://details?id=com.example.one&referrer=x");
		AdManager2.setValueForJSONObject("market://details?id=com.example.two");
		assertEquals(2, AdStore.getAppSet(AdStore.key_waitAppSet).size());

		// A loopback server answers one request with a 302 to a market link, and the package named
		// in its Location header is recorded.
		try (ServerSocket redirect = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
			Thread server = new Thread(() -> {
				try (Socket client = redirect.accept()) {
					// The request is read before the reply is written, so the client finishes
					// sending before the server answers.
					client.getInputStream().read(new byte[4096]);
					OutputStream out = client.getOutputStream();
					out.write(("HTTP/1.1 302 Found\r\nLocation: market://details?id=com.example.redirected\r\n"
							+ "Content-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
			server.start();
			AdManager2.setValueForJSONObject("http://127.0.0.1:" + redirect.getLocalPort() + "/click");
			waitFor("the redirect", 10,
					() -> AdStore.getAppSet(AdStore.key_waitAppSet).contains("com.example.redirected"));
		}
	}
}
