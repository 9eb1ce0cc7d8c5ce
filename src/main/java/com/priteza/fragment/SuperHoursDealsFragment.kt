/*
 * Shows the current super-hour campaign: a list of deal bundles, a countdown to the campaign end
 * and a circular progress ring. The deal list comes from the cached SkiddoStroage model, or from a
 * bundled JSON asset when a non-empty first argument is passed. When a deal is picked through
 * SuperHourInterface, the user's activation status and the campaign window decide between a reload
 * or settings prompt, a top-up web flow followed by activation for chill deals, or a direct
 * activation call. Shared state lives in SkiddoConstants and SkiddoStroage: the selected bundle,
 * the chill-deal flag, the top-up value and the cached list. These are set before a purchase and
 * cleared on success, on failure or when time runs out. The countdown and result callbacks all end
 * by re-launching MainActivity with a "data" extra.
 */
package com.priteza.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.TopUpWebViewActivity
import com.priteza.adapter.SuperHourDealsListFragmentAdapter
import com.priteza.helper.AssetsJSONtoStringConverter
import com.priteza.helper.SkiddoConstants
import com.priteza.helper.PritezaHelper
import com.priteza.interfaces.CallBackInterfaceForActivateSuperHoursDeal
import com.priteza.interfaces.CallBackInterfaceForRecharge
import com.priteza.interfaces.SuperHourInterface
import com.priteza.model.RechargeResponseModel
import com.priteza.model.superhourdeals.ActivateSuperHoursDealsResponseModel
import com.priteza.model.superhourdeals.ActiveSuperHoursRequestModel
import com.priteza.model.superhourdeals.GetSuperHoursResponseModel
import com.priteza.progress.bar.CircleProgressBar
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.rechargeUtil.RechargeUtil
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil
import com.wang.avi.AVLoadingIndicatorView

import dagger.hilt.android.AndroidEntryPoint

import java.lang.reflect.Type

import javax.inject.Inject

import okhttp3.ResponseBody

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@AndroidEntryPoint
class SuperHoursDealsFragment : Hilt_SuperHoursDealsFragment(), SuperHourInterface {

    //region: properties
    @Inject
    lateinit var rechargeUtil: RechargeUtil

    /**
     * The host cast to MainActivity, set in onAttach. Loader toggling and analytics logging use
     * it.
     */
    lateinit var activity: `MainActivity`

    lateinit var avi: AVLoadingIndicatorView

    private lateinit var circle_progress_bar: CircleProgressBar

    /**
     * Set from the "param1" argument in onCreate. An empty value means the cached list is used;
     * any other value loads the JSON asset.
     */
    private lateinit var from_asset: String
    private lateinit var mContext: Context
    lateinit var rv_super_hours: RecyclerView

    @Inject
    lateinit var superHourNetworkUtil: SuperHourNetworkUtil

    /**
     * Background ring drawn behind circle_progress_bar. It is set once to full progress with a
     * transparent colour.
     */
    private lateinit var test: CircleProgressBar

    private lateinit var tv_static_description: AppCompatTextView

    private lateinit var tv_super_hours_hours: FontFitTextView

    private lateinit var tv_super_hours_seconds: FontFitTextView

    /**
     * The single running countdown. It is cancelled before a new one starts and again in
     * onDestroyView.
     */
    private var campaignTimer: CountDownTimer? = null

    //endregion
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments are present, from_asset stays unset, and onViewCreated, which reads
        // it, then fails. So arguments must come through newInstance.
        this.getArguments()?.let {
            from_asset = it.getString("param1").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.super_hour_deals_fragment, container, false)
        avi = view.findViewById(R.id.avi)
        rv_super_hours = view.findViewById(R.id.rv_super_hours)
        tv_static_description = view.findViewById(R.id.tv_static_description)
        tv_super_hours_seconds = view.findViewById(R.id.tv__super_hours_seconds)
        tv_super_hours_hours = view.findViewById(R.id.tv_super_hours_hours)
        circle_progress_bar = view.findViewById(R.id.circle_progress_bar)
        test = view.findViewById(R.id.test)

