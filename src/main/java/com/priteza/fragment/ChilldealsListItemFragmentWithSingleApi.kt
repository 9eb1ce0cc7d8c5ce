/*
 * Shows one chill-deal pack as a page item and runs the purchase of that pack. onAttach stores the
 * host MainActivity, and newInstance or setFragmentData hands in the pack model, its list position
 * and the reload response; onCreateView binds the widgets and onViewCreated fills them from the
 * model. Tapping buy disables the button and sends the pack values to
 * callNetworkForRechargeApiFromBuyDataPack, which calls the recharge API through
 * RechargeUtilForSingleRechargeAPI; status "1" leads, directly or through the emergency-loan
 * dialog, to TopUpWebViewActivityForSingleApi under request code 18. onActivityResult then either
 * saves the updated reload data and shows a success dialog, or shows a failure dialog.
 */
package com.priteza.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.TopUpWebViewActivityForSingleApi
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForRechargeChillDeals
import com.priteza.interfaces.HasLoanCallBack
import com.priteza.model.ChillDealsListModel
import com.priteza.model.OnLineReloadAPIModel
import com.priteza.model.OnlineReloadBundle
import com.priteza.model.RechargeResponseModelChillDeals
import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.TextViewMinimize
import com.priteza.util.ratingUtil.RatingUtil
import com.priteza.util.rechargeUtil.RechargeUtil
import com.priteza.util.rechargeUtil.RechargeUtilForSingleRechargeAPI
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.ResponseBody

@AndroidEntryPoint
class ChilldealsListItemFragmentWithSingleApi : Hilt_ChilldealsListItemFragmentWithSingleApi() {

    /**
     * Set per purchase to whether actualprice equals price; true later logs online_pack_buy, false
     * logs disc_pack_buy, and null logs neither.
     */
    private var checkForDiscountorNotField: Boolean? = null
    /**
     * Bundle code of the purchase in progress, assigned before the API call and passed to it.
     */
    private lateinit var bundleCodeForRequest: String
    private var onlineReloadBundleField: OnlineReloadBundle? = null
    private lateinit var onlineReloadAPIModelField: OnLineReloadAPIModel

    private var counterFlagForCallingActiveorCommitApi = 0

    /**
     * Assigned in onAttach and used for string and font lookups, so any use before attachment
     * throws.
     */
    private lateinit var mContext: Context
    lateinit var currency: FontFitTextView
    lateinit var discounted_amount: FontFitTextView
    lateinit var amount: FontFitTextView
    lateinit var tv_cashback: FontFitTextView
    lateinit var purchageItem: AppCompatButton
    lateinit var validityText: AppCompatTextView
    lateinit var tv_auto_renewal: AppCompatTextView
    lateinit var tv_auto_renewal_with_hyper_link: AppCompatTextView
    lateinit var avi: AVLoadingIndicatorView
    private var tempVariable: String? = null
    /**
     * The pack this page shows; it is set only through setFragmentData, and until then view setup
     * and the buy click do nothing.
     */
    lateinit var chillDealsListModel1: ChillDealsListModel
    lateinit var vatInfo: AppCompatTextView
    /**
     * Index into onlineReloadAPIModelField.online_reload_bundles whose opt-in limit is lowered
     * after a successful purchase; it stays -1 until setFragmentData runs.
     */
    var positionField = -1
    lateinit var tittle: FontFitTextView
    lateinit var direct_textview: FontFitTextView
    lateinit var iv_strike_through: AppCompatImageView
    /**
     * Cast from the attaching context in onAttach, so attaching to any other activity throws
     * ClassCastException.
     */
    lateinit var activity: MainActivity
    /**
     * Title, validity and price of the last purchase; priceForAlert is the pack's actual price and
     * is later shown in the loan and success dialogs.
     */
    private lateinit var titleForAlert: String
    private lateinit var validityForAlert: String
    private lateinit var priceForAlert: String

    /**
     * Supplied by Hilt and passed, together with rechargeUtil, into a new
     * RechargeUtilForSingleRechargeAPI on every call.
     */
    @Inject
    lateinit var rechargeAPIRetrofitFactoryForChillDeals: RechargeAPIRetrofitFactoryForChillDeals

    @Inject
    lateinit var rechargeUtil: RechargeUtil

