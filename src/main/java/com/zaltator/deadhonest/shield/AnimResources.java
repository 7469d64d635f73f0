/*
 * Holds six animation resource IDs as compile-time constants, in1 to in5 and out, with consecutive
 * values; each must match the packaged resource table.
 */
package com.zaltator.deadhonest.shield;

public final class AnimResources {
    public static final int in1=0x7f030000;
    public static final int in2=0x7f030001;
    public static final int in3=0x7f030002;
    public static final int in4=0x7f030003;
    public static final int in5=0x7f030004;
    public static final int out=0x7f030005;
}
