/*
 * Builds the analytics parameter maps for page, user, device and card models. Null properties are
 * kept as entries with null values rather than dropped, so every key is always present.
 */
package com.priteza.analytics.model

fun PageInfo.toMap(): Map<String, Any?> = mapOf(
    "screen_name" to screenName,
    "class_name" to className
)

/**
 * The property userAnalyticsId is reported under the key subscriber_id.
 */
fun UserInfo.toMap(): Map<String, Any?> = mapOf(
    "subscriber_id" to userAnalyticsId
)

fun DeviceInfo.toMap(): Map<String, Any?> = mapOf(
    "device_id" to deviceId,
    "device_model" to deviceModel,
    "device_os_version_name" to deviceOSVersionName,
    "device_os" to deviceOS
)

/**
 * Only the first fifteen CardInfo properties are mapped. The cashback, auto-renewal, timer,
 * time-left, recommendation, get-it-again and partner properties do not appear in this map.
 */
fun CardInfo.toMap(): Map<String, Any?> = mapOf(
    "var_card_title" to cardTitle,
    "card_type" to cardType,
    "var_card_description" to cardDescription,
    "var_card_button_text" to cardButtonText,
    "card_position" to cardPosition,
    "var_card_redirection" to cardRedirection,
    "banner_position" to bannerPosition,
    "bundle_code" to bundleCode,
    "section_name" to sectionName,
    "campaign_name" to campaignName,
    "gift_campaign_name" to giftCampaignName,
    "product_id" to productId,
    "combination_ID" to combinationId,
    "subscription_status" to subscriptionStatus,
    "gift_status" to giftStatus
)
