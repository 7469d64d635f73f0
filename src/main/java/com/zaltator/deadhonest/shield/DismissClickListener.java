/*
 * Dialog button handler that only dismisses the dialog, keeping the EvaluateDialogTask it was
 * built with.
 */
package com.zaltator.deadhonest.shield;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener 
{
	final EvaluateDialogTask evaluateDialogTask;
	
	DismissClickListener(EvaluateDialogTask evaluateDialogTask) {
		this.evaluateDialogTask = evaluateDialogTask;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}
}
