package com.priteza.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.nex3z.notificationbadge.NotificationBadge
import com.priteza.R
import com.priteza.fragment.NotificationListFragment
import com.priteza.fragment.NotificationTabFragment
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SkiddoStroage

/**
 * The notification screen's three tabs: promotions (category "1"), forum ("2") and alerts ("0").
 */
class ViewPagerInstantiateClass {

    companion object {
        private val categories = arrayOf("1", "2", "0")

        /**
         * Fills the pager with the three tab pages and ties the tab row to it. Choosing a tab
         * stores its category and shows that category's list in notification_framelayout. The
         * badge shows the count of unseen notifications; the stored category's tab is selected.
         */
        fun createViewPager(
            context: Context,
            viewPager: ViewPager,
            fragmentManager: FragmentManager,
            tabLayout: TabLayout,
            badge: NotificationBadge?
        ) {
            val pages: ArrayList<Fragment> = arrayListOf(
                NotificationTabFragment.newInstance("promotions"),
                NotificationTabFragment.newInstance("forum"),
                NotificationTabFragment.newInstance("alerts")
            )
            viewPager.adapter = NotificationViewPagerAdapter(fragmentManager, pages)
            tabLayout.setupWithViewPager(viewPager)
            // the pages have no titles: each tab says its category
            listOf("Promotions", "Forum", "Alerts").forEachIndexed { i, name -> tabLayout.getTabAt(i)?.text = name }
            badge?.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"))
            tabLayout.getTabAt(categories.indexOf(SkiddoStroage.getCategory()).coerceAtLeast(0))?.select()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    SkiddoStroage.setCategory(categories[tab.position])
                    fragmentManager.beginTransaction()
                        .replace(R.id.notification_framelayout, NotificationListFragment.newInstance(categories[tab.position]))
                        .commitAllowingStateLoss()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }
}
