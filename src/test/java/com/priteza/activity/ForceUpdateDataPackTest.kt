/*
 * Drives the force-update screen of a logged-in user against the in-process server that
 * LoggedInOnStandIn runs, then checks the subscriber's records on that server. gate() raises the
 * catalog's versions and logs in. It then walks from SplashActivity through MainActivity into
 * BuyDataForceUpdateActivity, building each activity from the intent its predecessor started.
 * buy() taps the button and confirms. Each test sets the subscriber's balance before the screen is
 * opened.
 */
package com.priteza.activity

import android.view.View
import com.priteza.R
import com.priteza.fragment.LoggedInOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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

    @After fun stop() = host.stop()

    /** The launcher's splash meets the operator's newer minimum version; the user picks the data pack. */
    private fun gate(): BuyDataForceUpdateActivity {
        // Raising the minimum as well as the latest version is what makes the splash demand the
        // update rather than merely offer it.
        server.operator.catalog.latestVersion = "6.2.0"
        server.operator.catalog.minimumVersion = "6.2.0"
        host.logIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            host.context.packageManager.getLaunchIntentForPackage(host.context.packageName)).setup().get()
        host.tap(host.dialogView(R.id.btn_buy_data_pack))
        val main = Robolectric.buildActivity(MainActivity::class.java, host.started(splash, MainActivity::class.java)).setup().get()
        val gate = Robolectric.buildActivity(BuyDataForceUpdateActivity::class.java,
            host.started(main, BuyDataForceUpdateActivity::class.java)).setup().get()
        // the button buys once the balance is known
        host.waitUntil { gate.purchageItem!!.hasOnClickListeners() }
        return gate
    }

    /** Taps "buy" and confirms. */
    private fun buy(gate: BuyDataForceUpdateActivity) {
        host.tap(gate.purchageItem!!)
        host.tap(host.dialogView(R.id.btn_confirm))
    }

    @Test fun theForceUpdateBundleCostsItsPriceAndIsActive() {
        buy(gate())
        host.dialogView<View>(R.id.btn_update)
        val subscriber = server.operator.subscriber(host.msisdn)
        // Amounts are in hundredths of a taka: the bundle's Tk 49 taken from the subscriber's
        // starting Tk 100 leaves 51_00.
        assertEquals(51_00L, subscriber.balance)
        assertEquals(listOf("DATA1GB3D"), subscriber.packs.map { it.offer.productId })
    }

    @Test fun withTooLittleBalanceTheBundleIsRefused() {
        // Tk 30 is below the bundle's Tk 49 but still reaches the confirm step, which buy() taps.
        server.operator.subscriber(host.msisdn).balance = 30_00
        buy(gate())
        // the refusal offers the loan instead
        host.dialogView<View>(R.id.take_me_back)
        // An unchanged balance and no packs show that the refusal charged nothing.
        assertEquals(30_00L, server.operator.subscriber(host.msisdn).balance)
        assertTrue(server.operator.subscriber(host.msisdn).packs.isEmpty())
    }

    @Test fun withNextToNoBalanceTheGateLendsTheLoanItAsks() {
        val subscriber = server.operator.subscriber(host.msisdn)
        // With only Tk 1, the first tap brings up the loan offer at once, so no confirm step is
        // tapped.
        subscriber.balance = 1_00
        host.tap(gate().purchageItem!!)
        val ask = host.dialogView<View>(R.id.btn_get_loan)
        host.tap(ask)
        // the loan the gate asks for (Tk 5) is lent, and the success shows
        host.waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_get_loan).let { it != null && it !== ask } }
        // 1_00 plus the 5_00 lent gives 6_00, and the same 5_00 is recorded as owed.
        assertEquals(6_00L, subscriber.balance)
        assertEquals(5_00L, subscriber.loan)
    }
}
