/*
 * Gson-mapped response holding SMS, internet and voice pack lists; any list or element may be
 * null, and toDataDetailsModel flattens them.
 */
package com.priteza.data.remote.datadetails

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

data class DataDetailsDto(
	@SerializedName("sms_packs")
	val smsPacks: List<SmsPacksItem?>? = null,
	@SerializedName("internet_packs")
	val internetPacks: List<InternetPacksItem?>? = null,
	@SerializedName("voice_packs")
	val voicePacks: List<VoicePacksItem?>? = null

):BaseResponse()
