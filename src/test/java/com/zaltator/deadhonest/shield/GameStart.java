/*
 * Runs the game once from start to finish and prints what happened, for a person to read. It
 * starts GameActivity and waits until cross-promotion has cached a promoted app's page, delivers
 * that page's finish so the promotion activity opens, then closes it and waits for the next app.
 * It then presses back and prints the native calls and the push-server requests. The order
 * matters: the page finish can only go to a web view that already exists, and the next app is
 * detected by comparing with the one just shown.
 */
package com.zaltator.deadhonest.shield;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: brings GameActivity up under Robolectric, its host, with the native stand-in and the
 * push-server stand-in, then prints what happened. It is run on its own, not by the test suite:
 * mvn -q test -Dtest=GameStart
 */
public class GameStart extends GameTestBase {

	@Test
	public void start() throws Exception {
		System.out.println("== GameActivity: create, start, resume");
		startGame();
		System.out.println("state: " + (activity.isFinishing() ? "finishing" : "resumed") + ", launch count "
				+ SdkUtils.getIntForKey(AdConfig.key_launchNum) + ", keeps the screen on: "
				+ ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0));
		System.out.println("listeners: " + AdManager.mAdmobListener.getClass().getSimpleName() + ", "
				+ GooglePayManager.mGooglePayListener.getClass().getSimpleName() + ", "
				+ PopularizeManager.mPopularizeListener.getClass().getSimpleName() + ", "
				+ AdSdk.mRedSdkListener.getClass().getSimpleName() + ", "
				+ AdSdk.mAdPromptListener.getClass().getSimpleName());

		System.out.println("== cross-promotion: the app list, then the promoted app's page");
		// Promotion setup runs in the background, so this polls for up to ten seconds.
		waitFor("the promoted app's page", 10, () -> PopularizeManager.mCacheWebView != null);
		// The renderer's part: fetch the page, then tell the view's client that it finished.
		String page = SdkUtils.getStringForInputStream(SdkUtils.getInputStreamForUrl(PushClient.getUrlHtml()));
		System.out.println("page of " + PopularizeManager.mShowPackName + ": " + page);
		shadowOf(PopularizeManager.mCacheWebView).getWebViewClient().onPageFinished(PopularizeManager.mCacheWebView,
				PushClient.getUrlHtml());
		Intent shown = shadowOf(activity).getNextStartedActivity();
		System.out.println("opened: " + shown.getComponent().getShortClassName() + " on " + shown.getStringExtra("urlHtml"));
		// Builds the promotion activity from the very intent GameActivity started, so it sees the
		// same extras.
		ActivityController<GifWebActivity> promotion = Robolectric.buildActivity(GifWebActivity.class, shown).setup();
		// Waits for a push-server request containing act=104, treated here as the report that the
		// promotion was shown.
		waitFor("the shown report", 5, () -> !requestsWith(pushServer, "act=104").isEmpty());
		promotion.get().onBackPressed();
		promotion.pause().stop().destroy();
		// Kept so the wait below can tell when the manager has moved on to a different package.
		String first = PopularizeManager.mShowPackName;
		waitFor("the next app", 5, () -> !PopularizeManager.mShowPackName.equals(first));
		System.out.println("closed the promotion; next app cached: " + PopularizeManager.mShowPackName);

		System.out.println("== the back key");
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Gives background work started by the back key time before the looper is drained.
		Thread.sleep(500);
		idle();

		System.out.println("== what the native stand-in (libBubble) was called with");
		for (String line : nativeCalls()) {
			System.out.println("  " + line);
		}
		System.out.println("== what the push-server stand-in served");
		List<String> served = pushServer.getRequests();
		for (String request : served) {
			System.out.println("  " + request);
		}
		// The native log is read from the mark taken when each test began, so its size shows how
		// much it holds overall.
		System.out.println("native log: " + NATIVE_LOG.toAbsolutePath() + " (" + Files.size(NATIVE_LOG) + " bytes)");
	}
}
