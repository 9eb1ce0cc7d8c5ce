/*
 * Builds a trace string from the session id prefix, a device part and a caller-supplied time,
 * logging it uppercased but returning it lowercased.
 */
package com.priteza.analytics.session

import android.util.Log
import com.priteza.core.AppConfig
import com.priteza.core.android.utils.DeviceInfoUtils
import java.util.Locale

object TIDHelper {

    private val TAG = "TIDHelper"

    fun getTraceId(currentTime: String?): String {
        Log.d(TAG, "generateTraceId() called with: extraPart = $currentTime")
        val errorPart = getSessionPart()
        val devicePart = getDevicePart()
        val traceId = "error code: $errorPart-$devicePart-$currentTime"
            .uppercase(Locale.ROOT)
        Log.d(TAG, "Generated TraceId: $traceId")
        return traceId.lowercase(Locale.ROOT)
    }

    private fun getSessionPart(): String {
        val sessId = AppSessionManager.getSessionId()
        // Takes the first eight characters of the session UUID, which is its first hex group.
        return sessId?.take(8) ?: "none"
    }

    /**
     * Example: manufacturer "Samsung", version code 33 and version name "1.2.3" give "Sam33-123",
     * which is lowercased later to "sam33-123".
     */
    private fun getDevicePart(): String =
        DeviceInfoUtils.getDeviceManufacturer().substring(0, 3) +
            DeviceInfoUtils.getDeviceOSVersionCode() +
            "-" +
            AppConfig.appVersionName.replace(".", "")
}
