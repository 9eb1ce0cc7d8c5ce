/*
 * Turns app actions such as login, screen views, a plan labelled flexiplan and deals into named
 * analytics events, each with a flat map of property keys. Each public track method builds a fresh
 * HashMap of snake_case keys and hands it, with a fixed event name, to the private dispatchEvent
 * overload. That overload logs the event through Log.d, copies the map and converts it with
 * mapToJson. The set*Properties methods skip dispatch and pass the flattened user or device
 * snapshot straight to mapToJson. No mutable state is shared, so the methods can be called in any
 * order.
 */
package com.priteza.analytics.mixpanel

import android.util.Log
import com.priteza.analytics.model.CardInfo
import com.priteza.analytics.model.DeviceInfo
import com.priteza.analytics.model.FPBundleInfo
import com.priteza.analytics.model.UserInfo
import com.priteza.analytics.model.toMap
import com.priteza.analytics.utils.AnalyticsUtils
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Kotlin object, so a single instance serves every caller; TAG is its only stored value, and the
 * device and user properties are recomputed on each read.
 */
object MPTracker {
    private const val TAG = "MPTracker"

    /**
     * Reading userInfo calls AnalyticsUtils.getUserInfo() on every invocation, so the map reflects
     * the user state at call time; toMap flattens it into string keys.
     */
    fun setUserProperties() {
        val userProps = HashMap<String, Any?>().apply {

            val userMap = userInfo

            putAll(userMap.toMap())

        }

        // mapToJson returns null when toMap yields no entries and a JSONObject otherwise.
        mapToJson(userProps)
    }

    /**
     * Same flow as setUserProperties, but with the DeviceInfo snapshot from
     * AnalyticsUtils.getDeviceInfo(), fetched anew on each call.
     */
    fun setDeviceProperties() {
        val deviceMap = HashMap<String, Any?>().apply {

            val deviceInfo = deviceInfo

            putAll(deviceInfo.toMap())

        }

        mapToJson(deviceMap)
    }

    fun setUserId(userId: String?) {

    }

    @JvmStatic
    fun trackScreenView(
        screenEvent: String,
        bundle: Map<String, Any?>? = mutableMapOf(),
    ) {
        Log.d(TAG, "trackScreenView() called with: screenEvent = $screenEvent, bundle = $bundle")
        // The template "$screenEvent" yields the same text as screenEvent, so the screen name
        // itself becomes the event name; a null bundle is treated as empty by dispatchEvent.
        dispatchEvent(
            "$screenEvent",
            bundle
        )
    }

    //APP INITIALIZE
    fun trackEventAppInitialize() {
        // An empty map still dispatches the event name; the later mapToJson step yields null for
        // it.
        dispatchEvent("app_initialize", HashMap())
    }

    //EXTERNAL DEEPLINK
    fun trackEventExternalAppLanding(destination: String?) {
        dispatchEvent(
            "external_app_landing",
            HashMap<String, Any?>().apply {
                // destination may be null; a HashMap stores the key with a null value rather than
                // dropping it.
                put("app_section", destination)
            }
        )
    }

    /** LOGIN */
    fun trackEventLoginConfirmNumber() {
        dispatchEvent("login_confirm_number", HashMap())
    }

    fun trackEventLoginConfirmOtp() {
        dispatchEvent("login_confirm_otp", HashMap())
    }

    fun trackEventLoginConfirmHe() {
        dispatchEvent("login_confirm_he", HashMap())
    }

    fun trackEventLoginChangeNumberOTPScreen() {
        dispatchEvent("login_change_number_otp_screen", HashMap())
    }

    fun trackEventLoginChangeNumberHEScreen() {
        dispatchEvent("login_change_number_he_screen", HashMap())
    }

    fun trackEventLoginResendCode() {
        dispatchEvent("login_resend_code", HashMap())
    }

    fun trackEventLoginSuccess(loginMethod: String) {
        dispatchEvent(
            "login_success",
            HashMap<String, Any?>().apply {
                put("login_method", loginMethod)
            }
        )
    }

    fun trackEventLogoutTap() {
        dispatchEvent("login_logout_tap", HashMap())
    }

