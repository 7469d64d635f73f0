/*
 * Maps drawable names to integer resource IDs. Each value is a static final int, so Java copies it
 * into every class that reads it at compile time, and those classes must be rebuilt after a value
 * changes here. Values must match the IDs in the packaged resource table, or a lookup gets a
 * different image or none. Entries are listed by name, not by value, so the lowest value, tap,
 * appears near the end.
 */
package com.zaltator.deadhonest.shield;

public final class DrawableResources {
    public static final int aside=0x7f020005;
    public static final int big=0x7f02001f;
    public static final int camp=0x7f020003;
    /**
     * The sign-in icon entries give one ID for each combination of state and theme, numbered
     * consecutively in the order listed, from 0x7f020007 up to the pressed_light entry at
     * 0x7f020012.
     */
    public static final int common_signin_btn_icon_dark=0x7f020007;
    public static final int common_signin_btn_icon_disabled_dark=0x7f020008;
    public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020009;
    public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000a;
    public static final int common_signin_btn_icon_disabled_light=0x7f02000b;
    public static final int common_signin_btn_icon_focus_dark=0x7f02000c;
    public static final int common_signin_btn_icon_focus_light=0x7f02000d;
    public static final int common_signin_btn_icon_light=0x7f02000e;
    public static final int common_signin_btn_icon_normal_dark=0x7f02000f;
    public static final int common_signin_btn_icon_normal_light=0x7f020010;
    public static final int common_signin_btn_icon_pressed_dark=0x7f020011;
    public static final int common_signin_btn_icon_pressed_light=0x7f020012;
    /**
     * The sign-in text entries continue the same pattern, with consecutive IDs from 0x7f020013 up
     * to 0x7f02001e in listed order.
     */
    public static final int common_signin_btn_text_dark=0x7f020013;
    public static final int common_signin_btn_text_disabled_dark=0x7f020014;
    public static final int common_signin_btn_text_disabled_focus_dark=0x7f020015;
    public static final int common_signin_btn_text_disabled_focus_light=0x7f020016;
    public static final int common_signin_btn_text_disabled_light=0x7f020017;
    public static final int common_signin_btn_text_focus_dark=0x7f020018;
    public static final int common_signin_btn_text_focus_light=0x7f020019;
    public static final int common_signin_btn_text_light=0x7f02001a;
    public static final int common_signin_btn_text_normal_dark=0x7f02001b;
    public static final int common_signin_btn_text_normal_light=0x7f02001c;
    public static final int common_signin_btn_text_pressed_dark=0x7f02001d;
    public static final int common_signin_btn_text_pressed_light=0x7f02001e;
    public static final int condition=0x7f020025;
    /**
     * The four +1 icon sizes take consecutive IDs in the order listed, from 0x7f020020 to
     * 0x7f020023.
     */
    public static final int ic_plusone_medium_off_client=0x7f020020;
    public static final int ic_plusone_small_off_client=0x7f020021;
    public static final int ic_plusone_standard_off_client=0x7f020022;
    public static final int ic_plusone_tall_off_client=0x7f020023;
    public static final int line=0x7f020002;
    public static final int lump=0x7f020001;
    public static final int make=0x7f020006;
    public static final int rid=0x7f020004;
    /**
     * Lowest value in this class, even though it is listed near the end.
     */
    public static final int tap=0x7f020000;
    public static final int upper=0x7f020024;
}
