/*
 * Dialog button handler that only dismisses the dialog; neither the pressed button nor the held
 * task changes what it does.
 */
package com.zaltator.deadhonest.shield;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final PopularizeAwardDialogTask dialogTask;

    DialogDismissListener(PopularizeAwardDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
