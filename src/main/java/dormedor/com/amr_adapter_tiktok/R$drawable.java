/*
 * Holds named integer identifiers for drawable resources, one public static final int per
 * drawable, for passing wherever an int drawable id is expected. Each initializer is a constant
 * expression, so javac copies the number straight into any class that reads the field instead of
 * looking it up at run time. Nothing here is computed or mutable, and no method reads or writes
 * shared state. Every value shares the same high bits 0x7f07 and they rise as the names go in
 * string order, so each name maps to exactly one distinct id.
 */
package dormedor.com.amr_adapter_tiktok;

/**
 * Final and with only a private constructor, so it cannot be subclassed or instantiated and serves
 * purely as a namespace for its constants. Because every field is a compile-time constant, editing
 * a value here does not change already compiled callers until they are rebuilt too. Callers
 * holding a stale number would then point at whatever resource now owns that id.
 */
public final class R$drawable {
  /**
   * Ids rise by one per entry in name order within a run, for example 0x7f070006 here and
   * 0x7f070007 for the next name. Inserting or renaming an entry by hand without keeping that
   * order could make two names share a value. A switch that uses both as case labels would then
   * fail to compile.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  
  public static final int abc_btn_borderless_material = 0x7f070008;
  
  public static final int abc_btn_check_material = 0x7f070009;
  
  /**
   * The _anim variant gets its own id, 0x7f07000a, one above the plain name's 0x7f070009. Code
   * choosing between the two must pass the specific constant; nothing here links one to the other.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  
  public static final int abc_btn_colored_material = 0x7f07000d;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  
  public static final int abc_btn_radio_material = 0x7f07000f;
  
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  
  /**
   * Numeric suffixes are ordered as text, not as numbers. Here _00001 (0x7f070013) comes before
   * _00012 (0x7f070014) because the digits are compared one character at a time.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  
  public static final int abc_cab_background_top_material = 0x7f070016;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  
  public static final int abc_control_background_material = 0x7f070018;
  
  public static final int abc_dialog_material_background = 0x7f070019;
  
  public static final int abc_edit_text_material = 0x7f07001a;
  
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  
  public static final int abc_ic_clear_material = 0x7f07001d;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  
  public static final int abc_ic_search_api_material = 0x7f070026;
  
  public static final int abc_ic_voice_search_api_material = 0x7f070027;
  
  public static final int abc_item_background_holo_dark = 0x7f070028;
  
  public static final int abc_item_background_holo_light = 0x7f070029;
  
  public static final int abc_list_divider_material = 0x7f07002a;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
  
  public static final int abc_list_focused_holo = 0x7f07002c;
  
  public static final int abc_list_longpressed_holo = 0x7f07002d;
  
  public static final int abc_list_pressed_holo_dark = 0x7f07002e;
  
  public static final int abc_list_pressed_holo_light = 0x7f07002f;
  
  /**
   * The _dark and _light twins differ by exactly one, 0x7f070030 and 0x7f070031. They must still
   * be referenced by name, because code that computes one id from the other by adding one depends
   * on an ordering that holds only for this table.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
  
  public static final int abc_list_selector_holo_dark = 0x7f070034;
  
  public static final int abc_list_selector_holo_light = 0x7f070035;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f070037;
  
  public static final int abc_ratingbar_indicator_material = 0x7f070038;
  
  public static final int abc_ratingbar_material = 0x7f070039;
  
  public static final int abc_ratingbar_small_material = 0x7f07003a;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
  
  public static final int abc_seekbar_thumb_material = 0x7f070040;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070041;
  
  public static final int abc_seekbar_track_material = 0x7f070042;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
  
  public static final int abc_spinner_textfield_background_material = 0x7f070044;
  
  public static final int abc_star_black_48dp = 0x7f070045;
  
  public static final int abc_star_half_black_48dp = 0x7f070046;
  
  public static final int abc_switch_thumb_material = 0x7f070047;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
  
  public static final int abc_tab_indicator_material = 0x7f070049;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
  
  public static final int abc_text_cursor_material = 0x7f07004b;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
  
  public static final int abc_textfield_search_material = 0x7f070053;
  
  /**
   * This is the last entry whose name starts with abc_. The run from 0x7f070006 up to 0x7f070054
   * has no gaps, so its 79 names take 79 consecutive values.
   */
  public static final int abc_vector_test = 0x7f070054;
  
