package app.ids;

public final class DrawableIds {
    // aapt resource value: 0x7f080007
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;


    // aapt resource value: 0x7f080008
    public static final int abc_action_bar_item_background_material = 2131230728;


    // aapt resource value: 0x7f080009
    public static final int abc_btn_borderless_material = 2131230729;


    // aapt resource value: 0x7f08000a
    public static final int abc_btn_check_material = 2131230730;


    // aapt resource value: 0x7f08000b
    public static final int abc_btn_check_material_anim = 2131230731;


    // aapt resource value: 0x7f08000c
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;


    // aapt resource value: 0x7f08000d
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;


    // aapt resource value: 0x7f08000e
    public static final int abc_btn_colored_material = 2131230734;


    // aapt resource value: 0x7f08000f
    public static final int abc_btn_default_mtrl_shape = 2131230735;


    // aapt resource value: 0x7f080010
    public static final int abc_btn_radio_material = 2131230736;


    // aapt resource value: 0x7f080011
    public static final int abc_btn_radio_material_anim = 2131230737;


    // aapt resource value: 0x7f080012
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;


    // aapt resource value: 0x7f080013
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;


    // aapt resource value: 0x7f080014
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;


    // aapt resource value: 0x7f080015
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;


    // aapt resource value: 0x7f080016
    public static final int abc_cab_background_internal_bg = 2131230742;


    // aapt resource value: 0x7f080017
    public static final int abc_cab_background_top_material = 2131230743;


    // aapt resource value: 0x7f080018
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;


    // aapt resource value: 0x7f080019
    public static final int abc_control_background_material = 2131230745;


    // aapt resource value: 0x7f08001a
    public static final int abc_dialog_material_background = 2131230746;


    // aapt resource value: 0x7f08001b
    public static final int abc_edit_text_material = 2131230747;


    // aapt resource value: 0x7f08001c
    public static final int abc_ic_ab_back_material = 2131230748;


    // aapt resource value: 0x7f08001d
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;


    // aapt resource value: 0x7f08001e
    public static final int abc_ic_clear_material = 2131230750;


    // aapt resource value: 0x7f08001f
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;


    // aapt resource value: 0x7f080020
    public static final int abc_ic_go_search_api_material = 2131230752;


    // aapt resource value: 0x7f080021
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;


    // aapt resource value: 0x7f080022
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;


    // aapt resource value: 0x7f080023
    public static final int abc_ic_menu_overflow_material = 2131230755;


    // aapt resource value: 0x7f080024
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;


    // aapt resource value: 0x7f080025
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;


    // aapt resource value: 0x7f080026
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;


    // aapt resource value: 0x7f080027
    public static final int abc_ic_search_api_material = 2131230759;


    // aapt resource value: 0x7f080028
    public static final int abc_ic_star_black_16dp = 2131230760;


    // aapt resource value: 0x7f080029
    public static final int abc_ic_star_black_36dp = 2131230761;


    // aapt resource value: 0x7f08002a
    public static final int abc_ic_star_black_48dp = 2131230762;


    // aapt resource value: 0x7f08002b
    public static final int abc_ic_star_half_black_16dp = 2131230763;


    // aapt resource value: 0x7f08002c
    public static final int abc_ic_star_half_black_36dp = 2131230764;


    // aapt resource value: 0x7f08002d
    public static final int abc_ic_star_half_black_48dp = 2131230765;


    // aapt resource value: 0x7f08002e
    public static final int abc_ic_voice_search_api_material = 2131230766;


    // aapt resource value: 0x7f08002f
    public static final int abc_item_background_holo_dark = 2131230767;


    // aapt resource value: 0x7f080030
    public static final int abc_item_background_holo_light = 2131230768;


    // aapt resource value: 0x7f080031
    public static final int abc_list_divider_material = 2131230769;


    // aapt resource value: 0x7f080032
    public static final int abc_list_divider_mtrl_alpha = 2131230770;


    // aapt resource value: 0x7f080033
    public static final int abc_list_focused_holo = 2131230771;


    // aapt resource value: 0x7f080034
    public static final int abc_list_longpressed_holo = 2131230772;


    // aapt resource value: 0x7f080035
    public static final int abc_list_pressed_holo_dark = 2131230773;


    // aapt resource value: 0x7f080036
    public static final int abc_list_pressed_holo_light = 2131230774;


    // aapt resource value: 0x7f080037
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;


    // aapt resource value: 0x7f080038
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;


    // aapt resource value: 0x7f080039
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;


    // aapt resource value: 0x7f08003a
    public static final int abc_list_selector_disabled_holo_light = 2131230778;


    // aapt resource value: 0x7f08003b
    public static final int abc_list_selector_holo_dark = 2131230779;


