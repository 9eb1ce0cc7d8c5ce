/*
 * Shows the service-bundling screen for the category chosen in MainActivity, using categories held
 * in SkiddoStroage. When the view is created, it builds a one-row parent list and a delayed child
 * list in the activity's recycler views. It then either requests the categories again or renders
 * straight from the stored model, depending on the saved response key. A successful response
 * stores the model, renders the screen and rebuilds the child list; a failure clears the key. The
 * view handles are top-level properties filled in onCreateView, so rendering depends on
 * onCreateView having run for the current instance.
 */
package com.priteza.fragment.service

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.CategoriesFragmentAdapter
import com.priteza.adapter.ServiceBundlingCategoriesChildAdapter
import com.priteza.adapter.ServiceBundlingCategoriesParentAdapter
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForGetCategories
import com.priteza.model.ServiceBundlingParentItem
import com.priteza.model.lounge.v2.GetCategoriesResponseModelV2
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.GsonUtil
import com.priteza.util.ServiceBundlingNetworkUtil
import com.priteza.util.servicefragmentUtil.ServiceFragmentsUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Argument key written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "partnerId"

/**
 * These properties live at file level, so every new instance overwrites them in onCreateView and
 * rendering reads whichever views were set last.
 */
lateinit var tv_partner_name: AppCompatTextView
lateinit var details_partner: AppCompatTextView
lateinit var lv_no_packs_viewgroup: LinearLayout
lateinit var lv_packs_viewgroup: LinearLayout
lateinit var rv_categories_list: RecyclerView

@AndroidEntryPoint
class CategoriesFragments : Hilt_CategoriesFragments() {

