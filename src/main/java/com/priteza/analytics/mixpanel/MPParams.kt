/*
 * Defines property key strings as compile-time constants, grouped by topic under comment headings.
 * No two keys share a value. Most values are their constant name in lowercase, with three kinds of
 * exception: the var_card_ keys, DEAL_DETAIL and COMBINATION_ID. Because const values are inlined
 * at compile time, editing any of these strings creates a new key wherever the using code is
 * recompiled. Data recorded under the old spelling is not matched by the new one.
 */
package com.priteza.analytics.mixpanel

object MPParams {
    // basic info
    const val CLASS_NAME = "class_name"
    const val SUBSCRIPTION_STATUS = "subscription_status"
    const val AUTO_RENEWAL_STATUS = "auto_renewal_status"
    const val SUBSCRIBER_ID = "subscriber_id"

    // device param
    const val DEVICE_ID = "device_id"
    const val DEVICE_OS = "device_os"
    const val DEVICE_MODEL = "device_model"
    const val DEVICE_OS_VERSION_CODE = "device_os_version_code"
    const val DEVICE_OS_VERSION_NAME = "device_os_version_name"

    // login params
    const val LOGIN_METHOD = "login_method"

    // shortcut params
    const val SHORTCUT_TITLE = "shortcut_title"
    const val SHORTCUT_POSITION = "shortcut_position"

    // card params
    const val CARD_TITLE = "var_card_title"
    /**
     * CARD_TITLE and the keys on these three lines carry a var_card_ prefix that their constant
     * names lack. CARD_CTA_TEXT and CARD_TYPE below have no such prefix. Always refer to these
     * keys through the constant rather than a hand-typed string.
     */
    const val CARD_DESCRIPTION = "var_card_description"
    const val CARD_BUTTON_TEXT = "var_card_button_text"
    const val CARD_REDIRECTION = "var_card_redirection"
    const val CATEGORY_NAME = "category_name"
    const val PARTNER_NAME = "partner_name"
    const val CARD_CTA_TEXT = "card_cta_text"
    const val CARD_TYPE = "card_type"
    const val APP_SECTION = "app_section"
    const val IS_GIFT = "is_gift"
    const val GIFT_STATUS = "gift_status"
    const val TIMER_STATUS = "timer_status"
    const val TIME_LEFT = "time_left"
    const val CARD_CTA_TYPE = "card_cta_type"
    const val SEND_AS_GIFT_STATUS = "send_as_gift_status"

    // product params
    const val BUNDLE_VOICE = "bundle_voice"
    const val BUNDLE_SMS = "bundle_sms"
    const val BUNDLE_DATA = "bundle_data"
    const val BUNDLE_BIOSCOPE = "bundle_bioscope"
    const val BUNDLE_VALIDITY = "bundle_validity"
    const val BUNDLE_CODE = "bundle_code"
    const val VALIDITY_AMOUNT = "validity_amount"

    // deal params
    const val DISCOUNT = "discount"
    /**
     * The value is offer_detail, not deal_detail. Searching by the constant name's wording will
     * not match this key.
     */
    const val DEAL_DETAIL = "offer_detail"
    const val CAMPAIGN_NAME = "campaign_name"

    // deal commerce status
    const val PAYMENT_METHOD = "payment_method"
    const val REASON = "reason"
    const val IS_UPSALE = "is_upsale"

    // deal purchase status
    const val COMBINATION_ID = "combination_ID"

    // ui params
    const val WIDGET_POSITION = "widget_position"
    const val CARD_POSITION = "card_position"

    // gift params
    const val GIFT_CAMPAIGN_NAME = "gift_campaign_name"

    // error param
    const val ERROR_MESSAGE = "error_message"
    const val ERROR_CODE = "error_code"

    // other params
    const val APP_PERMISSION = "app_permission"
    const val ENDPOINT = "endpoint"
    const val SCREEN_NAME = "screen_name"
    const val DATA_TYPE = "data_type"
    const val CASHBACK_STATUS = "cashback_status"
    const val USER_ID = "user_id"
    const val PRICE = "price"
    const val PRODUCT_ID = "product_id"

    // category params
    const val CATEGORY_BUTTON_POSITION = "category_button_position"

    // banner param
    const val BANNER_POSITION = "banner_position"

    // section name
    const val SECTION_NAME = "section_name"

    // get it again params
    const val GET_IT_AGAIN_STATUS = "get_it_again_status"
    /**
     * The get-it-again and recommended-for-you groups each pair a status key with a sort order
     * key. The two keys in each pair are independent strings, so setting one does not imply the
     * other.
     */
    const val GET_IT_AGAIN_SORT_ORDER = "get_it_again_sort_order"

    // recommended params
    const val RECOMMENDED_FOR_YOU_STATUS = "recommended_for_you_status"
    const val RECOMMENDED_FOR_YOU_SORT_ORDER = "recommended_for_you_sort_order"

}
