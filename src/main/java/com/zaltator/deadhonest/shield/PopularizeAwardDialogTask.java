/*
 * Shows the award message in a dialog whose title and button text come from LocaleHelper;
 * PopularizeManager.awardDialog posts it through runOnUiThread.
 */
package com.zaltator.deadhonest.shield;

import android.app.AlertDialog;

class PopularizeAwardDialogTask implements Runnable {
    private final String describe;

    PopularizeAwardDialogTask(String describe) {
        this.describe = describe;
    }

    /**
     * Builds a dialog with PopularizeManager.mActivity, so it must run on the UI thread.
     */
    @Override
    public void run() {
        final AlertDialog.Builder ibuilder = new AlertDialog.Builder(PopularizeManager.mActivity);
        ibuilder.setMessage(describe);
        ibuilder.setTitle(LocaleHelper.sPrompt);
        ibuilder.setPositiveButton(LocaleHelper.sConfirm, new DialogDismissListener(this));
        // Since the dialog is not cancelable, only the confirm button, handled by
        // DialogDismissListener, closes it.
        ibuilder.setCancelable(false);
        ibuilder.create().show();
    }
}
