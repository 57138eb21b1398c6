/*
 * Maps each view id name to a fixed int, with names in ASCII order and values strictly increasing
 * in the same order, so each value appears once. Numbers lying between two neighbours are not
 * defined here. Each field is a constant variable, so Java inlines its value into any class that
 * reads it, and any group of them can stand as distinct case labels in one switch.
 */
package app.resources;

public final class ViewIdResources {

    /**
     * action_bar through alertTitle take the unbroken run 2131296301 to 2131296321, one value for
     * each of these 21 names.
     */
    public static final int action_bar
            = 2131296301;


    public static final int action_bar_activity_content
            = 2131296302;


    public static final int action_bar_container
            = 2131296303;


    public static final int action_bar_root
            = 2131296304;


    public static final int action_bar_spinner
            = 2131296305;


    public static final int action_bar_subtitle
            = 2131296306;


    public static final int action_bar_title
            = 2131296307;


    public static final int action_container
            = 2131296308;


    public static final int action_context_bar
            = 2131296309;


    public static final int action_divider
            = 2131296310;


    public static final int action_image
            = 2131296311;


    public static final int action_menu_divider
            = 2131296312;


    public static final int action_menu_presenter
            = 2131296313;


    public static final int action_mode_bar
            = 2131296314;


    public static final int action_mode_bar_stub
            = 2131296315;


    public static final int action_mode_close_button
            = 2131296316;


    public static final int action_text
            = 2131296317;


    public static final int actions
            = 2131296318;


    public static final int activity_chooser_view_content
            = 2131296319;


    public static final int add
            = 2131296320;


    public static final int alertTitle
            = 2131296321;


    /**
     * async comes after a jump of seven from alertTitle, leaving 2131296322 to 2131296327 unnamed
     * in this class.
     */
    public static final int async
            = 2131296328;


    public static final int auto
            = 2131296329;


    public static final int blocking
            = 2131296337;


    public static final int bottom
            = 2131296338;


    public static final int buttonPanel
            = 2131296341;


    public static final int center
            = 2131296343;


    public static final int checkbox
            = 2131296348;


    public static final int chronometer
            = 2131296350;


    /**
     * container, content, contentPanel and coordinator hold four consecutive values, 2131296354 to
     * 2131296357.
     */
    public static final int container
            = 2131296354;


    public static final int content
            = 2131296355;


    public static final int contentPanel
            = 2131296356;


    public static final int coordinator
            = 2131296357;


    public static final int custom
            = 2131296359;


    public static final int customPanel
            = 2131296360;


    public static final int decor_content_parent
            = 2131296363;


    public static final int default_activity_button
            = 2131296364;


    /**
     * Two values are skipped before design_bottom_sheet; it and the four design_ names after it
     * run consecutively to 2131296371.
     */
    public static final int design_bottom_sheet
            = 2131296367;


    public static final int design_menu_item_action_area
            = 2131296368;


    public static final int design_menu_item_action_area_stub
            = 2131296369;


    public static final int design_menu_item_text
            = 2131296370;


    public static final int design_navigation_view
            = 2131296371;


    /**
     * edit_query jumps from 2131296371 to 2131296389, leaving the seventeen numbers between them
     * unnamed here.
     */
    public static final int edit_query
            = 2131296389;


    public static final int end
            = 2131296390;


    public static final int expand_activities_button
            = 2131296397;


    public static final int expanded_menu
            = 2131296398;


    public static final int fill
            = 2131296401;


    public static final int filled
            = 2131296404;


    public static final int fixed
            = 2131296405;


    public static final int forever
            = 2131296407;


    public static final int ghost_view
            = 2131296409;


    public static final int group_divider
            = 2131296413;


    public static final int home
            = 2131296416;


    public static final int icon
            = 2131296419;


    public static final int icon_group
            = 2131296420;


    public static final int image
            = 2131296424;


    public static final int info
            = 2131296432;


    public static final int italic
            = 2131296435;


    public static final int item_touch_helper_previous_elevation
            = 2131296436;


    public static final int labeled
            = 2131296439;


    public static final int largeLabel
            = 2131296440;


    public static final int left
            = 2131296443;


    public static final int line1
            = 2131296444;


    public static final int line3
            = 2131296445;


    /**
     * listMode sorts before list_item because uppercase M comes before the underscore in ASCII,
     * and the values keep that order: 2131296447, then 2131296448.
     */
    public static final int listMode
            = 2131296447;


    public static final int list_item
            = 2131296448;


    public static final int masked
            = 2131296451;


    public static final int message
            = 2131296452;


    public static final int mini
            = 2131296454;


    /**
     * mtrl_child_content_container, mtrl_internal_children_alpha_tag and multiply sit on three
     * consecutive values, 2131296458 to 2131296460.
     */
    public static final int mtrl_child_content_container
            = 2131296458;


    public static final int mtrl_internal_children_alpha_tag
            = 2131296459;


    public static final int multiply
            = 2131296460;


    /**
     * Ten values, 2131296461 to 2131296470, are skipped before navigation_header_container.
     */
    public static final int navigation_header_container
            = 2131296471;


    /**
     * none through notification_main_column_container run consecutively, 2131296473 to 2131296477.
     */
    public static final int none
            = 2131296473;


    public static final int normal
            = 2131296474;


