package com.priteza.fragment.reward

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.priteza.R
import com.priteza.activity.FaqActivity
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.storage.SkiddoStroage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Reward points shared with another number from the rewards ring screen, confirmed with the code
 * the stand-in sends: they leave the sender's points and reach the receiver's; more than the
 * sender has are refused and move nothing. With none, the page offers a reload instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest
class RewardShareTest {
    private lateinit var host: LoggedInOnStandIn
    private val receiver = "01312345678"
    private fun points(number: String) = host.server.operator.subscriber(number).skitpoints

    @Before fun start() {
        host = LoggedInOnStandIn()
    }

    @After fun stop() = host.stop()

    /** Opens the rewards screen (its action key), its share button, and asks to share [amount] points. */
    private fun share(amount: String): RewardShareFragment {
        host.logIn()
        host.home()
        host.waitUntil { SkiddoStroage.getTotalSkitCoinsLeft() == points(host.msisdn).toString() } // the home's balance card stores them
        assertTrue(SkiddoStroage.isRewardCampaignRunning()) // the settings' rewards_live
        val main = host.open("reward_skitpoints")
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.fullFrame)?.view?.findViewById<Button>(R.id.shareCoinsButton) != null }
        // the card of the points to use, which a tap leaves on this page
        val card = main.supportFragmentManager.findFragmentById(R.id.fullFrame)!!.requireView().findViewById<View>(R.id.available_reward)
        host.waitUntil { card.hasOnClickListeners() }
        host.tap(card)
        assertEquals(points(host.msisdn).toString(), card.findViewById<TextView>(R.id.balanceRewardTextView).text.toString())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fullFrame) is RewardFragment)
        // the question mark explains the points, its dialog going back to the page
        host.tap(main.supportFragmentManager.findFragmentById(R.id.fullFrame)!!.requireView().findViewById(R.id.ask_question))
        host.tap(host.dialogView(R.id.btn_cool_take_me_back))
        host.tap(main.supportFragmentManager.findFragmentById(R.id.fullFrame)!!.requireView().findViewById<Button>(R.id.shareCoinsButton)!!)
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.fullFrame) as? RewardShareFragment)?.view != null }
        val screen = main.supportFragmentManager.findFragmentById(R.id.fullFrame) as RewardShareFragment
        screen.requireView().findViewById<EditText>(R.id.mobileNumber)!!.setText(receiver)
        screen.requireView().findViewById<EditText>(R.id.amountToTopUp)!!.setText(amount)
        host.tap(screen.requireView().findViewById<Button>(R.id.topUpBtnSubmit)!!)
        host.tap(host.dialogView(R.id.okay))
        // the code sent to the subscriber's number, typed into the four boxes
        host.dialogView<EditText>(R.id.et_code_4)
        val otp = host.server.operator.lastOtp(host.msisdn)
        val boxes = listOf(R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4)
        boxes.forEachIndexed { i, id -> host.dialogView<EditText>(id).setText(otp.substring(i, i + 1)) }
        return screen
    }

    @Test fun sharedPointsLeaveTheSenderAndReachTheReceiver() {
        host.server.operator.subscriber(host.msisdn).skitpoints = 100
        share("40")
        host.waitUntil { points(receiver) == 40L }
        assertEquals(60L, points(host.msisdn))
    }

    /** With no points the rewards page gives way to the no-reward page, whose reload a user taps. */
    @Test fun withNoPointsTheNoRewardPageOffersAReload() {
        host.server.operator.subscriber(host.msisdn).skitpoints = 0
        host.logIn()
        host.home()
        val main = host.open("reward_skitpoints")
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.fullFrame) is NoRewardFragment }
        host.tap(main.supportFragmentManager.findFragmentById(R.id.fullFrame)!!.requireView().findViewById<Button>(R.id.reloadButton))
        assertEquals("Reload", host.started(main, com.priteza.activity.MainActivity::class.java).getStringExtra("data"))
    }

    /** With points the page's FAQ line is shown, its link opening the rewards FAQ. */
    @Test fun withPointsThePageLinksToTheRewardsFaq() {
        host.server.operator.subscriber(host.msisdn).skitpoints = 100
        host.logIn()
        host.home()
        host.waitUntil { SkiddoStroage.getTotalSkitCoinsLeft() == "100" }
        val main = host.open("reward_skitpoints")
        var faq: TextView? = null
        host.waitUntil("the FAQ line shown") {
            faq = main.supportFragmentManager.findFragmentById(R.id.fullFrame)?.view?.findViewById(R.id.rewardFAQTextView)
            faq?.text?.isNotEmpty() == true
        }
        assertEquals(main.getString(R.string.rewardFAQText), faq!!.text.toString())
        assertTrue(faq!!.movementMethod is LinkMovementMethod)
        (faq!!.text as Spanned).getSpans(0, 8, ClickableSpan::class.java).single().onClick(faq!!)
        assertEquals("https://www.priteza.com/apivx1/faq/539-rewards", host.started(main, FaqActivity::class.java).getStringExtra("faqUrl"))
    }

    /** None of a share's total is no share of it. */
    @Test fun noneOfATotalIsNoPercent() {
        assertEquals(0f, RewardDetailsFragment().getPercentage(0, 40), 0f)
        assertEquals(25f, RewardDetailsFragment().getPercentage(10, 40), 0f)
    }

    @Test fun moreThanTheSenderHasIsRefused() {
        host.server.operator.subscriber(host.msisdn).skitpoints = 20
        val screen = share("40")
        assertEquals(screen.getString(R.string.regular_skitcoins_low),
            host.dialogView<TextView>(R.id.failMessage).text.toString())
        assertEquals(20L, points(host.msisdn))
        assertEquals(0L, points(receiver))
    }
}
