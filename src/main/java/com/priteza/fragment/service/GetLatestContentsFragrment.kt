/*
 * Shows a list of the latest content items and fills the host MainActivity's category lists, using
 * SkiddoStroage as a cache keyed by a service-bundling hash. After the view is created, the parent
 * category row is built at once, and then categories and latest contents are each fetched only
 * when their stored key is empty or differs from the current hash; otherwise the cached model is
 * reused. Network results are written to SkiddoStroage first, because the renderers run after a
 * two-second delay and read from storage, not from the callback arguments. Three visual states
 * result: the content list, the list container with no adapter when only categories are cached, or
 * an empty view with a take-me-back button.
 */
package com.priteza.fragment.service

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.GetLatestContentsAdapter
import com.priteza.adapter.ServiceBundlingCategoriesChildAdapter
import com.priteza.adapter.ServiceBundlingCategoriesParentAdapter
import com.priteza.interfaces.CallBackInterfaceForGetCategories
import com.priteza.interfaces.CallBackInterfaceForGetLatestContents
import com.priteza.model.ServiceBundlingParentItem
import com.priteza.model.lounge.v2.GetCategoriesResponseModelV2
import com.priteza.model.lounge.v2.GetLatestContentsResponseModelV2
import com.priteza.storage.SkiddoStroage
import com.priteza.util.GsonUtil
import com.priteza.util.ServiceBundlingNetworkUtil
import com.priteza.util.servicefragmentUtil.ServiceFragmentsUtil
import com.wang.avi.AVLoadingIndicatorView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class GetLatestContentsFragrment : Hilt_GetLatestContentsFragrment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var rv_latest_contents: androidx.recyclerview.widget.RecyclerView
    private lateinit var loadingIndicator: AVLoadingIndicatorView
    private lateinit var lv_empty_list_view: LinearLayout
    private lateinit var lv__list_view: LinearLayout
    private lateinit var btn_take_back: Button
    private lateinit var static_bottom_view: androidx.appcompat.widget.AppCompatTextView

    @Inject
    lateinit var serviceBundlingNetworkUtil: ServiceBundlingNetworkUtil
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.get_latest_contents_layout_with_list, container, false)

        rv_latest_contents = root.findViewById(R.id.rv_latest_contents)
        lv__list_view = root.findViewById(R.id.lv__list_view)
        loadingIndicator = root.findViewById(R.id.avi)
        // The indicator is shown here and hidden only inside the delayed block of
        // getLatestContentList, so it stays visible until one of the two latest-contents paths
        // reaches that method.
        loadingIndicator.show()
        lv_empty_list_view = root.findViewById(R.id.lv_empty_list_view)
        btn_take_back = root.findViewById(R.id.btn_take_back)
        static_bottom_view = root.findViewById(R.id.static_bottom_view)

        // Needs the host to be MainActivity; the cast inside throws ClassCastException for any
        // other activity.
        backButtonFunction()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        static_bottom_view.text = Html.fromHtml("For more content tap on <font color='#6e35ff'><b>categories</b></font> above and choose your favorite!")
        // The parent row is built first so that service_bundling_category_rv is visible, and the
        // child list it creates reads whatever categories are already cached before the fetches
        // below start.
        activity?.let { createParentCategoryList(it) }
        callGetCategoriesWithCallBackInterfeace(serviceBundlingNetworkUtil)
        callGetLatestContentsWithCallBackInterface(serviceBundlingNetworkUtil)




    }

    /**
     * Switches the host toolbar to a back arrow; pressing it restores the menu icon, shows the
     * main frame, navigates by clicking the buy_data bottom tab and hides the category list again.
     */
    private fun backButtonFunction() {
        val parents = requireActivity() as MainActivity
        parents.main_menu_back_button!!.visibility = View.VISIBLE
        parents.main_menu_icon!!.visibility = View.GONE
        parents.main_menu_back_button!!.setOnClickListener {

                parents.main_menu_back_button!!.visibility = View.GONE
                parents.main_menu_icon!!.visibility = View.VISIBLE
                parents.showFrameOrContainer(true)
            parents.bottomNavigationView!!
                    .findViewById<View>(R.id.buy_data).performClick()
            parents.findViewById<View>(R.id.service_bundling_category_rv).visibility = View.GONE
        }


    }


    /**
     * Rendering runs 2000 ms after posting, on the looper of the calling thread, and decides the
     * view state only from SkiddoStroage; for example, with no latest-contents model but a cached
     * categories model, the list container is shown without an adapter.
     */
    private fun getLatestContentList(mainActivity: Context) {
        Handler().postDelayed({


            rv_latest_contents.layoutManager = LinearLayoutManager(mainActivity)
            // A cached latest-contents model takes precedence; categories are checked only when it
            // is null.
            if( SkiddoStroage.getLatestContentResponseModel() !=null) {
                rv_latest_contents.adapter =
                    GetLatestContentsAdapter(mainActivity as MainActivity, SkiddoStroage.getLatestContentResponseModel())
                rv_latest_contents.visibility = View.VISIBLE
                lv_empty_list_view.visibility = View.GONE
                lv__list_view.visibility = View.VISIBLE
            }else{
                if( SkiddoStroage.getCategoriesResponseModel() !=null)
                {
                    rv_latest_contents.visibility = View.VISIBLE
                    lv_empty_list_view.visibility = View.GONE
                    lv__list_view.visibility = View.VISIBLE
                }else {
                    rv_latest_contents.visibility = View.GONE
                    lv_empty_list_view.visibility = View.VISIBLE
                    lv__list_view.visibility = View.GONE
                    // The take-back listener is attached only in the fully empty state, which is
                    // the only state in which the button's container is visible.
                    clickEventForCoolTakeMeBack()
                }
            }
            // All three branches end here, so the loader always disappears once the delayed block
            // runs.
            loadingIndicator.hide()
            loadingIndicator.visibility = View.GONE
        }, 2000)
    }

    /**
     * Delegates to the host's own back handling and passes the clicked view along.
     */
    private fun clickEventForCoolTakeMeBack() {
        btn_take_back.setOnClickListener {
            var mainActivity = requireActivity()
              ( mainActivity as MainActivity).OnBackButtonClick(it)
        }
    }

    /**
     * Skips the request when the stored key matches the current hash, ignoring case; an empty
     * stored key never counts as a match, so a cleared key always forces a fetch.
     */
    private fun callGetCategoriesWithCallBackInterfeace(serviceBundlingNetworkUtil: ServiceBundlingNetworkUtil) {
        if (SkiddoStroage.getCategoriesResponseKey().equals(
                SkiddoStroage.getServiceBundlingHash(), ignoreCase = true
            ) && !SkiddoStroage.getCategoriesResponseKey().equals("", ignoreCase = true)
        ) {

            // On this early return the child list is not rebuilt here; it was already filled from
            // the cache by createParentCategoryList.
            Log.d("test: ", "comes here")
            return
        }
        // The key is recorded before the request completes. A failed request clears it, so a later
        // visit with the same hash refetches.
        SkiddoStroage.setCategoriesResponseKey(SkiddoStroage.getServiceBundlingHash())
        context?.let { serviceBundlingNetworkUtil.callGetCategories(it, callBackInterfaceForGetCategories) }

    }

    /**
     * On success the model is stored before createChildCategoryList runs, because that method
     * reads storage after its own 2000 ms delay rather than using the result.
     */
    var callBackInterfaceForGetCategories: CallBackInterfaceForGetCategories =
        object : CallBackInterfaceForGetCategories {
            override fun success(result: GetCategoriesResponseModelV2) {
                SkiddoStroage.setCategoriesResponseModel(result)
                Log.e("getCategories", GsonUtil.toJson(  SkiddoStroage.getCategoriesResponseModel()))
                activity?.let { createChildCategoryList(it as MainActivity) }
            }

            override fun failure(throwable: Throwable) {
                SkiddoStroage.setCategoriesResponseModel(null)
                SkiddoStroage.setCategoriesResponseKey("")
            }
        }

    /**
     * Builds a one-element parent adapter holding a single collapsed item named "categories" and
     * attaches it to the host's category RecyclerView, then fills the child list.
     */
    private fun createParentCategoryList(mainActivity: Context) {
        // creating the parent list for the category
        ServiceFragmentsUtil().showTheCategoriesRecyclerview(mainActivity as MainActivity)

        val container: ServiceBundlingParentItem = ServiceBundlingParentItem()
        container.isExpanded = "0"
        container.name = "categories"

        var childAdapter: ServiceBundlingCategoriesParentAdapter = ServiceBundlingCategoriesParentAdapter(
            mainActivity,
            arrayOf(container),

        )
        mainActivity.findViewById<RecyclerView>(R.id.service_bundling_category_rv).also {
            it.layoutManager = LinearLayoutManager(mainActivity)
            it.adapter = childAdapter
            it.visibility = View.VISIBLE
        }

        createChildCategoryList(mainActivity )
    }

    /**
     * After 2000 ms the child list is bound to the cached categories payload, or to null when no
     * categories model is stored, so it reflects any fetch that finished within that delay.
     */
    private fun createChildCategoryList(mainActivity: MainActivity) {
        var childRecyclerView =
            mainActivity.findViewById<RecyclerView>(R.id.child_recyclerview_service_bundling)

        Handler().postDelayed(Runnable {
            var childAdapter: ServiceBundlingCategoriesChildAdapter = if (SkiddoStroage.getCategoriesResponseModel() == null) {
                ServiceBundlingCategoriesChildAdapter(
                    mainActivity,
                    null
                )
            } else {
                ServiceBundlingCategoriesChildAdapter(
                    mainActivity,
                    SkiddoStroage.getCategoriesResponseModel().payload
                )
            }

            childRecyclerView.also {
                it.layoutManager = LinearLayoutManager(mainActivity)
                it.adapter = childAdapter
            }
        }, 2000)

    }

    /**
     * On a cache hit the stored model is logged and rendered directly; on a miss the hash is
     * recorded as the key before the request, and a failure clears the key again.
     */
    private fun callGetLatestContentsWithCallBackInterface(serviceBundlingNetworkUtil: ServiceBundlingNetworkUtil) {


        if (SkiddoStroage.getLatestContentsResponseKey().equals(
                SkiddoStroage.getServiceBundlingHash(), ignoreCase = true
            ) && !SkiddoStroage.getLatestContentsResponseKey().equals("", ignoreCase = true)
        ) {
            var json = GsonUtil.toJson(SkiddoStroage.getLatestContentResponseModel())
            Log.e("getLatestContentPrefs", json)
            activity?.let { getLatestContentList(it) }

        } else {
            SkiddoStroage.setLatestContentsResponseKey(SkiddoStroage.getServiceBundlingHash())
            activity?.let { serviceBundlingNetworkUtil.callGetLatestContents(it, callBackInterfaceForGetLatestContents) }
        }
    }

    /**
     * Both outcomes go through the same path; a failure stores null, which then leads to the
     * categories-only state or the empty state.
     */
    var callBackInterfaceForGetLatestContents: CallBackInterfaceForGetLatestContents = object : CallBackInterfaceForGetLatestContents {
        override fun success(result: GetLatestContentsResponseModelV2) {
            lateContentsViewStatesForSuccessAndFailure(result)
        }

        override fun failure(throwable: Throwable) {
            SkiddoStroage.setLatestContentsResponseKey("")
            lateContentsViewStatesForSuccessAndFailure(null)
        }
    }

    /**
     * Storing first is required because getLatestContentList reads the model from SkiddoStroage,
     * not from this argument.
     */
    private fun lateContentsViewStatesForSuccessAndFailure(result: GetLatestContentsResponseModelV2?) {
        SkiddoStroage.setLatestContentResponseModel(result)

        activity?.let { getLatestContentList(it) }
    }

    /**
     * Creates the fragment with two string arguments that onCreate reads back into param1 and
     * param2.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                GetLatestContentsFragrment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
