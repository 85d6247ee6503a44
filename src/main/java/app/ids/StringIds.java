package app.ids;

/**
 * Type byte 0x0e is shared by every field, so values start at 2130706432 + 917504 (0x0e0000) =
 * 2131623936 for entry 0 and cannot exceed 2131689471. For example, search_menu_title has entry
 * 0x0071, which is 113, so its ID is 2131623936 + 113 = 2131624049. Indices jump from 0x001a to
 * 0x0071 and then to 0x0073, so neighbours are not one apart. As in the other ID classes, each hex
 * comment must agree with its decimal literal. Callers hold inlined copies that change only when
 * they are recompiled.
 */
public final class StringIds {
    // aapt resource value: 0x7f0e0000
    public static final int abc_action_bar_home_description = 2131623936;


    // aapt resource value: 0x7f0e0001
    public static final int abc_action_bar_up_description = 2131623937;


    // aapt resource value: 0x7f0e0002
    public static final int abc_action_menu_overflow_description = 2131623938;


    // aapt resource value: 0x7f0e0003
    public static final int abc_action_mode_done = 2131623939;


    // aapt resource value: 0x7f0e0004
    public static final int abc_activity_chooser_view_see_all = 2131623940;


    // aapt resource value: 0x7f0e0005
    public static final int abc_activitychooserview_choose_application = 2131623941;


    // aapt resource value: 0x7f0e0006
    public static final int abc_capital_off = 2131623942;


    // aapt resource value: 0x7f0e0007
    public static final int abc_capital_on = 2131623943;


    // aapt resource value: 0x7f0e0008
    public static final int abc_menu_alt_shortcut_label = 2131623944;


    // aapt resource value: 0x7f0e0009
    public static final int abc_menu_ctrl_shortcut_label = 2131623945;


    // aapt resource value: 0x7f0e000a
    public static final int abc_menu_delete_shortcut_label = 2131623946;


    // aapt resource value: 0x7f0e000b
    public static final int abc_menu_enter_shortcut_label = 2131623947;


    // aapt resource value: 0x7f0e000c
    public static final int abc_menu_function_shortcut_label = 2131623948;


    // aapt resource value: 0x7f0e000d
    public static final int abc_menu_meta_shortcut_label = 2131623949;


    // aapt resource value: 0x7f0e000e
    public static final int abc_menu_shift_shortcut_label = 2131623950;


    // aapt resource value: 0x7f0e000f
    public static final int abc_menu_space_shortcut_label = 2131623951;


    // aapt resource value: 0x7f0e0010
    public static final int abc_menu_sym_shortcut_label = 2131623952;


    // aapt resource value: 0x7f0e0011
    public static final int abc_prepend_shortcut_label = 2131623953;


    // aapt resource value: 0x7f0e0012
    public static final int abc_search_hint = 2131623954;


    // aapt resource value: 0x7f0e0013
    public static final int abc_searchview_description_clear = 2131623955;


    // aapt resource value: 0x7f0e0014
    public static final int abc_searchview_description_query = 2131623956;


    // aapt resource value: 0x7f0e0015
    public static final int abc_searchview_description_search = 2131623957;


    // aapt resource value: 0x7f0e0016
    public static final int abc_searchview_description_submit = 2131623958;


    // aapt resource value: 0x7f0e0017
    public static final int abc_searchview_description_voice = 2131623959;


    // aapt resource value: 0x7f0e0018
    public static final int abc_shareactionprovider_share_with = 2131623960;


    // aapt resource value: 0x7f0e0019
    public static final int abc_shareactionprovider_share_with_application = 2131623961;


    // aapt resource value: 0x7f0e001a
    public static final int abc_toolbar_collapse_description = 2131623962;


    // aapt resource value: 0x7f0e0071
    public static final int search_menu_title = 2131624049;


    // aapt resource value: 0x7f0e0073
    public static final int status_bar_notification_info_overflow = 2131624051;

}
