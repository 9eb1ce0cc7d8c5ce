/*
 * Checks that hash comparison drives refetches. MainActivity's onRefresh pulls the API hashes into
 * SkiddoStroage, and a hash that changed on the server makes the next visit to a screen load that
 * API again. The first test changes the server's data options and watches the build-your-own pack
 * plan pick them up. The second changes the balance and watches the home's deals widget. JUnit
 * makes a new instance per test, so each test gets its own host.
 */
package com.priteza.flexiplan.ui

import com.priteza.activity.MainActivity
import com.priteza.activity.MainActivityNavigationTest
import com.priteza.application.SkiddoApplication
import com.priteza.flexiplan.db.FlexiplanDB
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.storage.SkiddoStroage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings' API hashes (SplashUtil.checkAndUpdateHashes, on a pull to refresh or a start) decide
 * whether a screen fetches its answer again: once the stand-in's options change, so does its
 * get_plan_list hash, and the build-your-own pack screen shows the new options; once the
 * subscriber's balance changes, so does the app_home hash, and the next start shows the new home.
 */
@RunWith(RobolectricTestRunner::class)
// the sandbox of MainActivityNavigationTest, whose bundles Gson can write out (FlexiPlanFragment logs its arguments)
@Config(shadows = [MainActivityNavigationTest.BootLoadedBundle::class], instrumentedPackages = ["com.google.gson", "com.squareup.picasso"])
class PlanListHashTest {
    private val host = LoggedInOnStandIn()
    private val server = host.server

    @After fun stop() = host.stop()

    @Test fun aChangedPlanListHashFetchesTheNewOptions() {
        // Emptied so the plan screen cannot answer from packs kept by another test.
        FlexiplanDB.getInstance(host.context).getDao().deleteAll()
        host.logIn()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        // The hash before the change; the second refresh is awaited until no stored hash equals
        // it.
        val hash = server.operator.catalog.flexiHash()
        main.onRefresh()
        // The first refresh counts as done once a get_plan_list hash is stored.
        host.waitUntil { SkiddoStroage.getAPIHashes().any { it.api_name == "get_plan_list" } }
        main.callFlexiPlanFragment()
        host.waitUntil { SkiddoApplication.getFlexiPlan()?.map?.data?.contains(10240) == true }

        // Index 5 of the data options, as the final list shows: 10240 becomes 20480.
        server.operator.catalog.flexiData[5] = 20480 // the operator offers 20 GB in place of 10 GB
        Thread.sleep(3_000) // a pull to refresh counts 3 s (of the wall clock) after the last one
        main.onRefresh()
        // Ends only once the refresh has replaced the old get_plan_list hash with the changed one.
        host.waitUntil { SkiddoStroage.getAPIHashes().none { it.hash == hash } }
        main.callFlexiPlanFragment()
        host.waitUntil { SkiddoApplication.getFlexiPlan()?.map?.data?.contains(20480) == true }

        assertEquals(listOf(0, 512, 1024, 2048, 5120, 20480), SkiddoApplication.getFlexiPlan().map.data)
        screen.pause().stop().destroy() // its tab hears the plan list, which the next test loads
    }

    @Test fun aChangedHomeHashFetchesTheHomeAgain() {
        host.logIn()
        // Titles of the deals_for_you widget in the stored home answer, or null before any home
        // has been stored.
        fun dealsForYou() = SkiddoStroage.getHomeApiResponse()?.widgets
            ?.firstOrNull { it.widget_type == "deals_for_you" }?.deals_for_you_data?.map { it.title }
        host.home()
        host.waitUntil { dealsForYou() == listOf("1 GB Internet, 3 days", "100 Minutes, 7 days", "200 SMS, 30 days") }
        server.operator.subscriber(host.msisdn).balance = 40_00 // Tk 40 buys the SMS pack alone
        // The wait below ends only when the stored home answer itself has been replaced, not just
        // its hash.
        host.home()
        host.waitUntil { dealsForYou() == listOf("200 SMS, 30 days") }
    }
}
