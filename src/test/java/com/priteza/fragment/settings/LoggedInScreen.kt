package com.priteza.fragment.settings

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The set-up of the settings, promo-code and digital-service tests: a subscriber logged in against
 * the API stand-in, and MainActivity opened with an action key (as in ProfileEditTest).
 */
abstract class LoggedInScreen {
    protected lateinit var host: LoggedInOnStandIn
    protected lateinit var server: StubServer
    protected val context: Context get() = ApplicationProvider.getApplicationContext()
    protected val msisdn = "01712345678"

    @Before fun start() {
        host = LoggedInOnStandIn(msisdn)
        host.logIn()
        server = host.server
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
