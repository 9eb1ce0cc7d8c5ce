package com.priteza.feature.sso

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.priteza.R
import com.priteza.activity.RabbitHoleWebviewActivity
import com.priteza.activity.RewardWebViewActivity
import com.priteza.feature.sso.presentation.SsoActivity
import com.priteza.feature.sso.presentation.temp.PartnerServiceWebViewPlayerActivity
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.storage.SkiddoStroage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A single-sign-on partner (the "bioscope" key): its portal opens signed in, with the token that the
 * stand-in issued to the subscriber for that partner; so does the rabbit-hole portal (its key), once the
 * subscriber agrees to share the number, and the next home reports the visit, which the stand-in keeps;
 * and the reward partner's offer page (the rewardpartner key).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest
class PartnerPortalTest {
    private lateinit var host: LoggedInOnStandIn

    /** The portal's screen is Compose: its frames come from the rule's clock, as in StartTest. */
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun start() {
        host = LoggedInOnStandIn()
    }

    @After fun stop() = host.stop()

    @Test fun thePartnersPortalOpensWithTheTokenIssuedToTheSubscriber() {
        host.logIn()
        host.home()
        val main = host.open("bioscope")
        host.waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == SsoActivity::class.java.name }
        val sso = Robolectric.buildActivity(SsoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        host.waitUntil {
            compose.mainClock.advanceTimeByFrame()
            webView(sso.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null
        }
        val token = host.server.operator.subscriber(host.msisdn).ssoTokens["bioscope"]
        assertEquals("https://bioscope.partner.example/sso?token=$token", shadowOf(webView(sso.window.decorView)).lastLoadedUrl)
    }

    @Test fun theRabbitHolePortalOpensWithItsTokenOnceTheNumberMayBeShared() {
        host.logIn()
        host.home()
        val main = host.open("rabbithole")
        host.tap(host.dialogView(R.id.turnitoff_btn))
        host.waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == RabbitHoleWebviewActivity::class.java.name }
        val portal = Robolectric.buildActivity(RabbitHoleWebviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val web = shadowOf(portal.findViewById<WebView>(R.id.webView))
        assertEquals("https://rabbithole.partner.example/", web.lastLoadedUrl)
        assertEquals(mapOf("X-Partner-Token" to host.server.operator.subscriber(host.msisdn).ssoTokens["rabbithole"]),
            web.lastAdditionalHttpHeaders)

        // back on the home, the time on the portal is reported
        host.home()
        val visits = host.server.operator.subscriber(host.msisdn).partnerVisits
        host.waitUntil { synchronized(host.server.operator.subscriber(host.msisdn)) { visits.isNotEmpty() } }
        val visit = visits.single()
        assertEquals("rabbithole", visit["partner"])
        assertTrue(visit.toString(), (visit["end"] as Long) >= (visit["start"] as Long))
    }

    @Test fun theRewardPartnersOfferPageOpensSignedIn() {
        host.logIn()
        host.home()
        val main = host.open("rewardpartner", "url" to "offers/101")
        host.waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == RewardWebViewActivity::class.java.name }
        val page = Robolectric.buildActivity(RewardWebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val web = shadowOf(page.findViewById<WebView>(R.id.webview))
        assertEquals("https://www.operator.example/apivx1/rewardpartner/offers/101", web.lastLoadedUrl)
        assertEquals(SkiddoStroage.getAuth(), web.lastAdditionalHttpHeaders["Authorization"])
    }

    /** The partner's player page plays the content its intent names, and then the content a new intent names. */
    @Test fun thePartnersPlayerPageOpensTheContentItIsGiven() {
        val watch = "https://www.mobile-operator.example/apivx1/stand-in/watch/"
        fun content(id: Int) = Intent(host.context, PartnerServiceWebViewPlayerActivity::class.java).setData(Uri.parse(watch + id))
        val player = Robolectric.buildActivity(PartnerServiceWebViewPlayerActivity::class.java, content(1)).setup()
        val web = shadowOf(player.get().findViewById<WebView>(R.id.webView))
        assertEquals(watch + 1, web.lastLoadedUrl)

        player.newIntent(content(2))
        assertEquals(watch + 2, web.lastLoadedUrl)
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
