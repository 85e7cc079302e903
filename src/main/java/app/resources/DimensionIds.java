package app.resources;

/**
 * These are int IDs, not sizes. Each constant is a handle passed to a resource lookup, which
 * returns the dimension for the current configuration. Every value here starts with 0x7f05. An ID
 * from DrawableIds starts with 0x7f06, so it is a different int even when the low halves match.
 * Values must stay unique in this class and must agree with the compiled resource table. Changing
 * one by hand makes the lookup return another entry or fail. Declaration order is free and does
 * not follow value order.
 */
public final class DimensionIds {
	/**
	 * Default height of the ActionBar.
	 */
	public static final int abc_action_bar_default_height_material = 0x7f050009;

	/**
	 * Default padding at the end of the ActionBar.
	 */
	public static final int abc_action_bar_default_padding_end_material = 0x7f05000a;

	/**
	 * Default padding at the start of the ActionBar.
	 */
	public static final int abc_action_bar_default_padding_start_material = 0x7f05000b;

	/**
	 * Default elevation value for the ActionBar.
	 */
	public static final int abc_action_bar_elevation_material = 0x7f05000c;

	/**
	 * Vertical padding around the ActionBar icon.
	 */
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f05000d;

	/**
	 * Padding of a dialog.
	 */
	public static final int abc_dialog_padding_material = 0x7f05002b;

	/**
	 * Text size for Button widgets, defined by Material Design guidelines.
	 */
	public static final int abc_text_size_button_material = 0x7f050045;

	/**
	 * Maximum height of a stacked action bar.
	 */
	public static final int abc_action_bar_stacked_max_height = 0x7f050010;

	/**
	 * Maximum width of a tab in a stacked tab bar.
	 */
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f050011;

	/**
	 * Default action bar content inset
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f050007;

	/**
	 * Default action bar content inset when there is a navigation icon displayed.
	 */
	public static final int abc_action_bar_content_inset_with_nav = 0x7f050008;

	/**
	 * Bottom margin for the subtitle in an action bar.
	 */
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f050012;

	/**
	 * Top margin for the subtitle in an action bar.
	 */
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f050013;

	/**
	 * Minimum height for touch targets in the actionbar.
	 */
	public static final int abc_action_button_min_height_material = 0x7f050014;

	/**
	 * Minimum width for touch targets in the actionbar.
	 */
	public static final int abc_action_button_min_width_material = 0x7f050015;

	/**
	 * Minimum width for overflow buttons.
	 */
	public static final int abc_action_button_min_width_overflow_material = 0x7f050016;

	/**
	 * Height of an alert dialog's button bar.
	 */
	public static final int abc_alert_dialog_button_bar_height = 0x7f050017;

	/**
	 * Size defined for an alert dialog's buttons.
	 */
	public static final int abc_alert_dialog_button_dimen = 0x7f050018;

	/**
	 * Horizontal insets for the background of buttons.
	 */
	public static final int abc_button_inset_horizontal_material = 0x7f050019;

	/**
	 * Vertical insets for the background of buttons.
	 */
	public static final int abc_button_inset_vertical_material = 0x7f05001a;

	/**
	 * Horizontal padding for a button label.
	 */
	public static final int abc_button_padding_horizontal_material = 0x7f05001b;

	/**
	 * Vertical padding for a button label.
	 */
	public static final int abc_button_padding_vertical_material = 0x7f05001c;

	/**
	 * Corner radius shared by material-style controls.
	 */
	public static final int abc_control_corner_material = 0x7f05001f;

	/**
	 * Inset of material-style controls.
	 */
	public static final int abc_control_inset_material = 0x7f050020;

	/**
	 * Padding of material-style controls.
	 */
	public static final int abc_control_padding_material = 0x7f050021;

	/**
	 * Corner radius applied to dialogs
	 */
	public static final int abc_dialog_corner_radius_material = 0x7f050022;

	/**
	 * Fixed height for major dialogs
	 */
	public static final int abc_dialog_fixed_height_major = 0x7f050023;

	/**
	 * Fixed height for minor dialogs
	 */
	public static final int abc_dialog_fixed_height_minor = 0x7f050024;

