package com.priteza.flexiplan.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.priteza.application.SkiddoApplication
import com.priteza.core.android.Contextor
import com.priteza.dealmerger.util.NetworkMonitor
import com.priteza.di.AuthInterceptor
import com.priteza.flexiplan.db.FlexiplanDB
import com.priteza.flexiplan.model.FlexiBundle
import com.priteza.flexiplan.model.FlexiPlan
import com.priteza.flexiplan.model.MyOfferTagsDetails
import com.priteza.flexiplan.model.STATE
import com.priteza.flexiplan.model.TagDetails
import com.priteza.flexiplan.repository.FlexiplanRepository
import com.priteza.flexiplan.utils.convertDataAmountUnit
import com.priteza.flexiplan.utils.processBundlePrice
import com.priteza.interfaces.FlexiplanInterface
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/**
 * The build-your-own pack screen's rules: the plan list loaded from the API stand-in is kept
 * in Room, a chosen validity/minutes/data combination finds its pack and price there by the
 * screen's key, and a chunk of packs joins the kept ones or, under a new plan hash, replaces them.
 */
@RunWith(RobolectricTestRunner::class)
class FlexiplanViewModelTest {
    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val msisdn = "01712345678"

    @Before fun start() {
        Contextor.getInstance().init(app)
        SecurePref.clear()
        server = StubServer.start(0).proxyThisJvm()
        FlexiplanDB.getInstance(app).getDao().deleteAll()
    }

    @After fun stop() = server.stop()

    /** As the generated component builds it (case 12), the plan service on the common client. */
    private fun viewModel(asked: MutableList<HttpUrl> = mutableListOf()) = FlexiplanViewModel(app, FlexiplanRepository(
        Retrofit.Builder().baseUrl("https://www.mobile-operator.example/apivx1/")
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor())
                .addInterceptor { chain -> asked += chain.request().url; chain.proceed(chain.request()) }.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(FlexiplanInterface::class.java)), NetworkMonitor(app))

    private fun logIn() =
        SkiddoStroage.setAuth("Bearer " + server.operator.login(msisdn, server.operator.sendOtp(msisdn)).access)

    private fun <T> LiveData<T>.await(): T {
        var seen: Any? = NONE
        observeForever { seen = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (seen === NONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("no value came", seen !== NONE)
        @Suppress("UNCHECKED_CAST") return seen as T
    }

    /** Runs a store and waits for the count of kept packs that its write posts. */
    private fun FlexiplanViewModel.keptAfter(store: () -> Unit): Int? {
        bundleInsertionObserver.value = null
        store()
        val deadline = System.currentTimeMillis() + 30_000
        while (bundleInsertionObserver.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return bundleInsertionObserver.value
    }

    private fun loadedAndStored(model: FlexiplanViewModel): FlexiPlan {
        val loaded = model.getFlexiplan().await()
        assertEquals(STATE.SUCCESS, loaded.state)
        val plan = loaded.data!!
        assertEquals(plan.bundles.size, model.keptAfter { model.storeFlexiPlan(plan) })
        return plan
    }

    /** The screen's key: L<days>_V<minutes>_D<data>_F<4G data>_B<bioscope>_S<sms>. */
    private fun key(days: Int, voice: Int, data: Int, sms: Int) =
        "L${days}_V${voice}_D${convertDataAmountUnit(data)}_F${convertDataAmountUnit(0)}_B${convertDataAmountUnit(0)}_S$sms"

    @Test fun aChosenCombinationFindsItsPackAndPriceInTheLoadedList() {
        logIn()
        val model = viewModel()
        val plan = loadedAndStored(model)
        // the plan's default choice (7 days, 25 min, 1 GB) comes as positions in the option lists
        assertEquals(listOf(2, 1, 2), listOf(plan.selected.days, plan.selected.voice, plan.selected.data))
        assertEquals(plan.hash, SkiddoApplication.flexiplanHash)
        // the packs live in Room; the plan kept beside them holds none
        assertTrue(SkiddoApplication.getFlexiPlan().bundles.isEmpty())

        val pack = model.getBundleByKey(key(7, 25, 1024, 0)).await()!!
        val price = processBundlePrice(pack.value)!!
        // 25 min and 1 GB for 7 days: Tk 69.83 with VAT, 5 % off the market price
        assertEquals(69.83, price.basePriceVat, 0.001)
        assertEquals(5, price.discount)
        assertTrue(price.marketPrice > price.basePriceVat)
        // 1.5 GB is no option of the list: no pack is kept for it, so the screen asks for a chunk
        assertNull(model.getBundleByKey(key(7, 25, 1536, 0)).await())
    }

    @Test fun aChunkJoinsTheKeptPacksUnlessThePlanHashChanged() {
        logIn()
        val model = viewModel()
        val plan = loadedAndStored(model)
        val dao = FlexiplanDB.getInstance(app).getDao()
        dao.insert(FlexiBundle("L99_V0_D0M_F0M_B0M_S0", "B1_T1"))

        val chunk = model.getFlexiplanChunk(25, 1024, 0, 0, 0, 7).await()
        assertEquals(STATE.SUCCESS, chunk.state)
        // the same hash: the chunk's packs are merged, the other kept pack stays
        var status: FlexiPlan.STATUS? = null
        assertEquals(plan.bundles.size + 1, model.keptAfter { status = model.storeChunkPlans(chunk.data!!) })
        assertEquals(FlexiPlan.STATUS.SUCCESS, status)

        // a plan changed on the server: the hash is dropped and the chunk replaces every kept pack
        SkiddoApplication.flexiplanHash = "an older plan"
        val again = model.getFlexiplanChunk(25, 1024, 0, 0, 0, 7).await().data!!
        assertEquals(again.bundles.size, model.keptAfter { status = model.storeChunkPlans(again) })
        assertEquals(FlexiPlan.STATUS.REFRESH, status)
        assertEquals("", SkiddoApplication.flexiplanHash)

        // a chunk without packs is no chunk
        assertEquals(FlexiPlan.STATUS.FAIL, model.storeChunkPlans(FlexiPlan()))
    }

    /** A subscriber whose offers hold a build-your-own plan asks for that offer's plan list. */
    @Test fun thePlanListIsAskedForTheSubscribersOffer() {
        logIn()
        SkiddoApplication.subscriber.my_offer_tags_details =
            MyOfferTagsDetails(tags = listOf(TagDetails(tag = "flexi_42", type = "flexiplan", offerId = 42)))
        try {
            val asked = mutableListOf<HttpUrl>()
            assertEquals(STATE.SUCCESS, viewModel(asked).getFlexiplan().await().state)
            assertEquals(listOf("42"), asked.filter { it.encodedPath.endsWith("/get_plan_list") }.map { it.queryParameter("offer_id") })
        } finally {
            SkiddoApplication.subscriber.my_offer_tags_details = null
        }
    }

    @Test fun withoutASessionThePlanListIsAnError() {
        val loaded = viewModel().getFlexiplan().await()
        assertEquals(STATE.ERROR, loaded.state)
        assertNull(loaded.data)
    }

    private companion object { val NONE = Any() }
}
