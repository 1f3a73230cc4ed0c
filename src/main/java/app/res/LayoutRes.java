/*
 * Gives each layout name a fixed, distinct int as a public static final field, with no methods and
 * no state. Values rise in the same order as the alphabetical names, but they are not always
 * consecutive.
 */
package app.res;

/**
 * The range here, 2131492864 to 2131493060, lies wholly above the drawable constants. An int from
 * this class never equals one from that class.
 */
public final class LayoutRes {
    /**
     * This starts a run of 28 consecutive values that ends at abc_tooltip, 2131492891.
     */
    public static final int abc_action_bar_title_item = 2131492864;

    public static final int abc_action_bar_up_container = 2131492865;

    public static final int abc_action_menu_item_layout = 2131492866;

    public static final int abc_action_menu_layout = 2131492867;

    public static final int abc_action_mode_bar = 2131492868;

    public static final int abc_action_mode_close_item_material = 2131492869;

    public static final int abc_activity_chooser_view = 2131492870;

    public static final int abc_activity_chooser_view_list_item = 2131492871;

    public static final int abc_alert_dialog_button_bar_material = 2131492872;

    public static final int abc_alert_dialog_material = 2131492873;

    public static final int abc_alert_dialog_title_material = 2131492874;

    public static final int abc_cascading_menu_item_layout = 2131492875;

    public static final int abc_dialog_title_material = 2131492876;

    public static final int abc_expanded_menu_layout = 2131492877;

    public static final int abc_list_menu_item_checkbox = 2131492878;

    public static final int abc_list_menu_item_icon = 2131492879;

    public static final int abc_list_menu_item_layout = 2131492880;

    public static final int abc_list_menu_item_radio = 2131492881;

    public static final int abc_popup_menu_header_item_layout = 2131492882;

    public static final int abc_popup_menu_item_layout = 2131492883;

    public static final int abc_screen_content_include = 2131492884;

    public static final int abc_screen_simple = 2131492885;

    public static final int abc_screen_simple_overlay_action_mode = 2131492886;

    public static final int abc_screen_toolbar = 2131492887;

    public static final int abc_search_dropdown_item_icons_2line = 2131492888;

    public static final int abc_search_view = 2131492889;

    public static final int abc_select_dialog_material = 2131492890;

    public static final int abc_tooltip = 2131492891;

    /**
     * The value steps by 27, from 2131492891 to 2131492918.
     */
    public static final int custom_dialog = 2131492918;

    /**
     * The value steps by 115, from 2131492918. The next field continues by one.
     */
    public static final int notification_action = 2131493033;

    public static final int notification_action_tombstone = 2131493034;

    /**
     * The value steps by 7, from 2131493034 to 2131493041.
     */
    public static final int notification_template_custom_big = 2131493041;

    public static final int notification_template_icon_group = 2131493042;

    /**
     * The value steps by 4, from 2131493042 to 2131493046.
     */
    public static final int notification_template_part_chronometer = 2131493046;

    public static final int notification_template_part_time = 2131493047;

    /**
     * The value steps by 9, from 2131493047. The two fields after this one continue by one.
     */
    public static final int select_dialog_item_material = 2131493056;

    public static final int select_dialog_multichoice_material = 2131493057;

    public static final int select_dialog_singlechoice_material = 2131493058;

    /**
     * The value 2131493059 is skipped here, one more than the previous field's 2131493058.
     */
    public static final int support_simple_spinner_dropdown_item = 2131493060;
}
