package com.priteza.mygp.migration.balance_share.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.priteza.network.BalanceTransferInterface
import com.priteza.repository.balance_transfer.BalanceTransferRegisterRepositoryImpl
import com.priteza.repository.balance_transfer.BalanceTransferSetPinRepositoryImpl
import com.priteza.stubserver.StubServer
import com.priteza.use_case.balance_transfer.BalanceTransferRegisterUseCaseImpl
import com.priteza.use_case.balance_transfer.BalanceTransferSetPinUseCaseImpl
import okhttp3.OkHttpClient
import org.junit.After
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
 * Balance share's PIN (J24) against the API stand-in: registering sets it; changing it needs the
 * old PIN and the new one typed twice, and a mismatch is caught before anything is sent.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceSharePinTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
    }

    @After fun stop() = server.stop()

    private fun api(): BalanceTransferInterface {
        val msisdn = "01712345678"
        val token = server.operator.login(msisdn, server.operator.sendOtp(msisdn)).access
        return Retrofit.Builder().baseUrl("https://www.mobile-operator.example/apivx1/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(BalanceTransferInterface::class.java)
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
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
}
