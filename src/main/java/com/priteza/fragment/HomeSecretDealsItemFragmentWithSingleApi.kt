/*
 * Shows one secret-deal offer card and runs its purchase. newInstance and setFragmentData put the
 * deal model into a field. onCreateView binds the views, and onViewCreated fills them from that
 * model and wires the buy button. Chill deals go through the recharge API, then open a top-up web
 * view started with request code 19, whose result comes back through onActivityResult. Other deals
 * show a confirmation and then call the activation API; on success, the stored opt-in count is
 * lowered and MainActivity is reopened. State is shared with the rest of the app through the
 * global SkiddoConstants flags and SkiddoStroage.
 */
package com.priteza.fragment

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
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
import com.priteza.interfaces.CallBackInterfaceForActivateSecretDeals
import com.priteza.interfaces.CallBackInterfaceForRechargeChillDeals
import com.priteza.interfaces.HasLoanCallBack
import com.priteza.model.ActiveSecretBundleRequestModel
import com.priteza.model.RechargeResponseModelChillDeals
import com.priteza.model.SecretDealActiveResponseModel
import com.priteza.model.SecretDealsListModel
import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.GsonUtil
import com.priteza.util.TextViewMinimize
import com.priteza.util.ratingUtil.RatingUtil
import com.priteza.util.rechargeUtil.RechargeUtil
import com.priteza.util.rechargeUtil.RechargeUtilForSingleRechargeAPI
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.HashMap
import javax.inject.Inject
import okhttp3.ResponseBody

@AndroidEntryPoint
class HomeSecretDealsItemFragmentWithSingleApi : Hilt_HomeSecretDealsItemFragmentWithSingleApi() {

    /**
     * The deal this card renders; setFragmentData assigns it before the fragment is shown, and
     * every text, tag and purchase call reads from it, falling back to empty strings or "null"
     * text where it is missing.
     */
    var secretDealsListModel1: SecretDealsListModel? = null
    private var position1: Int? = null
    /**
     * Assigned in onViewCreated; both logging methods below build their own FirebaseLogger instead
     * of using this one.
     */
    private var firebaseLogger: FirebaseLogger? = null
    /**
     * Captured in onAttach and used for fonts, dialogs and logging; it stays null until the
     * fragment is attached.
     */
    private var mContext: Context? = null
    var root: View? = null
    lateinit var avi: AVLoadingIndicatorView
    lateinit var purchageItem: AppCompatButton
    lateinit var purchageItem_bottom: AppCompatButton
    lateinit var purchageItemPromotoChilDeals: AppCompatButton

    lateinit var tittle: FontFitTextView

    lateinit var amount: FontFitTextView

    lateinit var tv_autRenewal: FontFitTextView

    lateinit var tv_cashback: FontFitTextView
    lateinit var vatInfo: FontFitTextView
    lateinit var tv_auto_renewal_with_hyper_link: FontFitTextView
    lateinit var currency: FontFitTextView
    lateinit var discounted_amount: FontFitTextView

    lateinit var validityText: FontFitTextView
    lateinit var iv_strike_through: AppCompatImageView

    @Inject
    lateinit var rechargeAPIRetrofitFactoryForChillDeals: RechargeAPIRetrofitFactoryForChillDeals

    @Inject
    lateinit var rechargeUtil: RechargeUtil

    @Inject
    lateinit var secretDealsNetworkUtil: SecretDealsNetworkUtil

