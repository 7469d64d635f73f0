/*
 * Builds the award text and shows it in an alert on AdManager.activity. The dialog is stored in
 * AdManager.dialog so a second one is not stacked on top.
 */
package com.zaltator.deadhonest.shield;

import android.app.AlertDialog;

final class AwardDialogTask implements Runnable{
	AwardDialogTask(boolean isHas) {
		super();
		this.isHas = isHas;
	}

	private final boolean isHas;

	public void run() {
		String message;
		// Both messages use the same prefix, number and unit. Only the false case adds
		// cbNoHasSuffix.
		if (isHas) {
			message = LocalizedStrings.cbHasPrefix + " "+ AdManager.getAdAwardNum() +" "+ AdManager.getAdAwardUnit();
		}else {
			message = LocalizedStrings.cbHasPrefix+ " "+ AdManager.getAdAwardNum() +" "+ AdManager.getAdAwardUnit()+LocalizedStrings.cbNoHasSuffix;
		}
		// While a dialog is showing, this request is dropped, not queued.
		if (AdManager.dialog != null&&AdManager.dialog.isShowing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(AdManager.activity);
		builder.setMessage(message);
		builder.setTitle(LocalizedStrings.prompt);
		builder.setPositiveButton(LocalizedStrings.confirm, new ChartboostAwardClickListener(this,isHas));
		AdManager.dialog = builder.create();
		AdManager.dialog.show();
	}
}
