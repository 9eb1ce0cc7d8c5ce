/*
 * Drives the OTP view model end to end against a local StubServer that this JVM is proxied to. The
 * model is built from the app's real use cases and Retrofit interfaces, and it requests a code on
 * its own for the number held in SkiddoStroage. The test reads that code back from the server's
 * operator and types a wrong one, then the right one. The outcome lives in SkiddoStroage and in
 * the model's UI state, which waitUntil polls because the network calls finish on other threads.
 * The number is stored before the model is built, so the code requested on creation is for that
 * number.
 */
package com.priteza.mygp.migration.login.ui.login.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.priteza.core.android.Contextor
import com.priteza.di.AuthInterceptor
import com.priteza.fragment.waitInSteps
import com.priteza.network.AuthInterface
import com.priteza.service.PritezaCommonApiService
import com.priteza.presenter.AppDownloadRecordUseCaseImpl
import com.priteza.presenter.FreeBundleUseCaseImpl
import com.priteza.presenter.ProfilePresenterImpl
import com.priteza.repository.PritezaCommonApiRepository
import com.priteza.repository.login.GetOTPRepositoryImpl
import com.priteza.repository.login.PostOtpRepositoryImpl
import com.priteza.repository.login.ProfileRepositoryImpl
import com.priteza.repository.profile.GetProfileRepositoryImpl
import com.priteza.service.ProfileService
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.priteza.use_case.login.GetOTPUseCaseImpl
import com.priteza.use_case.login.PostOtpUseCaseImpl
import com.priteza.use_case.login.SaveProfileUsecaseImpl
import com.priteza.use_case.profile.GetProfileUseCaseImpl
import com.priteza.util.DateUtil
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/**
 * Login's code step against the API stand-in: the view model asks for a code for the stored
 * number as it starts, refuses a wrong code by marking the four fields, and with the code that was
 * sent stores the session and moves on to the success screen.
 */
@RunWith(RobolectricTestRunner::class)
class OTPInputScreenViewModelTest {
    /**
     * Started fresh for each test on a free port (0) and set as this JVM's proxy, so the client's
     * calls to the base URL reach it.
     */
    private lateinit var server: StubServer
    private val msisdn = "01712345678"

    @Before fun start() {
        // Contextor must hold the application context before SkiddoStroage or the view model touch
        // storage.
        Contextor.getInstance().init(ApplicationProvider.getApplicationContext())
        server = StubServer.start(0).proxyThisJvm()
    }

    @After fun stop() = server.stop()

    /**
     * Polls the condition every 100 ms through waitInSteps, with what as the label for the awaited
     * state.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) = waitInSteps(what, Duration.ofMillis(100), condition)

    /**
     * Fills the four single-digit fields from the first four characters. A code shorter than four
     * throws StringIndexOutOfBoundsException.
     */
    private fun OTPInputScreenViewModel.type(code: String) {
        onValueChangedField1(code[0].toString())
        onValueChangedField2(code[1].toString())
        onValueChangedField3(code[2].toString())
        onValueChangedField4(code[3].toString())
    }

    @Test fun aWrongCodeMarksTheFieldsTheSentOneLogsIn() {
        SkiddoStroage.setMsisdn(msisdn)
        val model = otpInputScreenViewModel()
        // lastOtp may throw until the code request has reached the server. runCatching turns that
        // into null, so the poll keeps going instead of failing.
        waitUntil("a code was sent") { runCatching { server.operator.lastOtp(msisdn) }.getOrNull() != null }
        val sent = server.operator.lastOtp(msisdn)

        // The wrong code always differs from the sent one: if the server sent 0000 the test types
        // 1111, otherwise 0000.
        model.type(if (sent == "0000") "1111" else "0000")
        assertTrue(model.isEnabled())
        model.performContinueButtonClick()
        waitUntil("the fields are marked") { model.otpInputScreenUIState.value.isErrorForOTPField }
        assertFalse(model.isEnabled())
        assertFalse(model.otpInputScreenUIState.value.navigateToSuccessScreen)

        // Retyping replaces each field's digit, which is expected to enable continue again after
        // the fields were marked.
        model.type(sent)
        assertTrue(model.isEnabled())
        model.performContinueButtonClick()
        waitUntil("the success screen is next") { model.otpInputScreenUIState.value.navigateToSuccessScreen }
        assertTrue(SkiddoStroage.getAuth().startsWith("Bearer "))
        // the saved profile brings the number back in its international form
        assertEquals("88$msisdn", SkiddoStroage.getMsisdn())
    }
}

/** As the generated component builds it; the number step's test takes it as the next screen. */
internal fun otpInputScreenViewModel(): OTPInputScreenViewModel {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Uses the app's AuthInterceptor rather than the test-local header interceptor the other tests
    // build. Both Retrofit interfaces share this one client.
    val retrofit = Retrofit.Builder().baseUrl("https://www.mobile-operator.example/apivx1/")
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create()).build()
    val auth = retrofit.create(AuthInterface::class.java)
    val profile = retrofit.create(ProfileService::class.java)
    // Arguments follow the view model's constructor order. The application is passed twice, and
    // each profile use case gets its own ProfilePresenterImpl.
    return OTPInputScreenViewModel(
        app,
        PostOtpUseCaseImpl(PostOtpRepositoryImpl(auth)),
        FreeBundleUseCaseImpl(ProfilePresenterImpl(profile)),
        AppDownloadRecordUseCaseImpl(ProfilePresenterImpl(profile)),
        GetProfileUseCaseImpl(GetProfileRepositoryImpl(profile)),
        GetOTPUseCaseImpl(GetOTPRepositoryImpl(auth)),
        SaveProfileUsecaseImpl(ProfileRepositoryImpl(DateUtil())),
        PritezaCommonApiRepository(retrofit.create(PritezaCommonApiService::class.java)),
        app
    )
}
