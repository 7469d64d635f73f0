/*
 * Maps 27 names to integer IDs that share the upper half 0x7f08. Entries are sorted by name, not
 * value. ResourceIdsSecondary lists the same names in the same order with the same low halves.
 * Because every value is static final, readers embed it at compile time and must be rebuilt after
 * a change.
 */
package com.zaltator.deadhonest.shield;

public final class ResourceIdsPrimary {
    public static final int advantage=0x7f080015;
    public static final int afford=0x7f080005;
    public static final int among=0x7f080009;
    public static final int common_signin_btn_text_dark=0x7f080017;
    public static final int common_signin_btn_text_light=0x7f080018;
    public static final int cut=0x7f08000d;
    public static final int discovery=0x7f08000f;
    public static final int east=0x7f080013;
    public static final int fortune=0x7f080008;
    public static final int garden=0x7f080016;
    public static final int governor=0x7f080007;
    public static final int interest=0x7f080012;
    public static final int lift=0x7f080001;
    public static final int manage=0x7f080002;
    public static final int maybe=0x7f080014;
    public static final int medical=0x7f080011;
    public static final int news=0x7f08000e;
    /**
     * Lowest value here; values run without gaps from this entry up to signal at 0x7f08001a.
     */
    public static final int night=0x7f080000;
    public static final int old=0x7f080010;
    public static final int operate=0x7f08000c;
    public static final int parent=0x7f080004;
    public static final int press=0x7f080019;
    public static final int property=0x7f08000b;
    public static final int realize=0x7f080006;
    public static final int signal=0x7f08001a;
    public static final int theatrical=0x7f080003;
    public static final int what=0x7f08000a;
}
