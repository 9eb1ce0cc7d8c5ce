package com.priteza.livechat.data.model

/**
 * Live chat request model
 */
data class LiveChatRequestDataModel(val device_id: String? = "")
