package com.priteza.data.remote.datadetails

import com.google.gson.annotations.SerializedName

/**
 * One pack of the balance details, as InternetPacksItem: its name, what is left, the total and
 * until when.
 */
data class SmsPacksItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("remaining")
	val remaining: String? = null,

	@SerializedName("value")
	val value: String? = null,

	@SerializedName("validity")
	val validity: List<ValidityItem?>? = null
)
