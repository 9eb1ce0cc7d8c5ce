/*
 * Logs in directly against a StubServer and stores the bearer token and the home's widget response
 * in SkiddoStroage. It then builds ReccommendedForYouViewModel over the real repository and waits
 * for its recommendedBtlDeals list. Each call to shown reloads the home and builds a new model, so
 * a change on the server shows in the next list.
 */
package com.priteza.dealmerger.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.priteza.core.android.Contextor
import com.priteza.dealmerger.data.repo.DealMergerRepoImpl
import com.priteza.dealmerger.data.usecase.GetBtlPacksUsecaseImpl
import com.priteza.dealmerger.util.NetworkMonitor
import com.priteza.di.AppNetworkModule
import com.priteza.di.AuthInterceptor
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * "Recommended for you": of the home's recommended-for-you campaign cards, the view model,
 * joined as the Hilt component joins it, shows those whose pack the API stand-in's get_btl_packs
 * names for the subscriber (what they don't hold and can pay for), up to the widget's limit.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendedForYouTest {
    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val msisdn = "01712345678"
    private val retrofit by lazy {
        AppNetworkModule.provideRetrofitCommon(OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build())
    }

    @Before fun start() {
        Contextor.getInstance().init(app)
        SecurePref.clear()
        server = StubServer.start(0).proxyThisJvm()
        SkiddoStroage.setAuth("Bearer " + server.operator.login(msisdn, server.operator.sendOtp(msisdn)).access)
    }

    @After fun stop() = server.stop()

    /** The home's widgets, kept as MainActivity keeps them, with the place of its "secret_deals" widget. */
    private fun loadHome() {
        val home = AppNetworkModule.providerHomeWidgetservice(retrofit).postHomeWidget().execute().body()!!
        SkiddoStroage.setHomeApiResponse(home)
        // indexOfFirst gives -1 when no widget has the type "secret_deals".
        SkiddoStroage.setRecommendedForYouIndex(home.widgets!!.indexOfFirst { it?.widget_type == "secret_deals" })
    }

    private fun shown(): List<String?> {
        loadHome()
        val model = ReccommendedForYouViewModel(GetBtlPacksUsecaseImpl(DealMergerRepoImpl(app,
            AppNetworkModule.provideDealMergerApiService(retrofit))), NetworkMonitor(app))
        // The wait is bounded at 30 seconds of wall time; the assertion after it reports a list
        // that never came.
        val deadline = System.currentTimeMillis() + 30_000
        while (model.recommendedBtlDeals.value == null && System.currentTimeMillis() < deadline) {
            // the view model waits 100 ms on the main thread for its packs to land
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("no list came", model.recommendedBtlDeals.value != null)
        // Each card is reduced to its deal's product id; a card without a deal gives null.
        return model.recommendedBtlDeals.value!!.map { it.deal?.productId }
    }

    @Test fun theListHoldsTheCampaignCardsOfTheSubscribersBtlPacks() {
        // Tk 100: of the six offers on sale, the 1 GB, 100 minutes and 200 SMS packs are affordable
        assertEquals(listOf("DATA1GB3D", "MIN100M7D", "SMS200"), shown())
        // with Tk 40 left only the SMS pack is recommended, and the list follows
        server.operator.subscriber(msisdn).balance = 40_00
        assertEquals(listOf("SMS200"), shown())
    }
}
