package com.priteza.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.priteza.dealmerger.DealDetailsActivity
import com.priteza.fragment.LoggedInOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * J01, a link to one offer (`skittoapp://offers/<productId>`): the splash hands it to the main screen,
 * which finds the offer among the stand-in's deals and opens the main screen anew on its details, once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // a sandbox of its own, see LoggedInOnStandIn
class OfferLinkTest {
    private val host = LoggedInOnStandIn()
    private val screens = mutableListOf<ActivityController<*>>()

    /** The details are Compose: their frames come from the rule's clock, as in StartTest. */
    @get:Rule val compose = createEmptyComposeRule()

    /** The screens end, so that no Compose screen of this test stays on to keep a later one's from idling. */
    @After fun stop() {
        for (screen in screens.asReversed()) screen.pause().stop().destroy()
        host.server.stop()
    }

    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).also { screens.add(it) }.setup().get()

    /** The texts that the Compose screens within the view show. */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the activity starts, in order. */
    private fun starts(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }.toList()

    @Test fun aLinkToOneOfferOpensItsDetailsOnce() {
        host.logIn()
        val offer = host.server.operator.catalog.offers.first { it.productId == "DATA5GB7D" }
        val splash = open(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("skittoapp://offers/" + offer.productId)))
        var opened = emptyList<Intent>()
        host.waitUntil { opened = opened + starts(splash); opened.isNotEmpty() }
        val link = open(MainActivity::class.java, opened.single())

        opened = emptyList()
        host.waitUntil { opened = opened + starts(link); opened.isNotEmpty() }
        repeat(30) { host.idle(); opened = opened + starts(link) }
        val again = opened.single().getBundleExtra("ad_data")!!
        assertEquals("offers", again.getString("data"))
        assertEquals(offer.id.toString(), again.getString("ad_data"))

        val main = open(MainActivity::class.java, opened.single())
        opened = emptyList()
        host.waitUntil { opened = opened + starts(main); opened.isNotEmpty() }
        assertEquals(DealDetailsActivity::class.java.name, opened.single().component!!.className)
        val details = open(DealDetailsActivity::class.java, opened.single())
        // the offer's details: its data and validity
        host.waitUntil {
            compose.mainClock.advanceTimeByFrame()
            texts(details.window.decorView).containsAll(listOf("data: ${offer.dataMb}", "validity: ${offer.validityDays} Days"))
        }
    }
}
