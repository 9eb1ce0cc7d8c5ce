package com.priteza.dealmerger.viewmodel

import android.app.Application
import android.net.ConnectivityManager
import android.view.View
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priteza.R
import com.priteza.dealmerger.DealDetailsActivity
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
import com.priteza.storage.SkiddoStroage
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Buying an offer: the Offers tab lists the stand-in's deals on sale, and a deal tapped there is
 * bought from the main balance on its details screen: the stand-in subscriber pays the price and holds
 * the pack. A deal the balance can't pay for is refused by the stand-in, with nothing taken (through the
 * details screen's view model, joined as the Hilt component joins it, as the screen itself refuses it
 * first).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, for the home
class DealPurchaseTest {
    private val msisdn = "01712345678"
    private lateinit var host: LoggedInOnStandIn

    @Before fun start() {
        host = LoggedInOnStandIn(msisdn)
        host.logIn()
    }

    @After fun stop() = host.stop()

    private fun viewModel() = DealMergerDetailsViewmodel(host.context as Application, DealMergerRepoUseCaseImpl(DealMergerRepoImpl(host.context,
        AppNetworkModule.provideDealMergerApiService(AppNetworkModule.provideRetrofitCommon(
            OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build())))))

    /** Opens the deal and pays for it from the balance; returns the event the screen ends on. */
    private fun buy(dealId: String): PaymentEvent {
        val model = viewModel()
        model.getDealDetails(dealId)
        host.waitUntil("no deal details") { model.dealDetails.value != null }
        val deal = model.dealDetails.value!!
        val events = mutableListOf<PaymentEvent>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { model.paymentEvent.collect { events += it } }
        model.balancePurchaseDeal(DealPurchaseReq(deal.productId ?: "", deal.hasSubscription ?: false, false,
            deal.hasReward ?: false, deal.hasCashback ?: false, deal.dealType ?: ""),
            deal.volume ?: "", deal.validity ?: "", deal.price ?: "0")
        host.waitUntil("no answer to the purchase") { events.lastOrNull().let { it != null && it !is PaymentEvent.ShowLoading } }
        collecting.cancel()
        return events.last()
    }

    private fun held() = host.server.operator.subscriber(msisdn).activePacks(java.time.Instant.now()).map { it.offer.productId }

    /**
     * The Offers tab, tapped on the home, lists each deal on sale (the cards its screen keeps are those whose
     * endTime is to come, DealMergerHome); a deal tapped there opens its details, where "buy now!" pays for
     * it from the balance: the stand-in subscriber pays the price and holds the pack.
     */
    @Test fun aDealOnTheOffersTabBoughtFromTheBalanceCostsItsPriceAndActivatesItsPack() {
        val main = host.home()
        // the balance page repaints, and stores, its answer a second after it came (ProfileBalanceFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        SkiddoStroage.setCurrentBalance("100") // as the balance's screens store it
        host.tap(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.buy_data))
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is DealMergerFragment }
        val tab = main.supportFragmentManager.findFragmentById(R.id.frame)!!
        val model = ViewModelProvider(tab, tab.defaultViewModelProviderFactory)[DealMergerHomeViewModel::class.java]
        // 1 GB Internet, 3 days: Tk 49
        host.tap(tab.requireView(), "1GB")
        assertEquals(listOf("DATA1GB3D", "DATA5GB7D", "DATA20GB30D", "MIN100M7D", "COMBO2GB150M", "SMS200", "PTS500MB"),
            model.dealList.value!!.filter { isCardActive(parseIsoTime(it.endTime ?: "")) }.map { it.productId })

        val details = Robolectric.buildActivity(DealDetailsActivity::class.java,
            host.started(main, DealDetailsActivity::class.java)).setup().get().window.decorView
        host.tap(details, "buy now!")
        host.waitUntil("the success page shows") { host.composeNodes(details).any {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Your request is\nbeing processed" } == true } }
        assertEquals(51_00L, host.server.operator.subscriber(msisdn).balance)
        assertEquals(listOf("DATA1GB3D"), held())
        assertEquals(51.0, SkiddoStroage.getCurrentBalance().toDouble(), 0.001)
    }

    @Test fun aDealTheBalanceCantPayForIsRefused() {
        // 5 GB Internet, 7 days: Tk 149, with Tk 100 left
        SkiddoStroage.setCurrentBalance("100")
        assertTrue(buy("102") is PaymentEvent.ShowErrorDialog)
        assertEquals(100_00L, host.server.operator.subscriber(msisdn).balance)
        assertEquals(emptyList<String>(), held())
    }

    /**
     * The Offers tab with nothing on sale, opened offline, says so; as soon as the device is online again
     * the tab shows the operator's empty-state texts (the no-deals code before the description), not the
     * offline ones.
     */
    @Test fun theEmptyOffersTabOpenedOfflineShowsTheEmptyStateTextsOnceOnline() {
        val main = host.home()
        host.server.operator.catalog.offers.removeIf { it.dealType != "free" } // nothing on sale
        val connectivity = host.context.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork
        val online = connectivity.getNetworkCapabilities(network)
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        host.tap(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.buy_data))
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is DealMergerFragment }
        val tab = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView()
        host.waitUntil("the offline texts shown") { "You’re offline!" in texts(tab) }
        val offline = texts(tab)

        shadowOf(connectivity).setNetworkCapabilities(network, online)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        // the first texts shown online (the reload that the tab asks for half a second later shows them anew)
        var shown = offline
        host.waitUntil("other texts shown") { texts(tab).also { shown = it }.let { it.isNotEmpty() && it != offline } }
        assertEquals(listOf("No offers here", "5200: Try another category or validity"), shown)
    }

    private fun texts(view: View) =
        host.composeNodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }
}
