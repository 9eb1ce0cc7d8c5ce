/*
 * Holds string key constants, grouped by comments into screen or feature sections, with no methods
 * or mutable state. Every member is a const val, so each is a compile-time String that can be used
 * in when branches, annotations and other constant expressions. Callers use the value string, not
 * the Kotlin name, as the key, so a lookup matches only when that exact text matches. Several
 * names share one value, which matters when renaming, editing or branching on them.
 */
package com.priteza.util

object ElementKey {
    // Account Form Fields Keys
    const val NAME = "name"
    const val EMAIL_ADDRESS = "email_address"
    const val EMAIL_ADDRESS_AGAIN = "email_address_again"
    const val ADDRESS = "address"
    const val DISTRICT = "district"
    const val HOUSE_NO = "house_no"
    const val ZIP_CODE = "zip_code"
    const val BIRTHDAY = "birthday"
    const val NID = "nid"

    // Guest account
    const val ACCOUNT_GUEST_TITLE = "title"
    /**
     * Shares the value "subtitle" with SUBTITLE, so the two are interchangeable wherever a lookup
     * compares strings.
     */
    const val ACCOUNT_GUEST_SUBTITLE = "subtitle"
    /**
     * Shares the value "button_title" with BUTTON_TITLE further down.
     */
    const val ACCOUNT_GUEST_BUTTON_TITLE = "button_title"
    const val ACCOUNT_PAYMENT_TITLE = "account_payment_title"

    const val ITEMIZED_BILL = "itemized_bill"
    const val CALL_RATE = "call_rate"

    const val MANAGE_SUBSCRIPTION_BUTTON_TITLE = "manage_subscription_button_title"

    const val GB_TITLE = "gb_title"
    const val MB_TITLE = "mb_title"
    const val SMS_TITLE = "sms_title"
    /**
     * The key text is "minitues_title", which is spelled differently from the constant name.
     * Matching uses this exact string.
     */
    const val MINUTES_TITLE = "minitues_title"
    const val POINTS_TITLE = "points_title"
    const val SMS = "sms"

    const val INTERNET_USAGE_TITLE = "internet_usage_title"

    // GP Points Level Screen
    const val ACTIVE_SUBSCRIPTIONS = "active_subscriptions"
    const val CONTINUE_BTN = "continue_btn"
    const val CHANGE_PACKAGE = "change_package"
    const val ENROL_NOW = "enrol_now"
    const val CHANGE_PAYMENT_METHOD = "change_payment_method"
    const val REMAINING_EMERGENCY_BALANCE = "remaining_emergency_balance"
    const val EMERGENCY_BALANCE = "emergency_balance"
    const val CONGRATULATION_LABEL = "congratulation_label"
    const val TOTAL_AMOUNT = "total_amount"
    const val VALID_TILL = "valid_till"
    /**
     * This value and the next differ only by the "s" in "accounts", so they are two separate keys.
     */
    const val NUMBER_OF_ACCOUNT_TITLE = "number_of_account_title"
    const val NUMBER_OF_ACCOUNTS_TITLE = "number_of_accounts_title"
    const val BONUS_ADDED = "bonus_added"
    const val RECHARGE_HISTORY = "recharge_history"

    const val BADGE_NEW_TITLE = "badge_new_title"
    const val BUY_INTERNET = "buy_internet"
    const val BUY_SMS = "buy_sms"
    const val BUY_MINUTE = "buy_minute"
    const val AVAILABLE = "available"
    const val CREATION_DATE_LABEL = "creation_date_label"
    const val COMMENT_LABEL = "comment_label"
    const val CHURN_BACK_OFFER_SUBTITLE = "churn_back_offer_subtitle"
    /**
     * The value contains camel case in "textField", unlike the lower snake case around it. String
     * comparison is case-sensitive, so an all-lowercase "textfield" form would not match this key.
     */
    const val CHURN_BACK_OFFER_TEXT_FIELD_TITLE = "churn_back_offer_textField_title"
    const val CHURN_BACK_OFFER_BUTTON_TITLE = "churn_back_offer_button_title"
    const val TOTAL_OUTGOING_MINUTES_TITLE = "total_outgoing_minutes_title"
    const val SMS_COST_TITLE = "sms_cost_title"
    // Showing Usage Details For
    const val SHOWING_USAGE_FROM = "showing_usage_from"
    const val BUY_MORE_INTERNET = "buy_more_internet"
    const val BUY_MORE_MINUTE = "buy_more_minute"
    const val TOTAL_SMS_SENT_TITLE = "total_sms_sent_title"
    const val TOTAL_RECHARGE_AMOUNT_TITLE = "total_recharge_amount_title"
    const val SEND_AS_GIFT_TITLE = "send_as_gift_title"
    const val EXPIRE_TODAY_TITLE = "expire_today_title"
    const val LINKED_ACCOUNT_TITLE = "linked_account_title"
    const val EXPIRE_AFTER_TITLE = "expire_after_title"
    const val VALIDITY_TITLE = "validity_title"

