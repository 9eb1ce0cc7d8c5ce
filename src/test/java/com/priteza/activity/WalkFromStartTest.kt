/*
 * Starts SplashActivity from the package's launch intent and builds each next activity from the
 * intent the previous one started, so every screen is reached the way the app reaches it. The
 * login runs in ChatActivity's Compose content and is reached through its semantics nodes. The
 * home, drawer, bottom tabs and dialogs are Android views tapped through the host. Between steps
 * the test waits on a visible result before it touches the next control: the shown balance, the
 * fragment in R.id.frame, or SkiddoConstants.isAppLoading.
 */
package com.priteza.activity

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.priteza.R
import com.priteza.dealmerger.DealMergerFragment
import com.priteza.flexiplan.ui.FlexiPlanFragment
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.fragment.UsageHistoryFragment2
import com.priteza.helper.SkiddoConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A user on a phone of 360 by 740 dp, drawn as a device draws it, from the launcher with no session: the
 * login by number and code, then from the home the bell, the drawer and a row of it, each tab, and the logout
 * dialog, every step a touch on what the screen shows (a control 0 px, off the window or hidden fails it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityNavigationTest.BootLoadedBundle::class], instrumentedPackages = ["com.google.gson", "com.squareup.picasso"],
    qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalkFromStartTest {
    private val host = LoggedInOnStandIn()

    @After fun stop() = host.stop()

    /** The login's text fields, laid out within the window. */
    private fun fields(screen: View): List<SemanticsNode> = host.composeNodes(screen).filter { SemanticsActions.SetText in it.config }
        .onEach { field -> field.boundsInWindow.let { assertTrue("a field within the window", it.width > 0 && it.height > 0 && it.bottom <= screen.height) } }

    /**
     * Runs the field's own SetText semantics action, so the text reaches the Compose state as
     * typed input would; the !! fails the walk if the action has no lambda.
     */
    private fun type(field: SemanticsNode, text: String) { field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }

    @Test fun fromTheStartEachWayInIsReachedByTouch() {
        val launch = host.context.packageManager.getLaunchIntentForPackage(host.context.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, host.started(splash, ChatActivity::class.java)).setup().get()
        val login = chat.window.decorView
        host.waitUntil("the number's field") { fields(login).isNotEmpty() }
        type(fields(login)[0], host.msisdn)
        host.tap(login, "Accedi!")
        // The code's boxes are the last four text fields, and the wait also needs the operator to
        // have issued a code, since the next step reads it.
        host.waitUntil("the code's fields") { fields(login).size >= 4 && host.server.operator.lastOtp(host.msisdn) != null }
        val otp = host.server.operator.lastOtp(host.msisdn)
        // Each of the four boxes gets one character of the code: box i takes the character at
        // index i.
        fields(login).takeLast(4).forEachIndexed { i, field -> type(field, otp.substring(i, i + 1)) }
        var main = host.home(chat)
        // The server keeps the balance in hundredths, so 123450 there is 1234.5 on screen. Commas
        // are dropped before parsing, so a grouped figure such as "1,234.50" still compares.
        host.waitUntil("the balance") { main.findViewById<TextView>(R.id.tv_balance)?.text.toString().replace(",", "").toDoubleOrNull() == host.server.operator.subscriber(host.msisdn).balance / 100.0 }
        host.waitUntil { !SkiddoConstants.isAppLoading }

        // the bell's panel, its alerts tab, and back to the home
        host.tap(main.findViewById(R.id.rl_notification))
        host.tap(main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.view)
        host.tap(main.findViewById(R.id.main_menu_back_button))
        // The back press leads to the home again, which host.home hands back. The isAppLoading
        // wait keeps the next tap from landing while that home still loads.
        main = host.home(main)
        host.waitUntil { !SkiddoConstants.isAppLoading }

        host.tap(main.findViewById(R.id.main_menu_icon))
        val menu = main.findViewById<RecyclerView>(R.id.menu_recyclerview)
        host.waitUntil("the drawer's rows") { menu.childCount > 0 }
        // The row is picked by its label: the first drawer child whose constraintLayout has a
        // direct TextView child reading "Usage history".
        val row = (0 until menu.childCount).map { menu.getChildAt(it) }.first { (it.findViewById<View>(R.id.constraintLayout) as ViewGroup).let { group ->
            (0 until group.childCount).any { i -> (group.getChildAt(i) as? TextView)?.text == "Usage history" } } }
        host.tap(row.findViewById(R.id.constraintLayout))
        // Tapping the row starts a new MainActivity, built here from that intent. Its frame then
        // has to hold UsageHistoryFragment2.
        main = Robolectric.buildActivity(MainActivity::class.java, host.started(main, MainActivity::class.java)).setup().get()
        host.waitUntil("the usage history") { main.supportFragmentManager.findFragmentById(R.id.frame) is UsageHistoryFragment2 }

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        for ((item, page) in listOf(R.id.datamixer to FlexiPlanFragment::class.java, R.id.buy_data to DealMergerFragment::class.java,
                R.id.reload to ReloadRevampActivityFragment::class.java)) {
            host.tap(tabs.findViewById(item))
            // The check is on the exact class, so a subclass of the expected fragment would not
            // count.
            host.waitUntil("${page.simpleName} shown") { main.supportFragmentManager.findFragmentById(R.id.frame)?.javaClass == page }
        }
        host.tap(tabs.findViewById(R.id.forum))
        assertEquals(WebViewActivity::class.java.name, host.started(main, WebViewActivity::class.java).component!!.className)

        // the drawer's Logout asks in a dialog, whose Yes logs out
        host.tap(main.findViewById(R.id.main_menu_icon))
        // The logout entry is the Button among the drawer's touchable views whose text equals the
        // logout string resource, so the lookup follows the string rather than a view id.
        host.tap(main.findViewById<ViewGroup>(R.id.whatYouWantInLeftDrawer).touchables.first { it is Button && it.text == main.getString(R.string.logout) })
        host.tap(host.dialogView(R.id.yes))
        host.started(main, SplashActivity::class.java)
    }
}
