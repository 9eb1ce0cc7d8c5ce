package com.priteza.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Help (action keys FAQ and Help): an FAQ push's page opens in the FAQ screen, and the help
 * screen's chat button starts a live chat session at the stand-in, whose page the chat screen
 * opens with the session's token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, see start()
class HelpTest {
    private lateinit var server: StubServer
    private val msisdn = "01712345678"

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Retrofit hands its callbacks to the main thread, as on a device (Dalvik)
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    @After fun stop() = server.stop()

    /** MainActivity opened with this action key (and extras); the screen it starts, of this class. */
    private fun opened(key: String, screen: Class<*>, vararg extras: Pair<String, String>): Intent {
        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
        // a device has an ANDROID_ID, which Robolectric leaves unset
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a2b9c3d4e60")
        val session = server.operator.login(msisdn, server.operator.sendOtp(msisdn))
        SkiddoStroage.setMsisdn("88$msisdn")
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setUpdateTime("" + context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
        val intent = Intent(context, MainActivity::class.java).putExtra("data", key)
        for ((name, value) in extras) intent.putExtra(name, value)
        return started(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get(), screen)
    }

    private fun started(from: android.app.Activity, screen: Class<*>): Intent {
        var next: Intent? = null
        waitUntil {
            next = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == screen.name } ?: next
            next != null
        }
        return next!!
    }

    @Test fun anFaqPushOpensItsPageInTheFaqScreen() {
        val page = "https://www.app-host.example/apivx1/faq/recharge"
        val faq = Robolectric.buildActivity(LoadPushUrlActivity::class.java,
            opened("FAQ", LoadPushUrlActivity::class.java, "url" to page)).setup().get()
        val web = shadowOf(faq.findViewById<android.webkit.WebView>(R.id.webView))
        assertEquals(page, web.lastLoadedUrl)
        assertEquals("88$msisdn", web.lastAdditionalHttpHeaders["Msisdn"])
    }

    @Test fun theChatButtonStartsASessionWhosePageTheChatScreenOpens() {
        val help = Robolectric.buildActivity(HelpActivity::class.java, opened("Help", HelpActivity::class.java)).setup().get()
        help.findViewById<View>(R.id.btn_chat).performClick()
        val chat = Robolectric.buildActivity(CustomerCareActivity::class.java, started(help, CustomerCareActivity::class.java)).setup().get()
        val token = server.operator.subscriber(msisdn).chatToken
        val web = shadowOf(chat.findViewById<android.webkit.WebView>(R.id.webView))
        assertEquals("https://chat.mevrik.com/webchat?token=$token", web.lastLoadedUrl)
        assertEquals(token, web.lastAdditionalHttpHeaders["X-Chat-Token"])
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
