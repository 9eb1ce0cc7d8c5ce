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
 * The settings' API hashes (SplashUtil.checkAndUpdateHashes, on a pull to refresh) decide whether
 * the build-your-own pack screen fetches its plan list again: once the stand-in's options change,
 * so does its get_plan_list hash, and the screen shows the new options.
 */
@RunWith(RobolectricTestRunner::class)
// the sandbox of MainActivityNavigationTest, whose bundles Gson can write out (FlexiPlanFragment logs its arguments)
@Config(shadows = [MainActivityNavigationTest.BootLoadedBundle::class], instrumentedPackages = ["com.google.gson", "com.squareup.picasso"])
class PlanListHashTest {
    private val host = LoggedInOnStandIn()
    private val server = host.server

    @After fun stop() = host.stop()

    @Test fun aChangedPlanListHashFetchesTheNewOptions() {
        FlexiplanDB.getInstance(host.context).getDao().deleteAll()
        host.logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hash = server.operator.catalog.flexiHash()
        main.onRefresh()
        host.waitUntil { SkiddoStroage.getAPIHashes().any { it.api_name == "get_plan_list" } }
        main.callFlexiPlanFragment()
        host.waitUntil { SkiddoApplication.getFlexiPlan()?.map?.data?.contains(10240) == true }

        server.operator.catalog.flexiData[5] = 20480 // the operator offers 20 GB in place of 10 GB
        Thread.sleep(3_000) // a pull to refresh counts 3 s (of the wall clock) after the last one
        main.onRefresh()
        host.waitUntil { SkiddoStroage.getAPIHashes().none { it.hash == hash } }
        main.callFlexiPlanFragment()
        host.waitUntil { SkiddoApplication.getFlexiPlan()?.map?.data?.contains(20480) == true }

        assertEquals(listOf(0, 512, 1024, 2048, 5120, 20480), SkiddoApplication.getFlexiPlan().map.data)
    }
}
