package com.priteza.flexiplan.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.priteza.activity.MainActivity
import com.priteza.activity.MainActivityNavigationTest
import com.priteza.application.SkiddoApplication
import com.priteza.flexiplan.db.FlexiplanDB
import com.priteza.fragment.LoggedInOnStandIn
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
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The settings' API hashes (SplashUtil.checkAndUpdateHashes, on a pull to refresh or a start) decide
 * whether a screen fetches its answer again: once the stand-in's options change, so does its
 * get_plan_list hash, and the build-your-own pack screen shows the new options; once the
 * subscriber's balance changes, so does the app_home hash, and the next start shows the new home.
 */
@RunWith(RobolectricTestRunner::class)
// the sandbox of MainActivityNavigationTest, whose bundles Gson can write out (FlexiPlanFragment logs its arguments)
@Config(shadows = [MainActivityNavigationTest.BootLoadedBundle::class], instrumentedPackages = ["com.google.gson", "com.squareup.picasso"])
class PlanListHashTest {
    private lateinit var server: StubServer
    private val msisdn = "01712345678"

    @Before fun start() {
        SecurePref.clear()
        server = StubServer.start(0).proxyThisJvm()
        // frames come as the clock moves, as on a device, so that endless animations end an idle()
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

    @Test fun aChangedPlanListHashFetchesTheNewOptions() {
        val context: Context = ApplicationProvider.getApplicationContext()
        FlexiplanDB.getInstance(context).getDao().deleteAll()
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
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hash = server.operator.catalog.flexiHash()
        main.onRefresh()
        waitUntil { SkiddoStroage.getAPIHashes().any { it.api_name == "get_plan_list" } }
        main.callFlexiPlanFragment()
        waitUntil { SkiddoApplication.getFlexiPlan()?.map?.data?.contains(10240) == true }

        server.operator.catalog.flexiData[5] = 20480 // the operator offers 20 GB in place of 10 GB
        Thread.sleep(3_000) // a pull to refresh counts 3 s (of the wall clock) after the last one
        main.onRefresh()
        waitUntil { SkiddoStroage.getAPIHashes().none { it.hash == hash } }
        main.callFlexiPlanFragment()
        waitUntil { SkiddoApplication.getFlexiPlan()?.map?.data?.contains(20480) == true }

        assertEquals(listOf(0, 512, 1024, 2048, 5120, 20480), SkiddoApplication.getFlexiPlan().map.data)
    }

    @Test fun aChangedHomeHashFetchesTheHomeAgain() {
        val host = LoggedInOnStandIn(msisdn)
        try {
            host.logIn()
            SkiddoStroage.setActivate("ACTIVE") // the profile's state, which the login stores
            fun dealsForYou() = SkiddoStroage.getHomeApiResponse()?.widgets
                ?.firstOrNull { it.widget_type == "deals_for_you" }?.deals_for_you_data?.map { it.title }
            host.home()
            host.waitUntil { dealsForYou() == listOf("1 GB Internet, 3 days", "100 Minutes, 7 days", "200 SMS, 30 days") }
            host.server.operator.subscriber(msisdn).balance = 40_00 // Tk 40 buys the SMS pack alone
            host.home()
            host.waitUntil { dealsForYou() == listOf("200 SMS, 30 days") }
        } finally {
            host.server.stop()
        }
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
