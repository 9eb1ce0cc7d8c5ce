/*
 * Shows the subscriptions just selected, read from a ViewModel scoped to the host activity, so its
 * map is shared with other fragments of that activity. Each time the map's LiveData emits, the
 * observer copies every entry's value into a fresh NewProduct list and installs a new
 * ContentStreamingCheckoutAdapter. The adapter's watch-now callback opens ContentStreamingWebview
 * for the clicked product's partner URL by replacing the frame container. It also updates
 * SkiddoConstants.BACKTOFRAGMENT to match.
 */
package com.priteza.fragment.contentstreaming

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.ContentStreamingCheckoutAdapter
import com.priteza.fragment.viewmodel.SharedViewModelForContentStreamingList
import com.priteza.helper.SkiddoConstants
import com.priteza.model.contentstreaming.NewProduct
import com.priteza.util.FirebaseLogger

class ContentStreamingSubsSuccess : Fragment() {

    lateinit var rv_active_subscriptions : RecyclerView
    /**
     * Rebuilt from scratch on every map emission. The empty list assigned in onCreateView only
     * makes sure the field is initialised before the first emission.
     */
    lateinit  var selectedProductList: List<NewProduct>

    private val TAG= "CsSubsSuccess"
    /**
     * Used by the click listener for its log line.
     */
    fun getTAG() = TAG


    private lateinit var sharedViewModelForContentStreamingList : SharedViewModelForContentStreamingList

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view= inflater.inflate(R.layout.fragment_content_streaming_subs_success, container, false)
        SkiddoConstants.BACKTOFRAGMENT="ContentStreamingSubsSuccess"
        // With requireActivity() as the ViewModelStoreOwner, the same instance outlives this
        // fragment being replaced, for as long as the activity lives.
        sharedViewModelForContentStreamingList =
            ViewModelProvider(requireActivity()).get(
                SharedViewModelForContentStreamingList::class.java
            )
        rv_active_subscriptions=view.findViewById(R.id.rv_content_streaming_sub_list)
        selectedProductList= ArrayList<NewProduct>()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed,
        // so no adapter is set on a discarded RecyclerView.
        sharedViewModelForContentStreamingList.getHashMap().observe(viewLifecycleOwner,  Observer { hashMap ->

            selectedProductList = ArrayList<NewProduct>()
            for (hashMapEntry in hashMap) {

              // plus returns a new list each time, so the result follows the map's iteration
              // order. For example, a map with two entries yields a two-item list in that same
              // order.
              selectedProductList = selectedProductList.plus(
                  NewProduct(
                      hashMapEntry.value.isExpanded,
                      hashMapEntry.value.id,
                      hashMapEntry.value.package_id,
                      hashMapEntry.value.partner_logo,
                      hashMapEntry.value.code,
                      hashMapEntry.value.rank,
                      hashMapEntry.value.name,
                      hashMapEntry.value.partner_name,
                      hashMapEntry.value.partner_url,
                      hashMapEntry.value.validity,
                      hashMapEntry.value.validityUnit,
                      hashMapEntry.value.price,
                      hashMapEntry.value.discount,
                      hashMapEntry.value.basePrice,
                      hashMapEntry.value.isAutoRenew,
                      hashMapEntry.value.subscriptionType,
                      hashMapEntry.value.status,
                      hashMapEntry.value.startDate,
                      hashMapEntry.value.endDate,
                  )
              )
            }
            // Each emission replaces the adapter, and the previous click listener is dropped with
            // it.
            setUpAdapterWithData(selectedProductList)
        })
    }

    private fun setUpAdapterWithData(response: List<NewProduct>) {
      var adapter = ContentStreamingCheckoutAdapter(requireActivity(),1,response)
        rv_active_subscriptions.adapter=adapter
        adapter.setonItemClickListener(object : ContentStreamingCheckoutAdapter.OnItemClickListener {
            override fun onWatchNowClick(position: Int) {
                FirebaseLogger(context).logEvent("content_streaming_watch_now_click","content_streaming_watch_now_click")
                // position comes from the adapter built from this same list, so it indexes the
                // product whose button was clicked.
                var newFragment: Fragment = ContentStreamingWebview.newInstance(response.get(position).partner_url!!)
                Log.d(getTAG(),"content_url: ${response.get(position).partner_url!!}")
                // The context is cast to MainActivity to reach its fragment manager. The replace
                // drops this fragment from the frame container, and no addToBackStack call is
                // made.
                val fragmentManager = (context as MainActivity).getSupportFragmentManager()
                val transaction = fragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                transaction.replace(R.id.frame, newFragment)
                transaction.commit()
                SkiddoConstants.BACKTOFRAGMENT="ContentStreamingWebview"
            }

        })

    }
}
