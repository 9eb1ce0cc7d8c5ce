/*
 * Pages through secret deals, one SecretDealsItemFragment per SecretDealsListModel. Before each
 * page is created, getItem writes the combined bundle type and code into that list entry. It then
 * hands the position, the entry and the shared bundles response to newInstance. Because the pager
 * can call getItem again when it recreates a page, these fields are simply recomputed from the
 * same inputs.
 */
package com.priteza.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.priteza.fragment.SecretDealsItemFragment
import com.priteza.model.SecretDealsGetBundlesResponseModel
import com.priteza.model.SecretDealsListModel

class SecretDealsListFragmentAdapter(
    fragmentManager: FragmentManager,
    private val secretDealsList: ArrayList<SecretDealsListModel>,
    private val secretDealsListApitoModelUsingNetwork: SecretDealsGetBundlesResponseModel
) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        // build the combined bundle type/code, adding the offer chill deal part when one is present
        if(secretDealsList[position].offer_chill_deal_code.equals("")){
            // Example: bundle_type "data" with code "D1" gives "data-" and "D1-". With an offer
            // code "C2" the result is "data-offer_chill_deal" and "D1-C2".
            secretDealsList[position].combination_bundleType =secretDealsList[position].bundle_type+"-"
            secretDealsList[position].combination_bundleCode =secretDealsList[position].bundle_code+"-"
        }else{
            secretDealsList[position].combination_bundleType =secretDealsList[position].bundle_type+"-" +"offer_chill_deal"
            secretDealsList[position].combination_bundleCode =secretDealsList[position].bundle_code+"-" +secretDealsList[position].offer_chill_deal_code
        }
        return SecretDealsItemFragment.newInstance(
            position,
            secretDealsList[position],
            secretDealsListApitoModelUsingNetwork
        )

    }

    /**
     * The page count follows the list size, and getItem indexes the list by position.
     */
    override fun getCount(): Int {
        return secretDealsList.size
    }
}
