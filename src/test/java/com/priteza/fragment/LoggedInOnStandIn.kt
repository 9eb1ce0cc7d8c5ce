package com.priteza.fragment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.priteza.activity.MainActivity
import com.priteza.activity.SplashActivity
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The host set up as MainActivityFragmentsTest's sandbox has it (run the test class with
 * `@Config(instrumentedPackages = ["com.squareup.picasso"])`), the stand-in started and a
 * subscriber's session stored as the login leaves it.
 */
class LoggedInOnStandIn(val msisdn: String = "01712345678") {
    val server: StubServer = StubServer.start(0).proxyThisJvm()
    val context: Context = ApplicationProvider.getApplicationContext()

    init {
        // frames come as the clock moves, so that endless animations end an idle()
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Retrofit hands its callbacks to the main thread, as on a device (Dalvik)
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        SecurePref.clear()
        shadowOf(context as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
    }

    /** Stores the session of a login of the subscriber. */
    fun logIn() {
        val session = server.operator.login(msisdn, server.operator.sendOtp(msisdn))
        SkiddoStroage.setMsisdn("88$msisdn")
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setAccessToken(session.access)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setUpdateTime("" + context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
    }

    /** The app started from its launcher (the splash stores the settings) to the home, its balance loaded and stored. */
    fun home(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        var main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // it opens on "Balance", which opens the home anew
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { SkiddoStroage.getTotalBalance()?.toDoubleOrNull() == server.operator.subscriber(msisdn).balance / 100.0 }
        return main
    }

    /**
     * Taps the view as a user does: after a layout pass it must be shown, have a size and lie within
     * its window (scrolled to, as a user scrolls to it); a view off screen or 0 px high fails the test.
     */
    fun tap(view: View) {
        idle()
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        val seen = Rect()
        assertTrue("$view is shown", view.isShown)
        assertTrue("$view has a size", view.width > 0 && view.height > 0)
        assertTrue("$view lies within its window", view.getGlobalVisibleRect(seen) &&
            seen.width() > 0 && seen.height() > 0 && seen.bottom <= view.rootView.height && seen.right <= view.rootView.width)
        view.performClick()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
