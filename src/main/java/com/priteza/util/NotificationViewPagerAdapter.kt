/*
 * Supplies a ViewPager with the given fragment list and sizes each page at a third of the width,
 * so about three tabs show at once. Positions 0 to 2 return list entries. Any other position
 * returns a new NotificationTabFragment, even though the count equals the list size. A null
 * FragmentManager throws at construction.
 */
package com.priteza.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.priteza.fragment.NotificationTabFragment


class NotificationViewPagerAdapter(fm: FragmentManager?, var fragmentList: ArrayList<Fragment>) : FragmentPagerAdapter(fm!!) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment = NotificationTabFragment()
        when (position) {
            0 -> {
                fragment = fragmentList[position]
            }

            1 -> {
                fragment = fragmentList[position]
            }

            2 -> {
                fragment = fragmentList[position]
            }
        }

        return fragment
    }

    override fun getPageWidth(position: Int): Float = (0.333f)
}
