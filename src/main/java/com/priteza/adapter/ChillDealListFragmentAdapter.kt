/*
 * Backs a ViewPager with one ChilldealsListItemFragment per deal, passing each fragment its
 * position and model.
 */
package com.priteza.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.priteza.fragment.ChilldealsListItemFragment
import com.priteza.model.ChillDealsListModel

class ChillDealListFragmentAdapter(
        fragmentManager: FragmentManager,
        private val chillDealsList: ArrayList<ChillDealsListModel>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Because this is a state pager adapter, pages may be destroyed and recreated here as the
        // user swipes.
        return ChilldealsListItemFragment.newInstance(position, chillDealsList[position])
    }

    override fun getCount(): Int {
        return chillDealsList.size
    }

}
