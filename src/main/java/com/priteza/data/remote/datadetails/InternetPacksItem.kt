package com.priteza.data.remote.datadetails

import com.google.gson.annotations.SerializedName

/**
 * Every field may be absent and stay null; toDataDetailsModel reads only name, remaining,
 * value and the first validity's expiry.
 */
data class InternetPacksItem(

	@SerializedName("balance")
	val balance: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("validity")
	val validity: List<ValidityItem?>? = null,

	@SerializedName("priority")
	val priority: Int? = null,

	@SerializedName("da")
	val da: Int? = null,

	@SerializedName("value")
	val value: String? = null,

	@SerializedName("remaining")
	val remaining: String? = null,

	@SerializedName("timestamp")
	val timestamp: Int? = null
)
