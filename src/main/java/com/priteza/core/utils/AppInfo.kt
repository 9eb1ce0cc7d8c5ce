/*
 * Read-only description of the running app and its developer: name, version, package, store links,
 * debug flag and build type.
 */
package com.priteza.core.utils

interface AppInfo {

    val appName: String

    val appVersionCode: Int
    val appVersionName: String

    val appPackageName: String

    val appStoreUrl: String
    val appStoreIntent: String


    val developerCode: String
    val developerName: String
    val developerEmail: String
    val developerUrl: String
    val developerIntent: String

    val isDebug: Boolean

    val appBuildType: String

}
