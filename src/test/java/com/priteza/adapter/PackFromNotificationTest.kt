package com.priteza.adapter

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ListView
import com.google.firebase.messaging.RemoteMessage
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.firebase.FirebaseMessagingService
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.fragment.waitInSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A pack offered in a push: its "BUY NOW" opens the alerts, whose row of the offer buys the pack, which
 * costs its price at the stand-in and uses up the offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class PackFromNotificationTest {
    private val host = LoggedInOnStandIn()

    @After fun stop() = host.stop()

    @Test fun buyNowOnAPackPushBuysThePack() {
        host.logIn()
        host.home() // the home learns the balance

        // the operator offers 1 GB for Tk 49 in a push
        val subscriber = host.server.operator.subscriber(host.msisdn)
        val offer = host.server.operator.offerPack(subscriber, host.server.operator.catalog.byId("DATA1GB3D"), 1)
        val data = Bundle().apply { offer.forEach { (k, v) -> putString(k, v.toString()) } }
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        val id = (offer["notification_id"] as String).toInt()
        val shown = shadowOf(host.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(id)
        val buyNow = shown.actions.first { it.title == "BUY NOW" }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(buyNow.actionIntent).savedIntent).setup().get()

        var alerts: ListView? = null
        host.waitUntil {
            alerts = main.findViewById(R.id.lv_notification)
            (alerts?.childCount ?: 0) > 0
        }
        host.tap(alerts!!.getChildAt(0).findViewById(R.id.btn_buy))
        host.tap(host.dialogView(R.id.btn_confirm))
        host.dialogView<View>(R.id.btn_take_back)

        assertEquals(51_00L, subscriber.balance)
        assertEquals(listOf("DATA1GB3D"), subscriber.packs.map { it.offer.productId })
        assertEquals("0", offer["opt_in_limit"])
    }

    /**
     * A chill deal offered in a push is paid online: its row's "buy" asks for the payment, whose page
     * would open once the answer comes. The user leaves first (the loading dialog backed out of, the
     * screen closed), and the answer that comes to the list no longer on screen is dropped.
     */
    @Test fun aChillDealsPaymentThatComesAfterTheUserLeftIsDropped() {
        host.logIn()
        host.home()
        val subscriber = host.server.operator.subscriber(host.msisdn)
        val offer = host.server.operator.offerPack(subscriber, host.server.operator.catalog.byId("DATA1GB3D"), 1)
        val data = Bundle().apply { offer.forEach { (k, v) -> putString(k, v.toString()) }; putString("bundle_type", "chilldeal") }
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        val id = (offer["notification_id"] as String).toInt()
        val shown = shadowOf(host.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(id)
        val screen = Robolectric.buildActivity(MainActivity::class.java,
            shadowOf(shown.actions.first { it.title == "BUY NOW" }.actionIntent).savedIntent).setup()

        var alerts: ListView? = null
        host.waitUntil {
            alerts = screen.get().findViewById(R.id.lv_notification)
            (alerts?.childCount ?: 0) > 0
        }
        host.tap(alerts!!.getChildAt(0).findViewById(R.id.btn_buy))
        ShadowDialog.getLatestDialog().cancel()
        screen.pause().stop().destroy()
        val left = System.currentTimeMillis()
        // the answer comes (the stand-in answers within the second) to a list no longer on screen
        waitInSteps("two seconds after leaving", Duration.ofMillis(100)) { System.currentTimeMillis() - left > 2_000 }
    }
}
