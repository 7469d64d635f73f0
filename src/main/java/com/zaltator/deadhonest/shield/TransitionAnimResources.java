/*
 * Holds the same six names with the same values as AnimResources, so a lookup through either class
 * gives the same IDs.
 */
package com.zaltator.deadhonest.shield;

public final class TransitionAnimResources {
    public static final int in1=0x7f030000;
    public static final int in2=0x7f030001;
    public static final int in3=0x7f030002;
    public static final int in4=0x7f030003;
    public static final int in5=0x7f030004;
    public static final int out=0x7f030005;
}
