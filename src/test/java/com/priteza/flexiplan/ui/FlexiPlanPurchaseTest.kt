/*
 * Buys a build-your-own pack through the real MainActivity on the logged-in host. The test opens
 * the datamixer tab, picks one option in each radio group by tag, and waits for the shown price to
 * match the server catalogue's price for that mix. It then moves on to the purchase fragment,
 * switches the payment choice and confirms, and finally checks the server's subscriber record. A
 * second test checks that an SMS choice survives a change of days. The Room plan cache is cleared
 * before each test, so the tab always loads its options afresh.
 */
package com.priteza.flexiplan.ui

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priteza.R
import com.priteza.activity.MainActivityNavigationTest
import com.priteza.flexiplan.db.FlexiplanDB
import com.priteza.fragment.LoggedInOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.DecimalFormat

/**
 * The build-your-own pack (the datamixer tab): a mix chosen on its radio groups shows the price
 * the stand-in's plan list gives for it, and bought from the main balance it is the subscriber's pack.
 */
@RunWith(RobolectricTestRunner::class)
// MainActivityNavigationTest's bundles, which Gson can write out (FlexiPlanFragment logs its arguments)
@Config(shadows = [MainActivityNavigationTest.BootLoadedBundle::class], instrumentedPackages = ["com.google.gson", "com.squareup.picasso"])
class FlexiPlanPurchaseTest {
    private lateinit var host: LoggedInOnStandIn

    @Before fun start() {
        host = LoggedInOnStandIn()
        // Empties the shared plan database, so the tab starts with no packs kept by earlier tests.
        FlexiplanDB.getInstance(host.context).getDao().deleteAll()
    }

    @After fun stop() = host.server.stop()

    @Test fun aMixChosenOnTheRadioGroupsShowsItsPriceAndIsBoughtFromTheBalance() {
        host.logIn()
        val subscriber = host.server.operator.subscriber(host.msisdn)
        // Balance and prices share one unit of hundredths of a taka: 500_00 is Tk 500.
        subscriber.balance = 500_00
        val main = host.home()
        host.tap(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.datamixer))
        // The tab counts as ready once its voice group has a button tagged 100, meaning the
        // options from the plan list have been drawn.
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame) as? FlexiPlanFragment)?.view
            ?.findViewById<View>(R.id.radioGroupVoice)?.findViewWithTag<View>("100") != null }
        val tab = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView()

        // 15 days, 100 minutes, 2 GB, 20 SMS
        for ((group, option) in listOf(R.id.radioGroupDay to "15", R.id.radioGroupVoice to "100",
                R.id.radioGroupInternet to "2048", R.id.radioGroupSms to "20")) {
            // Options are found by a tag holding the amount as text, e.g. 2048 for 2 GB; idling
            // after each tap lets that choice settle before the next one.
            host.tap(tab.findViewById<View>(group).findViewWithTag(option))
            host.idle()
        }
        val price = host.server.operator.catalog.flexiPrice(15, 100, 2048, 20)
        val shown = tab.findViewById<TextView>(R.id.tvPriceVat)
        // The catalogue price is in hundredths, so a price of 12345 shows as 123.45 TK, and 12300
        // as 123 TK because the pattern drops zero decimals.
        host.waitUntil { shown.text.toString() == DecimalFormat("0.##").format(price / 100.0) + " TK" }

        val goOn = tab.findViewById<View>(R.id.layContinueFlexiplan)
        // The continue view is only tapped once it has a listener, since a tap before that would
        // do nothing.
        host.waitUntil { goOn.hasOnClickListeners() }
        host.tap(goOn)
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is FlexiPlanPurchaseFragment }
        host.idle()
        val purchase = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView()
        // the payment choice: online, then back to the balance
        host.tap(purchase.findViewById(R.id.onlinePaymentLayId))
        assertTrue(purchase.findViewById<RadioButton>(R.id.onlinePayRadioBtnId).isChecked)
        host.tap(purchase.findViewById(R.id.mobileBalanceLayId))
        assertTrue(purchase.findViewById<RadioButton>(R.id.mobileBalanceRadioBtnId).isChecked)
        assertFalse(purchase.findViewById<RadioButton>(R.id.onlinePayRadioBtnId).isChecked)
        host.tap(purchase.findViewById(R.id.btn_lets_go))
        // The purchase is done once the result dialog's description begins with this text; only
        // then is the server record checked.
        host.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_description)?.text?.startsWith("Your mix") == true }

        assertEquals(1, subscriber.packs.size)
        // Exactly the price came off the main balance, e.g. a price of 12345 would leave 37655.
        assertEquals(500_00L - price, subscriber.balance)
    }

    @Test fun theSmsChosenStaysChosenWhenTheDaysChange() {
        host.logIn()
        val main = host.home()
        host.tap(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.datamixer))
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame) as? FlexiPlanFragment)?.view
            ?.findViewById<View>(R.id.radioGroupSms)?.findViewWithTag<View>("20") != null }
        val tab = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView()
        // Keeps the RadioButton itself, so the check after the day change reads this same view
        // rather than a fresh lookup.
        val sms = tab.findViewById<View>(R.id.radioGroupSms).findViewWithTag<RadioButton>("20")
        host.tap(sms)
        host.idle()
        host.tap(tab.findViewById<View>(R.id.radioGroupDay).findViewWithTag("15"))
        host.idle()
        // Changing the validity must leave the SMS button checked.
        assertTrue(sms.isChecked)
    }
}