    /**
     * Binds every view field; they are lateinit, so any member that touches them before this runs
     * throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.chill_deals_item, container, false)
        purchageItem = view.findViewById(R.id.purchageItem)
        amount = view.findViewById(R.id.amount)
        tv_cashback = view.findViewById(R.id.tv_cashback)
        avi = view.findViewById(R.id.avi)
        currency = view.findViewById(R.id.currency)
        discounted_amount = view.findViewById(R.id.discounted_amount)
        validityText = view.findViewById(R.id.validityText)
        tv_auto_renewal = view.findViewById(R.id.tv_auto_renewal)
        tv_auto_renewal_with_hyper_link = view.findViewById(R.id.tv_auto_renewal_with_hyper_link)
        vatInfo = view.findViewById(R.id.vatInfo)
        iv_strike_through = view.findViewById(R.id.iv_strike_through)
        tittle = view.findViewById(R.id.tittle)
        direct_textview = view.findViewById(R.id.direct_textview)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the click listener is set, so the button's tag already holds the bundle code
        // when it can be tapped.
        settingTheViewTextAndTag()
        val typeface = ResourcesCompat.getFont(mContext, R.font.app_font_bold)
        purchageItem.typeface = typeface
        // Adds the bold style on top of the bold font loaded just above.
        purchageItem.setTypeface(purchageItem.typeface, Typeface.BOLD)
        // Disabling the button blocks repeat purchases; it is enabled again on API failure, on
        // status "0", in the loan path and in onActivityResult.
        purchageItem.setOnClickListener { v ->
            purchageItem.isEnabled = false
            FirebaseLogger(activity).logEvent("online_pack_click", "buy now online pack click")
            val tag = purchageItem.tag
            callAlertDialogForBuyDataPackMainActivity(tag)
        }
        TextViewMinimize.setTextSizeToThirteenSdp(amount, currency, discounted_amount, activity)
    }

    /**
     * Acts only once the model is set, and sends actualprice as the amount with null fields turned
     * into empty strings; for example price "50" and actualprice "50" give areEqual true, so an
     * online_pack_buy event follows a successful purchase.
     */
    private fun callAlertDialogForBuyDataPackMainActivity(tag: Any) {
        if (nullCheckerforBuyDataListModel()) {
            val areEqual = chillDealsListModel1.actualprice == chillDealsListModel1.price
            callNetworkForRechargeApiFromBuyDataPack(
                chillDealsListModel1.actualprice?:"",
                SkiddoStroage.getMsisdn(),
                tag.toString(),
                chillDealsListModel1.title?:"",
                chillDealsListModel1.validity?:"",
                areEqual,
                chillDealsListModel1.cashback_campaigncode ?:"",
                chillDealsListModel1.data ?:"")
        }
    }


    /**
     * Fills the page from chillDealsListModel1 and stores the bundle code on the buy button.
     */
    private fun settingTheViewTextAndTag() {
        if (nullCheckerforBuyDataListModel()) {
            tittle.text = chillDealsListModel1.title

            setCashBackText()
            // An empty or null description leaves the layout's default text in place.
            if (chillDealsListModel1.bundle_description != null && chillDealsListModel1.bundle_description?.length != 0) {
                direct_textview.text = chillDealsListModel1.bundle_description
            }

            tempVariable = chillDealsListModel1.title?:""

            amount.text = "${chillDealsListModel1.data} for "
            currency.text = "${chillDealsListModel1.price} tk "

            // Compares the two prices as values; for example price "60" and actualprice "50" give
            // a struck-through "60 tk " next to a visible "50 tk", while equal prices hide the
            // second amount, and both branches hide the strike image.
            if (chillDealsListModel1.price != chillDealsListModel1.actualprice) {
                currency.paintFlags = currency.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                discounted_amount.visibility = View.VISIBLE
                iv_strike_through.visibility = View.GONE
                discounted_amount.text = "${chillDealsListModel1.actualprice} tk"
            } else {
                discounted_amount.visibility = View.GONE
                iv_strike_through.visibility = View.GONE
            }

            validityText.text = "for ${chillDealsListModel1.validity} since activation"
            // Empty renewal text hides the plain label; otherwise the plain label is shown when no
            // FAQ URL is stored and the linked label when one is. The linked label is never hidden
            // here, so its layout visibility applies in the other cases.
            if (chillDealsListModel1.autorenewal_text.equals("", ignoreCase = false)) {
                tv_auto_renewal.visibility = View.GONE
            } else if (SkiddoStroage.getFaqForAutoRenewal().equals("")) {
                tv_auto_renewal.visibility = View.VISIBLE
            } else {
                tv_auto_renewal_with_hyper_link.visibility = View.VISIBLE
            }
            // Both labels get their text whichever of them is visible.
            tv_auto_renewal.text = chillDealsListModel1.autorenewal_text
            tv_auto_renewal_with_hyper_link.text =
                Html.fromHtml(
                    activity?.resources?.getString(
                        R.string.auto_renewal_string, chillDealsListModel1.autorenewal_text
                    ))

            vatInfo.text = chillDealsListModel1.vat_text
            // The FAQ link opens only when a URL is stored; it restarts MainActivity with data
            // "FAQ" and that URL after setting the pushData and go_faq flags.
            if (!SkiddoStroage.getFaqForAutoRenewal().equals(""))
                tv_auto_renewal_with_hyper_link.setOnClickListener {
                    val intent = Intent(activity, MainActivity::class.java)
                    SkiddoConstants.pushData = true
                    val extra = Bundle()
                    SkiddoConstants.go_faq = 1
                    extra.putString("data", "FAQ")
                    extra.putString("url",
                            SkiddoStroage.getFaqForAutoRenewal())
                    intent.putExtras(extra)
                    activity?.let { it.startActivity(intent) }
                }
            // The tag carries the bundle code to the click handler, which passes it on as the
            // request's bundle code.
            purchageItem.tag = chillDealsListModel1.bundlecode
        }
    }

