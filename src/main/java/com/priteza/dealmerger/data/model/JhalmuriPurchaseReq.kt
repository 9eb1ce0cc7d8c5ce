/*
 * Mutable request model for buying a pack, built field by field by the caller before it is sent.
 */
package com.priteza.dealmerger.data.model

/**
 * Amounts, prices and validity are strings; unset ones stay null, while type, units, rate plan and
 * zero prices default to fixed values.
 */
data class JhalmuriPurchaseReq(
    var keyword: String? = null,
    var dealType: String = "jhalmuri",
    var hasSubscription: Boolean = false,
    var hasCashback: Boolean = false,
    var hasReward: Boolean = false,
    var voiceAmount: String? = null,
    var voiceUnit: String = "minutes",
    var voiceType: String = "ANYNET",
    var dataAmount: String? = null,
    var dataUnit: String? = null,
    var bioscopeDataAmount: String? = null,
    var bioscopeDataUnit: String? = null,
    var smsAmount: String? = null,
    var totalPrice: String? = null,
    var basePrice: String? = null,
    var mcaPrice: String = "0",
    var mcaOption: String = "0",
    var validity: String? = null,
    var data4gAmount: String? = null,
    var data4gUnit: String? = null,
    var bonusEligibility: String = "Y",
    var referral: String = "",
    var rateplan: String = "prepaid"
)