  /**
   * Entries whose names begin with ad_ continue the ascending sequence after the abc_ run. The
   * step from 0x7f070055 here to 0x7f070058 on the next name is larger than one, so neighbouring
   * constants are not guaranteed to be adjacent numbers.
   */
  public static final int ad_button = 0x7f070055;
  
  public static final int ad_button_full = 0x7f070058;
  
  public static final int ad_button_tk = 0x7f070059;
  
  public static final int ad_circle = 0x7f07005a;
  
  public static final int ad_close = 0x7f07005b;
  
  public static final int ad_close_black = 0x7f07005d;
  
  public static final int ad_close_timer = 0x7f07005e;
  
  public static final int ad_flurry_starburst = 0x7f07005f;
  
  public static final int ad_image_back = 0x7f070060;
  
  public static final int ad_mopub_daa = 0x7f070061;
  
  public static final int ad_privacy_default_icon = 0x7f070062;
  
  public static final int ad_sound_off = 0x7f070063;
  
  public static final int ad_sound_on = 0x7f070064;
  
  public static final int ad_test_suite_back = 0x7f070065;
  
  public static final int ad_waterfall_circle = 0x7f070066;
  
  /**
   * Names starting with admob_ sort after ad_ because the character m follows the underscore in
   * string order. That is why these two come after ad_waterfall_circle and get the higher values
   * 0x7f070067 and 0x7f070068.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f070067;
  
  public static final int admob_close_button_white_circle_black_cross = 0x7f070068;
  
  /**
   * The btn_ group keeps the ascending pattern from 0x7f07007c to 0x7f070083. Each checked,
   * unchecked, on and off state, and each animation between two states, is a separate constant.
   * Choosing the right drawable for a state is therefore left to the code that reads these fields.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07007c;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07007d;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f07007e;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07007f;
  
  public static final int btn_radio_off_mtrl = 0x7f070080;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070081;
  
  public static final int btn_radio_on_mtrl = 0x7f070082;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070083;
  
  /**
   * Begins the common_ names at 0x7f070090. The following google sign-in entries split by icon or
   * text, dark or light, and focused, normal or background, and every combination has its own id.
   * Code must name the exact combination it needs.
   */
  public static final int common_full_open_on_phone = 0x7f070090;
  
  public static final int common_google_signin_btn_icon_dark = 0x7f070091;
  
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f070092;
  
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f070093;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070094;
  
  public static final int common_google_signin_btn_icon_disabled = 0x7f070095;
  
  public static final int common_google_signin_btn_icon_light = 0x7f070096;
  
  public static final int common_google_signin_btn_icon_light_focused = 0x7f070097;
  
  public static final int common_google_signin_btn_icon_light_normal = 0x7f070098;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070099;
  
  public static final int common_google_signin_btn_text_dark = 0x7f07009a;
  
  public static final int common_google_signin_btn_text_dark_focused = 0x7f07009b;
  
  public static final int common_google_signin_btn_text_dark_normal = 0x7f07009c;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f07009d;
  
  public static final int common_google_signin_btn_text_disabled = 0x7f07009e;
  
  public static final int common_google_signin_btn_text_light = 0x7f07009f;
  
  public static final int common_google_signin_btn_text_light_focused = 0x7f0700a0;
  
  public static final int common_google_signin_btn_text_light_normal = 0x7f0700a1;
  
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700a2;
  
  /**
   * Two googleg_ entries with consecutive values 0x7f0700cd and 0x7f0700ce. Their name suffix is
   * used as written.
   */
  public static final int googleg_disabled_color_18 = 0x7f0700cd;
  
  public static final int googleg_standard_color_18 = 0x7f0700ce;
  
  /**
   * Starts the notification_ names at 0x7f070188. The notify_ entry at the end of this run sorts
   * after every notification_ name, since y follows i at the sixth character. It therefore takes
   * the next value, 0x7f070193.
   */
  public static final int notification_action_background = 0x7f070188;
  
  public static final int notification_bg = 0x7f070189;
  
  public static final int notification_bg_low = 0x7f07018a;
  
