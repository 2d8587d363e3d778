/*
 * Holds integer identifiers for UI string resources as public static final int constants, one per
 * name. Most take their value inline. The rest are declared blank and get their value in the
 * static initializer at the end of the class. Every value is distinct, and the values rise in
 * declaration order, so each blank constant fills the gap its name leaves in the inline sequence.
 * Callers only read these fields, and no state changes after class initialization.
 */
package app.ui.strings;

/**
 * String resource identifiers.
 */
public final class StringIds {
    /**
     * The first run of values climbs by exactly one per line, from 2131623936 here to 2131623962
     * at abc_toolbar_collapse_description. Keep that in mind when checking where a new value would
     * sit.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_menu_alt_shortcut_label = 2131623944;
    public static final int abc_menu_ctrl_shortcut_label = 2131623945;
    public static final int abc_menu_delete_shortcut_label = 2131623946;
    public static final int abc_menu_enter_shortcut_label = 2131623947;
    public static final int abc_menu_function_shortcut_label = 2131623948;
    public static final int abc_menu_meta_shortcut_label = 2131623949;
    public static final int abc_menu_shift_shortcut_label = 2131623950;
    public static final int abc_menu_space_shortcut_label = 2131623951;
    public static final int abc_menu_sym_shortcut_label = 2131623952;
    public static final int abc_prepend_shortcut_label = 2131623953;
    public static final int abc_search_hint = 2131623954;
    public static final int abc_searchview_description_clear = 2131623955;
    public static final int abc_searchview_description_query = 2131623956;
    public static final int abc_searchview_description_search = 2131623957;
    public static final int abc_searchview_description_submit = 2131623958;
    public static final int abc_searchview_description_voice = 2131623959;
    public static final int abc_shareactionprovider_share_with = 2131623960;
    public static final int abc_shareactionprovider_share_with_application = 2131623961;
    public static final int abc_toolbar_collapse_description = 2131623962;
    /**
     * The sequence jumps from 2131623962 to 2131623966 here. No constant in this class takes the
     * three values in between.
     */
    public static final int appbar_scrolling_view_behavior = 2131623966;
    public static final int bottom_sheet_behavior = 2131623968;
    /**
     * A blank final with no initializer, so its value comes from the static block. Unlike the
     * inline constants, it is not a compile-time constant expression, so other classes do not copy
     * its value at compile time. Reading it makes the JVM initialize StringIds first.
     */
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    /**
     * Shows how inline and block-assigned values interleave: character_counter_pattern gets
     * 2131623971 in the static block, this line takes 2131623972, and
     * clear_text_end_icon_content_description gets 2131623973 in the block.
     */
    public static final int chip_text = 2131623972;
    public static final int clear_text_end_icon_content_description;
    public static final int error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description;
    /**
     * The value 2131623974 sits between error_icon_content_description (2131623975) and the
     * preceding 2131623973, and no constant here uses it.
     */
    public static final int fab_transformation_scrim_behavior = 2131623977;
    public static final int fab_transformation_sheet_behavior = 2131623978;
    public static final int hide_bottom_view_on_scroll_behavior = 2131623981;
    public static final int icon_content_description = 2131623983;
    public static final int item_view_role_description = 2131623984;
    public static final int material_slider_range_end = 2131623985;
    public static final int material_slider_range_start = 2131623986;
    public static final int mtrl_badge_numberless_content_description = 2131623988;
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131623990;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131623991;
    public static final int mtrl_picker_a11y_next_month = 2131623992;
    public static final int mtrl_picker_a11y_prev_month = 2131623993;
    /**
     * Receives 2131623994 in the static block, which falls between mtrl_picker_a11y_prev_month
     * (2131623993) and mtrl_picker_cancel (2131623995).
     */
    public static final int mtrl_picker_announce_current_selection;
    public static final int mtrl_picker_cancel = 2131623995;
    public static final int mtrl_picker_confirm = 2131623996;
    public static final int mtrl_picker_date_header_selected = 2131623997;
    public static final int mtrl_picker_date_header_title = 2131623998;
    public static final int mtrl_picker_date_header_unselected = 2131623999;
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format = 2131624001;
    public static final int mtrl_picker_invalid_format_example = 2131624002;
    public static final int mtrl_picker_invalid_format_use = 2131624003;
    public static final int mtrl_picker_invalid_range = 2131624004;
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range = 2131624006;
    public static final int mtrl_picker_range_header_only_end_selected = 2131624007;
    public static final int mtrl_picker_range_header_only_start_selected = 2131624008;
    public static final int mtrl_picker_range_header_selected = 2131624009;
    public static final int mtrl_picker_range_header_title = 2131624010;
    public static final int mtrl_picker_range_header_unselected = 2131624011;
    public static final int mtrl_picker_save = 2131624012;
    public static final int mtrl_picker_text_input_date_hint = 2131624013;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131624014;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131624015;
    public static final int mtrl_picker_text_input_day_abbr = 2131624016;
    public static final int mtrl_picker_text_input_month_abbr = 2131624017;
    public static final int mtrl_picker_text_input_year_abbr = 2131624018;
    /**
     * These four toggle names are blank here and get the consecutive values 2131624019 through
     * 2131624022. That continues straight on from mtrl_picker_text_input_year_abbr at 2131624018.
     */
    public static final int mtrl_picker_toggle_to_calendar_input_mode;
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode;
    public static final int mtrl_picker_toggle_to_year_selection;
    public static final int password_toggle_content_description;
    /**
     * The inline sequence resumes at 2131624032, one above password_toggle_content_description,
     * which gets 2131624031 in the static block.
     */
    public static final int path_password_eye = 2131624032;
    public static final int path_password_eye_mask_strike_through = 2131624033;
    public static final int path_password_eye_mask_visible = 2131624034;
    public static final int path_password_strike_through = 2131624035;
    /**
     * Jumps from 2131624035 to 2131624046, and then to 2131624048 on the next line, leaving gaps
     * that no constant here fills.
     */
    public static final int search_menu_title = 2131624046;
    public static final int status_bar_notification_info_overflow = 2131624048;

    static {
        // Runs once, during class initialization, before any of these fields can be read from
        // outside. Java's definite-assignment rule requires each blank static final above to be
        // assigned exactly once in this block. Omitting one or assigning it twice stops
        // compilation.
        character_counter_content_description = 2131623969;
        character_counter_overflowed_content_description = 2131623970;
        character_counter_pattern = 2131623971;
        clear_text_end_icon_content_description = 2131623973;
        error_icon_content_description = 2131623975;
        exposed_dropdown_menu_content_description = 2131623976;
        mtrl_chip_close_icon_content_description = 2131623989;
        mtrl_picker_announce_current_selection = 2131623994;
        mtrl_picker_day_of_week_column_header = 2131624000;
        mtrl_picker_navigate_to_year_description = 2131624005;
        mtrl_picker_toggle_to_calendar_input_mode = 2131624019;
        mtrl_picker_toggle_to_day_selection = 2131624020;
        mtrl_picker_toggle_to_text_input_mode = 2131624021;
        mtrl_picker_toggle_to_year_selection = 2131624022;
        // Last blank constant. Its value is one below path_password_eye, which keeps the whole set
        // ascending in declaration order.
        password_toggle_content_description = 2131624031;
    }
}