        // Replaces the menu icon with a back button. Pressing back restores the icon and opens the
        // activity's drawer.
        val mainActivity: `MainActivity` = requireActivity() as `MainActivity`
        mainActivity.main_menu_back_button.visibility = View.VISIBLE
        mainActivity.main_menu_icon.visibility = View.GONE
        mainActivity.main_menu_back_button.setOnClickListener {
            mainActivity.main_menu_back_button.visibility = View.GONE
            mainActivity.main_menu_icon.visibility = View.VISIBLE
            mainActivity.showDraweer()

        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseLogger(activity).logEvent("visit_superhours", "visit_superhours")
        tv_static_description.text = Html.fromHtml("You can only take <font color='#f7038e'><b>ONE</b></font> deal before stocks and timer run out!")
        // The cached path also runs the sold-out and timer logic. The asset path only binds the
        // list, so no countdown runs for it.
        if(from_asset==""){
            val model = SkiddoStroage.getSuperHoursDealsList()
            settingTheAdapter(model)
            alertForAllSoldout()
        }else{
            ReloadApiToModelClassUsingAssets()
        }
    }
    private fun settingTheCircularProgressBars(){
        // Both stroke widths are read in pixels and divided by screen density, so a
        // density-independent value is passed.
        test.setStrokeWidth(resources.getDimension(com.intuit.sdp.R.dimen._20sdp) / resources.displayMetrics.density)
        circle_progress_bar.setStrokeWidth(resources.getDimension(com.intuit.sdp.R.dimen._17sdp) / resources.displayMetrics.density)
        // Starting value for the foreground ring; the countdown ticks replace it with a computed
        // percentage.
        circle_progress_bar.setProgress(64f)
        test.adjustAlpha(requireContext().resources.getColor(R.color.transparent), 0f);
        test.progress = 100f
        circle_progress_bar.adjustAlpha(requireContext().resources.getColor(R.color.balance_bg_color), 0f);
    }

    /**
     * When the campaign is still running, this counts the bundles marked soldout. It shows the
     * all-sold-out alert only when that count equals the bundle count, and in both cases it starts
     * the countdown. An empty bundle list counts as all sold out, since 0 equals 0. When the
     * campaign window has closed, it shows the time-over page instead.
     */
    private fun alertForAllSoldout(){
        val position=counterForSoldOut()
        val pair = getEndTimeStartTime()
        val endTime = pair.first
        val startTime = pair.second
        if(!flagForTimer(endTime,startTime)){
            val model = SkiddoStroage.getSuperHoursDealsList()
            val data = model.data?.bundles
            if(data != null && position==data.size){
                BaseActivity.superHourDealsSoldOutAlert(mContext)
                FirebaseLogger(activity).logEvent("allsoldout_superhours_popup", "allsoldout_superhours_popup")
                settingTheTimerViews(endTime,startTime)
            }else{
                settingTheTimerViews(endTime,startTime)
            }
        }else{
            goingToNoSuperHourDealsPage("Ooops!", "Looks like the campaign time is over! Don't worry, there is always a next time.")
        }
    }

    private fun settingTheTimerViews(endTime:Long?,startTime:Long?){
        // Starts the countdown 150 ms later on the current thread's looper instead of immediately.
        Handler().postDelayed({
            countDownTimerMethod(endTime,startTime)
        }, 150)
    }

