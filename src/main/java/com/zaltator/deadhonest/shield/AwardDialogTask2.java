package com.zaltator.deadhonest.shield;

import android.app.AlertDialog;

class AwardDialogTask2 implements Runnable {
    private final String describe;

    AwardDialogTask2(String describe) {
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
        ibuilder.setCancelable(false);
        ibuilder.create().show();
    }
}
