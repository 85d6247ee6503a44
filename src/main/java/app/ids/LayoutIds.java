package app.ids;

/**
 * Same 0xPPTTEEEE layout as the other ID classes, with type byte 0x0c for every field here. For
 * abc_action_bar_title_item, package 0x7f gives 2130706432, and 0x0c shifted left 16 adds 786432.
 * Entry 0 adds nothing, giving 2131492864. Values therefore run from 2131492864 up to at most
 * 2131558399 (0x7f0cffff). An ID with prefix 0x7f08 or 0x7f0e has a different type byte, so it
 * never equals any value here and cannot stand in where one of these is expected. Entry indices
 * skip, for example from 0x001b to 0x002a, so no ID can be derived from its neighbour. These are
 * compile-time constants inlined into callers, so changing one means recompiling every class that
 * reads it.
 */
public final class LayoutIds {
    // aapt resource value: 0x7f0c0000
    public static final int abc_action_bar_title_item = 2131492864;


    // aapt resource value: 0x7f0c0001
    public static final int abc_action_bar_up_container = 2131492865;


    // aapt resource value: 0x7f0c0002
    public static final int abc_action_menu_item_layout = 2131492866;


    // aapt resource value: 0x7f0c0003
    public static final int abc_action_menu_layout = 2131492867;


    // aapt resource value: 0x7f0c0004
    public static final int abc_action_mode_bar = 2131492868;


    // aapt resource value: 0x7f0c0005
    public static final int abc_action_mode_close_item_material = 2131492869;


    // aapt resource value: 0x7f0c0006
    public static final int abc_activity_chooser_view = 2131492870;


    // aapt resource value: 0x7f0c0007
    public static final int abc_activity_chooser_view_list_item = 2131492871;


    // aapt resource value: 0x7f0c0008
    public static final int abc_alert_dialog_button_bar_material = 2131492872;


    // aapt resource value: 0x7f0c0009
    public static final int abc_alert_dialog_material = 2131492873;


    // aapt resource value: 0x7f0c000a
    public static final int abc_alert_dialog_title_material = 2131492874;


    // aapt resource value: 0x7f0c000b
    public static final int abc_cascading_menu_item_layout = 2131492875;


    // aapt resource value: 0x7f0c000c
    public static final int abc_dialog_title_material = 2131492876;


    // aapt resource value: 0x7f0c000d
    public static final int abc_expanded_menu_layout = 2131492877;


    // aapt resource value: 0x7f0c000e
    public static final int abc_list_menu_item_checkbox = 2131492878;


    // aapt resource value: 0x7f0c000f
    public static final int abc_list_menu_item_icon = 2131492879;


    // aapt resource value: 0x7f0c0010
    public static final int abc_list_menu_item_layout = 2131492880;


    // aapt resource value: 0x7f0c0011
    public static final int abc_list_menu_item_radio = 2131492881;


    // aapt resource value: 0x7f0c0012
    public static final int abc_popup_menu_header_item_layout = 2131492882;


    // aapt resource value: 0x7f0c0013
    public static final int abc_popup_menu_item_layout = 2131492883;


    // aapt resource value: 0x7f0c0014
    public static final int abc_screen_content_include = 2131492884;


    // aapt resource value: 0x7f0c0015
    public static final int abc_screen_simple = 2131492885;


    // aapt resource value: 0x7f0c0016
    public static final int abc_screen_simple_overlay_action_mode = 2131492886;


    // aapt resource value: 0x7f0c0017
    public static final int abc_screen_toolbar = 2131492887;


    // aapt resource value: 0x7f0c0018
    public static final int abc_search_dropdown_item_icons_2line = 2131492888;


    // aapt resource value: 0x7f0c0019
    public static final int abc_search_view = 2131492889;


    // aapt resource value: 0x7f0c001a
    public static final int abc_select_dialog_material = 2131492890;


    // aapt resource value: 0x7f0c001b
    public static final int abc_tooltip = 2131492891;


    // aapt resource value: 0x7f0c002a
    public static final int custom_dialog = 2131492906;


    // aapt resource value: 0x7f0c0042
    public static final int notification_action = 2131492930;


    // aapt resource value: 0x7f0c0043
    public static final int notification_action_tombstone = 2131492931;


    // aapt resource value: 0x7f0c004a
    public static final int notification_template_custom_big = 2131492938;


    // aapt resource value: 0x7f0c004b
    public static final int notification_template_icon_group = 2131492939;


    // aapt resource value: 0x7f0c004f
    public static final int notification_template_part_chronometer = 2131492943;


    // aapt resource value: 0x7f0c0050
    public static final int notification_template_part_time = 2131492944;


    // aapt resource value: 0x7f0c0052
    public static final int select_dialog_item_material = 2131492946;


    // aapt resource value: 0x7f0c0053
    public static final int select_dialog_multichoice_material = 2131492947;


    // aapt resource value: 0x7f0c0054
    public static final int select_dialog_singlechoice_material = 2131492948;


    // aapt resource value: 0x7f0c0055
    public static final int support_simple_spinner_dropdown_item = 2131492949;

}
