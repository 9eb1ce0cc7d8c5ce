package com.priteza.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priteza.R
import com.priteza.fragment.ReloadRevampFragment
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The reload tab of a logged-in subscriber: a recharge of another number, paid on the page the
 * stand-in's payment gateway gives, raises that number's balance and the app shows its success;
 * amounts outside Tk 20 to 1000 are refused on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, see start()
class ReloadTest {
    private lateinit var server: StubServer
    private val msisdn = "01712345678"

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
        // frames come as the clock moves, as on a device, so that endless animations end an idle()
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // a device is Dalvik, where Retrofit hands its callbacks to the main thread: its platform is
        // picked once, on first use in this sandbox
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    @After fun stop() = server.stop()

    /** The reload tab of a running MainActivity, as the bottom navigation opens it. */
    private fun reloadScreen(): Pair<MainActivity, ReloadRevampFragment> {
        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
        val session = server.operator.login(msisdn, server.operator.sendOtp(msisdn))
        SkiddoStroage.setMsisdn("88$msisdn")
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setUpdateTime("" + context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(R.id.reload).performClick()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.framelayout_for_reload_fragment)?.view != null }
        return main to main.supportFragmentManager.findFragmentById(R.id.framelayout_for_reload_fragment) as ReloadRevampFragment
    }

    private fun ReloadRevampFragment.reload(number: String, amount: String): View {
        requireView().findViewById<EditText>(R.id.editText).setText(number)
        requireView().findViewById<EditText>(R.id.editText2).setText(amount)
        return requireView().findViewById<View>(R.id.btn_reload).apply { performClick() }
    }

    @Test fun aReloadOfAnotherNumberPaidOnTheGatewaysPageRaisesItsBalance() {
        val (main, screen) = reloadScreen()
        screen.reload("01312345678", "50")
        var started: IntentForResult? = null
        waitUntil { started = started ?: main.payment(); started != null }
        val payment = started!!
        // the payment page opens in the app's web view, where the subscriber pays
        val page = Robolectric.buildActivity(TopUpWebViewActivity::class.java, payment.intent).setup().get()
        val web = shadowOf(page.webView)
        // the gateway goes on to its result address, where the web view's page finishes
        val gateway = java.net.URL(web.lastLoadedUrl).openConnection()
        gateway.getInputStream().use { it.readBytes() }
        web.webViewClient.onPageFinished(page.webView, gateway.url.toString())
        waitUntil { page.isFinishing }
        val result = shadowOf(page)
        assertEquals("success", result.resultIntent.getStringExtra("result"))
        shadowOf(main).receiveResult(payment.intent, result.resultCode, result.resultIntent)
        idle()
        assertEquals(screen.getString(R.string.success) + "!",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tittleText).text.toString())

        assertEquals(150_00L, server.operator.subscriber("01312345678").balance)
        assertEquals(100_00L, server.operator.subscriber(msisdn).balance)
    }

    @Test fun anAmountOutsideTwentyToAThousandTakaIsRefusedOnTheScreen() {
        val (main, screen) = reloadScreen()
        screen.reload("01312345678", "10")
        idle()
        assertEquals("Reload amount must be between 20 to 1000 taka",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.failMessage).text.toString())
        // above a thousand the button is off
        assertFalse(screen.reload("01312345678", "1500").isEnabled)
        idle()
        assertNull(main.payment())
        assertEquals(100_00L, server.operator.subscriber("01312345678").balance)
    }

    /** The payment page the screen opened, if any (MainActivity asks for its permissions first). */
    private fun MainActivity.payment(): IntentForResult? {
        while (true) {
            val next = shadowOf(this).nextStartedActivityForResult ?: return null
            if (next.intent.component?.className == TopUpWebViewActivity::class.java.name) return next
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
