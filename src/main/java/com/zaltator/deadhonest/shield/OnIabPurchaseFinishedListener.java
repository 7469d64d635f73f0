package com.zaltator.deadhonest.shield;

/**
 * Listener that notifies other objects of purchases finished events.
 */
public interface OnIabPurchaseFinishedListener {
    /** Notifies listener that a purchase operation has finished. */
    public void onIabPurchaseFinished(IabResult result, Purchase info);
}
