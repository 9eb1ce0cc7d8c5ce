package com.priteza.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nex3z.notificationbadge.NotificationBadge
import com.priteza.R
import com.priteza.activity.BuyFlashDealsActivity
import com.priteza.activity.MainActivity
import com.priteza.service.responsedto.notification.Notification
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SkiddoStroage
import com.priteza.util.BalanceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.time.Instant

/**
 * Flash deals ("Flash-deals" key): while the settings say the campaign is on and not expired, its deals
 * are shown and buying one costs its price at the stand-in; once it has expired, the no-deal page shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class FlashDealsTest {
    private val host = LoggedInOnStandIn()

    @After fun stop() = host.stop()

    /**
     * A logged-in subscriber's home (which learns the balance, and reads the campaign from the settings
     * when pulled down), then the MainActivity that the "Flash-deals" key opens.
     */
    private fun flashDeals(expiry: Instant): MainActivity {
        campaign(expiry)
        return host.open("Flash-deals")
    }

    /** A logged-in subscriber's home that has read the campaign from the settings. */
    private fun campaign(expiry: Instant) {
        host.server.operator.catalog.flashDealsEnabled = true
        host.server.operator.catalog.flashDealsExpiry = expiry
        host.logIn()
        val home = host.home()
        // pulled down, the home reads the settings again, then its balance
        home.onRefresh()
        val pulled = home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        host.waitUntil { SkiddoStroage.getFlashDealsExpiryDate().isNotEmpty() && !pulled.isRefreshing && BalanceUtil.strBalance.toDouble() == 100.0 }
    }

    /** The flash deals' list once it shows its deals. */
    private fun dealsListed(main: MainActivity): ListView {
        var deals: ListView? = null
        host.waitUntil {
            deals = main.supportFragmentManager.findFragmentById(R.id.frame_for_lukano_deals)?.view?.findViewById(R.id.listView)
            (deals?.childCount ?: 0) > 1
        }
        return deals!!
    }

    @Test fun aFlashDealBoughtWhileTheCampaignRunsCostsItsPrice() {
        val main = flashDeals(Instant.now().plusSeconds(86_400))
        val deals = dealsListed(main)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame) is BuyFlashDealsActivity)
        // the second deal is locked: its lock names the deal that unlocks it
        host.tap(deals.getChildAt(1).findViewById(R.id.relativeLayoutLock))
        assertEquals("Buy 3 GB Internet, 3 days first to unlock this deal.", host.dialogView<TextView>(R.id.textViewLockMsg).text.toString())
        host.tap(host.dialogView(R.id.btnGoBack))
        // "More" opens the first deal's description and buy button
        host.tap(deals.getChildAt(0).findViewById(R.id.textViewMore))
        host.tap(deals.getChildAt(0).findViewById(R.id.textViewBuy))
        host.tap(host.dialogView(R.id.yes))
        host.dialogView<View>(R.id.btn_take_back)

        val subscriber = host.server.operator.subscriber(host.msisdn)
        assertEquals(61_00L, subscriber.balance)
        assertEquals(listOf("FD3GB3D"), subscriber.packs.map { it.offer.productId })
    }

    @Test fun aDealTakenMeanwhileIsRefusedWithAFailureAndCostsNothing() {
        val main = flashDeals(Instant.now().plusSeconds(86_400))
        val deals = dealsListed(main)
        // the first deal is taken on another of the subscriber's phones while the list is open
        val subscriber = host.server.operator.subscriber(host.msisdn)
        synchronized(subscriber) { subscriber.dealsTaken["FD3GB3D"] = 1 }
        host.tap(deals.getChildAt(0).findViewById(R.id.textViewMore))
        host.tap(deals.getChildAt(0).findViewById(R.id.textViewBuy))
        host.tap(host.dialogView(R.id.yes))
        host.dialogView<TextView>(R.id.failMessage)
        assertEquals(100_00L, subscriber.balance)
    }

    @Test fun theBadgeShowsTheUnseenCountWhenTheFlashDealsAskForIt() {
        val main = flashDeals(Instant.now().plusSeconds(86_400))
        dealsListed(main)
        DatabaseHelper.getInstance(main).insertNotificationHistory(Notification().apply {
            notification_id = "1"; title = "Pack 1"; message = "You got pack 1"
            category = "0"; read = "0"; seen = "0"; release_date_time = "2026-12-01 10:00:00"
        })
        (main.supportFragmentManager.findFragmentById(R.id.frame) as BuyFlashDealsActivity).updateNotificationCountFromTabs()
        host.idle()
        assertEquals("1", main.findViewById<NotificationBadge>(R.id.badge).textView.text.toString())
    }

    @Test fun onceTheCampaignHasExpiredNoDealIsShown() {
        val main = flashDeals(Instant.now().minusSeconds(60))
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is NoFlashDealFragment }
        assertEquals(100_00L, host.server.operator.subscriber(host.msisdn).balance)
    }

    @Test fun theDealsThatComeAfterTheUserLeftAreDropped() {
        campaign(Instant.now().plusSeconds(86_400))
        val screen = Robolectric.buildActivity(MainActivity::class.java,
            Intent(host.context, MainActivity::class.java).putExtra("data", "Flash-deals")).setup()
        // the list has asked for its deals: the main thread runs one task at a time (its clock going as the
        // wall clock does), so that their answer waits for the next
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 30_000
        var last = System.nanoTime()
        while (screen.get().supportFragmentManager.findFragmentById(R.id.frame_for_lukano_deals)?.view == null && System.currentTimeMillis() < deadline) {
            if (!looper.isIdle) looper.runOneTask() else Thread.sleep(10)
            val now = System.nanoTime()
            ShadowSystemClock.advanceBy(Duration.ofNanos(now - last))
            last = now
        }
        assertTrue(screen.get().supportFragmentManager.findFragmentById(R.id.frame_for_lukano_deals) is FlashDealsFragment)
        // the user leaves before they come
        screen.pause().stop().destroy()
        val left = System.currentTimeMillis()
        // they come (the stand-in answers within the second) to a list no longer on screen, which drops them
        waitInSteps("two seconds after leaving", Duration.ofMillis(100)) { System.currentTimeMillis() - left > 2_000 }
    }
}
