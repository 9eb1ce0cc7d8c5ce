/*
 * Walks a low-balance subscriber from the home to the emergency-loan details screen, then checks
 * both the home's loan card and the balance held by host.server. loanDetails() logs in, opens the
 * home and remembers it in home, opens the loan page by its key, taps its button and builds the
 * MainActivity that the tap starts. homeShowsTheLoanCard() inspects that remembered home, so it
 * must run after loanDetails(). Balances are in hundredths: 5_00 is 5.00, and the loan adds 10_00.
 */
package com.priteza.fragment

import android.widget.Button
import android.widget.TextView
import com.priteza.R
import com.priteza.activity.MainActivity
import org.junit.After
import com.priteza.storage.SkiddoStroage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The emergency loan of a subscriber with little balance, offered on the home (a card the stand-in's
 * home holds while a loan may be taken) and opened by its action key: the loan that
 * the details screen offers is added to the stand-in balance once; a subscriber who owes one is
 * offered none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest
class EmergencyLoanTest {
    private lateinit var host: LoggedInOnStandIn
    /**
     * Looked up anew on every read, so each check sees the server's current record.
     */
    private val subscriber get() = host.server.operator.subscriber(host.msisdn)

    @Before fun start() {
        host = LoggedInOnStandIn()
    }

    @After fun stop() = host.stop()

    /** The home the subscriber saw first. */
    private lateinit var home: MainActivity
    private fun homeShowsTheLoanCard(): Boolean {
        // Waits for the features fragment first, since the card is judged only once the home's
        // widgets have been added.
        host.waitUntil { home.supportFragmentManager.fragments.any { it is HomeScreenFeaturesFragment } } // its widgets are in
        return home.supportFragmentManager.fragments.any { it is EmergencyLoanonHomeScreenFragment }
    }

    /** The loan's details screen, reached as a person does: home (its balance), the loan page (a push), its button. */
    private fun loanDetails(): EmergencyLoanFragment {
        host.logIn()
        home = host.home()
        val main = host.open("Emergency-loan")
        // Ready once the loan page shows the 10 tk amount; the button is tapped only then.
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame)?.view?.findViewById<TextView>(R.id.dataPackExp)?.text?.contains("10 tk") == true }
        host.tap(main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView().findViewById<Button>(R.id.btnGetLoan)!!)
        // The details screen is the MainActivity that the tap started, built from the next intent
        // recorded on main.
        val details = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        host.waitUntil { (details.supportFragmentManager.findFragmentById(R.id.frame) as? EmergencyLoanFragment)?.view != null }
        return details.supportFragmentManager.findFragmentById(R.id.frame) as EmergencyLoanFragment
    }

    @Test fun theLoanOfferedIsAddedToTheBalanceOnce() {
        // Set before the screens open, so that they read the low balance.
        subscriber.balance = 5_00
        val screen = loanDetails()
        assertTrue("the home offers the loan", homeShowsTheLoanCard())
        val button = screen.requireView().findViewById<Button>(R.id.btnGetLoan)!!
        host.waitUntil { button.text.toString() == screen.getString(R.string.get_loan, "10") }
        host.tap(button)
        // The balance changes only once the server has granted the loan: 5_00 plus 10_00 gives
        // 15_00.
        host.waitUntil { subscriber.balance != 5_00L }
        assertEquals(15_00L, subscriber.balance)
        // asked again while it is owed, the loan is refused and the screen says so
        host.tap(button)
        val title = screen.requireView().findViewById<TextView>(R.id.emergencyLoanTitle)!!
        host.waitUntil { title.text.toString() == screen.getString(R.string.end_of_the_world) }
        assertEquals(15_00L, subscriber.balance)
    }

    @Test fun aSubscriberWhoOwesALoanIsOfferedNone() {
        subscriber.apply { balance = 5_00; loan = 10_00 }
        val screen = loanDetails()
        assertFalse("the home offers no loan", homeShowsTheLoanCard())
        val button = screen.requireView().findViewById<Button>(R.id.btnGetLoan)!!
        host.waitUntil { button.text.toString() == screen.getString(R.string.lets_reload) }
        assertEquals(screen.getString(R.string.end_of_the_world),
            screen.requireView().findViewById<TextView>(R.id.emergencyLoanTitle)!!.text.toString())
        host.tap(button)
        // Runs 100 ms of the main looper, so a request made by the tap could land before the
        // balance is checked.
        host.idle()
        assertEquals(5_00L, subscriber.balance)
    }
}
