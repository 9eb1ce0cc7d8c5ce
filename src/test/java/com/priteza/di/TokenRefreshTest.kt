/*
 * Builds the app's two OkHttp clients by hand. The refresh client, on which TokenManager makes its
 * calls, has only HeaderInterceptor. The common client adds AuthInterceptor, TokenInterceptor and
 * TokenAuthenticator. Sessions come from the real login use cases and are stored in SkiddoStroage.
 * The tests then expire the access token at the StubServer's operator and, where needed, replace
 * the refresh token with one the server refuses. Logouts are seen through an EventBus subscriber,
 * and the last test follows the whole app from the splash.
 */
package com.priteza.di

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.activity.SplashActivity
import com.priteza.core.android.Contextor
import com.priteza.data.remote.login.PostRequestOTP
import com.priteza.events.LogoutEvent
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.network.AuthInterface
import com.priteza.network.RefreshTokenApiService
import com.priteza.repository.login.GetOTPRepositoryImpl
import com.priteza.repository.login.PostOtpRepositoryImpl
import com.priteza.service.ProfileServiceForInterceptor
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.priteza.use_case.login.GetOTPUseCaseImpl
import com.priteza.use_case.login.PostOtpUseCaseImpl
import com.priteza.util.DateUtil
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The common client's AuthInterceptor + TokenInterceptor + TokenManager, wired as
 * AppNetworkModule wires them, against the API stand-in. An expired access token is refreshed once
 * and the call retried; a refresh the server refuses posts LogoutEvent. The app started with a
 * session that can't be renewed logs out (the stand-in takes the expired token's logout) to the splash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class TokenRefreshTest {
    private lateinit var host: LoggedInOnStandIn
    private lateinit var server: StubServer
    private val base = "https://www.mobile-operator.example/apivx1/"
    private val balance = base + "priteza/api/account/v1/balance"

    /**
     * Records the reason of each LogoutEvent posted on the default bus while it is registered.
     */
    class LogoutCatcher {
        val reasons = mutableListOf<String>()
        @Subscribe fun onLogout(event: LogoutEvent) { reasons += event.reason }
    }
    private val catcher = LogoutCatcher()

    @Before fun start() {
        host = LoggedInOnStandIn()
        server = host.server
        Contextor.getInstance().init(ApplicationProvider.getApplicationContext())
        // Registered before each test and unregistered after it: the default bus is shared, and
        // would otherwise keep this instance and deliver later tests' events to it.
        EventBus.getDefault().register(catcher)
    }

    @After fun stop() {
        EventBus.getDefault().unregister(catcher)
        server.stop()
    }

    private fun retrofit(client: OkHttpClient) = Retrofit.Builder().baseUrl(base).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()

    /** The refresh client (no token handling) and the common client, as AppNetworkModule builds them. */
    private fun commonClient(): OkHttpClient {
        // TokenManager's calls go out on this client, which has no token interceptors, so a
        // refresh call is not itself intercepted and refreshed.
        val refreshClient = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
        val tokenManager = TokenManager(retrofit(refreshClient).create(RefreshTokenApiService::class.java),
            retrofit(refreshClient).create(ProfileServiceForInterceptor::class.java), DateUtil())
        return OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).addInterceptor(AuthInterceptor())
            .addInterceptor(TokenInterceptor(tokenManager)).authenticator(TokenAuthenticator()).build()
    }

    /** Logs in as the login screens do and stores the session the way they store it. */
    private fun login(msisdn: String) = runBlocking {
        val auth = retrofit(OkHttpClient()).create(AuthInterface::class.java)
        // last() waits for each flow to finish and keeps its final emission. The code is then read
        // from the server's operator rather than from any message.
        GetOTPUseCaseImpl(GetOTPRepositoryImpl(auth)).invoke(msisdn).last()
        val session = PostOtpUseCaseImpl(PostOtpRepositoryImpl(auth))
            .invoke(PostRequestOTP(server.operator.lastOtp(msisdn), msisdn)).last().data!!
        // The stored refresh token is the one a later refresh uses; aRefusedRefreshLogsOut
        // overwrites it to make that refresh fail.
        SkiddoStroage.setMsisdn(msisdn)
        SkiddoStroage.setAccessToken(session.access_token)
        SkiddoStroage.setRefreshToken(session.refresh_token)
        SkiddoStroage.setAuth("Bearer " + session.access_token)
        session
    }

    /**
     * use closes the response so its connection is released; only the status code is kept.
     */
    private fun OkHttpClient.get(url: String) = newCall(Request.Builder().url(url).build()).execute().use { it.code }

    @Test fun anExpiredTokenIsRefreshedAndTheCallRetried() {
        val session = login("01712345678")
        server.operator.expireAccessToken(session.access_token)

        // The balance call meets the expired token, gets a new one through the refresh and is
        // retried. It therefore ends 200, with a new stored token and an Authorization value
        // rebuilt from that token.
        assertEquals(200, commonClient().get(balance))
        assertNotEquals(session.access_token, SkiddoStroage.getAccessToken())
        assertEquals("Bearer " + SkiddoStroage.getAccessToken(), SkiddoStroage.getAuth())
        assertTrue(catcher.reasons.isEmpty())
    }

    @Test fun aRefusedRefreshLogsOut() {
        val session = login("01311111111")
        server.operator.expireAccessToken(session.access_token)
        SkiddoStroage.setRefreshToken("revoked")

        // With the refresh refused, the call ends 401, exactly one LogoutEvent is posted, and the
        // flag for MainActivity to log out is set.
        assertEquals(401, commonClient().get(balance))
        assertEquals(1, catcher.reasons.size)
        assertTrue(catcher.reasons[0], catcher.reasons[0].startsWith("Refresh token failed"))
        assertTrue(SkiddoStroage.getCallLogOutFromMainActivity())
    }

    @Test fun theAppStartedWithASessionThatCantBeRenewedLogsOutToTheSplash() {
        host.logIn()
        server.operator.expireAccessToken(SkiddoStroage.getAccessToken())
        SkiddoStroage.setRefreshToken("revoked")

        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            host.context.packageManager.getLaunchIntentForPackage(host.context.packageName)).setup().get()
        // Polls until the splash has started an activity; that intent builds the first
        // MainActivity.
        host.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // its "Balance" opens the home anew, whose calls find the session over; the logout with the
        // expired token is taken, and the app says so
        host.waitUntil { shadowOf(opened).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(opened).nextStartedActivity).setup().get()
        // the main screens say so; the user dismisses what shows, the top first, and is back at the start
        fun expired() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing &&
            it.findViewById<TextView>(R.id.tittle)?.text?.toString() == "Session Expired!" }
        // nextStartedActivity takes each intent off the queue, so every intent is gathered here as
        // it is read; a later pass would no longer see it.
        var started = listOf<String?>() // what the app opens (the host keeps one list for all its screens)
        host.waitUntil {
            // Each pass dismisses the most recently shown "Session Expired!" dialog through its
            // dashboard button, if one is showing, and then gathers what was started.
            expired()?.let { host.tap(it.findViewById<View>(R.id.dashboard)!!) }
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it.component?.className }
            SplashActivity::class.java.name in started
        }
        // An empty stored access token shows the logout cleared the session.
        assertEquals("", SkiddoStroage.getAccessToken())
    }
}
