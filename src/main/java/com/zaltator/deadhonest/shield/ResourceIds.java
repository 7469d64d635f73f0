/*
 * Holds only static final int constants named for resources, read as ResourceIds.name without an
 * instance.
 */
package com.zaltator.deadhonest.shield;

/**
 * <p>
 * Resource ID constants.
 * </p>
 */
public final class ResourceIds
{

    /**
     * Each initializer is a compile-time constant, so javac copies the value into every class that
     * reads it; after a value changes, every reader must be recompiled or it keeps the old number.
     */
    public static final int earn = 2131099649;
    public static final int flavor = 2131099656;
    public static final int fool = 2131099654;
    public static final int idea = 2131099653;
    public static final int left = 2131099650;
    public static final int near = 2131099652;
    public static final int shirt = 2131099655;
    public static final int common_google_play_services_enable_text = 2131099669;
    public static final int common_google_play_services_enable_title = 2131099668;
    public static final int common_google_play_services_install_button = 2131099667;
    public static final int common_google_play_services_install_text_phone = 2131099665;
    public static final int common_google_play_services_install_text_tablet = 2131099666;
    public static final int common_google_play_services_install_title = 2131099664;
    public static final int common_google_play_services_update_button = 2131099684;
    public static final int common_google_play_services_update_text = 2131099673;
    public static final int common_google_play_services_update_title = 2131099671;
    public static final int common_google_play_services_enable_button = 2131099670;
    /**
     * The 44 values are all distinct and together form one unbroken run of consecutive integers,
     * declared in no numeric order, so any added value inside that run would duplicate an existing
     * one.
     */
    public static final int competition = 2131099662;
    public static final int grow = 2131099648;
    public static final int otherwise = 2131099657;
    public static final int pot = 2131099659;
    public static final int shine = 2131099658;
    public static final int floor = 2131099663;
    public static final int reasonable = 2131099661;
    public static final int salary = 2131099660;
    public static final int common_google_play_services_unsupported_text = 2131099683;
    public static final int common_google_play_services_network_error_text = 2131099678;
    public static final int common_google_play_services_unsupported_title = 2131099682;
    public static final int common_google_play_services_invalid_account_text = 2131099680;
    public static final int common_google_play_services_network_error_title = 2131099677;
    public static final int common_google_play_services_invalid_account_title = 2131099679;
    public static final int common_google_play_services_unknown_issue = 2131099681;
    public static final int chance = 2131099676;
    public static final int bend = 2131099672;
    public static final int efficiency = 2131099675;
    public static final int purpose = 2131099674;
    public static final int common_signin_button_text = 2131099685;
    public static final int comparison = 2131099688;
    public static final int fever = 2131099687;
    public static final int commerce = 2131099690;
    public static final int common_signin_button_text_long = 2131099686;
    public static final int forget = 2131099689;
    public static final int juice = 2131099691;
    public static final int bone = 2131099651;

}
