package com.priteza.feature.sso

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.priteza.activity.MainActivity
import com.priteza.feature.sso.presentation.SsoActivity
import com.priteza.fragment.LoggedInOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A single-sign-on partner (the "bioscope" key): its portal opens signed in, with the token that the
 * stand-in issued to the subscriber for that partner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest
class PartnerPortalTest {
    private lateinit var host: LoggedInOnStandIn

    @Before fun start() {
        host = LoggedInOnStandIn()
    }

    @After fun stop() = host.server.stop()

    @Test fun thePartnersPortalOpensWithTheTokenIssuedToTheSubscriber() {
        host.logIn()
        host.home()
        val key = Intent(host.context, MainActivity::class.java).putExtra("data", "bioscope")
        val main = Robolectric.buildActivity(MainActivity::class.java, key).setup().get()
        host.waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == SsoActivity::class.java.name }
        val sso = Robolectric.buildActivity(SsoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        host.waitUntil { webView(sso.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val token = host.server.operator.subscriber(host.msisdn).ssoTokens["bioscope"]
        assertEquals("https://bioscope.partner.example/sso?token=$token", shadowOf(webView(sso.window.decorView)).lastLoadedUrl)
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
