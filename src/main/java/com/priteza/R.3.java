package com.priteza;

/** Application-wide resource identifiers. */
public final class R {

  /** The string resources. */
  public static final class string {

    /** Private constructor to prevent instantiation. */
    private string() {}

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
