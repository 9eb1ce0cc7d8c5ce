package com.priteza.fragment

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.activity.ReloadRevampActivityFragment
import com.priteza.interfaces.SuperHourDealsEndPointInterface
import com.priteza.network.SuperHourDealsAPIRetrofitFactory
import com.priteza.service.responsedto.appSettings.APIHash
import com.priteza.storage.SkiddoStroage
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.Instant

/**
 * The super hour ("superhour" key): while the hour runs, its deals are shown and buying one costs its
 * price at the stand-in; once the hour is over, the no-deals page is shown instead, but not once its page was left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class SuperHourDealsTest {
    private val host = LoggedInOnStandIn()

    @After fun stop() = host.stop()

    /**
     * A logged-in subscriber's home (which learns the balance), then the MainActivity that the "superhour"
     * key opens, with the hour running from start to end.
     */
    private fun superHour(start: Instant, end: Instant): MainActivity {
        host.server.operator.catalog.superHourStart = start
        host.server.operator.catalog.superHourEnd = end
        host.logIn()
        host.home()
        return host.open("superhour")
    }

    @Test fun aDealBoughtWithinTheHourCostsItsPrice() {
        val main = superHour(Instant.now().minusSeconds(1800), Instant.now().plusSeconds(1800))
        var deals: RecyclerView? = null
        host.waitUntil {
            deals = (main.supportFragmentManager.findFragmentById(R.id.frame) as? SuperHoursDealsFragment)
                ?.view?.findViewById(R.id.rv_super_hours)
            (deals?.childCount ?: 0) > 0
        }
        assertEquals(2, deals!!.adapter!!.itemCount)
        // buy the first (2 GB, Tk 19): its question's cross closes it, then sure, then confirm
        val buy = deals!!.getChildAt(0).findViewById<View>(R.id.btn_buy_super_hours)
        host.tap(buy)
        val question = ShadowDialog.getLatestDialog()
        host.tap(host.dialogView(R.id.iv_cross))
        assertFalse(question.isShowing)
        host.tap(buy)
        host.tap(host.dialogView(R.id.btn_sure))
        host.tap(host.dialogView(R.id.btn_confirm))
        host.dialogView<View>(R.id.btn_success)
        // the success's cross closes it
        host.tap(host.dialogView(R.id.iv_cross))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        val subscriber = host.server.operator.subscriber(host.msisdn)
        assertEquals(81_00L, subscriber.balance)
        assertEquals(listOf("SH2GB1D"), subscriber.packs.map { it.offer.productId })
    }

    @Test fun anHourEndingAfterItsPageWasLeftShowsNoAlert() {
        val main = superHour(Instant.now().minusSeconds(1800), Instant.now().plusSeconds(150))
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame) as? SuperHoursDealsFragment)?.view != null }
        host.tap(main.findViewById(R.id.reload))
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is ReloadRevampActivityFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150)) // the hour ends on the reload tab
        repeat(10) { Thread.sleep(50); host.idle() } // an alert comes from a thread of its own
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tv_are_you_sure_title) != null })
    }

    /** The settings' hashes, several as ever, tell once whether the super hour's changed: its deals are fetched once. */
    @Test fun aChangedHourIsToldOnceAmongTheSettingsHashes() {
        fun hash(api: String, value: String) = APIHash().apply { api_name = api; hash = value }
        SkiddoStroage.setAPIHashes(arrayListOf(hash("app_home", "h1"), hash("superhour", "sh1"), hash("giftpacks", "g1")))
        SkiddoStroage.setSuperHourHash("sh0")
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SuperHourDealsEndPointInterface::class.java)) { _, _, _ -> null }
        val util = SuperHourNetworkUtil(SuperHourDealsAPIRetrofitFactory(api as SuperHourDealsEndPointInterface))
        val told = mutableListOf<Boolean>()
        util.checkforSuperHourHash { told.add(it) }
        assertEquals(listOf(true), told)
        util.checkforSuperHourHash { told.add(it) }
        assertEquals(listOf(true, false), told)
    }

    @Test fun onceTheHourIsOverNoDealIsShown() {
        val main = superHour(Instant.now().minusSeconds(7200), Instant.now().minusSeconds(3600))
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is NoSuperHoursDealsFragment }
        assertEquals(100_00L, host.server.operator.subscriber(host.msisdn).balance)
    }
}
