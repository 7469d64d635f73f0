/*
 * Full-screen activity showing an ad page in a GifWebView with a centered spinner above it. It
 * reads the orientation flag and page URL from its intent and forces the matching orientation. It
 * also posts a back-press that closes the screen after twenty seconds unless ProgressWebViewClient
 * cancels it when the page finishes. Leaving by back stores a time stamp and, once per ad click,
 * notifies the close listener; onDestroy cancels the timeout and sends a request through
 * PopularizeManager.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class GifWebActivity extends Activity {

	public Handler handler = null;
	Runnable runnable = new BackPressRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String direction = intent.getStringExtra("direction");
		// The intent must carry a direction extra; "heng" selects landscape and every other value
		// portrait.
		if (direction.equals("heng")) {
			Log.v("tao", "isLandscape");
			// The orientation is forced only when the current one differs.
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				Log.v("tao", "SCREEN_ORIENTATION_LANDSCAPE");
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		} else {
			Log.v("tao", "isPORTRAIT");
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				Log.v("tao", "SCREEN_ORIENTATION_PORTRAIT");
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
		String urlHtml = intent.getStringExtra("urlHtml");
		CryptoUtils.log_v("tao", "网页请求地址：:" + PushClient.getUrlHtml());
		LinearLayout ll = new LinearLayout(this);
		ll.setGravity(Gravity.CENTER);
		ProgressBar bar = new ProgressBar(this);
		handler = new Handler();
		// Load timeout of 20000 ms, after which BackPressRunnable closes the screen as if back
		// were pressed.
		handler.postDelayed(runnable, 20000);
		GifWebView gifWebView = new GifWebView(this, urlHtml, direction);
		gifWebView.setWebViewClient(new ProgressWebViewClient(this, bar));
		ll.addView(bar);
		// The web view fills the window first and the spinner layout is added on top of it, so the
		// spinner stays centered over the page until hidden.
		setContentView(gifWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		addContentView(ll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		PreferenceStore.putTimeForString("onCreateShow");
		if (PopularizeManager.isClickPopularize) {
			// Cleared before notifying, so popularizeClose fires once per ad click, not on every
			// back press.
			PopularizeManager.isClickPopularize = false;
			if (PopularizeManager.mPopularizeCloseListener != null) {
				PopularizeManager.mPopularizeCloseListener.popularizeClose();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(runnable);
		Log.v("tao", "destroy");
		PopularizeManager.sendRequest();
	}
}
