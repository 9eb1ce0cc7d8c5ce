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
import java.text.DecimalFormat

/**
 * The build-your-own pack (the datamixer tab): a mix chosen on its radio groups shows the price the
 * stand-in's plan list gives for it.
 */
@RunWith(RobolectricTestRunner::class)
// MainActivityNavigationTest's bundles, which Gson can write out (FlexiPlanFragment logs its arguments)
@Config(shadows = [MainActivityNavigationTest.BootLoadedBundle::class], instrumentedPackages = ["com.google.gson", "com.squareup.picasso"])
class FlexiPlanPurchaseTest {
    private lateinit var host: LoggedInOnStandIn

    @Before fun start() {
        host = LoggedInOnStandIn()
    }

    @After fun stop() = host.server.stop()

    @Test fun aMixChosenOnTheRadioGroupsShowsItsPrice() {
        FlexiplanDB.getInstance(host.context).getDao().deleteAll()
        host.logIn()
        val main = host.home()
        host.tap(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.datamixer))
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame) as? FlexiPlanFragment)?.view
            ?.findViewById<View>(R.id.radioGroupVoice)?.findViewWithTag<View>("100") != null }
        val screen = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView()

        // 15 days, 100 minutes, 2 GB, 20 SMS (a click: MainActivity's frame has no room on screen yet, issue 18)
        for ((group, option) in listOf(R.id.radioGroupDay to "15", R.id.radioGroupVoice to "100",
                R.id.radioGroupInternet to "2048", R.id.radioGroupSms to "20")) {
            screen.findViewById<View>(group).findViewWithTag<View>(option).performClick()
            host.idle()
        }
        val price = host.server.operator.catalog.flexiPrice(15, 100, 2048, 20)
        val shown = screen.findViewById<TextView>(R.id.tvPriceVat)
        host.waitUntil { shown.text.toString() == DecimalFormat("0.##").format(price / 100.0) + " TK" }
    }
}
