/*
 * Maps layout names to int ids in the same way. Fields with an inline literal are compile-time
 * constants copied into callers, while blank finals take their value from the static block when
 * the class is first initialised. In declaration order the values rise strictly: 0x7F0C0000 to
 * 0x7F0C001B without a gap, then 0x7F0C0022, 0x7F0C0051 to 0x7F0C0056, and 0x7F0C005A to
 * 0x7F0C005D. No value repeats.
 */
package app.resources;

/**
 * Layout resource ids.
 */
public final class LayoutRes
{

    /**
     * Blank final holding 0x7F0C0000, the lowest id here. Because it is assigned in the static
     * block, it is read at run time and cannot be a switch case label.
     */
    public final static int abc_action_bar_title_item;
    /**
     * Inline literal, so callers compiled against it keep 0x7F0C0001 even if this line changes and
     * they are not recompiled.
     */
    public final static int abc_action_bar_up_container              = 0x7F0C0001;
    public final static int abc_action_menu_item_layout;
    public final static int abc_action_menu_layout;
    public final static int abc_action_mode_bar                      = 0x7F0C0004;
    public final static int abc_action_mode_close_item_material;
    public final static int abc_activity_chooser_view                = 0x7F0C0006;
    public final static int abc_activity_chooser_view_list_item      = 0x7F0C0007;
    public final static int abc_alert_dialog_button_bar_material     = 0x7F0C0008;
    public final static int abc_alert_dialog_material                = 0x7F0C0009;
    public final static int abc_alert_dialog_title_material          = 0x7F0C000A;
    public final static int abc_cascading_menu_item_layout;
    public final static int abc_dialog_title_material;
    public final static int abc_expanded_menu_layout;
    public final static int abc_list_menu_item_checkbox;
    public final static int abc_list_menu_item_icon;
    public final static int abc_list_menu_item_layout;
    public final static int abc_list_menu_item_radio;
    public final static int abc_popup_menu_header_item_layout;
    public final static int abc_popup_menu_item_layout;
    public final static int abc_screen_content_include               = 0x7F0C0014;
    public final static int abc_screen_simple;
    public final static int abc_screen_simple_overlay_action_mode;
    public final static int abc_screen_toolbar;
    public final static int abc_search_dropdown_item_icons_2line;
    public final static int abc_search_view;
    public final static int abc_select_dialog_material               = 0x7F0C001A;
    public final static int abc_tooltip;
    /**
     * Lone value 0x7F0C0022, after a gap from 0x7F0C001B. No field in this class holds the values
     * in that gap.
     */
    public final static int custom_dialog                            = 0x7F0C0022;
    public final static int notification_action                      = 0x7F0C0051;
    public final static int notification_action_tombstone            = 0x7F0C0052;
    public final static int notification_template_custom_big         = 0x7F0C0053;
    public final static int notification_template_icon_group         = 0x7F0C0054;
    public final static int notification_template_part_chronometer   = 0x7F0C0055;
    public final static int notification_template_part_time          = 0x7F0C0056;
    public final static int select_dialog_item_material              = 0x7F0C005A;
    public final static int select_dialog_multichoice_material       = 0x7F0C005B;
    public final static int select_dialog_singlechoice_material      = 0x7F0C005C;
    public final static int support_simple_spinner_dropdown_item;

    /**
     * Assigns each blank final exactly once, as the language requires, in the same order as the
     * declarations. Removing a line stops compilation rather than leaving the field at zero.
     */
    static
    {
        abc_action_bar_title_item             = 0x7F0C0000;
        abc_action_menu_item_layout           = 0x7F0C0002;
        abc_action_menu_layout                = 0x7F0C0003;
        abc_action_mode_close_item_material   = 0x7F0C0005;
        abc_cascading_menu_item_layout        = 0x7F0C000B;
        abc_dialog_title_material             = 0x7F0C000C;
        abc_expanded_menu_layout              = 0x7F0C000D;
        abc_list_menu_item_checkbox           = 0x7F0C000E;
        abc_list_menu_item_icon               = 0x7F0C000F;
        abc_list_menu_item_layout             = 0x7F0C0010;
        abc_list_menu_item_radio              = 0x7F0C0011;
        abc_popup_menu_header_item_layout     = 0x7F0C0012;
        abc_popup_menu_item_layout            = 0x7F0C0013;
        abc_screen_simple                     = 0x7F0C0015;
        abc_screen_simple_overlay_action_mode = 0x7F0C0016;
        abc_screen_toolbar                    = 0x7F0C0017;
        abc_search_dropdown_item_icons_2line  = 0x7F0C0018;
        abc_search_view                       = 0x7F0C0019;
        abc_tooltip                           = 0x7F0C001B;
        // Highest id in the class, 0x7F0C005D, directly after the inline
        // select_dialog_singlechoice_material at 0x7F0C005C.
        support_simple_spinner_dropdown_item  = 0x7F0C005D;
    }

}
