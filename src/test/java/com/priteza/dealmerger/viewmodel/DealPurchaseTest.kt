package com.priteza.dealmerger.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priteza.R
import com.priteza.core.android.Contextor
import com.priteza.dealmerger.DealMergerFragment
import com.priteza.dealmerger.util.isCardActive
import com.priteza.dealmerger.util.parseIsoTime
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.dealmerger.data.model.DealPurchaseReq
import com.priteza.dealmerger.data.repo.DealMergerRepoImpl
import com.priteza.dealmerger.data.usecase.DealMergerRepoUseCaseImpl
import com.priteza.dealmerger.util.PaymentEvent
import com.priteza.di.AppNetworkModule
import com.priteza.di.AuthInterceptor
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Buying an offer (J13): the Offers tab lists the stand-in's deals on sale; the deal's details
 * screen's view model, joined as the Hilt component joins it, opens a deal of the API stand-in and
 * buys it from the main balance the way DealDetailsScreen does. The stand-in subscriber pays the
 * price and holds the pack; a deal the balance can't pay for is refused, with nothing taken.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, for the home
class DealPurchaseTest {
    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val msisdn = "01712345678"

    @Before fun start() {
        Contextor.getInstance().init(app)
        SecurePref.clear()
        server = StubServer.start(0).proxyThisJvm()
        SkiddoStroage.setAuth("Bearer " + server.operator.login(msisdn, server.operator.sendOtp(msisdn)).access)
        SkiddoStroage.setCurrentBalance("100")
    }

    @After fun stop() = server.stop()

    private fun viewModel() = DealMergerDetailsViewmodel(app, DealMergerRepoUseCaseImpl(DealMergerRepoImpl(app,
        AppNetworkModule.provideDealMergerApiService(AppNetworkModule.provideRetrofitCommon(
            OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build())))))

    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    /** Opens the deal and pays for it from the balance; returns the event the screen ends on. */
    private fun buy(dealId: String): PaymentEvent {
        val model = viewModel()
        model.getDealDetails(dealId)
        await("no deal details") { model.dealDetails.value != null }
        val deal = model.dealDetails.value!!
        val events = mutableListOf<PaymentEvent>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { model.paymentEvent.collect { events += it } }
        model.balancePurchaseDeal(DealPurchaseReq(deal.productId ?: "", deal.hasSubscription ?: false, false,
            deal.hasReward ?: false, deal.hasCashback ?: false, deal.dealType ?: ""),
            deal.volume ?: "", deal.validity ?: "", deal.price ?: "0")
        await("no answer to the purchase") { events.lastOrNull().let { it != null && it !is PaymentEvent.ShowLoading } }
        collecting.cancel()
        return events.last()
    }

    private fun held() = server.operator.subscriber(msisdn).activePacks(java.time.Instant.now()).map { it.offer.productId }

    /**
     * The Offers tab, tapped on the home, lists each deal on sale; the cards its screen keeps are
     * those whose endTime is to come (DealMergerHome). Its deals are read from its view model:
     * the tab's frame measures 0 high until activity_main's layout is mended.
     */
    @Test fun theOffersTabListsTheDealsOnSale() {
        val host = LoggedInOnStandIn(msisdn)
        try {
            host.logIn()
            val main = host.home()
            host.tap(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.buy_data))
            host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is DealMergerFragment }
            val tab = main.supportFragmentManager.findFragmentById(R.id.frame)!!
            val model = ViewModelProvider(tab, tab.defaultViewModelProviderFactory)[DealMergerHomeViewModel::class.java]
            // the load that the screen's first effect starts (after an earlier Compose test in this sandbox the
            // host runs no Compose effect: Compose's main dispatcher keeps that test's choreographer)
            model.initialCall()
            host.waitUntil { !model.dealList.value.isNullOrEmpty() }
            val listed = model.dealList.value!!.filter { isCardActive(parseIsoTime(it.endTime ?: "")) }
            assertEquals(listOf("DATA1GB3D", "DATA5GB7D", "DATA20GB30D", "MIN100M7D", "COMBO2GB150M", "SMS200", "PTS500MB"),
                listed.map { it.productId })
        } finally {
            host.server.stop()
        }
    }

    @Test fun aDealBoughtFromTheBalanceCostsItsPriceAndActivatesItsPack() {
        // 1 GB Internet, 3 days: Tk 49
        assertEquals(PaymentEvent.NavigateToSuccess("1GB", "3 Days"), buy("101"))
        assertEquals(51_00L, server.operator.subscriber(msisdn).balance)
        assertEquals(listOf("DATA1GB3D"), held())
        assertEquals(51.0, SkiddoStroage.getCurrentBalance().toDouble(), 0.001)
    }

    @Test fun aDealTheBalanceCantPayForIsRefused() {
        // 5 GB Internet, 7 days: Tk 149, with Tk 100 left
        assertTrue(buy("102") is PaymentEvent.ShowErrorDialog)
        assertEquals(100_00L, server.operator.subscriber(msisdn).balance)
        assertEquals(emptyList<String>(), held())
    }
}
