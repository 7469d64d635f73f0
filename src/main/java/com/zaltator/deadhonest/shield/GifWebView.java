/*
 * WebView that loads an ad page with JavaScript on and cache-first loading, and overlays a close
 * button at the top-left corner of a 480x800 design area (800x480 for landscape) scaled to fit the
 * screen. The view starts invisible; onStartAnim fades it in and onEndAnim slides it off to the
 * right. Every touch reports a click to PopularizeManager and returns false without running
 * WebView's own touch handling.
 */
package com.zaltator.deadhonest.shield;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public class GifWebView extends WebView {

	public GifWebView webView = null;
	public boolean isFirst = true;
	Activity mActivity = null;
	private boolean isAnim = false;

	@SuppressLint("SetJavaScriptEnabled")
	public GifWebView(Activity activity, String path, String direction) {
		super(activity);
		webView = this;
		isFirst = true;
		mActivity = activity;
		getSettings().setJavaScriptEnabled(true);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);
		getSettings().setLoadWithOverviewMode(true);
		getSettings().setUseWideViewPort(true);
		setBackgroundColor(Color.BLACK);
		getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		loadUrl(path);
		Button button = new Button(activity);
		// Drawable alpha runs from 0 to 255, so the configured value can draw the button partly or
		// fully transparent.
		button.getBackground().setAlpha(SdkConfig.viewCloseButton);
		button.setOnClickListener(new BackButtonClickListener(this));
		Display display = mActivity.getWindowManager().getDefaultDisplay();

		float originalW = 480;
		float originalH = 800;

		float newW = display.getWidth();
		float newH = display.getHeight();

		if (direction.equals("heng")) {
			originalW = 800;
			originalH = 480;
		}

		// Uniform fit: the smaller ratio keeps the whole design area on screen. On a 720x1280
		// portrait screen the ratios are 1.5 and 1.6, so the scale is 1.5.
		float scaleW = newW / originalW;
		float scaleH = newH / originalH;
		float scale = scaleW < scaleH ? scaleW : scaleH;

		CryptoUtils.log_v("tao", "originalW:" + originalW + "originalH:" + originalH + "newW:" + newW + "newH"
				+ newH);

		// Offsets center the scaled area: with scale 1.5 on 720x1280, x = (720 - 720) / 2 = 0 and
		// y = (1280 - 1200) / 2 = 40.
		int x = (int) ((newW - originalW * scale) * 0.5);
		int y = (int) ((newH - originalH * scale) * 0.5);

		// An 80x80 square in design units, so 120x120 pixels at scale 1.5.
		int w = (int) (80 * scale);
		int h = (int) (80 * scale);

		CryptoUtils.log_v("tao", "scale:" + scale + "x:" + x + "y:" + y);

		// WebView extends AbsoluteLayout, so the button sits at absolute pixel offset x, y.
		LayoutParams layParams = new AbsoluteLayout.LayoutParams(w, h, x, y);
		webView.addView(button, layParams);
		setVisibility(View.INVISIBLE);
	}

	public GifWebView(Context context) {
		super(context);
	}

	public boolean onTouchEvent(MotionEvent ev) {
		CryptoUtils.log_v("tao", "touch");
		// isFirst is true only for the first touch on this view, so PopularizeManager can tell it
		// from later touches.
		PopularizeManager.clickPopularize(isFirst);
		isFirst = false;
		return false;
	}

	public void onStartAnim() {
		webView.setVisibility(View.INVISIBLE);
		AlphaAnimation mAnimation = new AlphaAnimation(0, 1);
		mAnimation.setDuration(400);
		mAnimation.setAnimationListener(new ShowAnimationListener(this));
		webView.startAnimation(mAnimation);
	}

	public void onEndAnim() {
		WindowManager wm = mActivity.getWindowManager();
		Display display = wm.getDefaultDisplay();
		// Moves from its place one screen width to the right over 1000 ms; the overshoot
		// interpolator passes the end before settling.
		TranslateAnimation mAnimation = new TranslateAnimation(0, display.getWidth(), 0, 0);
		mAnimation.setInterpolator(new OvershootInterpolator());
		mAnimation.setDuration(1000);
		mAnimation.setStartOffset(0);
		mAnimation.setAnimationListener(new EndAnimationListener(this));
		webView.startAnimation(mAnimation);
	}

}
