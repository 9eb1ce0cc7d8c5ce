/*
 * Keeps fragments and titles in two parallel lists that addFragment grows together, so one
 * position indexes both. The pager asks for pages and titles by that position.
 */
package com.priteza.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The pages of a ViewPager, one fragment each with its title, in the order they are added
 * (the old data mixer's validity slider).
 */
class FragmentViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * The pager reads the count when attached, so pages added later appear only after
     * notifyDataSetChanged.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
