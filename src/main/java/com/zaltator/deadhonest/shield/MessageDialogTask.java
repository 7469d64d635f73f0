/*
 * Shows a one-button alert on AdManager.activity with the given message and the localized prompt
 * title. Unlike AwardDialogTask, it does not check for a dialog already showing.
 */
package com.zaltator.deadhonest.shield;

import android.app.AlertDialog;

final class MessageDialogTask implements Runnable{
	MessageDialogTask(String message) {
		super();
		this.message = message;
	}

	private final String message;

	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(AdManager.activity);
		builder.setMessage(message);
		builder.setTitle(LocalizedStrings.prompt);
		builder.setPositiveButton(LocalizedStrings.confirm, new DialogOkListener(this));
		builder.create().show();
	}
}