    /**
     * errorCode and errorMsg default to null, yet both keys are still put, so the map always has
     * three entries.
     */
    fun trackEventLoginFailure(
        loginMethod: String,
        errorCode: Int? = null,
        errorMsg: String? = null,
    ) {
        dispatchEvent(
            "login_failure",
            HashMap<String, Any?>().apply {
                put("login_method", loginMethod)
                put("error_code", errorCode)
                put("error_message", errorMsg)
            }
        )
    }

    fun trackEventLoginError(
        errorCode: Int?,
        errorMsg: String?,
        reason: String?,
        endpoint: String?,
    ) {
        dispatchEvent(
            "login_error",
            HashMap<String, Any?>().apply {
                put("error_code", errorCode)
                put("error_message", errorMsg)
                put("reason", reason)
                put("endpoint", endpoint)
            }
        )
    }

    /** HOMEPAGE */
    fun trackEventHomepageShortcutTap(
        title: String,
        position: Int,
        widgetPos: Int,
    ) {
        // The log line records all three arguments, including widgetPos, alongside the dispatched
        // event.
        Log.d(
            TAG,
            "trackEventHomepageShortcutTap() called with: title = $title, position = $position, widgetPos = $widgetPos"
        )
        dispatchEvent(
            "home_shortcut_tap",
            HashMap<String, Any?>().apply {
                put("shortcut_title", title)
                put("shortcut_position", position)
            }
        )
    }

    /** FLEXIPLAN */
    fun trackEventFlexiplanBuyNowTap(info: FPBundleInfo) {
        // The buy-now event records bundle_bioscope but no bundle_code; the details-purchase event
        // below records bundle_code but no bioscope, so the two events do not share an identical
        // key set.
        dispatchEvent(
            "jhalmurimix_buynow_tap",
            HashMap<String, Any?>().apply {
                put("bundle_validity", info.day)
                put("bundle_voice", info.voice)
                put("bundle_data", info.data)
                put("bundle_sms", info.sms)
                put("bundle_bioscope", info.bioscope)
                put("price", info.price)
                put("discount", info.discount)
            }
        )
    }

    fun trackEventFlexiplanDetailsPurchaseTap(
        info: FPBundleInfo,
        payMethod: String,
        isUpsale: Boolean,
        isGift: Boolean,
    ) {
        dispatchEvent(
            "jhalmurimix_details_purchase_tap",
            HashMap<String, Any?>().apply {
                put("bundle_code", info.bundleCode)
                put("bundle_validity", info.day)
                put("bundle_voice", info.voice)
                put("bundle_data", info.data)
                put("bundle_sms", info.sms)
                put("price", info.price)
                put("discount", info.discount)
                put("is_upsale", isUpsale)
                put("is_gift", isGift)
                put("payment_method", payMethod)
            }
        )
    }

    /**
     * The success event carries only the bundle code and the purchase flags, not the plan contents
     * recorded at purchase tap.
     */
    fun trackEventFlexiplanPurchaseSuccess(
        info: FPBundleInfo,
        payMethod: String,
        isUpsale: Boolean,
        isGift: Boolean,
    ) {
        dispatchEvent(
            "jhalmurimix_purchase_success",
            HashMap<String, Any?>().apply {
                put("bundle_code", info.bundleCode)
                put("is_upsale", isUpsale)
                put("is_gift", isGift)
                put("payment_method", payMethod)
            }
        )
    }

    /**
     * Here errorCode and errorMsg have no defaults and must be passed, even if null.
     */
    fun trackEventFlexiplanPurchaseFailure(
        info: FPBundleInfo,
        payMethod: String,
        errorCode: Int?,
        errorMsg: String?,
    ) {
        dispatchEvent(
            "jhalmurimix_purchase_failure",
            HashMap<String, Any?>().apply {
                put("bundle_code", info.bundleCode)
                put("payment_method", payMethod)
                put("error_code", errorCode)
                put("error_message", errorMsg)
            }
        )
    }