  public static final int notification_bg_low_normal = 0x7f07018b;
  
  public static final int notification_bg_low_pressed = 0x7f07018c;
  
  public static final int notification_bg_normal = 0x7f07018d;
  
  public static final int notification_bg_normal_pressed = 0x7f07018e;
  
  public static final int notification_icon_background = 0x7f07018f;
  
  public static final int notification_template_icon_bg = 0x7f070190;
  
  public static final int notification_template_icon_low_bg = 0x7f070191;
  
  public static final int notification_tile_bg = 0x7f070192;
  
  public static final int notify_panel_notification_icon_bg = 0x7f070193;
  
  /**
   * The dark and light tooltip frames take 0x7f0701ab and 0x7f0701ac. Like the other paired names,
   * the value alone does not record which variant it is.
   */
  public static final int tooltip_frame_dark = 0x7f0701ab;
  
  public static final int tooltip_frame_light = 0x7f0701ac;
  
  /**
   * From here on every name begins with tt_, and the values climb from 0x7f0701b2 to 0x7f07026b,
   * the highest in the table. The constants are still ordinary ints, so passing one where another
   * resource type is expected is not caught by the Java compiler.
   */
  public static final int tt_ad_arrow_backward = 0x7f0701b2;
  
  public static final int tt_ad_arrow_backward_wrapper = 0x7f0701b3;
  
  public static final int tt_ad_arrow_forward = 0x7f0701b4;
  
  public static final int tt_ad_arrow_forward_wrapper = 0x7f0701b5;
  
  /**
   * The digits in these two names are part of the identifier text only. The field values
   * 0x7f0701b6 and 0x7f0701b7 carry no sizes, and nothing in this class turns the suffix into a
   * number.
   */
  public static final int tt_ad_closed_background_300_250 = 0x7f0701b6;
  
  public static final int tt_ad_closed_background_320_50 = 0x7f0701b7;
  
  public static final int tt_ad_closed_logo_red = 0x7f0701b8;
  
  public static final int tt_ad_cover_btn_begin_bg = 0x7f0701b9;
  
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0701ba;
  
  public static final int tt_ad_feedback = 0x7f0701bb;
  
  public static final int tt_ad_landing_loading_three_left = 0x7f0701bc;
  
  public static final int tt_ad_landing_loading_three_mid = 0x7f0701bd;
  
  public static final int tt_ad_landing_loading_three_right = 0x7f0701be;
  
  public static final int tt_ad_link = 0x7f0701bf;
  
  public static final int tt_ad_loading_rect = 0x7f0701c0;
  
  public static final int tt_ad_loading_three_left = 0x7f0701c1;
  
  public static final int tt_ad_loading_three_mid = 0x7f0701c2;
  
  public static final int tt_ad_loading_three_right = 0x7f0701c3;
  
  public static final int tt_ad_logo = 0x7f0701c4;
  
  public static final int tt_ad_logo_new = 0x7f0701c5;
  
  public static final int tt_ad_logo_reward_full = 0x7f0701c6;
  
  public static final int tt_ad_refresh = 0x7f0701c7;
  
  public static final int tt_ad_report_info_bg = 0x7f0701c8;
  
  public static final int tt_ad_report_info_button_bg = 0x7f0701c9;
  
  public static final int tt_ad_skip_btn_bg = 0x7f0701ca;
  
  public static final int tt_ad_skip_btn_bg2 = 0x7f0701cb;
  
  public static final int tt_ad_threedots = 0x7f0701cc;
  
  public static final int tt_ad_xmark = 0x7f0701cd;
  
  public static final int tt_app_open_top_bg = 0x7f0701ce;
  
  public static final int tt_back_video = 0x7f0701cf;
  
  /**
   * Names that differ only by a trailing digit, here _1 and _2, still get separate ids, 0x7f0701d0
   * and 0x7f0701d1, so each must be picked by its own constant.
   */
  public static final int tt_backup_btn_1 = 0x7f0701d0;
  
  public static final int tt_backup_btn_2 = 0x7f0701d1;
  
  public static final int tt_browser_download_selector = 0x7f0701d2;
  
  public static final int tt_browser_progress_style = 0x7f0701d3;
  
  public static final int tt_button_back = 0x7f0701d4;
  
