/*
 * Positive-button handler for the delayed rating dialog. Storing isEvaluateFinished first makes
 * every later GameHelper.evaluateDialog(int) call return without counting; then the store page
 * opens and the dialog closes.
 */
package com.zaltator.deadhonest.shield;

import android.content.DialogInterface;

class EvaluateConfirmListener implements DialogInterface.OnClickListener {

    final DelayedEvaluateDialogTask task;

    EvaluateConfirmListener(DelayedEvaluateDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SdkUtils.putBooleanForKey("isEvaluateFinished", true);//标记是否已评论
        GameHelper.evaluateGame();  //调用评论游戏方法
        dialog.dismiss();
    }
}
