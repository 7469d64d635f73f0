package com.zaltator.deadhonest.shield;

import android.app.AlertDialog;

class DelayedEvaluateDialogTask implements Runnable {
    
    @Override
    public void run() {
        AlertDialog.Builder ratingAlert2 = new AlertDialog.Builder(GameHelper.activity);
		ratingAlert2.setMessage(LocalizedStrings.evaluateContent);
		ratingAlert2.setTitle(LocalizedStrings.prompt);
		ratingAlert2.setPositiveButton(LocalizedStrings.confirm, new EvaluateConfirmListener(this));
		ratingAlert2.setNegativeButton(LocalizedStrings.cancel,new EvaluateCancelListener(this));
		ratingAlert2.setCancelable(false);
		ratingAlert2.create().show();
    }
}
