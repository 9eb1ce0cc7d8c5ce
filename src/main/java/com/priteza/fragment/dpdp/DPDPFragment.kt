/*
 * Shows the services returned for the number from SkiddoStroage.getMsisdn(), fetched through
 * DPDPNetworkUtil, with a loader running until the result is drawn. onCreateView inflates the
 * layout and starts the loader. onViewCreated logs a visit, sets up the FAQ button and sends the
 * request with a callback. The callback stores the response in SkiddoStroage and sets
 * visibility_gone. After a 200 ms delay, getDPDPServiceList reads both and shows either the list
 * or the empty-state image with a matching title, then hides the loader.
 */
package com.priteza.fragment.dpdp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.FaqActivity
import com.priteza.activity.MainActivity
import com.priteza.adapter.GetDPDPServiceListAdapter
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForDPDPServiceList
import com.priteza.model.DPDPServiceListRequestModel
import com.priteza.model.DPDPServiceListResponseModel
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.GsonUtil
import com.priteza.util.dpdpUtil.DPDPNetworkUtil
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [DPDPFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class DPDPFragment @Inject constructor() : Hilt_DPDPFragment() {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var rv_dpdp_service_list: RecyclerView
    private lateinit var iv_dpdp_not_avaiable: AppCompatImageView
    private lateinit var avi: AVLoadingIndicatorView
    private lateinit var btn_take_back: Button
    private lateinit var tv_services_title: AppCompatTextView
    /**
     * Shared by the callback and the delayed runnable. True, which is the default and the value
     * after a failure, forces the empty state. False lets the stored service list decide.
     */
    private var visibility_gone: Boolean = true
    /**
     * Built in onViewCreated; being lateinit, reading it earlier throws.
     */
    lateinit var dpdpServiceListRequestModel: DPDPServiceListRequestModel

    /**
     * Injected by Hilt before onCreate; the same instance is later handed to the list adapter.
     */
    @Inject
    lateinit var dpdpNetworkUtil: DPDPNetworkUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.dpdp_fragment_layout, container, false)
        rv_dpdp_service_list = v.findViewById(R.id.rv_dpdp_services_list)
        avi = v.findViewById(R.id.progress_bar_loader)
        iv_dpdp_not_avaiable = v.findViewById(R.id.iv_dpdp_not_avaiable)
        btn_take_back = v.findViewById(R.id.btn_take_back)
        tv_services_title = v.findViewById(R.id.tv_services_title)
        // Hidden only at the end of the delayed runnable, so the loader keeps spinning if no
        // callback ever arrives.
        avi.show()
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context: Context? = activity
        FirebaseLogger(context).logEvent("visit_DPDP", "visit_DPDP")

        btn_take_back.setOnClickListener {
            callFaqActivity()
        }
        val msisdn: String = SkiddoStroage.getMsisdn()
        dpdpServiceListRequestModel = DPDPServiceListRequestModel(msisdn)
        callGetLatestContentsWithCallBackInterface(
            dpdpNetworkUtil,
            dpdpServiceListRequestModel
        )
    }

    /**
     * Both branches store a model or null before rendering, because getDPDPServiceList reads the
     * list from SkiddoStroage rather than from the result. activity?.let skips rendering when the
     * fragment is detached.
     */
    var callBackInterfaceForDPDPServiceList = object : CallBackInterfaceForDPDPServiceList {
        override fun success(result: DPDPServiceListResponseModel) {
            SkiddoStroage.setDPDPServiceListModel(result)
            Log.e(
                "getDPDPServiceListModel",
                GsonUtil.toJson(SkiddoStroage.getDPDPServiceListModel())
            )
            visibility_gone = false
            activity?.let { getDPDPServiceList(it) }
        }

        override fun failure(throwable: Throwable) {
            // Setting the flag to true sends the runnable into the hide branch, so the stored null
            // model is never read.
            SkiddoStroage.setDPDPServiceListModel(null)
            visibility_gone = true
            activity?.let { getDPDPServiceList(it) }
        }
    }


    /**
     * Handler() binds to the calling thread's Looper, so the callback must arrive on a thread that
     * has one. The block runs on that thread 200 ms later.
     */
    private fun getDPDPServiceList(mainActivity: Context) {
        var mHandler: Handler? = null
        mHandler = Handler()
        mHandler!!.postDelayed({

            rv_dpdp_service_list.setLayoutManager(LinearLayoutManager(mainActivity))
            if (visibility_gone) {
                hideRecyclerView(mainActivity)

            } else {
                // Example: a successful response with services = [] sets the flag to false, yet
                // lands here in the hide branch because the list is empty.
                if (!SkiddoStroage.getDPDPServiceListModel().services.isNullOrEmpty()) {
                    showRecyclerView(mainActivity)
                    // The cast requires the host activity to be MainActivity; any other host
                    // throws ClassCastException.
                    val getDPDPServiceListAdapter = GetDPDPServiceListAdapter(
                        mainActivity as MainActivity,
                        SkiddoStroage.getDPDPServiceListModel()
                    )
                    getDPDPServiceListAdapter.ddpdpNetworkUtil = dpdpNetworkUtil
                    rv_dpdp_service_list.setAdapter(getDPDPServiceListAdapter)
                } else {
                    hideRecyclerView(mainActivity)
                }
            }

            // Reached after either branch, so the loader is hidden whatever was shown.
            avi.hide()
            avi.setVisibility(View.GONE)

        }, 200)
    }

    private fun showRecyclerView(mainActivity: Context) {
        rv_dpdp_service_list.setVisibility(View.VISIBLE)
        iv_dpdp_not_avaiable.visibility = View.GONE
        // With no context left, the title falls back to an empty string.
        tv_services_title.text = context?.resources?.getString(R.string.currently_subscribed) ?: ""
    }

    private fun hideRecyclerView(mainActivity: Context) {
        rv_dpdp_service_list.setVisibility(View.GONE)
        iv_dpdp_not_avaiable.visibility = View.VISIBLE
        tv_services_title.text =
            context?.resources?.getString(R.string.not_subscribed_any) ?: ""
    }

    private fun callFaqActivity() {
        // Without a connection the tap does nothing and no message is shown.
        if (BaseActivity.checkInternet(context)) {
            FirebaseLogger(activity).logEvent("FAQ_DPDP", "FAQ_DPDP")
            val intent = Intent(activity, FaqActivity::class.java)
            intent.putExtra("faqUrl", "https://www.telcoapp.example/apivx1/faq/categories/945-digital-services")
            // Set before startActivity so the static value is in place when the FAQ activity
            // starts.
            SkiddoConstants.BACKTOFRAGMENT = "DPDP"
            startActivity(intent)
        }
    }

    private fun callGetLatestContentsWithCallBackInterface(
        dpdpNetworkUtil: DPDPNetworkUtil,
        dpdpServiceListRequestModel: DPDPServiceListRequestModel
    ) {
        // With no context the request is never sent, and the loader keeps spinning.
        context?.let {
            dpdpNetworkUtil.calldpdpServiceList(
                it,
                callBackInterfaceForDPDPServiceList,
                dpdpServiceListRequestModel
            )
        }
    }

    /**
     * Keys for the arguments that newInstance writes and onCreate reads.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DPDPFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DPDPFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