    private fun countDownTimerMethod(endTime:Long?,startTime:Long?){
        // The view may be gone by the time the delayed post runs. Skipping here keeps the timer
        // from touching destroyed views.
        if (view == null) return
        // Cancels any earlier countdown so that only one timer ever updates the labels.
        campaignTimer?.cancel()
        val startTimeInMillis=System.currentTimeMillis()
        // Remaining campaign time measured from now. A null end time throws here, so callers reach
        // this only after flagForTimer has accepted the window.
        val endTimeInMillis = endTime!! - System.currentTimeMillis()

        // Counts down the time left until the campaign ends, ticking every second
        campaignTimer = object : CountDownTimer(endTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Reference value for the progress percentage, in minutes. Example for a 2 h 30
                // min campaign, a difference of 9,000,000 ms: 9,000,000 / 60000 = 150 and 150 % 60
                // = 30. That gives 30 while the hours label is not "00", and 150 otherwise.
                val text_seconds: Long = if ((endTime - startTime!!) / 60000 % 60 > 1
                    && tv_super_hours_hours.text != "00"
                ) ((
                        endTime - startTime!!
                        ) / 60000 % 60).toLong()
                else
                    (((
                            endTime - startTime!!
                            ) / 1000 / 60)).toLong()

                // Splits the remaining time into whole hours and a minute part. With 45 min left
                // (2,700,000 ms) this gives hours 0 and minutes 45, shown as 00:45.
                var text_hours = millisUntilFinished / (1000 * 60 * 60)
                var temp_text_seconds = millisUntilFinished / (1000 * 60) % 60

                // At one minute or less the minute part is replaced by total remaining minutes.
                // With 80 s left that is 1, shown as 00:01. With 50 s left it is 0, which ends the
                // countdown below.
                if (temp_text_seconds <= 1)
                    temp_text_seconds = millisUntilFinished / 1000 / 60

                // A minute value that is a whole multiple of 60 is shown as 00.
                if (temp_text_seconds % 60 == 0L) {
                    temp_text_seconds = 0
                }
                tv_super_hours_hours.text = String.format("%02d", text_hours)
                tv_super_hours_seconds.text = String.format("%02d", temp_text_seconds)

                // The campaign counts as over once both labels reach zero, that is, with under a
                // minute left. The timer is cancelled and the times-up page shown without waiting
                // for onFinish.
                if (text_hours.toInt() == 0 && temp_text_seconds.toInt() == 0) {
                    cancel()
                    val title = getString(R.string.times_up_title)
                    val description = getString(R.string.times_up_descriptioin)
                    goingToNoSuperHourDealsPage(title, description)
                } else {
                    // With hours remaining, the figure passed on is the remaining time in minutes
                    // (hours × 60 + minutes). Otherwise only the minute value is used. Either
                    // figure goes to PritezaHelper.getPercentage with the reference value, and the
                    // result drives the ring.
                    if (text_hours > 0) {
                        val current = (text_hours.toFloat() * 60) + (temp_text_seconds)
                        val percentage: Int = PritezaHelper.getPercentage(current, text_seconds.toFloat()).toInt()

                        circle_progress_bar.setProgressWithAnimation((percentage).toFloat())
                    } else {
                        val percentage: Int = PritezaHelper.getPercentage((temp_text_seconds.toFloat()), text_seconds.toFloat()).toInt()

                        circle_progress_bar.setProgressWithAnimation((percentage).toFloat())
                    }
                }
            }

            // Reached only when the tick check above did not already end the campaign. It empties
            // the ring and shows the same times-up page.
            override fun onFinish() {
                circle_progress_bar.setProgressWithAnimation((0f))
                val title = getString(R.string.times_up_title)
                val description = getString(R.string.times_up_descriptioin)
                goingToNoSuperHourDealsPage(title, description)

            }
        }.start()
    }

    private fun counterForSoldOut(): Int {
        val model = SkiddoStroage.getSuperHoursDealsList()
        val data = model.data?.bundles ?: emptyList()
        var position = 0
        for (list in data) {
            // The match is case-sensitive, so only the exact value "soldout" is counted.
            if (list.deal_status.equals("soldout", ignoreCase = false)) {
                position++
            }
        }
        return position
    }

    private fun settingTheAdapter(model: GetSuperHoursResponseModel) {
        // Passes this fragment as the SuperHourInterface, so a tap on a bundle comes back to
        // superHourInterFaceMethod.
        rv_super_hours.adapter = SuperHourDealsListFragmentAdapter(activity, model, this)
        settingTheCircularProgressBars()
    }

    /**
     * Parses super_hours_list.json from assets with Gson. When parsing yields null, it falls back
     * to an empty model whose data is null and binds that instead.
     */
    private fun ReloadApiToModelClassUsingAssets(): GetSuperHoursResponseModel {
        val gson = Gson()
        val fileName = "super_hours_list.json"
        val jsonFileString =
            AssetsJSONtoStringConverter().getJsonDataFromAsset(
                requireActivity().applicationContext,
                fileName
            )

        val listPersonType: Type = object : TypeToken<GetSuperHoursResponseModel?>() {}.type
        val responseModelFromAsste: GetSuperHoursResponseModel? = gson.fromJson(jsonFileString, listPersonType)

        val model = responseModelFromAsste ?: GetSuperHoursResponseModel(null, false)
        settingTheAdapter(model)
        return model

    }

    //region: Call Recharge Api
    private fun callRechargeAPI(
        actual_price: String,
        msisdn: String,
        name: String,
        volume: String,
    ) {
        // Shows both the inline loader and a progress dialog. Every callback path hides both.
        showLoadingView()
        var alertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())

        // A null or "0" status shows the server message, or the timeout text when there is none.
        // Status "1" leads into the top-up web flow. Any other status only hides the loaders.
        val callBackInterfaceForRecharge: CallBackInterfaceForRecharge =
            object : CallBackInterfaceForRecharge {
                override fun success(result: RechargeResponseModel?) {
                    hideLoadingView()
                    hideLoadingView(alertDialog)
                    val get_status = result?.status ?: "0"
                    if (get_status == "0") {
                        val message: String = result?.message
                            ?: mContext.resources.getString(R.string.server_time_out)
                        callFailureAlertDialog(message)
                        return
                    }
                    val get_status_condition = result?.status ?: "0"
                    if (get_status_condition == "1") {
                        // With a loan, topUpValue becomes the total recharge amount and an
                        // emergency dialog is shown first. Its confirm action reopens a progress
                        // dialog and opens the top-up page 2 s later.
                        val hasLoan = result?.has_loan ?: 0
                        if (hasLoan == 1) {
                            SkiddoConstants.topUpValue =
                                (result?.total_recharge_amount ?: "0").toString()
                            val activity = requireActivity()
                            BaseActivity.methodForHasLoanEmergency(activity,
                                {
                                    alertDialog =
                                        BaseActivity.buyDataPackFromReloadAlertNew(
                                            requireActivity()
                                        )
                                    Handler().postDelayed({
                                        hideLoadingView(alertDialog)
                                        startActivityForResultFromThisToTopUpWebview(result)
                                    }, 2000)
                                }, result, volume, SkiddoConstants.topUpValue, "TK $actual_price"
                            )
                        } else {
                            // Without a loan, the bundle's own price is the amount shown in the
                            // top-up page.
                            SkiddoConstants.topUpValue = actual_price
                            startActivityForResultFromThisToTopUpWebview(result)
                        }
                    }
                }
                override fun failure(throwable: ResponseBody?) {
                    hideLoadingView()
                    hideLoadingView(alertDialog)
                    callFailureAlertDialog(
                        mContext.resources.getString(R.string.server_time_out)
                    )
                }
            }
        // The request uses the bundle stored in SkiddoConstants.selecteBundle. The actual_price
        // and volume arguments feed only the loan dialog, so the selected bundle must already be
        // set.
        rechargeUtil.callRechargeApi(
            requireContext(),
            callBackInterfaceForRecharge,
            SkiddoStroage.getMsisdn(),
            SkiddoConstants.selecteBundle.actual_price ?: "",
            SkiddoConstants.selecteBundle.bundle_code ?: ""
        )
    }
    //endregion

    private fun callActivateSuperHourBundleApi() {
        showLoadingView()
        // The request is built from the shared selected bundle and the stored msisdn. A missing
        // code or type is sent as an empty string.
        val request_model = ActiveSuperHoursRequestModel(SkiddoConstants.selecteBundle.bundle_code ?: "", SkiddoStroage.getMsisdn(), SkiddoConstants.selecteBundle.bundle_type ?: "")
        val context = requireContext()
        superHourNetworkUtil.callActivateSuperHourBundle(context, object : CallBackInterfaceForActivateSuperHoursDeal{
            override fun success(result: ActivateSuperHoursDealsResponseModel?) {
                hideLoadingView()
                val get_status_cond = result?.status ?: false
                // loggerEvent reads selecteBundle, so it must run before the bundle is cleared two
                // lines below. On success the cached list, the selection and the position are
                // cleared and the purchase is flagged, then the success alert re-launches
                // MainActivity.
                if (get_status_cond) {
                    FirebaseLogger(activity).logEvent(loggerEvent(), loggerEvent())
                    val json = null
                    SkiddoStroage.setSuperHoursDealsList(json)
                    SkiddoConstants.selectedPositionSuperHoursList = null
                    SkiddoConstants.selecteBundle = null
                    SkiddoConstants.PURCHASED_SUPER_HOUR = "true"
                    BaseActivity.superHourDealsSuccessAlert(mContext) { callMainActivityForSuperHour() }
                }else {
                    SkiddoConstants.flagForSuperHourChillDeals = false
                    // A no-longer-available message clears the stored super-hour hash and shows
                    // the sold-out alert. A message containing "money", or "insufficientfunds" in
                    // any case, opens the insufficient-funds dialog that leads to the Reload
                    // screen. Any other message falls back to the activation-status prompt.
                    if(result?.message != null && result.message.contains("This pack is no longer available!")){
                        SkiddoStroage.setSuperHourHash("")
                        goingToSuperHourForSoldOutAlert("", "This deal just got sold out! Try a different deal.")
                    }else{
                        var result_condition=false
                        if(result?.message != null && result.message.contains("money")){
                            result_condition=true
                        }else if(result?.message != null && result.message!!.lowercase().contains("insufficientfunds") ){
                            result_condition=true
                        }
                        if (result_condition)
                            BaseActivity.userNotActiveGifts( "InsufficientFunds", mContext) {
                                if(it!!.contains("InsufficientFunds") or it.contains("insufficientfunds")) {
                                    val mainActivityRequestIntent = Intent(this@SuperHoursDealsFragment.context, `MainActivity`::class.java)
                                    mainActivityRequestIntent.putExtra("data","Reload")
                                    this@SuperHoursDealsFragment.context!!.startActivity(mainActivityRequestIntent)
                                }
                            }
                        else
                            go_to_reload_or_settings_page()
                    }
                }
            }

            // A transport failure clears the selection and the chill-deal flag, so the next pick
            // starts fresh.
            override fun failure(throwable: ResponseBody?) {
                hideLoadingView()
                SkiddoConstants.selectedPositionSuperHoursList = null
                SkiddoConstants.selecteBundle = null
                SkiddoConstants.flagForSuperHourChillDeals = false
                callFailureAlertDialog(mContext.getString(R.string.could_not_purchase_super_hour_failure))            }
        },request_model)
    }

    /**
     * Turns a pending chill-deal purchase into a balance-reload request and clears the flag so the
     * reload is requested only once.
     */
    private fun setFlagsForChillDealsSkitpointsAlert(){
        if(SkiddoConstants.flagForSuperHourChillDeals){
            SkiddoConstants.reloadBalance = true
            SkiddoConstants.flagForSuperHourChillDeals = false
        }
    }

    private fun loggerEvent():String{
        // Event name built from the selected bundle's volume, for example "purchase_superhours_"
        // followed by that volume.
        return "purchase_superhours_${SkiddoConstants.selecteBundle.volume}"
    }

    /**
     * A chill deal for an expired or inactive user goes straight to recharge, before the campaign
     * window is checked. Otherwise any status other than active gets the reload or settings
     * prompt. For an active user, a closed window shows the time-over page, a chill deal goes to
     * recharge, and any other bundle is activated directly. The check at the chill-deal branch is
     * case-sensitive.
     */
    override fun superHourInterFaceMethod(selectedBundle: com.priteza.model.superhourdeals.Bundle) {
        val pair = getEndTimeStartTime()
        val endTime = pair.first
        val startTime = pair.second
        val chillDealsCondition= selectedBundle.bundle_type == "chill_deal"
        if (chillDealsCondition) {
            if(SkiddoStroage.getActivate().lowercase() == "expired" || SkiddoStroage.getActivate().lowercase() == "inactive"){
                callRechargeAPI(selectedBundle.actual_price ?: "", SkiddoStroage.getMsisdn(),selectedBundle.volume+" for "+selectedBundle.display_price, selectedBundle.volume ?: "")
                return
            }
        }
        if(SkiddoStroage.getActivate().lowercase()!="active"){
            go_to_reload_or_settings_page()
        }else {
            if(flagForTimer(endTime,startTime)){
                goingToNoSuperHourDealsPage("Ooops!", "Looks like the campaign time is over! Don't worry, there is always a next time.")
            }else{
                if(selectedBundle.bundle_type.equals("chill_deal",false))
                    callRechargeAPI(selectedBundle.actual_price ?: "", SkiddoStroage.getMsisdn(), selectedBundle.volume+" for "+selectedBundle.display_price, selectedBundle.volume ?: "")
                else
                    callActivateSuperHourBundleApi()
            }
        }

    }

    private fun go_to_reload_or_settings_page() {
        // The dialog callback value "blocked", in any case, leads to the security notification
        // screen. Any other value leads to the Reload screen.
        BaseActivity.userNotActiveSuperHour(SkiddoStroage.getActivate(), context) {
            if (it!!.lowercase().equals("blocked", ignoreCase = true)) {
                val mainActivityRequestIntent = Intent(context, `MainActivity`::class.java)
                mainActivityRequestIntent.putExtra("data","NOTIFICATION-SECURITY")
                requireContext().startActivity(mainActivityRequestIntent)
            } else {
                val mainActivityRequestIntent = Intent(context, `MainActivity`::class.java)
                mainActivityRequestIntent.putExtra("data","Reload")
                requireContext().startActivity(mainActivityRequestIntent)
            }
        }
    }

    /**
     * Clears the cached list and the selection, so the next visit cannot reuse deals from the
     * finished campaign, then shows the alert that re-launches MainActivity.
     */
    fun goingToNoSuperHourDealsPage(title: String, message: String) {
        SkiddoStroage.setSuperHoursDealsList(null)
        SkiddoConstants.selecteBundle = null
        SkiddoConstants.selectedPositionSuperHoursList = null
        BaseActivity.timeOverSuperHoursAlert(mContext, title, message) { callMainActivityForSuperHour() }
    }

    private fun goingToSuperHourForSoldOutAlert(title: String, message: String) {
        BaseActivity.packSoldOutAlertvoid(mContext, title, message) {
            callMainActivityForSuperHour()
        }
    }

    private fun flagForTimer(endTimeInMilliseconds: Long?,startTimeInMilliseconds: Long?): Boolean {
            // True when now is after the end or before the start. A null end is treated as 0, so
            // it always reads as over; a null start never blocks.
            return (System.currentTimeMillis() > (endTimeInMilliseconds ?: 0) || System.currentTimeMillis() < (startTimeInMilliseconds ?: 0))
    }

    /**
     * Returns the pair as (end, start) in milliseconds from the cached model. Missing times are
     * passed to the converter as "0".
     */
    private fun getEndTimeStartTime(): Pair<Long?, Long?> {
        val model: GetSuperHoursResponseModel = SkiddoStroage.getSuperHoursDealsList()
        val endTime = model.data?.super_hour?.end_date_time ?: "0"
        val endTimeInMilliseconds=superHourNetworkUtil.gettingTheTimeInMilliSeconds(endTime)

        val model2: GetSuperHoursResponseModel = SkiddoStroage.getSuperHoursDealsList()
        val startTime = model2.data?.super_hour?.start_date_time ?: "0"
        val startTimeInMilliseconds = superHourNetworkUtil.gettingTheTimeInMilliSeconds(startTime)

        return Pair(endTimeInMilliseconds, startTimeInMilliseconds)
    }

    /**
     * Re-launches MainActivity with data "superhour", the common exit after alerts.
     */
    private fun callMainActivityForSuperHour() {
        val intent = Intent(context, `MainActivity`::class.java)
        val extras = Bundle()
        extras.putString("data", "superhour")
        intent.putExtras(extras)
        requireContext().startActivity(intent)
    }

    private fun hideLoadingView() {
        // Posted to the UI thread, so it can be called from network callbacks on any thread.
        activity.runOnUiThread {
            avi.hide()
            avi.visibility = View.GONE
        }
    }

    private fun hideLoadingView(alertDialog: AlertDialog) {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    private fun showLoadingView() {
        activity.runOnUiThread {
            avi.visibility = View.VISIBLE
            avi.show()
        }
    }


    private fun startActivityForResultFromThisToTopUpWebview(localResponse: RechargeResponseModel?) {
        val webIntent = Intent(this.activity, `TopUpWebViewActivity`::class.java)
        SkiddoConstants.FlagForComingBackFromTopupwebViewActivity = true
        webIntent.putExtra("url", localResponse?.topup_url ?: "")
        webIntent.putExtra("amount", SkiddoConstants.topUpValue)
        // Request code 19 is the value onActivityResult matches to resume the purchase.
        startActivityForResult(webIntent, 19)
    }

    private fun callFailureAlertDialog(message: String) {
        val alertTopUpFailureDialogBuilder = AlertDialog.Builder(this.activity)
        val alertTopUpFailureDialogView = layoutInflater.inflate(R.layout.alert_top_up_failure, null)

        alertTopUpFailureDialogBuilder.setView(alertTopUpFailureDialogView)

        val alertFailMessageTextView =
            alertTopUpFailureDialogView.findViewById<AppCompatTextView>(R.id.failMessage)
        val alertMessageCrossBtn = alertTopUpFailureDialogView.findViewById<ImageButton>(R.id.crossBtn)
        val alert_dashboard_btn =
            alertTopUpFailureDialogView.findViewById<AppCompatButton>(R.id.dashboard)


        // Messages mentioning "GP number" are replaced by the localized invalid-number text; all
        // others are shown as given.
        if (message.contains("GP number")) {
            alertFailMessageTextView.text = this.mContext.resources.getString(R.string.top_up_invalid_number)
        } else {
            alertFailMessageTextView.text = message
        }

        val topUpAlertDialog = alertTopUpFailureDialogBuilder.create()
        topUpAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        topUpAlertDialog.setCanceledOnTouchOutside(false)
        topUpAlertDialog.show()

        // Attributes are edited after show(), once the window exists. A dim amount of 0 together
        // with FLAG_DIM_BEHIND leaves the background undimmed.
        val wlmp = topUpAlertDialog.window!!.attributes
        wlmp.dimAmount = 0.0f
        topUpAlertDialog.window?.attributes = wlmp
        topUpAlertDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)


        alertMessageCrossBtn.setOnClickListener {
            topUpAlertDialog.dismiss()
        }
        alert_dashboard_btn.setOnClickListener {
            topUpAlertDialog.dismiss()
        }
    }

//region:Other Overrides

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // onAttach runs before onCreate, so activity and mContext are set before any other method
        // here uses them.
        this.activity = activity as `MainActivity`
        this.mContext = activity
    }

    override fun onDestroyView() {
        // Stops the ticks so that onTick never writes to views of a destroyed view hierarchy.
        campaignTimer?.cancel()
        campaignTimer = null
        super.onDestroyView()
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): SuperHoursDealsFragment {
            val superHoursDealsFragment = SuperHoursDealsFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            superHoursDealsFragment.setArguments(args)
            return superHoursDealsFragment
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideLoadingView()
        // Only the top-up page's request code is handled. A RESULT_OK with result "success" marks
        // a chill-deal purchase and moves on to activation. Any other OK result shows the stored
        // popup message, and a cancelled result only hides the loader.
        if (requestCode == 19) {
            if (resultCode == Activity.RESULT_OK) {
                val result: String = data?.getStringExtra("result") ?: ""
                if (result == "success") {
                    SkiddoConstants.flagForSuperHourChillDeals = true
                    callActivateSuperHourBundleApi()
                } else
                    callFailureAlertDialog(SkiddoStroage.getPopupMsg(context))
            }
        }
    }

    //endregion
}
