/*
 * Holds one XML resource ID that readers embed at compile time.
 */
package com.zaltator.deadhonest.shield;

public final class XmlResources {
    public static final int gtm_analytics=0x7f040000;
}
