/*
 * Builds the reload-deals screen: it inflates the layout, sets the title bold and reads the stored
 * reload API response once the view exists. creatingTheBuyDataModelList walks that response's
 * bundles and keeps the ones that have no end date or are still live with a positive opt-in limit,
 * and addItemMethod turns each kept bundle into a ChillDealsListModel. The stored response must be
 * loaded in onViewCreated before the list builder runs.
 */
package com.priteza.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priteza.R
import com.priteza.adapter.RecyclerAdapterForChillDealsItem
import com.priteza.helper.TypeFaceForViews
import com.priteza.interfaces.ReloadAdapterInterfaceForChillDealItemFragment
import com.priteza.model.ChillDealsListModel
import com.priteza.model.OnLineReloadAPIModel
import com.priteza.model.OnlineReloadBundle
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FontFitTextView
import java.text.SimpleDateFormat
import java.util.Date

class ChillDealsListFragmentReload : Fragment(), ReloadAdapterInterfaceForChillDealItemFragment {
    private var adapter: RecyclerAdapterForChillDealsItem? = null
    private var chillDealsList: ArrayList<ChillDealsListModel>? = null
    private var chillDealsListModel: List<ChillDealsListModel>? = null
    /**
     * Set only by ReloadApiToModelClassUsingNetwork from onViewCreated, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var reloadApiToModelUsingNetwork: OnLineReloadAPIModel
    private lateinit var tv_static_title: FontFitTextView

    private var chillDealsListWithTwoElements: ArrayList<ChillDealsListModel> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.chill_deal_list_reload, container, false)
        tv_static_title = view.findViewById<FontFitTextView>(R.id.tv_static_title)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.decorView?.setSystemUiVisibility(8)
        // TypeFaceForViews is created only when the fragment is attached to an activity, so
        // without one the title keeps its default typeface.
        activity?.let { TypeFaceForViews(it) }?.createTypeFaceBoldTextView(tv_static_title)
        ReloadApiToModelClassUsingNetwork()
    }

    private fun ReloadApiToModelClassUsingNetwork(){
        reloadApiToModelUsingNetwork = SkiddoStroage.getReloadApiResponse()
    }

    override fun onResume() {
        super.onResume()

    }

    private fun creatingTheBuyDataModelList(): ArrayList<ChillDealsListModel> {
        val chillDealsList: ArrayList<ChillDealsListModel> = ArrayList()
        // The pattern uses the default locale, and parse throws ParseException for any end_date
        // not in this exact form.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        for (item in reloadApiToModelUsingNetwork.online_reload_bundles) {
            when {
                // If the end_date is not null and not "0"
                item.end_date != null && item.end_date != "0" -> {
                    // Only bundles that have not expired yet and still have an opt-in limit are added
                    val limitDate: Date? = dateFormat.parse(item.end_date)
                    // The difference is in milliseconds. For example, an end_date one hour ahead
                    // gives about 3,600,000, which passes the check. A null parse result counts as
                    // time 0, so the difference is negative and the bundle is dropped.
                    val difference = (limitDate?.time ?: 0L) - System.currentTimeMillis()

                    // A non-numeric individual_opt_in_limit throws NumberFormatException, and a
                    // limit of "0" drops the bundle even when its date is still in the future.
                    if (Integer.parseInt(item.individual_opt_in_limit) > 0 && difference >= 0) {
                        addItemMethod(chillDealsList, item)
                    }
                }
                else -> {
                    // If the end_date is null or "0", always add the item to the list
                    addItemMethod(chillDealsList, item)
                }
            }
        }
        // Kept bundles stay in the same order as online_reload_bundles, because nothing sorts them
        // here.
        return chillDealsList
    }

    /*
    adding the final item to the list
     */
    private fun addItemMethod(
        chillDealsList: ArrayList<ChillDealsListModel>,
        item: OnlineReloadBundle
    ) {
        // combination_id, price, the first volume, cashback, autorenewal, vat and type fall back
        // to "" when null. The other fields pass through unchanged, along with the raw bundle and
        // the whole response.
        chillDealsList.add(
            ChillDealsListModel(
                item.combination_id?:"",
                item.price?:"",
                item.volume?:"",
                item.title,
                item.validity,
                item.display_price.toString(),
                item.actual_price.toString(),
                item.volume,
                item.bundle_code,
                item.sort_order,
                item.bundle_description,
                item,
                reloadApiToModelUsingNetwork,
                item.cashback_text ?: "",
                item.cashback_campaigncode ?: "",
                item.autorenewal_text ?: "",
                vat_text = item.vat_text ?: "",
                type = item.type ?: ""
            )
        )
    }


    override fun reloadChillDealItemMethod(chillDealsListModel: ChillDealsListModel) {
    }




}
