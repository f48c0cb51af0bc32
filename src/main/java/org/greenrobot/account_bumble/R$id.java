package org.greenrobot.account_bumble;

/** Utility class that contains resource identifiers. */
public final class R$id {
  /**
   * Every field is a compile-time constant, so javac copies the number into each class that reads
   * it. A class compiled against an older copy of this file keeps the old number until that class
   * is recompiled as well. Because they are constant expressions, these fields can also be used as
   * switch case labels.
   */
  public static final int BOTTOM_END = 2131296258;
  public static final int BOTTOM_START = 2131296259;
  public static final int NO_DEBUG = 2131296265;
  public static final int SHOW_ALL = 2131296269;
  public static final int SHOW_PATH = 2131296270;
  public static final int SHOW_PROGRESS = 2131296271;
  public static final int TOP_END = 2131296273;
  public static final int TOP_START = 2131296274;
  public static final int accelerate = 2131296278;
  public static final int accessibility_action_clickable_span = 2131296279;
  /**
   * The numbered actions are sorted as text, not as numbers, so 10 through 19 come right after 1.
   * As a result, accessibility_custom_action_0 + 2 is 2131296282, which is
   * accessibility_custom_action_10, not accessibility_custom_action_2 (2131296292). Map an index
   * to one of these ids through an explicit table, not by arithmetic.
   */
  public static final int accessibility_custom_action_0 = 2131296280;
  public static final int accessibility_custom_action_1 = 2131296281;
  public static final int accessibility_custom_action_10 = 2131296282;
  public static final int accessibility_custom_action_11 = 2131296283;
  public static final int accessibility_custom_action_12 = 2131296284;
  public static final int accessibility_custom_action_13 = 2131296285;
  public static final int accessibility_custom_action_14 = 2131296286;
  public static final int accessibility_custom_action_15 = 2131296287;
  public static final int accessibility_custom_action_16 = 2131296288;
  public static final int accessibility_custom_action_17 = 2131296289;
  public static final int accessibility_custom_action_18 = 2131296290;
  public static final int accessibility_custom_action_19 = 2131296291;
  /**
   * accessibility_custom_action_2 is eleven above accessibility_custom_action_1, because 10 to 19
   * sit between them.
   */
  public static final int accessibility_custom_action_2 = 2131296292;
  public static final int accessibility_custom_action_20 = 2131296293;
  public static final int accessibility_custom_action_21 = 2131296294;
  public static final int accessibility_custom_action_22 = 2131296295;
  public static final int accessibility_custom_action_23 = 2131296296;
  public static final int accessibility_custom_action_24 = 2131296297;
  public static final int accessibility_custom_action_25 = 2131296298;
  public static final int accessibility_custom_action_26 = 2131296299;
  public static final int accessibility_custom_action_27 = 2131296300;
  public static final int accessibility_custom_action_28 = 2131296301;
  public static final int accessibility_custom_action_29 = 2131296302;
  public static final int accessibility_custom_action_3 = 2131296303;
  public static final int accessibility_custom_action_30 = 2131296304;
  public static final int accessibility_custom_action_31 = 2131296305;
  public static final int accessibility_custom_action_4 = 2131296306;
  public static final int accessibility_custom_action_5 = 2131296307;
  public static final int accessibility_custom_action_6 = 2131296308;
  public static final int accessibility_custom_action_7 = 2131296309;
  public static final int accessibility_custom_action_8 = 2131296310;
  public static final int accessibility_custom_action_9 = 2131296311;
  public static final int action_bar = 2131296316;
  public static final int action_bar_activity_content = 2131296317;
  public static final int action_bar_container = 2131296318;
  public static final int action_bar_root = 2131296319;
  public static final int action_bar_spinner = 2131296320;
  public static final int action_bar_subtitle = 2131296321;
  public static final int action_bar_title = 2131296322;
  public static final int action_container = 2131296324;
  public static final int action_context_bar = 2131296325;
  public static final int action_divider = 2131296326;
  public static final int action_image = 2131296341;
  public static final int action_menu_divider = 2131296343;
  public static final int action_menu_presenter = 2131296344;
  public static final int action_mode_bar = 2131296346;
  public static final int action_mode_bar_stub = 2131296347;
  public static final int action_mode_close_button = 2131296348;
  public static final int action_text = 2131296356;
  public static final int actions = 2131296358;
  public static final int activity_chooser_view_content = 2131296359;
  public static final int adContainer = 2131296362;
  public static final int ad_attribution = 2131296364;
  public static final int ad_bg_layout = 2131296366;
  public static final int ad_body = 2131296367;
  public static final int ad_call_to_action = 2131296368;
  public static final int ad_headline = 2131296372;
  public static final int add = 2131296382;
  public static final int alertTitle = 2131296394;
  public static final int aligned = 2131296395;
  public static final int animateToEnd = 2131296411;
  public static final int animateToStart = 2131296412;
  public static final int arc = 2131296428;
  public static final int asConfigured = 2131296429;
  public static final int async = 2131296430;
  public static final int auto = 2131296431;
  public static final int autoComplete = 2131296432;
  public static final int autoCompleteToEnd = 2131296433;
  public static final int autoCompleteToStart = 2131296434;
  public static final int barrier = 2131296444;
  public static final int baseline = 2131296445;
  public static final int bg_confirm_image = 2131296452;
  public static final int bg_image = 2131296453;
  public static final int blocking = 2131296454;
  public static final int bottom = 2131296456;
  public static final int bounce = 2131296465;
  public static final int btnNext = 2131296474;
  public static final int btnPrev = 2131296475;
  public static final int btn_leave = 2131296477;
  public static final int btn_stay = 2131296479;
  public static final int buttonPanel = 2131296480;
  public static final int cancel_button = 2131296486;
  public static final int cardView = 2131296487;
  public static final int center = 2131296489;
  public static final int centerCrop = 2131296490;
  public static final int centerInside = 2131296491;
  public static final int chain = 2131296494;
  /**
   * checkBox and checkbox differ only by letter case, yet they are separate ids, 2131296497 and
   * 2131296499. Writing one in place of the other still compiles but refers to a different id.
   */
  public static final int checkBox = 2131296497;
  public static final int checkbox = 2131296499;
  public static final int checked = 2131296500;
  public static final int chip = 2131296501;
  /**
   * chip1 to chip3 are consecutive, from 2131296502 to 2131296504, only because no other name
   * sorts between them. A chip10 would sort between chip1 and chip2 and shift chip2 and chip3 up
   * by one.
   */
  public static final int chip1 = 2131296502;
  public static final int chip2 = 2131296503;
  public static final int chip3 = 2131296504;
  public static final int chip_group = 2131296505;
  public static final int chronometer = 2131296506;
  public static final int circle_center = 2131296507;
  public static final int circular_bubble = 2131296508;
  public static final int clear_text = 2131296509;
  public static final int clockwise = 2131296512;
  public static final int compress = 2131296519;
  public static final int confirm_button = 2131296520;
  public static final int confirm_layout = 2131296521;
  public static final int container = 2131296525;
  public static final int content = 2131296526;
  public static final int contentPanel = 2131296527;
  public static final int contiguous = 2131296528;
  public static final int coordinator = 2131296532;
  public static final int cos = 2131296533;
  public static final int counterclockwise = 2131296534;
  public static final int custom = 2131296537;
  public static final int customPanel = 2131296538;
  public static final int cut = 2131296539;
  public static final int date_picker_actions = 2131296542;
  public static final int decelerate = 2131296543;
  public static final int decelerateAndComplete = 2131296544;
  public static final int decor_content_parent = 2131296545;
  public static final int default_activity_button = 2131296546;
  public static final int deltaRelative = 2131296547;
  public static final int design_bottom_sheet = 2131296549;
  public static final int design_menu_item_action_area = 2131296550;
  public static final int design_menu_item_action_area_stub = 2131296551;
  public static final int design_menu_item_text = 2131296552;
  public static final int design_navigation_view = 2131296553;
  public static final int dialog_button = 2131296555;
  public static final int disjoint = 2131296562;
  public static final int divider = 2131296563;
  public static final int dot = 2131296564;
  public static final int dots_indicator = 2131296565;
  public static final int dragDown = 2131296568;
  public static final int dragEnd = 2131296569;
  public static final int dragLeft = 2131296570;
  public static final int dragRight = 2131296571;
  public static final int dragStart = 2131296572;
  public static final int dragUp = 2131296573;
  public static final int dropdown_editable = 2131296576;
  public static final int dropdown_menu = 2131296577;
  public static final int dropdown_noneditable = 2131296578;
  public static final int easeIn = 2131296582;
  public static final int easeInOut = 2131296583;
  public static final int easeOut = 2131296584;
  public static final int edit_query = 2131296589;
  public static final int edittext_dropdown_editable = 2131296591;
  public static final int edittext_dropdown_noneditable = 2131296592;
  public static final int elastic = 2131296593;
  public static final int end = 2131296594;
  public static final int endToStart = 2131296596;
  public static final int expand_activities_button = 2131296625;
  public static final int expanded_menu = 2131296626;
  public static final int fade = 2131296632;
  public static final int fill = 2131296634;
  public static final int filled = 2131296637;
  public static final int fitCenter = 2131296640;
  public static final int fitEnd = 2131296641;
  public static final int fitStart = 2131296642;
  public static final int fitXY = 2131296644;
  public static final int fixed = 2131296645;
  public static final int flip = 2131296649;
  public static final int floating = 2131296650;
  public static final int forever = 2131296652;
  public static final int fragment_container_view_tag = 2131296653;
  public static final int fullscreen_header = 2131296659;
  public static final int ghost_view = 2131296662;
  public static final int ghost_view_holder = 2131296663;
  public static final int gone = 2131296665;
  public static final int group_divider = 2131296672;
  public static final int guideline = 2131296675;
  public static final int header_title = 2131296678;
  public static final int home = 2131296685;
  public static final int honorRequest = 2131296689;
  public static final int icon = 2131296692;
  public static final int icon_group = 2131296694;
  public static final int ignore = 2131296697;
  public static final int ignoreRequest = 2131296698;
  public static final int image = 2131296699;
  public static final int imageView = 2131296701;
  /**
   * imageView10 sorts between imageView and imageView2, so imageView2 is imageView + 2, not
   * imageView + 1.
   */
  public static final int imageView10 = 2131296702;
  public static final int imageView2 = 2131296703;
  public static final int imageView3 = 2131296704;
  public static final int indicator_arrow = 2131296718;
  public static final int indicator_container = 2131296719;
  public static final int info = 2131296720;
  public static final int invisible = 2131296723;
  public static final int inward = 2131296724;
  public static final int isb_progress = 2131296730;
  public static final int italic = 2131296731;
  public static final int item_touch_helper_previous_elevation = 2131296735;
  /**
   * ivIcon1 to ivIcon5 are consecutive, from 2131296736 to 2131296740. A loop that computes
   * ivIcon1 + i is correct only while nothing else sorts inside that run. For example, an ivIcon10
   * would fall between ivIcon1 and ivIcon2.
   */
  public static final int ivIcon1 = 2131296736;
  public static final int ivIcon2 = 2131296737;
  public static final int ivIcon3 = 2131296738;
  public static final int ivIcon4 = 2131296739;
  public static final int ivIcon5 = 2131296740;
  public static final int iv_button = 2131296741;
  public static final int iv_initial_emoji = 2131296745;
  public static final int iv_top_emoji = 2131296750;
  public static final int jumpToEnd = 2131296751;
  public static final int jumpToStart = 2131296752;
  public static final int labeled = 2131296753;
  public static final int layout = 2131296755;
  public static final int left = 2131296761;
  public static final int leftToRight = 2131296762;
  /**
   * line1 is 2131296766 and line3 is 2131296767, so the ids are adjacent even though the name
   * suffixes skip a number.
   */
  public static final int line1 = 2131296766;
  public static final int line3 = 2131296767;
  public static final int linear = 2131296768;
  public static final int linearLayout = 2131296769;
  public static final int listMode = 2131296770;
  public static final int list_item = 2131296772;
  public static final int ll_buttons = 2131296773;
  public static final int masked = 2131296785;
  public static final int material_clock_display = 2131296788;
  public static final int material_clock_face = 2131296789;
  public static final int material_clock_hand = 2131296790;
  public static final int material_clock_period_am_button = 2131296791;
  public static final int material_clock_period_pm_button = 2131296792;
  public static final int material_clock_period_toggle = 2131296793;
  public static final int material_hour_text_input = 2131296794;
  public static final int material_hour_tv = 2131296795;
  public static final int material_label = 2131296796;
  public static final int material_minute_text_input = 2131296797;
  public static final int material_minute_tv = 2131296798;
  public static final int material_textinput_timepicker = 2131296799;
  public static final int material_timepicker_cancel_button = 2131296800;
  public static final int material_timepicker_container = 2131296801;
  public static final int material_timepicker_edit_text = 2131296802;
  public static final int material_timepicker_mode_button = 2131296803;
  public static final int material_timepicker_ok_button = 2131296804;
  public static final int material_timepicker_view = 2131296805;
  public static final int material_value_index = 2131296806;
  public static final int matrix = 2131296807;
  public static final int message = 2131296813;
  public static final int middle = 2131296816;
  public static final int mini = 2131296817;
  public static final int monospace = 2131296818;
  public static final int month_grid = 2131296819;
  public static final int month_navigation_bar = 2131296820;
  public static final int month_navigation_fragment_toggle = 2131296821;
  public static final int month_navigation_next = 2131296822;
  public static final int month_navigation_previous = 2131296823;
  public static final int month_title = 2131296824;
  public static final int motion_base = 2131296826;
  public static final int mtrl_anchor_parent = 2131296827;
  public static final int mtrl_calendar_day_selector_frame = 2131296828;
  public static final int mtrl_calendar_days_of_week = 2131296829;
  public static final int mtrl_calendar_frame = 2131296830;
  public static final int mtrl_calendar_main_pane = 2131296831;
  public static final int mtrl_calendar_months = 2131296832;
  public static final int mtrl_calendar_selection_frame = 2131296833;
  public static final int mtrl_calendar_text_input_frame = 2131296834;
  public static final int mtrl_calendar_year_selector_frame = 2131296835;
  public static final int mtrl_card_checked_layer_id = 2131296836;
  public static final int mtrl_child_content_container = 2131296837;
  public static final int mtrl_internal_children_alpha_tag = 2131296838;
  public static final int mtrl_motion_snapshot_view = 2131296839;
  public static final int mtrl_picker_fullscreen = 2131296840;
  public static final int mtrl_picker_header = 2131296841;
  public static final int mtrl_picker_header_selection_text = 2131296842;
  public static final int mtrl_picker_header_title_and_selection = 2131296843;
  public static final int mtrl_picker_header_toggle = 2131296844;
  public static final int mtrl_picker_text_input_date = 2131296845;
  public static final int mtrl_picker_text_input_range_end = 2131296846;
  public static final int mtrl_picker_text_input_range_start = 2131296847;
  public static final int mtrl_picker_title_text = 2131296848;
  public static final int mtrl_view_tag_bottom_padding = 2131296849;
  public static final int multiply = 2131296850;
  public static final int native_container = 2131296857;
  public static final int native_container_wrapper = 2131296858;
  public static final int native_exit_container = 2131296859;
  public static final int nav_controller_view_tag = 2131296860;
  public static final int nav_host_fragment_container = 2131296861;
  public static final int navigation_bar_item_active_indicator_view = 2131296862;
  public static final int navigation_bar_item_icon_container = 2131296863;
  public static final int navigation_bar_item_icon_view = 2131296864;
  public static final int navigation_bar_item_labels_group = 2131296865;
  public static final int navigation_bar_item_large_label_view = 2131296866;
  public static final int navigation_bar_item_small_label_view = 2131296867;
  public static final int navigation_header_container = 2131296868;
  public static final int nextButton = 2131296880;
  public static final int nextButtonProgressBar = 2131296881;
  public static final int none = 2131296887;
  public static final int normal = 2131296888;
  public static final int notification_background = 2131296890;
  public static final int notification_main_column = 2131296891;
  public static final int notification_main_column_container = 2131296892;
  public static final int off = 2131296893;
  public static final int on = 2131296895;
  public static final int outline = 2131296900;
  public static final int outward = 2131296902;
  public static final int oval = 2131296903;
  public static final int packed = 2131296905;
  public static final int parallax = 2131296906;
  public static final int parent = 2131296907;
  public static final int parentPanel = 2131296908;
  public static final int parentRelative = 2131296909;
  public static final int parent_matrix = 2131296910;
  public static final int password_toggle = 2131296911;
  public static final int path = 2131296912;
  public static final int pathRelative = 2131296913;
  public static final int percent = 2131296915;
  public static final int pin = 2131296917;
  public static final int position = 2131296923;
  public static final int postLayout = 2131296924;
  public static final int prevNextProgressBar = 2131296927;
  public static final int progress_circular = 2131296934;
  public static final int progress_horizontal = 2131296935;
  public static final int qw_cmn_last_click_timestamp = 2131296941;
  public static final int radio = 2131296942;
  public static final int rate_layout = 2131296944;
  public static final int rectangle = 2131296946;
  public static final int rectangles = 2131296947;
  public static final int reverseSawtooth = 2131296955;
  public static final int right = 2131296956;
  public static final int rightToLeft = 2131296957;
  public static final int right_icon = 2131296958;
  public static final int right_side = 2131296959;
  public static final int rounded = 2131296961;
  public static final int rounded_rectangle = 2131296962;
  public static final int row_index_key = 2131296963;
  public static final int sans = 2131296969;
  public static final int save_non_transition_alpha = 2131296971;
  public static final int save_overlay_view = 2131296972;
  public static final int sawtooth = 2131296973;
  public static final int scale = 2131296974;
  public static final int screen = 2131296976;
  public static final int scrollIndicatorDown = 2131296978;
  public static final int scrollIndicatorUp = 2131296979;
  public static final int scrollView = 2131296980;
  public static final int scrollable = 2131296982;
  public static final int search_badge = 2131296987;
  public static final int search_bar = 2131296988;
  public static final int search_button = 2131296989;
  public static final int search_close_btn = 2131296990;
  public static final int search_edit_frame = 2131296991;
  public static final int search_go_btn = 2131296992;
  public static final int search_mag_icon = 2131296993;
  public static final int search_plate = 2131296994;
  public static final int search_src_text = 2131296995;
  public static final int search_voice_btn = 2131296996;
  public static final int seekBar = 2131296997;
  public static final int select_dialog_listview = 2131297001;
  public static final int selected = 2131297002;
  public static final int selection_type = 2131297003;
  public static final int serif = 2131297004;
  public static final int shortcut = 2131297009;
  public static final int sin = 2131297015;
  public static final int slide = 2131297018;
  public static final int sliding_pane_detail_container = 2131297019;
  public static final int sliding_pane_layout = 2131297020;
  public static final int snackbar_action = 2131297021;
  public static final int snackbar_text = 2131297022;
  public static final int space = 2131297033;
  public static final int spacer = 2131297034;
  public static final int special_effects_controller_view_tag = 2131297035;
  public static final int spline = 2131297043;
  public static final int split_action_bar = 2131297044;
  public static final int spread = 2131297046;
  public static final int spread_inside = 2131297047;
  public static final int spring_dot = 2131297049;
  public static final int square = 2131297050;
  public static final int src_atop = 2131297051;
  public static final int src_in = 2131297052;
  public static final int src_over = 2131297053;
  public static final int standard = 2131297054;
  public static final int start = 2131297055;
  public static final int startHorizontal = 2131297056;
  public static final int startToEnd = 2131297058;
  public static final int startVertical = 2131297059;
  public static final int staticLayout = 2131297063;
  public static final int staticPostLayout = 2131297064;
  public static final int stop = 2131297071;
  public static final int stretch = 2131297072;
  public static final int submenuarrow = 2131297073;
  public static final int submit_area = 2131297074;
  public static final int tabMode = 2131297080;
  public static final int tag_accessibility_actions = 2131297081;
  public static final int tag_accessibility_clickable_spans = 2131297082;
  public static final int tag_accessibility_heading = 2131297083;
  public static final int tag_accessibility_pane_title = 2131297084;
  public static final int tag_on_apply_window_listener = 2131297085;
  public static final int tag_on_receive_content_listener = 2131297086;
  public static final int tag_on_receive_content_mime_types = 2131297087;
  public static final int tag_screen_reader_focusable = 2131297088;
  public static final int tag_state_description = 2131297089;
  public static final int tag_transition_group = 2131297090;
  public static final int tag_unhandled_key_event_manager = 2131297091;
  public static final int tag_unhandled_key_listeners = 2131297092;
  public static final int tag_window_insets_animation_callback = 2131297093;
  public static final int test_checkbox_android_button_tint = 2131297096;
  public static final int test_checkbox_app_button_tint = 2131297097;
  public static final int test_radiobutton_android_button_tint = 2131297098;
  public static final int test_radiobutton_app_button_tint = 2131297099;
  public static final int text = 2131297100;
  public static final int text2 = 2131297101;
  public static final int textSpacerNoButtons = 2131297113;
  public static final int textSpacerNoTitle = 2131297114;
  /**
   * textView through textView4 are consecutive, from 2131297118 to 2131297121. textView6 is
   * 2131297123, and no field here holds 2131297122. Code that steps through these ids one by one
   * would reach a number that none of these fields uses.
   */
  public static final int textView = 2131297118;
  public static final int textView2 = 2131297119;
  public static final int textView3 = 2131297120;
  public static final int textView4 = 2131297121;
  public static final int textView6 = 2131297123;
  public static final int text_input_end_icon = 2131297127;
  public static final int text_input_error_icon = 2131297128;
  public static final int text_input_start_icon = 2131297129;
  public static final int textinput_counter = 2131297133;
  public static final int textinput_error = 2131297134;
  public static final int textinput_helper_text = 2131297135;
  public static final int textinput_placeholder = 2131297136;
  public static final int textinput_prefix_text = 2131297137;
  public static final int textinput_suffix_text = 2131297138;
  public static final int time = 2131297143;
  public static final int title = 2131297144;
  public static final int titleDividerNoCustom = 2131297146;
  public static final int title_template = 2131297147;
  public static final int top = 2131297151;
  public static final int topButtonsLayout = 2131297153;
  public static final int topPanel = 2131297157;
  public static final int topText = 2131297161;
  public static final int touch_outside = 2131297162;
  public static final int transition_current_scene = 2131297165;
  public static final int transition_layout_save = 2131297166;
  public static final int transition_position = 2131297167;
  public static final int transition_scene_layoutid_cache = 2131297168;
  public static final int transition_transform = 2131297169;
  public static final int triangle = 2131297170;
  public static final int tut_root_layout = 2131297216;
  public static final int tut_view_pager = 2131297217;
  public static final int tvRateNow = 2131297218;
  public static final int tv_confirm = 2131297221;
  public static final int tv_confirm_maybe_later = 2131297222;
  public static final int tv_continue = 2131297223;
  public static final int tv_header_emotion = 2131297228;
  public static final int tv_maybe_later = 2131297229;
  public static final int txt_dialog = 2131297236;
  public static final int unchecked = 2131297242;
  public static final int uniform = 2131297243;
  public static final int unlabeled = 2131297244;
  public static final int up = 2131297245;
  public static final int view_offset_helper = 2131297256;
  public static final int view_tree_lifecycle_owner = 2131297263;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297264;
  public static final int view_tree_saved_state_registry_owner = 2131297265;
  public static final int view_tree_view_model_store_owner = 2131297266;
  public static final int visible = 2131297268;
  public static final int visible_removing_fragment_view_tag = 2131297269;
  public static final int withinBounds = 2131297282;
  public static final int worm_dot = 2131297283;
  public static final int wrap = 2131297284;
  public static final int wrap_content = 2131297285;
  public static final int zero_corner_chip = 2131297293;

  /**
   * The private constructor, together with the final class, means this type is never instantiated
   * or subclassed; callers read its fields statically only.
   */
  private R$id() {}
}