	/**
	 * Fixed width for major dialogs
	 */
	public static final int abc_dialog_fixed_width_major = 0x7f050025;

	/**
	 * Fixed width for minor dialogs
	 */
	public static final int abc_dialog_fixed_width_minor = 0x7f050026;

	/**
	 * Padding for the top of a dialog's containing list without a title element
	 */
	public static final int abc_dialog_list_padding_top_no_title = 0x7f050028;

	/**
	 * Padding for the bottom of a dialog's containing list without button elements
	 */
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f050027;

	/**
	 * Minimum width for major dialogs
	 */
	public static final int abc_dialog_min_width_major = 0x7f050029;

	/**
	 * Minimum width for minor dialogs
	 */
	public static final int abc_dialog_min_width_minor = 0x7f05002a;

	/**
	 * Top padding of a dialog
	 */
	public static final int abc_dialog_padding_top_material = 0x7f05002c;

	/**
	 * Height of the divider in title bars of dialogs
	 */
	public static final int abc_dialog_title_divider_material = 0x7f05002d;

	/**
	 * Right padding for the text of dropdown list items.
	 */
	public static final int abc_dropdownitem_text_padding_right = 0x7f050032;

	/**
	 * Bottom inset for a material-styled EditText.
	 */
	public static final int abc_edit_text_inset_bottom_material = 0x7f050033;

	/**
	 * Horizontal inset for a material-styled EditText.
	 */
	public static final int abc_edit_text_inset_horizontal_material = 0x7f050034;

	/**
	 * Top inset for a material-styled EditText.
	 */
	public static final int abc_edit_text_inset_top_material = 0x7f050035;

	/**
	 * Z-axis elevation for floating windows.
	 */
	public static final int abc_floating_window_z = 0x7f050036;

	/**
	 * Height of list items.
	 */
	public static final int abc_list_item_height_material = 0x7f050038;

	/**
	 * Horizontal padding for list items
	 */
	public static final int abc_list_item_padding_horizontal_material = 0x7f05003a;

	/**
	 * Width of the panel menu list
	 */
	public static final int abc_panel_menu_list_width = 0x7f05003b;

	/**
	 * Height of the progress bar
	 */
	public static final int abc_progress_bar_height_material = 0x7f05003c;

	/**
	 * Height of the seek bar track background
	 */
	public static final int abc_seekbar_track_background_height_material = 0x7f05003f;

	/**
	 * Height of the seek bar track progress
	 */
	public static final int abc_seekbar_track_progress_height_material = 0x7f050040;

	/**
	 * Padding from the start of select dialog list items
	 */
	public static final int abc_select_dialog_padding_start_material = 0x7f050041;

	/**
	 * Left padding for the text of dropdown list items
	 */
	public static final int abc_dropdownitem_text_padding_left = 0x7f050031;

	/**
	 * Padding of the switch.
	 */
	public static final int abc_switch_padding = 0x7f050042;

	/**
	 * Width of preference dialogs
	 */
	public static final int abc_config_prefDialogWidth = 0x7f05001e;

	/**
	 * Text size for Body 1 style, defined by Material Design guidelines.
	 */
	public static final int abc_text_size_body_1_material = 0x7f050043;

	/**
	 * Text size for Body 2 style, defined by Material Design guidelines.
	 */
	public static final int abc_text_size_body_2_material = 0x7f050044;

	/**
	 * Text size for caption text, defined by Material Design guidelines.
	 */
	public static final int abc_text_size_caption_material = 0x7f050046;

	/**
	 * Text size for Display 1 style, defined by Material Design guidelines.
	 */
	public static final int abc_text_size_display_1_material = 0x7f050047;

	/**
	 * Text size for Display 2 style, defined by Material Design guidelines.
	 */
	public static final int abc_text_size_display_2_material = 0x7f050048;

	/**
	 * Text size for Display 3 style, defined by Material Design guidelines.
	 */
	public static final int abc_text_size_display_3_material = 0x7f050049;

	/**
	 * Text size for Display 4 style, defined by Material Design guidelines.
	 */
	public static final int abc_text_size_display_4_material = 0x7f05004a;

