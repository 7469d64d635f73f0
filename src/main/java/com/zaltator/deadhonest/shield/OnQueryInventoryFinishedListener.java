package com.zaltator.deadhonest.shield;

/**
 * Listener that notifies other objects of inventory query finished events.
 */
public interface OnQueryInventoryFinishedListener {
    /**
     * Notifies the listener that an inventory query has finished with this result.
     */
    public void onQueryInventoryFinished(IabResult result, Inventory inv);
}
