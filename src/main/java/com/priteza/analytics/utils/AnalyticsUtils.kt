/*
 * Gathers device, user and network facts for analytics from platform and core helpers. Device
 * fields come from DeviceInfoUtils, and the user id is the stored subscriber number passed through
 * AnalyticsIdHelper. Connection type and granted permissions are reduced to plain strings. Every
 * method is @JvmStatic, so Java callers can use them without the object instance.
 */
package com.priteza.analytics.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.priteza.analytics.model.DeviceInfo
import com.priteza.analytics.model.UserInfo
import com.priteza.core.android.Contextor
import com.priteza.core.android.utils.DeviceInfoUtils
import com.priteza.core.android.utils.RPermissionHelper
import com.priteza.storage.SkiddoStroage

object AnalyticsUtils {

    private const val TAG: String = "AnalyticsUtils"

    @JvmStatic
    fun getDeviceInfo(): DeviceInfo {
        val deviceId = DeviceInfoUtils.getDeviceId(Contextor.getInstance().context)
        val model = DeviceInfoUtils.getDeviceModel()
        val osVersion = DeviceInfoUtils.getDeviceOSVersionCode()
        val osVersionRelease = DeviceInfoUtils.getDeviceOSVersionName()
        val os = DeviceInfoUtils.getDeviceOS()

        // deviceManufacturer and appVersion keep their defaults
        return DeviceInfo(
            deviceId = deviceId,
            deviceModel = model,
            deviceOS = os,
            deviceOSVersionCode = osVersion,
            deviceOSVersionName = osVersionRelease
        )
    }


    @JvmStatic
    fun getUserInfo(): UserInfo {
        val userAnalyticsId = getUserAnalyticsId()
        return UserInfo(
            userAnalyticsId = userAnalyticsId
        )
    }


    @JvmStatic
    fun getConnectionType(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network and missing capabilities both report NO_CONNECTION rather than
        // throwing.
        val activeNetwork = connectivityManager.activeNetwork ?: return "NO_CONNECTION"

        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return "NO_CONNECTION"

        // Branch order sets priority: a network that reports both Wi-Fi and cellular transports is
        // labelled WIFI.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE_DATA"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }


    @JvmStatic
    fun getPermissionItems(context: Context): String {
        val permissions = RPermissionHelper.getGrantedPermissionsSimplified(context)
        // Granted permissions are joined as "a, b"; with none granted the result is an empty
        // string.
        return permissions.joinToString(", ")
    }

    @JvmStatic
    fun getUserAnalyticsId(): String {
        val msisdn = SkiddoStroage.getMsisdn()
        // A missing number becomes the empty string, and CTR encryption of zero bytes gives empty
        // hex, so the id is then "".
        return AnalyticsIdHelper.encryptUserId(msisdn.orEmpty())
    }

}
