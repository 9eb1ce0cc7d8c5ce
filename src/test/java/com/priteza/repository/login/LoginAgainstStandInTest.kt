package com.priteza.repository.login

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.priteza.R
import com.priteza.chat.ChatMessage
import com.priteza.chat.ChatMessageAdapter
import com.priteza.data.remote.login.PostRequestOTP
import com.priteza.data.remote.login.RefreshTokenRequestModel
import com.priteza.interfaces.ActiveAPIInterface
import com.priteza.model.ActiveBundleRequestModel
import com.priteza.network.AuthInterface
import com.priteza.network.RefreshTokenApiService
import com.priteza.network.UsageHistoryApiService
import com.priteza.state.STATE
import com.priteza.stubserver.StubServer
import com.priteza.use_case.login.GetOTPUseCaseImpl
import com.priteza.use_case.login.PostOtpUseCaseImpl
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The login use cases and the app's Retrofit interfaces, built on the app's base URL as its network
 * module builds them, against the API stand-in (stubs/server) reached by the JVM's proxy and trust
 * store settings: log in with the code the stand-in sent, then read that subscriber's balance.
 */
@RunWith(RobolectricTestRunner::class)
class LoginAgainstStandInTest {
    // started in the test's sandbox, where Robolectric has put Conscrypt first: the stand-in's TLS is then Conscrypt's too
    private lateinit var server: StubServer

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
    }

    @After fun stop() = server.stop()

    private var auth = ""
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { if (auth.isNotEmpty()) header("Authorization", auth) }.build())
    }.build()
    private val retrofit = Retrofit.Builder().baseUrl("https://www.mobile-operator.example/apivx1/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val authApi = retrofit.create(AuthInterface::class.java)

    private fun login(msisdn: String, code: (String) -> String) = runBlocking {
        assertEquals(STATE.SUCCESS, GetOTPUseCaseImpl(GetOTPRepositoryImpl(authApi)).invoke(msisdn).last().state)
        PostOtpUseCaseImpl(PostOtpRepositoryImpl(authApi)).invoke(PostRequestOTP(code(server.operator.lastOtp(msisdn)), msisdn)).last()
    }

    /** Main balance in taka, from the balance endpoint's MAIN account (microTaka). */
    private fun mainBalance(): Double {
        val body = client.newCall(Request.Builder()
            .url("https://www.mobile-operator.example/apivx1/priteza/api/account/v1/balance").build()).execute()
            .use { it.body!!.string() }
        val main = JsonParser.parseString(body).asJsonObject["payload"].asJsonArray.map { it.asJsonObject }
            .first { it["category"].asString == "MAIN" }
        return main["balance"].asDouble / main["unit"].asJsonObject["relation"].asDouble
    }

    @Test fun logsInWithTheSentCodeThenReadsAndSpendsTheBalance() = runBlocking {
        val session = login("01712345678") { it }
        assertEquals(STATE.SUCCESS, session.state)
        auth = "Bearer " + session.data!!.access_token
        assertEquals(100.0, mainBalance(), 0.001)

        val packs = retrofit.create(ActiveAPIInterface::class.java)
        val bought = packs.getActiveBundles(ActiveBundleRequestModel("DATA1GB3D", "data", "01712345678")).execute()
        assertTrue(bought.body()!!.status)
        assertEquals(51.0, mainBalance(), 0.001)
        val history = retrofit.create(UsageHistoryApiService::class.java).fetchUsageHistory().body()!!
        val purchases = history.cdr.first { it.slug == "pack-history" }.data
        assertEquals("49.00", purchases.single().usageCharge)

        // two more cost 98 of the 51 left: the second is refused and nothing is taken for it
        assertTrue(packs.getActiveBundles(ActiveBundleRequestModel("DATA1GB3D", "data", "01712345678")).execute().isSuccessful)
        val refused = packs.getActiveBundles(ActiveBundleRequestModel("DATA1GB3D", "data", "01712345678")).execute()
        assertFalse(refused.body()!!.status) // a refusal, as the app's screens read it
        assertEquals(2.0, mainBalance(), 0.001)
    }

    @Test fun wrongCodeIsRefusedAndAnExpiredTokenIsRefreshedOnce() = runBlocking {
        val wrong = login("01311111111") { if (it == "0000") "1111" else "0000" }
        assertEquals(STATE.ERROR, wrong.state)
        assertEquals(401, wrong.error!!.httpCode)

        val session = login("01311111111") { it }.data!!
        auth = "Bearer " + session.access_token
        server.operator.expireAccessToken(session.access_token)
        assertEquals(401, mainBalanceCode())

        val refreshApi = retrofit.create(RefreshTokenApiService::class.java)
        val renewed = refreshApi.postRefreshToken(RefreshTokenRequestModel(session.refresh_token!!)).body()!!
        auth = "Bearer " + renewed.access_token
        assertEquals(100.0, mainBalance(), 0.001)
        assertFalse(refreshApi.postRefreshToken(RefreshTokenRequestModel(session.refresh_token!!)).isSuccessful)
    }

    private fun mainBalanceCode() = client.newCall(Request.Builder()
        .url("https://www.mobile-operator.example/apivx1/priteza/api/account/v1/balance").build()).execute().use { it.code }

    /** The chat login's row that counts down to the code's resend, built again while it counts, as a list rebuilds its rows. */
    @Test fun theResendCountdownRowBuiltAgainCountsOnFromWhereItWas() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val adapter = ChatMessageAdapter(context, mutableListOf(ChatMessage("", false, false, 8)))
        val list = FrameLayout(context)
        adapter.getView(0, null, list)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val row = adapter.getView(0, null, list).findViewById<TextView>(R.id.message)
        val shown = mutableListOf<String>()
        repeat(4) { // read halfway through each of the next seconds
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            shown.add(row.text.toString())
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        }
        ChatMessageAdapter.countDownTimer?.cancel()
        assertEquals((25 downTo 22).map { "You can request to resend the code in $it seconds" }, shown)
    }
}
