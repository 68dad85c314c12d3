/*
 * Maps names to fixed int ids, with one public static final int per entry that other code reads as
 * a plain constant. Some fields get their value in the declaration, so they are compile-time
 * constants copied into callers when those callers are compiled. The rest are blank finals
 * assigned once in the static block, so callers read them at run time, and the first such read
 * runs the block. Taken together, the fields rise strictly in declaration order: 0x7F070006
 * through 0x7F07005B without a gap, then three further runs. No two fields share a value.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableRes
{

    /**
     * Blank final whose value, 0x7F070006, comes from the static block below. Java rejects the
     * class unless that block assigns it exactly once. Because it is not a constant expression, it
     * cannot serve as a switch case label or an annotation value.
     */
    public final static int abc_ab_share_pack_mtrl_alpha;
    /**
     * Initialised inline with a literal, so this and every other inline field is a compile-time
     * constant. Code that reads it holds 0x7F070007 itself, and changing the literal leaves such
     * code with the old number until it is recompiled.
     */
    public final static int abc_action_bar_item_background_material  = 0x7F070007;
    public final static int abc_btn_borderless_material;
    public final static int abc_btn_check_material;
    public final static int abc_btn_check_material_anim;
    /**
     * These two sit one apart (0x7F07000B, 0x7F07000C), directly after abc_btn_check_material_anim
     * at 0x7F07000A. In this way the inline and static-block values interleave into one unbroken
     * sequence.
     */
    public final static int abc_btn_check_to_on_mtrl_000             = 0x7F07000B;
    public final static int abc_btn_check_to_on_mtrl_015             = 0x7F07000C;
    public final static int abc_btn_colored_material;
    public final static int abc_btn_default_mtrl_shape;
    public final static int abc_btn_radio_material;
    public final static int abc_btn_radio_material_anim;
    public final static int abc_btn_radio_to_on_mtrl_000             = 0x7F070011;
    public final static int abc_btn_radio_to_on_mtrl_015             = 0x7F070012;
    public final static int abc_btn_switch_to_on_mtrl_00001          = 0x7F070013;
    public final static int abc_btn_switch_to_on_mtrl_00012          = 0x7F070014;
    public final static int abc_cab_background_internal_bg;
    public final static int abc_cab_background_top_material;
    public final static int abc_cab_background_top_mtrl_alpha;
    public final static int abc_control_background_material          = 0x7F070018;
    public final static int abc_dialog_material_background;
    public final static int abc_edit_text_material;
    public final static int abc_ic_ab_back_material;
    /**
     * Values follow name order across both kinds of field: abc_ic_ab_back_material gets 0x7F07001B
     * in the static block, this one 0x7F07001C, and abc_ic_clear_material 0x7F07001D. A new entry
     * placed by name between two neighbours that are one apart has no free number there, so
     * keeping the order would mean moving later values.
     */
    public final static int abc_ic_arrow_drop_right_black_24dp       = 0x7F07001C;
    public final static int abc_ic_clear_material                    = 0x7F07001D;
    public final static int abc_ic_commit_search_api_mtrl_alpha;
    public final static int abc_ic_go_search_api_material            = 0x7F07001F;
    public final static int abc_ic_menu_copy_mtrl_am_alpha;
    public final static int abc_ic_menu_cut_mtrl_alpha;
    public final static int abc_ic_menu_overflow_material            = 0x7F070022;
    public final static int abc_ic_menu_paste_mtrl_am_alpha;
    public final static int abc_ic_menu_selectall_mtrl_alpha;
    public final static int abc_ic_menu_share_mtrl_alpha;
    public final static int abc_ic_search_api_material               = 0x7F070026;
    public final static int abc_ic_star_black_16dp                   = 0x7F070027;
    public final static int abc_ic_star_black_36dp                   = 0x7F070028;
    public final static int abc_ic_star_black_48dp                   = 0x7F070029;
    public final static int abc_ic_star_half_black_16dp              = 0x7F07002A;
    public final static int abc_ic_star_half_black_36dp              = 0x7F07002B;
    public final static int abc_ic_star_half_black_48dp              = 0x7F07002C;
    public final static int abc_ic_voice_search_api_material         = 0x7F07002D;
    public final static int abc_item_background_holo_dark            = 0x7F07002E;
    public final static int abc_item_background_holo_light           = 0x7F07002F;
    public final static int abc_list_divider_material                = 0x7F070030;
    public final static int abc_list_divider_mtrl_alpha;
    public final static int abc_list_focused_holo                    = 0x7F070032;
    public final static int abc_list_longpressed_holo                = 0x7F070033;
    public final static int abc_list_pressed_holo_dark               = 0x7F070034;
    public final static int abc_list_pressed_holo_light              = 0x7F070035;
    public final static int abc_list_selector_background_transition_holo_dark = 0x7F070036;
    public final static int abc_list_selector_background_transition_holo_light = 0x7F070037;
    public final static int abc_list_selector_disabled_holo_dark     = 0x7F070038;
    public final static int abc_list_selector_disabled_holo_light    = 0x7F070039;
    public final static int abc_list_selector_holo_dark              = 0x7F07003A;
    public final static int abc_list_selector_holo_light             = 0x7F07003B;
    /**
     * First of five consecutive blank finals whose values, 0x7F07003C to 0x7F070040, are set in
     * the static block. They fall directly after the inline 0x7F07003B and before the inline
     * 0x7F070041.
     */
    public final static int abc_menu_hardkey_panel_mtrl_mult;
    public final static int abc_popup_background_mtrl_mult;
    public final static int abc_ratingbar_indicator_material;
    public final static int abc_ratingbar_material;
    public final static int abc_ratingbar_small_material;
    public final static int abc_scrubber_control_off_mtrl_alpha      = 0x7F070041;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F070042;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F070043;
    public final static int abc_scrubber_primary_mtrl_alpha          = 0x7F070044;
    public final static int abc_scrubber_track_mtrl_alpha            = 0x7F070045;
    public final static int abc_seekbar_thumb_material;
    public final static int abc_seekbar_tick_mark_material;
    public final static int abc_seekbar_track_material;
    public final static int abc_spinner_mtrl_am_alpha;
    public final static int abc_spinner_textfield_background_material;
    public final static int abc_switch_thumb_material;
    public final static int abc_switch_track_mtrl_alpha;
    public final static int abc_tab_indicator_material;
    public final static int abc_tab_indicator_mtrl_alpha             = 0x7F07004E;
    public final static int abc_text_cursor_material;
    public final static int abc_text_select_handle_left_mtrl_dark;
    public final static int abc_text_select_handle_left_mtrl_light;
    public final static int abc_text_select_handle_middle_mtrl_dark;
    public final static int abc_text_select_handle_middle_mtrl_light;
    public final static int abc_text_select_handle_right_mtrl_dark;
    public final static int abc_text_select_handle_right_mtrl_light;
    public final static int abc_textfield_activated_mtrl_alpha;
    public final static int abc_textfield_default_mtrl_alpha;
    public final static int abc_textfield_search_activated_mtrl_alpha;
    public final static int abc_textfield_search_default_mtrl_alpha;
    public final static int abc_textfield_search_material;
    /**
     * Last member of the unbroken run that starts at 0x7F070006. The next field jumps to
     * 0x7F070060, so no field in this class holds 0x7F07005C to 0x7F07005F.
     */
    public final static int abc_vector_test                          = 0x7F07005B;
    /**
     * The btn_ entries sort after every abc_ entry, so their ids start above the whole abc_ run
     * and climb by one from 0x7F070060 to 0x7F070067.
     */
    public final static int btn_checkbox_checked_mtrl                = 0x7F070060;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F070061;
    public final static int btn_checkbox_unchecked_mtrl              = 0x7F070062;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F070063;
    public final static int btn_radio_off_mtrl                       = 0x7F070064;
    public final static int btn_radio_off_to_on_mtrl_animation       = 0x7F070065;
    public final static int btn_radio_on_mtrl                        = 0x7F070066;
    public final static int btn_radio_on_to_off_mtrl_animation       = 0x7F070067;
    /**
     * Another jump, from 0x7F070067 to 0x7F070097. From here to the end every field is inline, and
     * the values climb by one through 0x7F0700A2.
     */
    public final static int notification_action_background           = 0x7F070097;
    public final static int notification_bg                          = 0x7F070098;
    public final static int notification_bg_low                      = 0x7F070099;
    public final static int notification_bg_low_normal               = 0x7F07009A;
    public final static int notification_bg_low_pressed              = 0x7F07009B;
    public final static int notification_bg_normal                   = 0x7F07009C;
    public final static int notification_bg_normal_pressed           = 0x7F07009D;
    public final static int notification_icon_background             = 0x7F07009E;
    public final static int notification_template_icon_bg            = 0x7F07009F;
    public final static int notification_template_icon_low_bg        = 0x7F0700A0;
    public final static int notification_tile_bg                     = 0x7F0700A1;
    public final static int notify_panel_notification_icon_bg        = 0x7F0700A2;
    /**
     * The final two fields, 0x7F0700AB and 0x7F0700AC, follow a gap after 0x7F0700A2. Reusing the
     * value of any other field would make two names compare equal, and nothing in this class
     * detects that.
     */
    public final static int tooltip_frame_dark                       = 0x7F0700AB;
    public final static int tooltip_frame_light                      = 0x7F0700AC;

    /**
     * Runs once when the class is initialised, before any of its blank finals can be read. Each
     * assignment here targets a field declared above without a value; assigning one twice or
     * leaving one out makes compilation fail.
     */
    static
    {
        // The assignments keep the declaration order of the blank finals, so each value here fills
        // a slot between the inline literals, for example 0x7F070006 just before the inline
        // 0x7F070007.
        abc_ab_share_pack_mtrl_alpha              = 0x7F070006;
        abc_btn_borderless_material               = 0x7F070008;
        abc_btn_check_material                    = 0x7F070009;
        abc_btn_check_material_anim               = 0x7F07000A;
        abc_btn_colored_material                  = 0x7F07000D;
        abc_btn_default_mtrl_shape                = 0x7F07000E;
        abc_btn_radio_material                    = 0x7F07000F;
        abc_btn_radio_material_anim               = 0x7F070010;
        abc_cab_background_internal_bg            = 0x7F070015;
        abc_cab_background_top_material           = 0x7F070016;
        abc_cab_background_top_mtrl_alpha         = 0x7F070017;
        abc_dialog_material_background            = 0x7F070019;
        abc_edit_text_material                    = 0x7F07001A;
        abc_ic_ab_back_material                   = 0x7F07001B;
        abc_ic_commit_search_api_mtrl_alpha       = 0x7F07001E;
        abc_ic_menu_copy_mtrl_am_alpha            = 0x7F070020;
        abc_ic_menu_cut_mtrl_alpha                = 0x7F070021;
        abc_ic_menu_paste_mtrl_am_alpha           = 0x7F070023;
        abc_ic_menu_selectall_mtrl_alpha          = 0x7F070024;
        abc_ic_menu_share_mtrl_alpha              = 0x7F070025;
        abc_list_divider_mtrl_alpha               = 0x7F070031;
        abc_menu_hardkey_panel_mtrl_mult          = 0x7F07003C;
        abc_popup_background_mtrl_mult            = 0x7F07003D;
        abc_ratingbar_indicator_material          = 0x7F07003E;
        abc_ratingbar_material                    = 0x7F07003F;
        abc_ratingbar_small_material              = 0x7F070040;
        abc_seekbar_thumb_material                = 0x7F070046;
        abc_seekbar_tick_mark_material            = 0x7F070047;
        abc_seekbar_track_material                = 0x7F070048;
        abc_spinner_mtrl_am_alpha                 = 0x7F070049;
        abc_spinner_textfield_background_material = 0x7F07004A;
        abc_switch_thumb_material                 = 0x7F07004B;
        abc_switch_track_mtrl_alpha               = 0x7F07004C;
        abc_tab_indicator_material                = 0x7F07004D;
        // 0x7F07004F starts a run of twelve consecutive assignments ending at 0x7F07005A, followed
        // by the inline abc_vector_test at 0x7F07005B.
        abc_text_cursor_material                  = 0x7F07004F;
        abc_text_select_handle_left_mtrl_dark     = 0x7F070050;
        abc_text_select_handle_left_mtrl_light    = 0x7F070051;
        abc_text_select_handle_middle_mtrl_dark   = 0x7F070052;
        abc_text_select_handle_middle_mtrl_light  = 0x7F070053;
        abc_text_select_handle_right_mtrl_dark    = 0x7F070054;
        abc_text_select_handle_right_mtrl_light   = 0x7F070055;
        abc_textfield_activated_mtrl_alpha        = 0x7F070056;
        abc_textfield_default_mtrl_alpha          = 0x7F070057;
        abc_textfield_search_activated_mtrl_alpha = 0x7F070058;
        abc_textfield_search_default_mtrl_alpha   = 0x7F070059;
        abc_textfield_search_material             = 0x7F07005A;
    }

}
