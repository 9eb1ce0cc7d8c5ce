/*
 * Request model where providerId and languageId both default to the string "1".
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

data class BtlPackRequest(
   @SerializedName("providerId") var providerId : String ="1",
   @SerializedName("languageId") var languageId : String ="1"
)
