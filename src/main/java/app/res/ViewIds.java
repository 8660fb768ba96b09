/*
 * Names view ids as public static int fields, sorted by name in character order with values rising
 * in the same order. The fields are not final, so callers read the current value at run time and
 * any code can reassign one. Nothing here computes or checks the values; the class only holds
 * them.
 */
package app.res;

public abstract class ViewIds {
    public static int accessibility_action_clickable_span = 2131361807;
    /**
     * These thirty-two fields take consecutive values from 2131361808 to 2131361839 in text order
     * of name. _10 therefore follows _1 directly, and _2 follows _19. The number in a name is not
     * its offset: _2 is 2131361820, twelve past _0, not two.
     */
    public static int accessibility_custom_action_0 = 2131361808;
    public static int accessibility_custom_action_1 = 2131361809;
    public static int accessibility_custom_action_10 = 2131361810;
    public static int accessibility_custom_action_11 = 2131361811;
    public static int accessibility_custom_action_12 = 2131361812;
    public static int accessibility_custom_action_13 = 2131361813;
    public static int accessibility_custom_action_14 = 2131361814;
    public static int accessibility_custom_action_15 = 2131361815;
    public static int accessibility_custom_action_16 = 2131361816;
    public static int accessibility_custom_action_17 = 2131361817;
    public static int accessibility_custom_action_18 = 2131361818;
    public static int accessibility_custom_action_19 = 2131361819;
    public static int accessibility_custom_action_2 = 2131361820;
    public static int accessibility_custom_action_20 = 2131361821;
    public static int accessibility_custom_action_21 = 2131361822;
    public static int accessibility_custom_action_22 = 2131361823;
    public static int accessibility_custom_action_23 = 2131361824;
    public static int accessibility_custom_action_24 = 2131361825;
    public static int accessibility_custom_action_25 = 2131361826;
    public static int accessibility_custom_action_26 = 2131361827;
    public static int accessibility_custom_action_27 = 2131361828;
    public static int accessibility_custom_action_28 = 2131361829;
    public static int accessibility_custom_action_29 = 2131361830;
    public static int accessibility_custom_action_3 = 2131361831;
    public static int accessibility_custom_action_30 = 2131361832;
    public static int accessibility_custom_action_31 = 2131361833;
    public static int accessibility_custom_action_4 = 2131361834;
    public static int accessibility_custom_action_5 = 2131361835;
    public static int accessibility_custom_action_6 = 2131361836;
    public static int accessibility_custom_action_7 = 2131361837;
    public static int accessibility_custom_action_8 = 2131361838;
    public static int accessibility_custom_action_9 = 2131361839;
    /**
     * Values jump between some neighbours, such as 2131361851 then 2131361853, so no id can be
     * found by stepping from another field.
     */
    public static int action_container = 2131361851;
    public static int action_divider = 2131361853;
    public static int action_image = 2131361854;
    public static int action_text = 2131361861;
    public static int actions = 2131361862;
    public static int async = 2131361890;
    public static int blocking = 2131361903;
    public static int chronometer = 2131361944;
    public static int dialog_button = 2131362003;
    public static int edit_text_id = 2131362031;
    public static int forever = 2131362066;
    public static int hide_ime_id = 2131362082;
    public static int icon = 2131362089;
    public static int icon_group = 2131362091;
    public static int info = 2131362100;
    public static int italic = 2131362108;
    public static int line1 = 2131362121;
    public static int line3 = 2131362122;
    public static int normal = 2131362219;
    public static int notification_background = 2131362221;
    public static int notification_main_column = 2131362222;
    public static int notification_main_column_container = 2131362223;
    public static int right_icon = 2131362291;
    public static int right_side = 2131362292;
    /**
     * The thirteen tag_ fields hold consecutive values from 2131362371 to 2131362383, ordered by
     * name like the rest of the table.
     */
    public static int tag_accessibility_actions = 2131362371;
    public static int tag_accessibility_clickable_spans = 2131362372;
    public static int tag_accessibility_heading = 2131362373;
    public static int tag_accessibility_pane_title = 2131362374;
    public static int tag_on_apply_window_listener = 2131362375;
    public static int tag_on_receive_content_listener = 2131362376;
    public static int tag_on_receive_content_mime_types = 2131362377;
    public static int tag_screen_reader_focusable = 2131362378;
    public static int tag_state_description = 2131362379;
    public static int tag_transition_group = 2131362380;
    public static int tag_unhandled_key_event_manager = 2131362381;
    public static int tag_unhandled_key_listeners = 2131362382;
    public static int tag_window_insets_animation_callback = 2131362383;
    /**
     * text and text2 are adjacent values, 2131362385 and 2131362386, following the name order.
     */
    public static int text = 2131362385;
    public static int text2 = 2131362386;
    public static int time = 2131362402;
    public static int title = 2131362403;
}