	/**
	 * Text size for Headline style, defined by Material Design guidelines.
	 */
	public static final int abc_text_size_headline_material = 0x7f05004b;

	/**
	 * Text size for large text.
	 */
	public static final int abc_text_size_large_material = 0x7f05004c;

	/**
	 * Text size for medium text.
	 */
	public static final int abc_text_size_medium_material = 0x7f05004d;

	/**
	 * Text size for menu headers, defined by Material Design guidelines.
	 */
	public static final int abc_text_size_menu_header_material = 0x7f05004e;

	/**
	 * Text size for menu items, defined by Material Design guidelines.
	 */
	public static final int abc_text_size_menu_material = 0x7f05004f;

	/**
	 * Text size for small text.
	 */
	public static final int abc_text_size_small_material = 0x7f050050;

	/**
	 * Text size for Subhead style.
	 */
	public static final int abc_text_size_subhead_material = 0x7f050051;

	/**
	 * Text size for the subtitle in a toolbar.
	 */
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f050052;

	/**
	 * Text size for the title in a toolbar.
	 */
	public static final int abc_text_size_title_material_toolbar = 0x7f050054;

	/**
	 * Text size for Title style.
	 */
	public static final int abc_text_size_title_material = 0x7f050053;
	/**
	 * Minimum smallest width for cascading menus
	 */
	public static final int abc_cascading_menus_min_smallest_width = 0x7f05001d;

	/**
	 * Preferred height of the SearchView
	 */
	public static final int abc_search_view_preferred_height = 0x7f05003d;

	/**
	 * Preferred width of the SearchView
	 */
	public static final int abc_search_view_preferred_width = 0x7f05003e;

	/**
	 * This ID, 0x7f05009b, is declared before 0x7f05009a, which sits on the next line. Only the
	 * values matter, so swapping or moving these lines changes nothing at run time.
	 */
	public static final int tooltip_precise_anchor_threshold = 0x7f05009b;

	/**
	 * The tooltip entries fill 0x7f050097 through 0x7f05009e with no gap: eight IDs for eight
	 * constants. A new tooltip dimension cannot take a value inside that run without clashing with
	 * one of them.
	 */
	public static final int tooltip_precise_anchor_extra_offset = 0x7f05009a;

	/**
	 * Height of the notification's large icon.
	 */
	public static final int notification_large_icon_height = 0x7f050087;

	/**
	 * Width of the notification's large icon.
	 */
	public static final int notification_large_icon_width = 0x7f050088;

	/**
	 * Horizontal padding of the tooltip.
	 */
	public static final int tooltip_horizontal_padding = 0x7f050098;

	/**
	 * Vertical padding of the tooltip.
	 */
	public static final int tooltip_vertical_padding = 0x7f05009c;

	/**
	 * Vertical offset of the tooltip for non-touch input.
	 */
	public static final int tooltip_y_offset_non_touch = 0x7f05009d;

	/**
	 * Corner radius of the tooltip.
	 */
	public static final int tooltip_corner_radius = 0x7f050097;

	/**
	 * Vertical offset of the tooltip for touch input.
	 */
	public static final int tooltip_y_offset_touch = 0x7f05009e;
	/**
	 * Margin of the tooltip.
	 */
	public static final int tooltip_margin = 0x7f050099;

	/**
	 * Padding of the small icon's background.
	 */
	public static final int notification_small_icon_background_padding = 0x7f05008d;

	/**
	 * Size of the small icon when shown as large.
	 */
	public static final int notification_small_icon_size_as_large = 0x7f05008e;

	/**
	 * Text size of the notification's subtext.
	 */
	public static final int notification_subtext_size = 0x7f05008f;

	/**
	 * Size of notification action icons.
	 */
	public static final int notification_action_icon_size = 0x7f050083;

	/**
	 * Size of the notification's right icon.
	 */
	public static final int notification_right_icon_size = 0x7f05008b;

	/**
	 * Start margin of the notification's content.
	 */
	public static final int notification_content_margin_start = 0x7f050086;

	/**
	 * Top padding of the notification's main column.
	 */
	public static final int notification_main_column_padding_top = 0x7f050089;

	/**
	 * Top padding of a notification.
	 */
	public static final int notification_top_pad = 0x7f050090;

