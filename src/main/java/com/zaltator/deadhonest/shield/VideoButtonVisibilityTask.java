/*
 * Records the wanted video-button visibility in AdManager.isSetVideoShow. It applies it to the
 * button only when video is initialized and the button exists.
 */
package com.zaltator.deadhonest.shield;

import android.view.View;

final class VideoButtonVisibilityTask implements Runnable{
	VideoButtonVisibilityTask(boolean isShow) {
		super();
		this.isShow = isShow;
	}
	private final boolean isShow;

	public void run() {
		// The state is stored before the checks, so the request is recorded even when the button
		// is not updated now.
		AdManager.isSetVideoShow = isShow;
		if (AdManager.isInitVideo) {
			if (AdManager.video_button != null) {
				if (AdManager.isSetVideoShow) {
					SdkUtils.log_v("tao","video_button显示");
					AdManager.video_button.setVisibility(View.VISIBLE);
				}else {
					SdkUtils.log_v("tao","video_button隐藏");
					AdManager.video_button.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
}
