/*
 * Holds one reward record read from JSON by Gson, with each property bound to the JSON key named
 * in its SerializedName annotation, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin generates a no-argument constructor
 * that Gson can call; any key absent from the JSON leaves its property null, and callers must
 * handle null for every field. Times arrive as raw strings and are not parsed here. Properties are
 * var, so a parsed instance can be changed afterwards, and equals and hashCode compare all twenty
 * fields.
 */
data class Reward(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("campaignTitle") var campaignTitle: String? = null,
    @SerializedName("order") var order: Int? = null,
    @SerializedName("totalOptinLimit") var totalOptinLimit: Int? = null,
    @SerializedName("individualOptinLimit") var individualOptinLimit: Int? = null,
    @SerializedName("totalUsed") var totalUsed: Int? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("endTime") var endTime: String? = null,
    @SerializedName("hasTimer") var hasTimer: Boolean? = null,
    @SerializedName("timerStartTime") var timerStartTime: String? = null,
    @SerializedName("timerEndTime") var timerEndTime: String? = null,
    @SerializedName("confirmationTitle") var confirmationTitle: String? = null,
    @SerializedName("cardText") var cardText: String? = null,
    @SerializedName("confirmationSubTitle") var confirmationSubTitle: String? = null,
    @SerializedName("confirmationPopUpTitle") var confirmationPopUpTitle: String? = null,
    @SerializedName("confirmationPopUpSubTitle") var confirmationPopUpSubTitle: String? = null,
    @SerializedName("confirmationPopUpDescription") var confirmationPopUpDescription: String? = null,
    @SerializedName("confirmationPopUpImage") var confirmationPopUpImage: String? = null,
    @SerializedName("dealId") var dealId: Int? = null,
    @SerializedName("isActive") var isActive: Boolean? = null
)
