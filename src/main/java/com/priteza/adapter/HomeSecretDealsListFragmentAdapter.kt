/*
 * Pages through secret deals with FragmentStatePagerAdapter, one HomeSecretDealsItemFragment per
 * model. Each page is 80% of the width. Before a page's fragment is built, getItem writes combined
 * bundle type and code strings into that model, which changes the caller's shared list items in
 * place.
 */
package com.priteza.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.priteza.fragment.HomeSecretDealsItemFragment
import com.priteza.model.SecretDealsListModel

class HomeSecretDealsListFragmentAdapter(
    fragmentManager: FragmentManager,
    private val secretDealsList: List<SecretDealsListModel>)
    : FragmentStatePagerAdapter(fragmentManager) {

    override fun getPageWidth(position: Int): Float {
        // Each page takes 80% of the width so the next one peeks in
        return 0.8f
    }
    override fun getItem(position: Int): Fragment {
        // With no chill-deal code, type "X" and code "B1" become "X-" and "B1-"; with code "D9"
        // they become "X-offer_chill_deal" and "B1-D9".
        if(secretDealsList[position].offer_chill_deal_code==""){
            secretDealsList[position].combination_bundleType=secretDealsList[position].bundle_type+"-"
            secretDealsList[position].combination_bundleCode=secretDealsList[position].bundle_code+"-"
        }else{
            secretDealsList[position].combination_bundleType=secretDealsList[position].bundle_type+"-"+"offer_chill_deal"
            secretDealsList[position].combination_bundleCode=secretDealsList[position].bundle_code+"-"+secretDealsList[position].offer_chill_deal_code
        }
        // The fragment receives the model only after its combined fields have been set.
        return HomeSecretDealsItemFragment.newInstance(position, secretDealsList[position])
    }
    override fun getCount(): Int {
        return secretDealsList.size
    }

}
