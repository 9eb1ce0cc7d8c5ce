/*
 * Shows the current user's active content streaming subscriptions. onCreateView inflates the
 * layout, records this screen in SkiddoConstants.BACKTOFRAGMENT and binds the views. onViewCreated
 * then logs a visit event, shows the spinner and requests subscriptions for the stored MSISDN
 * through ContentStreamingUtil. The anonymous callback hides the spinner and shows either the
 * RecyclerView or the empty-state text, whichever way the request ends. The home button hands
 * control back to MainActivity's landing page.
 */
package com.priteza.fragment.contentstreaming

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.ContentStreamingActiveListAdapter
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForContentStreamingActiveSubscription
import com.priteza.model.contentstreaming.ContentStreamingActiveSubscriptionResponse
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.contentstreamingutil.ContentStreamingUtil
import com.wang.avi.AVLoadingIndicatorView
import okhttp3.ResponseBody

class ContentStreamingActiveList : Fragment() {

    /**
     * Loading spinner, shown before the request and hidden again by both callback branches.
     */
    lateinit var avi: AVLoadingIndicatorView
    lateinit var homeButton: Button
    lateinit var rv_active_subscriptions : RecyclerView
    lateinit var tv_no_active_subscription: FontFitTextView

    private val TAG="CsActiveList"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view= inflater.inflate(R.layout.content_streaming_active_subscriptions_list, container, false)
        // Set on every view creation, so anything reading this shared value sees this list as the
        // current screen.
        SkiddoConstants.BACKTOFRAGMENT="ContentStreamingActiveList"

        avi=view.findViewById(R.id.avi)
        homeButton=view.findViewById(R.id.btn_home)
        tv_no_active_subscription=view.findViewById(R.id.tv_no_active_subscription)
        rv_active_subscriptions=view.findViewById(R.id.rv_content_streaming_list)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseLogger(context).logEvent("cs_active_sub_visit","cs_active_sub_visit")
        showLoadingView()
        // The views must already be bound before this call, because the callback writes to them.
        var msisdn = SkiddoStroage.getMsisdn()
        callActiveSubsProduct(msisdn)

        homeButton.setOnClickListener {
            (requireActivity() as MainActivity).contentStreamingLandingPage()
        }
    }

    private fun showLoadingView() {
        // Runs on the UI thread through the host activity. If the fragment is detached, activity
        // is null and the spinner is left untouched.
        activity?.runOnUiThread {
            avi.visibility = View.VISIBLE
            avi.show()
        }
    }

    private fun callActiveSubsProduct(msisdn: String){
        var contentStreamingutil: ContentStreamingUtil = ContentStreamingUtil()
        contentStreamingutil.contentStreamingActiveSubscription(requireContext(), object : CallBackInterfaceForContentStreamingActiveSubscription{
            override fun success(response: ContentStreamingActiveSubscriptionResponse?) {
                hideLoadingView()
                Log.d(TAG, "success: ${response}")
                // The list is shown only when status is exactly "success" and the subscriptions
                // list is non-null and non-empty. A null response, any other status or an empty
                // list all lead to the empty-state text.
                if(response!=null && response.status!=null && response.status=="success"){
                    var subscriptionList=response.data!!.subscriptions
                    if(subscriptionList!=null && subscriptionList.isNotEmpty() ){
                        tv_no_active_subscription.visibility=View.GONE
                        rv_active_subscriptions.visibility=View.VISIBLE
                        setUpAdapterWithData(response)

                    }else{
                        tv_no_active_subscription.visibility=View.VISIBLE
                        rv_active_subscriptions.visibility=View.GONE
                    }
                }else{
                    tv_no_active_subscription.visibility=View.VISIBLE
                    rv_active_subscriptions.visibility=View.GONE
                }

            }

            // The error body is only logged, and the user sees the same empty-state text as for an
            // empty result.
            override fun failure(errorResponse: ResponseBody?) {
                hideLoadingView()
                Log.d(TAG, "error: ${errorResponse}")
                tv_no_active_subscription.visibility=View.VISIBLE
                rv_active_subscriptions.visibility=View.GONE
            }

        },msisdn)
    }

    private fun setUpAdapterWithData(response: ContentStreamingActiveSubscriptionResponse) {
        // If the fragment is no longer attached, this returns without setting an adapter, so the
        // RecyclerView is visible but empty.
        val hostActivity = activity ?: return
        val contentStreamingActiveListAdapter = ContentStreamingActiveListAdapter(hostActivity,0, response)
        rv_active_subscriptions.adapter=contentStreamingActiveListAdapter
    }

    private fun hideLoadingView() {
        activity?.runOnUiThread {
            avi.hide()
            avi.visibility = View.GONE
        }
    }


}