    // aapt resource value: 0x7f08003c
    public static final int abc_list_selector_holo_light = 2131230780;


    // aapt resource value: 0x7f08003d
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;


    // aapt resource value: 0x7f08003e
    public static final int abc_popup_background_mtrl_mult = 2131230782;


    // aapt resource value: 0x7f08003f
    public static final int abc_ratingbar_indicator_material = 2131230783;


    // aapt resource value: 0x7f080040
    public static final int abc_ratingbar_material = 2131230784;


    // aapt resource value: 0x7f080041
    public static final int abc_ratingbar_small_material = 2131230785;


    // aapt resource value: 0x7f080042
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;


    // aapt resource value: 0x7f080043
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;


    // aapt resource value: 0x7f080044
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;


    // aapt resource value: 0x7f080045
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;


    // aapt resource value: 0x7f080046
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;


    // aapt resource value: 0x7f080047
    public static final int abc_seekbar_thumb_material = 2131230791;


    // aapt resource value: 0x7f080048
    public static final int abc_seekbar_tick_mark_material = 2131230792;


    // aapt resource value: 0x7f080049
    public static final int abc_seekbar_track_material = 2131230793;


    // aapt resource value: 0x7f08004a
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;


    // aapt resource value: 0x7f08004b
    public static final int abc_spinner_textfield_background_material = 2131230795;


    // aapt resource value: 0x7f08004c
    public static final int abc_switch_thumb_material = 2131230796;


    // aapt resource value: 0x7f08004d
    public static final int abc_switch_track_mtrl_alpha = 2131230797;


    // aapt resource value: 0x7f08004e
    public static final int abc_tab_indicator_material = 2131230798;


    // aapt resource value: 0x7f08004f
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;


    // aapt resource value: 0x7f080050
    public static final int abc_text_cursor_material = 2131230800;


    // aapt resource value: 0x7f080051
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;


    // aapt resource value: 0x7f080052
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;


    // aapt resource value: 0x7f080053
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;


    // aapt resource value: 0x7f080054
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;


    // aapt resource value: 0x7f080055
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;


    // aapt resource value: 0x7f080056
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;


    // aapt resource value: 0x7f080057
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;


    // aapt resource value: 0x7f080058
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;


    // aapt resource value: 0x7f080059
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;


    // aapt resource value: 0x7f08005a
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;


    // aapt resource value: 0x7f08005b
    public static final int abc_textfield_search_material = 2131230811;


    // aapt resource value: 0x7f08005c
    public static final int abc_vector_test = 2131230812;


    // aapt resource value: 0x7f080061
    public static final int btn_checkbox_checked_mtrl = 2131230817;


    // aapt resource value: 0x7f080062
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230818;


    // aapt resource value: 0x7f080063
    public static final int btn_checkbox_unchecked_mtrl = 2131230819;


    // aapt resource value: 0x7f080064
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230820;


    // aapt resource value: 0x7f080065
    public static final int btn_radio_off_mtrl = 2131230821;


    // aapt resource value: 0x7f080066
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230822;


    // aapt resource value: 0x7f080067
    public static final int btn_radio_on_mtrl = 2131230823;


    // aapt resource value: 0x7f080068
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230824;


    // aapt resource value: 0x7f0800c4
    public static final int notification_action_background = 2131230916;


    // aapt resource value: 0x7f0800c5
    public static final int notification_bg = 2131230917;


    // aapt resource value: 0x7f0800c6
    public static final int notification_bg_low = 2131230918;


    // aapt resource value: 0x7f0800c7
    public static final int notification_bg_low_normal = 2131230919;


    // aapt resource value: 0x7f0800c8
    public static final int notification_bg_low_pressed = 2131230920;


    // aapt resource value: 0x7f0800c9
    public static final int notification_bg_normal = 2131230921;


    // aapt resource value: 0x7f0800ca
    public static final int notification_bg_normal_pressed = 2131230922;


    // aapt resource value: 0x7f0800cb
    public static final int notification_icon_background = 2131230923;


    // aapt resource value: 0x7f0800cc
    public static final int notification_template_icon_bg = 2131230924;


    // aapt resource value: 0x7f0800cd
    public static final int notification_template_icon_low_bg = 2131230925;


    // aapt resource value: 0x7f0800ce
    public static final int notification_tile_bg = 2131230926;


    // aapt resource value: 0x7f0800cf
    public static final int notify_panel_notification_icon_bg = 2131230927;


    // aapt resource value: 0x7f0800d8
    public static final int tooltip_frame_dark = 2131230936;


    // aapt resource value: 0x7f0800d9
    public static final int tooltip_frame_light = 2131230937;

}
