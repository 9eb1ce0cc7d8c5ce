package com.priteza.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.priteza.dealmerger.DealDetailsActivity
import com.priteza.fragment.LoggedInOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A link to one offer (`skittoapp://offers/<productId>`): the splash hands it to the main screen,
 * which finds the offer among the stand-in's deals and opens the main screen anew, once, on that offer,
 * whose details it opens.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own (LoggedInOnStandIn asks for Picasso's): the offers' Compose screens that it opens stay out of
// the sandbox that the other logged-in tests share, where they kept a later Compose rule from idling
@Config(instrumentedPackages = ["com.squareup.picasso", "com.priteza.dealmerger"])
class OfferLinkTest {
    private val host = LoggedInOnStandIn()

    /** The host ends the screens, so that none of them stays on into a later test. */
    @After fun stop() = host.stop()

    /**
     * also() runs before setup(), so the controller is registered even if the activity's setup
     * throws.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).also { host.screens.add(it) }.setup().get()

    /** What the activity starts, in order. */
    private fun starts(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }.toList()

    @Test fun aLinkToOneOfferOpensItsDetailsOnce() {
        host.logIn()
        val offer = host.server.operator.catalog.offers.first { it.productId == "DATA5GB7D" }
        val splash = open(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("skittoapp://offers/" + offer.productId)))
        var opened = emptyList<Intent>()
        // Each starts() call drains the queue, so intents are accumulated across polls until the
        // first start appears.
        host.waitUntil { opened = opened + starts(splash); opened.isNotEmpty() }
        val link = open(MainActivity::class.java, opened.single())

        opened = emptyList()
        host.waitUntil { opened = opened + starts(link); opened.isNotEmpty() }
        // Thirty more idles collect any later start, so single() below fails if the link restarts
        // the main screen more than once.
        repeat(30) { host.idle(); opened = opened + starts(link) }
        // The bundle must be present; !! fails the test otherwise.
        val again = opened.single().getBundleExtra("ad_data")!!
        assertEquals("offers", again.getString("data"))
        // The bundle names the offer by its id, not by its product id.
        assertEquals(offer.id.toString(), again.getString("ad_data"))

        val main = open(MainActivity::class.java, opened.single())
        opened = emptyList()
        host.waitUntil { opened = opened + starts(main); opened.isNotEmpty() }
        // the offer's details
        assertEquals(DealDetailsActivity::class.java.name, opened.single().component!!.className)
        assertEquals(offer.id.toString(), opened.single().getStringExtra("deal_id"))
    }

    /** A link to one forum topic (`skittoapp://Forum/<topic>`): the main screen opens the forum on that topic. */
    @Test fun aLinkToAForumTopicOpensTheForumOnIt() {
        host.logIn()
        val splash = open(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("skittoapp://Forum/42")))
        // host.started gives the intent the screen started for that class, which the next screen
        // is built from.
        val main = open(MainActivity::class.java, host.started(splash, MainActivity::class.java))
        assertEquals("42", host.started(main, WebViewActivity::class.java).getStringExtra("data"))
    }
}
