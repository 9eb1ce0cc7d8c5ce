package com.priteza.mygp.migration.balance_share.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.priteza.core.android.Contextor
import com.priteza.network.BalanceTransferInterface
import com.priteza.repository.balance_transfer.BalanceTransferCreditRepositoryImpl
import com.priteza.repository.balance_transfer.BalanceTransferRegisterRepositoryImpl
import com.priteza.repository.balance_transfer.BalanceTransferSetPinRepositoryImpl
import com.priteza.service.DataBreakDownService
import com.priteza.storage.SecurePref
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/**
 * Balance share (J24) against the API stand-in: registering sets the PIN; changing it needs the
 * old PIN and the new one typed twice, and a mismatch is caught before anything is sent. A transfer
 * with the PIN moves the amount from the sender's main balance to the receiver's; a wrong PIN or a
 * balance short of it moves nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceSharePinTest {
    private lateinit var server: StubServer

    @Before fun start() {
        Contextor.getInstance().init(ApplicationProvider.getApplicationContext())
        SecurePref.clear()
        server = StubServer.start(0).proxyThisJvm()
    }

    @After fun stop() = server.stop()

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

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(what, condition())
    }

    @Test fun registerThenChangeThePin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val api = api()

        val register = BalanceShareRegisterViewModel(app, BalanceTransferRegisterUseCaseImpl(BalanceTransferRegisterRepositoryImpl(api)))
        register.onValueChanged("123")
        assertFalse(register.continueButtonEnabled())
        register.onValueChanged("1234")
        assertTrue(register.continueButtonEnabled())
        register.invokeRegisterApi()
        waitUntil("registered") { register.balanceShareRegisterUiState.value.isSuccess }

        val change = BalanceShareChangePasswordViewModel(app, BalanceTransferSetPinUseCaseImpl(BalanceTransferSetPinRepositoryImpl(api)))
        change.onValueChangedOldPassword("1234")
        change.onValueChangedNewPassWord("5678")
        change.onValueChangeConfirmPassword("5679")
        change.callSetPin()
        assertTrue(change.balanceShareChangePasswordUiState.value.confirmPasswordError)

        change.onValueChangedOldPassword("9999")
        change.onValueChangeConfirmPassword("5678")
        change.callSetPin()
        waitUntil("a wrong old PIN is refused") { change.balanceShareChangePasswordUiState.value.showError }
        assertFalse(change.balanceShareChangePasswordUiState.value.showSuccess)

        change.resetShowError()
        change.onValueChangedOldPassword("1234")
        change.callSetPin()
        waitUntil("the PIN is changed") { change.balanceShareChangePasswordUiState.value.showSuccess }
    }

    @Test fun aTransferWithThePinMovesTheAmountAndNothingElseDoes() {
        val retrofit = retrofit()
        val sender = server.operator.subscriber("01712345678")
        val receiver = server.operator.subscriber("01312345678")
        sender.transferPin = "1234"
        // the home's balance card keeps the main balance that the screen checks an amount against
        SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(
            retrofit.create(DataBreakDownService::class.java).accountInfo.execute().body()))
        val api = retrofit.create(BalanceTransferInterface::class.java)
        val share = BalanceShareInputViewModel(ApplicationProvider.getApplicationContext(),
            BalanceTransferCreditTransferUseCaseImpl(BalanceTransferCreditRepositoryImpl(api)))
        val state = share.balanceShareInputScreenUiState
        fun send(amount: String, pin: String) {
            share.resetShowError()
            share.onValueChanged("01312345678")
            share.onAmountChange(amount)
            share.onPasswordChanged(pin)
            share.callCreditTransferApi()
        }

        send("50", "9999")
        waitUntil("a wrong PIN is refused") { state.value.showError }
        assertEquals(listOf(100_00L, 100_00L), listOf(sender.balance, receiver.balance))

        send("50", "1234")
        waitUntil("sent") { state.value.showSuccess }
        // Tk 50 and the Tk 2 fee leave the sender; Tk 50 reaches the receiver
        assertEquals(listOf(48_00L, 150_00L), listOf(sender.balance, receiver.balance))

        // the screen still counts Tk 50 left, the fee unknown to it: the stand-in refuses Tk 49 and the fee
        share.resetShowSuccess()
        send("49", "1234")
        waitUntil("too little balance is refused") { state.value.showError || state.value.insuffientBalance }
        assertFalse(state.value.showSuccess)
        // more than the screen counts is caught before anything is sent
        send("60", "1234")
        assertTrue(state.value.insufficientAmountAlert)
        assertEquals(listOf(48_00L, 150_00L), listOf(sender.balance, receiver.balance))
    }
}
