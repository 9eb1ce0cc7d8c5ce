package com.priteza.activity

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.priteza.R
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.fragment.NotificationListFragment
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SkiddoStroage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Help (action keys FAQ and Help): an FAQ push's page opens in the FAQ screen, and the help
 * screen's chat button starts a live chat session at the stand-in, whose page the chat screen
 * opens with the session's token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class HelpTest {
    private val host = LoggedInOnStandIn()

    @Before fun start() {
        // a device has an ANDROID_ID, which Robolectric leaves unset
        Settings.Secure.putString(host.context.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a2b9c3d4e60")
        host.logIn()
    }

    @After fun stop() = host.stop()

    @Test fun anFaqPushOpensItsPageInTheFaqScreen() {
        val page = "https://www.app-host.example/apivx1/faq/recharge"
        val faq = Robolectric.buildActivity(LoadPushUrlActivity::class.java,
            host.started(host.open("FAQ", "url" to page), LoadPushUrlActivity::class.java)).setup().get()
        val web = shadowOf(faq.findViewById<WebView>(R.id.webView))
        assertEquals(page, web.lastLoadedUrl)
        assertEquals("88${host.msisdn}", web.lastAdditionalHttpHeaders["Msisdn"])
    }

    @Test fun theChatButtonStartsASessionWhosePageTheChatScreenOpens() {
        val help = Robolectric.buildActivity(HelpActivity::class.java, host.started(host.open("Help"), HelpActivity::class.java)).setup().get()
        host.tap(help.findViewById(R.id.btn_chat))
        val chat = Robolectric.buildActivity(CustomerCareActivity::class.java, host.started(help, CustomerCareActivity::class.java)).setup().get()
        val token = host.server.operator.subscriber(host.msisdn).chatToken
        val web = shadowOf(chat.findViewById<WebView>(R.id.webView))
        assertEquals("https://chat.mevrik.com/webchat?token=$token", web.lastLoadedUrl)
        assertEquals(token, web.lastAdditionalHttpHeaders["X-Chat-Token"])
        // the chat's bell opens its notification panel
        host.tap(chat.findViewById(R.id.rl_notification))
        assertTrue(chat.findViewById<View>(R.id.notificationLayouthelp).isShown)
    }

    @Test fun aNotificationTappedInTheChatsPanelClosesThePanelAndOpensItsScreen() {
        // a pack bought, which the stand-in tells in a notification of the alerts
        val subscriber = host.server.operator.subscriber(host.msisdn).apply { balance = 500_00 }
        host.server.operator.activate(subscriber, host.server.operator.catalog.byId("SMS200"), "app", false)
        val help = Robolectric.buildActivity(HelpActivity::class.java, host.started(host.open("Help"), HelpActivity::class.java)).setup().get()
        host.waitUntil("the notification is stored") { DatabaseHelper.getInstance(host.context).allNotification?.isNotEmpty() == true }
        host.tap(help.findViewById(R.id.btn_chat))
        val chat = Robolectric.buildActivity(CustomerCareActivity::class.java, host.started(help, CustomerCareActivity::class.java)).setup().get()
        host.tap(chat.findViewById(R.id.rl_notification))
        host.tap((chat.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!).view) // alerts
        host.idle()
        val list = (chat.supportFragmentManager.findFragmentById(R.id.notification_framelayout) as NotificationListFragment)
            .requireView().findViewById<ListView>(R.id.lv_notification)
        host.waitUntil("the notification listed") { list.childCount > 0 }
        host.tap(list.getChildAt(0))
        assertFalse(chat.findViewById<View>(R.id.notificationLayouthelp).isShown)
        host.started(chat, MainActivity::class.java)
    }

    @Test fun theHelpScreenRecreatedShowsItsNotificationTabs() {
        val intent = host.started(host.open("Help"), HelpActivity::class.java)
        val help = Robolectric.buildActivity(HelpActivity::class.java, intent).setup()
        tabsShown(help.get())
        // turned, as a device turns it: the system keeps the screen's state and creates the screen and its pages anew from it
        val state = Bundle()
        help.pause().stop().saveInstanceState(state).destroy()
        tabsShown(Robolectric.buildActivity(HelpActivity::class.java, intent).setup(state).get())
    }

    @Test fun theFaqOpenedFromHelpLeavesTheUpdatePromptsCountAlone() {
        // the splash has asked the user three times to update the app, and asks no more
        SkiddoStroage.setforceuPpdateCounter("3")
        val help = Robolectric.buildActivity(HelpActivity::class.java, host.started(host.open("Help"), HelpActivity::class.java)).setup().get()
        host.tap(help.findViewById(R.id.tv_community_guidelines))
        host.started(help, FaqActivity::class.java)
        assertEquals("3", SkiddoStroage.getforceuPpdateCounter())
    }

    /** Opens the bell's panel, whose tabs show their words. */
    private fun tabsShown(help: HelpActivity) {
        host.tap(help.findViewById(R.id.rl_notification))
        val words = help.findViewById<ViewGroup>(R.id.notificationViewPager)
        host.waitUntil("the tabs' words shown") { words.height > 0 && texts(words).filter { it.isNotEmpty() }.toSet() == setOf("Promotions", "Forum", "Alerts") }
    }

    /** The texts that the views under the view show. */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else listOf()
}
