/*
 * Holds one in-app message record as plain strings: campaign details, display text, an image, two
 * buttons with their landing pages, and audience targeting.
 */
package com.priteza.service.responsedto.appSettings

/**
 * All 22 properties are Strings defaulting to empty, so an instance can be built with no arguments
 * and never holds null; dates and flags stay unparsed text, and data-class equality and copy()
 * cover every field.
 */
data class InAppMessage(
    val audience_rule_id: String = "",
    val body: String = "",
    val button_text_1: String = "",
    val button_text_2: String = "",
    val campaign_end_date: String = "",
    val campaign_name: String = "",
    val campaign_start_date: String = "",
    val campaign_status: String = "",
    val campaign_type: String = "",
    val created_at: String = "",
    val display_page: String = "",
    val id: String = "",
    val image: String = "",
    val landing_page_1: String = "",
    val landing_page_link_1: String = "",
    val landing_page_2: String = "",
    val landing_page_link_2: String = "",
    val message_type: String = "",
    val moved_to_history: String = "",
    val subscribed_msisdn_path: String = "",
    val target_subscriber_base: String = "",
    val title: String = ""
)
