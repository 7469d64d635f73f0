package com.zaltator.deadhonest.shield;

/**
 * Listener that notifies other objects of purchases finished events.
 */
public interface OnConsumeFinishedListener {
    /** Notifies listener that a consume operation has finished. */
    public void onConsumeFinished(Purchase purchase, IabResult result);
}