    /**
     * This error event takes a raw bundleCode string instead of an FPBundleInfo, so it can be sent
     * when no bundle object is available.
     */
    fun trackEventFlexiplanError(
        bundleCode: String?,
        errorCode: Int?,
        errorMsg: String?,
        reason: String?,
        endpoint: String?,
    ) {
        dispatchEvent(
            "jhalmurimix_error",
            HashMap<String, Any?>().apply {
                put("bundle_code", bundleCode)
                put("error_code", errorCode)
                put("error_message", errorMsg)
                put("reason", reason)
                put("endpoint", endpoint)
            }
        )
    }

    //DEALS
    fun trackEventDealCategoryTap(categoryName: String, categoryPosition: Int) {
        dispatchEvent(
            "deal_category_tap",
            HashMap<String, Any?>().apply {
                put("category_name", categoryName)
                put("category_button_position", categoryPosition)
            }
        )
    }

    fun trackEventDealValidityTap(categoryName: String, validity: String) {
        dispatchEvent(
            "deal_validity_tap",
            HashMap<String, Any?>().apply {
                put("category_name", categoryName)
                put("validity_amount", validity)
            }
        )
    }

    /**
     * Copies thirteen CardInfo fields, from card_type to get_it_again_sort_order, so the regular
     * deal tap is the most detailed deal event.
     */
    fun trackEventDealTap(cardInfo: CardInfo) {
        dispatchEvent(
            "deal_tap_regular",
            HashMap<String, Any?>().apply {
                put("card_type", cardInfo.cardType)
                put("card_position", cardInfo.cardPosition)
                put("product_id", cardInfo.productId)
                put("subscription_status", cardInfo.subscriptionStatus)
                put("gift_status", cardInfo.giftStatus)
                put("cashback_status", cardInfo.cashbackStatus)
                put("auto_renewal_status", cardInfo.autoRenewalStatus)
                put("timer_status", cardInfo.timerStatus)
                put("time_left", cardInfo.timeLeft)
                put("recommended_for_you_status", cardInfo.recommendedForYouStatus)
                put("recommended_for_you_sort_order", cardInfo.recommendedForYouSortOrder)
                put("get_it_again_status", cardInfo.getItAgainStatus)
                put("get_it_again_sort_order", cardInfo.getItAgainSortOrder)
            }
        )
    }

    fun trackEventDealTapBanner(cardInfo: CardInfo) {
        dispatchEvent(
            "deal_tap_banner",
            HashMap<String, Any?>().apply {
                // cardPosition is stored under the key banner_position here, not card_position as
                // in deal_tap_regular.
                put("banner_position", cardInfo.cardPosition)
                put("timer_status", cardInfo.timerStatus)
                put("time_left", cardInfo.timeLeft)
            }
        )
    }

    /**
     * Unlike the login and flexiplan error events, errorCode is a non-null Int here.
     */
    fun trackEventDealError(
        categoryName: String,
        validity: String,
        errorCode: Int,
        errorMsg: String?,
        reason: String?,
        endpoint: String?,
    ) {
        dispatchEvent(
            "deal_error",
            HashMap<String, Any?>().apply {
                put("category_name", categoryName)
                put("validity_amount", validity)
                put("error_code", errorCode)
                put("error_message", errorMsg)
                put("reason", reason)
                put("endpoint", endpoint)
            }
        )
    }

    fun trackEventDealDetailsPurchaseTap(
        cardInfo: CardInfo,
        paymentOption: String,
        sendGiftStatus: Boolean,
    ) {
        dispatchEvent(
            "deal_details_purchase_tap",
            HashMap<String, Any?>().apply {
                put("product_id", cardInfo.productId)
                // The key combination_ID mixes case, unlike the other snake_case keys; any
                // consumer must match it exactly.
                put("combination_ID", cardInfo.combinationId)
                put("payment_method", paymentOption)
                put("send_as_gift_status", sendGiftStatus)
            }
        )
    }

    fun trackEventDealDetailsActivateNowTap(cardInfo: CardInfo) {
        dispatchEvent(
            "deal_details_activate_now_tap",
            HashMap<String, Any?>().apply {
                put("product_id", cardInfo.productId)
                put("combination_ID", cardInfo.combinationId)
            }
        )
    }

