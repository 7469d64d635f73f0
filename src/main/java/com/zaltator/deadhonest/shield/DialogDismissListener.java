package com.zaltator.deadhonest.shield;

import android.content.DialogInterface;

/**
 * Positive-button handler: it only closes the dialog.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {
    final AwardDialogTask2 dialogTask;

    DialogDismissListener(AwardDialogTask2 dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
