package com.priteza.fragment.settings

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The set-up of the settings, promo-code and digital-service tests: a subscriber logged in against
 * the API stand-in, and MainActivity opened with an action key (as in ProfileEditTest).
 */
abstract class LoggedInScreen {
    protected lateinit var server: StubServer
    protected val context: Context get() = ApplicationProvider.getApplicationContext()
    protected val msisdn = "01712345678"

    @Before fun start() {
        SecurePref.clear()
        server = StubServer.start(0).proxyThisJvm()
        // frames come as the clock moves, Picasso's provider is started, and Retrofit, its platform picked
        // in this sandbox as on a device, calls back on the main thread
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
        val session = server.operator.login(msisdn, server.operator.sendOtp(msisdn))
        SkiddoStroage.setMsisdn("88$msisdn")
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setUpdateTime("" + context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
    }

    @After fun stop() = server.stop()

    /** MainActivity opened with an action key, as a push or the drawer opens it, and the page it shows. */
    protected fun <T : Fragment> open(key: String, page: Class<T>, container: Int = R.id.frame): T {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("data", key)).setup().get()
        waitUntil("$key opens ${page.simpleName}") { page.isInstance(activity.supportFragmentManager.findFragmentById(container)) }
        return page.cast(activity.supportFragmentManager.findFragmentById(container))!!
    }

    /** The dialog that [action] leads to. */
    protected fun dialogAfter(action: () -> Unit): Dialog {
        val before = ShadowDialog.getLatestDialog()
        action()
        waitUntil("a dialog shows") { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    protected fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(what, condition())
    }
}