    const val TOTAL_AMOUNT_SPENT = "total_amount_spent"
    const val IMPORTANT_NOTES = "important_notes"

    const val NOT_STAR_TITLE = "not_star_title"
    const val STAR_TITLE = "star_title"
    const val MEMBER_SINCE_TITLE = "member_since_title"
    const val MIGRATION_HEADER_MESSAGE = "migration_header_message"
    const val IN_GP_NETWORK_SINCE_TITLE = "in_gp_network_since_title"
    const val BECOME_A_STAR_TITLE = "become_a_star_title"
    const val MIGRATION_PENDING_BUTTON_TITLE = "migration_pending_button_title"

    const val SUCCESS_TITLE = "success_title"
    const val PENDING_TITLE = "pending_title"
    const val CURRENT_PACKAGE = "current_package"
    const val CHIPS_TITLE = "chips_title"

    // gift a pack
    const val PURCHASING_FOR_TITLE = "purchasing_for_title"
    const val PURCHASING_OWN_TITLE = "purchasing_own_title"
    const val PLACEHOLDER = "placeholder"

    const val UPGRADE_ACTION_TITLE = "upgrade_action_title"
    const val SWITCH_ACTION_TITLE = "switch_action_title"
    const val DETAILS_ACTION_TITLE = "details_action_title"

    const val PAYMENT_METHOD_HEADER = "payment_method_header"
    const val LANGUAGE_SWITCH_BANGLA_TITLE = "language_switch_bangla_title"
    const val LANGUAGE_SWITCH_ENGLISH_TITLE = "language_switch_english_title"
    const val AVAIL_NOW = "avail_now"
    const val EMERGENCY_BALANCE_AVAILED_TEXT = "emergency_balance_availed_text"

    // Dialog keys
    const val DIGITAL_PAYMENT_TITLE = "digital_payment_title"
    const val EB_PAYMENT_TITLE = "eb_payment_title"
    const val SOL_PACK_TITLE = "sol_pack_title"
    /**
     * The value uses the plural "sol_packs_section_header", although the constant name has "PACK"
     * in the singular.
     */
    const val SOL_PACK_SECTION_HEADER = "sol_packs_section_header"
    const val SOL_FAILURE_MESSAGE = "sol_failure_message"
    const val STEP_TITLE = "step_title"
    const val INFO_TEXT = "info_text"
    const val PROMOTIONAL_TITLE = "promotional_title"
    const val PROMOTIONAL_SUBTITLE = "promotional_subtitle"

    const val SEE_ALL_LEVELS = "see_all_levels"

    /**
     * The value is "gp_points_title" with a plural "points", while the constant name is singular.
     */
    const val GP_POINT_TITLE = "gp_points_title"

    // FlexiPlan
    const val FLEXIPLAN_TITLE = "flexiplan_title"
    const val ELIGIBLE_TITLE = "eligible_title"

    // GP Points Level Screen Dialogs keys
    const val MINIMUM_RECHARGE_THRESHOLD = "minimum_recharge_threshold"
    const val ENTER_PIN_TITLE = "enter_pin_title"
    const val ADD_BONUS = "add_bonus"
    const val SUBTITLE = "subtitle"
    const val SEPARATOR_TITLE = "separator_title"
    const val REMAINING_POINTS = "remaining_points"
    const val AVAILABLE_POINTS = "available_points"
    /**
     * Same value as ACCOUNT_GUEST_BUTTON_TITLE, so the two constants are interchangeable as keys.
     */
    const val BUTTON_TITLE = "button_title"

    const val SEARCH_TITLE = "search_title"
    const val SEARCH_PLACEHOLDER = "search_placeholder"
    const val SEARCH_CLEAR = "search_clear"
    const val SEARCH_CHAT = "search_chat"
    const val GET_FREE_OFFERS = "get_free_offers"
    const val FNF = "fnf"
    const val TERMS_AND_CONDITIONS = "terms_and_conditions"
    const val LAST_DAYS = "last_days"
    const val YESTERDAY = "yesterday"
    const val SEARCH_FAILED_TITLE = "search_failed_title"
    const val SEARCH_FAILED_MESSAGE = "search_failed_message"
    const val POINT_CTA_TITLE = "point_cta_title"

    // RESEND PIN
    const val RESEND_CODE_TITLE = "resend_code_title"
    const val RESEND_CODE_MESSAGE = "resend_code_message"
    const val RESEND_CODE_BUTTON_TITLE = "resend_code_button_title"

