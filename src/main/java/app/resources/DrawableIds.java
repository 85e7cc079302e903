/*
 * Holds a flat table of named int identifiers, each a public static final compile-time constant,
 * with no methods, behavior or shared state. Every value has the same upper half, 0x7f06, and its
 * lower half runs from 0x0000 to 0x009f, with no two fields equal, so each name stands for exactly
 * one number that callers can store, pass or compare. Because the fields are constant int
 * expressions, Java copies each value into every class that reads it when that class is compiled.
 */
package app.resources;

/**
 * The class is final, so it can't be subclassed. It declares no constructor, so Java still
 * supplies a public default one, though no instance is needed because every member is static.
 * Changing any value here only reaches code that is recompiled afterward; classes compiled earlier
 * keep the number they copied.
 */
public final class DrawableIds {
	/**
	 * Lower halves 0x0000 through 0x0055 are each used exactly once in this file, split between
	 * this ascending run and the unordered run further down. A new field given, for example,
	 * 0x0056 (inside the free gap noted below) would not collide, while any value from 0x0000 to
	 * 0x0055 would duplicate an existing field.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f060000;
	public static final int abc_action_bar_item_background_material = 0x7f060001;
	public static final int abc_btn_borderless_material = 0x7f060002;
	public static final int abc_btn_check_material = 0x7f060003;
	public static final int abc_btn_check_material_anim = 0x7f060004;
	public static final int abc_btn_colored_material = 0x7f060007;
	public static final int abc_btn_default_mtrl_shape = 0x7f060008;
	public static final int abc_btn_radio_material = 0x7f060009;
	public static final int abc_btn_radio_material_anim = 0x7f06000a;
	public static final int abc_cab_background_internal_bg = 0x7f06000f;
	public static final int abc_cab_background_top_material = 0x7f060010;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f060011;
	public static final int abc_dialog_material_background = 0x7f060013;
	public static final int abc_edit_text_material = 0x7f060014;
	public static final int abc_ic_ab_back_material = 0x7f060015;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060018;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f06001a;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f06001b;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001d;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f06001e;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f06001f;
	public static final int abc_list_divider_mtrl_alpha = 0x7f06002b;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060036;

	public static final int abc_popup_background_mtrl_mult = 0x7f060037;
	public static final int abc_ratingbar_indicator_material = 0x7f060038;
	public static final int abc_ratingbar_material = 0x7f060039;
	public static final int abc_ratingbar_small_material = 0x7f06003a;
	public static final int abc_seekbar_thumb_material = 0x7f060040;
	public static final int abc_seekbar_tick_mark_material = 0x7f060041;
	public static final int abc_seekbar_track_material = 0x7f060042;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f060043;
	public static final int abc_spinner_textfield_background_material = 0x7f060044;
	public static final int abc_switch_thumb_material = 0x7f060045;
	public static final int abc_switch_track_mtrl_alpha = 0x7f060046;
	public static final int abc_tab_indicator_material = 0x7f060047;
	public static final int abc_text_cursor_material = 0x7f060049;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f06004a;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f06004b;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f06004c;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f06004d;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f06004e;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f06004f;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f060050;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f060051;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f060052;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f060053;
	public static final int abc_textfield_search_material = 0x7f060054;
	/**
	 * The values jump here from 0x0053 and 0x0054 to 0x0062, and no field in this file uses the
	 * lower halves 0x0056 to 0x0061.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f060062;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f060063;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f060064;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f060065;
	public static final int btn_radio_off_mtrl = 0x7f060066;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f060067;
	public static final int btn_radio_on_mtrl = 0x7f060068;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f060069;
	/**
	 * A second gap ends here: nothing uses 0x006a to 0x0081, and this field starts an unbroken
	 * block from 0x0082 to 0x008d that runs through the next eleven fields.
	 */
	public static final int notification_action_background = 0x7f060082;
	public static final int notification_bg = 0x7f060083;
	public static final int notification_bg_low = 0x7f060084;
	public static final int notification_bg_low_normal = 0x7f060085;
	public static final int notification_bg_low_pressed = 0x7f060086;
	public static final int notification_bg_normal = 0x7f060087;
	public static final int notification_bg_normal_pressed = 0x7f060088;
	public static final int notification_icon_background = 0x7f060089;
	public static final int notification_template_icon_bg = 0x7f06008a;
	public static final int notification_template_icon_low_bg = 0x7f06008b;
	public static final int notification_tile_bg = 0x7f06008c;
	public static final int notify_panel_notification_icon_bg = 0x7f06008d;
	/**
	 * These two fields hold the largest values in the file, 0x009e and 0x009f, and the lower
	 * halves 0x008e to 0x009d are unused.
	 */
	public static final int tooltip_frame_dark = 0x7f06009e;
	public static final int tooltip_frame_light = 0x7f06009f;
	/**
	 * From here on the fields are not sorted by value: this one is 0x0027 and the next is 0x003c.
	 * Together they fill the holes left in the ascending run above, so finding which field owns a
	 * given value means scanning both runs.
	 */
	public static final int abc_ic_voice_search_api_material = 0x7f060027;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f06003c;
	public static final int abc_item_background_holo_dark = 0x7f060028;
	public static final int abc_ic_clear_material = 0x7f060017;
	public static final int abc_item_background_holo_light = 0x7f060029;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003e;
	public static final int abc_control_background_material = 0x7f060012;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f06003f;
	public static final int abc_ic_go_search_api_material = 0x7f060019;
	public static final int abc_list_pressed_holo_light = 0x7f06002f;
	public static final int abc_ic_star_black_16dp = 0x7f060021;
	public static final int abc_ic_star_half_black_16dp = 0x7f060024;
	public static final int abc_list_longpressed_holo = 0x7f06002d;
	public static final int abc_list_divider_material = 0x7f06002a;
	public static final int abc_ic_star_half_black_48dp = 0x7f060026;
	public static final int abc_list_focused_holo = 0x7f06002c;
	public static final int abc_ic_search_api_material = 0x7f060020;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060016;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f060030;
	public static final int abc_ic_star_half_black_36dp = 0x7f060025;
	public static final int abc_list_selector_holo_light = 0x7f060035;
	public static final int abc_list_selector_disabled_holo_light = 0x7f060033;
	public static final int abc_ic_star_black_36dp = 0x7f060022;
	/**
	 * For example, 0x0005 and 0x0006 here fill the slot between 0x0004 and 0x0007 in the first
	 * run, and 0x000b to 0x000e below fill the slot between 0x000a and 0x000f.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060005;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060006;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f06000b;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000c;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000d;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000e;
	public static final int abc_ic_menu_overflow_material = 0x7f06001c;
	public static final int abc_ic_star_black_48dp = 0x7f060023;
	public static final int abc_list_pressed_holo_dark = 0x7f06002e;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f060031;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f060032;
	public static final int abc_list_selector_holo_dark = 0x7f060034;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f06003b;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003d;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f060048;
	/**
	 * This last field takes 0x0055, the largest value in the unordered run, and with it the lower
	 * halves 0x0000 to 0x0055 are all used, each exactly once.
	 */
	public static final int abc_vector_test = 0x7f060055;
}
