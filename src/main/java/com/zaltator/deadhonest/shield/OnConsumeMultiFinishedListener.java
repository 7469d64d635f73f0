package com.zaltator.deadhonest.shield;

import java.util.List;

/**
 * Callback that notifies when a multi-consume operation finishes.
 */
public interface OnConsumeMultiFinishedListener {
    /**
     * Called to notify that a consume multi-finished operation completed.
     * @param purchases The purchases that were consumed.
     * @param results The results of each consume operation, corresponding to each
     *     purchase.
     */
    public void onConsumeMultiFinished(List<Purchase> purchases,
                                       List<IabResult> results);
}
