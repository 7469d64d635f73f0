/*
 * Holds owned purchases keyed by sku, filled by IabHelper's inventory query; a second purchase
 * with the same sku replaces the first.
 */
package com.zaltator.deadhonest.shield;

import java.util.HashMap;
import java.util.Map;

/**
 * The owned purchases, by sku.
 */
public class Inventory {
    private final Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }

    void addPurchase(Purchase p) {
        mPurchaseMap.put(p.getSku(), p);
    }
}
