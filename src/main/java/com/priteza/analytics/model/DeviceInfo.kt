package com.priteza.analytics.model

/** Device and app information. */
data class DeviceInfo(
    val deviceId: String? = null,
    val deviceModel: String? = null,
    val deviceManufacturer: String? = null,
    val deviceOS: String? = null,
    val deviceOSVersionCode: Int? = null,
    val deviceOSVersionName: String? = null,
    val appVersion: String? = null
)
