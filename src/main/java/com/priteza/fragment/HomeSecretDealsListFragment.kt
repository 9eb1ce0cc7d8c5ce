/*
 * Shows the home screen's secret deals widget as a pager of cards, or hides the whole section when
 * no deal qualifies. onCreateView binds the views and sets the title from the stored home API
 * response. onViewCreated wires the view-all link, then reads the same stored widget into
 * secretData. settingTheAdapter filters that widget's deals through the injected network util into
 * secretDealsList, which backs both the pager adapter and the lookup for a pushed deal.
 */
package com.priteza.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.pixplicity.multiviewpager.MultiViewPager
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.HomeSecretDealsListFragmentAdapter
import com.priteza.helper.SkiddoConstants
import com.priteza.model.SecretDealsListModel
import com.priteza.model.get_home_widgets.SecretDealsData
import com.priteza.model.get_home_widgets.Widget
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.relex.circleindicator.CircleIndicator

@AndroidEntryPoint
class HomeSecretDealsListFragment : Hilt_HomeSecretDealsListFragment() {
    lateinit var indicator: CircleIndicator
    lateinit var tv_view_all_secret_deals: AppCompatTextView
    private lateinit var offerTitle: FontFitTextView
    private lateinit var secretDealsListAdapter: HomeSecretDealsListFragmentAdapter
    /**
     * Rebuilt on every settingTheAdapter call; getCount, getItem and getPushCartPosition all read
     * it, so they must only run after that assignment.
     */
    private lateinit var secretDealsList: ArrayList<SecretDealsListModel>
    private lateinit var secretDealsItemFragment: HomeSecretDealsItemFragment
    private var firebaseLogger: FirebaseLogger? = null
    lateinit var card_view_pager: MultiViewPager
    /**
     * Stays uninitialized when the stored widget lookup throws, which is why
     * creatingTheSecretDealsModelList checks isInitialized before reading it.
     */
    lateinit var secretData: Widget
    @Inject lateinit var secretDealsNetworkUtil : SecretDealsNetworkUtil
    val TAG = HomeSecretDealsItemFragment::class.java.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.home_screen_secret_deals_list, container, false)
        card_view_pager = view.findViewById(R.id.card_view_pager)
        offerTitle = view.findViewById(R.id.offerTitle)
        tv_view_all_secret_deals = view.findViewById(R.id.tv_view_all_secret_deals)
        try {
            val secretDealsTitle = SkiddoStroage.getHomeApiResponse().widgets
            // The widget index comes from storage; an out-of-range index or a failing read lands
            // in the catch and leaves an empty title.
            val secretDealsTitleOffer = secretDealsTitle?.get(SkiddoStroage.getHomeSecretDealsIndex())
            offerTitle.text = secretDealsTitleOffer?.title ?: ""
        }catch (e: Exception){
            offerTitle.text = ""
            Log.d(TAG, e.message ?:"")
        }
        indicator = view.findViewById(R.id.hm_indicator)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.decorView?.systemUiVisibility = 8
        // The SkiddoConstants flags are set and the pushed title is cleared before MainActivity is
        // started with data set to all-deals.
        tv_view_all_secret_deals.setOnClickListener {
            firebaseLogger = FirebaseLogger(context)
            firebaseLogger!!.logEvent("secret_deals_view_more", "secret_deals_view_more")
            val bundle = Bundle()
            val intent = Intent(requireActivity(), MainActivity::class.java)
            bundle.putString("data", "all-deals")
            SkiddoConstants.pushData = true
            SkiddoConstants.pushBalance = true
            SkiddoConstants.PUSH_SECRET_DEALS_TITTLE = ""
            intent.putExtras(bundle )
            requireActivity().startActivity(intent)
        }
        // Runs after the click listener is attached, so the link is wired even when the section is
        // then hidden.
        SecretDealsGetBundlesAPIToModelClassUsingNetwork()
    }

    // Reads the secret deals widget from the stored home response, then builds the cards
    private fun SecretDealsGetBundlesAPIToModelClassUsingNetwork(){
        try {
            val apiResponse = SkiddoStroage.getHomeApiResponse()
            val widgetsList = apiResponse.widgets
            // Both widgets!! and the index lookup can throw; either way secretData stays unset,
            // and settingTheAdapter still runs, producing an empty list that hides the section.
            secretData = widgetsList!![SkiddoStroage.getHomeSecretDealsIndex()]
        }catch(e: Exception){
            Log.d(TAG, e.message ?:"")
        }
        settingTheAdapter()
    }

    /**
     * Attaches a page listener that passes the current list size to hideshowMethod on every page
     * selection.
     */
    private fun cardViewPagerScrollingFunction() {
        val scrollingAdapter: FragmentStatePagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return secretDealsList.size
            }
            // Creates a new item fragment for each requested position and keeps the most recent
            // one in secretDealsItemFragment.
            override fun getItem(position: Int): Fragment {
                secretDealsItemFragment = HomeSecretDealsItemFragment.newInstance(position, secretDealsList[position])
                return secretDealsItemFragment
            }
        }
        card_view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                hideshowMethod(secretDealsList.size)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Scans the list in order for the first deal whose title equals the pushed title. It returns
     * that index and clears the pushed title so the match happens only once, or returns -1 when
     * nothing matches. Example: titles [A, B, C] with B pushed gives 1.
     */
    fun getPushCartPosition(): Int {
        for (i in 0 until secretDealsList.size) {
            if (secretDealsList[i].title == SkiddoConstants.PUSH_SECRET_DEALS_TITTLE) {
                SkiddoConstants.PUSH_SECRET_DEALS_TITTLE = ""
                return i
            }
        }
        return -1
    }

    /**
     * The order matters: the list is built before the adapter, the adapter is set before
     * currentItem, and the indicator is bound after the adapter so it sees the page count.
     */
    private fun settingTheAdapter(){
        secretDealsList = creatingTheSecretDealsModelList()
        // The list is empty when secretData is unset, has no deals, or every deal fails its
        // checks; all four views are hidden and no adapter is attached.
        if (secretDealsList.isEmpty()) {
            Log.e("checking_null", "it is null")
            offerTitle.visibility = View.GONE
            tv_view_all_secret_deals.visibility = View.GONE
            card_view_pager.visibility = View.GONE
            indicator.visibility = View.GONE
            return
        }
        offerTitle.visibility = View.VISIBLE
        tv_view_all_secret_deals.visibility = View.VISIBLE
        card_view_pager.visibility = View.VISIBLE
        // Uses childFragmentManager so the card fragments follow this fragment's lifecycle.
        secretDealsListAdapter = HomeSecretDealsListFragmentAdapter(childFragmentManager, secretDealsList)
        card_view_pager.adapter = secretDealsListAdapter
        // A negative page margin taken from the sdp dimension lets neighbouring cards overlap into
        // view.
        card_view_pager.pageMargin = resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._minus60sdp)
        cardViewPagerScrollingFunction()
        // Opens on the pushed deal's card when one matches.
        card_view_pager.currentItem = getPushCartPosition()
        hideshowMethod(secretDealsList.size)
        indicator.setViewPager(card_view_pager)
        // Keeps the indicator dots in step whenever the adapter reports data changes.
        secretDealsListAdapter.registerDataSetObserver(indicator.dataSetObserver)
    }

    private fun hideshowMethod(size: Int) {
        Log.e("current_ote", card_view_pager.currentItem.toString())
        Log.e("current_size", size.toString())
        card_view_pager.currentItem
    }

    private fun creatingTheSecretDealsModelList(): ArrayList<SecretDealsListModel> {
        // Keeps only the deals whose card type rules allow them to be shown
        val tempSecretDealsList = ArrayList<SecretDealsListModel>()
        // Returns an empty list instead of failing when the stored widget was never read.
        if (!::secretData.isInitialized) return tempSecretDealsList
        val secretDealsDataModel = secretData.secret_deals_data
        secretDealsDataModel?.let {
            secretDealsDataModel.forEach {
                // A null end time is replaced by a fixed date string so the date checks always
                // receive a value.
                val endDate: String = it.end_date_time ?: "1900-12-08 00:00:00"
                // For variable_card deals, is_dynamic picks the check: "1" and "2" each have their
                // own util method, and any other value uses the default check. The default check
                // also receives the list built so far, so its result may depend on earlier deals.
                // Example: a variable_card with is_dynamic "2" is added only if
                // addCardForDynamicType2 returns true.
                if (it.card_type.equals("variable_card")) {
                    if(it.is_dynamic.equals("1")) {
                        if (secretDealsNetworkUtil.addCardForDynamicType1(endDate, it))
                            methodToAddSecretDeals(tempSecretDealsList, it)
                    } else if (it.is_dynamic.equals("2")) {
                        if (secretDealsNetworkUtil.addCardForDynamicType2(endDate, it))
                            methodToAddSecretDeals(tempSecretDealsList, it)
                    } else {
                        if (secretDealsNetworkUtil.addDefaultTypeCard(endDate, tempSecretDealsList, it))
                            methodToAddSecretDeals(tempSecretDealsList, it)
                    }
                } else {
                    // Any other card type is kept only if the stored opt-in count for its
                    // bundle_code is above zero and getEndDate accepts its end time.
                    if(SkiddoStroage.getOptHomeSecretDeals(it.bundle_code) > 0) {
                        if (secretDealsNetworkUtil.getEndDate(endDate))
                            methodToAddSecretDeals(tempSecretDealsList, it)
                    }
                }
            }
        }
        return tempSecretDealsList
    }

    /**
     * Copies one deal into a SecretDealsListModel. Null offer and cashback fields become empty
     * strings, except the chill deal price, which defaults to "0". Both prices are converted with
     * toString.
     */
    private fun methodToAddSecretDeals(secretDealsList: ArrayList<SecretDealsListModel>, it: SecretDealsData) {
        secretDealsList.add(SecretDealsListModel(it.actual_price.toString(), it.bundle_code, it.bundle_description,
            it.bundle_type, it.display_price.toString(), it.end_date_time, it.individual_opt_in_limit,
            it.sort_order, it.start_date_time, it.title, it.validity, it.volume, it.offer_chill_deal_code?:"",
            it.offer_type?:"", it.offer_chill_deal_price?:"0", it.offer_chill_deal_volume?:"",
            it.offer_chill_deal_validity?:"", it.offer_chill_deal_cashback?:"",
            it.cashback_campaigncode?:"", it.offer_cashback_campaigncode?:"",
            it.cashback_text?:"", it.vat_text, it.autorenewal_text, it.vat_text,
            it.autorenewal_text, it.bonus_type, it.content, it.btn_txt, it.btn_deeplink,
            it.link, it.is_dynamic, it.card_retention_days, it.show_expiry_date,
            it.card_type, it.activation_start_date, it.activation_end_date))
    }
}
