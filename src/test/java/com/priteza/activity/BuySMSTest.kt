package com.priteza.activity

import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.priteza.R
import com.priteza.fragment.BuySMSSliderFragment
import com.priteza.fragment.CasualBundlesFragment
import com.priteza.fragment.FamilyBundlesFragment
import com.priteza.fragment.LoggedInOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SMS bundles screen: its two pages, casual and family bundles, each listed under the pager. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class BuySMSTest {
    private val host = LoggedInOnStandIn()

    @After fun stop() = host.stop()

    /** The bundle lists that the main screen's fragments hold in the SMS screen's frame. */
    private fun bundleLists(main: MainActivity): List<Fragment> =
        main.supportFragmentManager.fragments.filter { it.id == R.id.frame_for_sms }

    @Test fun turningThePagesBackAndForthKeepsOneBundleList() {
        host.logIn()
        val main = host.home()
        val screen = BuySMSActivity()
        main.supportFragmentManager.beginTransaction().replace(R.id.frame, screen).commitNow()
        val pager = screen.requireView().findViewById<ViewPager>(R.id.pager)
        // a user turns the page once its bundles are listed
        for (page in listOf(0, 1, 0, 1, 0)) {
            pager.currentItem = page
            host.waitUntil("page $page listed") {
                val shown = main.supportFragmentManager.findFragmentById(R.id.frame_for_sms)
                shown?.javaClass == listOf(CasualBundlesFragment::class.java, FamilyBundlesFragment::class.java)[page] &&
                    shown.view?.findViewById<ListView>(R.id.listView)?.adapter != null
            }
        }
        assertEquals(listOf(CasualBundlesFragment::class.java), bundleLists(main).map { it.javaClass })
    }

    /** The pager's pages that the main screen holds, in its own fragments or in theirs. */
    private fun pages(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap {
        (if (it is BuySMSSliderFragment) listOf(it) else listOf()) + pages(it.childFragmentManager)
    }

    @Test fun leavingTheScreenAndComingBackKeepsOnlyItsTwoPages() {
        host.logIn()
        val main = host.home()
        for (visit in 1..2) {
            // the user comes back after going to another screen of the main screen
            if (visit == 2) main.supportFragmentManager.beginTransaction().replace(R.id.frame, Fragment()).commitNow()
            val screen = BuySMSActivity()
            main.supportFragmentManager.beginTransaction().replace(R.id.frame, screen).commitNow()
            host.waitUntil("visit $visit's pages shown") {
                screen.requireView().findViewById<ViewPager>(R.id.pager).childCount == 2
            }
        }
        assertEquals(2, pages(main.supportFragmentManager).size)
    }
}
