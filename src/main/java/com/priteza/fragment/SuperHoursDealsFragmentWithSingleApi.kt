/*
 * Shows a list of time-limited deals with a countdown ring, and handles a user's pick by either
 * starting a recharge or activating the deal. The fragment fills its list either from the deal
 * list kept in SkiddoStroage, when the "param1" argument is an empty string, or from the bundled
 * asset "super_hours_list.json" otherwise. The countdown reads the campaign start and end times
 * from the stored list, and leaving that window sends the user to a time-over alert. Purchase
 * state passes between the adapter, the network helpers and the web top-up screen through shared
 * fields in SkiddoConstants. onAttach must run first, because every later step uses the `activity`
 * and `mContext` fields it sets.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.TopUpWebViewActivityForSingleApi
import com.priteza.adapter.SuperHourDealsListFragmentAdapter
import com.priteza.helper.AssetsJSONtoStringConverter
import com.priteza.helper.SkiddoConstants
import com.priteza.helper.PritezaHelper
import com.priteza.interfaces.CallBackInterfaceForActivateSuperHoursDeal
import com.priteza.interfaces.CallBackInterfaceForRechargeChillDeals
import com.priteza.interfaces.SuperHourInterface
import com.priteza.model.RechargeResponseModelChillDeals
import com.priteza.model.superhourdeals.ActivateSuperHoursDealsResponseModel
import com.priteza.model.superhourdeals.ActiveSuperHoursRequestModel
import com.priteza.model.superhourdeals.GetSuperHoursResponseModel
import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals
import com.priteza.progress.bar.CircleProgressBar
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.rechargeUtil.RechargeUtil
import com.priteza.util.rechargeUtil.RechargeUtilForSingleRechargeAPI
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@AndroidEntryPoint
class SuperHoursDealsFragmentWithSingleApi : Hilt_SuperHoursDealsFragmentWithSingleApi(), SuperHourInterface {

    /**
     * Chooses the data source in onViewCreated: an empty string means the stored list is used, and
     * any other text means the asset file is used. A missing "param1" becomes the text "null",
     * which also selects the asset.
     */
    private lateinit var from_asset: String

    @Inject
    lateinit var superHourNetworkUtil: SuperHourNetworkUtil

    @Inject
    lateinit var rechargeAPIRetrofitFactoryForChillDeals: RechargeAPIRetrofitFactoryForChillDeals

    @Inject
    lateinit var rechargeUtil: RechargeUtil

    lateinit var rv_super_hours: RecyclerView
    lateinit var tv_super_hours_seconds: FontFitTextView
    lateinit var tv_super_hours_hours: FontFitTextView
    lateinit var circle_progress_bar: CircleProgressBar
    private lateinit var tv_static_description: AppCompatTextView
    lateinit var avi: AVLoadingIndicatorView
    private lateinit var test: CircleProgressBar
    lateinit var activity: MainActivity
    private lateinit var mContext: Context
    /**
     * Kept so that a new countdown can cancel the old one and onDestroyView can stop ticks that
     * would otherwise touch views that are gone.
     */
    private var countDownTimer: CountDownTimer? = null


    companion object {
        /**
         * Puts param1 under the "param1" key, which is the key onCreate reads. Build the fragment
         * this way so that from_asset is set before onViewCreated reads it.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                SuperHoursDealsFragmentWithSingleApi().apply {
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a null extra into "null" rather than an empty string, so
            // only an explicit "" selects the stored list.
            from_asset = "${it.getString("param1")}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.super_hour_deals_fragment, container, false)
        avi = root.findViewById(R.id.avi)
        rv_super_hours = root.findViewById(R.id.rv_super_hours)

        tv_static_description = root.findViewById(R.id.tv_static_description)
        tv_super_hours_seconds = root.findViewById(R.id.tv__super_hours_seconds)
        tv_super_hours_hours = root.findViewById(R.id.tv_super_hours_hours)
        circle_progress_bar = root.findViewById(R.id.circle_progress_bar)
        test = root.findViewById(R.id.test)

        // The cast requires a MainActivity host. The back button shown here is reset by its own
        // click handler, which then returns the user to the buy_data tab by clicking it in the
        // bottom navigation.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.main_menu_back_button.visibility = View.VISIBLE
        mainActivity.main_menu_icon.visibility = View.GONE

        mainActivity.main_menu_back_button.setOnClickListener {
            mainActivity.main_menu_back_button.visibility = View.GONE
            mainActivity.main_menu_icon.visibility = View.VISIBLE
            mainActivity.bottomNavigationView.findViewById<View>(R.id.buy_data).performClick()
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseLogger(activity).logEvent("visit_superhours","visit_superhours")
        // The single-argument Html.fromHtml renders the font colour and bold tags inside the
        // string literal.
        tv_static_description.text = Html.fromHtml("You can only take <font color='#f7038e'><b>ONE</b></font> deal before stocks and timer run out!")
        // Only the stored-list path runs the sold-out check and starts the countdown. The asset
        // path fills the list and does nothing more.
        if (from_asset == ""){
            val superHoursDealsList = SkiddoStroage.getSuperHoursDealsList()
            settingTheAdapter(superHoursDealsList)
            alertForAllSoldout()
        } else {
            ReloadApiToModelClassUsingAssets()
        }
    }

    private fun settingTheCircularProgressBars(){
        // getDimension returns pixels, so dividing by the density turns each sdp size into a
        // density-independent number before it is given as the stroke width.
        test.strokeWidth = resources.getDimension(com.intuit.sdp.R.dimen._20sdp) / resources.displayMetrics.density
        circle_progress_bar.strokeWidth = resources.getDimension(com.intuit.sdp.R.dimen._17sdp) / resources.displayMetrics.density

        // This is only a starting value. The first countdown tick replaces it with a computed
        // percentage.
        circle_progress_bar.progress = 64f
        test.adjustAlpha(requireContext().resources.getColor(R.color.transparent), 0.0f)
        test.progress = 100f
        circle_progress_bar.adjustAlpha(requireContext().resources.getColor(R.color.balance_bg_color), 0.0f)
    }

    private fun alertForAllSoldout() {
        // A bundle counts as sold out only when its deal_status equals "soldout" exactly, with
        // matching case.
        val counterForSoldOut = counterForSoldOut()
        val (endTimeInMilliseconds, startTimeInMilliseconds) = getEndTimeStartTime()

        // flagForTimer returns true when the current time is outside the campaign window. So this
        // branch runs only while the campaign is live, and the else branch shows the time-over
        // alert.
        if (!flagForTimer(
                endTimeInMilliseconds,
                startTimeInMilliseconds
            )
        ) {
            val superHoursDealsList = SkiddoStroage.getSuperHoursDealsList()
            val bundles = superHoursDealsList.data
            if (bundles != null){
                val listOfBundles = bundles.bundles
                if (listOfBundles != null){
                    val size = listOfBundles.size
                    // An empty bundles list counts as all sold out, because 0 == 0. Whether or not
                    // the sold-out alert appears, the countdown still starts, so the timer runs in
                    // every live-campaign case.
                    if (counterForSoldOut == size) {
                        BaseActivity.superHourDealsSoldOutAlert(mContext)
                        FirebaseLogger(activity).logEvent("allsoldout_superhours_popup","allsoldout_superhours_popup")
                        settingTheTimerViews(endTimeInMilliseconds, startTimeInMilliseconds)
                    } else
                        settingTheTimerViews(endTimeInMilliseconds, startTimeInMilliseconds)
                } else{
                    settingTheTimerViews(endTimeInMilliseconds, startTimeInMilliseconds)
                }
            }else{
                settingTheTimerViews(endTimeInMilliseconds, startTimeInMilliseconds)
            }
        } else
            goingToNoSuperHourDealsPage("Ooops!","Looks like the campaign time is over! Don't worry, there is always a next time.")
    }

    private fun settingTheTimerViews(endTimeInMilliseconds: Long?, startTimeInMilliseconds: Long?) {
        // The countdown starts after a 150 ms delay. The view check drops the start if the view
        // was destroyed while the delay was pending.
        Handler().postDelayed({
            if (view != null) {
                countDownTimerMethod(endTimeInMilliseconds, startTimeInMilliseconds)
            }
        }, 150)
    }

    private fun countDownTimerMethod(endTimeInMilliseconds: Long?, startTimeInMilliseconds: Long?) {
        val temporaryEndTimeInMillis = System.currentTimeMillis()
        // endTimeInMilliseconds is never null here: a null end becomes 0 in flagForTimer, which
        // makes "now > 0" true, so the countdown is never scheduled in that case. The timer's
        // length is the time left until the campaign ends.
        val referenceTemporaryTimeInMillis = endTimeInMilliseconds!! - System.currentTimeMillis()

        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(referenceTemporaryTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var referenceTime = endTimeInMilliseconds - startTimeInMilliseconds!!


                var hour = referenceTime / 3600000
                var min: Long
                // min is the campaign length used as the base for the progress ring. For a 3-hour
                // campaign, 180 % 60 is 0, which is not greater than 1, so min becomes the full
                // 180 minutes. For a 2 h 30 m campaign, if the hours label is not "00", min
                // becomes 30.
                if ((endTimeInMilliseconds - startTimeInMilliseconds!!) / 60000 % 60 > 1 && tv_super_hours_hours.text != "00")
                    min = (endTimeInMilliseconds - startTimeInMilliseconds!!) / 60000 % 60
                else
                    min = (endTimeInMilliseconds - startTimeInMilliseconds!!) / 1000 / 60


                // Despite the name, sec holds whole minutes, not seconds. With 90 minutes left
                // (5,400,000 ms), hour is 1 and sec is 90 % 60 = 30, so the labels show 01 and 30.
                hour = (millisUntilFinished / 3600000)
                var sec = millisUntilFinished / 60000 % 60

                // This covers the last minutes of an hour. With exactly one hour left, sec starts
                // at 0 and becomes 60; the next check then turns 60 back to 0, so the labels show
                // 01:00. With 30 s left, sec becomes 30000 / 60000 = 0.
                if (sec <= 1 ) {
                    sec = millisUntilFinished / 1000 / 60
                }

                if (sec % 60 == 0L) {
                    sec = 0
                }

                tv_super_hours_hours.text = String.format("%02d", hour)
                tv_super_hours_seconds.text = String.format("%02d", sec)

                // This is to check the time finished for the purchase screen and all the requests are going to new activity
                if (hour.toInt() == 0 && sec.toInt() == 0) {
                    cancel()
                    goingToNoSuperHourDealsPage(getString(R.string.times_up_title), getString(R.string.times_up_descriptioin))
                } else {
                    if (hour > 0) {
                        // When hours remain, the remaining time is converted to minutes before
                        // comparing it with min. With 90 minutes left, PritezaHelper.getPercentage
                        // receives 90 and min.
                        val progressGoing = (PritezaHelper.getPercentage(((hour*60) + sec).toFloat(), min.toFloat())).toInt()
                        circle_progress_bar.setProgressWithAnimation(progressGoing.toFloat())
                    } else {
                        val progressGoing = (PritezaHelper.getPercentage(sec.toFloat(), min.toFloat())).toInt()
                        circle_progress_bar.setProgressWithAnimation(progressGoing.toFloat())
                    }
                }
            }

            override fun onFinish() {
                // Runs only if the timer reaches zero without a tick having already cancelled it.
                // It empties the ring and shows the same time-up alert as the tick path.
                circle_progress_bar.setProgressWithAnimation(0f)
                goingToNoSuperHourDealsPage(getString(R.string.times_up_title), getString(R.string.times_up_descriptioin))
            }
        }.start()
    }

    private fun counterForSoldOut(): Int {
        var counterForSoldOut = 0
        // Reads the stored list again instead of using the adapter's copy. A missing data or
        // bundles value counts as zero sold-out bundles.
        val bundles = SkiddoStroage.getSuperHoursDealsList().data?.bundles ?: emptyList()
        for (i in bundles) {
            if (i.deal_status.equals("soldout"))
                counterForSoldOut++
        }
        return counterForSoldOut
    }

    private fun settingTheAdapter(bundles: GetSuperHoursResponseModel) {
        // Passing `this` as the SuperHourInterface makes the adapter call superHourInterFaceMethod
        // when a deal is picked.
        rv_super_hours.adapter = SuperHourDealsListFragmentAdapter(activity, bundles, this)
        settingTheCircularProgressBars()
    }

    private fun ReloadApiToModelClassUsingAssets(): GetSuperHoursResponseModel {
        val obj = AssetsJSONtoStringConverter()
        val jsonFileString = obj.getJsonDataFromAsset(requireActivity().applicationContext, "super_hours_list.json")
        // Gson returns null for empty input, so an empty asset falls back to a model with no data.
        // The adapter then gets an empty list instead of a null.
        val superHoursDealsList: GetSuperHoursResponseModel = Gson().fromJson(jsonFileString, object : TypeToken<GetSuperHoursResponseModel>() {}.type) ?: GetSuperHoursResponseModel(null, false)
        settingTheAdapter(superHoursDealsList)
        return superHoursDealsList
    }

    /**
     * Shows both the inline spinner and a progress dialog. Each result callback must dismiss both.
     * The bundle code is read from SkiddoConstants.selecteBundle, so that field must already hold
     * the chosen bundle.
     */
    private fun callRechargeAPI(actual_price: String, msisdn: String, name: String, volume: String) {
        showLoadingView()
        // Declared var because the emergency-loan path below replaces it with a new dialog. The
        // delayed hide then closes that new dialog, not the one already dismissed.
        var progressDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
        RechargeUtilForSingleRechargeAPI(rechargeUtil,rechargeAPIRetrofitFactoryForChillDeals).callRechargeApi(requireContext(), object : CallBackInterfaceForRechargeChillDeals {
            override fun success(response: RechargeResponseModelChillDeals?) {
                hideLoadingView()

                hideLoadingView(progressDialog)

                RechargeUtilForSingleRechargeAPI(rechargeUtil,rechargeAPIRetrofitFactoryForChillDeals).saveRefreshAndAcessTokenAfterCheckChillDealsNewApi(response)

                val topUp_value = response?.total_recharge_amount ?: 0
                val localResponse = response
                // A missing status is treated as "0", meaning failure. A status that is neither
                // "0" nor "1" makes the success callback do nothing further.
                if (localResponse?.status ?: "0" == "0") {
                    val failureMessage = localResponse?.message ?: mContext.resources.getString(R.string.server_time_out)
                    callFailureAlertDialog(failureMessage)
                } else if (localResponse?.status ?: "0" == "1") {

                    if ((localResponse?.has_loan ?: 0) == 1) {

                        // For a loan, the amount passed to the web top-up is the server's
                        // total_recharge_amount, which defaults to 0. Otherwise it is the deal's
                        // actual_price.
                        SkiddoConstants.topUpValue = topUp_value.toString()
                        BaseActivity.methodHasEmergencyLoanChillDeals(context,{
                            progressDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
                            // After the loan dialog is confirmed, a progress dialog stays on
                            // screen for 2 seconds before the top-up screen opens.
                            Handler().postDelayed({
                                hideLoadingView(progressDialog)
                                startActivityForResultFromThisToTopUpWebview(localResponse)
                            }, 2000)
                        },localResponse,volume, SkiddoConstants.topUpValue,"TK $actual_price")

                    } else {
                        SkiddoConstants.topUpValue = actual_price
                        startActivityForResultFromThisToTopUpWebview(localResponse)
                    }
                }

            }

            override fun failure(throwable: ResponseBody?) {
                hideLoadingView()
                hideLoadingView(progressDialog)
                val failureMessage = mContext.resources.getString(R.string.server_time_out)
                callFailureAlertDialog(failureMessage)
            }
        }, "", name + "tk", volume, actual_price, SkiddoConstants.selecteBundle.bundle_code ?: "", "super_hour")
    }

    private fun callActivateSuperHourBundleApi() {
        showLoadingView()
        val chillDeals = ActiveSuperHoursRequestModel(
                SkiddoConstants.selecteBundle.bundle_code ?: "",
                SkiddoStroage.getMsisdn(),
                SkiddoConstants.selecteBundle.bundle_type
                    ?: "")

        superHourNetworkUtil.callActivateSuperHourBundle(requireContext(), object : CallBackInterfaceForActivateSuperHoursDeal {
            override fun success(sp: ActivateSuperHoursDealsResponseModel?) {
                hideLoadingView()
                // A null response counts as a failure, the same as status false.
                if (sp?.status ?: false) {
                    successMethodForSuperHoursPurchaseSuccess()
                } else {
                    SkiddoConstants.flagForSuperHourChillDeals = false

                    when {
                        // The checks match on text in the server message. This sold-out text is
                        // checked first, and it also clears the stored hash before the sold-out
                        // alert appears.
                        sp?.message?.contains("This pack is no longer available!") == true -> {
                            SkiddoStroage.setSuperHourHash("")
                            goingToSuperHourForSoldOutAlert("", "This deal just got sold out! Try a different deal.")
                        }
                        (sp?.message?.contains("money") == true || sp?.message?.lowercase(Locale.ROOT)?.contains("insufficientfunds") == true) -> {
                            BaseActivity.userNotActiveGifts("InsufficientFunds", mContext, fun(buttonText: String?) {
                                // Only a button whose text contains "InsufficientFunds" in either
                                // of the two casings checked opens the reload screen. Other
                                // buttons only close the dialog.
                                if (buttonText!!.contains("InsufficientFunds") || buttonText.contains("insufficientfunds")) {
                                    val intent = Intent(context, MainActivity::class.java)
                                    intent.putExtra("data", "Reload")
                                    context!!.startActivity(intent)
                                }
                            })
                        }
                        else -> {
                            go_to_reload_or_settings_page()
                        }
                    }

                }
            }

            override fun failure(throwable: ResponseBody?) {
                hideLoadingView()
                // A transport failure clears the selected bundle and its list position, so the
                // user must pick a deal again.
                SkiddoConstants.selectedPositionSuperHoursList = null
                SkiddoConstants.selecteBundle = null
                SkiddoConstants.flagForSuperHourChillDeals = false
                val failureMessage = mContext.getString(R.string.could_not_purchase_super_hour_failure)
                callFailureAlertDialog(failureMessage)
            }

        }, chillDeals)
    }

    private fun successMethodForSuperHoursPurchaseSuccess() {
        // The event is logged before selecteBundle is cleared, because loggerEvent reads that
        // bundle's volume. Swapping these lines would read a null selection.
        FirebaseLogger(activity).logEvent(loggerEvent(), loggerEvent())
        // Clearing the stored list means the next visit has no cached deals to show.
        // PURCHASED_SUPER_HOUR records the purchase as the text "true".
        SkiddoStroage.setSuperHoursDealsList(null)
        SkiddoConstants.selectedPositionSuperHoursList = null
        SkiddoConstants.selecteBundle = null
        SkiddoConstants.PURCHASED_SUPER_HOUR = "true"
        BaseActivity.superHourDealsSuccessAlert(mContext, {
            callMainActivityForSuperHour()
        })
    }

    private fun setFlagsForChillDealsSkitpointsAlert() {
        // Turns the chill-deal purchase flag into a reload-balance request at most once, because
        // the flag is cleared right after it is read.
        if (SkiddoConstants.flagForSuperHourChillDeals) {
            SkiddoConstants.reloadBalance = true
            SkiddoConstants.flagForSuperHourChillDeals = false
        }
    }

    private fun loggerEvent(): String {
        // The string template never yields null, so the result is "purchase_superhours_" followed
        // by the volume. A volume of "5GB" gives "purchase_superhours_5GB", and a null volume
        // gives "purchase_superhours_null".
        var volume: String? = "purchase_superhours_${SkiddoConstants.selecteBundle.volume}"
        if (volume == null) {
            volume = ("".replace(" ", "") + SkiddoConstants.selecteBundle.actual_price)
            if (volume == null) {
                volume = ("".replace(" tk", "") + "tk")
            }
        }
        return volume
    }

    override fun superHourInterFaceMethod(selectedBundle: com.priteza.model.superhourdeals.Bundle) {

        val (endTimeInMilliseconds, startTimeInMilliseconds) = getEndTimeStartTime()
        if (selectedBundle.bundle_type == "chill_deal") {
            // A chill deal for a line whose status is "expired" or "inactive" goes straight to
            // recharge, before both the active check and the campaign-time check. The lowercase
            // comparison makes the "ACTIVE" value stored by onActivityResult match too.
            val flagForGoingToRecharge = (SkiddoStroage.getActivate().lowercase(Locale.ROOT) == "expired") || (SkiddoStroage.getActivate().lowercase(Locale.ROOT) == "inactive")
            if (flagForGoingToRecharge) {
                callRechargeAPI(selectedBundle.actual_price
                    ?: "", SkiddoStroage.getMsisdn(), (selectedBundle.volume
                        + " for " + selectedBundle.display_price ?: ("".replace("tk", "") + "tk")), selectedBundle.volume
                        ?: "")
                return
            }
        }
        // Any status other than "active" (and not handled above) gets the reload or settings
        // prompt instead of a purchase.
        if (SkiddoStroage.getActivate().lowercase(Locale.ROOT) != "active") {
            go_to_reload_or_settings_page()
        } else {
            if (flagForTimer(endTimeInMilliseconds, startTimeInMilliseconds)) {
                goingToNoSuperHourDealsPage("Ooops!","Looks like the campaign time is over! Don't worry, there is always a next time.")
            } else {

                // Inside the campaign window, chill deals are paid through the recharge and web
                // top-up flow. Every other bundle type is activated directly by the activation
                // API.
                if (selectedBundle.bundle_type.equals("chill_deal")) {
                    callRechargeAPI(selectedBundle.actual_price
                        ?: "", SkiddoStroage.getMsisdn(), (selectedBundle.volume + " for " + selectedBundle.display_price
                            ?: ("".replace("tk", "") + "tk")), selectedBundle.volume
                            ?: "")
                } else
                    callActivateSuperHourBundleApi()
            }
        }
    }

    private fun go_to_reload_or_settings_page() {
        // The prompt shows the stored activation status. A button labelled "blocked" in any case
        // opens the security notification screen, and any other button opens the reload screen.
        BaseActivity.userNotActiveSuperHour(SkiddoStroage.getActivate(), context, fun(buttonText: String?) {

            if (buttonText!!.lowercase(Locale.ROOT).equals("blocked", true)) {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("data", "NOTIFICATION-SECURITY")
                context!!.startActivity(intent)
            } else {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("data", "Reload")
                context!!.startActivity(intent)
            }
        })
    }



    /**
     * Clears the stored list and the selection before the alert is shown, so the deals cannot be
     * picked again from stale data. The alert's action returns to MainActivity.
     */
    internal fun goingToNoSuperHourDealsPage(title: String, message: String) {
        SkiddoStroage.setSuperHoursDealsList(null)
        SkiddoConstants.selecteBundle = null
        SkiddoConstants.selectedPositionSuperHoursList = null
        BaseActivity.timeOverSuperHoursAlert(mContext, title , message ,{
            callMainActivityForSuperHour()
        })
    }

    private fun goingToSuperHourForSoldOutAlert(title: String, message: String) {
        // Unlike the time-over path, this keeps the stored list and selection, and only shows the
        // alert before returning to MainActivity.
        BaseActivity.packSoldOutAlertvoid(mContext, title ,message,{
            callMainActivityForSuperHour()
        })
    }

    /**
     * Returns true when the current time is outside the window. For example, with start 1000, end
     * 5000 and now 6000, the result is true. A null end becomes 0, which always counts as over. A
     * null start becomes 0, which leaves no lower bound.
     */
    private fun flagForTimer(endTimeInMilliseconds: Long?, startTimeInMilliseconds: Long?): Boolean {
        return if(System.currentTimeMillis() > (endTimeInMilliseconds
                ?: 0) || System.currentTimeMillis() < (startTimeInMilliseconds ?: 0))
            true
        else false
    }

    private fun getEndTimeStartTime(): Pair<Long?, Long?> {
        // Missing campaign times are passed on as the text "0". The pair is ordered (end, start),
        // and every caller destructures it in that order.
        val endTimeInMilliseconds = superHourNetworkUtil.gettingTheTimeInMilliSeconds(SkiddoStroage.getSuperHoursDealsList().data?.super_hour?.end_date_time
                ?: "0")
        val startTimeInMilliseconds = superHourNetworkUtil.gettingTheTimeInMilliSeconds(SkiddoStroage.getSuperHoursDealsList().data?.super_hour?.start_date_time
                ?: "0")

        return Pair(endTimeInMilliseconds, startTimeInMilliseconds)
    }

    private fun callMainActivityForSuperHour() {
        val intent = Intent(context, MainActivity::class.java)
        val bundle = Bundle()
        // The "superhour" value under the "data" key tells MainActivity which screen the relaunch
        // is for. `context!!` throws if the fragment is no longer attached.
        bundle.putString("data","superhour")
        intent.putExtras(bundle)
        context!!.startActivity(intent)
    }

    private fun hideLoadingView() {
        activity?.let {
            // runOnUiThread makes this safe to call from any thread, because the view changes are
            // always posted to the UI thread.
            it.runOnUiThread {
                avi?.let { avi ->
                    avi.hide()
                    avi.visibility = View.GONE
                }
            }
        }
    }

    private fun hideLoadingView(progressDialog: AlertDialog) {
        // Checking isShowing lets both the success and failure paths call this without risk of
        // dismissing a dialog twice.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    private fun showLoadingView() {
        activity?.let {
            it.runOnUiThread {
                avi?.let { avi ->
                    avi.visibility = View.VISIBLE
                    avi.show()
                }
            }
        }
    }

    private fun startActivityForResultFromThisToTopUpWebview(localResponse: RechargeResponseModelChillDeals?) {
        val resultIntent = Intent(activity, TopUpWebViewActivityForSingleApi::class.java)
        // This flag is set before launch so that the return from the top-up screen can be
        // recognised. Request code 19 is the one matched in onActivityResult.
        SkiddoConstants.FlagForComingBackFromTopupwebViewActivity = true
        resultIntent.putExtra("url", localResponse?.topup_url ?: "")
        resultIntent.putExtra("amount", SkiddoConstants.topUpValue)
        startActivityForResult(resultIntent, 19)
    }

    private fun callFailureAlertDialog(message: String) {
        val builder = AlertDialog.Builder(activity)
        val view = layoutInflater.inflate(R.layout.alert_top_up_failure, null)
        builder.setView(view)

        val failMessage = view.findViewById<AppCompatTextView>(R.id.failMessage)
        val crossBtn = view.findViewById<ImageButton>(R.id.crossBtn)
        val dashboard = view.findViewById<AppCompatButton>(R.id.dashboard)

        // show the message received from the API, or the invalid number text for GP numbers
        if (message.contains("GP number")) {
            failMessage.text = mContext.resources.getString(R.string.top_up_invalid_number)
        } else {
            failMessage.text = message
        }

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Touching outside does not close the dialog. Only the two buttons close it, and both
        // simply dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val layoutParams: WindowManager.LayoutParams? = dialog.window?.attributes
        //To set the brightness of background
        layoutParams!!.dimAmount = 0.0f
        dialog.window?.attributes = layoutParams
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        crossBtn.setOnClickListener { dialog.dismiss() }
        dashboard.setOnClickListener { dialog.dismiss() }
    }

    override fun onDestroyView() {
        // Cancelling here stops any tick that would run after the views are released.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // Hosts other than MainActivity fail at this cast. These two fields are what later code
        // uses for alerts, dialogs and logging.
        this.activity = activity as MainActivity
        this.mContext = activity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideLoadingView()
        if (requestCode == 19) {
            // A missing result counts as failure. The message extra is looked up under the text of
            // R.string.message, and a generic message naming the stored user is used when it is
            // absent.
            val status = data?.getStringExtra("result") ?: ""
            val title = data?.getStringExtra(mContext.resources.getString(R.string.title))
            val message = data?.getStringExtra(mContext.resources.getString(R.string.message))
                    ?: ("For some unfortunate reason, we couldn't reload " + SkiddoStroage.getName() + " account. May be you want to try again later?")
            if (status == "success") {
                // A successful top-up marks the line "ACTIVE" and sets the chill-deal flag before
                // running the same success flow as a direct activation.
                SkiddoStroage.setActivate("ACTIVE")
                SkiddoConstants.flagForSuperHourChillDeals = true
                successMethodForSuperHoursPurchaseSuccess()
            } else {
                callFailureAlertDialog(message)
            }
        }
    }
}
