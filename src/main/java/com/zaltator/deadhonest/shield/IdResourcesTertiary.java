/*
 * Holds one ID constant, which must match the packaged resource table.
 */
package com.zaltator.deadhonest.shield;

public final class IdResourcesTertiary {
    public static final int though=0x7f080000;
}
