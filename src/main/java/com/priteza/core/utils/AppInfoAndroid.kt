/*
 * Singleton AppInfo whose properties are recomputed on every read. App name, version name and
 * package name come from the Context held by Contextor. Version code, developer identity, debug
 * flag and build type are constants. Store and developer links are interpolated from the package
 * name or developer code.
 */
package com.priteza.core.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.priteza.R
import com.priteza.core.android.Contextor

object AppInfoAndroid : AppInfo {

    override val appName: String
        get() = getString(R.string.app_name)

    override val appVersionCode: Int
        get() {
            // A fixed constant, not read from packageInfo as the version name is.
            return 116
        }

    override val appVersionName: String
        get() {
            // versionName can be null, so "0.0.0" stands in.
            return packageInfo.versionName ?: "0.0.0"
        }

    override val appPackageName: String
        get() = packageInfo.packageName

    override val appStoreUrl: String
        get() = "https://play.google.com/store/apps/details?id=$appPackageName"

    /**
     * The market scheme link targets the store app, while appStoreUrl gives the web page.
     */
    override val appStoreIntent: String
        get() = "market://details?id=$appPackageName"

    override val developerCode: String
        get() = "PRITEZA"
    override val developerName: String
        get() = "PRITEZA"
    override val developerEmail: String
        get() = ""
    override val developerUrl: String
        get() = "https://play.google.com/store/apps/developer?id=$developerCode"
    override val developerIntent: String
        get() = "market://search?q=pub:$developerCode"

    override val isDebug: Boolean
        get() = false

    override val appBuildType: String
        get() = "release"


    private fun getString(resId: Int): String {
        return Contextor.getInstance().context.getString(resId)
    }

    private val packageInfo: PackageInfo
        get() {
            val context = Contextor.getInstance().context
            // From API 33 the PackageInfoFlags overload is used, and older versions pass plain int
            // flags 0.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        }

}
