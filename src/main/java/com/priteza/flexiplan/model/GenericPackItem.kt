/*
 * Abstract base holding mutable pack fields shared by subclasses. @JvmField exposes most as plain
 * Java fields, while msisdn keeps Kotlin accessors. offer_type starts as an empty string rather
 * than null.
 */
package com.priteza.flexiplan.model

abstract class GenericPackItem {
    var msisdn: String? = null
    @JvmField
    var offer_type: String? = ""

    @JvmField
    var removeDuplicate = true

    @JvmField
    var cmpOfferKey: String? = null

    @JvmField
    var contentType: String? = null
    @JvmField
    var parent_crm_keyword: String? = null
    @JvmField
    var paymentMethod: String? = null

    @JvmField
    var tabSlug: String? = null

    @JvmField
    var source: String? = null
}