    /**
     * Only an empty string hides the cashback label; a null text fails the comparison, so the
     * label is shown with no text.
     */
    private fun setCashBackText() {
        if (chillDealsListModel1.cashback_text.equals("", ignoreCase = false)) {
            tv_cashback.visibility = View.GONE
        } else {
            tv_cashback.visibility = View.VISIBLE
            tv_cashback.text = chillDealsListModel1.cashback_text
        }
    }

    /**
     * The isInitialized check stops a read of the lateinit model from throwing before
     * setFragmentData has run.
     */
    private fun nullCheckerforBuyDataListModel(): Boolean {
        return if (this::chillDealsListModel1.isInitialized && chillDealsListModel1 != null) {
            true

        } else {
            false
        }
    }

    /**
     * Stores the request values in fields before the call, because the callbacks, the loan dialog
     * and the success dialog read them later.
     */
    fun callNetworkForRechargeApiFromBuyDataPack(amount: String,
                                                 phone: String,
                                                 bundleCode: String,
                                                 title: String,
                                                 validity: String,
                                                 checkForDiscountorNot: Boolean,
                                                 campaignCode: String,
                                                 data: String) {
        showLoadingView()
        // The dialog from this helper is closed in each callback if it is showing, and the loan
        // path replaces it with a new one.
        var alertDialog: AlertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
        this.bundleCodeForRequest = bundleCode
        this.titleForAlert = title
        this.validityForAlert = validity
        this.priceForAlert = amount
        checkForDiscountorNotField = checkForDiscountorNot
        RechargeUtilForSingleRechargeAPI(rechargeUtil, rechargeAPIRetrofitFactoryForChillDeals)
                .callRechargeApi(
                    requireContext(),
                    object : CallBackInterfaceForRechargeChillDeals {
                        override fun success(response: RechargeResponseModelChillDeals?) {
                            hideLoadingView()
                            hideLoadingView(alertDialog)
                            RechargeUtilForSingleRechargeAPI(rechargeUtil, rechargeAPIRetrofitFactoryForChillDeals)
                                .saveRefreshAndAcessTokenAfterCheckChillDealsNewApi(response)
                            // A missing response or status counts as "0": the button is re-enabled
                            // and a failure dialog shows the server message or the timeout string.
                            if (response?.status?:"0" == "0") {
                                purchageItem.isEnabled = true
                                callFailureAlertDialog(response?.message?:mContext.resources.getString(R.string.server_time_out), mContext.resources.getString(R.string.fail))
                            } else {
                                if (response?.status?:"0" == "1") {
                                    // A loan response sets topUpValue to total_recharge_amount, or
                                    // "0" when missing, and hands control to the loan helper; its
                                    // callback opens a new dialog, then 2000 ms later closes it
                                    // and opens the top-up page.
                                    if (response?.has_loan ?:0 == 1) {

                                        SkiddoConstants.topUpValue = (response?.total_recharge_amount ?: "0").toString()

                                        purchageItem.isEnabled = true

                                        BaseActivity.methodHasEmergencyLoanChillDeals(
                                            context,
                                            HasLoanCallBack { _ ->
                                                alertDialog =
                                                    BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
                                                Handler().postDelayed({
                                                    hideLoadingView(alertDialog)
                                                    startActivityForResultFromThisToTopUpWebview(
                                                        response
                                                    )
                                                }, 2000)
                                            },
                                            response,
                                            data,
                                            SkiddoConstants.topUpValue,
                                            "TK $priceForAlert"
                                        )
                                    } else {
                                        // With no loan, topUpValue is the pack's actual price,
                                        // which the top-up page receives as "amount".
                                        SkiddoConstants.topUpValue = amount
                                        startActivityForResultFromThisToTopUpWebview(response)
                                    }
                                }
                            }
                        }

                        // Any error body is ignored and the generic timeout message is shown
                        // instead.
                        override fun failure(throwable: ResponseBody?) {
                            hideLoadingView()
                            purchageItem.isEnabled = true
                            hideLoadingView(alertDialog)
                            callFailureAlertDialog(
                                mContext.resources.getString(R.string.server_time_out),
                                mContext.resources.getString(R.string.fail)
                            )
                        }
                    },
                    campaignCode,
                    title,
                    data,
                    amount,
                    bundleCodeForRequest,
                    "chill_deal"
                )


    }



