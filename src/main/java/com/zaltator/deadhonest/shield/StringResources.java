/*
 * Maps 44 string names to integer IDs, numbered without gaps from 0x7f060000 (grow) to 0x7f06002b
 * (juice) and listed by name rather than by value. The common_google_play_services entries split
 * each situation into separate title, text and button IDs. StringResourcesAlt holds a smaller,
 * overlapping set of names under other values. For example, bend is 0x7f060018 here and 0x7f050014
 * there, so the class used decides which number a name gives. Readers compile these static final
 * values in and need rebuilding after a change.
 */
package com.zaltator.deadhonest.shield;

public final class StringResources {
    public static final int bend=0x7f060018;
    public static final int bone=0x7f060003;
    public static final int chance=0x7f06001c;
    public static final int commerce=0x7f06002a;
    public static final int common_google_play_services_enable_button=0x7f060016;
    public static final int common_google_play_services_enable_text=0x7f060015;
    public static final int common_google_play_services_enable_title=0x7f060014;
    public static final int common_google_play_services_install_button=0x7f060013;
    /**
     * Install text comes in phone and tablet variants, with adjacent IDs 0x7f060011 and
     * 0x7f060012.
     */
    public static final int common_google_play_services_install_text_phone=0x7f060011;
    public static final int common_google_play_services_install_text_tablet=0x7f060012;
    public static final int common_google_play_services_install_title=0x7f060010;
    public static final int common_google_play_services_invalid_account_text=0x7f060020;
    public static final int common_google_play_services_invalid_account_title=0x7f06001f;
    public static final int common_google_play_services_network_error_text=0x7f06001e;
    public static final int common_google_play_services_network_error_title=0x7f06001d;
    public static final int common_google_play_services_unknown_issue=0x7f060021;
    public static final int common_google_play_services_unsupported_text=0x7f060023;
    public static final int common_google_play_services_unsupported_title=0x7f060022;
    public static final int common_google_play_services_update_button=0x7f060024;
    public static final int common_google_play_services_update_text=0x7f060019;
    public static final int common_google_play_services_update_title=0x7f060017;
    /**
     * Sign-in button text has a short form and a long form, with consecutive IDs.
     */
    public static final int common_signin_button_text=0x7f060025;
    public static final int common_signin_button_text_long=0x7f060026;
    public static final int comparison=0x7f060028;
    public static final int competition=0x7f06000e;
    public static final int earn=0x7f060001;
    public static final int efficiency=0x7f06001b;
    public static final int fever=0x7f060027;
    public static final int flavor=0x7f060008;
    public static final int floor=0x7f06000f;
    public static final int fool=0x7f060006;
    public static final int forget=0x7f060029;
    /**
     * Lowest value in this class, 0x7f060000, listed far from the start because entries are sorted
     * by name.
     */
    public static final int grow=0x7f060000;
    public static final int idea=0x7f060005;
    public static final int juice=0x7f06002b;
    public static final int left=0x7f060002;
    public static final int near=0x7f060004;
    public static final int otherwise=0x7f060009;
    public static final int pot=0x7f06000b;
    public static final int purpose=0x7f06001a;
    public static final int reasonable=0x7f06000d;
    public static final int salary=0x7f06000c;
    public static final int shine=0x7f06000a;
    public static final int shirt=0x7f060007;
}
