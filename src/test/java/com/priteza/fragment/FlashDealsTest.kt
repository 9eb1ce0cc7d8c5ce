package com.priteza.fragment

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.activity.BuyFlashDealsActivity
import com.priteza.activity.MainActivity
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.priteza.util.BalanceUtil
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
import java.time.Instant
import java.util.TimeZone

/**
 * Flash deals ("Flash-deals" key): while the settings say the campaign is on and not expired, its deals
 * are shown and buying one costs its price at the stand-in; once it has expired, the no-deal page shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, see start()
class FlashDealsTest {
    private lateinit var server: StubServer
    private val msisdn = "01712345678"
    private val zone = TimeZone.getDefault()

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
        // the device is in the operator's country: the campaign's expiry is its local time
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka"))
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // a device is Dalvik, where Retrofit hands its callbacks to the main thread: its platform is
        // picked once, on first use in this sandbox
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    @After fun stop() {
        TimeZone.setDefault(zone)
        server.stop()
    }

    /**
     * A logged-in subscriber's home (which learns the balance, and reads the campaign from the settings
     * when pulled down), then the MainActivity that the "Flash-deals" key opens.
     */
    private fun flashDeals(expiry: Instant): MainActivity {
        server.operator.catalog.flashDealsEnabled = true
        server.operator.catalog.flashDealsExpiry = expiry
        val app: Application = ApplicationProvider.getApplicationContext()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
        SecurePref.clear()
        val session = server.operator.login(msisdn, server.operator.sendOtp(msisdn))
        SkiddoStroage.setMsisdn("88$msisdn")
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setActivate("ACTIVE") // the profile's state, which the login stores
        SkiddoStroage.setUpdateTime("" + app.packageManager.getPackageInfo(app.packageName, 0).lastUpdateTime)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { BalanceUtil.strBalance.toDouble() == 100.0 }
        // pulled down, the home reads the settings again
        home.onRefresh()
        waitUntil { SkiddoStroage.getFlashDealsExpiryDate().isNotEmpty() }
        val key = Intent(app, MainActivity::class.java).putExtra("data", "Flash-deals")
        return Robolectric.buildActivity(MainActivity::class.java, key).setup().get()
    }

    @Test fun aFlashDealBoughtWhileTheCampaignRunsCostsItsPrice() {
        val main = flashDeals(Instant.now().plusSeconds(86_400))
        var deals: ListView? = null
        waitUntil {
            deals = main.supportFragmentManager.findFragmentById(R.id.frame_for_lukano_deals)?.view?.findViewById(R.id.listView)
            (deals?.childCount ?: 0) > 0
        }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame) is BuyFlashDealsActivity)
        deals!!.getChildAt(0).findViewById<View>(R.id.textViewBuy).performClick()
        dialogButton(R.id.yes).performClick()
        dialogButton(R.id.btn_take_back)

        val subscriber = server.operator.subscriber(msisdn)
        assertEquals(61_00L, subscriber.balance)
        assertEquals(listOf("FD3GB3D"), subscriber.packs.map { it.offer.productId })
    }

    @Test fun onceTheCampaignHasExpiredNoDealIsShown() {
        val main = flashDeals(Instant.now().minusSeconds(60))
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is NoFlashDealFragment }
        assertEquals(100_00L, server.operator.subscriber(msisdn).balance)
    }

    private fun dialogButton(id: Int): View {
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog().findViewById(id)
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
