/*
 * Handles the rating button: it sets the "isEvaluateFinished" flag, calls GameHelper.evaluateGame,
 * then dismisses the dialog. The flag is written first, so it stays set even if that call throws.
 */
package com.zaltator.deadhonest.shield;

import android.content.DialogInterface;

class EvaluateClickListener implements DialogInterface.OnClickListener
{
	final EvaluateDialogTask evaluateDialogTask;
	
	EvaluateClickListener(EvaluateDialogTask evaluateDialogTask)
	{
		this.evaluateDialogTask = evaluateDialogTask;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		SdkUtils.putBooleanForKey("isEvaluateFinished", true);
		GameHelper.evaluateGame();
		dialog.dismiss();
	}
}
