package com.zaltator.deadhonest.shield;

/**
 * 推广下载通知: the reward of an installed promoted app, or that no app could be had.
 */
public abstract class DownloadCallback {

	public void downloadFinished( int itemId ) {
	}

	public void requestFail() {
	}
}