  public static final int tt_circle_solid_mian = 0x7f0701d5;
  
  public static final int tt_close_btn = 0x7f0701d6;
  
  public static final int tt_close_move_detail = 0x7f0701d7;
  
  public static final int tt_close_move_details_normal = 0x7f0701d8;
  
  public static final int tt_close_move_details_pressed = 0x7f0701d9;
  
  public static final int tt_custom_dialog_bg = 0x7f0701da;
  
  public static final int tt_detail_video_btn_bg = 0x7f0701db;
  
  public static final int tt_dislike_bottom_seletor = 0x7f0701dc;
  
  public static final int tt_dislike_cancle_bg_selector = 0x7f0701dd;
  
  public static final int tt_dislike_dialog_bg = 0x7f0701de;
  
  public static final int tt_dislike_icon = 0x7f0701df;
  
  public static final int tt_dislike_icon2 = 0x7f0701e0;
  
  public static final int tt_dislike_middle_seletor = 0x7f0701e1;
  
  public static final int tt_dislike_top_bg = 0x7f0701e2;
  
  public static final int tt_dislike_top_seletor = 0x7f0701e3;
  
  public static final int tt_download_corner_bg = 0x7f0701e4;
  
  public static final int tt_enlarge_video = 0x7f0701e5;
  
  public static final int tt_forward_video = 0x7f0701e6;
  
  public static final int tt_full_reward_loading_progress_style = 0x7f0701e7;
  
  public static final int tt_interact_circle = 0x7f0701e8;
  
  public static final int tt_interact_four_transparent_round_rect = 0x7f0701e9;
  
  public static final int tt_interact_oval = 0x7f0701ea;
  
  public static final int tt_interact_round_rect = 0x7f0701eb;
  
  public static final int tt_interact_round_rect_stroke = 0x7f0701ec;
  
  public static final int tt_item_background_material = 0x7f0701ed;
  
  public static final int tt_landingpage_loading_1_progress_style = 0x7f0701ee;
  
  public static final int tt_landingpage_loading_text_rect = 0x7f0701ef;
  
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0701f0;
  
  public static final int tt_leftbackicon_selector = 0x7f0701f1;
  
  public static final int tt_leftbackicon_selector_for_dark = 0x7f0701f2;
  
  public static final int tt_lefterbackicon_titlebar = 0x7f0701f3;
  
  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0701f4;
  
  public static final int tt_lefterbackicon_titlebar_press = 0x7f0701f5;
  
  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0701f6;
  
  /**
   * The _wrapper suffix marks a separate resource with its own id, 0x7f0701f7, distinct from the
   * tt_lefterbackicon_titlebar_press value two entries earlier. Swapping one field for the other
   * changes which drawable is loaded, even though the names look related.
   */
  public static final int tt_lefterbackicon_titlebar_press_wrapper = 0x7f0701f7;
  
  public static final int tt_mute = 0x7f0701f8;
  
  public static final int tt_mute_btn_bg = 0x7f0701f9;
  
  public static final int tt_mute_wrapper = 0x7f0701fa;
  
  public static final int tt_new_pause_video = 0x7f0701fb;
  
  public static final int tt_new_pause_video_press = 0x7f0701fc;
  
  public static final int tt_new_play_video = 0x7f0701fd;
  
  public static final int tt_normalscreen_loading = 0x7f0701fe;
  
  /**
   * The tt_pangle_ run keeps the shared prefix ordering. The close, mute, banner and button
   * backgrounds each get their own consecutive value, from 0x7f0701ff to 0x7f070207.
   */
  public static final int tt_pangle_ad_close_btn_bg = 0x7f0701ff;
  
  public static final int tt_pangle_ad_close_drawable = 0x7f070200;
  
  public static final int tt_pangle_ad_mute_btn_bg = 0x7f070201;
  
  public static final int tt_pangle_banner_btn_bg = 0x7f070202;
  
  public static final int tt_pangle_btn_bg = 0x7f070203;
  
  public static final int tt_pangle_close_icon = 0x7f070204;
  
  public static final int tt_pangle_logo_white = 0x7f070205;
  
  public static final int tt_pangle_star_empty_bg = 0x7f070206;
  
