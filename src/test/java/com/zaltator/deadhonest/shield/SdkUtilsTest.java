package com.zaltator.deadhonest.shield;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SdkUtilsTest extends GameTestBase {

	/** The check's answer, taken again until the clock's second did not turn meanwhile. */
	static boolean withinOneSecond(Runnable store, BooleanSupplier check) {
		while (true) {
			long second = System.currentTimeMillis() / 1000;
			store.run();
			boolean answer = check.getAsBoolean();
			if (System.currentTimeMillis() / 1000 == second) {
				return answer;
			}
		}
	}

	@Test
	public void typedSettingsAndStringSetsRoundTrip() {
		startGame();
		SdkUtils.putStringForKey("name", "shield");
		SdkUtils.putIntForKey("level", 7);
		SdkUtils.putLongForKey("score", 1L << 40);
		SdkUtils.putBooleanForKey("sound", true);
		assertEquals("shield", SdkUtils.getStringForKey("name"));
		assertEquals(7, SdkUtils.getIntForKey("level"));
		assertEquals(Long.valueOf(1L << 40), SdkUtils.getLongForKey("score"));
		assertTrue(SdkUtils.getBooleanForKey("sound"));
		assertEquals("", SdkUtils.getStringForKey("unset"));

		SdkUtils.putStringSetForKey("apps", new HashSet<String>(Arrays.asList("com.a", "com.b")));
		assertEquals(new HashSet<String>(Arrays.asList("com.a", "com.b")), SdkUtils.getStringSetForKey("apps"));
		AdStore.addPackNameForAppSet("apps", "com.c");
		AdStore.removePackNameForAppSet("apps", "com.a");
		assertTrue(AdStore.isPackNameForAppSet("apps", "com.c"));
		assertFalse(AdStore.isPackNameForAppSet("apps", "com.a"));
		AdStore.removeAllForAppSet("apps");
		assertTrue(SdkUtils.getStringSetForKey("apps").isEmpty());
	}

	@Test
	public void thePositionReportCountsClicksAndDownloadsOnceThenClears() throws Exception {
		startGame();
		AdStore.addPositionClickSet("menu");
		AdStore.addPositionClickSet("menu");
		AdStore.addPositionDownloadSet("menu");
		AdStore.addPositionDownloadSet("shop");
		JSONArray report = AdStore.getJSONArrayForPositionSet();
		HashSet<String> rows = new HashSet<String>();
		for (int i = 0; i < report.length(); i++) {
			rows.add(report.getJSONObject(i).toString());
		}
		assertEquals(new HashSet<String>(Arrays.asList("{\"tag\":\"menu\",\"view\":2,\"download\":1}",
				"{\"tag\":\"shop\",\"view\":0,\"download\":1}")), rows);
		assertEquals(0, AdStore.getJSONArrayForPositionSet().length());
		AdStore.addPositionClickSet("menu");
		assertEquals("[{\"tag\":\"menu\",\"view\":1,\"download\":0}]", AdStore.getJSONArrayForPositionSet().toString());
	}

	@Test
	public void overdueRulesCountWholeHoursAndSecondsAndATimeAhead() {
		startGame();
		long hour = System.currentTimeMillis() / 3600000;
		SdkUtils.putLongForKey("app_time", hour - 12);
		boolean twelveHours = AdStore.isOverdueForApp("app");
		if (System.currentTimeMillis() / 3600000 == hour) {
			assertFalse(twelveHours);
		}
		SdkUtils.putLongForKey("app_time", hour - 13);
		assertTrue(AdStore.isOverdueForApp("app"));
		SdkUtils.putLongForKey("app_time", hour + 2);
		assertTrue(AdStore.isOverdueForApp("app"));
		AdStore.putTimeForApp("app");
		assertFalse(AdStore.isOverdueForApp("app"));

		assertFalse(withinOneSecond(() -> SdkUtils.putLongForKey("ad_time", System.currentTimeMillis() / 1000 - 60),
				() -> AdStore.isOverdueForString("ad", 60)));
		assertTrue(withinOneSecond(() -> SdkUtils.putLongForKey("ad_time", System.currentTimeMillis() / 1000 - 61),
				() -> AdStore.isOverdueForString("ad", 60)));
		assertTrue(withinOneSecond(() -> SdkUtils.putLongForKey("ad_time", System.currentTimeMillis() / 1000 + 5),
				() -> AdStore.isOverdueForString("ad", 60)));
		assertTrue(AdStore.isOverdueForString("never", 60));
	}

	@Test
	public void linesBreakAtTheLastSpaceThatFitsAndAtNewlines() {
		Paint paint = new Paint();
		int width = Math.round(paint.measureText("aaa bbb "));
		assertEquals(Arrays.asList("aaa bbb", "ccc"), SdkUtils.getStrListByWidth("aaa bbb ccc", width, paint));
		assertEquals(Arrays.asList("one", "two"), SdkUtils.getStrListByWidth("one\ntwo", 1000, paint));
		// a word wider than the width is broken where it overflows, first on a line or after a space
		assertEquals(Arrays.asList("aaa", "bbbbbbb", "bbb"), SdkUtils.getStrListByWidth("aaa bbbbbbbbbb", width, paint));
		assertEquals(Arrays.asList("bbbbbbb", "bbb"), SdkUtils.getStrListByWidth("bbbbbbbbbb", width, paint));
		Paint.FontMetrics metrics = paint.getFontMetrics();
		assertEquals((int) Math.ceil(metrics.descent - metrics.top) + 2, SdkUtils.getFontHeight(paint));
	}

	@Test
	public void bitmapsScaleFromAssetsStreamsAndBitmaps() throws Exception {
		startGame();
		Bitmap half = SdkUtils.newBitmap("splash.png", 0.5f);
		assertEquals(Arrays.asList(24, 40), Arrays.asList(half.getWidth(), half.getHeight()));
		Bitmap twice = SdkUtils.newBitmap(activity.getAssets().open("splash.png"), 2f);
		assertEquals(Arrays.asList(96, 160), Arrays.asList(twice.getWidth(), twice.getHeight()));
		Bitmap again = SdkUtils.newBitmap(half, 3f);
		assertEquals(Arrays.asList(72, 120), Arrays.asList(again.getWidth(), again.getHeight()));
		assertNull(SdkUtils.newBitmap("missing.png", 1f));
	}

	@Test
	public void screenPackagesAndStreamsAreRead() throws Exception {
		startGame();
		float width = activity.getWindowManager().getDefaultDisplay().getWidth();
		float height = activity.getWindowManager().getDefaultDisplay().getHeight();
		assertEquals(Math.min(width / 480, height / 800), SdkUtils.getScale(480, 800), 0.0001f);
		assertFalse(SdkUtils.isLandscape());
		RuntimeEnvironment.setQualifiers("+land");
		assertTrue(SdkUtils.isLandscape());
		assertTrue(SdkUtils.checkAPP(activity.getPackageName()));
		assertFalse(SdkUtils.checkAPP(activity, "com.example.absent"));

		PushClient.setUrlHtml("com.zaltator.deadhonest.shield", 102, 0, "shu");
		String page = SdkUtils.getStringForInputStream(SdkUtils.getInputStreamForUrl(PushClient.getUrlHtml()));
		assertTrue(page, page.contains("com.example.promo.racer"));
		assertNull(SdkUtils.getInputStreamForUrl("not a url"));
		byte[] bytes = "bytes\u0000\u00ff".getBytes(StandardCharsets.ISO_8859_1);
		assertArrayEquals(bytes, SdkUtils.getByteForInputStream(new ByteArrayInputStream(bytes)));

		byte[] large = new byte[9000];
		Arrays.fill(large, (byte) 7);
		SdkUtils.saveFileForInputStream(new ByteArrayInputStream(large), "saved.bin");
		assertArrayEquals(large, Files.readAllBytes(new File(activity.getFilesDir(), "saved.bin").toPath()));
	}

	@Test
	public void installCopiesTheApkFromAssetsAndAsksTheSystemToInstallIt() throws Exception {
		startGame();
		SdkUtils.Install(activity, "promo.apk");
		byte[] asset = SdkUtils.getByteForInputStream(activity.getAssets().open("adSdkAssets/apk/promo.apk"));
		assertArrayEquals(asset, Files.readAllBytes(new File(activity.getFilesDir(), "promo.apk").toPath()));
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// Android 7 and later take the copy through the app's provider, with the right to read it
		assertEquals("content://com.zaltator.deadhonest.shield.fileprovider/files/promo.apk", install.getData().toString());
		assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
	}

	@Test
	public void theRefreshButtonIsAddedInvisible() {
		startGame();
		SdkUtils.addPictureRefreshActivity(activity);
		ViewGroup content = activity.findViewById(android.R.id.content);
		LinearLayout layout = (LinearLayout) content.getChildAt(content.getChildCount() - 1);
		assertEquals(Button.INVISIBLE, ((Button) layout.getChildAt(0)).getVisibility());
	}
}
