package com.zaltator.deadhonest.shield;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import com.chartboost.sdk.Chartboost;

import standin.PushServerStandIn;

/**
 * Starts GameActivity as the game does, with the push-server stand-in behind the JVM's HTTP proxy
 * settings, and reads what the native stand-in was called with. Every test shares this one
 * Robolectric configuration, since libBubble loads into one class loader only.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	static final Path NATIVE_LOG = Paths.get(System.getenv().getOrDefault("BUBBLE_LOG", "bubble-calls.log"));
	static PushServerStandIn pushServer;

	long nativeLogMark;
	ActivityController<GameActivity> controller;
	GameActivity activity;

	@Before
	public void resetGame() throws IOException {
		if (pushServer == null) {
			pushServer = new PushServerStandIn(0, Paths.get("stubs/push-apps.txt"));
		}
		useProxy(pushServer);
		nativeLogMark = Files.exists(NATIVE_LOG) ? Files.size(NATIVE_LOG) : 0;
		// The ad state is static and outlives each test's application.
		AdManager.isInitAd = false;
		Arrays.fill((boolean[]) ReflectionHelpers.getStaticField(AdManager.class, "isAdStack"), false);
		AdManager.adView = null;
		AdManager.adView_facebook = null;
		AdManager.adView_inmobi = null;
		AdManager.adViewLayout = null;
		AdManager.isInitAdView = false;
		AdManager.isSetAdViewShow = true;
		AdManager.setIsBanaerLoad(true);
		AdManager.isFirstShowMobileCore = true;
		AdManager.mAdmobCloseListener = null;
		AdManager.InterstitialAdMap.clear();
		AdManager2.adIdIsExistMap.clear();
		AdManager2.IsRequestSucceedMap.clear();
		AdConfig.bannerType = BannerType.am;
		if (Chartboost.hasInterstitial("Leaderboard")) {
			Chartboost.showInterstitial("Leaderboard");
		}
		Chartboost.onBackPressed();
		AdConfig.specialInterstitialRate = 1;
		PopularizeManager.adLoaded = false;
		PopularizeManager.isShow = false;
		PopularizeManager.isClickPopularize = false;
	}

	static void useProxy(PushServerStandIn server) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	GameActivity startGame() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle();
		return activity;
	}

	/** The game's own calls: every network's id, then the ads' start. */
	void initAds() {
		Map<String, String> units = new HashMap<String, String>();
		units.put("3", "unit-3");
		AdManager2.setID("banner-unit", "default-unit", units, "", "", "cb-app", "cb-signature", "fb-banner",
				"fb-interstitial", "inmobi-app", "tapjoy-key", "mobilecore-hash");
		AdManager.initAd();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, for up to timeout seconds. */
	static void waitFor(String what, int timeout, BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout * 1000L;
		while (System.currentTimeMillis() < end) {
			idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(100);
		}
		fail("timed out waiting for " + what);
	}

	/** The native stand-in's lines since this test began. */
	List<String> nativeCalls() {
		try {
			if (!Files.exists(NATIVE_LOG)) {
				return new ArrayList<String>();
			}
			byte[] all = Files.readAllBytes(NATIVE_LOG);
			String added = new String(all, (int) nativeLogMark, all.length - (int) nativeLogMark, StandardCharsets.UTF_8);
			List<String> lines = new ArrayList<String>();
			for (String line : added.split("\n")) {
				if (!line.isEmpty()) {
					lines.add(line);
				}
			}
			return lines;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** What a stand-in logged under the tag. */
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The push server's requests that contain the text. */
	static List<String> requestsWith(PushServerStandIn server, String text) {
		List<String> found = new ArrayList<String>();
		for (String request : server.getRequests()) {
			if (request.contains(text)) {
				found.add(request);
			}
		}
		return found;
	}
}
