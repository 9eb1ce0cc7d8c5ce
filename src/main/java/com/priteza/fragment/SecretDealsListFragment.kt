/*
 * Shows the cached secret deals as a swipeable card carousel, with arrow buttons and a dot
 * indicator. On view creation it logs an analytics event and reads the cached bundles response
 * from SkiddoStroage. It filters that response into a list of card models sorted by sort_order,
 * then either shows an empty state or binds the list to SecretDealsListFragmentAdapter. Arrow
 * visibility is recomputed from the pager's current page after every arrow tap and page selection.
 * The fragment also takes over MainActivity's back button so that it returns to the buy_data tab.
 */
package com.priteza.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pixplicity.multiviewpager.MultiViewPager
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.SecretDealsListFragmentAdapter
import com.priteza.helper.SkiddoConstants
import com.priteza.model.Data
import com.priteza.model.SecretDealsGetBundlesResponseModel
import com.priteza.model.SecretDealsListModel
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.ScalePageTransformerForSecretDeals
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator

@AndroidEntryPoint
class  SecretDealsListFragment () : Hilt_SecretDealsListFragment() {
    private lateinit var secretDealsListAdapter: SecretDealsListFragmentAdapter
    /**
     * Cached bundles response. It stays null when SkiddoStroage holds none, and in that case the
     * card list comes out empty.
     */
    private var secretDealsListApitoModelUsingNetwork: SecretDealsGetBundlesResponseModel? = null
    /**
     * Assigned in settingTheAdapter before the pager, the listener or the arrows can read it.
     */
    private lateinit var secretDealsList: ArrayList<SecretDealsListModel>
    /**
     * Holds the card fragment most recently built by the pager adapter's getItem.
     */
    private lateinit var secretDealsItemFragment: SecretDealsItemFragment
    lateinit var card_view_pager: MultiViewPager
    lateinit var emptyPromoDelas: RelativeLayout
    lateinit var tv_title: FontFitTextView
    lateinit var tv_subTitle: FontFitTextView
    lateinit var left_arrow: AppCompatImageView
    lateinit var right_arrow: AppCompatImageView
    lateinit var indicator: CircleIndicator
    /**
     * Injected by Hilt. It supplies the date and type checks that decide which cards are kept.
     */
    @Inject lateinit var secretDealsNetworkUtil : SecretDealsNetworkUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.secret_deals_list,container,false)
        card_view_pager = view.findViewById(R.id.card_view_pager)
        emptyPromoDelas = view.findViewById(R.id.emptyPromoDelas)
        tv_title = view.findViewById(R.id.tv_title)
        tv_subTitle = view.findViewById(R.id.tv_subTitle)
        right_arrow = view.findViewById(R.id.right_arrow)
        left_arrow = view.findViewById(R.id.left_arrow)
        indicator = view.findViewById(R.id.indicator)
        // Must run after the views are bound. It swaps the activity's menu icon for the back
        // button while this screen is shown.
        backButtonFunction()
        return view
    }

    /**
     * The cast requires the host to be MainActivity and throws ClassCastException otherwise.
     * Pressing back restores the menu icon and simulates a tap on the buy_data bottom-navigation
     * item.
     */
    private fun backButtonFunction() {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.main_menu_back_button.visibility = View.VISIBLE
        mainActivity.main_menu_icon.visibility = View.GONE
        mainActivity.main_menu_back_button.setOnClickListener {
            mainActivity.main_menu_back_button.visibility = View.GONE
            mainActivity.main_menu_icon.visibility = View.VISIBLE
            mainActivity.bottomNavigationView.findViewById<View>(R.id.buy_data).performClick()
        }


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        activity?.window?.decorView?.systemUiVisibility =  View.GONE

        //Use the below method to track the event
        FirebaseLogger(activity).logEvent(
            "secretdeal_slider",
            "secretdeal slider",
            SkiddoStroage.getMsisdn()
        )

        // Runs after onCreateView, so every lateinit view that settingTheAdapter touches is
        // already bound.
        SecretDealsGetBundlesAPIToModelClassUsingNetwork()

    }


    private fun SecretDealsGetBundlesAPIToModelClassUsingNetwork() {

        // The model is copied only when present. With nothing cached, the field stays null, the
        // card list is empty, and the empty state is shown.
        if (SkiddoStroage.getSecretDealsModel() != null)
            secretDealsListApitoModelUsingNetwork = SkiddoStroage.getSecretDealsModel()
        settingTheAdapter()
    }


    /**
     * Applies the scaling page transformer and registers a page-change listener, so that swiping
     * also refreshes the arrows and not only the arrow buttons.
     */
    private fun cardViewPagerScrollingFunction() {
        card_view_pager.setPageTransformer(
            false,
            ScalePageTransformerForSecretDeals()
        )

        val mFragmentStatePagerAdapter: FragmentStatePagerAdapter =
            object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return secretDealsList.size
                }

                override fun getItem(position: Int): Fragment {
                    secretDealsItemFragment = SecretDealsItemFragment.newInstance(position,secretDealsList[position],secretDealsListApitoModelUsingNetwork!!)
                    return secretDealsItemFragment
                }

            }

        card_view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe changes currentItem without touching the arrow handlers, so arrow visibility
            // is recomputed here.
            override fun onPageSelected(position: Int) {
                hideshowMethod(secretDealsList.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

     /**
      * Linear scan for the first card whose title equals the pushed-deal title; it returns -1 when
      * no card matches. For titles [A, B, C] with B pushed it returns 1 and clears the pushed
      * title, so a later call no longer jumps to B.
      */
     fun getPushCartPosition() : Int{
        for(i in 0 until secretDealsList.size){
            if(secretDealsList[i].title == SkiddoConstants.PUSH_SECRET_DEALS_TITTLE) {
                // The pushed deal is consumed once its card is found
                SkiddoConstants.PUSH_SECRET_DEALS_TITTLE = ""
                return i
            }
        }
        return -1
    }

    private fun settingTheAdapter() {
        secretDealsList = creatingTheSecretDealsModelList()
        // An empty list hides the pager, titles and indicator and shows the empty-deals layout.
        // The arrows use INVISIBLE so they keep their layout space.
        if (secretDealsList.isEmpty()) {
            Log.e("checking_null", "it is null")
            emptyPromoDelas.visibility = View.VISIBLE
            card_view_pager.visibility = View.GONE
            tv_title.visibility = View.GONE
            tv_subTitle.visibility = View.GONE
            right_arrow.visibility = View.INVISIBLE
            left_arrow.visibility = View.INVISIBLE
            indicator.visibility = View.GONE
        } else {
            right_arrow.visibility = View.VISIBLE
            left_arrow.visibility = View.VISIBLE
            emptyPromoDelas.visibility = View.GONE
            card_view_pager.visibility = View.VISIBLE
            tv_title.visibility = View.VISIBLE
            tv_subTitle.visibility = View.VISIBLE
            // The !! holds because a non-empty list can only be built from a non-null cached
            // model.
            secretDealsListAdapter = SecretDealsListFragmentAdapter(
                childFragmentManager,
                secretDealsList,
                secretDealsListApitoModelUsingNetwork!!
            )
            card_view_pager.adapter = secretDealsListAdapter
            cardViewPagerScrollingFunction()
            // A -1 from getPushCartPosition is clamped by ViewPager to the first page.
            card_view_pager.currentItem = getPushCartPosition()
            // Called explicitly because setting currentItem to the page already shown fires no
            // onPageSelected, so the listener alone would leave the arrows unset.
            hideshowMethod(secretDealsList.size)
            indicator.setViewPager(card_view_pager)
            // Keeps the indicator dots in step with later changes to the adapter's data.
            secretDealsListAdapter.registerDataSetObserver(indicator.getDataSetObserver())
            left_arrow.setOnClickListener {
                // Steps back one page and then refreshes the arrows for the new position.
                card_view_pager.currentItem = card_view_pager.currentItem - 1
                hideshowMethod(secretDealsList.size)
            }
            right_arrow.setOnClickListener {
                card_view_pager.currentItem = card_view_pager.currentItem + 1
                hideshowMethod(secretDealsList.size)
            }
        }

    }

    /**
     * Arrow rules by position: with size 3, page 0 hides left and shows right, page 1 shows both,
     * and page 2 shows left and hides right. With size 1, page 0 is both first and last, so both
     * arrows are hidden.
     */
    private fun hideshowMethod(size: Int) {
        Log.e("current_ote",card_view_pager.currentItem.toString())
        Log.e("current_size",size.toString())
        if (card_view_pager.currentItem == size - 1) {
            if (card_view_pager.currentItem == 0)
                left_arrow.visibility = View.INVISIBLE
            else
                left_arrow.visibility = View.VISIBLE
            right_arrow.visibility = View.INVISIBLE
        } else if (card_view_pager.currentItem == 0) {
            left_arrow.visibility = View.INVISIBLE
            right_arrow.visibility = View.VISIBLE
        } else {
            left_arrow.visibility = View.VISIBLE
            right_arrow.visibility = View.VISIBLE
        }
    }


    /**
     * Builds card models from the cached response; a null model or null data gives an empty list.
     * For a variable_card, is_dynamic "1", "2" or any other value selects which network-util check
     * must pass before a bonus card is added. Any other card needs individual_opt_in_limit above 0
     * and a passing getEndDate. A missing limit defaults to "0", which drops the card, and a
     * non-numeric limit makes toInt throw NumberFormatException.
     */
    private fun creatingTheSecretDealsModelList(): ArrayList<SecretDealsListModel> {
        val secretDealsList = ArrayList<SecretDealsListModel>()

        secretDealsListApitoModelUsingNetwork?.data?.forEach { it ->
            val optin_limit_value = it.individual_opt_in_limit ?: "0"
            Log.e("optin_limit_value","$optin_limit_value")
            // A missing end date is replaced by a fixed past timestamp before the date checks run.
            val end_date_time = it.end_date_time ?: "1900-12-08 00:00:00"
            if(it.card_type == "variable_card"){
                if(it.is_dynamic=="1"){
                    if(secretDealsNetworkUtil.addCardForDynamicType1(end_date_time, it))
                        addBonusCardToList(secretDealsList, it)
                }else if(it.is_dynamic=="2"){
                    if(secretDealsNetworkUtil.addCardForDynamicType2(end_date_time, it))
                        addBonusCardToList(secretDealsList, it)
                }else{
                    // This check also receives the list built so far, unlike the two dynamic
                    // checks.
                    if(secretDealsNetworkUtil.addDefaultTypeCard(end_date_time, secretDealsList, it))
                        addBonusCardToList(secretDealsList, it)
                }

            }else{
                if (optin_limit_value.toInt() > 0) {
                    if (secretDealsNetworkUtil.getEndDate(end_date_time))

                        secretDealsList.add(
                            SecretDealsListModel(
                                it.actual_price.toString(), it.bundle_code, it.bundle_description,
                                it.bundle_type, it.display_price.toString(),
                                it.end_date_time, it.individual_opt_in_limit, it.sort_order,
                                it.start_date_time, it.title, it.validity,
                                it.volume, it.offer_chill_deal_code ?: "", it.offer_type ?: "",
                                it.offer_chill_deal_price ?: "0", it.offer_chill_deal_volume
                                    ?: "", it.offer_chill_deal_validity ?: "",
                                it.offer_chill_deal_cashback ?: "",
                                it.cashback_campaigncode ?: "",
                                it.offer_cashback_campaigncode ?: "",
                                it.cashback_text ?: "",
                                it.vat_text, it.autorenewal_text, it.content
                            )
                        )
                }
            }



        }
         // Stable sort, so cards with equal sort_order keep the order in which they were added.
         secretDealsList.sortBy{
             it.sort_order
         }


        return secretDealsList
    }

    /**
     * Builds a bonus card from only the fields that bonus cards use. Every other
     * SecretDealsListModel parameter takes its default.
     */
    private fun addBonusCardToList(
        secretDealsList: ArrayList<SecretDealsListModel>,
        it: Data
    ) {
        var title: String? = it.title
        var bonus_type: String? = it.bonus_type
        var content: String? = it.content
        var end_date_time: String? = it.end_date_time
        var btn_txt: String? = it.btn_txt
        var btn_deeplink: String? = it.btn_deeplink
        var link: String? = it.link
        var is_dynamic: String? = it.is_dynamic
        var card_retention_days: String? = it.card_retention_days
        var showExpiryDate: String? = it.show_expiry_date
        var cardType: String? = it.card_type
        var activation_start_date: String? = it.activation_start_date
        var activation_end_date: String? = it.activation_end_date
        secretDealsList.add(
            SecretDealsListModel(
                end_date_time=end_date_time
                , title=title,
                bonus_type=bonus_type,
                content=content,
                btn_txt=btn_txt,
                btn_deeplink=btn_deeplink,
                link=link,
                is_dynamic=is_dynamic,
                card_retention_days=card_retention_days,
                show_expiry_date=showExpiryDate,
                card_type=cardType,
                activation_start_date = activation_start_date,
                activation_end_date = activation_end_date
            )
        )
    }

}
