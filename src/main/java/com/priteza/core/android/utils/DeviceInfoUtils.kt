/*
 * Thin wrappers over Build fields and EncryptionUtil's device id, gathered so callers read device
 * facts from one object.
 */
package com.priteza.core.android.utils

import android.content.Context
import android.os.Build
import com.priteza.util.EncryptionUtil

/**
 * What analytics and trace ids tell about the device.
 */
object DeviceInfoUtils {

    fun getDeviceId(context: Context): String = EncryptionUtil.getDeviceId(context)

    fun getDeviceModel(): String = Build.MODEL

    fun getDeviceManufacturer(): String = Build.MANUFACTURER

    fun getDeviceOS(): String = "android"

    /**
     * An integer API level, such as 34; getDeviceOSVersionName gives the release string instead.
     */
    fun getDeviceOSVersionCode(): Int = Build.VERSION.SDK_INT

    fun getDeviceOSVersionName(): String = Build.VERSION.RELEASE
}
