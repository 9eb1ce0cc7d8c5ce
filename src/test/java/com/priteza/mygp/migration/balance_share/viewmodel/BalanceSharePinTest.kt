/*
 * Tests the balance-share view models against a StubServer and, in the last test, the
 * balance-share pages inside MainActivity. LoggedInOnStandIn provides the server and the host, and
 * retrofit logs the first number in and adds its bearer token to every request. The view models
 * are built on that Retrofit with their repositories and use cases, and each step waits on their
 * UI state, since their calls finish asynchronously. The Compose test moves frames by hand through
 * frames, tapText and alert. Server balances are held in hundredths of a taka, so 100_00 is Tk
 * 100.
 */
package com.priteza.mygp.migration.balance_share.viewmodel

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.activity.SplashActivity
import com.priteza.core.android.Contextor
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.fragment.waitInSteps
import com.priteza.network.BalanceTransferInterface
import com.priteza.repository.balance_transfer.BalanceTransferCreditRepositoryImpl
import com.priteza.repository.balance_transfer.BalanceTransferRegisterRepositoryImpl
import com.priteza.repository.balance_transfer.BalanceTransferSetPinRepositoryImpl
import com.priteza.service.DataBreakDownService
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.priteza.use_case.balance_transfer.BalanceTransferCreditTransferUseCaseImpl
import com.priteza.util.BalanceUtil
import com.priteza.use_case.balance_transfer.BalanceTransferRegisterUseCaseImpl
import com.priteza.use_case.balance_transfer.BalanceTransferSetPinUseCaseImpl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/**
 * Balance share against the API stand-in: registering sets the PIN; changing it needs the
 * old PIN and the new one typed twice, and a mismatch is caught before anything is sent. A transfer
 * with the PIN moves the amount from the sender's main balance to the receiver's; a wrong PIN or a
 * balance short of it moves nothing. From the "Balance-share" key, registering again is told the
 * password is there already, and a wrong PIN is refused without ending the session.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of their own (the Compose tests): what their screens leave in a sandbox must not reach the other tests
@Config(instrumentedPackages = ["com.squareup.picasso", "retrofit2"])
class BalanceSharePinTest {
    private lateinit var host: LoggedInOnStandIn
    private lateinit var server: StubServer
    /** The screens are Compose, in the main screen's page. */
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun start() {
        // Contextor must hold the application context before the host and the view models are
        // made.
        Contextor.getInstance().init(ApplicationProvider.getApplicationContext())
        host = LoggedInOnStandIn()
        server = host.server
    }

    @After fun stop() = host.stop()

    /**
     * Each call logs in again with the server's own OTP and builds a client whose interceptor adds
     * that bearer token to every request.
     */
    private fun retrofit(): Retrofit {
        val msisdn = "01712345678"
        val token = server.operator.login(msisdn, server.operator.sendOtp(msisdn)).access
        return Retrofit.Builder().baseUrl("https://www.mobile-operator.example/apivx1/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    private fun api() = retrofit().create(BalanceTransferInterface::class.java)

    private fun waitUntil(what: String, condition: () -> Boolean) = waitInSteps(what, Duration.ofMillis(50), condition)

    @Test fun registerThenChangeThePin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val api = api()

        val register = BalanceShareRegisterViewModel(app, BalanceTransferRegisterUseCaseImpl(BalanceTransferRegisterRepositoryImpl(api)))
        // Three digits leave continue disabled; four enable it.
        register.onValueChanged("123")
        assertFalse(register.continueButtonEnabled())
        register.onValueChanged("1234")
        assertTrue(register.continueButtonEnabled())
        // Registers 1234 as the PIN, the old PIN accepted further down; isSuccess is set once the
        // call returns.
        register.invokeRegisterApi()
        waitUntil("registered") { register.balanceShareRegisterUiState.value.isSuccess }

        val change = BalanceShareChangePasswordViewModel(app, BalanceTransferSetPinUseCaseImpl(BalanceTransferSetPinRepositoryImpl(api)))
        change.onValueChangedOldPassword("1234")
        change.onValueChangedNewPassWord("5678")
        // A confirmation of 5679 against a new PIN of 5678.
        change.onValueChangeConfirmPassword("5679")
        change.callSetPin()
        // Asserted at once, with no wait: the mismatch is caught in the view model before any
        // request goes out.
        assertTrue(change.balanceShareChangePasswordUiState.value.confirmPasswordError)

        // The old PIN is now wrong while the new PIN and its confirmation match at 5678, so the
        // request is sent and the server refuses it.
        change.onValueChangedOldPassword("9999")
        change.onValueChangeConfirmPassword("5678")
        change.callSetPin()
        waitUntil("a wrong old PIN is refused") { change.balanceShareChangePasswordUiState.value.oldPinWrongError }
        assertFalse(change.balanceShareChangePasswordUiState.value.showSuccess)

        // Clears the error flags so the state after the next call is not mixed with this refusal.
        change.resetShowError()
        change.onValueChangedOldPassword("1234")
        // The right old PIN; the new PIN and its confirmation are still 5678 from above.
        change.callSetPin()
        waitUntil("the PIN is changed") { change.balanceShareChangePasswordUiState.value.showSuccess }
    }

    @Test fun aTransferWithThePinMovesTheAmountAndNothingElseDoes() {
        val retrofit = retrofit()
        val sender = server.operator.subscriber("01712345678")
        val receiver = server.operator.subscriber("01312345678")
        // The PIN the server checks against the sender's transfers.
        sender.transferPin = "1234"
        // the home's balance card keeps the main balance that the screen checks an amount against
        SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(
            retrofit.create(DataBreakDownService::class.java).accountInfo.execute().body()))
        val api = retrofit.create(BalanceTransferInterface::class.java)
        val share = BalanceShareInputViewModel(ApplicationProvider.getApplicationContext(),
            BalanceTransferCreditTransferUseCaseImpl(BalanceTransferCreditRepositoryImpl(api)))
        val state = share.balanceShareInputScreenUiState
        // Every send clears old errors and fills in the receiver, amount and PIN afresh, so one
        // attempt's flags do not carry into the next.
        fun send(amount: String, pin: String) {
            share.resetShowError()
            share.onValueChanged("01312345678")
            share.onAmountChange(amount)
            share.onPasswordChanged(pin)
            share.callCreditTransferApi()
        }

        send("50", "9999")
        waitUntil("a wrong PIN is refused") { state.value.showError }
        // The refused transfer left both balances at Tk 100.
        assertEquals(listOf(100_00L, 100_00L), listOf(sender.balance, receiver.balance))

        send("50", "1234")
        waitUntil("sent") { state.value.showSuccess }
        // Tk 50 and the Tk 2 fee leave the sender; Tk 50 reaches the receiver
        assertEquals(listOf(48_00L, 150_00L), listOf(sender.balance, receiver.balance))

        // the screen still counts Tk 50 left, the fee unknown to it: the stand-in refuses Tk 49 and the fee
        share.resetShowSuccess()
        // The resetShowSuccess just before clears the earlier success, so the assertFalse below
        // speaks only of this attempt.
        send("49", "1234")
        // Either flag counts as the refusal, whether it comes from the server's answer or from the
        // screen's own check.
        waitUntil("too little balance is refused") { state.value.showError || state.value.insuffientBalance }
        assertFalse(state.value.showSuccess)
        // more than the screen counts is caught before anything is sent
        send("60", "1234")
        // Checked with no wait: Tk 60 is more than the Tk 50 the screen counts, so nothing is
        // sent.
        assertTrue(state.value.insufficientAmountAlert)
        // Still Tk 48 and Tk 150, the balances after the one successful transfer.
        assertEquals(listOf(48_00L, 150_00L), listOf(sender.balance, receiver.balance))
    }

    @Test fun registeringAgainFindsThePasswordThereAndAWrongPinKeepsTheSession() {
        // This test works on the host's logged-in session rather than on retrofit.
        host.logIn()
        val sender = server.operator.subscriber(host.msisdn)
        sender.transferPin = "1234"
        // frames come on their own, as in StartTest: the Compose test's idling waits for them
        ShadowChoreographer.setPaused(false)
        // With autoAdvance off, the Compose clock moves only inside frames and tapText.
        compose.mainClock.autoAdvance = false
        // the home's balance card keeps the main balance that the share page checks an amount against
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            host.context.packageManager.getLaunchIntentForPackage(host.context.packageName)).also { host.screens += it }.setup().get()
        // The splash is done once it has started its next activity, which is then built from that
        // intent; every activity built is added to host.screens.
        host.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .also { host.screens += it }.setup().get()
        host.waitUntil { shadowOf(opened).peekNextStartedActivity() != null } // its "Balance" opens the home anew
        // The home opened anew from the first MainActivity; its balance card loads the main
        // balance awaited next.
        host.screens += Robolectric.buildActivity(MainActivity::class.java, shadowOf(opened).nextStartedActivity).setup()
        // Waits until the stored total balance reads 100.0, the sender's 100_00 in taka.
        frames { SkiddoStroage.getTotalBalance()?.toDoubleOrNull() == 100.0 }
        // The refresh token at this point, compared at the end to show that none was refreshed.
        val session = SkiddoStroage.getRefreshToken()
        // A MainActivity opened with "Balance-share" as its data extra, which shows the share
        // page.
        host.screens += Robolectric.buildActivity(MainActivity::class.java,
            Intent(host.context, MainActivity::class.java).putExtra("data", "Balance-share")).setup()

        // The get-password text sits at the end of the scrolling share page.
        tapText(R.string.get_password, scrolled = true)
        frames { shown(hasText("Set Password")) && !shown(hasText("Balance Share")) }
        // The set-password page's only text field takes the PIN.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("5678")
        tapText(R.string.register_now)
        // The sender already has a transfer PIN, so registering is answered with the
        // already-have-password alert.
        assertEquals(host.context.getString(R.string.already_have_password_balance_transfer), alert(R.id.tv_success_title))
        // The alert's button closes it and returns to the share page, which is awaited next.
        host.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_apply_code)!!)

        frames { shown(hasText("Balance Share")) && !shown(hasText("Set Password")) }
        val fields = compose.onAllNodes(hasSetTextAction())
        // On the share page the fields are, in order, receiver, amount and PIN.
        fields[0].performTextInput("01312345678")
        fields[1].performTextInput("50")
        fields[2].performTextInput("9999")
        tapText(R.string.share_now, scrolled = true)
        // For a wrong PIN the alert's title is the uh_oh string and its description is the
        // server's message.
        assertEquals(host.context.getString(R.string.uh_oh), alert(R.id.tv_success_title))
        assertEquals("wrong PIN", alert(R.id.tv_description))
        // the refusal is no expired token: nothing was refreshed, nothing moved
        assertEquals(session, SkiddoStroage.getRefreshToken())
        assertEquals(listOf(100_00L, 100_00L), listOf(sender.balance, server.operator.subscriber("01312345678").balance))
    }

    /** Steps the looper and the Compose clock until the condition holds. */
    private fun frames(condition: () -> Boolean) = host.waitUntil {
        // Each step moves the Compose clock by 100 ms before checking, so animations and delays
        // move on between checks.
        compose.mainClock.advanceTimeBy(100)
        condition()
    }

    /**
     * True when at least one node matches.
     */
    private fun shown(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /** Taps a text; on the share page, which scrolls, after a swipe up to its end, as a user scrolls to it. */
    private fun tapText(id: Int, scrolled: Boolean = false) {
        val label = hasText(host.context.getString(id))
        frames { shown(label) }
        // Taken before the swipe; the interaction looks the node up again when it is clicked.
        val node = compose.onAllNodes(label)[0]
        if (scrolled) {
            // Swipes up on the first scrollable node that holds the label, bringing the label onto
            // the screen.
            compose.onAllNodes(hasScrollAction() and hasAnyDescendant(label))[0].performTouchInput { swipeUp() }
            // Ten steps of 100 ms let the scroll settle before the click.
            repeat(10) { compose.mainClock.advanceTimeBy(100) }
        }
        node.performClick()
    }

    /** A text of the next balance-share alert. */
    private fun alert(id: Int): String {
        // Waits for the latest dialog to be showing with a success-title view, which marks it as a
        // balance-share alert.
        frames { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_success_title) != null }
        // Reads the given text view from that same dialog.
        return ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.text.toString()
    }
}
