/*
 * Shows the online reload bundles that are still open in a card pager. onViewCreated either shows
 * the stored response at once or fetches a new one asynchronously. Every path ends in showDeals,
 * which reads the stored response, filters it through chillDeals, and then fills the pager or
 * shows the empty view. The binding lives from onCreateView until onDestroyView.
 */
package com.priteza.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteza.R
import com.priteza.adapter.ChillDealListFragmentAdapter
import com.priteza.databinding.ChillDealListBinding
import com.priteza.model.ChillDealsListModel
import com.priteza.model.OnLineReloadAPIModel
import com.priteza.model.ReloadAPIRequest
import com.priteza.network.ReloadAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage
import com.priteza.util.reload.ReloadApiCallingUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The chill deals (the online reload bundles) as cards, one ChilldealsListItemFragment a page. The
 * bundles are fetched again when their hash changed or none are stored.
 */
@AndroidEntryPoint
class ChillDealsListFragment : Hilt_ChillDealsListFragment() {

    /**
     * Set by the Hilt base class during attach, so both injected fields can be used from
     * onViewCreated onward.
     */
    @Inject
    lateinit var utilReloadInstance: ReloadApiCallingUtil

    @Inject
    lateinit var reloadAPIRetrofitFactory: ReloadAPIRetrofitFactory

    /**
     * Nulled in onDestroyView so that a late network callback finds no view to touch.
     */
    private var binding: ChillDealListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChillDealListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.tvTitle.setText(R.string.reload_online_chill_deals)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The network call is skipped only when the hash check returns false and a bundle list is
        // already stored.
        if (utilReloadInstance.checkforReloadRevampApiHash() || SkiddoStroage.getReloadApiResponse().online_reload_bundles == null) {
            binding?.avi?.show()
            val headers = hashMapOf(
                "access_token" to SkiddoStroage.getAuth(),
                "refresh_token" to SkiddoStroage.getRefreshToken(),
                "msisdn" to SkiddoStroage.getMsisdn(),
                "app_version" to "6.1.1",
                "app-version" to "6.1.1"
            )
            // enqueue runs the call off the main thread, and Retrofit on Android posts its
            // callbacks back to the main thread.
            reloadAPIRetrofitFactory.apiService.getReloadAPI(headers, ReloadAPIRequest(SkiddoStroage.getMsisdn()))
                .enqueue(object : Callback<OnLineReloadAPIModel?> {
                    override fun onResponse(call: Call<OnLineReloadAPIModel?>, response: Response<OnLineReloadAPIModel?>) {
                        val body = response.body()
                        // A null body, which Retrofit also gives for unsuccessful responses,
                        // stores nothing new and overwrites the stored hash. showDeals then reads
                        // whatever response was stored before.
                        if (body == null) SkiddoStroage.setReloadApiHash("") else SkiddoStroage.setReloadApiResponse(body)
                        showDeals()
                    }

                    override fun onFailure(call: Call<OnLineReloadAPIModel?>, t: Throwable) {
                        // A failure follows the same path as a null body: the hash is overwritten
                        // and the stored data is shown.
                        SkiddoStroage.setReloadApiHash("")
                        showDeals()
                    }
                })
        } else {
            showDeals()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showDeals() {
        // Returns early when the view was destroyed before the response arrived.
        val binding = binding ?: return
        binding.avi.hide()
        val deals = chillDeals(SkiddoStroage.getReloadApiResponse(), System.currentTimeMillis())
        binding.emptyPromoDelas.visibility = if (deals.isEmpty()) View.VISIBLE else View.GONE
        binding.cardViewPager.visibility = if (deals.isEmpty()) View.GONE else View.VISIBLE
        // The adapter gets childFragmentManager, so its page fragments are children of this
        // fragment.
        binding.cardViewPager.adapter = ChillDealListFragmentAdapter(childFragmentManager, deals)
    }

    /**
     * The bundles a user can still take, in the order they came: one with an end date only while
     * that date has not passed and its opt-in limit is above zero.
     */
    private fun chillDeals(model: OnLineReloadAPIModel, now: Long): ArrayList<ChillDealsListModel> {
        // Parsing uses the device's default time zone, and the result is compared with the current
        // time from System.currentTimeMillis.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val deals = ArrayList<ChillDealsListModel>()
        // A missing bundle list yields no deals.
        for (item in model.online_reload_bundles ?: emptyList()) {
            // A bundle whose end date is null or "0" is kept whatever its opt-in limit. Otherwise
            // a limit of "abc" or "0" counts as 0 and drops the bundle. A limit of "3" keeps it
            // only if the end date parses to a time not before now; a date that parses to null
            // counts as 0 and also drops it.
            if (item.end_date != null && item.end_date != "0") {
                val endDate: Date? = dateFormat.parse(item.end_date)
                if ((item.individual_opt_in_limit.toIntOrNull() ?: 0) <= 0 || (endDate?.time ?: 0L) < now) continue
            }
            deals.add(
                ChillDealsListModel(
                    item.combination_id, item.price, item.volume, item.title, item.validity,
                    item.display_price.toString(), item.actual_price.toString(), item.volume,
                    item.bundle_code, item.sort_order, item.bundle_description, item, model,
                    item.cashback_text ?: "", item.cashback_campaigncode ?: "", item.autorenewal_text ?: "",
                    vat_text = item.vat_text ?: "", type = item.type
                )
            )
        }
        return deals
    }
}
