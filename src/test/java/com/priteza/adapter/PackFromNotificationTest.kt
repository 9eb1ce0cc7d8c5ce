package com.priteza.adapter

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.firebase.FirebaseMessagingService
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

/**
 * A pack offered in a push: its "BUY NOW" opens the alerts, whose row of the offer buys the pack, which
 * costs its price at the stand-in and uses up the offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, see start()
class PackFromNotificationTest {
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

    @Test fun buyNowOnAPackPushBuysThePack() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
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
        SkiddoStroage.setUpdateTime("" + context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
        // the home learns the balance
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { BalanceUtil.strBalance.toDouble() == 100.0 }

        // the operator offers 1 GB for Tk 49 in a push
        val subscriber = server.operator.subscriber(msisdn)
        val offer = server.operator.offerPack(subscriber, server.operator.catalog.byId("DATA1GB3D"), 1)
        val data = Bundle().apply { offer.forEach { (k, v) -> putString(k, v.toString()) } }
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        val id = (offer["notification_id"] as String).toInt()
        val shown = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(id)
        val buyNow = shown.actions.first { it.title == "BUY NOW" }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(buyNow.actionIntent).savedIntent).setup().get()

        var alerts: ListView? = null
        waitUntil {
            alerts = main.findViewById(R.id.lv_notification)
            (alerts?.childCount ?: 0) > 0
        }
        alerts!!.getChildAt(0).findViewById<View>(R.id.btn_buy).performClick()
        dialogButton(R.id.btn_confirm).performClick()
        dialogButton(R.id.btn_take_back)

        assertEquals(51_00L, subscriber.balance)
        assertEquals(listOf("DATA1GB3D"), subscriber.packs.map { it.offer.productId })
        assertEquals("0", offer["opt_in_limit"])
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
