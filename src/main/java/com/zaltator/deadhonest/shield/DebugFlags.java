/*
 * Constant flag fixed at true; since it is static final, readers embed it at compile time.
 */
package com.zaltator.deadhonest.shield;

public final class DebugFlags {
    public static final boolean DEBUG=true;
}
