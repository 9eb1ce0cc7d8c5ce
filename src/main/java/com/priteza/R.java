package com.priteza;

/** Application-wide resource identifiers. */
public final class R {
    public static final class drawable {
        public static int data_details_play=0x7f080128;
        public static int data_details_rectangle=0x7f080129;
        public static int data_details_success_full=0x7f08012a;
        public static int data_details_white_bg_green_play=0x7f08012b;
        public static int data_dim=0x7f08012c;
        public static int data_layout_bg=0x7f08012d;
        public static int data_mixer_slider_bot_with_name=0x7f08012e;
        public static int data_new=0x7f08012f;
        public static int data_selected=0x7f080130;
        public static int data_selo=0x7f080131;
        public static int data_share=0x7f080132;
        public static int datamixer_slider_bot=0x7f080133;
        public static int deal_1=0x7f080134;
        public static int deal_details_bg=0x7f080135;
        public static int deal_details_gift_box=0x7f080136;
        public static int deal_details_top_dotline=0x7f080137;
        public static int deal_lock=0x7f080138;
        public static int deal_success_checkmark=0x7f080139;
        public static int deals_details_bg_image=0x7f08013a;
        public static int deals_empty_bg=0x7f08013b;
        public static int deals_for_you_all=0x7f08013c;
        public static int deals_for_you_all_cropped=0x7f08013d;
        public static int deals_for_you_burger=0x7f08013e;
        public static int deals_for_you_khanas=0x7f08013f;
        public static int deals_meu_png=0x7f080140;
        public static int default_selected_dot=0x7f080142;
        public static int default_thumnail=0x7f080143;
        public static int default_unselected_dot=0x7f080144;
        public static int details_gifts=0x7f08014a;
        public static int disabled_button_data_details=0x7f08014b;
        public static int divider=0x7f08014c;
        public static int divider_black=0x7f08014d;
        public static int dm_active_row_second_page=0x7f08014e;
        public static int dm_card_static_in_promo_deals=0x7f08014f;
        public static int dm_checkbox_deactive=0x7f080150;
        public static int dm_deactive_row_second_page=0x7f080151;
        public static int dm_failure_bot=0x7f080152;
        public static int dm_grey_points=0x7f080153;
        public static int dm_rb_checked=0x7f080154;
        public static int dm_rb_selector=0x7f080155;
        public static int dm_rb_unchecked=0x7f080156;
        public static int dm_success_bot=0x7f080157;
        public static int dm_top_indigaga_for_title_inside_card=0x7f080158;
        public static int dm_top_indigaga_for_title_inside_card_chill_deals=0x7f080159;
        public static int dm_top_magenda_for_title_inside_card=0x7f08015a;
        public static int dm_yellow_price=0x7f08015b;
        public static int dot_circle=0x7f08015c;
        public static int doubble_background=0x7f08015d;
        public static int down_arrow=0x7f08015e;
        public static int down_arrow_new_menu=0x7f08015f;
        public static int down_arrow_white=0x7f080160;
        public static int dummy_card_image=0x7f080161;
        public static int edit_profile=0x7f080162;
        public static int edit_profile_icon=0x7f080163;
        public static int edit_text=0x7f080164;
        public static int edit_text_background=0x7f080165;
        public static int edit_text_information=0x7f080166;
        public static int emergency_initial=0x7f080167;
        public static int emergency_loan=0x7f080168;
        public static int emergency_loan_menu=0x7f080169;
        public static int emergency_loan_updated=0x7f08016a;
        public static int emergency_new=0x7f08016b;
        public static int emergency_state_character=0x7f08016c;
        public static int enter_code_bg=0x7f08016d;
        public static int enter_code_bg_error=0x7f08016e;
        public static int et_message_background=0x7f08016f;
        public static int flash_deals_announcement_bot=0x7f080170;
        public static int flash_deals_bg=0x7f080171;
        public static int flexi_button_disabled=0x7f080172;
        public static int flexi_button_enabled=0x7f080173;
        public static int flexi_button_selected=0x7f080174;
        public static int flexiplan_bioscope_border_left=0x7f080175;
        public static int flexiplan_bundle_details_text_color=0x7f080176;
        public static int flexiplan_bundle_text_color=0x7f080177;
        public static int flexiplan_button_text_color=0x7f080178;
        public static int flexiplan_data_4g=0x7f080179;
        public static int flexiplan_days_border_left=0x7f08017a;
        public static int flexiplan_internet_border_left=0x7f08017b;
        public static int flexiplan_mca_border_left=0x7f08017c;
        public static int flexiplan_sms_border_left=0x7f08017d;
        public static int flexiplan_toggle_widget=0x7f08017e;
        public static int flexiplan_voice_border_left=0x7f08017f;
        public static int forum_bonous=0x7f080180;
        public static int forum_bot=0x7f080181;
        public static int forum_magenda=0x7f080182;
        public static int forum_selected=0x7f080183;
        public static int forum_unselected=0x7f080184;
        public static int forum_white=0x7f080185;
        public static int free_deal_success_data_details=0x7f080186;
        public static int get_deals_btn_bg=0x7f080187;
        public static int get_link_bot=0x7f080188;
        public static int gift_box_details=0x7f080189;
        public static int gift_box_details_with_circle=0x7f08018a;
        public static int gift_list_present_bot=0x7f08018b;
        public static int gift_msisdn_bot=0x7f08018c;
        public static int gift_row_background=0x7f08018d;
        public static int girl_deselected=0x7f08018e;
        public static int girl_selected=0x7f08018f;
        public static int gp_login=0x7f080192;
        public static int green_circle=0x7f080193;
        public static int grey_emergency_rectangle=0x7f080194;
        public static int grey_rectangle_paid=0x7f080195;
        public static int hamburger_menu_last_child_background=0x7f080196;
        public static int hamburger_menu_parent_background=0x7f080197;
        public static int help=0x7f080198;
        public static int help_menu=0x7f080199;
        public static int history_calendar=0x7f08019a;
        public static int history_menu=0x7f08019b;
        public static int hoichoi_logo=0x7f08019c;
        public static int home_banner_timer_rectangle=0x7f08019d;
        public static int home_secret_deals_list_item_title_background=0x7f08019e;
        public static int home_secret_deals_rectangle=0x7f08019f;
        public static int home_secret_deals_rectangle_chilldeals_dm=0x7f0801a0;
        public static int home_secret_deals_rectangle_dm=0x7f0801a1;
        public static int ic_action_ic_cross=0x7f0801a2;
        public static int ic_action_ic_edit_text_email=0x7f0801a3;
        public static int ic_action_ic_edit_text_institute=0x7f0801a4;
        public static int ic_action_ic_edit_text_profile=0x7f0801a5;
        public static int ic_action_ic_nav_con=0x7f0801a6;
        public static int ic_action_ic_notification=0x7f0801a7;
        public static int ic_action_no_notification=0x7f0801a8;
        public static int ic_add_circle_full=0x7f0801a9;
        public static int ic_arrow=0x7f0801aa;
        public static int ic_arrow_back_white_24px=0x7f0801ac;
        public static int ic_arrow_forward_white_24px=0x7f0801ae;
        public static int ic_balance=0x7f0801af;
        public static int ic_balance_share=0x7f0801b0;
        public static int ic_baseline_arrow_forward=0x7f0801b1;
        public static int ic_blank_notification_list_image=0x7f0801b2;
        public static int ic_bonus_big_star=0x7f0801b3;
        public static int ic_bonus_small_star=0x7f0801b4;
        public static int ic_buy_data_dialog_chill_deals=0x7f0801b5;
        public static int ic_buy_data_dialog_data_mixer=0x7f0801b6;
        public static int ic_buy_data_dialog_promo_deals=0x7f0801b7;
        public static int ic_buy_data_dialog_secret_deals=0x7f0801b8;
        public static int ic_buy_data_icon_select=0x7f0801b9;
        public static int ic_buy_data_icon_unselect=0x7f0801ba;
        public static int ic_buy_data_ready_pack=0x7f0801bb;
        public static int ic_buy_data_secret_deals=0x7f0801bc;
        public static int ic_buy_data_sms_pack=0x7f0801bd;
        public static int ic_buy_data_super_hour_deals=0x7f0801be;
        public static int ic_calendar=0x7f0801bf;
        public static int ic_call_history=0x7f0801c6;
        public static int ic_call_incoming=0x7f0801c7;
        public static int ic_call_outgoing=0x7f0801c8;
        public static int ic_chat_awesome=0x7f0801c9;
        public static int ic_checkbox_checked=0x7f0801ca;
        public static int ic_checkbox_checked2=0x7f0801cb;
        public static int ic_checkbox_normal=0x7f0801cc;
        public static int ic_checkmark=0x7f0801cd;
        public static int ic_close_btn=0x7f0801d0;
        public static int ic_close_gray=0x7f0801d1;
        public static int ic_comming_soon=0x7f0801d2;
        public static int ic_contact_icon=0x7f0801d3;
        public static int ic_cross=0x7f0801d4;
        public static int ic_cross_btn=0x7f0801d5;
        public static int ic_custome_service=0x7f0801d6;
        public static int ic_data=0x7f0801d7;
        public static int ic_data_details_yellow_rect=0x7f0801d8;
        public static int ic_data_mixer_icon_selected=0x7f0801d9;
        public static int ic_data_mixer_icon_unselected=0x7f0801da;
        public static int ic_data_transfer=0x7f0801db;
        public static int ic_deal_purchase_history=0x7f0801dc;
        public static int ic_deals_subs_icon=0x7f0801dd;
        public static int ic_decrement=0x7f0801de;
        public static int ic_dialog_close=0x7f0801df;
        public static int ic_done_white_24px=0x7f0801e0;
        public static int ic_download_history=0x7f0801e1;
        public static int ic_edit_icon_disabled=0x7f0801e2;
        public static int ic_emergency_no_data=0x7f0801e3;
        public static int ic_flexi_plan_line=0x7f0801e6;
        public static int ic_forum_bonous=0x7f0801e7;
        public static int ic_forum_bonus=0x7f0801e8;
        public static int ic_forum_checkmark=0x7f0801e9;
        public static int ic_forum_cross=0x7f0801ea;
        public static int ic_forum_icon=0x7f0801eb;
        public static int ic_forum_icon_selected=0x7f0801ec;
        public static int ic_forum_icon_unselected=0x7f0801ed;
        public static int ic_fullscreen=0x7f0801ee;
        public static int ic_get_five_taka=0x7f0801ef;
        public static int ic_get_five_taka_balance=0x7f0801f0;
        public static int ic_get_ten_taka=0x7f0801f1;
        public static int ic_gp_points=0x7f0801f2;
        public static int ic_hand_love=0x7f0801f3;
        public static int ic_hide_btn=0x7f0801f4;
        public static int ic_home_icon_selected=0x7f0801f5;
        public static int ic_home_icon_unselected=0x7f0801f6;
        public static int ic_illustration_offer_bonus=0x7f0801f7;
        public static int ic_increment=0x7f0801f8;
        public static int ic_info=0x7f0801f9;
        public static int ic_internet_history=0x7f0801fa;
        public static int ic_left_arrow=0x7f0801fc;
        public static int ic_left_arrow_white=0x7f0801fd;
        public static int ic_left_hand=0x7f0801fe;
        public static int ic_loading=0x7f0801ff;
        public static int ic_lounge1=0x7f080200;
        public static int ic_love=0x7f080201;
        public static int ic_my_offer=0x7f08020a;
        public static int ic_navigate_next_white_24dp=0x7f08020b;
        public static int ic_navigate_previous_white_24dp=0x7f08020c;
        public static int ic_next_btn=0x7f08020d;
        public static int ic_oops_text=0x7f08020e;
        public static int ic_opps=0x7f08020f;
        public static int ic_pager_buy_data=0x7f080210;
        public static int ic_payment_group=0x7f080211;
        public static int ic_phone_book=0x7f080212;
        public static int ic_picture_in_picture=0x7f080213;
        public static int ic_power_icon=0x7f080214;
        public static int ic_progress_bar_grey=0x7f080215;
        public static int ic_progress_bar_yellow=0x7f080216;
        public static int ic_question_buy_data=0x7f080217;
        public static int ic_ready_packs_buy_data=0x7f080218;
        public static int ic_red_question=0x7f080219;
        public static int ic_red_question_background=0x7f08021a;
        public static int ic_reload_history=0x7f08021b;
        public static int ic_reload_icon_selected=0x7f08021c;
        public static int ic_reload_icon_unselected=0x7f08021d;
        public static int ic_remove_circle_full=0x7f08021e;
        public static int ic_reward_title_icon=0x7f08021f;
        public static int ic_right_arrow_white=0x7f080220;
        public static int ic_right_hand=0x7f080221;
        public static int ic_right_white=0x7f080222;
        public static int ic_schedule=0x7f080223;
        public static int ic_secret_buy_data=0x7f080225;
        public static int ic_secret_deals_yellow_blue=0x7f080226;
        public static int ic_setting_arrow=0x7f080227;
        public static int ic_sidebar_cross_icon=0x7f080228;
        public static int ic_sidebar_notification_icon=0x7f080229;
        public static int ic_skip_white_24px=0x7f08022a;
        public static int ic_priteza_header_logo=0x7f08022b;
        public static int ic_sms_history=0x7f08022c;
        public static int ic_sms_incoming=0x7f08022d;
        public static int ic_sms_outgoing=0x7f08022e;
        public static int ic_special_offers=0x7f08022f;
        public static int ic_stat_priteza_notification_icon=0x7f080230;
        public static int ic_stat_priteza_notification_icon_pre_lollypop=0x7f080231;
        public static int ic_strike_through=0x7f080232;
        public static int ic_subscription=0x7f080233;
        public static int ic_timer=0x7f080234;
        public static int ic_top_up=0x7f080235;
        public static int ic_unchecked=0x7f080236;
        public static int ic_underline_phone_number=0x7f080237;
        public static int ic_usage_history_empty_priteza=0x7f080238;
        public static int ic_usage_history_empty_state=0x7f080239;
        public static int ic_walk_fisrt=0x7f08023a;
        public static int ic_walk_fourth=0x7f08023b;
        public static int ic_walk_third=0x7f08023c;
        public static int ic_walk_two=0x7f08023d;
        public static int ic_warning_red=0x7f08023e;
        public static int ic_yellow_giftbox_circle=0x7f08023f;
        public static int ic_yellow_question=0x7f080240;
        public static int ic_yes_btn=0x7f080241;
        public static int icon_help=0x7f080242;
        public static int icon_info=0x7f080243;
        public static int icon_info_filled=0x7f080244;
        public static int image_firstrow=0x7f080245;
        public static int image_placeholder_content_streaming=0x7f080247;
        public static int inactive_button_btn_details_bg=0x7f080248;
        public static int indicator_dot_grey=0x7f080249;
        public static int indicator_dot_white=0x7f08024a;
        public static int info_login_ms=0x7f08024b;
        public static int instutute=0x7f08024c;
        public static int interest_deselected=0x7f08024d;
        public static int interest_selected=0x7f08024e;
        public static int internet_data_deals=0x7f08024f;
        public static int invite_friends_bot=0x7f080250;
        public static int iv_tick_view=0x7f080251;
        public static int latest_contents_bot=0x7f080253;
        public static int left_arrow=0x7f080254;
        public static int left_arrow_specific_fragment=0x7f080255;
        public static int left_arrow_white=0x7f080256;
        public static int left_center_magneda_profile_page_bg=0x7f080257;
        public static int line_magneta=0x7f080258;
        public static int loading_gap=0x7f080259;
        public static int location_alert_image=0x7f08025a;
        public static int login_bot=0x7f08025b;
        public static int login_bot_bg=0x7f08025c;
        public static int login_ms_bot=0x7f08025d;
        public static int lounge_page_bot=0x7f08025e;
        public static int lounge_selected=0x7f08025f;
        public static int lounge_unselected=0x7f080260;
        public static int lounge_view_all=0x7f080261;
        public static int lukano_deals=0x7f080262;
        public static int lukano_deals_congrats=0x7f080263;
        public static int magenda_bell=0x7f080270;
        public static int menu_background_design=0x7f080282;
        public static int menu_balance=0x7f080283;
        public static int menu_content_streaming=0x7f080284;
        public static int menu_datamixer=0x7f080285;
        public static int menu_deal=0x7f080286;
        public static int menu_emloan=0x7f080287;
        public static int menu_gift_packs=0x7f080288;
        public static int menu_help=0x7f080289;
        public static int menu_history=0x7f08028a;
        public static int menu_lounge=0x7f08028b;
        public static int menu_profile=0x7f08028c;
        public static int menu_referral=0x7f08028d;
        public static int menu_reload_share=0x7f08028e;
        public static int menu_rewards=0x7f08028f;
        public static int menu_settings=0x7f080290;
        public static int minus_button_dm=0x7f080291;
        public static int minute_pack_balance_bot=0x7f080292;
        public static int more_btn=0x7f080293;
        public static int my_profile=0x7f0802b9;
        public static int nav_customer_care=0x7f0802ba;
        public static int nav_faq=0x7f0802bb;
        public static int nav_help_new=0x7f0802bc;
        public static int nav_profle=0x7f0802bd;
        public static int nav_referral=0x7f0802be;
        public static int nav_setting=0x7f0802bf;
        public static int nav_side_balance_new=0x7f0802c0;
        public static int nav_side_balance_share_new=0x7f0802c1;
        public static int nav_side_data_mixer=0x7f0802c2;
        public static int nav_side_data_new=0x7f0802c3;
        public static int nav_side_data_share_new=0x7f0802c4;
        public static int nav_side_emergency_new=0x7f0802c5;
        public static int nav_side_flash_deals=0x7f0802c6;
        public static int nav_side_messing_new=0x7f0802c7;
        public static int nav_side_reward=0x7f0802c8;
        public static int nav_side_special_offer_new=0x7f0802c9;
        public static int nav_usage_history=0x7f0802ca;
        public static int needed_icon=0x7f0802cd;
        public static int new_rewards_unselected=0x7f0802ce;
        public static int no_campagin_bot=0x7f0802cf;
        public static int no_coins_bot=0x7f0802d0;
        public static int no_content_bot=0x7f0802d1;
        public static int no_deals_bot=0x7f0802d2;
        public static int no_image=0x7f0802d3;
        public static int no_secret_bot=0x7f0802d4;
        public static int no_service_bundle_now=0x7f0802d5;
        public static int no_super_hour_deals=0x7f0802d6;
        public static int not_visible=0x7f0802d7;
        public static int notification_black=0x7f0802df;
        public static int notification_popup=0x7f0802e2;
        public static int notifications=0x7f0802e6;
        public static int other_deselected=0x7f0802e8;
        public static int other_selected=0x7f0802e9;
        public static int password_success=0x7f0802ea;
        public static int paste_rectangle_latest_contents=0x7f0802eb;
        public static int pay_as_go=0x7f0802ec;
        public static int pay_go=0x7f0802ed;
        public static int phone_filled=0x7f0802ee;
        public static int plus_button_dm=0x7f0802ef;
        public static int plus_sign_profile_image=0x7f0802f0;
        public static int price_background=0x7f0802f2;
        public static int profile=0x7f0802f3;
        public static int profile_background=0x7f0802f4;
        public static int profile_info_blocked_foreground=0x7f0802f5;
        public static int profile_info_grey=0x7f0802f6;
        public static int profile_info_grey_blocked_disabled_expired=0x7f0802f7;
        public static int profile_info_transparent_foreground=0x7f0802f8;
        public static int promo_code=0x7f0802f9;
        public static int promo_deals=0x7f0802fa;
        public static int promo_to_chill_deals_secret_tag=0x7f0802fb;
        public static int promocode_home=0x7f0802fc;
        public static int promotions_magenda=0x7f0802fd;
        public static int promotions_white=0x7f0802fe;
        public static int purple_background=0x7f0802ff;
        public static int question=0x7f080300;
        public static int quota_over_bot=0x7f080301;
        public static int ready_packs=0x7f080302;
        public static int rectangle=0x7f080303;
        public static int rectangle_edit_text=0x7f080304;
        public static int referral=0x7f080305;
        public static int referral_menu=0x7f080306;
        public static int reload=0x7f080307;
        public static int reload_edit_background_selected=0x7f080308;
        public static int reload_edit_background_unselected=0x7f080309;
        public static int reload_fragment_grey_background=0x7f08030a;
        public static int reload_promo_grey_background=0x7f08030b;
        public static int reload_share=0x7f08030c;
        public static int reload_share_menu=0x7f08030d;
        public static int reward_bg=0x7f08030e;
        public static int reward_share_bot=0x7f08030f;
        public static int rewards=0x7f080310;
        public static int rewards_home_png=0x7f080311;
        public static int rewards_menu=0x7f080312;
        public static int rewards_selected=0x7f080313;
        public static int right_arrow=0x7f080314;
        public static int right_arrow_specific_fragment=0x7f080315;
        public static int right_arrow_white=0x7f080316;
        public static int rigth_arrow=0x7f080317;
        public static int round_chat=0x7f080318;
        public static int rounded_background=0x7f080319;
        public static int rounded_ball_with_question=0x7f08031a;
        public static int rounded_corner_balance_buttons_disable_four=0x7f08031b;
        public static int rounded_corner_balance_buttons_disable_four_white_border=0x7f08031c;
        public static int rounded_corner_balance_buttons_mg_bg_no_borderr=0x7f08031d;
        public static int rounded_corner_balance_buttons_mg_bg_white_borderr=0x7f08031e;
        public static int rounded_corner_blue_border_trans_bg=0x7f08031f;
        public static int rounded_corner_content_streaming_button=0x7f080320;
        public static int rounded_corner_content_streaming_selected_button=0x7f080321;
        public static int rounded_corner_dark_gray_bg=0x7f080322;
        public static int rounded_corner_data=0x7f080323;
        public static int rounded_corner_data_deactive=0x7f080324;
        public static int rounded_corner_deselect_btn=0x7f080325;
        public static int rounded_corner_dm_btn=0x7f080326;
        public static int rounded_corner_dm_button=0x7f080327;
        public static int rounded_corner_edit_field_msisdn_border=0x7f080328;
        public static int rounded_corner_facebook_btn=0x7f080329;
        public static int rounded_corner_gray_bg=0x7f08032a;
        public static int rounded_corner_green_bg=0x7f08032b;
        public static int rounded_corner_grey_border=0x7f08032c;
        public static int rounded_corner_magenda_bg=0x7f08032d;
        public static int rounded_corner_magenda_border_trans_bg=0x7f08032e;
        public static int rounded_corner_magenda_border_white_bg=0x7f08032f;
        public static int rounded_corner_mg_border=0x7f080330;
        public static int rounded_corner_purple=0x7f080331;
        public static int rounded_corner_purple_bg=0x7f080332;
        public static int rounded_corner_purple_light=0x7f080333;
        public static int rounded_corner_reward=0x7f080334;
        public static int rounded_corner_select_btn=0x7f080335;
        public static int rounded_corner_select_btn_yellow=0x7f080336;
        public static int rounded_corner_select_btn_yellow_dim=0x7f080337;
        public static int rounded_corner_special_offer_item_btn=0x7f080338;
        public static int rounded_corner_text_field=0x7f080339;
        public static int rounded_corner_topup_failure=0x7f08033a;
        public static int rounded_corner_topup_success=0x7f08033b;
        public static int rounded_corner_transparent_b_sky_border=0x7f08033c;
        public static int rounded_corner_white=0x7f08033d;
        public static int rounded_corner_white_bg=0x7f08033e;
        public static int rounded_corner_white_border_trans_bg=0x7f08033f;
        public static int rounded_corner_yellow=0x7f080340;
        public static int rounded_corner_yellow_bg=0x7f080341;
        public static int rounded_grey_corner_grey_button_blocked_user=0x7f080342;
        public static int rounded_grey_corner_white_button_blocked_user=0x7f080343;
        public static int rounded_magenda_bg=0x7f080345;
        public static int rounded_reload_corner_dark_grey_bg=0x7f080346;
        public static int rounded_violet_bg=0x7f080347;
        public static int rounded_white_background_for_new_emergency=0x7f080348;
        public static int rounded_white_bg_magenda_stripe=0x7f080349;
        public static int rounded_white_corner=0x7f08034a;
        public static int rounded_white_corner_for_new_emergency=0x7f08034b;
        public static int rounded_white_corner_for_new_emergency_purple=0x7f08034c;
        public static int saint_bot=0x7f08034d;
        public static int scrollbar_drawable_color=0x7f08034e;
        public static int scrollbar_drawable_color_reload=0x7f08034f;
        public static int secret_deal_selected=0x7f080350;
        public static int secret_deal_unselected=0x7f080351;
        public static int security=0x7f080352;
        public static int seek_minus=0x7f080353;
        public static int seek_plus=0x7f080354;
        public static int seeker_progress_bg=0x7f080355;
        public static int seeker_thumb=0x7f080356;
        public static int select_checkbox_data_deals=0x7f080357;
        public static int selected_dot=0x7f080358;
        public static int selected_emergency=0x7f080359;
        public static int selected_usase_history=0x7f08035a;
    }
    public static final class menu {
        public static int bottom_nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class raw {
        public static int beep = 2131886080;
        public static int chat_ellipse = 2131886081;

        private raw() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

  /** The string resources. */
    public static final class string {

    /** Private constructor to prevent instantiation. */
    private string() {}
        public static int BN = 2131951616;
        public static int ConfirmPurchase = 2131951617;
        public static int ENG = 2131951618;
        public static int Unauthorized_message = 2131951619;
        public static int _30_days = 2131951620;
        public static int _4g = 2131951621;
        public static int access_token_error = 2131951649;
        public static int accountBlocked = 2131951650;
        public static int account_back_title = 2131951651;
        public static int account_may_be_you_want_to_try_again_later = 2131951652;
        public static int account_not_active_promo_deals = 2131951653;
        public static int account_not_active_promo_deals_subscriber = 2131951654;
        public static int account_open_purple = 2131951655;
        public static int activate_deactivate_could_not = 2131951656;
        public static int add_to_fnf = 2131951657;
        public static int alert = 2131951658;
        public static int alert_confirm_description = 2131951659;
        public static int alert_confirm_description_pns = 2131951660;
        public static int alert_success_description = 2131951661;
        public static int alerts = 2131951662;
        public static int all = 2131951663;
        public static int all_done = 2131951664;
        public static int already_have_password_balance_transfer = 2131951665;
        public static int alright_go_back = 2131951666;
        public static int alright_take_me_back = 2131951667;
        public static int amount_mobile_label = 2131951668;
        public static int amount_to_transfer = 2131951669;
        public static int amount_topup = 2131951670;
        public static int amount_transfer = 2131951671;
        public static int amount_value = 2131951672;
        public static int any_local_number = 2131951674;
        public static int any_network = 2131951675;
        public static int app_description = 2131951676;
        public static int app_name = 2131951677;
        public static int app_update_string = 2131951678;
        public static int apply = 2131951680;
        public static int apply_promo_details = 2131951681;
        public static int are_you_sure = 2131951682;
        public static int ask_in_forum = 2131951683;
        public static int authentication_failed = 2131951684;
        public static int auto_renewal_string = 2131951685;
        public static int available_balance = 2131951687;
        public static int back = 2131951688;
        public static int balance_expire_prefix = 2131951689;
        public static int balance_expired_prefix = 2131951690;
        public static int balance_self_number_error = 2131951691;
        public static int balance_share_invalid_number = 2131951692;
        public static int balance_share_text = 2131951693;
        public static int balance_share_you_can_transfer = 2131951694;
        public static int balance_shared = 2131951695;
        public static int balance_tittle = 2131951696;
        public static int bioscope = 2131951697;
        public static int birthday_blank_error = 2131951698;
        public static int bkash = 2131951699;
        public static int bonus_text = 2131951700;
        public static int bring_friends = 2131951706;
        public static int browsing_history = 2131951707;
        public static int buy = 2131951708;
        public static int buy_and_save = 2131951709;
        public static int buy_cheap_sms = 2131951710;
        public static int buy_coin_text = 2131951711;
        public static int buy_data_error_insufficient_fund = 2131951712;
        public static int buy_data_error_insufficient_skitcoins = 2131951713;
        public static int buy_data_error_subscriber_inactive = 2131951714;
        public static int buy_data_pack = 2131951715;
        public static int buy_data_pack_ex = 2131951716;
        public static int buy_deal_msg = 2131951717;
        public static int buy_mixer_combo = 2131951718;
        public static int buy_now = 2131951719;
        public static int buy_online = 2131951720;
        public static int buy_pack = 2131951721;
        public static int buy_pack_now = 2131951722;
        public static int buy_promo_deal_error_insufficient_fund = 2131951723;
        public static int buy_promo_deal_error_insufficient_fund_new = 2131951724;
        public static int buy_promo_delas = 2131951725;
        public static int buy_secret_deal_error_insufficient_fund = 2131951726;
        public static int buy_sms_error_insufficient_fund = 2131951727;
        public static int buy_sms_pack = 2131951728;
        public static int buy_without_offer = 2131951729;
        public static int buydata = 2131951730;
        public static int buysms = 2131951731;
        public static int call_permission = 2131951739;
        public static int campaign_missed = 2131951740;
        public static int campaign_over = 2131951741;
        public static int cancel = 2131951742;
        public static int cannot_be_more_twenty = 2131951743;
        public static int change = 2131951745;
        public static int change_number = 2131951746;
        public static int change_password = 2131951747;
        public static int change_password_description = 2131951748;
        public static int change_password_details = 2131951749;
        public static int changed_your_mind = 2131951750;
        public static int channel_name = 2131951751;
        public static int character_visible_twenty = 2131951755;
        public static int check_back_later = 2131951756;
        public static int check_back_later_please = 2131951757;
        public static int check_details = 2131951758;
        public static int check_latest_content_below = 2131951759;
        public static int check_my_balance = 2131951760;
        public static int clean_sheet = 2131951761;
        public static int click_for_details = 2131951763;
        public static int code_invalidation_time_message = 2131951766;
        public static int coin_packs = 2131951767;
        public static int coin_volume = 2131951768;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951769;
        public static int com_google_firebase_crashlytics_version_control_info = 2131951770;
        public static int combination_not_available = 2131951771;
        public static int coming_soon_gifts = 2131951772;
        public static int comming_back_soon = 2131951773;
        public static int confirm_password = 2131951792;
        public static int confirmation_message = 2131951793;
        public static int confirmation_message_sim_block = 2131951794;
        public static int congrats = 2131951795;
        public static int content_streaming = 2131951796;
        public static int content_streaming_active_subscription_label = 2131951797;
        public static int content_streaming_bottom_price = 2131951798;
        public static int content_streaming_cashback_price = 2131951799;
        public static int content_streaming_check = 2131951800;
        public static int content_streaming_checkout_label = 2131951801;
        public static int content_streaming_checkout_validity = 2131951802;
        public static int content_streaming_cooking_something_bold = 2131951803;
        public static int content_streaming_deeplink = 2131951804;
        public static int content_streaming_expires_text = 2131951805;
        public static int content_streaming_grandtotal_price = 2131951806;
        public static int content_streaming_individual_price = 2131951807;
        public static int content_streaming_logo = 2131951808;
        public static int content_streaming_no_of_subscriptions = 2131951809;
        public static int content_streaming_oops = 2131951810;
        public static int content_streaming_partner_name = 2131951811;
        public static int content_streaming_static_login = 2131951812;
        public static int content_streaming_total_price = 2131951813;
        public static int content_streaming_value = 2131951814;
        public static int content_streaming_view_active_subsription = 2131951815;
        public static int content_streaming_you_subcribed_label = 2131951816;
        public static int continue_text = 2131951817;
        public static int continuebtnt = 2131951818;
        public static int cool_i_understand = 2131951819;
        public static int cool_priteza_message = 2131951820;
        public static int cool_take_me_back = 2131951821;
        public static int cool_take_me_back_ = 2131951822;
        public static int cool_take_me_home = 2131951823;
        public static int cool_take_me_home_with_comma = 2131951824;
        public static int copy_number = 2131951826;
        public static int could_not_purchase_super_hour_failure = 2131951828;
        public static int create_a_new_pass = 2131951829;
        public static int cs_days = 2131951830;
        public static int cs_price = 2131951831;
        public static int currency = 2131951832;
        public static int current_balance = 2131951833;
        public static int current_balance_amount = 2131951834;
        public static int current_main_balance = 2131951835;
        public static int currently_subscribed = 2131951836;
        public static int custom = 2131951837;
        public static int customer_profile_not_found = 2131951838;
        public static int daily_adaptar = 2131951839;
        public static int daily_usage_ingo = 2131951840;
        public static int daily_usage_limit = 2131951841;
        public static int data_buy_prefix = 2131951842;
        public static int data_buy_success_prefix = 2131951843;
        public static int data_buy_successs_suffix = 2131951844;
        public static int data_buy_suffix = 2131951845;
        public static int data_consumed_message = 2131951846;
        public static int data_currency = 2131951847;
        public static int data_currency_gb = 2131951848;
        public static int data_details = 2131951849;
        public static int data_details_empty_message = 2131951850;
        public static int data_left = 2131951851;
        public static int data_left_unbold = 2131951852;
        public static int data_max_transfer = 2131951853;
        public static int data_mixer = 2131951854;
        public static int data_mixer_changed_msg = 2131951855;
        public static int data_self_number_error = 2131951856;
        public static int data_share_error = 2131951857;
        public static int data_share_prefix = 2131951858;
        public static int data_transfer_limit = 2131951859;
        public static int data_volume = 2131951860;
        public static int day = 2131951861;
        public static int days = 2131951862;
        public static int days_gb_min_gb_bioscope_sms = 2131951863;
        public static int deal_before_only_once = 2131951864;
        public static int deal_merger_default_error_msg = 2131951865;
        public static int deal_purchase_history = 2131951866;
        public static int deal_purchased_action_txt = 2131951867;
        public static int deal_unlock_action_txt = 2131951868;
        public static int deals_back_again_soon = 2131951869;
        public static int deals_made_for_you = 2131951870;
        public static int dectivate_volte = 2131951871;
        public static int default_web_client_id = 2131951874;
        public static int description_account_blocked = 2131951875;
        public static int description_data_mixer_validity = 2131951876;
        public static int description_data_mixer_validity_lower_case = 2131951877;
        public static int description_data_validity = 2131951878;
        public static int description_register_profile = 2131951879;
        public static int description_super_normal_confirm = 2131951880;
        public static int details = 2131951882;
        public static int device_logout_detail = 2131951883;
        public static int dm_home_description = 2131951884;
        public static int dm_success_message_string_resource = 2131951885;
        public static int done_button = 2131951886;
        public static int dont_be_greedy = 2131951887;
        public static int dont_greedy_des = 2131951888;
        public static int dont_have_a_password = 2131951889;
        public static int dont_show_again = 2131951890;
        public static int dpdp_deactivate_alert_service_details = 2131951891;
        public static int dpdp_deactivate_alert_service_success = 2131951892;
        public static int due_to_technical_problems_unable_to_purchase = 2131951894;
        public static int earn_this_amount_gp_points = 2131951895;
        public static int edit_profile = 2131951896;
        public static int edit_profile_underline = 2131951897;
        public static int email_empty = 2131951898;
        public static int email_hint = 2131951899;
        public static int emergency_balance_eligible = 2131951900;
        public static int emergency_balance_eligible_details = 2131951901;
        public static int emergency_loan = 2131951902;
        public static int emergency_sussess_message_prefix = 2131951903;
        public static int emergency_sussess_message_suffix = 2131951904;
        public static int empty_password = 2131951905;
        public static int empty_username = 2131951906;
        public static int enable_pay_as_u_go = 2131951907;
        public static int enabled_handset_sim_required = 2131951908;
        public static int end_of_the_world = 2131951909;
        public static int end_of_world_Description = 2131951910;
        public static int enter = 2131951911;
        public static int enter_code = 2131951912;
        public static int enter_correct_code = 2131951913;
        public static int enter_password = 2131951914;
        public static int enter_phone_number = 2131951915;
        public static int enter_valid_code = 2131951916;
        public static int enter_verification_code = 2131951917;
        public static int error = 2131951918;
        public static int error_loading_emergency_loan = 2131951925;
        public static int error_network_internet_message = 2131951919;
        public static int error_network_internet_title = 2131951920;
        public static int error_remote_server_message = 2131951921;
        public static int error_remote_server_title = 2131951922;
        public static int expired_code = 2131951927;
        public static int expired_otp_msg = 2131951928;
        public static int facebook_app_id = 2131951932;
        public static int facebook_client_token = 2131951933;
        public static int facebook_log_in = 2131951934;
        public static int facebook_log_in_detail = 2131951935;
        public static int facebook_log_in_error = 2131951936;
        public static int facebook_txt = 2131951937;
        public static int facing_technical_issues = 2131951938;
        public static int facing_technical_issues_deactivating_dpdp = 2131951939;
        public static int fail = 2131951940;
        public static int fail_ = 2131951941;
        public static int fb_login_protocol_scheme = 2131951945;
        public static int fill_in_description = 2131951947;
        public static int fill_in_description_old = 2131951948;
        public static int firebase_database_url = 2131951949;
        public static int five = 2131951950;
        public static int flash_deal_success = 2131951951;
        public static int flash_deals = 2131951952;
        public static int flash_deals_ = 2131951953;
        public static int flash_deals_desc = 2131951954;
        public static int flash_deals_text = 2131951955;
        public static int flexi_gift_mca_alert_message = 2131951956;
        public static int flexi_gift_message = 2131951957;
        public static int flexi_plan = 2131951958;
        public static int flexiplan_bonus = 2131951959;
        public static int for_more_content = 2131951960;
        public static int for_some_unfortunate_reason_we_couldn_t_reload = 2131951961;
        public static int for_some_unfortunate_with_name = 2131951962;
        public static int forget_password = 2131951963;
        public static int forget_password_new = 2131951964;
        public static int forget_password_tap = 2131951965;
        public static int forgot_password = 2131951966;
        public static int forum = 2131951967;
        public static int four_G_only = 2131951968;
        public static int free = 2131951969;
        public static int friends_priteza = 2131951970;
        public static int gb = 2131951971;
        public static int gcm_defaultSenderId = 2131951972;
        public static int gender_text = 2131951973;
        public static int gender_text_new = 2131951974;
        public static int general_history = 2131951975;
        public static int get_deals = 2131951976;
        public static int get_five_taka = 2131951977;
        public static int get_link = 2131951978;
        public static int get_loan = 2131951979;
        public static int get_offer = 2131951980;
        public static int get_password = 2131951981;
        public static int gift_confirm_description = 2131951982;
        public static int gift_data_packs = 2131951983;
        public static int gift_offer_price_alert = 2131951984;
        public static int gift_success_message = 2131951985;
        public static int gift_this = 2131951986;
        public static int girl_text = 2131951987;
        public static int go_back = 2131951988;
        public static int go_to_app = 2131951989;
        public static int go_to_forum = 2131951990;
        public static int google_api_key = 2131951991;
        public static int google_app_id = 2131951992;
        public static int google_crash_reporting_api_key = 2131951993;
        public static int google_storage_bucket = 2131951994;
        public static int gp_to_gp = 2131951995;
        public static int grand_total = 2131951996;
        public static int happy_surfing = 2131951997;
        public static int happy_texting = 2131951998;
        public static int has_loan = 2131951999;
        public static int has_loan_dm = 2131952000;
        public static int hello_blank_fragment = 2131952001;
        public static int help_return = 2131952002;
        public static int hi_priteza = 2131952003;
        public static int hmm = 2131952005;
        public static int hold_tight = 2131952006;
        public static int how_do_you_pay = 2131952007;
        public static int how_do_you_reload_tk = 2131952008;
        public static int how_label = 2131952009;
        public static int how_reload = 2131952010;
        public static int how_to_pay = 2131952011;
        public static int i_am_sure = 2131952012;
        public static int if_forgot_password = 2131952014;
        public static int including_sd_sc_amp_vat = 2131952016;
        public static int incorrect_password = 2131952017;
        public static int info_5_hours_to_update = 2131952019;
        public static int institue_hint = 2131952020;
        public static int insufficient_fund_for_skitcoins = 2131952021;
        public static int insufficient_fund_for_transaction = 2131952022;
        public static int insuffiect_fund_Error = 2131952023;
        public static int internet = 2131952024;
        public static int internet_4g = 2131952025;
        public static int internet_error_message = 2131952026;
        public static int internet_error_title = 2131952027;
        public static int internet_not_availble_dm = 2131952028;
        public static int internet_regular = 2131952029;
        public static int invalid_amount_balance_share = 2131952030;
        public static int invalid_crediential = 2131952031;
        public static int invalid_crediential_blocked = 2131952032;
        public static int invalid_email_error = 2131952033;
        public static int invalid_facebook = 2131952034;
        public static int invalid_input = 2131952035;
        public static int invalid_link = 2131952036;
        public static int invalid_tintin = 2131952037;
        public static int invite_friends = 2131952038;
        public static int its_lucky_day = 2131952040;
        public static int keep_it_on = 2131952041;
        public static int latest_entertainment = 2131952042;
        public static int let_s_go = 2131952043;
        public static int lets_do_it = 2131952044;
        public static int lets_do_this = 2131952045;
        public static int lets_reload = 2131952046;
        public static int link_ready = 2131952047;
        public static int locked_deal = 2131952048;
        public static int locked_deal_msg = 2131952049;
        public static int log_in_using_method = 2131952050;
        public static int log_out = 2131952051;
        public static int login_description = 2131952053;
        public static int login_fb_text = 2131952052;
        public static int login_with_new_pass = 2131952054;
        public static int logout = 2131952055;
        public static int logout_alert_Detail = 2131952056;
        public static int logout_alert_Detail_all_Device = 2131952057;
        public static int logout_detail = 2131952058;
        public static int looks_like_there_was_no_purchases_during_this_period = 2131952059;
        public static int looks_like_there_was_no_reload_during_this_period = 2131952060;
        public static int looks_like_your_request_couldn_t_be_processed_please_try_again_thank_you = 2131952061;
        public static int lost_device = 2131952062;
        public static int lost_device_tittle = 2131952063;
        public static int lounge_slider_description = 2131952064;
        public static int lounge_str = 2131952065;
        public static int lucky_you = 2131952066;
        public static int main_balance_after_purchase = 2131952150;
        public static int main_balance_shortage = 2131952151;
        public static int make_your_own_data_mix = 2131952152;
        public static int max_balance_exceed_error = 2131952175;
        public static int mb = 2131952176;
        public static int mca_validity_days = 2131952178;
        public static int message = 2131952219;
        public static int min = 2131952220;
        public static int min_balance_exceed_error = 2131952221;
        public static int missed_call_alert = 2131952222;
        public static int mission_update = 2131952223;
        public static int mixer = 2131952224;
        public static int mobile_balance = 2131952225;
        public static int mobile_number_label = 2131952226;
        public static int mobile_number_of_the_receiver = 2131952227;
        public static int monthly_adaptar = 2131952230;
        public static int monthly_limit_reached_balance = 2131952231;
        public static int monthly_limit_reached_data = 2131952232;
        public static int monthly_limit_reached_skitcoins = 2131952233;
        public static int more = 2131952234;
        public static int movicash = 2131952235;
        public static int my_profilee = 2131952302;
        public static int nagad = 2131952303;
        public static int name_blank_error = 2131952304;
        public static int name_hint = 2131952305;
        public static int netflix = 2131952311;
        public static int new_confirmation_message_sim_block = 2131952312;
        public static int new_confirmation_message_sim_un_block = 2131952313;
        public static int new_password = 2131952314;
        public static int newlogin = 2131952315;
        public static int next = 2131952316;
        public static int next_btn_txt = 2131952317;
        public static int no = 2131952318;
        public static int no_coins_what = 2131952319;
        public static int no_data_available = 2131952320;
        public static int no_data_description = 2131952321;
        public static int no_data_tittle = 2131952322;
        public static int no_details_found = 2131952323;
        public static int no_gifts_description = 2131952324;
        public static int no_go_back = 2131952325;
        public static int no_history_des = 2131952326;
        public static int no_internet_connection = 2131952327;
        public static int no_notification_text = 2131952328;
        public static int no_peeking = 2131952329;
        public static int no_sms_description = 2131952330;
        public static int no_sms_tittle = 2131952331;
        public static int no_take_me_back = 2131952332;
        public static int no_text = 2131952333;
        public static int no_usage_during_this_period = 2131952334;
        public static int not_student = 2131952337;
        public static int not_subscribed_any = 2131952338;
        public static int notification = 2131952339;
        public static int notification_ten_Taka = 2131952340;
        public static int notify_me_after_call = 2131952341;
        public static int notify_me_after_missed_Call = 2131952342;
        public static int now_you_set = 2131952343;
        public static int number_copied = 2131952344;
        public static int number_prefix = 2131952345;
        public static int offer_details = 2131952346;
        public static int offer_expires_on = 2131952347;
        public static int oh_oh_insufficient_fund = 2131952348;
        public static int ok = 2131952349;
        public static int ok_cool = 2131952350;
        public static int ok_cool_balance_share = 2131952351;
        public static int okay = 2131952352;
        public static int okay_take_me_back = 2131952353;
        public static int okay_text = 2131952354;
        public static int old_password = 2131952355;
        public static int on_netflix = 2131952356;
        public static int once_you_buy_subscriptions_nyour_active_subscriptions_will_appear_here = 2131952357;
        public static int only_bioscope_watch = 2131952358;
        public static int ooking_flash_deals = 2131952359;
        public static int oops_message_general = 2131952360;
        public static int other_options = 2131952361;
        public static int others = 2131952362;
        public static int otp_error = 2131952363;
        public static int otp_reset = 2131952364;
        public static int otp_server_error_msg = 2131952365;
        public static int otp_title = 2131952366;
        public static int paid = 2131952367;
        public static int password = 2131952368;
        public static int password_description = 2131952369;
        public static int password_error_mesage = 2131952370;
        public static int password_in_sms_msg = 2131952371;
        public static int password_login = 2131952372;
        public static int password_login_des = 2131952373;
        public static int password_message = 2131952374;
        public static int password_mismatch = 2131952375;
        public static int password_mismatch_balance_share = 2131952376;
        public static int password_register_success_balance_transfer = 2131952377;
        public static int password_sent_message = 2131952378;
        public static int password_set_message = 2131952379;
        public static int password_success_message = 2131952380;
        public static int password_validation_txt = 2131952382;
        public static int pay_as_you_go_Setting = 2131952387;
        public static int pay_as_you_go_disable = 2131952388;
        public static int pay_as_you_go_disable_unbold = 2131952389;
        public static int pay_as_you_go_enable = 2131952390;
        public static int pay_as_you_go_enable_unbold = 2131952391;
        public static int pay_as_you_go_enabled = 2131952392;
        public static int pay_as_you_go_title = 2131952393;
        public static int paygo_dialog_text = 2131952394;
        public static int paygo_disabled_txt = 2131952395;
        public static int payment_method = 2131952396;
        public static int paywell = 2131952397;
        public static int personalize_msg = 2131952398;
        public static int phone_shared_with_rabbithole = 2131952399;
        public static int placeholder_msisdn = 2131952400;
        public static int please_check_and_enter_the_correct_number = 2131952401;
        public static int please_check_and_try_again = 2131952402;
        public static int pns_pack_alert_success_description = 2131952403;
        public static int popular_content = 2131952404;
        public static int price_includes_sd_sc_vat = 2131952406;
        public static int proceed_to_payment = 2131952407;

    /** Generated from the "profile_edit_des" resource. */
    public static int profile_edit_des = 2131952408;

    /** Generated from the "profile_new_birthday" resource. */
    public static int profile_new_birthday = 2131952409;

    /** Generated from the "profile_not_found" resource. */
    public static int profile_not_found = 2131952410;

    /** Generated from the "progress" resource. */
    public static int progress = 2131952411;

    /** Generated from the "progress_please_wait" resource. */
    public static int progress_please_wait = 2131952412;

    /** Generated from the "project_id" resource. */
    public static int project_id = 2131952413;

    /** Generated from the "promo_buy_prefix" resource. */
    public static int promo_buy_prefix = 2131952414;

    /** Generated from the "promo_code" resource. */
    public static int promo_code = 2131952415;

    /** Generated from the "promo_deal_suffix" resource. */
    public static int promo_deal_suffix = 2131952416;

    /** Generated from the "promo_delas_empty" resource. */
    public static int promo_delas_empty = 2131952417;

    /** Generated from the "promotions" resource. */
    public static int promotions = 2131952418;

    /** Generated from the "purchasing_from" resource. */
    public static int purchasing_from = 2131952419;

    /** Generated from the "push_ticker" resource. */
    public static int push_ticker = 2131952420;

    /** Generated from the "push_tittle" resource. */
    public static int push_tittle = 2131952421;

    /** Generated from the "quick_reload_amounts" resource. */
    public static int quick_reload_amounts = 2131952422;

    /** Generated from the "ready_packs" resource. */
    public static int ready_packs = 2131952427;

    /** Generated from the "recharge_and_activate_balance" resource. */
    public static int recharge_and_activate_balance = 2131952428;

    /** Generated from the "recharge_text" resource. */
    public static int recharge_text = 2131952429;

    /** Generated from the "recipients_number" resource. */
    public static int recipients_number = 2131952430;

    /** Generated from the "refer_now" resource. */
    public static int refer_now = 2131952431;

    /** Generated from the "referal_faq_text" resource. */
    public static int referal_faq_text = 2131952432;

    /** Generated from the "referral_available_from" resource. */
    public static int referral_available_from = 2131952433;

    /** Generated from the "referral_card_description" resource. */
    public static int referral_card_description = 2131952434;

    /** Generated from the "referral_good_thing" resource. */
    public static int referral_good_thing = 2131952435;

    /** Generated from the "referral_not_created" resource. */
    public static int referral_not_created = 2131952436;

    /** Generated from the "register_now" resource. */
    public static int register_now = 2131952437;

    /** Generated from the "regular" resource. */
    public static int regular = 2131952438;

    /** Generated from the "regular_data_low" resource. */
    public static int regular_data_low = 2131952439;

    /** Generated from the "regular_data_message" resource. */
    public static int regular_data_message = 2131952440;

    /** Generated from the "regular_skitcoins_low" resource. */
    public static int regular_skitcoins_low = 2131952441;

    /** Generated from the "reload" resource. */
    public static int reload = 2131952442;

    /** Generated from the "reload_Data_plus" resource. */
    public static int reload_Data_plus = 2131952443;

    /** Generated from the "reload_account_static" resource. */
    public static int reload_account_static = 2131952444;

    /** Generated from the "reload_account_static_regular" resource. */
    public static int reload_account_static_regular = 2131952445;

    /** Generated from the "reload_and_buy" resource. */
    public static int reload_and_buy = 2131952446;

    /** Generated from the "reload_bonus" resource. */
    public static int reload_bonus = 2131952447;

    /** Generated from the "reload_for_reward" resource. */
    public static int reload_for_reward = 2131952448;

    /** Generated from the "reload_from_our_app_for_the_first_time" resource. */
    public static int reload_from_our_app_for_the_first_time = 2131952449;

    /** Generated from the "reload_history" resource. */
    public static int reload_history = 2131952450;

    /** Generated from the "reload_now" resource. */
    public static int reload_now = 2131952451;

    /** Generated from the "reload_online_chill_deals" resource. */
    public static int reload_online_chill_deals = 2131952452;

    /** Generated from the "reload_purcase_failure_message" resource. */
    public static int reload_purcase_failure_message = 2131952453;

    /** Generated from the "request_a_new_otp" resource. */
    public static int request_a_new_otp = 2131952454;

    /** Generated from the "request_couldnt_be_processed" resource. */
    public static int request_couldnt_be_processed = 2131952455;

    /** Generated from the "request_submitted_successfully" resource. */
    public static int request_submitted_successfully = 2131952456;

    /** Generated from the "resend_code" resource. */
    public static int resend_code = 2131952457;

    /** Generated from the "resend_otp" resource. */
    public static int resend_otp = 2131952458;

    /** Generated from the "resend_otp_in" resource. */
    public static int resend_otp_in = 2131952459;

    /** Generated from the "reset_otp" resource. */
    public static int reset_otp = 2131952460;

    /** Generated from the "restart_handset_title" resource. */
    public static int restart_handset_title = 2131952461;

    /** Generated from the "result" resource. */
    public static int result = 2131952462;

    /** Generated from the "revamped_error_message" resource. */
    public static int revamped_error_message = 2131952463;

    /** Generated from the "rewardFAQText" resource. */
    public static int rewardFAQText = 2131952464;

    /** Generated from the "reward_campaign_dialog_title" resource. */
    public static int reward_campaign_dialog_title = 2131952465;

    /** Generated from the "reward_campaign_running_text" resource. */
    public static int reward_campaign_running_text = 2131952466;

    /** Generated from the "reward_comingsoon" resource. */
    public static int reward_comingsoon = 2131952467;

    /** Generated from the "reward_cooking_title" resource. */
    public static int reward_cooking_title = 2131952468;

    /** Generated from the "reward_data_buy_success_prefix" resource. */
    public static int reward_data_buy_success_prefix = 2131952469;

    /** Generated from the "reward_left" resource. */
    public static int reward_left = 2131952470;

    /** Generated from the "reward_share_message" resource. */
    public static int reward_share_message = 2131952471;

    /** Generated from the "reward_share_success" resource. */
    public static int reward_share_success = 2131952472;

    /** Generated from the "rocket" resource. */
    public static int rocket = 2131952473;

    /** Generated from the "save" resource. */
    public static int save = 2131952474;

    /** Generated from the "save_profile" resource. */
    public static int save_profile = 2131952475;

    /** Generated from the "savings" resource. */
    public static int savings = 2131952476;

    /** Generated from the "seconds" resource. */
    public static int seconds = 2131952481;

    /** Generated from the "secret_deal_blocked" resource. */
    public static int secret_deal_blocked = 2131952482;

    /** Generated from the "security_settings" resource. */
    public static int security_settings = 2131952483;

    /** Generated from the "see_deals" resource. */
    public static int see_deals = 2131952484;

    /** Generated from the "see_how_txt" resource. */
    public static int see_how_txt = 2131952485;

    /** Generated from the "see_offer" resource. */
    public static int see_offer = 2131952486;

    /** Generated from the "see_services_list" resource. */
    public static int see_services_list = 2131952487;

    /** Generated from the "select_share_method" resource. */
    public static int select_share_method = 2131952488;

    /** Generated from the "send" resource. */
    public static int send = 2131952490;

    /** Generated from the "send_as_gift" resource. */
    public static int send_as_gift = 2131952491;

    /** Generated from the "send_password_msg" resource. */
    public static int send_password_msg = 2131952492;

    /** Generated from the "server_time_out" resource. */
    public static int server_time_out = 2131952493;

    /** Generated from the "service_already_active" resource. */
    public static int service_already_active = 2131952494;

    /** Generated from the "set_a_password" resource. */
    public static int set_a_password = 2131952495;

    /** Generated from the "set_new_password" resource. */
    public static int set_new_password = 2131952496;

    /** Generated from the "set_password" resource. */
    public static int set_password = 2131952497;

    /** Generated from the "set_your_password" resource. */
    public static int set_your_password = 2131952498;

    /** Generated from the "setting" resource. */
    public static int setting = 2131952499;

    /** Generated from the "share_coins" resource. */
    public static int share_coins = 2131952500;

    /** Generated from the "share_now" resource. */
    public static int share_now = 2131952501;

    /** Generated from the "show_coin" resource. */
    public static int show_coin = 2131952502;

    /** Generated from the "show_dashboard" resource. */
    public static int show_dashboard = 2131952503;

    /** Generated from the "show_how" resource. */
    public static int show_how = 2131952504;

    /** Generated from the "show_sms" resource. */
    public static int show_sms = 2131952505;

    /** Generated from the "sign_in" resource. */
    public static int sign_in = 2131952508;

    /** Generated from the "signin" resource. */
    public static int signin = 2131952509;

    /** Generated from the "signing_with" resource. */
    public static int signing_with = 2131952510;

    /** Generated from the "signup_method_label" resource. */
    public static int signup_method_label = 2131952511;

    /** Generated from the "sim_block" resource. */
    public static int sim_block = 2131952512;

    /** Generated from the "sim_block_Detail" resource. */
    public static int sim_block_Detail = 2131952513;

    /** Generated from the "sim_block_success" resource. */
    public static int sim_block_success = 2131952514;

    /** Generated from the "sim_notification_detail_baangla_alert" resource. */
    public static int sim_notification_detail_baangla_alert = 2131952515;

    /** Generated from the "sim_notification_detail_english" resource. */
    public static int sim_notification_detail_english = 2131952516;

    /** Generated from the "sim_replacement" resource. */
    public static int sim_replacement = 2131952517;

    /** Generated from the "sim_replacement_Detail" resource. */
    public static int sim_replacement_Detail = 2131952518;

    /** Generated from the "sim_un_block" resource. */
    public static int sim_un_block = 2131952519;

    /** Generated from the "sim_un_block_Des" resource. */
    public static int sim_un_block_Des = 2131952520;

    /** Generated from the "sim_unblock_success" resource. */
    public static int sim_unblock_success = 2131952521;

    /** Generated from the "simply_log_in_with_your_priteza_number_and_start_streaming" resource. */
    public static int simply_log_in_with_your_priteza_number_and_start_streaming = 2131952522;

    /** Generated from the "skip_button" resource. */
    public static int skip_button = 2131952523;

    /** Generated from the "skitcoin_max_transfer" resource. */
    public static int skitcoin_max_transfer = 2131952524;

    /** Generated from the "skitcoins_self_number_error" resource. */
    public static int skitcoins_self_number_error = 2131952525;

    /** Generated from the "skitcoins_share_error" resource. */
    public static int skitcoins_share_error = 2131952526;

    /** Generated from the "skitcoins_transfer_limit" resource. */
    public static int skitcoins_transfer_limit = 2131952527;

    /** Generated from the "skitpoints_reward_home" resource. */
    public static int skitpoints_reward_home = 2131952528;

    /** Generated from the "priteza_ask_number" resource. */
    public static int priteza_ask_number = 2131952529;

    /** Generated from the "priteza_ask_otp_message" resource. */
    public static int priteza_ask_otp_message = 2131952530;

    /** Generated from the "priteza_number_of_the_receiver" resource. */
    public static int priteza_number_of_the_receiver = 2131952531;

    /** Generated from the "priteza_number_of_the_reciever" resource. */
    public static int priteza_number_of_the_reciever = 2131952532;

    /** Generated from the "priteza_success" resource. */
    public static int priteza_success = 2131952533;

    /** Generated from the "sms" resource. */
    public static int sms = 2131952534;

    /** Generated from the "sms_daily_detail" resource. */
    public static int sms_daily_detail = 2131952535;

    /** Generated from the "sms_left" resource. */
    public static int sms_left = 2131952536;

    /** Generated from the "sms_monthly_detail" resource. */
    public static int sms_monthly_detail = 2131952537;

    /** Generated from the "sms_notification" resource. */
    public static int sms_notification = 2131952538;

    /** Generated from the "sms_prefix" resource. */
    public static int sms_prefix = 2131952539;

    /** Generated from the "sms_weekly_detail" resource. */
    public static int sms_weekly_detail = 2131952540;

    /** Generated from the "someone_used_account" resource. */
    public static int someone_used_account = 2131952542;

    /** Generated from the "sounds_good" resource. */
    public static int sounds_good = 2131952543;

    /** Generated from the "special_offer" resource. */
    public static int special_offer = 2131952544;

    /** Generated from the "splash_screen_footer" resource. */
    public static int splash_screen_footer = 2131952545;

    /** Generated from the "static_datamixer_second_page_payment" resource. */
    public static int static_datamixer_second_page_payment = 2131952549;

    /** Generated from the "static_datamixer_second_page_text_get" resource. */
    public static int static_datamixer_second_page_text_get = 2131952550;

    /** Generated from the "static_datamixer_second_page_text_get_short" resource. */
    public static int static_datamixer_second_page_text_get_short = 2131952551;

    /** Generated from the "static_enter_msisdn_verify" resource. */
    public static int static_enter_msisdn_verify = 2131952552;

    /** Generated from the "static_note_buy_pack_alert" resource. */
    public static int static_note_buy_pack_alert = 2131952553;

    /** Generated from the "static_note_reload_pack_alert" resource. */
    public static int static_note_reload_pack_alert = 2131952554;

    /** Generated from the "str_buy_data_dialog_subtitle" resource. */
    public static int str_buy_data_dialog_subtitle = 2131952556;

    /** Generated from the "str_buy_data_heading_bold" resource. */
    public static int str_buy_data_heading_bold = 2131952557;

    /** Generated from the "str_buy_data_heading_bold_lower_case" resource. */
    public static int str_buy_data_heading_bold_lower_case = 2131952558;

    /** Generated from the "str_buy_data_heading_subtitle" resource. */
    public static int str_buy_data_heading_subtitle = 2131952559;

    /** Generated from the "str_buy_data_heading_subtitle_lower_case" resource. */
    public static int str_buy_data_heading_subtitle_lower_case = 2131952560;

    /** Generated from the "streaming_content_btn_try_again" resource. */
    public static int streaming_content_btn_try_again = 2131952561;

    /** Generated from the "streaming_content_insufficient_fund_subtitle" resource. */
    public static int streaming_content_insufficient_fund_subtitle = 2131952562;

    /** Generated from the "streaming_content_request_could_not_be_processed" resource. */
    public static int streaming_content_request_could_not_be_processed = 2131952563;

    /** Generated from the "streaming_content_take_me_back" resource. */
    public static int streaming_content_take_me_back = 2131952564;

    /** Generated from the "streaming_content_uh_oh" resource. */
    public static int streaming_content_uh_oh = 2131952565;

    /** Generated from the "streaming_insufficient_funds_for_online_payment" resource. */
    public static int streaming_insufficient_funds_for_online_payment = 2131952566;

    /** Generated from the "student_text" resource. */
    public static int student_text = 2131952567;

    /** Generated from the "submit" resource. */
    public static int submit = 2131952568;

    /** Generated from the "submitText" resource. */
    public static int submitText = 2131952569;

    /** Generated from the "subscription_history" resource. */
    public static int subscription_history = 2131952570;

    /** Generated from the "subscriptions_successful" resource. */
    public static int subscriptions_successful = 2131952571;

    /** Generated from the "success" resource. */
    public static int success = 2131952572;

    /** Generated from the "super_hour_tap_on_reload_and_buy" resource. */
    public static int super_hour_tap_on_reload_and_buy = 2131952574;

    /** Generated from the "switch_off_device_text" resource. */
    public static int switch_off_device_text = 2131952575;

    /** Generated from the "system_error" resource. */
    public static int system_error = 2131952577;

    /** Generated from the "takeme_back" resource. */
    public static int takeme_back = 2131952579;

    /** Generated from the "talk_time" resource. */
    public static int talk_time = 2131952580;

    /** Generated from the "tap_below_content_streaming" resource. */
    public static int tap_below_content_streaming = 2131952581;

    /** Generated from the "tap_here" resource. */
    public static int tap_here = 2131952582;

    /** Generated from the "tap_here_share" resource. */
    public static int tap_here_share = 2131952583;

    /** Generated from the "tap_here_to_know_more" resource. */
    public static int tap_here_to_know_more = 2131952584;

    /** Generated from the "tap_here_to_unblock" resource. */
    public static int tap_here_to_unblock = 2131952585;

    /** Generated from the "terms_and_conditions_apply" resource. */
    public static int terms_and_conditions_apply = 2131952587;

    /** Generated from the "test_string" resource. */
    public static int test_string = 2131952588;

    /** Generated from the "text_buy_data" resource. */
    public static int text_buy_data = 2131952589;

    /** Generated from the "text_update_app" resource. */
    public static int text_update_app = 2131952590;

    /** Generated from the "thanks_participating" resource. */
    public static int thanks_participating = 2131952591;

    /** Generated from the "thanks_participating_1" resource. */
    public static int thanks_participating_1 = 2131952592;

    /** Generated from the "thanks_participating_2" resource. */
    public static int thanks_participating_2 = 2131952593;

    /** Generated from the "the_best_deals_in_town" resource. */
    public static int the_best_deals_in_town = 2131952594;

    /** Generated from the "things_i_like" resource. */
    public static int things_i_like = 2131952595;

    /** Generated from the "this_link" resource. */
    public static int this_link = 2131952596;

    /** Generated from the "three_dot_loading" resource. */
    public static int three_dot_loading = 2131952597;

    /** Generated from the "time_left" resource. */
    public static int time_left = 2131952598;

    /** Generated from the "times_up_descriptioin" resource. */
    public static int times_up_descriptioin = 2131952599;

    /** Generated from the "times_up_title" resource. */
    public static int times_up_title = 2131952600;

    /** Generated from the "title" resource. */
    public static int title = 2131952601;

    /** Generated from the "title_activity_bioscope_details" resource. */
    public static int title_activity_bioscope_details = 2131952602;

    /** Generated from the "tk_amount" resource. */
    public static int tk_amount = 2131952604;

    /** Generated from the "to_watch_free_or_paid_content" resource. */
    public static int to_watch_free_or_paid_content = 2131952605;

    /** Generated from the "top_up_alart" resource. */
    public static int top_up_alart = 2131952608;

    /** Generated from the "top_up_invalid_number" resource. */
    public static int top_up_invalid_number = 2131952609;

    /** Generated from the "top_up_submit" resource. */
    public static int top_up_submit = 2131952610;

    /** Generated from the "top_up_success_message_deals" resource. */
    public static int top_up_success_message_deals = 2131952611;

    /** Generated from the "top_up_suffix" resource. */
    public static int top_up_suffix = 2131952612;

    /** Generated from the "top_up_web_view_success_message" resource. */
    public static int top_up_web_view_success_message = 2131952613;

    /** Generated from the "topup_text" resource. */
    public static int topup_text = 2131952614;

    /** Generated from the "total_" resource. */
    public static int total_ = 2131952615;

    /** Generated from the "total_price" resource. */
    public static int total_price = 2131952616;

    /** Generated from the "transfer_confirm_message" resource. */
    public static int transfer_confirm_message = 2131952617;

    /** Generated from the "trust_you" resource. */
    public static int trust_you = 2131952618;

    /** Generated from the "try_again" resource. */
    public static int try_again = 2131952619;

    /** Generated from the "turn_it_off" resource. */
    public static int turn_it_off = 2131952620;

    /** Generated from the "tv_description_content_streaming_alert_content" resource. */
    public static int tv_description_content_streaming_alert_content = 2131952621;

    /** Generated from the "twenty" resource. */
    public static int twenty = 2131952622;

    /** Generated from the "type_here" resource. */
    public static int type_here = 2131952623;

    /** Generated from the "ugh__take_me_back" resource. */
    public static int ugh__take_me_back = 2131952624;

    /** Generated from the "ugh_take_me_back" resource. */
    public static int ugh_take_me_back = 2131952625;

    /** Generated from the "uh_oh" resource. */
    public static int uh_oh = 2131952626;

    /** Generated from the "unlock_deal_msg" resource. */
    public static int unlock_deal_msg = 2131952627;

    /** Generated from the "usage_history_not_found" resource. */
    public static int usage_history_not_found = 2131952628;

    /** Generated from the "use_coins" resource. */
    public static int use_coins = 2131952629;

    /** Generated from the "use_coins_to_buy_data_suffix" resource. */
    public static int use_coins_to_buy_data_suffix = 2131952630;

    /** Generated from the "use_coins_to_buy_prefix" resource. */
    public static int use_coins_to_buy_prefix = 2131952631;

    /** Generated from the "user" resource. */
    public static int user = 2131952632;

    /** Generated from the "user_number_string" resource. */
    public static int user_number_string = 2131952633;

    /** Generated from the "username_available" resource. */
    public static int username_available = 2131952634;

    /** Generated from the "username_error" resource. */
    public static int username_error = 2131952635;

    /** Generated from the "valdity_renew_super_hours" resource. */
    public static int valdity_renew_super_hours = 2131952638;

    /** Generated from the "valdity_renew_super_hours_auto_renewal" resource. */
    public static int valdity_renew_super_hours_auto_renewal = 2131952639;

    /** Generated from the "valid_until_date" resource. */
    public static int valid_until_date = 2131952640;

    /** Generated from the "validity" resource. */
    public static int validity = 2131952641;

    /** Generated from the "vat" resource. */
    public static int vat = 2131952642;

    /** Generated from the "vat_price" resource. */
    public static int vat_price = 2131952643;

    /** Generated from the "verification_code_message" resource. */
    public static int verification_code_message = 2131952644;

    /** Generated from the "verification_code_message_for_password" resource. */
    public static int verification_code_message_for_password = 2131952645;

    /** Generated from the "verify_account_msg" resource. */
    public static int verify_account_msg = 2131952646;

    /** Generated from the "verifying" resource. */
    public static int verifying = 2131952647;

    /** Generated from the "view_data_balance" resource. */
    public static int view_data_balance = 2131952648;

    /** Generated from the "volte_activated_description" resource. */
    public static int volte_activated_description = 2131952649;

    /** Generated from the "volte_deactivated_description" resource. */
    public static int volte_deactivated_description = 2131952650;

    /** Generated from the "volte_status_reponse_not_available" resource. */
    public static int volte_status_reponse_not_available = 2131952651;

    /** Generated from the "walk_through_first_description" resource. */
    public static int walk_through_first_description = 2131952652;

    /** Generated from the "walk_through_first_title" resource. */
    public static int walk_through_first_title = 2131952653;

    /** Generated from the "walk_through_fourth_description" resource. */
    public static int walk_through_fourth_description = 2131952654;

    /** Generated from the "walk_through_fouth_title" resource. */
    public static int walk_through_fouth_title = 2131952655;

    /** Generated from the "walk_through_second_description" resource. */
    public static int walk_through_second_description = 2131952656;

    /** Generated from the "walk_through_second_title" resource. */
    public static int walk_through_second_title = 2131952657;

    /** Generated from the "walk_through_third_description" resource. */
    public static int walk_through_third_description = 2131952658;

    /** Generated from the "walk_through_third_title" resource. */
    public static int walk_through_third_title = 2131952659;

    /** Generated from the "walkkthrough" resource. */
    public static int walkkthrough = 2131952660;

    /** Generated from the "watch_now" resource. */
    public static int watch_now = 2131952661;

    /** Generated from the "we_are_processing_your_request" resource. */
    public static int we_are_processing_your_request = 2131952662;

    /** Generated from the "we_are_transferring_you_to_the_payment_gateway" resource. */
    public static int we_are_transferring_you_to_the_payment_gateway = 2131952663;

    /** Generated from the "we_sent" resource. */
    public static int we_sent = 2131952664;

    /** Generated from the "weekly" resource. */
    public static int weekly = 2131952665;

    /** Generated from the "weekly_adaptar" resource. */
    public static int weekly_adaptar = 2131952666;

    /** Generated from the "welcome_onboard" resource. */
    public static int welcome_onboard = 2131952667;

    /** Generated from the "welcome_to_the_world_of_subscriptions" resource. */
    public static int welcome_to_the_world_of_subscriptions = 2131952668;

    /** Generated from the "what_is_volte_description" resource. */
    public static int what_is_volte_description = 2131952669;

    /** Generated from the "what_is_volte_description2" resource. */
    public static int what_is_volte_description2 = 2131952670;

    /** Generated from the "what_is_volte_description3" resource. */
    public static int what_is_volte_description3 = 2131952671;

    /** Generated from the "what_next" resource. */
    public static int what_next = 2131952672;

    /** Generated from the "what_this_static_note" resource. */
    public static int what_this_static_note = 2131952673;

    /** Generated from the "whats_next" resource. */
    public static int whats_next = 2131952674;

    /** Generated from the "win_super_txt" resource. */
    public static int win_super_txt = 2131952675;

    /** Generated from the "with_balance_reload" resource. */
    public static int with_balance_reload = 2131952676;

    /** Generated from the "woohoo" resource. */
    public static int woohoo = 2131952677;

    /** Generated from the "write_here" resource. */
    public static int write_here = 2131952678;

    /** Generated from the "write_password" resource. */
    public static int write_password = 2131952679;

    /** Generated from the "wrong_code" resource. */
    public static int wrong_code = 2131952680;

    /** Generated from the "wrong_otp_msg" resource. */
    public static int wrong_otp_msg = 2131952681;

    /** Generated from the "wrong_password" resource. */
    public static int wrong_password = 2131952682;

    /** Generated from the "yes" resource. */
    public static int yes = 2131952683;

    /** Generated from the "yes_text" resource. */
    public static int yes_text = 2131952684;

    /** Generated from the "you_are_all_set" resource. */
    public static int you_are_all_set = 2131952685;

    /** Generated from the "you_are_now_subscribe_to" resource. */
    public static int you_are_now_subscribe_to = 2131952686;

    /** Generated from the "you_got_reward" resource. */
    public static int you_got_reward = 2131952687;

    /** Generated from the "you_got_reward_bonus" resource. */
    public static int you_got_reward_bonus = 2131952688;

    /** Generated from the "you_have" resource. */
    public static int you_have = 2131952689;

    /** Generated from the "you_save" resource. */
    public static int you_save = 2131952690;

    /** Generated from the "your_balance" resource. */
    public static int your_balance = 2131952691;

    /** Generated from the "your_number" resource. */
    public static int your_number = 2131952692;

    /** Generated from the "your_usage" resource. */
    public static int your_usage = 2131952693;

    /** Generated from the "your_usage_description" resource. */
    public static int your_usage_description = 2131952694;

    /** Generated from the "yup" resource. */
    public static int yup = 2131952695;
  }

  /** The style resources. */
  public static final class style {

    /** Private constructor to prevent instantiation. */
    private style() {}

    /** Generated from the "AppIntroButtonStyleCompat" resource. */
    public static int AppIntroButtonStyleCompat = 2132017167;

    /** Generated from the "AppIntroDefaultHeading" resource. */
    public static int AppIntroDefaultHeading = 2132017168;

    /** Generated from the "AppIntroDefaultPadding" resource. */
    public static int AppIntroDefaultPadding = 2132017169;

    /** Generated from the "AppIntroDefaultPadding_Intro1" resource. */
    public static int AppIntroDefaultPadding_Intro1 = 2132017170;

    /** Generated from the "AppIntroDefaultText" resource. */
    public static int AppIntroDefaultText = 2132017171;

    /** Generated from the "AppTextAppearance_Button" resource. */
    public static int AppTextAppearance_Button = 2132017172;

    /** Generated from the "AppTheme" resource. */
    public static int AppTheme = 2132017173;

    /** Generated from the "AppTheme_TextStyle_Common_bold" resource. */
    public static int AppTheme_TextStyle_Common_bold = 2132017174;

    /** Generated from the "App_Custom_Indicator" resource. */
    public static int App_Custom_Indicator = 2132017166;

    /** Generated from the "BottomNavigationViewTextStyle" resource. */
    public static int BottomNavigationViewTextStyle = 2132017455;

    /** Generated from the "CustomButtonStyleFilled" resource. */
    public static int CustomButtonStyleFilled = 2132017459;

    /** Generated from the "CustomButtonStyleOutlined" resource. */
    public static int CustomButtonStyleOutlined = 2132017460;

    /** Generated from the "DatePickerSpinner" resource. */
    public static int DatePickerSpinner = 2132017461;

    /** Generated from the "DialogTheme" resource. */
    public static int DialogTheme = 2132017462;

    /** Generated from the "FlexiPlanBold" resource. */
    public static int FlexiPlanBold = 2132017483;

    /** Generated from the "FlexiPlanRegular" resource. */
    public static int FlexiPlanRegular = 2132017484;

    /** Generated from the "MaterialRangeDatePicker" resource. */
    public static int MaterialRangeDatePicker = 2132017506;

    /** Generated from the "MaterialToolbarTitle" resource. */
    public static int MaterialToolbarTitle = 2132017507;

    /** Generated from the "MyCustomTextAppearance" resource. */
    public static int MyCustomTextAppearance = 2132017514;

    /** Generated from the "NumberPickerStyle" resource. */
    public static int NumberPickerStyle = 2132017515;

    /** Generated from the "RobotoTextViewStyle" resource. */
    public static int RobotoTextViewStyle = 2132017561;

    /** Generated from the "SwitchButtonStyle" resource. */
    public static int SwitchButtonStyle = 2132017671;

    /** Generated from the "TextAppearance_FontBold" resource. */
    public static int TextAppearance_FontBold = 2132017741;

    /** Generated from the "TextAppearance_FontLightItalic" resource. */
    public static int TextAppearance_FontLightItalic = 2132017742;

    /** Generated from the "TextAppearance_FontRegular" resource. */
    public static int TextAppearance_FontRegular = 2132017743;

    /** Generated from the "TextAppearance_FontRegularItalic" resource. */
    public static int TextAppearance_FontRegularItalic = 2132017744;

    /** Generated from the "ThemeOverlay_App_BottomNavigationView" resource. */
    public static int ThemeOverlay_App_BottomNavigationView = 2132017938;

    /** Generated from the "Theme_MyApp" resource. */
    public static int Theme_MyApp = 2132017936;

    /** Generated from the "Widget_App_BottomNavigationView" resource. */
    public static int Widget_App_BottomNavigationView = 2132018061;

    /** Generated from the "Widget_Material3_BottomNavigationView_ActiveIndicator" resource. */
    public static int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018162;

    /** Generated from the "cardStyle" resource. */
    public static int cardStyle = 2132018475;

    /** Generated from the "cardStyleNegative" resource. */
    public static int cardStyleNegative = 2132018476;

    /** Generated from the "materialCalendarHeaderLayout" resource. */
    public static int materialCalendarHeaderLayout = 2132018477;

    /** Generated from the "materialCalendarHeaderTitle" resource. */
    public static int materialCalendarHeaderTitle = 2132018478;

    /** Generated from the "materialCalendarSelectedDayStyle" resource. */
    public static int materialCalendarSelectedDayStyle = 2132018479;

    /** Generated from the "myBottomNavigationStyle" resource. */
    public static int myBottomNavigationStyle = 2132018488;

    /** Generated from the "myMaterialCalendar" resource. */
    public static int myMaterialCalendar = 2132018489;
  }

  /** The styleable resources. */
  public static final class styleable {

    /** Private constructor to prevent instantiation. */
    private styleable() {}

    /** Attributes of the "CircleProgressBar" styleable. */
    public static int[] CircleProgressBar = {
      2130969609, 2130969633, 2130969792, 2130969796,
      2130969797
    };

    /** Generated from the "max" resource index of {@link #CircleProgressBar}. */
    public static int CircleProgressBar_max;

    /** Generated from the "min" resource index of {@link #CircleProgressBar}. */
    public static int CircleProgressBar_min = 1;

    /** Generated from the "progressBarThickness" resource index of {@link #CircleProgressBar}. */
    public static int CircleProgressBar_progressBarThickness = 2;

    /** Generated from the "progressbarColor" resource index of {@link #CircleProgressBar}. */
    public static int CircleProgressBar_progressbarColor = 3;

    /** Generated from the "progresss" resource index of {@link #CircleProgressBar}. */
    public static int CircleProgressBar_progresss = 4;

    /** Attributes of the "CircularProgressBar" styleable. */
    public static int[] CircularProgressBar = {
      2130968664, 2130968674, 2130969620, 2130969783,
      2130969793, 2130969794, 2130969795, 2130969855,
      2130970013, 2130970029, 2130970155
    };

    /** Generated from the "backgroundColor" resource index of {@link #CircularProgressBar}. */
    public static int CircularProgressBar_backgroundColor;

    /** Generated from the "backgroundWidth" resource index of {@link #CircularProgressBar}. */
    public static int CircularProgressBar_backgroundWidth = 1;

    /** Generated from the "maxValue" resource index of {@link #CircularProgressBar}. */
    public static int CircularProgressBar_maxValue = 2;

    /** Generated from the "prefix" resource index of {@link #CircularProgressBar}. */
    public static int CircularProgressBar_prefix = 3;

    /** Generated from the "progressColor" resource index of {@link #CircularProgressBar}. */
    public static int CircularProgressBar_progressColor = 4;

    /** Generated from the "progressText" resource index of {@link #CircularProgressBar}. */
    public static int CircularProgressBar_progressText = 5;

    /** Generated from the "progressTextColor" resource index of {@link #CircularProgressBar}. */
    public static int CircularProgressBar_progressTextColor = 6;

    /** Generated from the "roundedCorners" resource index of {@link #CircularProgressBar}. */
    public static int CircularProgressBar_roundedCorners = 7;

    /** Generated from the "strokeWidthDimension" resource index of {@link #CircularProgressBar}. */
    public static int CircularProgressBar_strokeWidthDimension = 8;

    /** Generated from the "suffix" resource index of {@link #CircularProgressBar}. */
    public static int CircularProgressBar_suffix = 9;

    /** Generated from the "textSize" resource index of {@link #CircularProgressBar}. */
    public static int CircularProgressBar_textSize = 10;

    /** Attributes of the "EditTextButton" styleable. */
    public static int[] EditTextButton = {
      2130969983
    };

    /** Generated from the "src" resource index of {@link #EditTextButton}. */
    public static int EditTextButton_src;

    /** Attributes of the "FlowLayout" styleable. */
    public static int[] FlowLayout = {
      0x010100af, 2130969276, 2130969499
    };

    /** Generated from the "gravity" resource index of {@link #FlowLayout}. */
    public static int FlowLayout_android_gravity;

    /** Generated from the "horizontalItemSpacing" resource index of {@link #FlowLayout}. */
    public static int FlowLayout_horizontalItemSpacing = 1;

    /** Generated from the "lineSpacing" resource index of {@link #FlowLayout}. */
    public static int FlowLayout_lineSpacing = 2;

    /** Attributes of the "FlowLayout_Layout" styleable. */
    public static int[] FlowLayout_Layout = {
      0x010100b3
    };

    /** Generated from the "layout_gravity" resource index of {@link #FlowLayout_Layout}. */
    public static int FlowLayout_Layout_android_layout_gravity;

    /** Attributes of the "TelenorColorToggleButton" styleable. */
    public static int[] TelenorColorToggleButton = {
      2130969500, 2130970015, 2130970207, 2130970255
    };

    /** Generated from the "lineSpacingExtra" resource index of {@link #TelenorColorToggleButton}. */
    public static int TelenorColorToggleButton_lineSpacingExtra;

    /** Generated from the "style" resource index of {@link #TelenorColorToggleButton}. */
    public static int TelenorColorToggleButton_style = 1;

    /** Generated from the "toggle" resource index of {@link #TelenorColorToggleButton}. */
    public static int TelenorColorToggleButton_toggle = 2;

    /** Generated from the "txtColor" resource index of {@link #TelenorColorToggleButton}. */
    public static int TelenorColorToggleButton_txtColor = 3;
  }

  /** The xml resources. */
  public static final class xml {

    /** Private constructor to prevent instantiation. */
    private xml() {}

    /** Generated from the "file_paths" resource. */
    public static int file_paths = 0x7f160000;

    /** Generated from the "network_security_config" resource. */
    public static int network_security_config = 0x7f160006;
  }

}