    const val PACKAGE_VIEW_DETAILS = "package_view_details"
    const val CALL_COST_TITLE = "call_cost_title"
    const val REWARD_POINTS_TITLE = "reward_points_title"
    const val SECONDS_TITLE = "seconds_title"

    const val GIFT_GP_POINTS = "gift_gp_points"
    const val WHAT_ARE_GP_POINTS = "what_are_gp_points"

    const val PIN_NOT_MATCH_ALERT = "pin_not_match_alert"
    const val EMPTY_SET_PIN_ALERT = "empty_set_pin_alert"
    const val EMPTY_CONFIRM_PIN_ALERT = "empty_confirm_pin_alert"
    const val EMPTY_ALERT = "empty_alert"

    // OFFER BUY
    const val CONTINUE_CTA_TITLE = "continue_cta_title"; const val OFFER_POINTS = "offer_points"
    const val OFFER_PRICE = "offer_price"

    // OFFER DETAILS
    const val BUY_OFFER_WITH_LOAN = "buy_offer_with_loan"
    const val TOTAL_PAY = "total_pay"
    const val PRIME_NOTE = "prime_note"
    const val PRIME_PACK_TITLE = "prime_pack_title"
    const val PRIME_PACK_BOTTOM_MESSAGE_1 = "prime_pack_bottom_message_1"
    const val PRIME_PACK_BOTTOM_MESSAGE_2 = "prime_pack_bottom_message_2"

    // HOME
    const val INSUFFICIENT_POINTS_TITLE = "insufficient_points_title"; const val CONFIRM_PIN_TITLE = "confirm_pin_title"
    const val ROAMING_CTA_TEXT = "roaming_cta_text"
    const val HOME_CTA_TITLE_PRIMARY = "home_cta_title_primary"
    const val HOME_CTA_TITLE_SECONDARY = "home_cta_title_secondary"
    const val BROWSE_OFFERS = "browse_offers"
    const val BALANCE_TRANSFER = "balance_transfer"

    // ACCOUNT BALANCE
    const val ACCOUNT_BALANCE_BREAKDOWN = "account_balance_breakdown"
    const val MAIN_ACCOUNT_BALANCE = "main_account_balance"
    /**
     * The value ends in "purchased", not the "PURCHASE" of the constant name, so
     * "total_pack_purchase" would not match.
     */
    const val TOTAL_PACK_PURCHASE = "total_pack_purchased"
    const val CHECK_ANOTHER_NUMBER_LABEL = "check_another_number_label"

    // TICKETS
    const val TICKET_RESOLVE_TEXT = "ticket_resolve_text"; const val WARNING_LABEL = "warning_label"
    const val LAST_UPDATE_DATE_LABEL = "last_update_date_label"

    const val UPDATE_DATE_LABEL = "update_date_label"

    const val TERMS_TITLE = "terms_title"

    const val BUTTON_HOME_TITLE = "button_home_title"
    const val BUTTON_BACK_TITLE = "button_back_title"
    const val FOOTER_TITLE = "footer_title"
    const val FOOTER_TEXT = "footer_text"
    const val HEADER_TITLE = "header_title"
    const val HEADER_SUBTITLE = "header_subtitle"

    const val NO_DATA_TITLE = "no_data_title"
    const val NAVBAR_TITLE = "navbar_title"
    const val TOOLBAR_TITLE = "toolbar_title"
    const val TEXT_FIELD_TITLE = "text_field_title"
    const val VIEW_REWARDS_TITLE = "view_rewards_title"
    const val NON_STAR_CARD_TITLE = "non_star_card_title"
    /**
     * The value is "non_star_card_cta_text", with "card" and "text" in it, even though the
     * constant name ends in CTA_TITLE.
     */
    const val NON_STAR_CTA_TITLE = "non_star_card_cta_text"

    /**
     * The value is "see_all_button_title"; the string, not the constant name, is what a lookup
     * compares.
     */
    const val SELL_ALL_BUTTON_TITLE = "see_all_button_title"
    const val SECTION_ALL_TITLE = "section_all_title"

    const val RATE_CUTTER_LIMIT_MESSAGE = "rate_cutter_limit_message"
    const val RATE_CUTTER_AVAILED_MESSAGE = "rate_cutter_availed_message"

    const val USED_EMERGENCY_BALANCE = "used_emergency_balance"
    const val EMERGENCY_BALANCE_DUE = "emergency_balance_due"

    /**
     * Equal to ACCOUNT_GUEST_TITLE and both Bkash title keys. If these constants appear as
     * separate branches of one when on a String, only the first matching branch among them is ever
     * taken.
     */
    const val TITLE = "title"

    const val PROMOTIONAL_CTA_TITLE = "promotional_cta_title"

