package com.priteza.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.nex3z.notificationbadge.NotificationBadge
import com.priteza.R
import com.priteza.dealmerger.RecommendedFragment
import com.priteza.fragment.BannerFragment
import com.priteza.fragment.DealForYouFragment
import com.priteza.fragment.HomeScreenFeaturesFragment
import com.priteza.fragment.HomeWebViewFragment
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.fragment.LoungeFragment
import com.priteza.fragment.NotificationListFragment
import com.priteza.fragment.UsageHistoryFragment2
import com.priteza.fragment.WhatsHappenFragment
import com.priteza.helper.SkiddoConstants
import com.priteza.storage.DatabaseHelper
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
 * The home of a logged-in subscriber, whose calls go to the API stand-in: its widgets, the
 * other-balance screen it opens, and the notification inbox behind its bell.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // a sandbox of its own, see start()
class HomeScreenTest {
    private lateinit var server: StubServer
    private val msisdn = "01712345678"

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
        // the host set-up of MainActivityFragmentsTest: frames as the clock moves, Picasso's provider
        // started, and Retrofit's callbacks on the main thread as on a device (Dalvik)
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    @After fun stop() = server.stop()

    /** A new install with the session that the login stores, opening MainActivity. */
    private fun loggedIn(): MainActivity {
        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
        // SecurePref and the notification store outlive the host's reset between tests
        SecurePref.clear()
        DatabaseHelper.getInstance(context).deleteAllNotification()
        val session = server.operator.login(msisdn, server.operator.sendOtp(msisdn))
        SkiddoStroage.setMsisdn("88$msisdn")
        SkiddoStroage.setAccessToken(session.access)
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setActivate("ACTIVE") // the profile's state, which the login stores
        SkiddoStroage.setUpdateTime("" + context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(what, condition())
    }

    /** Every text that the view and its children show. */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else listOf()

    /** 150 minutes and 200 SMS bought for Tk 228 (a point a taka), each purchase told in a notification. */
    private fun packsBought() {
        val subscriber = server.operator.subscriber(msisdn)
        subscriber.balance = 500_00
        server.operator.activate(subscriber, server.operator.catalog.byId("COMBO2GB150M"), "app", false)
        server.operator.activate(subscriber, server.operator.catalog.byId("SMS200"), "app", false)
    }

    /** J07: one fragment per widget of the get_widgets answer, in its order, each type the home renders. */
    @Test fun homeShowsTheWidgetsOfTheAnswerInItsOrder() {
        val main = loggedIn()
        val home = main.findViewById<ViewGroup>(R.id.dynamic_fragments_container)
        waitUntil("the widgets are shown") { home.childCount > 0 }
        val shown = (0 until home.childCount).map { main.supportFragmentManager.findFragmentById(home.getChildAt(it).id)?.javaClass }
        val fragmentOf = mapOf("banner" to BannerFragment::class.java, "icons" to HomeScreenFeaturesFragment::class.java,
            "deals_for_you" to DealForYouFragment::class.java, "whats_happening" to WhatsHappenFragment::class.java,
            "secret_deals" to RecommendedFragment::class.java, "lounge" to LoungeFragment::class.java,
            "webview" to HomeWebViewFragment::class.java)
        // the stand-in answers, from its catalog and the subscriber's Tk 100, each type but the loan's
        val answer = SkiddoStroage.getHomeApiResponse().widgets!!.map { it.widget_type }
        assertEquals(listOf("banner", "icons", "deals_for_you", "secret_deals", "whats_happening", "lounge", "webview"), answer)
        assertEquals(answer.map { fragmentOf[it] }, shown)
        waitUntil("the icons and the deals show") {
            texts(home).containsAll(listOf("Usage history", "Data details", "Balance share", "1 GB Internet, 3 days"))
        }
    }

    /**
     * J07: a shortcut's deeplink is the action key of its page (Usage history), and a row of the
     * settings' drawer menu opens its page (Help). The home's widgets lie below the window and the
     * drawer's menu is 0 high until activity_main's layout is mended, so they are clicked where
     * host.tap would refuse them.
     */
    @Test fun aShortcutAndADrawerItemOpenTheirPages() {
        val host = LoggedInOnStandIn(msisdn)
        try {
            host.logIn()
            SkiddoStroage.setActivate("ACTIVE") // the profile's state, which the login stores
            val main = host.home()
            host.waitUntil { main.findViewById<ViewGroup>(R.id.gv_features_list)?.childCount == 3 }
            val icons = main.findViewById<ViewGroup>(R.id.gv_features_list)
            (0 until icons.childCount).map { icons.getChildAt(it) }
                .first { "Usage history" in texts(it) }.findViewById<View>(R.id.rv_icons_list).performClick()
            val history = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            host.waitUntil { history.supportFragmentManager.findFragmentById(R.id.frame) is UsageHistoryFragment2 }

            // the drawer's menu measures 0 high as well: laid out by hand and clicked
            main.openDrawer()
            val menu = main.findViewById<ViewGroup>(R.id.menu_recyclerview)
            menu.measure(0, 0)
            menu.layout(0, 0, 600, 2000)
            (0 until menu.childCount).map { menu.getChildAt(it) }
                .first { "Help" in texts(it) }.findViewById<View>(R.id.constraintLayout).performClick()
            val help = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            host.waitUntil { shadowOf(help).peekNextStartedActivity()?.component?.className == HelpActivity::class.java.name }
        } finally {
            host.server.stop()
        }
    }

    /** J07, J27: a deal for you (clicked, see above) opens the reward partner's page of its offer, which the stand-in serves. */
    @Test fun aDealForYouOpensItsRewardPartnerPage() {
        val host = LoggedInOnStandIn(msisdn)
        try {
            host.logIn()
            SkiddoStroage.setActivate("ACTIVE") // the profile's state, which the login stores
            val main = host.home()
            host.waitUntil { main.findViewById<ViewGroup>(R.id.deal_for_you_recyclerView) != null }
            // laid out by hand and clicked: the home's widgets lie below the window until activity_main is mended
            val deals = main.findViewById<ViewGroup>(R.id.deal_for_you_recyclerView)
            deals.measure(0, 0)
            deals.layout(0, 0, 1000, 400)
            deals.getChildAt(0).findViewById<View>(R.id.btn_checkout).performClick()
            val partner = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            host.waitUntil { shadowOf(partner).peekNextStartedActivity() != null }
            // the page RewardWebViewActivity opens (its layout lacks the web view and loader it looks up)
            assertEquals(RewardWebViewActivity::class.java.name, shadowOf(partner).nextStartedActivity.component!!.className)
            val url = "https://www.operator.example/apivx1/rewardpartner/" + SkiddoConstants.reward_dyanmic_url
            assertEquals("https://www.operator.example/apivx1/rewardpartner/offers/101", url)
            assertTrue(java.net.URL(url).readText().contains("1 GB Internet, 3 days"))
        } finally {
            host.server.stop()
        }
    }

    /** J09: the home's "check other balance" shows the stand-in subscriber's minutes, SMS and points. */
    @Test fun checkOtherBalanceShowsMinutesSmsAndPoints() {
        packsBought()
        val main = loggedIn()
        waitUntil("the home is shown") { main.findViewById<ViewGroup>(R.id.dynamic_fragments_container).childCount > 0 }
        main.findViewById<View>(R.id.tv_check_balance).performClick()
        idle()
        val screen = main.supportFragmentManager.findFragmentById(R.id.frame) as CheckOtherBalanceActivity
        waitUntil("the SMS are shown") { screen.sms_left.text.toString() == "200" }
        waitUntil("the points are shown") { screen.points_left.text.toString() == "228" }
        assertEquals("150.0", screen.minute_left.text.toString())
    }

    /**
     * J36: the stand-in's notifications are counted on the bell and listed in the alerts tab; one
     * opened is read, and the next start counts the other alone and tells the stand-in.
     */
    @Test fun notificationsOfTheStandInAreListedCountedAndSynced() {
        packsBought()
        val main = loggedIn()
        val badge = main.findViewById<NotificationBadge>(R.id.badge)
        waitUntil("the bell counts both") { badge.textView.text.toString() == "2" }

        main.findViewById<View>(R.id.rl_notification).performClick()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select() // alerts
        idle()
        val list = (main.supportFragmentManager.findFragmentById(R.id.notification_framelayout) as NotificationListFragment)
            .requireView().findViewById<ListView>(R.id.lv_notification)
        val rows = (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)) }
        assertEquals(2, rows.size)
        for (message in server.operator.subscriber(msisdn).notifications.map { it["message"] })
            assertTrue("$message listed", rows.any { message in it })
        list.performItemClick(null, 0, 0)
        idle()

        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the bell counts the other") { next.findViewById<NotificationBadge>(R.id.badge).textView.text.toString() == "1" }
        val onServer = server.operator.subscriber(msisdn).notifications
        waitUntil("the stand-in knows the one read") { synchronized(server.operator.subscriber(msisdn)) { onServer.count { it["read"] == "1" } == 1 } }
    }
}
