package com.zaltator.deadhonest.shield;

/**
 * 广告游戏事件通知
 * 
 */
public abstract class AdEventListener {

	/** 开始播放广告视频 */
	public void playVideo() {
	};

	/** 广告视频播放结束 */
	public void endVideo() {
	};

	/** 点击 Chartboost 广告按钮 */
	public void clickChartboostButton( String type ) {
	};

	/**
	 * Does nothing by default; subclasses override only the events they handle.
	 */
	public void downloadFinished( int itemId ) {
	};

	public void onBannerAdClose() { // google admob 横幅
	}

	public void onInterstitialAdClose() { // 插屏广告关闭
	}
}