    /**
     * Sets the return flag before launching; request code 18 must match the check in
     * onActivityResult, and a missing topup_url is sent as an empty string.
     */
    private fun startActivityForResultFromThisToTopUpWebview(localResponse: RechargeResponseModelChillDeals?) {
        val intent = Intent(activity, TopUpWebViewActivityForSingleApi::class.java)
        SkiddoConstants.FlagForComingBackFromTopupwebViewActivity = true
        val callBackUrlOnLineReloadAndRecharge = localResponse?.topup_url?:""
        intent.putExtra("url", callBackUrlOnLineReloadAndRecharge)
        intent.putExtra("amount", SkiddoConstants.topUpValue)
        startActivityForResult(intent, 18)
    }


    /**
     * Builds the failure dialog from its own layout; outside taps do not close it, and the close
     * button and dashboard button only dismiss it.
     */
    private fun callFailureAlertDialog(message: String, title: String) {
        val builder = AlertDialog.Builder(activity)
        val inflater = this.layoutInflater
        val alertLayout = inflater.inflate(R.layout.alert_top_up_failure, null)
        builder.setView(alertLayout)
        val tittle = alertLayout.findViewById<AppCompatTextView>(R.id.tittle)
        val msgTv = alertLayout.findViewById<AppCompatTextView>(R.id.failMessage)
        val back = alertLayout.findViewById<ImageButton>(R.id.crossBtn)
        val toDashboard = alertLayout.findViewById<AppCompatButton>(R.id.dashboard)
        tittle.text = title
        msgTv.text = message
        val dialog = builder.create()
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        back.setOnClickListener { dialog.dismiss() }
        toDashboard.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Posted to the UI thread because the recharge callbacks also call it.
     */
    private fun hideLoadingView() {
        activity?.runOnUiThread {
            if (avi != null) {
                avi?.hide()
                avi?.visibility = View.GONE
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing, so a second call on a closed dialog does nothing.
     */
    private fun hideLoadingView(alertDialog: AlertDialog) {
        if (alertDialog.isShowing)
            alertDialog.dismiss()
    }

    private fun showLoadingView() {
        activity?.runOnUiThread {
            if (avi != null) {
                avi?.visibility = View.VISIBLE
                avi?.show()
            }
        }
    }


    /**
     * Every result re-enables the button and hides the loader first; only code 18 with RESULT_OK
     * is read further, and missing extras become empty strings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideLoadingView()
        purchageItem.isEnabled = true

        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra(mContext.resources.getString(R.string.result))?:""
            val title = data?.getStringExtra(mContext.resources.getString(R.string.title))?:""
            val message = data?.getStringExtra(mContext.resources.getString(R.string.message))?:""
            // Only the exact result "success" counts; it shows the loader, sets the stored profile
            // sync time to 0 and runs the success flow, while any other result shows a failure
            // dialog with the returned title and message.
            if (result == "success") {
                showLoadingView()
                SkiddoStroage.setProfileSyncTime(0L)
                successMethodAfterPurchaseSuccess(message, title)
            } else {
                callFailureAlertDialog(message, title)
            }
        }
    }

    /**
     * Logs the buy event, lowers the bundle's opt-in limit by one (for example "3" becomes "2"),
     * saves the whole reload response, then shows the success dialog. A non-empty value from that
     * dialog sets the reload and top-up balance flags and moves on to callDataDetailsFragment.
     */
    private fun successMethodAfterPurchaseSuccess(message: String, title: String) {
        eventLoggerForPackOnlineOrDiscount()
        if (onlineReloadAPIModelField.online_reload_bundles.get(positionField).individual_opt_in_limit != null) {
            onlineReloadAPIModelField.online_reload_bundles.get(positionField)
                    .individual_opt_in_limit = "" + (Integer.parseInt(onlineReloadAPIModelField.online_reload_bundles.get(positionField)
                    .individual_opt_in_limit) - 1)
        }
        SkiddoStroage.setReloadApiResponse(onlineReloadAPIModelField)
        BaseActivity.successDialogueForShowingPointsAlert(priceForAlert, "", title, "cool! take me back", message, activity
        ) { value ->
            RatingUtil.checkFirstInstallToSetDaysCount(activity)
            if (!value.equals("")) {
                SkiddoConstants.reloadBalance = true
                SkiddoConstants.topUpBalance = true
                callDataDetailsFragment()
            }
        }
    }


    /**
     * Flushes pending fragment transactions, then, only if the page is still added, clears the
     * stored email fragment, sets the launch flags and starts MainActivity with data "DataUtil".
     */
    private fun callDataDetailsFragment() {
        val fragImg = fragmentManager
        fragImg?.executePendingTransactions()
        if (isAdded) {
            SkiddoStroage.setEmailFragment("")
            SkiddoConstants.isFirstlaunch = true
            SkiddoConstants.CHANGE_PASSWORD = true
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("data", "DataUtil")
            startActivity(intent)
        }

    }


    private val headersForReloadAndRecharge: HashMap<String, String>
        get() {
            val headers = HashMap<String, String>()
            headers["access-token"] = SkiddoStroage.getAuth()
            headers["refresh-token"] = SkiddoStroage.getRefreshToken()
            headers["msisdn"] = SkiddoStroage.getMsisdn()
            headers["app-version"] = "6.1.1"
            return headers
        }

    /**
     * Stores the host both as MainActivity and as the plain context used for resources.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        this.activity = activity as MainActivity
        mContext = activity
    }

    /**
     * The two checks are exclusive, so at most one event is logged, and none when no purchase set
     * the flag.
     */
    private fun eventLoggerForPackOnlineOrDiscount() {
        if (checkForDiscountorNotField != null && checkForDiscountorNotField!!)
            FirebaseLogger(activity).logEvent("online_pack_buy",
                "online pack buy",
                SkiddoStroage.getMsisdn())
        if (checkForDiscountorNotField != null && !checkForDiscountorNotField!!)
            FirebaseLogger(activity).logEvent("disc_pack_buy",
                "discount pack buy",
                SkiddoStroage.getMsisdn())
    }

    companion object {

        /**
         * Builds a page for the pack at this position and takes the bundle and reload response
         * from the pack model itself.
         */
        fun newInstance(
            position: Int,
            chillDealsListModel: ChillDealsListModel
        ): ChilldealsListItemFragmentWithSingleApi {
            val mHomeFragment = ChilldealsListItemFragmentWithSingleApi()
            setFragmentData(mHomeFragment, chillDealsListModel, position, chillDealsListModel.onlineReloadBundle, chillDealsListModel.onlineReloadAPIModel)
            return mHomeFragment
        }

        /**
         * Assigns the fields that view setup and the purchase flow read; positionField must be a
         * valid index into onlineReloadAPIModel's bundle list for the success path.
         */
        fun setFragmentData(fragment: ChilldealsListItemFragmentWithSingleApi, chillDealsListModel: ChillDealsListModel, position: Int, onlineReloadBundle: OnlineReloadBundle?, onlineReloadAPIModel: OnLineReloadAPIModel) {
            fragment.chillDealsListModel1 = chillDealsListModel
            fragment.positionField = position
            fragment.onlineReloadBundleField = onlineReloadBundle
            fragment.onlineReloadAPIModelField = onlineReloadAPIModel
        }
    }
}