    /**
     * These three are lateinit and are written only in callNetworkForRechargeApiFromBuyDataPack,
     * so they may be read only after that method has run, which holds for its callbacks.
     */
    private lateinit var titleForAlert: String
    private lateinit var validityForAlert: String
    private lateinit var priceForAlert: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.home_secret_deals_item, container, false)

        // Each view lookup is forced non-null, so the layout must contain every one of these ids
        // or inflation fails here.
        avi = rootView.findViewById(R.id.avi) as AVLoadingIndicatorView
        purchageItem = rootView.findViewById(R.id.purchageItem)!!
        purchageItem_bottom = rootView.findViewById(R.id.purchageItem_bottom)!!
        purchageItemPromotoChilDeals = rootView.findViewById(R.id.purchageItemPromotoChilDeals)!!
        tittle = rootView.findViewById(R.id.tittle)!!
        amount =
            rootView.findViewById(R.id.amount)!!
        tv_cashback = rootView.findViewById(R.id.tv_cashback)!!
        vatInfo = rootView.findViewById(R.id.vatInfo)!!
        tv_autRenewal = rootView.findViewById(R.id.tv_autRenewal)!!
        tv_auto_renewal_with_hyper_link = rootView.findViewById(R.id.tv_auto_renewal_with_hyper_link)!!

        currency = rootView.findViewById(R.id.currency)!!
        discounted_amount = rootView.findViewById(R.id.discounted_amount)!!
        validityText = rootView.findViewById(R.id.validityText)!!
        iv_strike_through = rootView.findViewById(R.id.iv_strike_through)!!

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the click listener is used, because it sets purchageItem.tag to the
        // bundle code that the non-chill path passes on.
        settingTheViewTextAndTag()

        // mContext is null if the fragment is not attached, in which case the typeface is null and
        // only the bold style from the next line applies.
        val typeface = mContext?.let { ResourcesCompat.getFont(it, R.font.app_font_bold) }
        purchageItem.typeface = typeface
        purchageItem.setTypeface(purchageItem.getTypeface(), Typeface.BOLD);

        // Chill deals relabel the button and get a 12sdp bottom gap under the title; every other
        // type resets that padding to zero.
        if (checkTypeForTheChillDeal()) {
            purchageItem.text = "buy online"
            tittle.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._12sdp)
            )
        } else {
            tittle.setPadding(0, 0, 0, 0)
        }
        firebaseLogger = FirebaseLogger(context);
        purchageItem.setOnClickListener {

            // Chill deals skip confirmation and go straight to the recharge/top-up flow. Any other
            // type, or a missing model, goes through the confirmation dialog, which itself only
            // activates when the model is non-null.
            if (checkTypeForTheChillDeal() && secretDealsListModel1 != null) {
                secretDealsListModel1?.actual_price == secretDealsListModel1?.display_price
                val actualPrice = secretDealsListModel1?.actual_price ?: ""
                // The phone number comes from storage, not from the model; the remaining model
                // fields fall back to empty strings.
                val msisdn = SkiddoStroage.getMsisdn()
                val bundleCode = secretDealsListModel1?.bundle_code ?: ""
                val title = secretDealsListModel1?.title ?: ""
                val validity = secretDealsListModel1?.validity ?: ""
                val volume = secretDealsListModel1?.volume ?: ""
                val cashbackCampaignCode = secretDealsListModel1?.cashback_campaigncode ?: ""
                callNetworkForRechargeApiFromBuyDataPack(
                    actualPrice,
                    msisdn,
                    bundleCode,
                    title,
                    validity,
                    volume,
                    cashbackCampaignCode
                )
            } else {
                callAreYouSureAlert(purchageItem.tag.toString(), secretDealsListModel1?.bundle_type ?: "")
            }
            // Runs after either branch, so the click event is logged whether or not a purchase
            // later succeeds; a null bundle code logs the bare "home_secretdeals_" name.
            val bundleCodeForLog =
                if (secretDealsListModel1?.bundle_code != null) secretDealsListModel1?.bundle_code!! else ""
            logEventSecretDealsActivateBundles(bundleCodeForLog)
        }

        if (activity != null) {
            TextViewMinimize.setTextSizeToThirteenSdp(
                amount,
                currency,
                discounted_amount,
                requireActivity()
            )
        }

    }

    /**
     * Uses the same string for the event name and its value; for example, bundle code SD10 logs
     * "home_secretdeals_SD10".
     */
    private fun logEventSecretDealsActivateBundles(bundleCode: String) {
        FirebaseLogger(mContext).logEvent(
            "home_secretdeals_" + bundleCode,
            "home_secretdeals_" + bundleCode
        )
    }

    /**
     * Elvis binds tighter than ==, so a null bundle_type becomes "" and counts as not a chill
     * deal.
     */
    private fun checkTypeForTheChillDeal(): Boolean {
        return secretDealsListModel1?.bundle_type ?: "" == "chill_deal"
    }

    private fun callAreYouSureAlert(bundleCode:String = "",bundleType: String) {
        // Builds the prompt from the localized prefix, the title as currently shown and the
        // suffix, with missing resources treated as empty.
        var message =
            (context?.resources?.getString(R.string.data_buy_prefix)
                ?: "") + " " + tittle.text + " pack? " +
                (context?.resources?.getString(R.string.data_buy_suffix) ?: "")
        val price = secretDealsListModel1?.actual_price ?: ""
        // Shows the confirmation with the deal's actual price; its trailing lambda re-checks the
        // model before calling the activation API with the bundle code and type.
        BaseActivity.buyPromoDelas(
            price,
            "",
            "buy secret deal?",
            context?.resources?.getString(R.string.trust_you),
            message,
            mContext
        ) {
            if (secretDealsNullCheck()) {
                callActiveSecretDeals(bundleCode,bundleType)
            }

        }
    }


    /**
     * Fills every text view and tag from the model; it is called once from onViewCreated, so
     * changes to the model afterwards are not shown.
     */
    private fun settingTheViewTextAndTag() {
        setCashBackForBiscuitAndOtherTypes()
        setVatTaxAndAutoRenewal()
        tittle.text = secretDealsListModel1?.title ?: ""
        tittle.tag = secretDealsListModel1?.bundle_type ?: ""
        amount.text = "${secretDealsListModel1?.volume} for "
        currency.text = "${secretDealsListModel1?.display_price} tk "
        // When both prices are equal (nulls compare as ""), only the display price is shown.
        // Otherwise, for example display "100" and actual "80", "100 tk " is struck through and
        // "80 tk" is shown beside it.
        if (secretDealsListModel1?.actual_price ?: "" == secretDealsListModel1?.display_price ?: ""
        ) {
            discounted_amount.visibility = View.GONE
            iv_strike_through.visibility = View.GONE
        } else {
            currency.paintFlags = currency.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            discounted_amount.text = "${secretDealsListModel1?.actual_price} tk"
            discounted_amount.visibility = View.VISIBLE
        }


        // A validity such as "7 days" is shown as "7 days validity", while a bare "30" gets "
        // days" appended and becomes "30 days validity".
        if (secretDealsListModel1?.validity?.contains("days") == true || secretDealsListModel1?.validity?.contains(
                "day"
            ) == true
        )
            validityText.text = "${secretDealsListModel1?.validity} validity"
        else
            validityText.text = "${secretDealsListModel1?.validity} days validity"

        // All three buttons carry the bundle code as their tag; purchageItem's tag is what the
        // non-chill click path reads.
        purchageItem.tag = secretDealsListModel1?.bundle_code
        purchageItem_bottom.tag = secretDealsListModel1?.bundle_code
        purchageItemPromotoChilDeals.tag = secretDealsListModel1?.bundle_code
    }

    private fun setCashBackForBiscuitAndOtherTypes() {
        // Only an exact empty string hides the cashback line; a null cashback_text is not equal to
        // "" and leaves the view visible.
        if (secretDealsListModel1?.cashback_text == "") {
            tv_cashback.visibility = View.GONE
        } else {
            tv_cashback.visibility = View.VISIBLE
            tv_cashback.text = secretDealsListModel1?.cashback_text
        }

    }

    private fun setVatTaxAndAutoRenewal() {
        if (secretDealsListModel1?.vat_text == "") {
            vatInfo.visibility = View.VISIBLE
        } else {
            vatInfo.visibility = View.VISIBLE
            vatInfo.text = secretDealsListModel1?.vat_text
        }

        // An empty renewal text hides both renewal views. Otherwise the plain view is shown when
        // no FAQ URL is stored, and the hyperlink view when one is, while both views receive the
        // text.
        if (secretDealsListModel1?.autorenewal_text == "") {
            tv_autRenewal.visibility = View.GONE
            tv_auto_renewal_with_hyper_link.visibility = View.GONE
        } else {
            if (SkiddoStroage.getFaqForAutoRenewal() == "") {
                tv_autRenewal.visibility = View.VISIBLE
            } else {
                tv_auto_renewal_with_hyper_link.visibility = View.VISIBLE
            }

            tv_autRenewal.text = secretDealsListModel1?.autorenewal_text

            // The renewal text is inserted into the auto_renewal_string resource and parsed as
            // HTML, so markup in that resource is rendered.
            val autoRenewalText =
                activity?.resources?.getString(
                    R.string.auto_renewal_string,
                    "${secretDealsListModel1?.autorenewal_text}"
                )
            tv_auto_renewal_with_hyper_link.text = Html.fromHtml(autoRenewalText)

            // Opens the auto-renewal FAQ page inside MainActivity
            if (SkiddoStroage.getFaqForAutoRenewal() != "") {
                // The click sets the global pushData and go_faq flags before starting MainActivity
                // with data "FAQ" and the stored URL, so MainActivity can read them when it opens.
                tv_auto_renewal_with_hyper_link.setOnClickListener {
                    val intentWebView = Intent(activity, MainActivity::class.java)
                    SkiddoConstants.pushData = true
                    val bundle = Bundle()
                    SkiddoConstants.go_faq = 1
                    bundle.putString(
                        "data",
                        "FAQ"
                    )
                    bundle.putString(
                        "url",
                        SkiddoStroage.getFaqForAutoRenewal()
                    )
                    intentWebView.putExtras(bundle)
                    activity?.startActivity(intentWebView)
                }
            }
        }
    }

    private fun secretDealsNullCheck(): Boolean {
        return secretDealsListModel1 != null
    }


    companion object {

        /**
         * Builds the fragment and hands the model and position straight into its fields, not into
         * an arguments Bundle.
         */
        fun newInstance(
            position: Int,
            buyDataListModel: SecretDealsListModel
        ): HomeSecretDealsItemFragmentWithSingleApi {
            val fragment = HomeSecretDealsItemFragmentWithSingleApi()
            setFragmentData(fragment, buyDataListModel, position)
            return fragment
        }

        /**
         * Can also be used to load a different deal into an existing fragment, but the views only
         * pick it up on the next onViewCreated.
         */
        fun setFragmentData(
            fragment: HomeSecretDealsItemFragmentWithSingleApi,
            secretDealsListModel: SecretDealsListModel,
            position: Int
        ) {
            fragment.secretDealsListModel1 = secretDealsListModel
            fragment.position1 = position
        }
    }

    /**
     * Converts a yyyy-MM-dd string to dd/MM/yyyy; SimpleDateFormat.parse throws ParseException
     * when the input does not begin in the expected form.
     */
    fun getEndDateFOrmated(expiry: String): String {
        val formalExpiry: String
        val expswitchDate = expiry
        val curDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val news = SimpleDateFormat("dd/MM/yyyy")

        val curDate = curDateFormat.parse(expswitchDate)
        formalExpiry = news.format(curDate)

        return formalExpiry
    }

    fun callNetworkForRechargeApiFromBuyDataPack(
        amount: String,
        phone: String,
        bundleCode: String,
        title: String,
        validity: String,
        volume: String,
        campaignCode: String = "",
    ) {
        // The dialog returned here is dismissed through hideLoadingView(alertDialog) in both
        // callbacks; it is a var because the has-loan path replaces it.
        var alertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
        titleForAlert = title
        validityForAlert = validity
        priceForAlert = amount

        // The purchase goes out with the campaign code, title, volume, price, bundle code and the
        // fixed source "secret_deal".
        val rechargeUtilForChillDeals =
            RechargeUtilForSingleRechargeAPI(rechargeUtil, rechargeAPIRetrofitFactoryForChillDeals)
        rechargeUtilForChillDeals.callRechargeApi(
            requireContext(),
            object : CallBackInterfaceForRechargeChillDeals {
                override fun success(result: RechargeResponseModelChillDeals?) {
                    hideLoadingView(alertDialog)
                    // Tokens from the response are saved before the status is examined, so they
                    // are stored even when the purchase reports failure.
                    RechargeUtilForSingleRechargeAPI(
                        rechargeUtil,
                        rechargeAPIRetrofitFactoryForChillDeals
                    ).saveRefreshAndAcessTokenAfterCheckChillDealsNewApi(result)
                    // A null result or status "0" shows the server message, or the time-out text
                    // when there is none. Status "1" continues. Any other status only closes the
                    // dialog.
                    if ((result?.status ?: "0") == "0") {
                        callFailureAlertDialog(result?.message ?: getString(R.string.server_time_out))
                    } else if ((result?.status ?: "0") == "1") {
                        if ((result?.has_loan ?: 0) == 1) {
                            // With a loan, the top-up amount is the server's total_recharge_amount
                            // ("0" if missing) rather than the deal price, and the emergency-loan
                            // dialog shows it alongside the price.
                            SkiddoConstants.topUpValue =
                                "${result?.total_recharge_amount ?: "0"}"
                            // When the loan dialog calls back, a fresh loading dialog is shown,
                            // and after 2000 ms it is dismissed and the top-up web view opens;
                            // Handler() binds to the looper of the thread running this callback.
                            val hasLoanCallBack = HasLoanCallBack { _ ->
                                val loaderHandler = Handler()
                                alertDialog = BaseActivity.buyDataPackFromReloadAlertNew(
                                    requireActivity()
                                )
                                loaderHandler.postDelayed({
                                    hideLoadingView(alertDialog)
                                    startActivityForResultFromThisToTopUpWebview(result)
                                }, 2000)
                            }
                            BaseActivity.methodHasEmergencyLoanChillDeals(
                                context,
                                hasLoanCallBack,
                                result,
                                titleForAlert,
                                SkiddoConstants.topUpValue,
                                "TK ${priceForAlert}"
                            )
                        } else {
                            // Without a loan, the amount passed to the top-up page is the deal's
                            // actual price.
                            SkiddoConstants.topUpValue = amount
                            startActivityForResultFromThisToTopUpWebview(result)
                        }


                    }
                }

                override fun failure(throwable: ResponseBody?) {
                    hideLoadingView(alertDialog)
                    callFailureAlertDialog(
                        getString(R.string.server_time_out)
                    )
                }
            },
            campaignCode, title, volume, amount, bundleCode, "secret_deal"
        )
    }

    /**
     * Sets the global flag telling other screens that the top-up web view was opened from a secret
     * deal, then passes the URL (empty if missing) and SkiddoConstants.topUpValue; request code 19
     * must match the check in onActivityResult.
     */
    private fun startActivityForResultFromThisToTopUpWebview(localResponse: RechargeResponseModelChillDeals?) {
        val intent = Intent(
            mContext,
            TopUpWebViewActivityForSingleApi::class.java
        )
        SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity = true
        intent.putExtra(
            "url",
            localResponse?.topup_url ?: ""
        )
        intent.putExtra("amount", SkiddoConstants.topUpValue)
        startActivityForResult(
            intent,
            19
        )
    }

    /**
     * Any message mentioning "GP number" is replaced by the localized invalid-number text. Both
     * buttons only close the dialog, and touches outside it are ignored.
     */
    private fun callFailureAlertDialog(message: String) {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val inflater = layoutInflater
        val view = inflater.inflate(
            R.layout.alert_top_up_failure,
            null
        )


        alertDialogBuilder.setView(view)
        val failMessageText =
            view.findViewById<View>(R.id.failMessage) as AppCompatTextView
        val crossButton =
            view.findViewById<View>(R.id.crossBtn) as ImageButton
        val dashboardBtn =
            view.findViewById<View>(R.id.dashboard) as AppCompatButton
        if ((message.contains("GP number"))) {
            val reloadFailed = mContext?.resources?.getString(R.string.top_up_invalid_number) ?: ""
            failMessageText.text = reloadFailed
        } else failMessageText.text = message
        val dialog = alertDialogBuilder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        crossButton.setOnClickListener { dialog.dismiss() }
        dashboardBtn.setOnClickListener { dialog.dismiss() }
    }


    /**
     * Posts to the UI thread so it can be called from network callbacks, and does nothing when the
     * fragment has no activity.
     */
    private fun hideLoadingView() {
        if (activity != null) {
            requireActivity().runOnUiThread(Runnable {
                if (avi != null) {
                    avi.hide()
                    avi.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Dismissing only when showing lets either callback call this without checking the dialog
     * state first.
     */
    private fun hideLoadingView(alertDialog: AlertDialog) {
        if (alertDialog.isShowing) alertDialog.dismiss()
    }

    private fun showLoadingView() {
        if (activity != null) {
            requireActivity().runOnUiThread(Runnable {
                if (avi != null) {
                    avi.visibility = View.VISIBLE
                    avi.show()
                }
            })
        }
    }

    /**
     * Hides the host's loader for every request code, which requires the host to be MainActivity
     * or the cast throws. For code 19, OK with result "success" shows the loader again and sets
     * secretDealsFlag for setFlagForSkitCoinsAlert; any other OK result shows the failure dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (requireActivity() as MainActivity).hideLoadingActivity()
        if (requestCode == 19) {
            if (resultCode == RESULT_OK) {
                val resultMessage = data?.getStringExtra("result") ?: ""
                if (resultMessage == "success") {
                    (requireActivity() as MainActivity).showLoadingAcitivity()
                    SkiddoConstants.secretDealsFlag = true
                } else {
                    callFailureAlertDialog("Due to technical issues we could not purchase the pack at this time. Please try again later.")
                    settingBundleTypeCodeOnFailure()
                }
            }
            if (resultCode == RESULT_CANCELED) {
                settingBundleTypeCodeOnFailure()
            }
        }
    }

    private fun settingBundleTypeCodeOnFailure() {
    }

    /**
     * Shows MainActivity's loader, then sends an activation request with the bundle code, stored
     * phone number and bundle type; when the fragment has no activity, nothing is sent.
     */
    private fun callActiveSecretDeals(bundleCodeToBeUsed: String,bundleType:String) {
        (requireActivity() as MainActivity).showLoadingAcitivity()

        val callBackInterfaceForActivateSecretDeals: CallBackInterfaceForActivateSecretDeals =
            object : CallBackInterfaceForActivateSecretDeals {
                override fun success(result: SecretDealActiveResponseModel) {

                    Log.e("optin_limit","${secretDealsListModel1?.individual_opt_in_limit}")
                    // On success, the purchase event is logged and the success dialog is shown;
                    // the post-purchase work runs inside that dialog's callback.
                    if (result.status) {
                        (requireActivity() as MainActivity).hideLoadingActivity()

                        logEventSecretDealsActivateBundles()

                        BaseActivity.successDialogueSecretDeals(
                            result.title ?: "",
                            "cool! take me back",
                            result.message,
                            mContext
                        ) {


                            // Finds the matching deal in the stored home response, where the last
                            // match wins because the loop never breaks. It then lowers that deal's
                            // stored opt-in count by one and copies the stored limit into the
                            // model. A missing widget, an unmatched code or a non-numeric limit
                            // throws, which is logged and skipped.
                            try {
                                // Find this deal in the stored home response and decrease its remaining opt-in count
                                var indexOfTheSecretDeals: Int? = null
                                for ((index, data) in SkiddoStroage.getHomeApiResponse().widgets!![SkiddoStroage.getHomeSecretDealsIndex()].secret_deals_data!!.withIndex()) {
                                    if (secretDealsListModel1?.bundle_code!! == (data.bundle_code ?: "")) {
                                        indexOfTheSecretDeals = index
                                    }
                                }
                                SkiddoStroage.setOptHomeSecretDeals(
                                    SkiddoStroage.getHomeApiResponse().widgets!![SkiddoStroage.getHomeSecretDealsIndex()].secret_deals_data!![indexOfTheSecretDeals!!].bundle_code,
                                    SkiddoStroage.getOptHomeSecretDeals(
                                        SkiddoStroage.getHomeApiResponse().widgets!![SkiddoStroage.getHomeSecretDealsIndex()].secret_deals_data!![indexOfTheSecretDeals].bundle_code
                                    ) - 1
                                )

                                if (secretDealsListModel1 != null) {secretDealsListModel1!!.individual_opt_in_limit = ""+(SkiddoStroage.getHomeApiResponse().widgets!![SkiddoStroage.getHomeSecretDealsIndex()].secret_deals_data?.get(indexOfTheSecretDeals)?.individual_opt_in_limit!!.toInt())}


                            } catch (e: Exception) {
                                Log.d(
                                    "HomeSecretDealsItemFragmentWithSingleApi",
                                    e.message ?: ""
                                )
                            }


                            // These run even if the opt-in update above failed;
                            // callDataDetailsFragment then leaves this screen for MainActivity.
                            RatingUtil.checkFirstInstallToSetDaysCount(activity)
                            setFlagForSkitCoinsAlert()
                            callDataDetailsFragment()
                        }
                    } else {
                        // A false status clears secretDealsFlag and shows the server message in a
                        // failure dialog.
                        SkiddoConstants.secretDealsFlag = false
                        (requireActivity() as MainActivity).hideLoadingActivity()

                        settingBundleTypeCodeOnFailure()
                        Log.e("test", GsonUtil.toJson(secretDealsListModel1))
                        if (result.status)
                            BaseActivity.failwareDialogue(result.message, true, mContext) {
                            }
                        else BaseActivity.failwareDialogue(result.message, true, mContext) {
                        }

                    }
                }

                override fun failure(throwable: Throwable) {
                    SkiddoConstants.secretDealsFlag = false
                    (requireActivity() as MainActivity).hideLoading()
                    // The error type is matched against the throwable's text: no host shows the
                    // internet dialog, a socket time-out shows the server time-out text, and
                    // anything else shows a message that depends on whether this is a chill deal.
                    if (throwable.toString()
                            .contains("java.net.UnknownHostException")
                    ) {
                        BaseActivity.internetConnectionDialog(mContext)

                    } else
                    if (throwable.toString()
                            .contains("java.net.SocketTimeoutException")
                    ) {
                        val message = context?.resources?.getString(R.string.server_time_out)
                        BaseActivity.failwareDialogue(message, true, mContext) {
                        }
                    } else if (checkTypeForTheChillDeal()) {
                        BaseActivity.failwareDialogue(
                            getString(R.string.due_to_technical_problems_unable_to_purchase),
                            true,
                            mContext
                        ) {
                        }
                    } else {
                        BaseActivity.failwareDialogue(
                            getString(R.string.facing_technical_issues),
                            true,
                            mContext
                        ) {
                        }
                    }
                }
            }

        val secretDealActivateRequest = ActiveSecretBundleRequestModel(
            bundleCodeToBeUsed,
            SkiddoStroage.getMsisdn(),
            bundleType
        )

        activity?.let {
            secretDealsNetworkUtil.callActivateSecretDeals(
                it,
                callBackInterfaceForActivateSecretDeals,
                secretDealActivateRequest
            )
        }
    }

    /**
     * An empty SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE logs the default purchase event with
     * the phone number. Otherwise that stored name is logged once and then cleared, so later
     * purchases fall back to the default.
     */
    private fun logEventSecretDealsActivateBundles() {
        if (SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE == "") FirebaseLogger(mContext).logEvent(
            "purchase_secretdeal",
            "successfully purchased secret deal", SkiddoStroage.getMsisdn()
        )
        else {
            FirebaseLogger(mContext).logEvent(
                SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE,
                SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE
            )
            SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE = ""
        }
    }


    /**
     * A null bundle type is returned as an empty string.
     */
    private fun getBundleType(secretDealsListModel: SecretDealsListModel): String {
        return secretDealsListModel.bundle_type ?: ""
    }


    /**
     * Acts only when a successful top-up set secretDealsFlag. It then raises the reload and top-up
     * balance flags and clears secretDealsFlag, so it fires once per success.
     */
    private fun setFlagForSkitCoinsAlert() {

        if (SkiddoConstants.secretDealsFlag) {
            SkiddoConstants.reloadBalance = true
            SkiddoConstants.topUpBalance = true
            SkiddoConstants.secretDealsFlag = false
        }
    }

    /**
     * Clears the stored email fragment and sets two global flags before opening MainActivity with
     * data "DataUtil", so MainActivity sees them when it starts.
     */
    private fun callDataDetailsFragment() {
        SkiddoStroage.setEmailFragment("")
        SkiddoConstants.isFirstlaunch = true
        SkiddoConstants.CHANGE_PASSWORD = true

        val intent = Intent(mContext, MainActivity::class.java)
        intent.putExtra("data", "DataUtil")
        startActivity(intent)
    }


    /**
     * Builds request headers from the stored access token, refresh token and phone number, plus a
     * fixed app-version string.
     */
    private fun getHeadersForReloadAndRecharge(): HashMap<String, String> {
        var headers = HashMap<String, String>()
        headers["access-token"] = SkiddoStroage.getAuth()
        headers["refresh-token"] = SkiddoStroage.getRefreshToken()
        headers["msisdn"] = SkiddoStroage.getMsisdn()
        headers["app-version"] = "6.1.1"
        return headers
    }

    /**
     * super.onAttach must run first because Hilt injects the fields there; mContext is kept for
     * the methods that need a Context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

}