    /**
     * The event name deal_details_maybe_later_tap leaves out the "activate" that appears in the
     * method name.
     */
    fun trackEventDealDetailsActivateMaybeLaterTap(cardInfo: CardInfo) {
        dispatchEvent(
            "deal_details_maybe_later_tap",
            HashMap<String, Any?>().apply {
                put("product_id", cardInfo.productId)
                put("combination_ID", cardInfo.combinationId)
            }
        )
    }

    fun trackEventDealDetailsTermsAndConditionsTap(cardInfo: CardInfo) {
        dispatchEvent(
            "deal_details_terms_and_conditions_tap",
            HashMap<String, Any?>().apply {
                put("product_id", cardInfo.productId)
            }
        )
    }

    fun trackEventDealDetailsGiftCampaignCtaTap(cardInfo: CardInfo) {
        // The event name deal_details_gift_campaign_tap leaves out the "cta" that appears in the
        // method name.
        dispatchEvent(
            "deal_details_gift_campaign_tap",
            HashMap<String, Any?>().apply {
                put("product_id", cardInfo.productId)
            }
        )
    }

    fun trackEventDealPurchaseSuccess(cardInfo: CardInfo) {
        dispatchEvent(
            "deal_purchase_success",
            HashMap<String, Any?>().apply {
                put("product_id", cardInfo.productId)
            }
        )
    }

    fun trackEventDealPurchaseFailure(cardInfo: CardInfo) {
        dispatchEvent(
            "deal_purchase_failure",
            HashMap<String, Any?>().apply {
                put("product_id", cardInfo.productId)
            }
        )
    }

    fun trackEventDealPurchaseSuccessPageBackTap(cardInfo: CardInfo) {
        dispatchEvent(
            "deal_purchase_success_page_back_tap",
            HashMap<String, Any?>().apply {
                put("product_id", cardInfo.productId)
            }
        )
    }

    fun trackEventDealPurchaseSuccessPageContentPartnerTap(cardInfo: CardInfo) {
        dispatchEvent(
            "deal_purchase_success_page_content_partner_tap",
            HashMap<String, Any?>().apply {
                put("product_id", cardInfo.productId)
            }
        )
    }

    /**
     * Takes a plain productId string with a non-null errorCode instead of a CardInfo.
     */
    fun trackEventDealDetailsError(
        productId: String,
        errorCode: Int,
        errorMsg: String?,
        reason: String?,
        endpoint: String?,
    ) {
        dispatchEvent(
            "deal_details_error",
            HashMap<String, Any?>().apply {
                put("product_id", productId)
                put("error_code", errorCode)
                put("error_message", errorMsg)
                put("reason", reason)
                put("endpoint", endpoint)
            }
        )
    }

    /**
     * Overload for an already-built JSONObject; it only writes the event name and the JSON text to
     * Log.d.
     */
    private fun dispatchEvent(eventName: String, props: JSONObject) {
        Log.d(TAG, "dispatchEvent() called with: eventName = $eventName, props = $props")
    }

    /**
     * A null map becomes emptyMap(), and the entries are copied into a new HashMap, so later
     * changes to the caller's map do not affect what is converted. For example,
     * trackEventLoginSuccess("otp") logs the map {login_method=otp}, and that copy becomes a
     * one-key JSONObject.
     */
    private fun dispatchEvent(eventName: String, map: Map<String, Any?>?) {
        Log.d(TAG, "dispatchEvent() called with: eventName = $eventName, map = $map")
        mapToJson(HashMap<String, Any?>().apply { putAll(map ?: emptyMap()) })
    }

    private fun mapToJson(map: Map<String, Any?>?): JSONObject? {
        // isNullOrEmpty is true for both null and a size-0 map, so either case returns null, and
        // JSONObject is only built from a map with at least one entry.
        if (!map.isNullOrEmpty()) return JSONObject(map)
        return null
    }

    /**
     * A custom getter with no backing field, so each read calls AnalyticsUtils.getDeviceInfo()
     * again; no snapshot is cached between calls.
     */
    private val deviceInfo: DeviceInfo
        get() = AnalyticsUtils.getDeviceInfo()

    /**
     * Like deviceInfo, each read calls AnalyticsUtils.getUserInfo() again, so setUserProperties
     * always sees the current user data.
     */
    private val userInfo: UserInfo
        get() = AnalyticsUtils.getUserInfo()
}
