/*
 * Builds DealMergerDetailsViewmodel over a Retrofit made here and loads one reward deal. It
 * redeems that deal twice against the same subscriber on a StubServer: first with too few points,
 * then with enough. Between the two, the subscriber's points are changed on the server. They are
 * read back through the account info call into SkiddoStroage, the way the app stores the total it
 * shows.
 */
package com.priteza.dealmerger.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.priteza.core.android.Contextor
import com.priteza.dealmerger.data.api.DealMergerApiService
import com.priteza.dealmerger.data.model.RedeemRewardReq
import com.priteza.dealmerger.data.repo.DealMergerRepoImpl
import com.priteza.dealmerger.data.usecase.DealMergerRepoUseCaseImpl
import com.priteza.dealmerger.util.PaymentEvent
import com.priteza.di.AuthInterceptor
import com.priteza.fragment.waitInSteps
import com.priteza.service.DataBreakDownService
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.priteza.util.RewardUtil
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Rewards against the API stand-in: the points come with the account balance, and a reward
 * redeemed from its offer's page costs them and gives the reward; too few points are refused and
 * cost nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RedeemRewardTest {
    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before fun start() {
        Contextor.getInstance().init(app)
        SecurePref.clear()
        server = StubServer.start(0).proxyThisJvm()
    }

    @After fun stop() = server.stop()

    /**
     * Polls the condition in 50 ms steps through waitInSteps, naming what was awaited.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) = waitInSteps(what, Duration.ofMillis(50), condition)

    @Test fun aRewardCostsItsPointsAndTooFewAreRefused() {
        val msisdn = "01712345678"
        SkiddoStroage.setAuth("Bearer " + server.operator.login(msisdn, server.operator.sendOtp(msisdn)).access)
        val subscriber = server.operator.subscriber(msisdn)
        // the offers' service on the common client, as the network module builds it
        val retrofit = Retrofit.Builder().baseUrl("https://www.mobile-operator.example/apivx1/")
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val model = DealMergerDetailsViewmodel(app,
            DealMergerRepoUseCaseImpl(DealMergerRepoImpl(app, retrofit.create(DealMergerApiService::class.java))))
        // A thread-safe list is used because, with the Unconfined dispatcher, the collector adds
        // events on whatever thread the model emits from while the test thread reads them.
        val events = CopyOnWriteArrayList<PaymentEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { model.paymentEvent.collect { events.add(it) } }
        // Has to run after each change to subscriber.skitpoints so the stored total matches the
        // server's.
        fun storePoints() = SkiddoStroage.setTotalSkitCoinLeft(RewardUtil.getTotalReward(
            retrofit.create(DataBreakDownService::class.java).accountInfo.execute().body()))
        fun redeem(): PaymentEvent {
            // Cleared first, so last() is the answer to this redemption and not to the previous
            // one.
            events.clear()
            val deal = model.dealDetails.value!!
            model.redeemSkitpoints(RedeemRewardReq(deal.productId!!), deal.price!!, deal.volume!!, deal.validity!!)
            waitUntil("redeemed or refused") { events.any { it !is PaymentEvent.ShowLoading } }
            return events.last()
        }

        model.getDealDetails("107") // 500 MB for 50 points
        waitUntil("the reward's page") { model.dealDetails.value != null }
        // This deal's price is in points: 50.
        assertEquals("50", model.dealDetails.value!!.price)

        subscriber.skitpoints = 30
        storePoints()
        assertEquals("30", SkiddoStroage.getTotalSkitCoinsLeft())
        // 30 points are short of the 50 asked, so the model reports an error and the server keeps
        // both the points and an empty pack list.
        assertTrue(redeem() is PaymentEvent.ShowErrorDialog)
        assertEquals(30L, subscriber.skitpoints)
        assertTrue(subscriber.packs.isEmpty())

        subscriber.skitpoints = 60
        storePoints()
        assertEquals(PaymentEvent.NavigateToSuccess("500 MB", "3 Days"), redeem())
        // 60 less 50 leaves 10 points, at the server and, after the redemption, in the stored
        // total too.
        assertEquals(10L, subscriber.skitpoints)
        assertEquals("10", SkiddoStroage.getTotalSkitCoinsLeft())
        assertEquals(listOf("PTS500MB"), subscriber.packs.map { it.offer.productId })
        // Points pay for the reward, so the money balance stays at Tk 100, kept in hundredths.
        assertEquals(100_00L, subscriber.balance)
    }
}
