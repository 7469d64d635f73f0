/*
 * Runs cross-promotion for the game. init starts the download check and a background request whose
 * answer is saved under key_appDataList, and getValidAppData picks an app from that saved list.
 * cacheCurApp loads the page of the app in mAppData into mCacheWebView, and showCurApp shows it
 * once adLoaded is true or otherwise records the request in isShow and position. A first click
 * stores the reward and a "package#id" wait entry and opens the store page; awardDialog later
 * removes that entry, shows the award and tells mPopularizeListener. All of its state lives in
 * static fields.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 自推广: asks the push server for the apps to promote, caches one's page, shows it in
 * GifWebActivity and rewards the player once the promoted app is installed.
 */
public class PopularizeManager {

	public static Activity mActivity = null;
	public static String TAG = "pushsdk";
	/** "heng" in landscape, else "shu" */
	public static String direction = "shu";
	/** 本游戏包名, sent as frompackname */
	public static String mCurPackName = "";
	/** the promoted app now cached, and its pushgameid */
	public static String mShowPackName = "";
	public static int mCurAdId = 0;
	public static JSONObject mAppData = null;
	public static boolean adLoaded = false;
	/** a show asked for before the page finished loading */
	public static boolean isShow = false;
	public static String position = "";
	public static boolean isClickPopularize = false;
	public static DownloadCallback mPopularizeListener = null;
	public static PopularizeCloseCallback mPopularizeCloseListener = null;

	/** 请求推广列表 */
	static final int ACT_APP_LIST = 103;
	static String key_appDataList = "popularize_appDataList";
	/** holds the page being cached */
	static WebView mCacheWebView = null;
	private static Thread thread_downloadCheck = null;

	public static void init(Activity activity) {
		mActivity = activity;
		LocaleHelper.init(activity);
		mCurPackName = activity.getPackageName();
		direction = CryptoUtils.isLandscape() ? "heng" : "shu";
		// Only the first call starts the check, as AdManager2.checkUserTask does.
		if (thread_downloadCheck == null) {
			thread_downloadCheck = new Thread(new DownloadCheckTask());
			thread_downloadCheck.start();
		}
		sendRequest();
		// 开机展示: once every mShowDay days
		if (PreferenceStore.isOverdueForString("onCreateShow", SdkConfig.mShowDay * 24 * 3600)) {
			// Until the page has loaded, this only records the request in isShow and position.
			showCurApp("onCreate");
		}
	}

	public static void sendRequest() {
		new Thread(new AppDataRequestTask()).start();
	}

	/** 请求推广列表并保存; an answer of "0" or none keeps nothing */
	public static void request_appDataList() {
		// Starts empty, so a failed request or a null answer saves "" over any earlier list, and
		// getValidAppData then returns null.
		String list = "";
		try {
			JSONObject data = new JSONObject();
			data.put("frompackname", mCurPackName);
			data.put("lan", LocaleHelper.getLanguageId());
			data.put("country", LocaleHelper.getCountry());
			String url = PushClient.getUrlFromParameter(ACT_APP_LIST, data, false);
			CryptoUtils.log_v(TAG, "列表请求地址:" + url);
			InputStream inputStream = PushClient.getInputStreamFromUrl(url);
			if (inputStream != null) {
				JSONObject answer = PushClient.getJSONObjectForInputStream(inputStream);
				inputStream.close();
				if (answer != null) {
					list = answer.toString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		CryptoUtils.putStringForKey(key_appDataList, list);
	}

	/** 未安装且展示次数最少的app, or null */
	public static JSONObject getValidAppData() {
		JSONObject validApp = null;
		int validCnt = 0;
		try {
			String list = CryptoUtils.getStringForKey(key_appDataList);
			if (list.equals("")) {
				return null;
			}
			JSONArray apps = new JSONObject(list).getJSONArray("applist");
			for (int i = 0; i < apps.length(); i++) {
				JSONObject app = apps.getJSONObject(i);
				// Apps for which checkAPP returns true are passed over.
				if (CryptoUtils.checkAPP(app.getString("packname"))) {
					continue;
				}
				int cnt = CryptoUtils.getIntForKey(getAdScaneCntKey(app.getInt("pushgameid")));
				// The lowest show count wins and ties keep the earlier app; counts 2, 1, 1 pick
				// the second app.
				if (validApp == null || cnt < validCnt) {
					validApp = app;
					validCnt = cnt;
				}
			}
		} catch (Exception e) {
			// A JSON error ends the scan, and the method returns the best app found so far, or
			// null.
			e.printStackTrace();
		}
		return validApp;
	}

	/** 缓存当前app的推广页 */
	public static void cacheCurApp() {
		// Needs mAppData to be set first; it is read with opt, so missing fields give 0 and ""
		// instead of throwing.
		mCurAdId = mAppData.optInt("pushgameid");
		mShowPackName = mAppData.optString("packname");
		PushClient.setUrlHtml(mCurPackName, mCurAdId, LocaleHelper.getLanguageId(), direction);
		// Reset so that shows asked for while the new page loads are deferred until something sets
		// it again.
		adLoaded = false;
		mCacheWebView = new WebView(mActivity);
		mCacheWebView.setWebViewClient(new AdWebViewClient());
		mCacheWebView.loadUrl(PushClient.getUrlHtml());
	}

	public static void showCurApp(String position) {
		if (adLoaded) {
			mActivity.runOnUiThread(new AdShowTask(position));
		} else {
			isShow = true;
			// A deferred show keeps only the latest position, since each call overwrites it.
			PopularizeManager.position = position;
		}
	}

	public static void request_show() {
		new Thread(new ShowRequestTask()).start();
	}

	public static String getAdScaneCntKey(int adId) {
		return "adScaneCnt_" + adId;
	}

	/** 点击推广页: only the first touch counts */
	public static void clickPopularize(boolean isFirst) {
		if (!isFirst) {
			return;
		}
		isClickPopularize = true;
		new Thread(new ClickRequestTask()).start();
		// The reward and the wait entry are stored before the store page opens; the entry has the
		// "package#id" form that awardDialog removes.
		PreferenceStore.putAwardNumForApp(mShowPackName, mAppData.optInt("reward"));
		PreferenceStore.addPackNameForAppSet(PreferenceStore.key_waitAppSet, mShowPackName + "#" + mCurAdId);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mShowPackName));
		mActivity.startActivity(intent);
	}

	/** 推广app已安装: 提示并发放奖励 */
	public static void awardDialog(String packName, String id) {
		// Removes the entry that clickPopularize added, so id must be the ad id written the same
		// way.
		PreferenceStore.removePackNameForAppSet(PreferenceStore.key_waitAppSet, packName + "#" + id);
		int award = PreferenceStore.getAwardNumForApp(packName);
		// sAwardContent is formatted with the award as its one argument.
		mActivity.runOnUiThread(new PopularizeAwardDialogTask(String.format(LocaleHelper.sAwardContent, award)));
		if (mPopularizeListener != null) {
			// The listener gets the award amount that was stored for the package.
			mPopularizeListener.downloadFinished(award);
		}
	}
}
