/*
 * Holds one ID constant; its value must match the packaged resource table.
 */
package com.zaltator.deadhonest.shield;

public final class ExtraIds {
    public static final int though=0x7f090000;
}
