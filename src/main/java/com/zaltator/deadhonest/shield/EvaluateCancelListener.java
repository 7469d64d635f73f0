/*
 * Negative-button handler for the delayed rating dialog: it only closes the dialog and leaves
 * isEvaluateFinished unset, so GameHelper.evaluateDialog(int) keeps counting and asks again.
 */
package com.zaltator.deadhonest.shield;

import android.content.DialogInterface;

class EvaluateCancelListener implements DialogInterface.OnClickListener {

    final DelayedEvaluateDialogTask task;

    EvaluateCancelListener(DelayedEvaluateDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
