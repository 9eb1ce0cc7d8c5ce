/*
 * Holds the string identifiers for pages and screens, grouped loosely by feature: offers and
 * migration, account, usage history, bKash sign-up, and explore or prime. Callers compare or send
 * these values, so only the string counts, not the constant's name. Several constants share the
 * same value, so code that matches by value cannot tell them apart.
 */
package com.priteza.util

object Page {
    const val OFFER_LIST: String = "offer_list"
    const val LIST_PAGE: String = "list_page"
    const val DETAILS_PAGE: String = "details_page"
    const val BOTTOM_SHEET: String = "bottom_sheet"
    const val SEARCH_PAGE: String = "search"
    const val OTP_VERIFICATION: String = "otp_verification"
    const val CUSTOM_MIGRATION_PAGE: String = "custom_migration_page"
    const val CUSTOM_MIGRATION_FROM_PAGE: String = "custom_migration_form_page"
    const val POSTPAID_LOW_ARPU_OFFER_LIST_PAGE: String = "postpaid_low_arpu_offer_list_page"
    const val POSTPAID_LOW_ARPU_PURCHASE_PAGE: String = "postpaid_low_arpu_purchase_page"
    const val POSTPAID_LOW_ARPU_PURCHASE_SUCCESS: String = "postpaid_low_arpu_purchase_success"
    /**
     * The values of these four constants use the word "migration", so look them up by value and
     * not by the word "registration" in their names.
     */
    const val PREPAID_HIGH_ARPU_REGISTRATION_PENDING: String =
        "prepaid_high_arpu_migration_pending"
    const val PREPAID_HIGH_ARPU_REGISTRATION_ELIGIBILITY: String =
        "prepaid_high_arpu_migration_eligibility_failed"
    const val PREPAID_HIGH_ARPU_REGISTRATION_SUCCESS: String =
        "prepaid_high_arpu_migration_success"
    const val PREPAID_HIGH_ARPU_REGISTRATION_FAILED: String = "prepaid_high_arpu_migration_failed"
    const val PREPAID_TO_POSTPAID_IMPORTANT_NOTE: String = "pre_to_post_important_note"
    const val PIN_RESET_SUCCESS: String = "pin_reset_success"
    const val SET_PIN: String = "set_pin"
    const val NEW_USER_ZONE: String = "new_user_zone"

    const val ACCOUNT_GUEST: String = "guest"
    const val MY_ACCOUNT: String = "my_account"
    const val SUBSCRIPTION_PAGE: String = "subscription_page"
    const val SUBSCRIPTION_PACKS: String = "subscription_packs"
    const val PURCHASE_SUCCESS: String = "purchase_success"
    const val PURCHASE_CONFIRMATION: String = "purchase_confirmation"
    const val ACCOUNT_DETAILS_INTERNET: String = "account_details_internet"
    const val ACCOUNT_DETAILS_MAIN_ACCOUNT: String = "account_details_main_account"
    const val ACCOUNT_DETAILS_VOICE: String = "account_details_voice"
    const val ACCOUNT_DETAILS_SMS: String = "account_details_sms"
    const val ACCOUNT_DETAILS_EMERGENCY: String = "account_details_emergency"
    const val ACCOUNT_DETAILS_TABBAR_TITLE: String = "account_details_tabbar_title"
    const val ACCOUNT_DETAILS_GP_POINTS: String = "account_details_gp_points"
    const val ACCOUNT_DETAILS_ROOT_SCREEN: String = "account_details_root_screen"
    /**
     * Same value as PURCHASE_SUCCESS.
     */
    const val SUBSCRIPTION_PURCHASE_SUCCESS: String = "purchase_success"
    const val SUBSCRIPTION_LIST: String = "subscriptions_list"
    /**
     * STS_LIST equals LIST_PAGE and STS_DETAILS equals DETAILS_PAGE.
     */
    const val STS_LIST: String = "list_page"
    const val STS_DETAILS: String = "details_page"

    /**
     * Usage history identifiers. USAGE_HISTORY_COMMON names a shared property group and not a
     * page.
     */
    const val PACK_HISTORY: String = "pack_history"
    const val USAGE_HISTORY_INTERNET: String = "internet_usage"
    const val USAGE_HISTORY_SMS: String = "sms_usage"
    const val USAGE_HISTORY_CALL: String = "call_usage"
    /**
     * "landing" is also the value of BKASH_SIGN_UP_LANDING, EXPLORE_LANDING and PRIME_LANDING.
     */
    const val USAGE_HISTORY_LANDING: String = "landing"
    const val USAGE_HISTORY_RECHARGE: String = "recharge"
    const val USAGE_HISTORY_SUBSCRIPTION: String = "subscriptions"
    const val USAGE_HISTORY_COMMON: String = "common_properties"

    const val BKASH_SIGN_UP_TNC: String = "tnc"
    const val BKASH_SIGN_UP_LANDING: String = "landing"
    const val BKASH_SIGN_UP_VERIFICATION: String = "verification"

    const val EXPLORE_LANDING: String = "landing"
    const val PRIME_LANDING: String = "landing"
    const val PRIME_FALLBACK: String = "prime_fallback"
}
