/*
 * Tests NumberInputScreenViewModel against the StubServer that LoggedInOnStandIn provides, built
 * here from its use cases and repositories over a Retrofit that uses AuthInterceptor. networks and
 * onMobileData set the device's connectivity through Robolectric shadows, which decides whether
 * the view model sees a network and whether header login applies. The view-model tests call its
 * methods and read numberInputScreenUiState directly. The launcher test starts SplashActivity, the
 * login activity it opens and then MainActivity, stepping the looper and the Compose clock through
 * frames. Stored results are read back through SkiddoStroage.
 */
package com.priteza.mygp.migration.login.ui.login.viewmodel

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.activity.ChatActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.SplashActivity
import com.priteza.core.android.Contextor
import com.priteza.di.AuthInterceptor
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.fragment.waitInSteps
import com.priteza.network.AuthInterface
import com.priteza.presenter.AppDownloadRecordUseCaseImpl
import com.priteza.presenter.FreeBundleUseCaseImpl
import com.priteza.presenter.ProfilePresenterImpl
import com.priteza.repository.PritezaCommonApiRepository
import com.priteza.repository.login.GetCodeRepositoryImpl
import com.priteza.repository.login.GetMsisdnRepositoryImpl
import com.priteza.repository.login.PostCodeRepositoryImpl
import com.priteza.repository.login.ProfileRepositoryImpl
import com.priteza.repository.profile.GetProfileRepositoryImpl
import com.priteza.service.PritezaCommonApiService
import com.priteza.service.ProfileService
import com.priteza.service.responsedto.appSettings.AppSettingsResponse
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.priteza.use_case.login.GetCodeUseCaseImpl
import com.priteza.use_case.login.GetMsisdnUseCaseImpl
import com.priteza.use_case.login.PostCodeUseCaseImpl
import com.priteza.use_case.login.SaveProfileUsecaseImpl
import com.priteza.use_case.profile.GetProfileUseCaseImpl
import com.priteza.util.DateUtil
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/**
 * Login's number step: which numbers the view model takes, what its screen state then says,
 * and that a taken number is the one the code step asks the API stand-in to send a code to. On the
 * operator's mobile data the app started from its launcher logs in the SIM with no code typed.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of their own (the Compose tests): what their screens leave in a sandbox must not reach the other tests
@Config(instrumentedPackages = ["com.squareup.picasso", "retrofit2"])
class NumberInputScreenViewModelTest {
    private lateinit var host: LoggedInOnStandIn
    private lateinit var server: StubServer
    /** The login's screens are Compose: their frames come from the rule's clock, as in StartTest. */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Read anew from ApplicationProvider on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built once per test instance, on first use; requests pass through AuthInterceptor rather
     * than through a token added here.
     */
    private val retrofit by lazy {
        Retrofit.Builder().baseUrl("https://www.mobile-operator.example/apivx1/")
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @Before fun start() {
        Contextor.getInstance().init(app)
        host = LoggedInOnStandIn()
        server = host.server
    }

    @After fun stop() = host.stop()

    /** As the generated component builds it (case 17), with the auth and profile services. */
    private fun viewModel(): NumberInputScreenViewModel {
        val auth = retrofit.create(AuthInterface::class.java)
        val profile = ProfilePresenterImpl(retrofit.create(ProfileService::class.java))
        return NumberInputScreenViewModel(
            app,
            GetMsisdnUseCaseImpl(GetMsisdnRepositoryImpl(auth)),
            GetCodeUseCaseImpl(GetCodeRepositoryImpl(auth)),
            PostCodeUseCaseImpl(PostCodeRepositoryImpl(auth)),
            FreeBundleUseCaseImpl(profile),
            AppDownloadRecordUseCaseImpl(profile),
            GetProfileUseCaseImpl(GetProfileRepositoryImpl(retrofit.create(ProfileService::class.java))),
            SaveProfileUsecaseImpl(ProfileRepositoryImpl(DateUtil())),
            PritezaCommonApiRepository(retrofit.create(PritezaCommonApiService::class.java))
        )
    }

    /** Wi-Fi and mobile data as a device names them (the host leaves the names empty). */
    private fun networks(mobileConnected: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Both Wi-Fi and mobile are set on every call, so an earlier call's state is overwritten.
        for ((type, name) in listOf(ConnectivityManager.TYPE_WIFI to "WIFI", ConnectivityManager.TYPE_MOBILE to "MOBILE")) {
            // Only mobile can be up, and only when mobileConnected is true; Wi-Fi is always
            // disconnected.
            val up = mobileConnected && type == ConnectivityManager.TYPE_MOBILE
            val info = ShadowNetworkInfo.newInstance(
                if (up) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                if (up) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED)
            // The type name is written straight into the NetworkInfo field by reflection, since
            // newInstance takes no name.
            ReflectionHelpers.setField(info, "mTypeName", name)
            shadowOf(cm).setNetworkInfo(type, info)
        }
    }

    private fun waitUntil(what: String, condition: () -> Boolean) = waitInSteps(what, Duration.ofMillis(100), condition)

    @Test fun onlyTheOperatorsNumbersAreTakenAndATakenOneGetsItsCode() {
        // Mobile data is up, so a valid number is never held back for want of a network.
        networks(mobileConnected = true)
        val model = viewModel()
        val state = model.numberInputScreenUiState
        // another operator's numbers, local and international, and ones a digit short
        for (refused in listOf("01812345678", "0171234567", "8801812345678", "88017123456")) {
            model.onValueChanged(refused)
            model.continueButtonClick()
            // Each refused number sets invalidMsisdn and leaves navigation off.
            assertTrue(refused, state.value.invalidMsisdn)
            assertFalse(refused, state.value.navigateToOTPInputScreen)
            // Clears the flag so that each number is judged on its own.
            model.resetInvalidMsisdn()
        }
        // No refused number reached storage.
        assertEquals("", SkiddoStroage.getMsisdn())
        // the field holds 13 characters at most: a 14th is not taken
        model.onValueChanged("8801312345678")
        // Fourteen characters: the state keeps the thirteen-character number typed before it.
        model.onValueChanged("88013123456789")
        assertEquals("8801312345678", state.value.msisdn)

        model.onValueChanged("01712345678")
        model.continueButtonClick()
        assertFalse(state.value.invalidMsisdn)
        // The number is taken: navigation is flagged and the number is stored for the code screen.
        assertTrue(state.value.navigateToOTPInputScreen)
        assertEquals("01712345678", SkiddoStroage.getMsisdnForOtpInputScreen())

        // the code screen, next on the graph, asks the stand-in for a code for the number just taken
        otpInputScreenViewModel()
        // runCatching turns a failed lookup, before any code is recorded, into null, so polling
        // goes on until a code for 01712345678 exists.
        waitUntil("a code was sent") { runCatching { server.operator.lastOtp("01712345678") }.getOrNull() != null }
    }

    @Test fun withoutANetworkATakenNumberStaysOnTheScreen() {
        // No network at all: both types are disconnected.
        networks(mobileConnected = false)
        val model = viewModel()
        model.onValueChanged("01712345678")
        model.continueButtonClick()
        // The number itself is valid; only the missing network keeps the screen where it is.
        assertFalse(model.numberInputScreenUiState.value.invalidMsisdn)
        assertFalse(model.numberInputScreenUiState.value.hasNetwork)
        assertFalse(model.numberInputScreenUiState.value.navigateToOTPInputScreen)
    }

    /** The active network is the operator's mobile data. */
    private fun onMobileData() {
        networks(mobileConnected = true)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Capabilities of internet over a cellular transport, attached to whichever network is
        // active.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test fun onTheOperatorsMobileDataTheSimIsLoggedInWithNoCodeAndItsHomeShowsItsBalance() {
        val sim = "01312345678"
        // The server is told this SIM is the one on mobile data; its balance of 75_00 is Tk 75 in
        // hundredths.
        server.operator.mobileData = sim
        server.operator.subscriber(sim).balance = 75_00
        onMobileData()
        // frames come on their own, as in StartTest: the Compose test's idling waits for them
        ShadowChoreographer.setPaused(false)
        // a device has an id from its first start; the host starts without one
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a2b9c3d4e60")
        // The launcher intent starts the splash, which goes on to the login activity built next
        // from the intent it started.
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).also { host.screens += it }.setup().get()
        host.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(splash).nextStartedActivity)
            .also { host.screens += it }.setup().get()
        // Set after setup; from here the Compose clock moves only inside frames.
        compose.mainClock.autoAdvance = false

        // the screen names the SIM the network found; the user confirms it
        val continueButton = hasText("Accedi!")
        // The SIM 01312345678 appears as 8801312345678: its leading 0 is replaced by 880.
        frames { compose.onAllNodes(hasText("8801312345678")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(continueButton)[0].performClick()
        // Login is done once the login activity starts its next activity.
        frames { shadowOf(login).peekNextStartedActivity() != null }

        // the main screen opens on the home, which shows the SIM's balance
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity)
            .also { host.screens += it }.setup().get()
        val balance = main.findViewById<android.widget.TextView>(R.id.tv_balance)
        // Commas are removed before parsing, so a balance with separators still compares; Tk 75
        // reads 75.0.
        host.waitUntil { balance.isShown && balance.text.toString().replace(",", "").toDoubleOrNull() == 75.0 }
        // The logged-in number is stored in its 880 form.
        assertEquals("8801312345678", SkiddoStroage.getMsisdn())
    }

    /** Steps the looper and the Compose clock until the condition holds. */
    private fun frames(condition: () -> Boolean) = host.waitUntil {
        compose.mainClock.advanceTimeBy(100)
        condition()
    }

    @Test fun onMobileDataWithHeaderLoginOnARefusedLookupFallsBackToTyping() {
        onMobileData()
        // he_login "1" in the stored app settings turns on loginWithHE for the view model built
        // next.
        SkiddoStroage.setSettingsResponseModel(AppSettingsResponse().apply { setHe_login("1") })

        val model = viewModel()
        // Header login is on from the start, before any lookup returns.
        assertTrue(model.numberInputScreenUiState.value.loginWithHE)
        // the stand-in knows no number off the operator's network
        waitUntil("the number field is back") { !model.numberInputScreenUiState.value.loginWithHE }
        val state = model.numberInputScreenUiState.value
        // After the fallback the screen is no longer loading, offers a change of number and holds
        // an empty field.
        assertFalse(state.isLoading)
        assertTrue(state.changeNumberVisible)
        assertEquals("", state.msisdn)
    }
}