	/**
	 * Top padding of a notification with large text.
	 */
	public static final int notification_top_pad_large_text = 0x7f050091;

	/**
	 * The notification dimensions run unbroken from 0x7f050083 (action icon size) to 0x7f050091
	 * (top pad large text), which is fifteen IDs. This one fills 0x85, and the two lower in the
	 * file fill 0x8a and 0x8c.
	 */
	public static final int notification_big_circle_margin = 0x7f050085;

	/**
	 * Width of dropdown item icons.
	 */
	public static final int abc_dropdownitem_icon_width = 0x7f050030;

	/**
	 * Text size of notification actions.
	 */
	public static final int notification_action_text_size = 0x7f050084;

	/**
	 * Horizontal insets for the background of compat buttons.
	 */
	public static final int compat_button_inset_horizontal_material = 0x7f050058;

	/**
	 * Vertical insets for the background of compat buttons.
	 */
	public static final int compat_button_inset_vertical_material = 0x7f050059;

	/**
	 * Horizontal padding for a compat button label.
	 */
	public static final int compat_button_padding_horizontal_material = 0x7f05005a;

	/**
	 * Corner radius of compat controls.
	 */
	public static final int compat_control_corner_material = 0x7f05005c;

	/**
	 * Maximum height of the notification's large icon.
	 */
	public static final int compat_notification_large_icon_max_height = 0x7f05005d;

	/**
	 * Maximum width of the notification's large icon.
	 */
	public static final int compat_notification_large_icon_max_width = 0x7f05005e;

	/**
	 * The action bar IDs are contiguous from 0x7f050007 (content inset) to 0x7f050016 (overflow
	 * button minimum width). These two overflow paddings take 0x0e and 0x0f, just after the icon
	 * vertical padding at 0x0d.
	 */
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f05000e;

	public static final int abc_action_bar_overflow_padding_start_material = 0x7f05000f;

	/**
	 * The dark and light variants are separate IDs one apart, 0x7f05002e and 0x7f05002f. Nothing
	 * in this class picks between them, so choosing the variant is left to the caller.
	 */
	public static final int abc_disabled_alpha_material_dark = 0x7f05002e;

	public static final int abc_disabled_alpha_material_light = 0x7f05002f;

	/**
	 * The three list item heights are consecutive: large 0x37, default 0x38 higher in the file,
	 * and small 0x39.
	 */
	public static final int abc_list_item_height_large_material = 0x7f050037;

	public static final int abc_list_item_height_small_material = 0x7f050039;

	/**
	 * This completes the compat run 0x7f050058 to 0x7f05005e: button insets, button paddings,
	 * control corner, then the two notification large icon limits.
	 */
	public static final int compat_button_padding_vertical_material = 0x7f05005b;

	/**
	 * Values need not be contiguous. This pair ends at 0x7f050060, and the next constant,
	 * 0x7f050072, is 0x12 higher, with no constant in this class taking the values between them.
	 */
	public static final int disabled_alpha_material_dark = 0x7f05005f;

	public static final int disabled_alpha_material_light = 0x7f050060;

	/**
	 * The highlight, hint and hint pressed variants take 0x72 to 0x78 in the order colored, dark,
	 * light, then dark and light for each hint pair.
	 */
	public static final int highlight_alpha_material_colored = 0x7f050072;

	public static final int highlight_alpha_material_dark = 0x7f050073;

	public static final int highlight_alpha_material_light = 0x7f050074;

	public static final int hint_alpha_material_dark = 0x7f050075;

	public static final int hint_alpha_material_light = 0x7f050076;

	public static final int hint_pressed_alpha_material_dark = 0x7f050077;

	public static final int hint_pressed_alpha_material_light = 0x7f050078;

	/**
	 * At 0x8a, this falls between the main column padding at 0x89 and the right icon size at 0x8b
	 * in the notification run.
	 */
	public static final int notification_media_narrow_margin = 0x7f05008a;

	/**
	 * At 0x8c, this falls between the right icon size at 0x8b and the small icon background
	 * padding at 0x8d.
	 */
	public static final int notification_right_side_padding_top = 0x7f05008c;
}