    @Inject
    lateinit var serviceBundlingNetworkUtil: ServiceBundlingNetworkUtil
    private var partnerId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            partnerId = it.getString(ARG_PARAM1)
        }

    }


    /**
     * Parent list first, because it also schedules the child list from the stored model; then
     * comes the fetch-or-render decision.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be MainActivity, or this cast throws.
        val activity = activity as MainActivity
        createParentCategoryList(activity)
        callGetCategoriesWithCallBackInterfeace(serviceBundlingNetworkUtil, view)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_categories_fragments, container, false)

        lv_no_packs_viewgroup = view.findViewById(R.id.lv_no_packs_viewgroup)
        lv_packs_viewgroup = view.findViewById(R.id.lv_packs_viewgroup)
        tv_partner_name = view.findViewById(R.id.tv_partner_name)
        details_partner = view.findViewById(R.id.details_partner)
        rv_categories_list = view.findViewById(R.id.rv_categories_list)

        return view
    }

    private fun callGetCategoriesWithCallBackInterfeace(
        serviceBundlingNetworkUtil: ServiceBundlingNetworkUtil,
        view: View
    ) {
        // A fetch happens when the stored key differs from the current hash, ignoring case, or
        // when the key is empty.
        if (!SkiddoStroage.getCategoriesResponseKey()
                .equals(SkiddoStroage.getServiceBundlingHash(), ignoreCase = true)
            || SkiddoStroage.getCategoriesResponseKey().equals("", ignoreCase = true)
        ) {
            // The key is saved before the request returns, so a later visit with the same hash
            // reads the stored model instead of fetching again, unless the request fails.
            SkiddoStroage.setCategoriesResponseKey(SkiddoStroage.getServiceBundlingHash())
            // The request is only made while the fragment has a context.
            context?.let {
                serviceBundlingNetworkUtil.callGetCategories(
                    it, callBackInterfaceForGetCategories
                )
            }
        } else {
            // Cached path: render from the stored model; the child list was already scheduled by
            // createParentCategoryList.
            setNameAndDetailsCategoriesScreen(view)
        }
    }


    /**
     * Shared by every request this fragment starts; the result arrives after onViewCreated has
     * returned.
     */
    var callBackInterfaceForGetCategories: CallBackInterfaceForGetCategories = object :
        CallBackInterfaceForGetCategories {
        override fun success(result: GetCategoriesResponseModelV2) {
            SkiddoStroage.setCategoriesResponseModel(result)
            Log.e("getCategories", GsonUtil.toJson(SkiddoStroage.getCategoriesResponseModel()))
            // After onDestroyView, view is null, so the model is still stored but nothing is
            // drawn.
            view?.let {
                setNameAndDetailsCategoriesScreen(it)
                createChildCategoryList(activity as MainActivity)
            }
        }

        override fun failure(throwable: Throwable) {
            // Emptying the key makes the next visit fetch again.
            SkiddoStroage.setCategoriesResponseKey("")
        }
    }

    /**
     * Walks every payload entry and only acts on the one whose id equals the selected category id.
     * If several match, the last one's text and views stay. For example, with three entries where
     * index 1 matches and has two packs, the packs group shows and its list is bound to entry 1.
     */
    private fun setNameAndDetailsCategoriesScreen(view: View) {
        if (SkiddoStroage.getCategoriesResponseModel() != null) {
            val size = SkiddoStroage.getCategoriesResponseModel()?.payload?.size
            for (i in 0 until size!!) {
                if (SkiddoStroage.getCategoriesResponseModel().payload?.get(i)?.id?.equals(MainActivity.SERVICE_BUNDLING_CATEGORY_ID_SEELECTED)!!
                    && SkiddoStroage.getCategoriesResponseModel().payload?.get(i)?.packs?.isNotEmpty() == true
                ) {
                    // Only the branch with packs sets this back-navigation marker.
                    SkiddoConstants.BACKTOFRAGMENT = "CategoriesFragments"
                    lv_no_packs_viewgroup.visibility = View.GONE
                    lv_packs_viewgroup.visibility = View.VISIBLE
                    tv_partner_name.text = SkiddoStroage.getCategoriesResponseModel().payload?.get(i)!!.name
                    // With a name of "Food" the event is "visit_Food"; a null name gives
                    // "visit_whats_new".
                    FirebaseLogger(activity)
                        .logEvent("visit_" + (SkiddoStroage.getCategoriesResponseModel().payload?.get(i)!!.name ?: "whats_new"), "visit category")
                    details_partner.text =
                        SkiddoStroage.getCategoriesResponseModel().payload?.get(i)!!.details
                    rv_categories_list.adapter =
                        CategoriesFragmentAdapter(
                            activity as MainActivity, SkiddoStroage.getCategoriesResponseModel()
                                .payload?.get(i)!!
                        )

                } else if (SkiddoStroage.getCategoriesResponseModel().payload?.get(i)?.id?.equals(MainActivity.SERVICE_BUNDLING_CATEGORY_ID_SEELECTED)!!) {
                    tv_partner_name.text = SkiddoStroage.getCategoriesResponseModel().payload?.get(i)!!.name
                    details_partner.text =
                        SkiddoStroage.getCategoriesResponseModel().payload?.get(i)!!.details
                    lv_no_packs_viewgroup.visibility = View.VISIBLE
                    lv_packs_viewgroup.visibility = View.GONE
                }
            }

        }
    }


    /**
     * Shows the categories list: a single parent row, then the child rows for the existing categories
     *
     * @param mainActivity is the activity from whence the function is called
     * */
    private fun createParentCategoryList(mainActivity: MainActivity) {
        ServiceFragmentsUtil().showTheCategoriesRecyclerview(mainActivity)
        // The parent adapter always gets exactly one collapsed row named "categories".
        val singleRowArray = arrayOfNulls<ServiceBundlingParentItem>(1)
        val singleRow = ServiceBundlingParentItem()
        singleRow.isExpanded = "0"
        singleRow.name = "categories"
        singleRowArray[0] = singleRow
        val adapter = ServiceBundlingCategoriesParentAdapter(mainActivity, singleRowArray)
        // Looked up in the activity, so the activity layout must contain this id.
        val recyclerView = mainActivity.findViewById<RecyclerView>(R.id.service_bundling_category_rv)
        val layoutManager = LinearLayoutManager(mainActivity)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.visibility = View.VISIBLE
        createChildCategoryList(mainActivity)
    }

    private fun createChildCategoryList(mainActivity: MainActivity) {
        val childRecyclerView =
            mainActivity.findViewById<RecyclerView>(R.id.child_recyclerview_service_bundling)
        // The runnable reads the model when it fires, one second later, so a response stored in
        // between is used; if the model is still null, the list is left unset.
        Handler().postDelayed({
            if (SkiddoStroage.getCategoriesResponseModel() != null) {
                val adapter = ServiceBundlingCategoriesChildAdapter(
                    mainActivity,
                    SkiddoStroage.getCategoriesResponseModel().payload
                )
                val layoutManager = LinearLayoutManager(mainActivity)

                childRecyclerView.layoutManager = layoutManager
                childRecyclerView.adapter = adapter
            }
        }, 1000)
    }

    companion object {


        /**
         * partnerId travels through the arguments bundle so that onCreate can restore it.
         */
        @JvmStatic
        fun newInstance(param1: String): CategoriesFragments {
            return CategoriesFragments().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is deliberately not saved.
    }


}
