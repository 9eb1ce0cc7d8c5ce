package com.priteza.data.remote.datadetails

import com.google.gson.annotations.SerializedName

/**
 * A validity of a pack; the data details screen shows its expiry.
 */
data class ValidityItem(
	@SerializedName("expiry")
	val expiry: String? = null
)
