/*
 * Exercises MainActivity's home for a logged-in subscriber whose requests go to
 * LoggedInOnStandIn's server, asserting on views, started intents and the server's subscriber
 * records. Helpers prepare state in order: packsBought changes the server's subscriber before
 * login, loggedIn or host.home opens the home, and texts collects what a view tree shows for
 * matching. Navigation is checked by building each next activity from the intent the previous one
 * started. Static stores such as SkiddoStroage and SkiddoConstants are read and written directly.
 */
package com.priteza.activity

import android.content.ClipboardManager
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.nex3z.notificationbadge.NotificationBadge
import com.priteza.R
import com.priteza.dealmerger.RecommendedFragment
import com.priteza.fragment.BannerFragment
import com.priteza.fragment.DataDetailsTabFragment
import com.priteza.fragment.DealForYouFragment
import com.priteza.fragment.HomeScreenFeaturesFragment
import com.priteza.fragment.HomeWebViewFragment
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.fragment.LoungeFragment
import com.priteza.fragment.NotificationListFragment
import com.priteza.fragment.UsageHistoryFragment2
import com.priteza.fragment.WhatsHappenFragment
import com.priteza.helper.SkiddoConstants
import com.priteza.service.responsedto.appSettings.InAppMessage
import com.priteza.storage.SkiddoStroage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home of a logged-in subscriber, whose calls go to the API stand-in: its widgets, the
 * other-balance screen it opens, and the notification inbox behind its bell.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class HomeScreenTest {
    private val host = LoggedInOnStandIn()
    private val server = host.server
    private val msisdn = host.msisdn

    @After fun stop() = host.stop()

    /** A new install with the session that the login stores, opening MainActivity. */
    private fun loggedIn(): MainActivity {
        host.logIn()
        // Built without an intent, so no page extra is passed.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Every text that the view and its children show. */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else listOf()

    /** 150 minutes and 200 SMS bought for Tk 228 (a point a taka), each purchase told in a notification. */
    private fun packsBought() {
        val subscriber = server.operator.subscriber(msisdn)
        // Tk 500 in hundredths covers both packs; Tk 228 of it is spent, which is why the balance
        // screen later shows 228 points at one a taka.
        subscriber.balance = 500_00
        // Each activation adds one notification, which is why the bell test expects 2.
        server.operator.activate(subscriber, server.operator.catalog.byId("COMBO2GB150M"), "app", false)
        server.operator.activate(subscriber, server.operator.catalog.byId("SMS200"), "app", false)
    }

    /** One fragment per widget of the get_widgets answer, in its order, each type the home renders. */
    @Test fun homeShowsTheWidgetsOfTheAnswerInItsOrder() {
        val main = loggedIn()
        val home = main.findViewById<ViewGroup>(R.id.dynamic_fragments_container)
        host.waitUntil("the widgets are shown") { home.childCount > 0 }
        // A child with no fragment maps to null, so a missing fragment shows up as a mismatch in
        // the comparison below rather than as an exception.
        val shown = (0 until home.childCount).map { main.supportFragmentManager.findFragmentById(home.getChildAt(it).id)?.javaClass }
        val fragmentOf = mapOf("banner" to BannerFragment::class.java, "icons" to HomeScreenFeaturesFragment::class.java,
            "deals_for_you" to DealForYouFragment::class.java, "whats_happening" to WhatsHappenFragment::class.java,
            "secret_deals" to RecommendedFragment::class.java, "lounge" to LoungeFragment::class.java,
            "webview" to HomeWebViewFragment::class.java)
        // the stand-in answers, from its catalog and the subscriber's Tk 100, each type but the loan's
        val answer = SkiddoStroage.getHomeApiResponse().widgets!!.map { it.widget_type }
        // The loan widget is left out, so seven types remain, in this order.
        assertEquals(listOf("banner", "icons", "deals_for_you", "secret_deals", "whats_happening", "lounge", "webview"), answer)
        // Maps each answered type to its fragment class and compares position by position, so both
        // order and type must match.
        assertEquals(answer.map { fragmentOf[it] }, shown)
        host.waitUntil("the icons and the deals show") {
            texts(home).containsAll(listOf("Usage history", "Data details", "Balance share", "1 GB Internet, 3 days"))
        }
    }

    /** The home of a logged-in subscriber, its drawer opened by the menu icon. */
    private fun homeWithTheDrawerOpen(): MainActivity {
        host.logIn()
        val main = host.home()
        host.waitUntil { !SkiddoConstants.isAppLoading } // the menu opens once the home has loaded
        host.tap(main.findViewById(R.id.main_menu_icon))
        return main
    }

    /** A drawer row opens its page (Data details); a shortcut's deeplink is the action key of its page (Usage history). */
    @Test fun aShortcutAndADrawerItemOpenTheirPages() {
        val main = homeWithTheDrawerOpen()
        val menu = main.findViewById<ViewGroup>(R.id.menu_recyclerview)
        // Rows are bound asynchronously, so the search only runs once some row shows the text.
        host.waitUntil { (0 until menu.childCount).any { "Data details" in texts(menu.getChildAt(it)) } }
        host.tap((0 until menu.childCount).map { menu.getChildAt(it) }
            .first { "Data details" in texts(it) }.findViewById(R.id.constraintLayout))
        // The drawer row starts another MainActivity; building it from the recorded intent shows
        // which fragment its extras select.
        val page = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        host.waitUntil { page.supportFragmentManager.findFragmentById(R.id.frame) is DataDetailsTabFragment }

        // the home again, a shortcut
        val home = host.home()
        // All three icons must be bound before the search below, or the lookup could miss the row
        // it needs.
        host.waitUntil { home.findViewById<ViewGroup>(R.id.gv_features_list)?.childCount == 3 }
        val icons = home.findViewById<ViewGroup>(R.id.gv_features_list)
        host.tap((0 until icons.childCount).map { icons.getChildAt(it) }
            .first { "Usage history" in texts(it) }.findViewById(R.id.rv_icons_list))
        val history = Robolectric.buildActivity(MainActivity::class.java, host.started(home, MainActivity::class.java)).setup().get()
        host.waitUntil { history.supportFragmentManager.findFragmentById(R.id.frame) is UsageHistoryFragment2 }

        // a picture of "what's happening" opens its page by its action key
        val happening = home.findViewById<ViewGroup>(R.id.whats_happening_recyclerView)
        host.waitUntil { happening.childCount > 0 }
        host.tap(happening.getChildAt(0).findViewById(R.id.whats_happen_image))
        // The picture's page travels as the data string inside the ad_data bundle, not as a plain
        // string extra.
        assertEquals("datamixer", host.started(home, MainActivity::class.java).getBundleExtra("ad_data")!!.getString("data"))
    }

    /** With the drawer open, the menu's last row and Logout under the menu lie within the window; Logout asks, then logs out. */
    @Test fun theDrawersLastRowAndLogoutAreWithinReach() {
        val main = homeWithTheDrawerOpen()
        val menu = main.findViewById<RecyclerView>(R.id.menu_recyclerview)
        host.waitUntil { menu.childCount > 0 }
        // This is the last adapter position. Scrolling there and idling makes its holder exist,
        // since a RecyclerView only binds rows it lays out. Otherwise
        // findViewHolderForAdapterPosition would return null and the !! would fail.
        val last = menu.adapter!!.itemCount - 1
        menu.scrollToPosition(last)
        host.idle()
        host.tap(menu.findViewHolderForAdapterPosition(last)!!.itemView.findViewById(R.id.constraintLayout))
        assertEquals("Help", host.started(main, MainActivity::class.java).getStringExtra("data"))

        host.tap(main.findViewById(R.id.main_menu_icon))
        val drawer = main.findViewById<ViewGroup>(R.id.whatYouWantInLeftDrawer)
        // Logout is matched by its localized string among the touchable Buttons.
        host.tap(drawer.touchables.first { it is Button && it.text == main.getString(R.string.logout) })
        assertEquals(main.getString(R.string.logout), host.dialogView<TextView>(R.id.tittle).text.toString())
        host.tap(host.dialogView(R.id.yes))
        // Logging out is confirmed by the start of SplashActivity, looked up through host.started.
        host.started(main, SplashActivity::class.java)
    }

    /** The home's header shows the subscriber's number, which its "Copy number" copies. */
    @Test fun theHomeHeaderCopiesTheNumber() {
        host.logIn()
        val main = host.home()
        assertEquals(msisdn, main.findViewById<TextView>(R.id.tv_number).text.toString())
        host.tap(main.findViewById(R.id.rl_copy_number))
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        // The first clip item holds the copied text.
        assertEquals(msisdn, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue("it says it was copied", main.findViewById<View>(R.id.tv_copied).isShown)
    }

    /** The settings' in-app banner for the home shows over it, and a tap on the banner opens its landing page. */
    @Test fun theInAppBannerOpensItsLandingPage() {
        host.logIn()
        host.home()
        // The settings are changed after the first home has loaded, and a new MainActivity is
        // built afterwards so that it reads them.
        SkiddoStroage.setSettingsResponseModel(SkiddoStroage.getSettingsResponseModel().apply {
            in_app_message_available = "1"
            in_app_message = InAppMessage(display_page = "Balance", message_type = "banner", title = "Usage this month",
                body = "See what you used", landing_page_1 = "history_home")
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The banner shows in a dialog, so it is found through dialogView.
        host.tap(host.dialogView(R.id.rl_banner))
        assertEquals("history_home", host.started(main, MainActivity::class.java).getStringExtra("data"))
    }

    /** A deal for you opens the reward partner's page of its offer, which the stand-in serves. */
    @Test fun aDealForYouOpensItsRewardPartnerPage() {
        host.logIn()
        val main = host.home()
        host.waitUntil { main.findViewById<ViewGroup>(R.id.deal_for_you_recyclerView)?.getChildAt(0) != null }
        host.tap(main.findViewById<ViewGroup>(R.id.deal_for_you_recyclerView).getChildAt(0).findViewById(R.id.btn_checkout))
        val partner = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The partner page starts the web page asynchronously, so the test waits until a start is
        // recorded.
        host.waitUntil { shadowOf(partner).peekNextStartedActivity() != null }
        val page = shadowOf(partner).nextStartedActivity
        assertEquals(RewardWebViewActivity::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(RewardWebViewActivity::class.java, page).setup().get().findViewById<WebView>(R.id.webview)
        assertEquals("https://www.operator.example/apivx1/rewardpartner/offers/101", shadowOf(web).lastLoadedUrl)
        // Fetches the loaded URL from the test JVM to check that the served page names the offer.
        assertTrue(java.net.URL(shadowOf(web).lastLoadedUrl).readText().contains("1 GB Internet, 3 days"))
        // the deals' "View all" opens the reward partner's offers
        host.tap(main.findViewById(R.id.tv_view_all_deals_for_you))
        assertEquals("rewardpartner", host.started(main, MainActivity::class.java).getStringExtra("data"))
    }

    /** The home's "check other balance" shows the stand-in subscriber's minutes, SMS and points. */
    @Test fun checkOtherBalanceShowsMinutesSmsAndPoints() {
        packsBought()
        val main = loggedIn()
        host.waitUntil("the home is shown") { main.findViewById<ViewGroup>(R.id.dynamic_fragments_container).childCount > 0 }
        host.tap(main.findViewById(R.id.tv_check_balance))
        host.idle()
        // The check-balance screen replaces the frame's content; the cast fails if anything else
        // is there.
        val screen = main.supportFragmentManager.findFragmentById(R.id.frame) as CheckOtherBalanceActivity
        host.waitUntil("the SMS are shown") { screen.sms_left.text.toString() == "200" }
        // 228 points come from the Tk 228 spent on the two packs, at one point a taka.
        host.waitUntil("the points are shown") { screen.points_left.text.toString() == "228" }
        // Minutes are shown as a decimal with one place.
        assertEquals("150.0", screen.minute_left.text.toString())
        // each within the page, as a user reads it
        for (left in listOf(screen.data_left, screen.minute_left, screen.sms_left, screen.points_left))
            // A nonzero size plus a visible rectangle means the view is laid out and not wholly
            // clipped by its parents or the window.
            host.waitUntil("${left.text} is on screen") { left.width > 0 && left.height > 0 && left.getGlobalVisibleRect(Rect()) }
    }

    /**
     * The stand-in's notifications are counted on the bell and listed in the alerts tab; one
     * opened is read, and the next start counts the other alone and tells the stand-in.
     */
    @Test fun notificationsOfTheStandInAreListedCountedAndSynced() {
        packsBought()
        val main = loggedIn()
        val badge = main.findViewById<NotificationBadge>(R.id.badge)
        // The two activations in packsBought gave two notifications.
        host.waitUntil("the bell counts both") { badge.textView.text.toString() == "2" }

        host.tap(main.findViewById(R.id.rl_notification))
        // the tabs' words, which the pager's pages under the tab row show
        val words = main.findViewById<ViewGroup>(R.id.notificationViewPager)
        // Waits for exactly these three non-empty words, so the pager has both laid out and
        // labelled its pages.
        host.waitUntil("the tabs' words shown") { words.height > 0 && texts(words).filter { it.isNotEmpty() }.toSet() == setOf("Promotions", "Forum", "Alerts") }
        // Index 2 is Alerts, the third of the three tabs.
        host.tap((main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!).view) // alerts
        host.idle()
        val list = (main.supportFragmentManager.findFragmentById(R.id.notification_framelayout) as NotificationListFragment)
            .requireView().findViewById<ListView>(R.id.lv_notification)
        // getView is called for every adapter position, so rows that are off screen are counted
        // too.
        val rows = (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)) }
        assertEquals(2, rows.size)
        // Every message the server holds must appear in some row.
        for (message in server.operator.subscriber(msisdn).notifications.map { it["message"] })
            assertTrue("$message listed", rows.any { message in it })
        host.waitUntil { list.childCount > 0 }
        // Opening the first row marks that notification read.
        host.tap(list.getChildAt(0))
        host.idle()

        // A new MainActivity plays the next start; its badge should count only the one still
        // unread.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.waitUntil("the bell counts the other") { next.findViewById<NotificationBadge>(R.id.badge).textView.text.toString() == "1" }
        val onServer = server.operator.subscriber(msisdn).notifications
        // Counts while holding the subscriber's monitor; exactly one entry must carry read "1".
        host.waitUntil("the stand-in knows the one read") { synchronized(server.operator.subscriber(msisdn)) { onServer.count { it["read"] == "1" } == 1 } }
    }
}
