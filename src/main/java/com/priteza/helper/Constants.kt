/*
 * Holds shared string keys, identifiers and a few numeric and text values on one object. Most
 * entries are compile-time constants. Those declared with var are mutable global state that any
 * code can reassign at runtime, so every reader sees whatever was last written.
 */
package com.priteza.helper

/**
 * Application-wide constants for numeric values, URLs, and various keys.
 */
object Constants {
    const val KEY_CURRENCY_TK_ICON = "currency_tk_icon"
    const val KEY_EXCLAMATION_ICON = "exclamation_icon"
    const val KEY_CALENDER_ICON = "calendar_icon"
    const val KEY_DOWNLOAD_ICON = "download_icon"
    const val KEY_INCOMING_CALL_ICON = "incoming_call_icon"
    const val KEY_OUTGOING_CALL_ICON = "outgoing_call"
    const val KEY_GLOBAL_INTERNET_ICON = "global_internet_icon"
    const val KEY_BREAKING_NEWS_ICON = "breaking_news_icon"
    /**
     * This is a plain val rather than const, so it is read from the object and not inlined at
     * compile time.
     */
    val REQUEST_CONTACT_PICK = 1001
    /**
     * This is mutable and starts at zero, and any assignment is seen by every reader of Constants.
     */
    var MIN_SCALE = 0f
    const val PACK_HISTORY = "pack_history"
    const val VAS_HISTORY = "vas-history"
    const val PACK_PURCHASE = "pack-history"
    const val BILL_PAYMENT = "bill-payment"
    const val SUBSCRIPTIONS = "subscriptions"
    const val SMS_USAGE = "sms-history"
    const val CALL_USAGE = "voice-history"
    const val INTERNET_USAGE = "internet-history"
    const val RECHARGE_HISTORY = "recharge-history"
    /**
     * This holds the same string as USAGE_HISTORY_RECHARGE, so a comparison by value cannot tell
     * the two apart.
     */
    const val RECHARGE = "recharge"
    const val MAIN = "main"
    var instanceOfGetNotificationFromSwipeRefreshe = false
    var instanceOfBuyDataOrSms = ""
    const val USAGE_HISTORY = "usage_history"
    const val USAGE_HISTORY_LANDING = "landing"
    const val USAGE_HISTORY_INTERNET = "internet_usage"
    const val USAGE_HISTORY_COMMON = "common_properties"
    const val USAGE_HISTORY_CALL = "call_usage"
    const val USAGE_HISTORY_SMS = "sms_usage"
    const val USAGE_HISTORY_RECHARGE = "recharge"
    const val USAGE_HISTORY_SUBSCRIPTION = "subscriptions"

    const val OTP_LOGIN_URL = "v2/otp-login"
    /**
     * The separator is two characters, a colon followed by a space.
     */
    val OTP_DELIMITER = ": "
    var deepLinkPrefix = "skittoapp://"

    var LOUNGE_SMS = "Any-Net SMS"
    var LOUNGE_MINUTE = "minutes"
    var LOUNGE_DATA = "MB Data"
    var DESIGN_TYPE_STATIC = "Static"
    var DESIGN_TYPE_DYNAMIC = "DYNAMIC"
}
