/*
 * Shows a horizontal carousel of deals read from the cached home API response, picking the widget
 * at the index SkiddoStroage stores for deals. The title and the view-all link are filled in only
 * when that widget has deals; otherwise they keep their layout visibility. Item taps come back
 * through the adapter's click interface, which logs an analytics event and opens MainActivity with
 * the deeplink and URL as extras. Any exception during setup is logged, and the view is returned
 * without data.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arindicatorview.ARIndicatorView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.DealForYouAdapter
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.RecyclerViewAdapterItemClickHomeIconInterface
import com.priteza.model.get_home_widgets.DealsForYouData
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView

class DealForYouFragment : Fragment(), RecyclerViewAdapterItemClickHomeIconInterface {
    /*Recycler View*/
    private var dealForYouAdapter: DealForYouAdapter? = null
    var deal_for_you_recyclerView: RecyclerView? = null
    private var dealForYouModelList: List<DealsForYouData>? = null
    lateinit var firebaseLogger: FirebaseLogger
    lateinit var tv_view_all_deals_for_you: AppCompatTextView
    private lateinit var offerTitle: FontFitTextView
    private lateinit var arIndicatior: ARIndicatorView

    /**
     * This is an instance method, so an existing instance is needed to call it; it returns a new
     * fragment with an empty argument bundle.
     */
    fun create(): DealForYouFragment {
        val fragment = DealForYouFragment()

        val args = Bundle()
        fragment.arguments = args

        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_deal_for_you, container, false)
        // rv
        deal_for_you_recyclerView = view.findViewById(R.id.deal_for_you_recyclerView)
        tv_view_all_deals_for_you = view.findViewById(R.id.tv_view_all_deals_for_you)
        offerTitle = view.findViewById(R.id.offerTitle)
        arIndicatior = view.findViewById(R.id.ar_indicator)
        firebaseLogger = FirebaseLogger(requireActivity())
        try {
            val homeResponse = SkiddoStroage.getHomeApiResponse()
            // Throws if widgets or deals_for_you_data is null or the stored index is out of range;
            // the catch below then skips all setup.
            dealForYouModelList =
                homeResponse.widgets!![SkiddoStroage.getHomeDealsForYouIndex()].deals_for_you_data!!
            if (!dealForYouModelList.isNullOrEmpty()) {
                offerTitle.visibility = View.VISIBLE
                tv_view_all_deals_for_you.visibility = View.VISIBLE

                // Reads the response again from storage; the null-safe chain falls back to an
                // empty title.
                val title = SkiddoStroage.getHomeApiResponse().widgets?.get(SkiddoStroage.getHomeDealsForYouIndex())?.title
                    ?: ""
                offerTitle.text = title

                tv_view_all_deals_for_you.setOnClickListener {
                    val bundle = Bundle()
                    val i = Intent(requireActivity(), MainActivity::class.java)
                    // The view-all link opens MainActivity with the same "data" extra key that
                    // item taps use for the deeplink.
                    bundle.putString("data", "rewardpartner")
                    i.putExtras(bundle)
                    requireActivity().startActivity(i)
                }
                // Called only after the non-empty check, so the non-null assertion in
                // setDealForYou holds.
                setDealForYou()
            }
        } catch (e: Exception) {
            Log.d("DealsForYouFragment", e.message.toString())
        }
        return view
    }

    private fun setDealForYou() {
        dealForYouAdapter = DealForYouAdapter(requireActivity(), dealForYouModelList!!, this)
        val mHorizontalLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        deal_for_you_recyclerView!!.layoutManager = mHorizontalLayoutManager
        deal_for_you_recyclerView!!.adapter = dealForYouAdapter
        // The indicator is attached after the layout manager and adapter have been set.
        arIndicatior.attachTo(deal_for_you_recyclerView, false)
    }

    override fun onRecyclerViewItemClick(
        position: Int,
        deeplink: String,
        link: String,
        url: String,
        title: String
    ) {

        // Spaces are removed. For example, the title "Big Sale" at position 2 logs
        // "home_reward_offer_BigSale_3", with that string passed as both arguments. A title that
        // is empty or all spaces logs nothing.
        val eventName = title.replace(
            " ", "", false
        )
        if (eventName != "") {
            var name = eventName
            firebaseLogger.logEvent(
                "home_reward_offer_" + name + "_" + (position + 1),
                "home_reward_offer_" + name + "_" + (position + 1)
            )
        }

        var i: Intent = Intent(requireActivity(), MainActivity::class.java)
        var bundle = Bundle()
        bundle.putString("data", deeplink)
        // The global flag is set before MainActivity starts, so it is already true when that
        // activity is created.
        SkiddoConstants.pushData = true
        bundle.putString("url", url)
        i.putExtras(bundle)
        requireActivity().startActivity(i)
    }

    companion object {
        /**
         * param1 is ignored; the fragment is created without an argument bundle.
         */
        fun newInstance(param1: String?) = DealForYouFragment().apply {}
    }
}
