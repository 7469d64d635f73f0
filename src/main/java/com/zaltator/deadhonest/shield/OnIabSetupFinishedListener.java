package com.zaltator.deadhonest.shield;

/**
 * Listener that notifies other objects of setup finished events.
 */
public interface OnIabSetupFinishedListener {
    /** Notifies listener that a setup operation has finished. */
    public void onIabSetupFinished(IabResult result);
}