  public static final int tt_pangle_star_full_bg = 0x7f070207;
  
  public static final int tt_play_movebar_textpage = 0x7f070208;
  
  public static final int tt_playable_btn_bk = 0x7f070209;
  
  public static final int tt_playable_progress_style = 0x7f07020a;
  
  public static final int tt_privacy_back_icon = 0x7f07020b;
  
  public static final int tt_privacy_bg = 0x7f07020c;
  
  public static final int tt_privacy_btn_bg = 0x7f07020d;
  
  public static final int tt_privacy_progress_style = 0x7f07020e;
  
  public static final int tt_privacy_webview_bg = 0x7f07020f;
  
  public static final int tt_refreshing_video_textpage = 0x7f070210;
  
  public static final int tt_refreshing_video_textpage_normal = 0x7f070211;
  
  public static final int tt_refreshing_video_textpage_pressed = 0x7f070212;
  
  public static final int tt_reward_countdown_bg = 0x7f070213;
  
  public static final int tt_reward_dislike_icon = 0x7f070214;
  
  public static final int tt_reward_full_feedback = 0x7f070215;
  
  public static final int tt_reward_full_mute = 0x7f070216;
  
  public static final int tt_reward_full_new_bar_bg = 0x7f070217;
  
  public static final int tt_reward_full_new_bar_btn_bg = 0x7f070218;
  
  public static final int tt_reward_full_unmute = 0x7f070219;
  
  public static final int tt_reward_full_video_backup_btn_bg = 0x7f07021a;
  
  public static final int tt_reward_video_download_btn_bg = 0x7f07021b;
  
  public static final int tt_seek_progress = 0x7f07021c;
  
  public static final int tt_seek_thumb = 0x7f07021d;
  
  public static final int tt_seek_thumb_fullscreen = 0x7f07021e;
  
  public static final int tt_seek_thumb_fullscreen_press = 0x7f07021f;
  
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f070220;
  
  public static final int tt_seek_thumb_normal = 0x7f070221;
  
  public static final int tt_seek_thumb_press = 0x7f070222;
  
  public static final int tt_shadow_btn_back = 0x7f070223;
  
  public static final int tt_shadow_btn_back_withoutnight = 0x7f070224;
  
  public static final int tt_shadow_fullscreen_top = 0x7f070225;
  
  public static final int tt_shadow_lefterback_titlebar = 0x7f070226;
  
  public static final int tt_shadow_lefterback_titlebar_press = 0x7f070227;
  
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f070228;
  
  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f070229;
  
  public static final int tt_shrink_fullscreen = 0x7f07022a;
  
  public static final int tt_shrink_video = 0x7f07022b;
  
  public static final int tt_skip_btn = 0x7f07022c;
  
  public static final int tt_skip_btn_wrapper = 0x7f07022d;
  
  /**
   * The slide_up frames are ordered by string, not by number. tt_slide_up_1 is 0x7f07022e, then
   * _10 through _15 take 0x7f07022f to 0x7f070234, and only then does _2 get 0x7f070235. Code that
   * steps through the frames must use the names or its own list, not assume that _n maps to the
   * base value plus n minus one.
   */
  public static final int tt_slide_up_1 = 0x7f07022e;
  
  public static final int tt_slide_up_10 = 0x7f07022f;
  
  public static final int tt_slide_up_11 = 0x7f070230;
  
  public static final int tt_slide_up_12 = 0x7f070231;
  
  public static final int tt_slide_up_13 = 0x7f070232;
  
  public static final int tt_slide_up_14 = 0x7f070233;
  
  public static final int tt_slide_up_15 = 0x7f070234;
  
  /**
   * Example of the string ordering above: the frame named 2 sits seven values past frame 1
   * (0x7f070235 minus 0x7f07022e), because the six two-digit names sort between them.
   */
  public static final int tt_slide_up_2 = 0x7f070235;
  
  public static final int tt_slide_up_3 = 0x7f070236;
  
  public static final int tt_slide_up_4 = 0x7f070237;
  
  public static final int tt_slide_up_5 = 0x7f070238;
  
  public static final int tt_slide_up_6 = 0x7f070239;
  
  public static final int tt_slide_up_7 = 0x7f07023a;
  
