/*
 * Describes one card with an id, a numeric reference and display text, with every property
 * defaulted so it can be built without arguments.
 */
package com.priteza.service.responsedto

/**
 * Only combination_id and refId are non-null, defaulting to "" and -1; the other properties are
 * nullable but still default to "".
 */
data class Card(
    val combination_id: String="",
    val refId:Int=-1,
    val bonus_text: String?="",
    val bundle_code: String?="",
    val bundle_type: String?="",
    val button_title: String?="",
    val card_type: String?="",
    val deep_link: String?="",
    val desc: String?="",
    val description: String?="",
    val label: String?="",
    val link: String?="",
    val optLimit:  String?="",
    val price:String?="",
    val vat_text:String?="",
    val autorenewal_text:String?="",
    val title: String?="",
    val validity: String?="",
    val validity_unit: String?="",
    val volume: String?=""
)
