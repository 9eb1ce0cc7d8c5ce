package com.priteza.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.storage.SecurePref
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The force-update gate of a logged-in subscriber whose app is older than the operator's minimum:
 * instead of updating, the subscriber buys the force-update bundle the settings name, which costs
 * its price at the stand-in and activates it; with too little balance the stand-in refuses it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, see start()
class ForceUpdateDataPackTest {
    private lateinit var server: StubServer
    private val msisdn = "01712345678"

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // a device is Dalvik, where Retrofit hands its callbacks to the main thread: its platform is
        // picked once, on first use in this sandbox
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    @After fun stop() = server.stop()

    /** The launcher's splash meets the operator's newer minimum version; the user picks the data pack. */
    private fun gate(): BuyDataForceUpdateActivity {
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
        server.operator.catalog.latestVersion = "6.2.0"
        server.operator.catalog.minimumVersion = "6.2.0"
        SecurePref.clear()
        val session = server.operator.login(msisdn, server.operator.sendOtp(msisdn))
        SkiddoStroage.setMsisdn("88$msisdn")
        SkiddoStroage.setAccessToken(session.access)
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setActivate("ACTIVE") // the profile's state, which the login stores
        SkiddoStroage.setUpdateTime("" + app.packageManager.getPackageInfo(app.packageName, 0).lastUpdateTime)

        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_buy_data_pack) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_buy_data_pack).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(splash, MainActivity::class.java)).setup().get()
        val gate = Robolectric.buildActivity(BuyDataForceUpdateActivity::class.java,
            started(main, BuyDataForceUpdateActivity::class.java)).setup().get()
        // the button buys once the balance is known
        waitUntil { gate.purchageItem!!.hasOnClickListeners() }
        return gate
    }

    /** Taps "buy" and confirms. */
    private fun buy(gate: BuyDataForceUpdateActivity) {
        gate.purchageItem!!.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test fun theForceUpdateBundleCostsItsPriceAndIsActive() {
        buy(gate())
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_update) != null }
        val subscriber = server.operator.subscriber(msisdn)
        assertEquals(51_00L, subscriber.balance)
        assertEquals(listOf("DATA1GB3D"), subscriber.packs.map { it.offer.productId })
    }

    @Test fun withTooLittleBalanceTheBundleIsRefused() {
        server.operator.subscriber(msisdn).balance = 30_00
        buy(gate())
        // the refusal offers the loan instead
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.take_me_back) != null }
        assertEquals(30_00L, server.operator.subscriber(msisdn).balance)
        assertTrue(server.operator.subscriber(msisdn).packs.isEmpty())
    }

    /** The screen that the activity opens (passing what else it starts, such as permission requests). */
    private fun started(from: android.app.Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        waitUntil {
            while (found == null) found = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component?.className == screen.name }
            found != null
        }
        return found!!
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