    public static final int notification_background
            = 2131296475;


    public static final int notification_main_column
            = 2131296476;


    public static final int notification_main_column_container
            = 2131296477;


    public static final int outline
            = 2131296481;


    public static final int parallax
            = 2131296483;


    /**
     * parentPanel precedes parent_matrix for the same ASCII reason as listMode, with 2131296486
     * left unnamed between them.
     */
    public static final int parentPanel
            = 2131296485;


    public static final int parent_matrix
            = 2131296487;


    public static final int pin
            = 2131296491;


    public static final int progress_circular
            = 2131296494;


    public static final int progress_horizontal
            = 2131296495;


    public static final int radio
            = 2131296496;


    /**
     * right, right_icon and right_side take 2131296501 to 2131296503, following radio after four
     * unnamed values.
     */
    public static final int right
            = 2131296501;


    public static final int right_icon
            = 2131296502;


    public static final int right_side
            = 2131296503;


    public static final int save_image_matrix
            = 2131296509;


    public static final int save_non_transition_alpha
            = 2131296510;


    public static final int save_scale_type
            = 2131296511;


    public static final int screen
            = 2131296513;


    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView sort before scrollable because
     * uppercase letters precede lowercase in ASCII; the four take 2131296515 to 2131296518.
     */
    public static final int scrollIndicatorDown
            = 2131296515;


    public static final int scrollIndicatorUp
            = 2131296516;


    public static final int scrollView
            = 2131296517;


    public static final int scrollable
            = 2131296518;


    /**
     * search_badge through selected fill twelve consecutive values, 2131296519 to 2131296530, so
     * no number inside that run is free.
     */
    public static final int search_badge
            = 2131296519;


    public static final int search_bar
            = 2131296520;


    public static final int search_button
            = 2131296521;


    public static final int search_close_btn
            = 2131296522;


    public static final int search_edit_frame
            = 2131296523;


    public static final int search_go_btn
            = 2131296524;


    public static final int search_mag_icon
            = 2131296525;


    public static final int search_plate
            = 2131296526;


    public static final int search_src_text
            = 2131296527;


    public static final int search_voice_btn
            = 2131296528;


    public static final int select_dialog_listview
            = 2131296529;


    public static final int selected
            = 2131296530;


    public static final int shortcut
            = 2131296533;


    public static final int smallLabel
            = 2131296538;


    public static final int snackbar_action
            = 2131296539;


    public static final int snackbar_text
            = 2131296540;


    public static final int spacer
            = 2131296543;


    public static final int split_action_bar
            = 2131296546;


    /**
     * src_atop, src_in and src_over take three consecutive values, 2131296550 to 2131296552.
     */
    public static final int src_atop
            = 2131296550;


    public static final int src_in
            = 2131296551;


    public static final int src_over
            = 2131296552;


    public static final int start
            = 2131296554;


    public static final int stretch
            = 2131296562;


    public static final int submenuarrow
            = 2131296563;


    public static final int submit_area
            = 2131296564;


    public static final int tabMode
            = 2131296565;


    /**
     * Nine values, 2131296566 to 2131296574, are skipped between tabMode and tag_transition_group.
     */
    public static final int tag_transition_group
            = 2131296575;


    public static final int tag_unhandled_key_event_manager
            = 2131296576;


    public static final int tag_unhandled_key_listeners
            = 2131296577;


    /**
     * text2 sorts before textSpacerNoButtons because a digit precedes an uppercase letter in
     * ASCII. text through textSpacerNoTitle hold 2131296579 to 2131296582.
     */
    public static final int text
            = 2131296579;


    public static final int text2
            = 2131296580;


    public static final int textSpacerNoButtons
            = 2131296581;


    public static final int textSpacerNoTitle
            = 2131296582;


    /**
     * One value, 2131296583, is skipped before text_input_password_toggle; from it through
     * title_template the values run without a gap to 2131296591.
     */
    public static final int text_input_password_toggle
            = 2131296584;


    public static final int textinput_counter
            = 2131296585;


    public static final int textinput_error
            = 2131296586;


    public static final int textinput_helper_text
            = 2131296587;


    public static final int time
            = 2131296588;


    public static final int title
            = 2131296589;


    public static final int titleDividerNoCustom
            = 2131296590;


    public static final int title_template
            = 2131296591;


    public static final int top
            = 2131296594;


    public static final int topPanel
            = 2131296595;


    public static final int touch_outside
            = 2131296596;


    /**
     * The five transition_ names take the consecutive values 2131296599 to 2131296603.
     */
    public static final int transition_current_scene
            = 2131296599;


    public static final int transition_layout_save
            = 2131296600;


    public static final int transition_position
            = 2131296601;


    public static final int transition_scene_layoutid_cache
            = 2131296602;


    public static final int transition_transform
            = 2131296603;


    /**
     * uniform jumps thirteen unnamed values past transition_transform, landing on 2131296617.
     */
    public static final int uniform
            = 2131296617;


    public static final int unlabeled
            = 2131296618;


    public static final int up
            = 2131296619;


    public static final int view_offset_helper
            = 2131296623;


    public static final int visible
            = 2131296627;


    /**
     * wrap_content sorts last and holds the largest value, 2131296631, so the whole class spans
     * 2131296301 to 2131296631.
     */
    public static final int wrap_content
            = 2131296631;
}
