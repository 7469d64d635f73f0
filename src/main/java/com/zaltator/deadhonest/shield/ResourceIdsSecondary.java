/*
 * Same 27 names as ResourceIdsPrimary, each with the same low half but the upper half 0x7f06. So
 * night is 0x7f060000 here and 0x7f080000 there, and the class used decides which number a name
 * gives. Values are static final and are compiled into their readers.
 */
package com.zaltator.deadhonest.shield;

public final class ResourceIdsSecondary {
    public static final int advantage=0x7f060015;
    public static final int afford=0x7f060005;
    public static final int among=0x7f060009;
    public static final int common_signin_btn_text_dark=0x7f060017;
    public static final int common_signin_btn_text_light=0x7f060018;
    public static final int cut=0x7f06000d;
    public static final int discovery=0x7f06000f;
    public static final int east=0x7f060013;
    public static final int fortune=0x7f060008;
    public static final int garden=0x7f060016;
    public static final int governor=0x7f060007;
    public static final int interest=0x7f060012;
    public static final int lift=0x7f060001;
    public static final int manage=0x7f060002;
    public static final int maybe=0x7f060014;
    public static final int medical=0x7f060011;
    public static final int news=0x7f06000e;
    /**
     * Lowest value here; values run without gaps up to signal.
     */
    public static final int night=0x7f060000;
    public static final int old=0x7f060010;
    public static final int operate=0x7f06000c;
    public static final int parent=0x7f060004;
    public static final int press=0x7f060019;
    public static final int property=0x7f06000b;
    public static final int realize=0x7f060006;
    /**
     * Highest value here, 0x1a above night, which covers all 27 entries.
     */
    public static final int signal=0x7f06001a;
    public static final int theatrical=0x7f060003;
    public static final int what=0x7f06000a;
}
