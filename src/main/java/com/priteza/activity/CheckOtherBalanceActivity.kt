/*
 * Shows a subscriber's remaining minutes, data, SMS and reward points as circular progress bars
 * and text, all filled from one account-info request. onCreateView binds the views, adjusts the
 * host MainActivity's toolbar and calls getData, which sends the stored MSISDN to the presenter
 * with getSmsAccountInfoResponse as the callback. On a successful "OK" response, the callback
 * passes the filtered payload to helpers that write counts, expiry text and percentages into
 * SkiddoStroage and SkiddoConstants. Those values are then read back to draw the bars. Because
 * SkiddoStroage is the state shared between steps, the order of calls decides which value ends up
 * in storage and on screen.
 */
package com.priteza.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.priteza.R
import com.priteza.helper.FieldValidator
import com.priteza.helper.SkiddoConstants
import com.priteza.helper.PritezaHelper
import com.priteza.presenter.DataBreakDownPresenter
import com.priteza.progress.bar.CircularProgessBar
import com.priteza.service.requestdto.DataBreakDownRequest
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse
import com.priteza.storage.SkiddoStroage
import com.priteza.util.BalanceUtil
import com.priteza.util.DataUtil
import com.priteza.util.RewardUtil
import com.priteza.util.SmsUtil
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class CheckOtherBalanceActivity : Hilt_CheckOtherBalanceActivity() {

    lateinit var minute_left: TextView
    lateinit var points_left: TextView
    lateinit var data_left: TextView
    lateinit var sms_left: TextView
    var notificationData: ArrayList<String>? = null
    var notificationLink: ArrayList<String>? = null
    var notificationdescription: ArrayList<String>? = null
    lateinit var avlIndicator: AVLoadingIndicatorView


    lateinit var circleProgessBarMin: CircularProgessBar
    lateinit var circleProgessBarData: CircularProgessBar
    lateinit var circleProgessBarSms: CircularProgessBar
    lateinit var circleProgessBarSkitpoint: CircularProgessBar
    /**
     * Assigned in minuteInfoSetting from BalanceUtil.getMinutesBreakDownMap.
     */
    private var storeSMSBreakDown: ArrayList<HashMap<String, String>>? = null

    /**
     * Set only by clearingMethod. dataInfoResponseOperation and setBalanceInformation read it, so
     * reading it before a successful response throws UninitializedPropertyAccessException.
     */
    lateinit var accountInfoResponse2: AccountInfoResponse
    /**
     * Shows "0" until minuteInfoSetting replaces it with the stored total minute count.
     */
    private var remainingMinute: String = "0"

    /**
     * Receives the result of getData. The success path runs the storage and display steps in a
     * fixed order, and both paths hide the loading indicator.
     */
    private val getSmsAccountInfoResponse: Callback<AccountInfoResponse> =
        object : Callback<AccountInfoResponse> {
            @SuppressLint("UseCompatTextViewDrawableApis")
            override fun onResponse(
                call: Call<AccountInfoResponse>,
                response: Response<AccountInfoResponse>
            ) {
                // Hidden before the isSuccessful check, so the spinner also stops on a non-2xx
                // reply.
                avlIndicator!!.hide()
                if (response.isSuccessful) {
                    // Must run before dataInfoResponseOperation, which reads accountInfoResponse2
                    // and would throw if it were still uninitialised.
                    clearingMethod(response)
                    SkiddoConstants.isFirstlaunch = false
                    // Filters the body a second time. This local copy drives the checks below,
                    // while accountInfoResponse2 keeps clearingMethod's result.
                    var accountInfoResponse =
                        BalanceUtil.filterList(response.body())
                    if (accountInfoResponse != null) {
                        if (accountInfoResponse.payload != null) {
                            // The display steps run only when the payload is present and
                            // responseDetail is exactly "OK".
                            if (accountInfoResponse.responseDetail == "OK") {
                                SkiddoConstants.accountInfoResponse = accountInfoResponse
                                if (SmsUtil.hasSMS(accountInfoResponse!!)) {
                                    savingSMSInPreference(accountInfoResponse)
                                }
                                // Draws the SMS bar from whatever percentage SkiddoStroage
                                // currently holds. savingSMSInPreference sets that value just
                                // above when the response has SMS.
                                if (!FieldValidator.notValidString(
                                        SkiddoStroage.getPerchantageSMS()
                                    )
                                ) {
                                    settingProgressBarForSMS()
                                }
                                // Writes balance, data, SMS and reward values. minuteInfoSetting
                                // runs later and overwrites the balance fields when the response
                                // has minutes.
                                callSkitPoints(accountInfoResponse!!)

                                dataInfoResponseOperation()



                                minuteInfoSetting(accountInfoResponse)
                            }
                        }
                    }
                    // Runs for every successful HTTP reply, even when the checks above failed, so
                    // it can receive a null response.
                    SmsUtil.getSmsBreakDownMap(accountInfoResponse)
                    // Reads the reward values stored by callSkitPoints after a delay.
                    setCircularProgressBarSkitpoints()
                    buttonClickEvent()
                }
            }

            // On a network failure nothing is written to storage, so the views keep their layout
            // defaults.
            override fun onFailure(call: Call<AccountInfoResponse>, t: Throwable) {
                avlIndicator!!.hide()
                buttonClickEvent()
            }
        }

    /**
     * Builds the request from the stored MSISDN and starts the asynchronous call. The spinner
     * stays visible until either callback method hides it.
     */
    private fun getData() {
        val request = DataBreakDownRequest()
        request.subscriber_id = SkiddoStroage.getMsisdn()
        avlIndicator!!.show()
        dataBreakDownPresenter!!.getAccountInfo(request, getSmsAccountInfoResponse)
    }

    private fun callMainActivityWithDeeplinkAndLink(link: String?) {
        val home = Intent(activity, MainActivity::class.java)
        val sendBundle = Bundle()
        sendBundle.putString("data", link)
        home.putExtras(sendBundle)
        startActivity(home)
    }

    /**
     * Binds every view before getData runs, because the callback writes to these lateinit fields.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.activity_check_other_balance, container, false)
        minute_left = rootView.findViewById(R.id.minute_left)
        points_left = rootView.findViewById(R.id.points_left)
        data_left = rootView.findViewById(R.id.data_left)
        sms_left = rootView.findViewById(R.id.sms_left)

        circleProgessBarMin = rootView.findViewById(R.id.circleProgessBarMin)
        circleProgessBarData = rootView.findViewById(R.id.circleProgessBarData)
        circleProgessBarSms = rootView.findViewById(R.id.circleProgessBarSms)
        circleProgessBarSkitpoint = rootView.findViewById(R.id.circleProgessBarSkitPoint)
        avlIndicator = rootView.findViewById(R.id.avi1)
        // Requires the host to be MainActivity; any other host throws ClassCastException here.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.main_menu_back_button.setVisibility(View.VISIBLE)
        mainActivity.main_menu_icon.setVisibility(View.GONE)
        mainActivity.hideLoadingActivity()
        mainActivity.rl_notification.setVisibility(View.VISIBLE)
        // Back restores the menu icon and returns home by simulating a click on the bottom
        // navigation's home item.
        mainActivity.main_menu_back_button.setOnClickListener {
            mainActivity.main_menu_back_button.setVisibility(View.GONE)
            mainActivity.main_menu_icon.setVisibility(View.VISIBLE)
            mainActivity.bottomNavigationView.findViewById<View>(R.id.home).performClick()
        }
        getData()
        return rootView
    }

    /**
     * Hides the soft keyboard only when the host window has a focused view, since its token is
     * needed.
     */
    fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (activity?.currentFocus != null) {
            imm.hideSoftInputFromWindow(activity?.currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Runs only when the response has minutes. For an expiry date "aa-BB-cc", the stored expiry
     * text is the prefix string, a space, then "aa,bb". Any exception, such as a null date or a
     * date with fewer than two dash-separated parts, is caught and stops the remaining steps.
     * Values already written to storage stay.
     */
    private fun minuteInfoSetting(accountInfoResponse: AccountInfoResponse) {
        if (BalanceUtil.hashMinute(accountInfoResponse)) {
            try {
                var date: String? = BalanceUtil.getBalanceExpireDate(accountInfoResponse)
                var expiredate = date!!.split("-").toTypedArray()
                SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse))
                SkiddoStroage.setBalanceExpiree(
                    getString(R.string.balance_expire_prefix) + " " + expiredate.get(0) + "," + expiredate.get(
                        1
                    ).lowercase(Locale.ROOT)
                )
                // The "total balance" entry holds the initial minutes here. callSkitPoints stores
                // the total balance under the same key, and this later write wins.
                SkiddoStroage.setTotalBalance(BalanceUtil.getInitialMinutes(accountInfoResponse))
                val initialBalance =
                    BalanceUtil.getTotalInitialMinute(accountInfoResponse)!!.toFloat()
                val remainBalance = BalanceUtil.getTotalBalance(accountInfoResponse)!!.toFloat()
                Log.e("minute remain", remainBalance.toString())
                Log.e("minute initial", initialBalance.toString())
                // The bar percentage uses the stored total minutes against
                // SkiddoConstants.INITIAL_MINUTE. The initial and remaining values computed above
                // are only logged. toInt truncates the fraction.
                val perchantage = PritezaHelper.getPercentage(
                    SkiddoStroage.getTotalMinute()?.toFloat()!!,
                    SkiddoConstants.INITIAL_MINUTE!!.toFloat()
                ).toInt()
                SkiddoStroage.setPerchantageMinute(perchantage.toString())
                storeSMSBreakDown = BalanceUtil.getMinutesBreakDownMap(accountInfoResponse)
                circleProgessBarMin!!.progress = SkiddoStroage.getPerchantageMinute()!!.toInt()
                remainingMinute = SkiddoStroage.getTotalMinute()
                minute_left!!.text = remainingMinute
                Log.e("total minute percentage", perchantage.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requires a numeric stored SMS percentage. An empty stored SMS count is shown as "0".
     */
    private fun settingProgressBarForSMS() {
        circleProgessBarSms!!.progress = SkiddoStroage.getPerchantageSMS()!!.toInt()
        sms_left!!.text = if (SkiddoStroage.getSmsLeft()
                .equals("")
        ) "0" else SkiddoStroage.getSmsLeft()
    }

    /**
     * Requires non-null numeric total and initial SMS counts. There is no try/catch here, so a
     * parse failure leaves onResponse.
     */
    private fun savingSMSInPreference(
        accountInfoResponse: AccountInfoResponse
    ) {
        SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse))
        SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse))
        val perchantage = PritezaHelper.getPercentage(SmsUtil.getTotalSms(accountInfoResponse)!!.toFloat(),
            SmsUtil.getTotalInitialSMS(accountInfoResponse)!!.toFloat()
        ).toInt()
        SkiddoStroage.setPerchantageSMS(perchantage.toString())
    }

    /**
     * Repeats the data storage done in callSkitPoints using accountInfoResponse2, then draws the
     * data bar through setBalanceInformation. It also points SkiddoConstants.accountInfoResponse
     * at accountInfoResponse2.
     */
    private fun dataInfoResponseOperation() {
        SkiddoConstants.accountInfoResponse = accountInfoResponse2
        var accountInfoResponse = accountInfoResponse2
        if (DataUtil.hasData(accountInfoResponse)) {
            SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse))
            SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountInfoResponse)
            val perchantage = PritezaHelper.getPercentage(DataUtil.getTotalData(accountInfoResponse)!!.toFloat(),
                DataUtil.getTotalInitialData(accountInfoResponse)!!.toFloat()
            ).toInt()
            SkiddoStroage.setPerchantageData(perchantage.toString())
            setBalanceInformation()
        } else {
            // When there is no data, "-1" is stored and setBalanceInformation is skipped, so the
            // data bar and text are left untouched.
            SkiddoStroage.setDataLeft("-1")
        }
    }


    /**
     * Resets the global flags and keeps a filtered copy of the body for the data steps.
     */
    private fun clearingMethod(response: Response<AccountInfoResponse>) {
        SkiddoConstants.isFirstlaunch = false
        SkiddoConstants.pushData = true
        SkiddoConstants.pushBalance = false
        SkiddoConstants.CHANGE_PASSWORD = false
        val accountInfoResponse =
            BalanceUtil.filterList(response.body())
        accountInfoResponse2 = accountInfoResponse
    }



    /**
     * Draws data only when the stored activation status is "ACTIVE" or "BLOCKED". Values below
     * 1024 are labelled MB; 1024 or more are divided by 1024 and labelled GB.
     */
    private fun setBalanceInformation() {
        if (SkiddoStroage.getActivate() == "ACTIVE" || SkiddoStroage.getActivate() == "BLOCKED"
        ) {
            SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse2))
            circleProgessBarData!!.progress =
                SkiddoStroage.getPerchantageData()!!.toInt()
            data_left!!.text = SkiddoStroage.getDataLeft()
            Log.e("total data remain", SkiddoStroage.getDataLeft()!!)
            Log.e("total data percent", SkiddoStroage.getPerchantageData()!!)
            // Example: 1536 gives 1536 / 1024 = 1.5, so the text is "1.5 GB". 800 stays "800.0
            // MB".
            if (SkiddoStroage.getDataLeft()!!.toFloat() >= 1024) {
                val totalData = PritezaHelper.round(
                    SkiddoStroage.getDataLeft()!!.toFloat() / 1024,
                    1
                )
                if (isAddedAndHasContext()) {
                    data_left!!.text = "$totalData GB"
                    // Text longer than six characters, such as "12.5 GB" (seven characters), is
                    // shrunk to 14sp. "1.5 GB" keeps its size.
                    if (data_left.text.length > 6) {
                        data_left!!.textSize = 14f
                    }
                }
            } else {
                if (isAddedAndHasContext()) {
                    data_left!!.text = PritezaHelper.round(SkiddoStroage.getDataLeft()!!.toFloat(), 1)
                        .toString() + " MB"
                    if (data_left.text.length > 6) {
                        data_left!!.textSize = 14f
                    }
                }
            }
        }
    }

    /**
     * Guards view updates that run after the asynchronous call, when the host may already be gone.
     */
    private fun isAddedAndHasContext(): Boolean {
        return isAdded && getActivity() != null

    }

    /**
     * Posts to the main thread with a 500 ms delay. The reward percentage and coin count are read
     * from storage when the post runs, not when it is scheduled.
     */
    fun setCircularProgressBarSkitpoints() {
        Handler(Looper.getMainLooper()).postDelayed({
            circleProgessBarSkitpoint!!.progress =
                SkiddoStroage.getPercentageReward()!!.toInt()
            points_left!!.text = SkiddoStroage.getTotalSkitCoinsLeft()
        }, 500)
    }

    private fun buttonClickEvent() {
    }


    /**
     * Writes balance expiry, data, SMS and reward figures from one response into SkiddoStroage.
     * Each block runs only when its has-check passes. Only the balance block is wrapped in
     * try/catch, so a null count in the other blocks throws to the caller.
     */
    fun callSkitPoints(accountInfoResponse: AccountInfoResponse? = null) {
        RewardUtil.getRewardBreakDownMap(accountInfoResponse)
        SkiddoConstants.accountInfoResponse = accountInfoResponse
        if (BalanceUtil.hasBalance(accountInfoResponse)) {
            try {
                val date = BalanceUtil.getBalanceExpireDate(accountInfoResponse)
                val expiredate =
                    date!!.split("-").toTypedArray()
                SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse))
                SkiddoStroage.setBalanceExpiree(
                    getString(R.string.balance_expire_prefix) + " " + expiredate.get(
                        0
                    ) + "," + expiredate.get(1).lowercase(Locale.ROOT)
                )
                SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(accountInfoResponse))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (DataUtil.hasData(accountInfoResponse)) {
            SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse))
            SkiddoConstants.totalData =
                DataUtil.getTotalInitialData(accountInfoResponse)
            val perchantage = PritezaHelper.getPercentage(DataUtil.getTotalData(accountInfoResponse)!!.toFloat(),
                DataUtil.getTotalInitialData(accountInfoResponse)!!.toFloat()
            ).toInt()
            SkiddoStroage.setPerchantageData(perchantage.toString())
        }
        if (SmsUtil.hasSMS(accountInfoResponse)) {
            SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse))
            val strdate =
                SmsUtil.getSMSExpireDate(accountInfoResponse)
            val smsexpiredate =
                strdate!!.split("-").toTypedArray()
            SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse))
            val perchantage =
                PritezaHelper.getPercentage(SmsUtil.getTotalSms(accountInfoResponse)!!.toFloat(),
                    SmsUtil.getTotalInitialSMS(accountInfoResponse)!!.toFloat()
                ).toInt()
            SkiddoStroage.setPerchantageSMS(perchantage.toString())
            SmsUtil.getSmsBreakDownMap(accountInfoResponse)
        }

        // These reward values are what setCircularProgressBarSkitpoints later shows. The
        // percentage is total reward against initial reward, truncated by toInt.
        if (RewardUtil.hasReward(accountInfoResponse)) {
            SkiddoStroage.setTotalSkitCoinLeft(RewardUtil.getTotalReward(accountInfoResponse))
            SkiddoStroage.setRewardExpire(RewardUtil.getRewardExpireDate(accountInfoResponse))
            val perchantage = PritezaHelper.getPercentage(
                RewardUtil.getTotalReward(accountInfoResponse)!!.toFloat(),
                RewardUtil.getTotalInitialReward(accountInfoResponse)!!.toFloat()
            ).toInt()
            SkiddoStroage.setPercentageReward(perchantage.toString())
            RewardUtil.getRewardBreakDownMap(accountInfoResponse)
        }
    }


    var accountInfoResponse: AccountInfoResponse? = null
    lateinit var rootView: View

    @Inject
    lateinit var dataBreakDownPresenter: DataBreakDownPresenter

    /**
     * Creates an instance with no arguments. The data is fetched later, when onCreateView calls
     * getData.
     */
    companion object {
        @JvmStatic
        fun create() = CheckOtherBalanceActivity()

    }


    private fun minuteAccountInfoResponse(response: Response<AccountInfoResponse>): AccountInfoResponse? {
        var accountInfoResponse: AccountInfoResponse?
        SkiddoConstants.isFirstlaunch = false
        accountInfoResponse =
            BalanceUtil.filterList(response.body())
        return accountInfoResponse
    }




}
