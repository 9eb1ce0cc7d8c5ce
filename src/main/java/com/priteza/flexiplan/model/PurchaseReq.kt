/*
 * Holds a purchase request's amounts, prices, validity, referral and keyword as optional strings.
 * Each is serialised under a key that matches its property name, so the numbers travel as text.
 */
package com.priteza.flexiplan.model

import com.google.gson.annotations.SerializedName

data class PurchaseReq(
    @SerializedName("voiceAmount")
    var voiceAmount: String? = null,
    @SerializedName("dataAmount")
    var dataAmount: String? = null,
    @SerializedName("bioscopeDataAmount")
    var bioscopeDataAmount: String? = null,
    @SerializedName("smsAmount")
    var smsAmount: String? = null,
    @SerializedName("totalPrice")
    var totalPrice: String? = null,
    @SerializedName("basePrice")
    var basePrice: String? = null,
    @SerializedName("validity")
    var validity: String? = null,
    @SerializedName("referral")
    var referral: String? = null,
    @SerializedName("keyword")
    var keyword: String? = null

)
