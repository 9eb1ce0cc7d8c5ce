package com.priteza.fragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.storage.SecurePref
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
 * The emergency loan of a subscriber with little balance, opened by its action key: the loan that
 * the details screen offers is added to the stand-in balance once; a subscriber who owes one is
 * offered none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest
class EmergencyLoanTest {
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
        SecurePref.clear()
    }

    @After fun stop() = server.stop()

    /** The loan's details screen, reached as a person does: home (its balance), the loan page (a push), its button. */
    private fun loanDetails(): EmergencyLoanFragment {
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
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { SkiddoStroage.getTotalBalance()?.toDoubleOrNull() == 5.0 }
        val open = Intent(context, MainActivity::class.java).putExtra("data", "Emergency-loan")
        val main = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame)?.view?.findViewById<TextView>(R.id.dataPackExp)?.text?.contains("10 tk") == true }
        main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView().findViewById<Button>(R.id.btnGetLoan)!!.performClick()
        val details = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { (details.supportFragmentManager.findFragmentById(R.id.frame) as? EmergencyLoanFragment)?.view != null }
        return details.supportFragmentManager.findFragmentById(R.id.frame) as EmergencyLoanFragment
    }

    @Test fun theLoanOfferedIsAddedToTheBalanceOnce() {
        server.operator.subscriber(msisdn).balance = 5_00
        val screen = loanDetails()
        val button = screen.requireView().findViewById<Button>(R.id.btnGetLoan)!!
        waitUntil { button.text.toString() == screen.getString(R.string.get_loan, "10") }
        button.performClick()
        waitUntil { server.operator.subscriber(msisdn).balance != 5_00L }
        assertEquals(15_00L, server.operator.subscriber(msisdn).balance)
        // asked again while it is owed, the loan is refused and the screen says so
        button.performClick()
        val title = screen.requireView().findViewById<TextView>(R.id.emergencyLoanTitle)!!
        waitUntil { title.text.toString() == screen.getString(R.string.end_of_the_world) }
        assertEquals(15_00L, server.operator.subscriber(msisdn).balance)
    }

    @Test fun aSubscriberWhoOwesALoanIsOfferedNone() {
        server.operator.subscriber(msisdn).apply { balance = 5_00; loan = 10_00 }
        val screen = loanDetails()
        val button = screen.requireView().findViewById<Button>(R.id.btnGetLoan)!!
        waitUntil { button.text.toString() == screen.getString(R.string.lets_reload) }
        assertEquals(screen.getString(R.string.end_of_the_world),
            screen.requireView().findViewById<TextView>(R.id.emergencyLoanTitle)!!.text.toString())
        button.performClick()
        idle()
        assertEquals(5_00L, server.operator.subscriber(msisdn).balance)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
