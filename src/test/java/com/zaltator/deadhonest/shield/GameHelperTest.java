/*
 * Exercises helpers the game calls on its activity: the rating dialog and store links, the rating
 * prompt shown every few calls, the Samsung and T store links, the once-a-day check per type, the
 * splash view, the background facade and the localized texts. Every test starts the game first so
 * the helpers have an activity; dialogs are read from Robolectric's latest alert dialog and
 * launches from the activity shadow's queue of started activities. The language test rewrites
 * static texts and restores the English values and the unit list in a finally block, since statics
 * outlive each test.
 */
package com.zaltator.deadhonest.shield;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class GameHelperTest extends GameTestBase {

	/**
	 * The package id that each store link names.
	 */
	static final String PACKAGE = "com.zaltator.deadhonest.shield";

	AlertDialog latestDialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void theRatingDialogStoresTheRatingAndOpensTheStorePage() {
		startGame();
		GameHelper.evaluateDialog();
		assertEquals(LocalizedStrings.evaluateContent, shadowOf(latestDialog()).getMessage());
		// With no store app registered yet, the positive button stores the rating and opens the
		// web store page.
		latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(SdkUtils.getBooleanForKey("isEvaluateFinished"));
		assertEquals("http://play.google.com/store/apps/details?id=" + PACKAGE,
				shadowOf(activity).getNextStartedActivity().getDataString());

		// Registering the store's launcher activity makes the store look installed, so
		// evaluateGame targets its URL handler with a market link instead.
		ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, launcher);
		GameHelper.evaluateGame();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.google.android.finsky.activities.LaunchUrlHandlerActivity", market.getComponent().getClassName());
		assertEquals("market://details?id=" + PACKAGE, market.getDataString());
	}

	@Test
	public void theIntervalDialogWaitsOutItsCallsAndNeverReturnsOnceRated() {
		startGame();
		// With an interval of 2 the first two calls show nothing; the third shows the dialog.
		GameHelper.evaluateDialog(2);
		GameHelper.evaluateDialog(2);
		idle();
		assertNull(latestDialog());
		GameHelper.evaluateDialog(2);
		idle();
		assertEquals(LocalizedStrings.evaluateContent, shadowOf(latestDialog()).getMessage());
		latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Clears the latest dialog so the null check below sees only dialogs made after rating.
		ShadowAlertDialog.reset();
		// Four calls span two full intervals, and none shows a dialog once rated.
		for (int i = 0; i < 4; i++) {
			GameHelper.evaluateDialog(2);
		}
		idle();
		assertNull(latestDialog());
	}

	@Test
	public void samsungAndTStoreRatingsOpenTheirStores() {
		startGame();
		GameHelper.evaluateGame_samsung();
		assertEquals("samsungapps://ProductDetail/" + PACKAGE, shadowOf(activity).getNextStartedActivity().getDataString());
		GameHelper.evaluateGame_tStone();
		// Without the T store app the link falls back to a web short link.
		assertEquals("http://tsto.re/TSTORE_PRODUCT_ID", shadowOf(activity).getNextStartedActivity().getDataString());
		// Once the T store package is installed, a collaboration-action intent targets its
		// activity instead.
		AdNetworksTest.install("com.skt.skaf.A000Z00040");
		GameHelper.evaluateGame_tStone();
		Intent tStore = shadowOf(activity).getNextStartedActivity();
		assertEquals("COLLAB_ACTION", tStore.getAction());
		assertEquals("com.skt.skaf.A000Z00040.A000Z00040", tStore.getComponent().getClassName());
	}

	@Test
	public void eachTypeIsTrueOnceADay() {
		startGame();
		// The first check of a type on a day is true and the next is false; video is kept apart
		// from gift.
		assertTrue(GameHelper.isOneDayOnce("gift"));
		assertFalse(GameHelper.isOneDayOnce("gift"));
		assertTrue(GameHelper.isOneDayOnce("video"));
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		// Storing yesterday's year, Calendar month and day under the gift keys makes the next
		// check true once more.
		SdkUtils.putIntForKey("giftyear", yesterday.get(Calendar.YEAR));
		SdkUtils.putIntForKey("giftmonth", yesterday.get(Calendar.MONTH));
		SdkUtils.putIntForKey("giftday", yesterday.get(Calendar.DATE));
		assertTrue(GameHelper.isOneDayOnce("gift"));
		assertFalse(GameHelper.isOneDayOnce("gift"));
	}

	/** What the splash draws, as Robolectric's canvas describes it. */
	static String drawnSplash() {
		// Robolectric's bitmap records draw calls as text rather than pixels, so the checks
		// compare that description.
		Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		SplashManager.view.draw(new Canvas(screen));
		return shadowOf(screen).getDescription();
	}

	@Test
	public void theSplashCoversTheScreenWithItsImageOrTheLogoBytesUntilClosed() throws Exception {
		startGame();
		Display display = activity.getWindowManager().getDefaultDisplay();
		// The 48 by 80 source image drawn scaled over the whole display.
		String image = "with height=" + display.getHeight() + " and width=" + display.getWidth()
				+ " taken from Rect(0, 0 - 48, 80)";
		SplashManager.show("splash.png");
		idle();
		assertEquals(View.VISIBLE, SplashManager.view.getVisibility());
		assertSame(SplashManager.view, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue(drawnSplash().contains(image));

		// With no logo bytes and an asset that does not exist, the image is not drawn.
		SplashManager.setLogoByte(null);
		SplashManager.show("missing.png");
		idle();
		assertFalse(drawnSplash().contains(image));
		// Supplying the asset's bytes as the logo draws the same image again without a new show.
		SplashManager.setLogoByte(SdkUtils.getByteForInputStream(activity.getAssets().open("splash.png")));
		assertTrue(drawnSplash().contains(image));
		SplashManager.close();
		idle();
		assertEquals(View.INVISIBLE, SplashManager.view.getVisibility());
	}

	/**
	 * Counts each callback so the test can tell how often the facade fired.
	 */
	static class RecordingBackground extends BackgroundListener {
		int background = 0;
		int foreground = 0;

		@Override
		public void enterBackground() {
			background++;
		}

		@Override
		public void enterForeground() {
			foreground++;
		}
	}

	@Test
	public void theListenerHearsOfTheBackgroundAndOfTheReturnToTheTop() {
		startGame();
		RecordingBackground listener = new RecordingBackground();
		ActivityBackgroundFacade.init(activity);
		ActivityBackgroundFacade.setBackgroundListener(listener);
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// A foreign activity on top at stop counts as background; resuming while it stays on top
		// sends no foreground event.
		task.topActivity = new ComponentName(PACKAGE, GifWebActivity.class.getName());
		ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(manager).setTasks(Collections.singletonList(task));
		ActivityBackgroundFacade.onStop();
		ActivityBackgroundFacade.onResume();
		assertEquals(1, listener.background);
		assertEquals(0, listener.foreground);
		task.topActivity = activity.getComponentName();
		// With the game back on top, two resumes give one foreground event, so the return is
		// reported once.
		ActivityBackgroundFacade.onResume();
		ActivityBackgroundFacade.onResume();
		assertEquals(1, listener.foreground);
	}

	@Test
	public void textsFollowTheDeviceLanguageAndUnitsMapEitherLanguage() {
		startGame();
		String[] english = { LocalizedStrings.confirm, LocalizedStrings.cancel, LocalizedStrings.prompt,
				LocalizedStrings.cbHasPrefix, LocalizedStrings.cbNoHasSuffix, LocalizedStrings.cbAwardPrefix,
				LocalizedStrings.evaluateContent, LocaleHelper.sConfirm, LocaleHelper.sPrompt,
				LocaleHelper.sAwardContent, LocaleHelper.sClose };
		// Copied before changing the locale, since init may write translated units into this array
		// in place.
		String[] units = LocalizedStrings.cbUnitList.clone();
		Locale device = Locale.getDefault();
		try {
			Locale.setDefault(Locale.GERMANY);
			LocalizedStrings.init(activity);
			LocaleHelper.init(activity);
			assertEquals("Yes", LocalizedStrings.confirm);
			assertEquals("Diamant", LocalizedStrings.getAdAwardUnit("Diamond"));
			// German gets the English texts but German unit names, with language id 3.
			assertEquals(3, LocaleHelper.getLanguageId());
			assertEquals("Yes", LocaleHelper.sConfirm);

			Locale.setDefault(Locale.CHINA);
			LocalizedStrings.init(activity);
			LocaleHelper.init(activity);
			assertEquals("确定", LocalizedStrings.confirm);
			assertEquals("钻石", LocalizedStrings.getAdAwardUnit("Diamond"));
			assertEquals("钻石", LocalizedStrings.getAdAwardUnit("钻石"));
			assertEquals("金币", LocalizedStrings.getAdAwardUnit("Gold"));
			assertEquals("钞票", LocalizedStrings.getAdAwardUnit("Banknote"));
			assertEquals("钞票", LocalizedStrings.getAdAwardUnit("钞票"));
			// A unit not in the list falls back to the Chinese for Gold.
			assertEquals("金币", LocalizedStrings.getAdAwardUnit("Ruby"));
			assertEquals(1, LocaleHelper.getLanguageId());
			assertEquals("通过下载游戏您获得了50游戏币！", String.format(LocaleHelper.sAwardContent, 50));
			assertEquals("US", LocaleHelper.getCountry());
		} finally {
			// Restores the default locale and every changed static so later tests see English.
			Locale.setDefault(device);
			LocalizedStrings.confirm = english[0];
			LocalizedStrings.cancel = english[1];
			LocalizedStrings.prompt = english[2];
			LocalizedStrings.cbHasPrefix = english[3];
			LocalizedStrings.cbNoHasSuffix = english[4];
			LocalizedStrings.cbAwardPrefix = english[5];
			LocalizedStrings.evaluateContent = english[6];
			LocaleHelper.sConfirm = english[7];
			LocaleHelper.sPrompt = english[8];
			LocaleHelper.sAwardContent = english[9];
			LocaleHelper.sClose = english[10];
			LocaleHelper.mLanguageId = 0;
			System.arraycopy(units, 0, LocalizedStrings.cbUnitList, 0, units.length);
		}
		// Confirms the restore left the unit list in its English order.
		assertEquals(Arrays.asList("Gold", "Diamond", "Banknote"), Arrays.asList(LocalizedStrings.cbUnitList));
	}
}
