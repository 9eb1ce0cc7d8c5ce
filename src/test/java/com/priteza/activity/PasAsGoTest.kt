package com.priteza.activity

import android.content.Intent
import android.webkit.WebView
import com.priteza.R
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.storage.SkiddoStroage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pay-as-you-go page: opened from the main screen, it gets a fresh token and loads with it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class PasAsGoTest {
    private val host = LoggedInOnStandIn()

    @After fun stop() = host.stop()

    @Test fun thePayAsYouGoPageLoadsWithAFreshToken() {
        host.logIn()
        val main = host.home()
        // The login token is kept here to compare with the one stored once the page has loaded.
        val loginToken = SkiddoStroage.getAccessToken()
        val screen = Robolectric.buildActivity(PasAsGoActivity::class.java, Intent(main, PasAsGoActivity::class.java)).setup()
        host.screens.add(screen)
        val web = shadowOf(screen.get().findViewById<WebView>(R.id.webView))
        // The page is loaded asynchronously, so the test waits until any URL is loaded.
        host.waitUntil("the page loads") { web.lastLoadedUrl != null }
        assertEquals("https://www.mobile-operator.example/apivx1/faq/categories/355-pay-as-you-go", web.lastLoadedUrl)
        // The header must carry the token stored now.
        assertEquals("Bearer " + SkiddoStroage.getAccessToken(), web.lastAdditionalHttpHeaders["Authorization"])
        // A changed stored token shows that the screen got a new one before loading.
        assertNotEquals(loginToken, SkiddoStroage.getAccessToken())
    }
}