  public static final int tt_slide_up_8 = 0x7f07023b;
  
  public static final int tt_slide_up_9 = 0x7f07023c;
  
  public static final int tt_splash_brush_bg = 0x7f07023d;
  
  public static final int tt_splash_hand = 0x7f07023e;
  
  public static final int tt_splash_hand2 = 0x7f07023f;
  
  public static final int tt_splash_hand3 = 0x7f070240;
  
  public static final int tt_splash_mute = 0x7f070241;
  
  public static final int tt_splash_rock = 0x7f070242;
  
  public static final int tt_splash_shake_hand = 0x7f070243;
  
  public static final int tt_splash_slide_right_bg = 0x7f070244;
  
  public static final int tt_splash_slide_right_circle = 0x7f070245;
  
  /**
   * This single numbered splash entry, 0x7f070246, has no neighbours with other numbers, unlike
   * the tt_slide_up_ series. It sorts after tt_splash_slide_right_circle because u follows r.
   */
  public static final int tt_splash_slide_up_10 = 0x7f070246;
  
  public static final int tt_splash_slide_up_arrow = 0x7f070247;
  
  public static final int tt_splash_slide_up_bg = 0x7f070248;
  
  public static final int tt_splash_slide_up_circle = 0x7f070249;
  
  public static final int tt_splash_slide_up_finger = 0x7f07024a;
  
  public static final int tt_splash_twist = 0x7f07024b;
  
  public static final int tt_splash_unlock_btn_bg = 0x7f07024c;
  
  public static final int tt_splash_unlock_icon_empty = 0x7f07024d;
  
  public static final int tt_splash_unlock_image_arrow = 0x7f07024e;
  
  public static final int tt_splash_unlock_image_arrow_wrapper = 0x7f07024f;
  
  public static final int tt_splash_unlock_image_go = 0x7f070250;
  
  public static final int tt_splash_unmute = 0x7f070251;
  
  /**
   * tt_star and tt_star_thick are adjacent, 0x7f070252 and 0x7f070253, because a name that is a
   * prefix of another sorts first.
   */
  public static final int tt_star = 0x7f070252;
  
  public static final int tt_star_thick = 0x7f070253;
  
  public static final int tt_stop_movebar_textpage = 0x7f070254;
  
  public static final int tt_suggestion_logo = 0x7f070255;
  
  public static final int tt_titlebar_close = 0x7f070256;
  
  public static final int tt_titlebar_close_drawable = 0x7f070257;
  
  public static final int tt_titlebar_close_for_dark = 0x7f070258;
  
  public static final int tt_titlebar_close_press = 0x7f070259;
  
  public static final int tt_titlebar_close_press_for_dark = 0x7f07025a;
  
  /**
   * The seletor spelling is part of the field name and must be written exactly this way in
   * callers. Any other spelling is a different identifier and will not compile.
   */
  public static final int tt_titlebar_close_seletor = 0x7f07025b;
  
  public static final int tt_titlebar_close_seletor_for_dark = 0x7f07025c;
  
  public static final int tt_unmute = 0x7f07025d;
  
  public static final int tt_unmute_wrapper = 0x7f07025e;
  
  public static final int tt_up_slide = 0x7f07025f;
  
  public static final int tt_user = 0x7f070260;
  
  public static final int tt_user_info = 0x7f070261;
  
  public static final int tt_video_black_desc_gradient = 0x7f070262;
  
  public static final int tt_video_close = 0x7f070263;
  
  public static final int tt_video_close_drawable = 0x7f070264;
  
  public static final int tt_video_loading_progress_bar = 0x7f070265;
  
  public static final int tt_video_progress = 0x7f070266;
  
  public static final int tt_video_progress_drawable = 0x7f070267;
  
  public static final int tt_white_lefterbackicon_titlebar = 0x7f070268;
  
  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f070269;
  
  public static final int tt_white_righterbackicon_titlebar = 0x7f07026a;
  
  /**
   * Highest value in the table, 0x7f07026b, the last name in string order.
   */
  public static final int tt_white_slide_up = 0x7f07026b;
  
  /**
   * The empty private constructor replaces the default public one, so code outside this class
   * cannot create an instance with new. All access goes through the static fields.
   */
  private R$drawable() {}
}
