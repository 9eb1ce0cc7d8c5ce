/*
 * Logs in through the OTP use cases against StubServer, then checks that the logout use case ends
 * the session on the server. Its flow emits LOADING then SUCCESS, the old token is refused on the
 * balance endpoint, and a second logout still reports success. The token sits in the mutable auth
 * field, which the client's interceptor reads on every request, so login must run before any call
 * that needs it.
 */
package com.priteza.repository

import com.priteza.data.remote.login.PostRequestOTP
import com.priteza.logout.data.api.LogoutApiService
import com.priteza.logout.data.mapper.LogoutRepositoryToDomainModelMapperImpl
import com.priteza.logout.data.repo.LogoutRepoImpl
import com.priteza.logout.data.usecase.LogoutUseCaseImpl
import com.priteza.network.AuthInterface
import com.priteza.repository.login.GetOTPRepositoryImpl
import com.priteza.repository.login.PostOtpRepositoryImpl
import com.priteza.state.STATE
import com.priteza.stubserver.StubServer
import com.priteza.use_case.login.GetOTPUseCaseImpl
import com.priteza.use_case.login.PostOtpUseCaseImpl
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Against the API stand-in, with the app's Retrofit interfaces on its base URL: logging out
 * ends the session on the server. (The data details tab is DataDetailsTabViewmodelTest's.)
 */
@RunWith(RobolectricTestRunner::class)
class LogoutSessionTest {
    private lateinit var server: StubServer
    /**
     * Empty means no Authorization header is sent. login sets it, and the interceptor reads it per
     * request, so later calls on the same client pick it up.
     */
    private var auth = ""
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { if (auth.isNotEmpty()) header("Authorization", auth) }.build())
    }.build()
    private val retrofit = Retrofit.Builder().baseUrl("https://www.mobile-operator.example/apivx1/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
    }

    @After fun stop() = server.stop()

    /**
     * Requests a code, reads it back from the server's operator and posts it. last() waits for the
     * final emission of each flow, and data!! throws if the post ended without a session.
     */
    private fun login(msisdn: String) = runBlocking {
        val api = retrofit.create(AuthInterface::class.java)
        GetOTPUseCaseImpl(GetOTPRepositoryImpl(api)).invoke(msisdn).last()
        val session = PostOtpUseCaseImpl(PostOtpRepositoryImpl(api))
            .invoke(PostRequestOTP(server.operator.lastOtp(msisdn), msisdn)).last().data!!
        auth = "Bearer " + session.access_token
    }

    @Test fun logoutEndsTheSession() = runBlocking {
        login("01311111111")
        val logout = LogoutUseCaseImpl(LogoutRepoImpl(retrofit.create(LogoutApiService::class.java),
            LogoutRepositoryToDomainModelMapperImpl()))
        // toList collects every emission, so the assertion checks the LOADING state as well as the
        // final SUCCESS.
        val states = logout.invoke().toList()
        assertEquals(listOf(STATE.LOADING, STATE.SUCCESS), states.map { it.state })
        assertEquals(true, states.last().data!!.success)

        // the old token no longer opens the account; a logout with it has no session left and is taken
        val balance = okhttp3.Request.Builder().url("https://www.mobile-operator.example/apivx1/priteza/api/account/v1/balance").build()
        // Sent on the raw client with the old header still set, so a 401 shows the server dropped
        // that token.
        assertEquals(401, client.newCall(balance).execute().use { it.code })
        // Success here means a logout whose token has no session left is still accepted rather
        // than refused.
        assertEquals(true, logout.invoke().last().data!!.success)
    }
}
