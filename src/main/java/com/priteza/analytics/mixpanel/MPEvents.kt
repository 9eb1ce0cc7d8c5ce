/*
 * Defines the event names as compile-time string constants, grouped by app area under comment
 * headings. Because each const val is inlined into the code that uses it, a changed value only
 * takes effect where that code is recompiled. No two constants share a value. Every value is its
 * constant's name in lowercase, except in the flexi plan group.
 */
package com.priteza.analytics.mixpanel

object MPEvents {
    // app events
    const val APP_INITIALIZE = "app_initialize"
    const val NOTIFICATION_ICON_TAP = "notification_icon_tap"
    const val HOME_SHORTCUT_TAP = "home_shortcut_tap"

    // login events
    const val LOGIN_PAGE_LANDING = "login_page_landing"
    const val LOGIN_PAGE_NUMBER_INPUT = "login_page_number_input"
    const val LOGIN_PAGE_OTP_INPUT = "login_page_otp_input"
    const val LOGIN_PAGE_SUCCESS = "login_page_success"
    const val LOGIN_PAGE_HE = "login_page_he"
    const val LOGIN_RESEND_CODE = "login_resend_code"
    const val LOGIN_CHANGE_NUMBER_OTP_SCREEN = "login_change_number_otp_screen"
    const val LOGIN_CHANGE_NUMBER_HE_SCREEN = "login_change_number_he_screen"
    const val LOGIN_CONFIRM_NUMBER = "login_confirm_number"
    const val LOGIN_CONFIRM_OTP = "login_confirm_otp"
    const val LOGIN_CONFIRM_HE = "login_confirm_he"
    const val LOGIN_LOGOUT_TAP = "login_logout_tap"
    /**
     * These three names are separate from LOGIN_PAGE_SUCCESS above: login_success and
     * login_page_success are different strings, so they are recorded as two distinct events.
     */
    const val LOGIN_FAILURE = "login_failure"
    const val LOGIN_SUCCESS = "login_success"
    const val LOGIN_ERROR = "login_error"

    // home events
    const val HOME_PAGE = "home_page"
    const val EXTERNAL_APP_LANDING = "external_app_landing"

    // daily discovery
    const val DEAL_PAGE = "deal_page"
    const val DEAL_CATEGORY_TAP = "deal_category_tap"
    const val DEAL_TAP_REGULAR = "deal_tap_regular"
    const val DEAL_TAP_OTHER = "deal_tap_other"
    const val DEAL_TAP_BANNER = "deal_tap_banner"
    const val DEAL_ERROR = "deal_error"
    /**
     * These two are separate from DEAL_PURCHASE_SUCCESS_PAGE below. A constant name that starts
     * with another one's name still has its own distinct value.
     */
    const val DEAL_PURCHASE_SUCCESS = "deal_purchase_success"
    const val DEAL_PURCHASE_FAILURE = "deal_purchase_failure"

    // deal details page
    const val DEAL_DETAILS_PAGE = "deal_details_page"
    const val DEAL_DETAILS_GIFT_CAMPAIGN_PAGE = "deal_details_gift_campaign_page"
    const val DEAL_DETAILS_TERMS_AND_CONDITIONS_PAGE = "deal_details_terms_and_conditions_page"
    const val DEAL_DETAILS_PURCHASE_TAP = "deal_details_purchase_tap"
    const val DEAL_DETAILS_MAYBE_LATER_TAP = "deal_details_maybe_later_tap"
    const val DEAL_DETAILS_ACTIVATE_NOW_TAP = "deal_details_activate_now_tap"
    const val DEAL_DETAILS_GIFT_CAMPAIGN_TAP = "deal_details_gift_campaign_tap"
    const val DEAL_DETAILS_TERMS_AND_CONDITIONS_TAP = "deal_details_terms_and_conditions_tap"
    const val DEAL_DETAILS_ERROR = "deal_details_error"

    // deal validity
    const val DEAL_VALIDITY_TAP = "deal_validity_tap"

    // deal purchase status
    const val DEAL_PURCHASE_SUCCESS_PAGE = "deal_purchase_success_page"
    const val DEAL_PURCHASE_SUCCESS_PAGE_CONTENT_PARTNER_TAP =
        "deal_purchase_success_page_content_partner_tap"
    const val DEAL_PURCHASE_SUCCESS_PAGE_BACK_TAP =  "deal_purchase_success_page_back_tap"

    // flexi plan events
    const val FLEXIPLAN_PAGE = "jhalmurimix_page"
    const val FLEXIPLAN_DETAILS_PAGE = "jhalmurimix_details_page"
    const val FLEXIPLAN_BUYNOW_TAP = "jhalmurimix_buynow_tap"
    const val FLEXIPLAN_PURCHASE_SUCCESS = "jhalmurimix_purchase_success"
    const val FLEXIPLAN_PURCHASE_FAILURE = "jhalmurimix_purchase_failure"
    const val FLEXIPLAN_DETAILS_PURCHASE_TAP = "jhalmurimix_details_purchase_tap"
    const val FLEXIPLAN_ERROR = "jhalmurimix_error"
}
