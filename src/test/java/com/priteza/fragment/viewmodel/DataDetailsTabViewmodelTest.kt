/*
 * Tests DataDetailsTabViewmodel through its real chain of Retrofit service, repository and use
 * case. The chain runs against a StubServer started on port 0 and hooked in through proxyThisJvm.
 * Packs are first bought through ActiveAPIInterface using a session made directly at the server.
 * The view model is then built, and loaded polls the main looper until its state stops loading.
 * The tests read the state's grouping, pack names, remaining amount and validity, or its error
 * flag when the token is not a session.
 */
package com.priteza.fragment.viewmodel

import android.os.Looper
import com.priteza.fragment.usecase.DataDetailsTabUseCase
import com.priteza.interfaces.ActiveAPIInterface
import com.priteza.model.ActiveBundleRequestModel
import com.priteza.model.datadetails.DataDetailsModel
import com.priteza.network.DataDetailsApiService
import com.priteza.repository.DataDetailsRepositoryImpl
import com.priteza.stubserver.StubServer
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

/**
 * The data details tab: its view model fetches the balance details from the API stand-in
 * through the use case and repository, and holds each pack under the tab it belongs to.
 */
@RunWith(RobolectricTestRunner::class)
class DataDetailsTabViewmodelTest {
    private lateinit var server: StubServer

    @Before fun start() {
        // Port 0 lets the system pick a free port.
        server = StubServer.start(0).proxyThisJvm()
    }

    @After fun stop() = server.stop()

    /**
     * Each Retrofit adds the given token as a Bearer Authorization header on every request through
     * an OkHttp interceptor; the same builder serves both the view model's service and the test's
     * pack purchases.
     */
    private fun api(token: String): Retrofit = Retrofit.Builder()
        .baseUrl("https://www.mobile-operator.example/apivx1/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create()).build()

    private fun loaded(token: String): DataDetailsTabViewmodel {
        val viewModel = DataDetailsTabViewmodel(DataDetailsTabUseCase(
            DataDetailsRepositoryImpl(api(token).create(DataDetailsApiService::class.java))))
        // Polls for up to 30 seconds: idling the main looper runs work queued on it, and the short
        // sleep gives the HTTP call time to answer between idles.
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.state.value.loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the deadline passed while still loading, the test fails here with "still loading".
        assertFalse("still loading", viewModel.state.value.loading)
        return viewModel
    }

    @Test fun packsComeGroupedInternetVoiceSmsWithTheirExpiry() {
        val msisdn = "01712345678"
        // Sends an OTP and logs in with it directly at the server, keeping only the access token.
        val token = server.operator.login(msisdn, server.operator.sendOtp(msisdn)).access
        val packs = api(token).create(ActiveAPIInterface::class.java)
        for (code in listOf("SMS200", "DATA1GB3D")) {
            // Each purchase must report status true before the view model loads.
            assertTrue(packs.getActiveBundles(ActiveBundleRequestModel(code, "data", msisdn)).execute().body()!!.status)
        }

        val state = loaded(token).state.value
        assertFalse(state.isError)
        // bought SMS first, yet the internet pack leads: the tabs take internet, voice, SMS in turn
        assertEquals(listOf("1 GB Internet, 3 days", "200 SMS, 30 days"), state.dataDetailsModel.map { it.packName })
        // The first entry must be of the internet type and the second of the SMS type.
        assertTrue(state.dataDetailsModel[0] is DataDetailsModel.DataDetailsInternet)
        assertTrue(state.dataDetailsModel[1] is DataDetailsModel.DataDetailsSMS)
        assertEquals("200 SMS", state.dataDetailsModel[1].remaining)
        // Every validity must begin with a date and time: four digits, a dash, two digits, a dash,
        // two digits, then T.
        assertTrue(state.dataDetailsModel.all { it.validity.matches(Regex("\\d{4}-\\d\\d-\\d\\dT.*")) })
    }

    @Test fun aRefusedFetchEndsInTheErrorState() {
        // The server refuses a token that is not a session; the view model still stops loading,
        // sets the error flag and holds no packs.
        val state = loaded("not-a-session").state.value
        assertTrue(state.isError)
        assertTrue(state.dataDetailsModel.isEmpty())
    }
}
