/*
 * Startup hooks: init does nothing, and lazyInit copies the version name from AppInfoAndroid into
 * AppConfig.
 */
package com.priteza.core

import com.priteza.core.utils.AppInfoAndroid

object StartupInit {
    @JvmStatic
    fun init() { }

    @JvmStatic
    fun lazyInit() {
        AppConfig.appVersionName = appInfo.appVersionName
    }

    val appInfo = AppInfoAndroid
}