    const val REGISTER_BUTTON_TITLE = "register_button_title"
    const val BROWSE_BUTTON_TITLE = "browse_button_title"

    const val SHARE_CTA_TITLE = "share_cta_title"

    // SUBSCRIPTION
    const val SUBSCRIPTION_ACTIVE = "subscription_active"
    const val SUBSCRIPTIONS_LIST = "subscriptions_list"

    const val RENEW_BUTTON_TITLE = "renew_button_title"
    const val SUBSCRIBE_NOW_BUTTON_TITLE = "subscribe_now_button_title"
    const val SUBSCRIBE_BUTTON_TITLE = "subscribe_button_title"
    const val NO_SUBSCRIPTION_TITLE = "no_subscription_title"
    /**
     * AUTO_RENEWAL and AUTO_RENEW below both hold "auto_renew", so either name reaches the same
     * entry. AUTO_RENEW_TITLE holds the separate value "auto_renew_title".
     */
    const val AUTO_RENEWAL = "auto_renew"

    const val EB_CTA_TITLE = "eb_cta_title"
    const val EB_MESSAGE = "eb_message"

    // Recharge
    const val RECHARGE_BUTTON = "recharge_button"

    const val DISCOUNT_WITH_POINT = "discount_with_point"
    const val FREE_WITH_POINT = "free_with_point"

    const val REWARD_MESSAGE = "reward_message"

    // Bkash signup
    const val BKASH_SIGNUP_VERIFICATION_TITLE = "title"
    const val BKASH_SIGNUP_VERIFICATION_MESSAGE = "message"
    const val BKASH_SIGNUP_VERIFICATION_RESEND_CODE = "resend_cta"
    const val BKASH_SIGNUP_VERIFICATION_NOT_GET_CODE = "not_get_code"
    const val BKASH_SIGNUP_VERIFICATION_CONTINUE_CTA = "continue_cta"

    /**
     * "agree_cta" likewise has no prefix, so it differs from other keys only by this short text.
     */
    const val BKASH_SIGNUP_TNC_AGREE_CTA = "agree_cta"

    /**
     * Same value as BKASH_SIGNUP_VERIFICATION_TITLE. Two Bkash screens that read this key from one
     * map get one shared entry.
     */
    const val BKASH_SIGNUP_LANDING_TITLE = "title"

    const val FREE_OFFER_CTA_TITLE = "free_offer_cta_title"
    const val CONFIRM_PURCHASE_CTA_TITLE = "confirm_purchase_cta_title"

    const val CATALOG_PACKS_SECTION_HEADER = "catalog_packs_section_header"
    const val PACK_NAME_PREFIX_TITLE = "pack_name_prefix_title"
    const val PACK_NAME_PREFIX_SUBTITLE = "pack_name_prefix_subtitle"
    const val PACK_NAME = "pack_name"
    const val FREE_PRICE_TITLE = "free_price_title"
    const val FREE_ACCESS_TITLE = "free_access_title"
    /**
     * SUBSCRIPTION_COUNT holds "subscription_count", distinct from SUBSCRIPTIONS_LIST and
     * SUBSCRIPTION_ACTIVE despite the shared stem.
     */
    const val SUBSCRIPTION_COUNT = "subscription_count"

    const val NO_COMPLAINT_FOUND_TITLE = "no_complaint_found_title"
    const val NO_COMPLAINT_FOUND_MESSAGE = "no_complaint_found_message"

    const val STATUS_OPEN_VALUE = "status_open_value"
    const val STATUS_RESOLVED_VALUE = "status_resolved_value"

    const val CONFIRM_BTN = "confirm_btn"

    const val BOOSTER_OFFER_TITLE = "booster_offer_title"

    /**
     * Duplicates AUTO_RENEWAL's "auto_renew". Changing one literal splits them into two keys.
     */
    const val AUTO_RENEW = "auto_renew"
    const val AUTO_RENEW_TITLE = "auto_renew_title"

    const val FAV_CTA_TITLE = "fav_cta_title"
    const val FAVED_CTA_TITLE = "faved_cta_title"

    const val BISCUIT_ADDED_TEXT = "biscuit_added_text"
    const val BISCUIT_COMPARE_TEXT = "biscuit_compare_text"
    const val BISCUIT_UNDO_CTA_TITLE = "biscuit_undo_cta_title"

    // Bottom sheet
    const val SB_SHEET_TITLE = "sb_sheet_title"
    const val SB_SHEET_SUBTITLE = "sb_sheet_subtitle"
    const val SB_SHEET_CONTENT_TITLE = "sb_sheet_content_title"
    const val SB_SHEET_PRIMARY_CTA_TITLE = "sb_sheet_primary_cta_title"
}
