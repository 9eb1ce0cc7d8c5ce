package com.priteza.activity

import android.content.Intent
import android.view.View
import com.priteza.R
import com.priteza.fragment.LoggedInOnStandIn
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
import org.robolectric.shadows.ShadowDialog

/**
 * The force-update gate of a logged-in subscriber whose app is older than the operator's minimum:
 * instead of updating, the subscriber buys the force-update bundle the settings name, which costs
 * its price at the stand-in and activates it; with too little balance the stand-in refuses it, and with
 * next to none the gate asks for the emergency loan, which the stand-in lends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class ForceUpdateDataPackTest {
    private val host = LoggedInOnStandIn()
    private val server = host.server

    @After fun stop() = host.server.stop()

    /** The launcher's splash meets the operator's newer minimum version; the user picks the data pack. */
    private fun gate(): BuyDataForceUpdateActivity {
        server.operator.catalog.latestVersion = "6.2.0"
        server.operator.catalog.minimumVersion = "6.2.0"
        host.logIn()
        SkiddoStroage.setActivate("ACTIVE") // the profile's state, which the login stores
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            host.context.packageManager.getLaunchIntentForPackage(host.context.packageName)).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_buy_data_pack) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_buy_data_pack).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(splash, MainActivity::class.java)).setup().get()
        val gate = Robolectric.buildActivity(BuyDataForceUpdateActivity::class.java,
            started(main, BuyDataForceUpdateActivity::class.java)).setup().get()
        // the button buys once the balance is known
        waitUntil { gate.purchageItem!!.hasOnClickListeners() }
        return gate
    }

    /** Taps "buy" and confirms. */
    private fun buy(gate: BuyDataForceUpdateActivity) {
        gate.purchageItem!!.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test fun theForceUpdateBundleCostsItsPriceAndIsActive() {
        buy(gate())
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_update) != null }
        val subscriber = server.operator.subscriber(host.msisdn)
        assertEquals(51_00L, subscriber.balance)
        assertEquals(listOf("DATA1GB3D"), subscriber.packs.map { it.offer.productId })
    }

    @Test fun withTooLittleBalanceTheBundleIsRefused() {
        server.operator.subscriber(host.msisdn).balance = 30_00
        buy(gate())
        // the refusal offers the loan instead
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.take_me_back) != null }
        assertEquals(30_00L, server.operator.subscriber(host.msisdn).balance)
        assertTrue(server.operator.subscriber(host.msisdn).packs.isEmpty())
    }

    @Test fun withNextToNoBalanceTheGateLendsTheLoanItAsks() {
        val subscriber = server.operator.subscriber(host.msisdn)
        subscriber.balance = 1_00
        host.tap(gate().purchageItem!!)
        host.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_get_loan) != null }
        val ask = ShadowDialog.getLatestDialog()
        host.tap(ask.findViewById(R.id.btn_get_loan))
        // the loan the gate asks for (Tk 5) is lent, and the success shows
        host.waitUntil { ShadowDialog.getLatestDialog().let { it !== ask && it.findViewById<View>(R.id.btn_get_loan) != null } }
        assertEquals(6_00L, subscriber.balance)
        assertEquals(5_00L, subscriber.loan)
    }

    /** The screen that the activity opens (passing what else it starts, such as permission requests). */
    private fun started(from: android.app.Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        waitUntil {
            while (found == null) found = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component?.className == screen.name }
            found != null
        }
        return found!!
    }

    private fun waitUntil(condition: () -> Boolean) = host.waitUntil(condition)
}
