/*
 * Loads the user's interests from the account summary and shows them in a vertical list that can
 * be edited and saved. onCreateView finds the views, shows the host MainActivity's loading
 * indicator and requests the summary for the stored MSISDN. The summary callback keeps the list
 * and response only when status is true, then setAdapter hides loading and builds
 * InterestListAdapter. Save reads the selection held in InterestListAdapter.result and sends it
 * with the MSISDN. The update callback then colours and sets a status message. Go back sets a
 * shared constant and starts MainActivity with the extra "profile-full".
 */
package com.priteza.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.InterestListAdapter
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForAccountSummary
import com.priteza.interfaces.CallBackInterfaceForUpdateSummary
import com.priteza.model.getaccountsummary.GetAccountSummaryRequestDTO
import com.priteza.model.getaccountsummary.GetAccountSummaryResponseDTO
import com.priteza.model.getaccountsummary.Interest
import com.priteza.model.updateaccountsummary.UpdateSummaryRequestDto
import com.priteza.model.updateaccountsummary.UpdateSummaryResponseDto
import com.priteza.storage.SkiddoStroage
import com.priteza.util.AccountSummaryNetworkUtil
import com.priteza.util.FirebaseLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [InterestsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class InterestsFragment : Hilt_InterestsFragment() {
    /**
     * Copied from the arguments in onCreate; they stay null when no arguments were set or a key is
     * absent.
     */
    private var param1: String? = null
    private var param2: String? = null
    var recyclerView: RecyclerView? = null
    /**
     * Empty until the summary callback runs, and it is reset to empty whenever the response status
     * is not true.
     */
    var inerestsList: List<Interest> = emptyList()
    /**
     * Holds the whole response only when status is true, otherwise null; it is handed to the
     * adapter together with the list.
     */
    private var getAccountSummaryResponseDTO: GetAccountSummaryResponseDTO? = null
    /**
     * These are bound in onCreateView, so touching them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btn_go_back: Button
    lateinit var btn_save: Button
    lateinit var tv_status_of_update: AppCompatTextView

    /**
     * Hilt fills this during onAttach, so it is ready by the time onCreateView makes the first
     * request.
     */
    @Inject
    lateinit var accountSummaryNetworkUtil: AccountSummaryNetworkUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was built without newInstance, and then both params
        // stay null.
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
        val view = inflater.inflate(R.layout.interest_layout, container, false)
        recyclerView = view.findViewById(R.id.rv_list)
        btn_save = view.findViewById(R.id.btn_save)
        btn_go_back = view.findViewById(R.id.btn_go_back)
        tv_status_of_update = view.findViewById(R.id.tv_status_of_update)
        (activity as MainActivity).showLoading()
        // The request starts only after the views are looked up, because the callback's setAdapter
        // writes to recyclerView.
        callAccountSummaryApi()

        btn_go_back.setOnClickListener() {
            SkiddoConstants.BACKTOFRAGMENT = "newProfileBack"
            var intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("data", "profile-full")
            activity?.startActivity(intent)
        }
        btn_save.setOnClickListener() {
            // Hides the previous result message so it does not linger while the new save is in
            // flight.
            tv_status_of_update.visibility = View.GONE
            // The selection is read through the adapter class rather than the instance held by
            // recyclerView.
            val updateSummaryRequestDto = UpdateSummaryRequestDto(
                SkiddoStroage.getMsisdn(),
                InterestListAdapter.result
            )
            accountSummaryNetworkUtil.callUpdateAccountSummary(
                (activity as MainActivity),
                updateSummaryInterface,
                updateSummaryRequestDto
            )

        }
        // Logs a visit each time the view is created, including when it is recreated from the back
        // stack.
        FirebaseLogger(activity).logEvent("interests_visit", "interests_visit")
        return view
    }

    // callGetAccountSummary
    private fun callAccountSummaryApi() {
        val getAccountRequestDTO =
            GetAccountSummaryRequestDTO(
                SkiddoStroage.getMsisdn()
            )
        // The request is skipped when the fragment has no activity attached.
        this.activity?.let {
            accountSummaryNetworkUtil.callGetAccountSummary(
                it,
                accountSummaryInterface,
                getAccountRequestDTO
            )
        }
    }

    /**
     * Example: if status is false or null, the list becomes empty and the response null, but
     * setAdapter still runs, so loading hides and an empty list appears.
     */
    private val accountSummaryInterface = object : CallBackInterfaceForAccountSummary {
        override fun success(result: GetAccountSummaryResponseDTO) {
            // Comparing with == true treats a null Boolean as failure.
            inerestsList =
                if (result.status == true) result.data?.inerests ?: emptyList() else emptyList()
            getAccountSummaryResponseDTO =
                if (result.status == true) result else null
            setAdapter()
        }

        override fun failure(throwable: ResponseBody?) {}
    }

    private val updateSummaryInterface = object : CallBackInterfaceForUpdateSummary {
        override fun success(result: UpdateSummaryResponseDto) {
            if (result.status == true) {
                // Hides the message 4000 ms after the Handler is created, posting on the current
                // thread's looper.
                Handler().postDelayed({
                    tv_status_of_update.visibility = View.GONE
                }, 4000)
                tv_status_of_update.visibility = View.VISIBLE
                activity?.let {
                    tv_status_of_update.setTextColor(it.resources.getColor(R.color.walk_through))
                }
                tv_status_of_update.text = "changes saved successfully"
            } else {
                activity?.let {
                    tv_status_of_update.setTextColor(it.resources.getColor(R.color.blocked_title_red))
                }
                tv_status_of_update.text = "changes not saved, try again later!"
            }
        }

        override fun failure(throwable: ResponseBody?) {}
    }


    /**
     * Each call hides loading and installs a fresh adapter, replacing any earlier one.
     */
    private fun setAdapter() {
        (activity as MainActivity?)?.hideLoading()
        recyclerView?.adapter =
            InterestListAdapter(
                activity as MainActivity?,
                inerestsList,
                getAccountSummaryResponseDTO
            )
        recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

    }

    /**
     * Putting the params in arguments lets the framework restore them when it recreates the
     * fragment.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment InterestsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            InterestsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
