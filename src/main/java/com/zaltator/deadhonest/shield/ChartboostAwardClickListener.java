/*
 * Handles the award dialog's confirm button. The dialog is always dismissed. When isHas is true,
 * the game listener also gets the current ad position and Chartboost shows an interstitial at the
 * "Leaderboard" location.
 */
package com.zaltator.deadhonest.shield;

import android.content.DialogInterface;

import com.chartboost.sdk.Chartboost;

class ChartboostAwardClickListener implements DialogInterface.OnClickListener {
    final AwardDialogTask awardDialogTask;
	ChartboostAwardClickListener(AwardDialogTask awardDialogTask, boolean isHas) {
		super();
		this.awardDialogTask = awardDialogTask;
		this.isHas = isHas;
	}
	private final boolean isHas;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (isHas) {
			if (AdManager.mAdmobListener != null) {
				AdManager.mAdmobListener.clickChartboostButton(AdManager.getAdPosition());
			}
			Chartboost.showInterstitial("Leaderboard");
		}
		
	}
}
