package com.priteza.activity

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Build
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.services.BroadcastService
import com.priteza.storage.SkiddoStroage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The blocked account's countdown screen, which BroadcastService's countdown drives. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordUserBlockedTest {
    /**
     * On a device below API 33 the screen hears the countdown from this app alone (a sender must hold
     * the app's signature permission), and BroadcastService's countdown still reaches it.
     */
    @Test fun belowApi33TheCountdownIsHeardFromThisAppAlone() {
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // the app's own signature permission that it asks for, which a device grants it at install
            val own = app.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            assertEquals(listOf(PermissionInfo.PROTECTION_SIGNATURE),
                declared.permissions.filter { it.name == own }.map { it.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE })
            assertTrue(own in declared.requestedPermissions)
            shadowOf(app).grantPermissions(own)

            SkiddoStroage.setCountDownTimeLeft(5 * 60_000L + 30_000L)
            val screen = Robolectric.buildActivity(ForgotPasswordUserBlockedActivity::class.java).setup()
            val receiver = shadowOf(app).registeredReceivers.single { it.intentFilter.hasAction(BroadcastService.COUNTDOWN_BR) }
            assertEquals(own, receiver.broadcastPermission)

            val service = Robolectric.buildService(BroadcastService::class.java).create()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("05", "30"), listOf(R.id.tv_minutes, R.id.tv_seconds).map { screen.get().findViewById<TextView>(it).text.toString() })
            service.destroy()
            screen.pause().stop().destroy()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
