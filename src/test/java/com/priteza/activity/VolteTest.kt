package com.priteza.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The VoLTE screen (action key volte): it shows the state the stand-in holds for the number, and
 * its activate and deactivate buttons switch that state, which the screen shows when opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, see start()
class VolteTest {
    private lateinit var server: StubServer
    private val msisdn = "01712345678"

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Retrofit hands its callbacks to the main thread, as on a device (Dalvik)
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    @After fun stop() = server.stop()

    /** The VoLTE screen as MainActivity opens it for the volte key, its state loaded. */
    private fun volteScreen(): VolteActivity {
        val context: Context = ApplicationProvider.getApplicationContext()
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
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)
            .putExtra("data", "volte")).setup().get()
        var opened: Intent? = null
        waitUntil {
            opened = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == VolteActivity::class.java.name } ?: opened
            opened != null
        }
        val screen = Robolectric.buildActivity(VolteActivity::class.java, opened).setup().get()
        // the state's answer sets the button of the other state
        waitUntil { screen.btn_activate_volte.hasOnClickListeners() || screen.tv_deactivate_volte.hasOnClickListeners() }
        return screen
    }

    @Test fun theSwitchIsStoredAtTheOperatorAndShownBack() {
        var screen = volteScreen()
        assertEquals(View.VISIBLE, screen.tv_not_active.visibility)
        screen.btn_activate_volte.performClick()
        waitUntil { server.operator.subscriber(msisdn).volte }
        screen = volteScreen()
        assertEquals(View.VISIBLE, screen.tv_active.visibility)
        assertEquals(View.GONE, screen.tv_not_active.visibility)

        screen.tv_deactivate_volte.performClick()
        waitUntil { !server.operator.subscriber(msisdn).volte }
        screen = volteScreen()
        assertEquals(View.VISIBLE, screen.tv_not_active.visibility)
        assertEquals(View.GONE, screen.tv_active.visibility)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
