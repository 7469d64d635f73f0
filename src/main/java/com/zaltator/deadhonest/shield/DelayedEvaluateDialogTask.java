/*
 * Shows the non-cancelable rating dialog on GameHelper.activity; confirm goes to
 * EvaluateConfirmListener, cancel to EvaluateCancelListener. It touches views, so
 * GameHelper.evaluateDialog(int) posts it with runOnUiThread.
 */
package com.zaltator.deadhonest.shield;

import android.app.AlertDialog;

class DelayedEvaluateDialogTask implements Runnable {
    
    @Override
    public void run() {
        AlertDialog.Builder ratingAlert = new AlertDialog.Builder(GameHelper.activity);
		ratingAlert.setMessage(LocalizedStrings.evaluateContent);
		ratingAlert.setTitle(LocalizedStrings.prompt);
		ratingAlert.setPositiveButton(LocalizedStrings.confirm, new EvaluateConfirmListener(this));
		ratingAlert.setNegativeButton(LocalizedStrings.cancel,new EvaluateCancelListener(this));
		ratingAlert.setCancelable(false);
		ratingAlert.create().show();
    }
}
