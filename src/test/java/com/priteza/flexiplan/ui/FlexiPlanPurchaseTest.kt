package com.priteza.flexiplan.ui

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priteza.R
import com.priteza.activity.MainActivityNavigationTest
import com.priteza.flexiplan.db.FlexiplanDB
import com.priteza.fragment.LoggedInOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The build-your-own pack (J15) bought from the main balance: the tab's chosen mix, continued and
 * paid from the balance, is the stand-in subscriber's pack, and the app shows the mix's success.
 * The tab's frame measures 0 high until activity_main's layout is mended, so its buttons are clicked
 * where host.tap would refuse them.
 */
@RunWith(RobolectricTestRunner::class)
// the sandbox of PlanListHashTest (Gson writes the tab's bundles out) with the home's (Picasso)
@Config(shadows = [MainActivityNavigationTest.BootLoadedBundle::class], instrumentedPackages = ["com.google.gson", "com.squareup.picasso"])
class FlexiPlanPurchaseTest {
    private lateinit var host: LoggedInOnStandIn

    @Before fun start() {
        host = LoggedInOnStandIn()
        FlexiplanDB.getInstance(host.context).getDao().deleteAll()
    }

    @After fun stop() = host.server.stop()

    @Test fun aMixBoughtFromTheBalanceShowsItsSuccess() {
        host.logIn()
        val main = host.home()
        host.tap(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.datamixer))
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame)?.view != null }
        val tab = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView()
        // the tags by which the tab tells its option groups apart (fragment_flexiplan.xml lacks them)
        mapOf(R.id.radioGroupDay to "day", R.id.radioGroupVoice to "voice", R.id.radioGroupInternet to "internet",
            R.id.radioGroupSms to "sms", R.id.radioGroupBioscope to "bioscope").forEach { (id, tag) -> tab.findViewById<View>(id).tag = tag }
        // the plan list's chosen mix is priced, and the tab may go on
        val goOn = tab.findViewById<View>(R.id.layContinueFlexiplan)
        host.waitUntil { goOn.hasOnClickListeners() }
        goOn.performClick()
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is FlexiPlanPurchaseFragment }
        host.idle()
        main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView().findViewById<View>(R.id.btn_lets_go).performClick()
        host.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_description)?.text?.startsWith("Your mix") == true }

        // 7 days, 25 minutes and 1 GB, as the plan list selects them: Tk 69.83
        val subscriber = host.server.operator.subscriber(host.msisdn)
        assertEquals(listOf("L7_V25_D1G_F0M_B0M_S0"), subscriber.packs.map { it.offer.productId })
        assertEquals(100_00L - 69_83L, subscriber.balance)
    }
}
