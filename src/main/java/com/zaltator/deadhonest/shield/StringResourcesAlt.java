/*
 * Maps 35 string names to IDs numbered without gaps from 0x7f050000 (grow) to 0x7f050022 (juice),
 * listed by name. Most names also appear in StringResources with different values: pot is
 * 0x7f050006 here and 0x7f06000b there. Names such as chance, flavor and shirt exist only in
 * StringResources. Values are static final, so readers embed them at compile time and must be
 * rebuilt after any change.
 */
package com.zaltator.deadhonest.shield;

public final class StringResourcesAlt {
    public static final int bend=0x7f050014;
    public static final int bone=0x7f050003;
    public static final int common_google_play_services_enable_button=0x7f050012;
    public static final int common_google_play_services_enable_text=0x7f050011;
    public static final int common_google_play_services_enable_title=0x7f050010;
    public static final int common_google_play_services_install_button=0x7f05000f;
    /**
     * Install text again has phone and tablet variants, with adjacent IDs 0x7f05000d and
     * 0x7f05000e.
     */
    public static final int common_google_play_services_install_text_phone=0x7f05000d;
    public static final int common_google_play_services_install_text_tablet=0x7f05000e;
    public static final int common_google_play_services_install_title=0x7f05000c;
    public static final int common_google_play_services_invalid_account_text=0x7f05001a;
    public static final int common_google_play_services_invalid_account_title=0x7f050019;
    public static final int common_google_play_services_network_error_text=0x7f050018;
    public static final int common_google_play_services_network_error_title=0x7f050017;
    /**
     * Only entry here with no counterpart in StringResources.
     */
    public static final int common_google_play_services_notification_needs_installation_title=0x7f050007;
    public static final int common_google_play_services_unknown_issue=0x7f05001b;
    public static final int common_google_play_services_unsupported_text=0x7f05001d;
    public static final int common_google_play_services_unsupported_title=0x7f05001c;
    public static final int common_google_play_services_update_button=0x7f05001e;
    public static final int common_google_play_services_update_text=0x7f050015;
    public static final int common_google_play_services_update_title=0x7f050013;
    public static final int common_signin_button_text=0x7f05001f;
    public static final int common_signin_button_text_long=0x7f050020;
    public static final int competition=0x7f05000a;
    public static final int earn=0x7f050001;
    public static final int fever=0x7f050021;
    public static final int floor=0x7f05000b;
    public static final int grow=0x7f050000;
    public static final int idea=0x7f050005;
    /**
     * Highest value in this class, 0x22 above grow, which covers all 35 entries.
     */
    public static final int juice=0x7f050022;
    public static final int left=0x7f050002;
    public static final int near=0x7f050004;
    public static final int pot=0x7f050006;
    public static final int purpose=0x7f050016;
    public static final int reasonable=0x7f050009;
    public static final int salary=0x7f050008;
}
