/*
 * Handles the confirm button of MessageDialogTask's dialog by dismissing it. The task reference
 * stored here is never read.
 */
package com.zaltator.deadhonest.shield;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {
    final MessageDialogTask messageDialogTask;
	DialogOkListener(MessageDialogTask messageDialogTask) {
		super();
		this.messageDialogTask = messageDialogTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
	}
}
