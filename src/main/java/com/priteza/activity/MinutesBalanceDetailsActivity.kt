/*
 * Shows the subscriber's minute balance breakdown in a list inside MainActivity. When the view is
 * created, getData binds the widgets, shows a loading spinner and sends an account-info request
 * through the injected presenter. The getAccountInfoResponse callback handles the reply. It stores
 * balance, data and SMS figures in SkiddoStroage and SkiddoConstants, then fills the list from
 * DataUtil's minute breakdown map. The screen also shows MainActivity's back button in place of
 * its menu icon, and its buttons lead back through MainActivity.
 */
package com.priteza.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.priteza.R
import com.priteza.adapter.MinuteBalanceDetailsAdapter
import com.priteza.helper.SkiddoConstants
import com.priteza.helper.PritezaHelper
import com.priteza.presenter.DataBreakDownPresenter
import com.priteza.service.requestdto.DataBreakDownRequest
import com.priteza.service.requestdto.GetAccountRequest
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse
import com.priteza.storage.SkiddoStroage
import com.priteza.util.BalanceUtil
import com.priteza.util.DataUtil
import com.priteza.util.SmsUtil
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class MinutesBalanceDetailsActivity : Hilt_MinutesBalanceDetailsActivity() {

    lateinit var rootView: View
    lateinit var smsHide: Button
    lateinit var avi: AVLoadingIndicatorView
    lateinit var listView: ListView
    /**
     * Stays null until a successful response arrives; the adapter is then given a count of 0 for
     * null.
     */
    private var storeSMSBreakDown: ArrayList<HashMap<String, String>>? = null

    @Inject
    lateinit var dataBreakDownPresenter: DataBreakDownPresenter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.activity_minutes_balance_details, container, false)
        // Must run before any listener is attached, because it assigns the lateinit widget fields
        // such as smsHide; otherwise reading them throws.
        getData()
        smsHide.setOnClickListener {
            // The host may already be detached when the click is handled, so the cast to
            // MainActivity is guarded.
            if (activity != null) {
                run { (activity as MainActivity).hideNotificationLayout() }
            }
            backToBuyDataFragment()
        }

        val mainActivity = (requireActivity() as MainActivity)
        // Swaps MainActivity's menu icon for its back button; a click on the back button swaps
        // them back before asking MainActivity to check its other balance screen.
        mainActivity.main_menu_back_button.visibility = View.VISIBLE
        mainActivity.main_menu_icon.visibility = View.GONE
        mainActivity.main_menu_back_button.setOnClickListener {
            mainActivity.main_menu_back_button.visibility = View.GONE
            mainActivity.main_menu_icon.visibility = View.VISIBLE
            mainActivity.checkOtherBalanceFragment()
        }
        return rootView
    }

    private fun backToBuyDataFragment() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        val data = Bundle()
        // MainActivity receives this value under the "data" extra when it starts.
        data.putString("data", "buy_data_navigation_4.0")
        intent.putExtras(data)
        requireActivity().startActivity(intent)
    }

    private fun getData() {
        smsHide = rootView.findViewById(R.id.smsHide)
        avi = rootView.findViewById(R.id.avi)
        listView = rootView.findViewById(R.id.listView)

        // Every path of the callback hides the spinner again: success, an unsuccessful HTTP code,
        // and a network failure.
        avi.show()
        val getAccountRequest = GetAccountRequest()
        getAccountRequest.setArg0(SkiddoStroage.getMsisdn())
        val dataBreakDownRequest = DataBreakDownRequest()
        dataBreakDownRequest.subscriber_id = SkiddoStroage.getMsisdn()
        dataBreakDownPresenter.getAccountInfo(dataBreakDownRequest, getAccountInfoResponse)
    }

    /**
     * Initialized when the instance is constructed, so it is already non-null when getData passes
     * it to the presenter.
     */
    private val getAccountInfoResponse: Callback<AccountInfoResponse> =
        object : Callback<AccountInfoResponse> {
            override fun onResponse(
                call: Call<AccountInfoResponse>,
                response: Response<AccountInfoResponse>
            ) {
                if (response.isSuccessful) {
                    avi.hide()
                    // Cleared on any successful HTTP response, before the body is checked.
                    SkiddoConstants.isFirstlaunch = false
                    val accountInfoResponse =
                        BalanceUtil.filterList(response.body())
                    // Stored figures change only when the filtered body has a payload and its
                    // responseDetail is exactly "OK".
                    if (accountInfoResponse != null && accountInfoResponse.payload != null && accountInfoResponse.responseDetail == "OK") {
                        SkiddoConstants.accountInfoResponse = accountInfoResponse
                        // The unbraced if covers only the try block, so the data and SMS steps
                        // below run whether or not there is a balance.
                        if (BalanceUtil.hasBalance(accountInfoResponse))
                            try {
                                val expireDate =
                                    BalanceUtil.getBalanceExpireDate(accountInfoResponse)
                                        .split("-")
                                        .toTypedArray()
                                SkiddoStroage.setCurrentBalance(
                                    BalanceUtil.getTotalBalance(
                                        accountInfoResponse
                                    )
                                )
                                // Takes the first two dash-separated parts of the expiry date, for
                                // example "05-JUN-…" becomes the prefix plus " 05,jun". A date
                                // with fewer than two parts throws, and the catch below swallows
                                // it.
                                SkiddoStroage.setBalanceExpiree(getString(R.string.balance_expire_prefix) + " " + expireDate[0] + "," + expireDate[1].lowercase())
                                SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(accountInfoResponse))
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                avi.hide()
                            }

                        if (DataUtil.hasData(accountInfoResponse)) {
                            SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse))
                            SkiddoConstants.totalData =
                                DataUtil.getTotalInitialData(accountInfoResponse)
                            // The percentage is cut toward zero by toInt, so 33.7 is stored as
                            // "33".
                            SkiddoStroage.setPerchantageData(
                                (PritezaHelper.getPercentage(
                                    DataUtil.getTotalData(accountInfoResponse).toFloat(),
                                    DataUtil.getTotalInitialData(accountInfoResponse).toFloat()
                                ).toInt()).toString()
                            )
                        }
                        if (SmsUtil.hasSMS(accountInfoResponse)) {
                            SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse))
                            val expireDate =
                                SmsUtil.getSMSExpireDate(accountInfoResponse)
                                    .split("-").toTypedArray()
                            SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse))
                            SkiddoStroage.setPerchantageSMS(
                                PritezaHelper.getPercentage(
                                    SmsUtil.getTotalSms(accountInfoResponse).toFloat(),
                                    SmsUtil.getTotalInitialSMS(accountInfoResponse).toFloat()
                                ).toInt().toString()
                            )
                        }
                    }
                    // The adapter is rebuilt on every successful HTTP response, even when the body
                    // failed the checks above, using whatever map DataUtil returns.
                    storeSMSBreakDown = DataUtil.getMinuteBreakDownMap()
                    val minuteBreakDownList =
                        MinuteBalanceDetailsAdapter(
                            activity,
                            fragmentManager,
                            storeSMSBreakDown,
                            if (storeSMSBreakDown == null) 0 else storeSMSBreakDown!!.size
                        )
                    listView.adapter = minuteBreakDownList
                } else {
                    avi.hide()
                }
            }

            // Only the spinner is hidden, so the list keeps its earlier adapter, or none if this
            // is the first request.
            override fun onFailure(call: Call<AccountInfoResponse>, t: Throwable) {
                avi.hide()
            }
        }
}
