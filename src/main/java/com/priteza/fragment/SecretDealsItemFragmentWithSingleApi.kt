/*
 * Shows one secret deal on a card and runs its purchase. newInstance puts the deal, its list
 * position and the whole bundle response into fields; onCreateView binds the views; onViewCreated
 * fills them from the deal, tags the buttons and wires the clicks. A chill deal, and an offer
 * chosen through the promo alert's reload option, is bought through the recharge API and finished
 * in a top-up web view, whose answer comes back in onActivityResult under request code 19. Other
 * purchases go through a confirmation alert to the activate API. After a success, both paths lower
 * the deal's opt-in limit in stored data, set shared flags in SkiddoConstants and open
 * MainActivity.
 */
package com.priteza.fragment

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
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.TopUpWebViewActivityForSingleApi
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForActivateSecretDeals
import com.priteza.interfaces.CallBackInterfaceForRechargeChillDeals
import com.priteza.model.ActiveSecretBundleRequestModel
import com.priteza.model.RechargeResponseModelChillDeals
import com.priteza.model.SecretDealActiveResponseModel
import com.priteza.model.SecretDealsGetBundlesResponseModel
import com.priteza.model.SecretDealsListModel
import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.TextViewMinimize
import com.priteza.util.ratingUtil.RatingUtil
import com.priteza.util.rechargeUtil.RechargeUtil
import com.priteza.util.rechargeUtil.RechargeUtilForSingleRechargeAPI
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class SecretDealsItemFragmentWithSingleApi : Hilt_SecretDealsItemFragmentWithSingleApi() {

    /**
     * Holds the deal title on the biscuit-style layout; it is set in settingTheViewTextAndTag
     * together with tittle and promo_to_chill_tittle.
     */
    lateinit var biscuit_title: FontFitTextView

    /**
     * The injected factory and RechargeUtil are handed to each new
     * RechargeUtilForSingleRechargeAPI created for a recharge call.
     */
    @Inject
    lateinit var rechargeAPIRetrofitFactoryForChillDeals: RechargeAPIRetrofitFactoryForChillDeals
    @Inject
    lateinit var rechargeUtil: RechargeUtil

    @Inject
    lateinit var secretDealsNetworkUtil: SecretDealsNetworkUtil

    /**
     * All of these view fields are bound in onCreateView and are read only after it, so none may
     * be touched before the view exists.
     */
    lateinit var avi: AVLoadingIndicatorView
    lateinit var purchageItem: AppCompatButton
    lateinit var purchageItem_bottom: AppCompatButton
    lateinit var purchageItemPromotoChilDeals: AppCompatButton
    lateinit var tv_end_date: FontFitTextView
    lateinit var direct_textview: FontFitTextView
    lateinit var tittle: FontFitTextView
    lateinit var promo_to_chill_tittle: FontFitTextView
    lateinit var amount: FontFitTextView
    lateinit var currency: FontFitTextView
    lateinit var discounted_amount: FontFitTextView

    lateinit var vatInfo: FontFitTextView
    lateinit var tv_autRenewal: FontFitTextView
    lateinit var tv_auto_renewal_with_hyper_link: FontFitTextView

    lateinit var tv_cashback_biscuit: FontFitTextView
    lateinit var tv_cashback: FontFitTextView

    //new fields for biscuit
    lateinit var amount_biscuit: FontFitTextView
    lateinit var currency_biscuit: FontFitTextView
    lateinit var discounted_amount_biscuit: FontFitTextView

    lateinit var iv_strike_through:AppCompatImageView
    lateinit var iv_strike_through_biscuit:AppCompatImageView

    //end for biscuit
    lateinit var validityText: FontFitTextView
    /**
     * The deal on this card. setFragmentData sets it before the view is created, the promo alerts
     * replace it with the model they return, and settingBundleTypeCodeOnFailure rewrites its
     * combination fields after a failed purchase.
     */
    lateinit var secretDealsListModel1: SecretDealsListModel

    private var mContext: Context? = null
    private var position1: Int? = null
    private var checkForDiscountorNotField: Boolean? = null
    /**
     * The whole bundle list response. After a successful purchase its entry at the matched
     * position gets the new opt-in limit, and it is written back to SkiddoStroage as the stored
     * secret deals model.
     */
    private lateinit var secretDealsListApitoModelUsingNetwork: SecretDealsGetBundlesResponseModel

    private lateinit var tempVariable: String
    /**
     * These three hold the title, validity and price of the last recharge call, so the emergency
     * loan callback can still read them after the network call returns.
     */
    private lateinit var titleForAlert: String
    private lateinit var validityForAlert: String
    private lateinit var priceForAlert: String

    private var counterFlagForCallingActiveorCommitApi = 0

    /**
     * Only inflates the layout and binds the views. Text, visibility and button tags are set later
     * in onViewCreated.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,

            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.secret_deals_item, container, false)


        avi = view.findViewById(R.id.avi);
        purchageItem = view.findViewById(R.id.purchageItem)
        purchageItem_bottom = view.findViewById(R.id.purchageItem_bottom)
        purchageItemPromotoChilDeals = view.findViewById(R.id.purchageItemPromotoChilDeals)
        tv_end_date = view.findViewById(R.id.tv_end_date)
        direct_textview = view.findViewById(R.id.direct_textview)
        tittle = view.findViewById(R.id.tittle)
        promo_to_chill_tittle = view.findViewById(R.id.promo_to_chill_tittle)
        amount = view.findViewById(R.id.amount)
        currency = view.findViewById(R.id.currency)
        discounted_amount = view.findViewById(R.id.discounted_amount)
        amount_biscuit = view.findViewById(R.id.amount_biscuit)

        validityText = view.findViewById(R.id.validityText)
        tv_cashback_biscuit = view.findViewById(R.id.tv_cashback_biscuit)
        tv_cashback = view.findViewById(R.id.tv_cashback)

        vatInfo = view.findViewById(R.id.vatInfo)
        tv_autRenewal = view.findViewById(R.id.tv_autRenewal)
        tv_auto_renewal_with_hyper_link = view.findViewById(R.id.tv_auto_renewal_with_hyper_link)

        currency_biscuit = view.findViewById(R.id.currency_biscuit)
        discounted_amount_biscuit = view.findViewById(R.id.discounted_amount_biscuit)
        iv_strike_through = view.findViewById(R.id.iv_strike_through)
        iv_strike_through_biscuit = view.findViewById(R.id.iv_strike_through_biscuit)
        biscuit_title = view.findViewById(R.id.biscuit_title)

        return view
    }

    /**
     * settingTheViewTextAndTag must run before the click listeners fire, because those listeners
     * read the button tags it sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        settingTheViewTextAndTag()

        // With no context attached, getFont is skipped and the typeface becomes null. BOLD is then
        // also requested as a style on whatever typeface results.
        purchageItem.typeface = mContext?.let { ResourcesCompat.getFont(it, R.font.app_font_bold) };
        purchageItem.setTypeface(purchageItem.getTypeface(), Typeface.BOLD);

        // checkTypeForTheChillDeal reads secretDealsListModel1 without the initialized check, so
        // the deal must be set before the view is created.
        if (checkTypeForTheChillDeal()) {
            purchageItem.text = "buy online"
            tittle.setPadding(0, 0, 0, resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._12sdp))
        } else {
            tittle.setPadding(0, 0, 0, 0)
        }


        purchageItem.setOnClickListener {

            // Every buy click on this card is logged under the same event name before the purchase
            // path is chosen.
            FirebaseLogger(mContext).logEvent("click_secretdeal", "clicked on buy now secret deals item");

            if (checkTypeForTheChillDeal()) {

                // A chill deal is charged at actual_price, and the recharge call receives the
                // first part of combination_bundleCode. For example, "B1-O2" sends "B1".
                // combination_bundleCode must not be null here.
                val price: String
                if (secretDealsListModel1.actual_price == secretDealsListModel1.display_price) {
                    price = secretDealsListModel1.actual_price ?: ""
                } else {
                    price = secretDealsListModel1.actual_price ?: ""
                }
                //calling recharge api from prementioned price
                callNetworkForRechargeApiFromBuyDataPack(
                        price,
                        getBundleType(secretDealsListModel1),
                        secretDealsListModel1.combination_bundleCode!!.split("-")[0],
                        secretDealsListModel1.title ?: "",
                        secretDealsListModel1.validity ?: "",
                        secretDealsListModel1.cashback_campaigncode ?: "",
                        secretDealsListModel1.volume ?: ""
                )


            } else {

                // The bundle code comes from the button tag set to bundle_code in
                // settingTheViewTextAndTag, and bundle_type must be non-null or the !! throws.
                var bundleCode = "" + purchageItem.tag
                callAreYouSureAlert(bundleCode, secretDealsListModel1.bundle_type!!)


            }


        }



        // The bottom button skips the chill deal check and always goes through the confirmation
        // alert to the activate API with its own tag.
        purchageItem_bottom.setOnClickListener {

            FirebaseLogger(mContext).logEvent("click_secretdeal", "clicked on buy now secret deals item");

            var bundleCode = "" + purchageItem_bottom.tag
            callAreYouSureAlert(bundleCode, secretDealsListModel1.bundle_type!!)
        }

        // The promo button opens the offer alert; which purchase follows depends on the method
        // string the alert returns.
        purchageItemPromotoChilDeals.setOnClickListener {
            FirebaseLogger(mContext).logEvent("click_specialoffer_secret", "click_specialoffer_secret");

            //calling the promo to chill alert when promo to chill tag is clicked
            callPromoToChillDealAlert(purchageItemPromotoChilDeals.tag)

        }


        // Both the regular and the biscuit price rows are passed with the activity, and the call
        // is skipped when the fragment has no activity.
        activity?.let { TextViewMinimize.setTextSizeToThirteenSdp(amount, currency, discounted_amount, it); }
        activity?.let { TextViewMinimize.setTextSizeToThirteenSdp(amount_biscuit, currency_biscuit, discounted_amount_biscuit, it); }


    }

    /**
     * Splits combination_bundleType on "-" and accepts a chill deal whose second part is not an
     * offer. "chill_deal-data" gives true and "chill_deal-offer_chill_deal" gives false. "data"
     * gives false without reading a second part, because && stops early. A bare "chill_deal" with
     * no second part throws IndexOutOfBoundsException.
     */
    private fun checkTypeForTheChillDeal(): Boolean {
        var list = secretDealsListModel1.combination_bundleType!!.split("-")
        return (list.get(0) == "chill_deal" && list.get(1) != "offer_chill_deal")

    }

    /**
     * Builds the prompt as the data_buy_prefix string, a space, the title, " pack? " and the
     * data_buy_suffix string. Each missing resource becomes an empty string. The block passed to
     * buyPromoDelas starts activation only when the deal is set.
     */
    private fun callAreYouSureAlert(bundleCode: String = "", bundleType: String) {
        var messageForSecretsAlert = context?.resources?.getString(R.string.data_buy_prefix) ?: "";
        messageForSecretsAlert += " " + tittle.text + " pack? " + (context?.resources?.getString(R.string.data_buy_suffix) ?: "")
        var amount = secretDealsListModel1.actual_price ?: ""

        BaseActivity.buyPromoDelas(
                amount, "", "buy secret deal?", context?.resources?.getString(R.string.trust_you), messageForSecretsAlert, mContext
        ) {
            if (secretDealsNullCheck()) {
                callActiveSecretDeals(bundleCode, bundleType)
            }
        }
    }

    private fun callPromoToChillDealAlert(tag: Any) {

        // The alert returns a method string and a possibly changed deal. "reload and buy"
        // recharges for the offer, "only buy" asks again and then activates the plain bundle, and
        // anything else is logged as going back.
        BaseActivity.alertForPromoToChillDealsSecretDeals(secretDealsListModel1, mContext) { method, secretDeals ->

            if (method == "reload and buy") {

                FirebaseLogger(mContext).logEvent("getdiscount_specialoffer_secret", "getdiscount_specialoffer_secret");
                // The alert's copy of the deal replaces the field, so the codes and prices read
                // below come from what the alert returned.
                secretDealsListModel1 = secretDeals

                // This event name is picked up and cleared by logEventSecretDealsActivateBundles
                // once the purchase succeeds.
                SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE = "buysuccess_chill_specialoffer_secret"

                // The offer path uses the second part of the combination code and the offer
                // fields. For example, type "data-offer_chill_deal" and code "B1-O2" send bundle
                // type "offer_chill_deal" and code "O2". A type without that marker sends an empty
                // bundle type.
                var bundleType = if (secretDealsListModel1.combination_bundleType!!.contains("offer_chill_deal")) "offer_chill_deal" else ""
                callNetworkForRechargeApiFromBuyDataPack(
                        secretDealsListModel1.offer_chill_deal_price ?: "",
                        bundleType,
                        secretDealsListModel1.combination_bundleCode!!.split("-")[1],
                        secretDealsListModel1.title ?: "",
                        secretDealsListModel1.offer_chill_deal_validity ?: "",
                        secretDealsListModel1.offer_cashback_campaigncode ?: "",
                        secretDealsListModel1.offer_chill_deal_volume ?: ""

                )


            } else if (method == "only buy") {

                FirebaseLogger(mContext).logEvent("nodiscount_specialoffer_secret", "nodiscount_specialoffer_secret");


                secretDealsListModel1 = secretDeals
                // The confirmation price is the amount view's text plus actual_price plus "tk".
                // With volume "5GB" and price "80", that is "5GB for 80tk", because the amount
                // view holds "5GB for ".
                BaseActivity.secretDealsAreYouSureAlert(
                        secretDealsListModel1,
                        amount.text.toString() + secretDealsListModel1.actual_price + "tk",
                        mContext
                ) { resultListener, secretDealsListModel ->
                    secretDealsListModel1 = secretDealsListModel!!
                    SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE = "buysuccess_normal_specialoffer_secret"
                    // The plain purchase activates the first part of each combination field. For
                    // example, "B1-O2" with "data-offer_chill_deal" activates "B1" as type "data".
                    callActiveSecretDeals(
                            secretDealsListModel1.combination_bundleCode!!.split("-")[0],
                            secretDealsListModel1.combination_bundleType!!.split("-")[0]
                    )

                }
            } else {
                FirebaseLogger(mContext).logEvent("goback_specialoffer_secret", "goback_specialoffer_secret");
            }

        }


    }

    /**
     * Does nothing when setFragmentData was never called, leaving the inflated layout as it is.
     */
    private fun settingTheViewTextAndTag() {

        if (secretDealsNullCheck()) {

            biscuit_title.setText(secretDealsListModel1.title)
            setCashBackForBiscuitAndOtherTypes()
            setVatTaxAndAutoRenewal()

            tittle.setText(secretDealsListModel1.title)
            promo_to_chill_tittle.setText(secretDealsListModel1.title)
            // The title view carries the combination type as its tag.
            tittle.tag = secretDealsListModel1.combination_bundleType

            // Offer chill deals and deals without an end date show no end date. Otherwise
            // end_date_time must be in yyyy-MM-dd form, or getEndDateFOrmated throws.
            if (secretDealsListModel1.combination_bundleType!!.contains("offer_chill_deal")) {
                tv_end_date.visibility = View.GONE
            } else if (secretDealsListModel1.end_date_time.isNullOrEmpty()) {
                tv_end_date.visibility = View.GONE
            } else {
                tv_end_date.visibility = View.VISIBLE
                tv_end_date.setText(context?.resources?.getString(R.string.valid_until_date, getEndDateFOrmated(secretDealsListModel1.end_date_time ?: "")) ?: "")
            }
            // The description replaces the layout text only when it is neither null nor empty.
            if (secretDealsListModel1?.bundle_description!=null && secretDealsListModel1?.bundle_description?.length != 0) {

                direct_textview.setText(secretDealsListModel1.bundle_description)
            }

            // The price row reads volume, " for ", then the display price. For example, "5GB" and
            // "100" give "5GB for " and "100 tk ".
            amount.setText("" + secretDealsListModel1.volume + " for ")
            amount_biscuit.setText("" + secretDealsListModel1.volume + " for ")

            // The biscuit amount and currency are filled but then hidden. The biscuit discounted
            // amount below still follows the discount check.
            amount_biscuit.visibility = View.GONE

            currency.setText("" + secretDealsListModel1.display_price + " tk ")
            currency_biscuit.setText("" + secretDealsListModel1.display_price + " tk ")

            currency_biscuit.visibility = View.GONE


            // A display price different from actual_price counts as a discount. For example,
            // display "100" and actual "80" strike through "100 tk " and show "80 tk" beside it.
            // Equal prices hide the discounted views. The strike-through images stay hidden in
            // both cases, because the paint flag draws the line.
            if (secretDealsListModel1.display_price != secretDealsListModel1.actual_price) {

                currency.setPaintFlags(currency.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

                discounted_amount.visibility = View.VISIBLE
                discounted_amount_biscuit.visibility = View.VISIBLE

                iv_strike_through.visibility = View.GONE
                iv_strike_through_biscuit.visibility = View.GONE

                discounted_amount.setText(secretDealsListModel1.actual_price + " tk")
                discounted_amount_biscuit.setText(secretDealsListModel1.actual_price + " tk")

            } else {
                discounted_amount.visibility = View.GONE
                discounted_amount_biscuit.visibility = View.GONE
                iv_strike_through.visibility = View.GONE
                iv_strike_through_biscuit.visibility = View.GONE
            }

            // A validity that already contains "day" is shown as it is, otherwise " days" is
            // appended. "7 days" and "7" both become "for 7 days since activation".
            if (secretDealsListModel1.validity?.contains("days") == true || secretDealsListModel1.validity?.contains("day") == true) {

                validityText.setText("for " + secretDealsListModel1.validity + " since activation")
            } else {

                validityText.setText("for " + secretDealsListModel1.validity + " days since activation")
            }

            //for setting tag
            purchageItem.tag = secretDealsListModel1.bundle_code
            // Both buy buttons carry bundle_code, while the promo button carries the combined code
            // that the offer alert works from.
            purchageItem_bottom.tag = secretDealsListModel1.bundle_code
            purchageItemPromotoChilDeals.tag = secretDealsListModel1.combination_bundleCode
        }
    }

    /**
     * Only an exact empty string hides the cashback views. A null cashback_text takes the else
     * branch, because the nullable equals returns false for null against "".
     */
    private fun setCashBackForBiscuitAndOtherTypes() {

        if (secretDealsListModel1.cashback_text.equals("")) {
            tv_cashback_biscuit.visibility = View.GONE
            tv_cashback.visibility = View.GONE
        } else {
            tv_cashback_biscuit.visibility = View.VISIBLE
            tv_cashback.visibility = View.VISIBLE


            tv_cashback_biscuit.setText(secretDealsListModel1.cashback_text)
            tv_cashback.setText(secretDealsListModel1.cashback_text)

        }


    }

    /**
     * Same rule as the cashback views: an exact empty vat_text or autorenewal_text hides its
     * views, and any other value, null included, shows them.
     */
    private fun setVatTaxAndAutoRenewal() {

        //vatTax
        if (secretDealsListModel1.vat_text.equals("")) {
            vatInfo.visibility = View.GONE

        } else {
            vatInfo.visibility = View.VISIBLE
            vatInfo.setText(secretDealsListModel1.vat_text)
        }

        //AutoRenewal

        if (secretDealsListModel1.autorenewal_text.equals("")) {
            tv_autRenewal.visibility = View.GONE
            tv_auto_renewal_with_hyper_link.visibility = View.GONE
        } else {


            // Without a stored FAQ link, the plain renewal text is shown. With one, the hyperlink
            // version is shown and made clickable below. Both views get their text either way.
            if (SkiddoStroage.getFaqForAutoRenewal().equals("")) {

                tv_autRenewal.visibility = View.VISIBLE
            } else {
                tv_auto_renewal_with_hyper_link.visibility = View.VISIBLE
            }


            tv_autRenewal.setText(secretDealsListModel1.autorenewal_text)

            //setting there hyper link
            val stringResId = activity?.resources?.getString(R.string.auto_renewal_string, secretDealsListModel1.autorenewal_text)
            tv_auto_renewal_with_hyper_link.setText(Html.fromHtml((stringResId)))

            //clicklistener
            if (!SkiddoStroage.getFaqForAutoRenewal().equals("")) {
                // Opens MainActivity with "data" set to "FAQ" and the stored FAQ url, and sets the
                // shared pushData and go_faq flags before starting it.
                tv_auto_renewal_with_hyper_link.setOnClickListener {
                    var intent = Intent(activity, MainActivity::class.java);
                    SkiddoConstants.pushData = true;
                    val bundle = Bundle()
                    SkiddoConstants.go_faq = 1
                    bundle.putString("data", "FAQ")
                    bundle.putString("url", SkiddoStroage.getFaqForAutoRenewal())
                    intent.putExtras(bundle)
                    activity?.startActivity(intent)
                }


            }

        }


    }

    private fun secretDealsNullCheck(): Boolean {
        // Reports whether setFragmentData has assigned the deal, since reading an unset lateinit
        // field throws.
        if (::secretDealsListModel1.isInitialized) {
            return true
        }
        return false
    }

    /**
     * Turns yyyy-MM-dd into dd/MM/yyyy by parsing and then formatting. Both formats use the
     * default locale and time zone.
     */
    fun getEndDateFOrmated(expiry: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("dd/MM/yyyy")
        val date = inputFormat.parse(expiry)
        return outputFormat.format(date)
    }


    /**
     * Runs a recharge purchase with the loading dialog up. A status of "0", or a null result,
     * shows the failure dialog. Status "1" opens the top-up web view, first through the emergency
     * loan alert when has_loan is 1. Any other status only dismisses the dialog.
     */
    fun callNetworkForRechargeApiFromBuyDataPack(
            amount: String,
            bundleType: String,
            bundleCode: String,
            title: String,
            validity: String,
            campaignCode: String = "",
            volume: String = "",
    ) {

        // The dialog returned here is dismissed through hideLoadingView(alertDialog) in both the
        // success and failure callbacks.
        var alertDialog: AlertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())

        titleForAlert = title
        validityForAlert = validity
        priceForAlert = amount

        RechargeUtilForSingleRechargeAPI(rechargeUtil, rechargeAPIRetrofitFactoryForChillDeals).callRechargeApi(
                requireContext(),
                object : CallBackInterfaceForRechargeChillDeals {
                    override fun success(result: RechargeResponseModelChillDeals?) {
                        hideLoadingView(alertDialog)
                        // Tokens from the response are saved before the status is checked, so they
                        // are kept on failure statuses too.
                        RechargeUtilForSingleRechargeAPI(rechargeUtil, rechargeAPIRetrofitFactoryForChillDeals).saveRefreshAndAcessTokenAfterCheckChillDealsNewApi(result)
                        // The elvis operator binds tighter than ==, so this compares status, or
                        // "0" when null, to "0".
                        if ((result?.status ?: "0" == "0")) {
                            callFailureAlertDialog(result?.message
                                    ?: getString(R.string.server_time_out))

                        } else if (result?.status ?: "0" == "1") {

                            if ((result?.has_loan ?: 0) == 1) {

                                // With a loan, the top-up value is the response's
                                // total_recharge_amount rather than the deal price. The alert
                                // shows the price as "TK " plus the price, e.g. "TK 50".
                                SkiddoConstants.topUpValue = (result?.total_recharge_amount ?: "0").toString()
                                BaseActivity.methodHasEmergencyLoanChillDeals(getContext(), { resultListener ->

                                    alertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())

                                    // After the loan alert's callback, a fresh loading dialog
                                    // stays up for 2000 ms before it is dismissed and the web view
                                    // opens.
                                    Handler().postDelayed({
                                        hideLoadingView(alertDialog);
                                        startActivityForResultFromThisToTopUpWebview(result)

                                    }, 2000)


                                },
                                        result,
                                        titleForAlert,
                                        SkiddoConstants.topUpValue,
                                        "TK ${priceForAlert}"
                                )


                            } else {

                                // Without a loan, the top-up value is the deal price passed in.
                                SkiddoConstants.topUpValue = amount
                                startActivityForResultFromThisToTopUpWebview(result)

                            }

                        }
                    }

                    // Any error body gets the generic server time-out text, whatever it contains.
                    override fun failure(throwable: ResponseBody?) {
                        hideLoadingView(alertDialog)

                        callFailureAlertDialog(getString(R.string.server_time_out))
                    }

                },
                campaignCode = campaignCode,
                title = title,
                volume,
                amount = amount,
                bundle_type = bundleType,
                section = "secret_deal",
                bundleCode = bundleCode
        )

    }

    /**
     * The flag marks that the web view was opened from secret deals. Request code 19 must match
     * the check in onActivityResult, and a missing topup_url is sent as an empty string.
     */
    private fun startActivityForResultFromThisToTopUpWebview(localResponse: RechargeResponseModelChillDeals?) {

        var intent = Intent(mContext, TopUpWebViewActivityForSingleApi::class.java)

        //marks that the top up web view was opened from secret deals
        SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity = true

        intent.putExtra("url", localResponse?.topup_url ?: "");
        intent.putExtra("amount", SkiddoConstants.topUpValue);
        startActivityForResult(intent, 19);
    }

    /**
     * A message containing "GP number" is replaced by the top_up_invalid_number string; any other
     * message is shown as it is.
     */
    private fun callFailureAlertDialog(message: String) {

        var builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        var inflator = getLayoutInflater()
        var dialogView: View = inflator.inflate(R.layout.alert_top_up_failure, null)
        builder.setView(dialogView)

        var failMessage: AppCompatTextView = dialogView.findViewById(R.id.failMessage)
        var crossBtn: ImageButton = dialogView.findViewById(R.id.crossBtn)
        var dashboard: AppCompatButton = dialogView.findViewById(R.id.dashboard)

        if (message.contains("GP number")) {
            failMessage.text = mContext?.resources?.getString(R.string.top_up_invalid_number) ?: ""
        } else {
            failMessage.text = message

        }

        var alert: AlertDialog = builder.create()

        // The dialog gets a transparent background and ignores outside taps. It is then shown, and
        // its window attributes are changed after show.
        alert.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        alert.setCanceledOnTouchOutside(false);
        alert.show();

        var window: Window = alert.window!!;
        val params = window.attributes;
        // Dim amount 0 with FLAG_DIM_BEHIND keeps the dim flag set while drawing no visible shade
        // behind the dialog.
        params.dimAmount = 0.0f;
        alert.window?.attributes = params
        alert.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        crossBtn.setOnClickListener {
            alert.dismiss()

        }

        dashboard.setOnClickListener {
            alert.dismiss()

        }


    }

    /**
     * Same dialog as callFailureAlertDialog, but it also sets the title and shows the message with
     * no substitution. It is used for the web view's failure result.
     */
    private fun callFailureAlertDialogForRecharge(title: String, message: String) {

        var builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        var inflator = getLayoutInflater()
        var dialogView: View = inflator.inflate(R.layout.alert_top_up_failure, null)
        builder.setView(dialogView)

        var failMessage: AppCompatTextView = dialogView.findViewById(R.id.failMessage)
        var tittle: AppCompatTextView = dialogView.findViewById(R.id.tittle)
        var crossBtn: ImageButton = dialogView.findViewById(R.id.crossBtn)
        var dashboard: AppCompatButton = dialogView.findViewById(R.id.dashboard)
        tittle.setText(title)
        failMessage.text = message

        var alert: AlertDialog = builder.create()

        alert.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        alert.setCanceledOnTouchOutside(false);
        alert.show();

        var window: Window = alert.window!!;
        val params = window.attributes;
        params.dimAmount = 0.0f;
        alert.window?.attributes = params
        alert.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        crossBtn.setOnClickListener {
            alert.dismiss()

        }

        dashboard.setOnClickListener {
            alert.dismiss()

        }


    }


    /**
     * Hides the AVLoadingIndicatorView spinner used by the activate API path. runOnUiThread lets
     * network callbacks call it, and it is skipped when there is no activity.
     */
    private fun hideLoadingView() {
        activity?.runOnUiThread {
            avi.hide();
            avi.visibility = View.GONE
        }

    }

    /**
     * Closes the recharge loading dialog, and does nothing if it is already gone.
     */
    private fun hideLoadingView(alertDialog: AlertDialog) {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }


    }

    private fun showLoadingView() {
        activity?.runOnUiThread {
            avi.visibility = View.VISIBLE
            avi.show();

        }

    }

    /**
     * The spinner is hidden for every returned result. Only request code 19 is handled, and absent
     * extras become empty strings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        hideLoadingView()
        if (requestCode == 19) {
            var title = data?.getStringExtra("title")
                    ?: ""
            var result = data?.getStringExtra("result")
                    ?: ""

            var message = data?.getStringExtra("message")
                    ?: ""

            // Only the exact result "success" counts. secretDealsFlag is set here so that
            // setFlagForSkitCoinsAlert later turns it into reloadBalance.
            if (result == "success") {
                SkiddoStroage.setActivate("ACTIVE")
                SkiddoConstants.secretDealsFlag = true
                hideLoadingView()

                //firebase event
                logEventSecretDealsActivateBundles()

                //success dialog
                BaseActivity.successDialogueSecretDeals(title,
                        "cool! take me home",
                        message,
                        mContext) {

                    //update the secret deals pack if activate successfully
                    var position: Int? = null
                    // Finds the stored entry whose bundle_code and offer_chill_deal_code match the
                    // two parts of combination_bundleCode. With no break, the last match wins, and
                    // combination_bundleCode must contain "-".
                    SkiddoStroage.getSecretDealsModel().data!!.forEachIndexed { index, data ->
                        if (secretDealsListModel1.combination_bundleCode!!.split("-")[1] == data.offer_chill_deal_code ?: ""
                                && secretDealsListModel1.combination_bundleCode!!.split("-")[0] == data.bundle_code ?: ""

                        ) {
                            position = index
                        }

                    }
                    // The stored entry's limit is parsed as Int, with null counted as 0, lowered
                    // by one and written back as a string.
                    SkiddoStroage.getSecretDealsModel().data!![position!!].individual_opt_in_limit = "${(SkiddoStroage.getSecretDealsModel().data!![position!!].individual_opt_in_limit?.toInt() ?: 0) - 1}"

                    // The network model's entry gets the stored value read again minus one, and
                    // that model then replaces the stored model. For example, a stored "4" here
                    // sends "3".
                    secretDealsListApitoModelUsingNetwork.data!![position!!].individual_opt_in_limit = "${SkiddoStroage.getSecretDealsModel().data!![position!!].individual_opt_in_limit?.toInt()?.minus(1)}"
                    SkiddoStroage.setSecretDealsModel(secretDealsListApitoModelUsingNetwork)

                    // The card's own deal copies the limit from the stored entry after the
                    // replacement.
                    secretDealsListModel1.individual_opt_in_limit = SkiddoStroage.getSecretDealsModel().data!![position!!].individual_opt_in_limit?.toInt().toString()


                    //rating alert day count
                    RatingUtil.checkFirstInstallToSetDaysCount(activity)

                    // Runs after secretDealsFlag was set at the start of this success branch, so
                    // reloadBalance is set and the flag is cleared.
                    setFlagForSkitCoinsAlert()

                    // Leaves this screen by opening MainActivity on the data details page once the
                    // success dialog's block runs.
                    callDataDetailsFragment()

                }


            } else {

                // On failure, the web view's own title and message are shown, and the combination
                // fields are rebuilt for the next try.
                callFailureAlertDialogForRecharge(title, message)

                settingBundleTypeCodeOnFailure();
            }
        }


    }

    /**
     * Shows the spinner and calls the activate API for one bundle code and type. A true status
     * shows the success dialog and then updates the opt-in limit the same way as onActivityResult.
     * A false status or a thrown error clears secretDealsFlag and shows a failure dialog.
     */
    private fun callActiveSecretDeals(bundleCodeToBeUsed: String, bundleType: String) {

        showLoadingView();
        var callbackInterface = object : CallBackInterfaceForActivateSecretDeals {
            override fun success(result: SecretDealActiveResponseModel) {

                Log.e("optin_limit", secretDealsListModel1.individual_opt_in_limit.toString());
                // The success branch does not set secretDealsFlag itself, so
                // setFlagForSkitCoinsAlert below acts only if the flag was set earlier.
                if (result.status) {
                    hideLoadingView();

                    //firebase event
                    logEventSecretDealsActivateBundles()
                    //success dialog

                    BaseActivity.successDialogueSecretDeals(
                            result.title ?: "",
                            "cool! take me home",
                            result.message,
                            mContext
                    ) {


                        //update the secret deals pack if activate successfully...getting corresponding position
                        var position: Int? = null
                        // Same position search as in onActivityResult: the last entry matching
                        // both parts of combination_bundleCode wins.
                        SkiddoStroage.getSecretDealsModel().data!!.forEachIndexed { index, data ->
                            if (secretDealsListModel1.combination_bundleCode!!.split("-")[1] == data.offer_chill_deal_code ?: ""
                                    && secretDealsListModel1.combination_bundleCode!!.split("-")[0] == data.bundle_code ?: ""
                            ) {
                                position = index
                            }

                        }
                        SkiddoStroage.getSecretDealsModel().data!![position!!].individual_opt_in_limit = "${(SkiddoStroage.getSecretDealsModel().data!![position!!].individual_opt_in_limit?.toInt() ?: 0) - 1}"
                        Log.e("optin_limit_after_pase", "${SkiddoStroage.getSecretDealsModel().data!![position!!].individual_opt_in_limit?.toInt()?.minus(1)}")
                        secretDealsListApitoModelUsingNetwork.data!![position!!].individual_opt_in_limit = "${SkiddoStroage.getSecretDealsModel().data!![position!!].individual_opt_in_limit?.toInt()?.minus(1)}"
                        SkiddoStroage.setSecretDealsModel(secretDealsListApitoModelUsingNetwork)

                        secretDealsListModel1.individual_opt_in_limit = SkiddoStroage.getSecretDealsModel().data!![position!!].individual_opt_in_limit?.toInt().toString()


                        //rating alert day count
                        RatingUtil.checkFirstInstallToSetDaysCount(activity)
                        setFlagForSkitCoinsAlert()

                        callDataDetailsFragment();

                    }


                } else {

                    // The combination fields are rebuilt before the failure dialog, so a retry
                    // from this card uses the offer code again.
                    SkiddoConstants.secretDealsFlag = false
                    hideLoadingView();

                    settingBundleTypeCodeOnFailure();
                    BaseActivity.failwareDialogue(result.message, true, mContext) {

                    }

                }


            }

            override fun failure(t: Throwable) {

                SkiddoConstants.secretDealsFlag = false
                hideLoadingView();

                // The error is sorted by its toString text: an unknown host shows the connection
                // dialog and a socket time-out shows the server time-out text.
                if (t.toString().contains("java.net.UnknownHostException")) {
                    BaseActivity.internetConnectionDialog(mContext);
                } else if ((t.toString().contains("java.net.SocketTimeoutException"))) {

                    BaseActivity.failwareDialogue(getContext()?.resources?.getString(R.string.server_time_out), true, mContext) {
                    }

                } else if (secretDealsListModel1.combination_bundleType!!.split("-")[0] == "chill_deals") {
                    // Other errors pick their message from the first part of
                    // combination_bundleType.
                    BaseActivity.failwareDialogue(getString(R.string.due_to_technical_problems_unable_to_purchase), true, mContext) {

                    }
                } else {

                    BaseActivity.failwareDialogue(getString(R.string.facing_technical_issues), true, mContext) {

                    }
                }

            }
        }
        // The request carries the stored MSISDN next to the chosen code and type.
        var requestModel = ActiveSecretBundleRequestModel(
                bundle_code = bundleCodeToBeUsed,
                msisdn = SkiddoStroage.getMsisdn(),
                bundle_type = bundleType
        )

        // The activate call is skipped when the fragment has no activity, and then the spinner
        // shown above stays visible.
        activity?.let { secretDealsNetworkUtil.callActivateSecretDeals(it, callbackInterface, requestModel) }


    }

    /**
     * For example, bundle_type "data", bundle_code "B1" and offer_chill_deal_code "O2" give
     * combination_bundleType "data-offer_chill_deal" and combination_bundleCode "B1-O2". A null
     * or empty offer code leaves both as they are.
     */
    private fun settingBundleTypeCodeOnFailure() {

        //when there is offer chill deal code we call with chill deal code and bundle code and in failure we set it to secretDeals object so next time can use it.
        if (!secretDealsListModel1.offer_chill_deal_code.isNullOrEmpty()) {

            secretDealsListModel1.combination_bundleType = "" + secretDealsListModel1.bundle_type + "-offer_chill_deal"
            secretDealsListModel1.combination_bundleCode = "" + secretDealsListModel1.bundle_code + "-" + secretDealsListModel1.offer_chill_deal_code
        }
    }

    /**
     * A pending event name set by a promo path is logged once and then cleared. Otherwise the
     * default purchase event is logged with the MSISDN.
     */
    private fun logEventSecretDealsActivateBundles() {

        if (SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE == "") {
            FirebaseLogger(mContext).logEvent("purchase_secretdeal", "successfully purchased secret deal", SkiddoStroage.getMsisdn())
        } else {
            FirebaseLogger(mContext).logEvent(SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE, SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE)
            SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE = "";
        }


    }

    /**
     * A null bundle_type becomes an empty string for the recharge call.
     */
    private fun getBundleType(secretDealsListModel1: SecretDealsListModel): String {
        return secretDealsListModel1.bundle_type ?: ""


    }

    /**
     * Turns a pending secret deals flag into reloadBalance and clears it, so the switch happens
     * once per set flag.
     */
    private fun setFlagForSkitCoinsAlert() {

        if (SkiddoConstants.secretDealsFlag == true) {
            SkiddoConstants.reloadBalance = true
            SkiddoConstants.secretDealsFlag = false
        }
    }

    /**
     * Clears the stored email fragment value and sets isFirstlaunch and CHANGE_PASSWORD before
     * opening MainActivity with "data" set to "DataUtil".
     */
    private fun callDataDetailsFragment() {
        SkiddoStroage.setEmailFragment("")
        SkiddoConstants.isFirstlaunch = true
        SkiddoConstants.CHANGE_PASSWORD = true
        var intent = Intent(mContext, MainActivity::class.java);
        intent.putExtra("data", "DataUtil");
        startActivity(intent)
    }

    companion object {
        /**
         * Creates the card and fills its fields through setFragmentData. This must be used instead
         * of the bare constructor, or settingTheViewTextAndTag leaves the layout empty.
         */
        fun newInstance(position: Int, buyDataListModel: SecretDealsListModel, secretDealsListApitoModelUsingNetwork: SecretDealsGetBundlesResponseModel): SecretDealsItemFragmentWithSingleApi {


            var secretDealItemFragment = SecretDealsItemFragmentWithSingleApi();

            setFragmentData(secretDealItemFragment,
                    buyDataListModel, position, secretDealsListApitoModelUsingNetwork)
            return secretDealItemFragment;
        }


        fun setFragmentData(

                fragment: SecretDealsItemFragmentWithSingleApi,
                secretDealsListModel: SecretDealsListModel,
                position: Int,
                secretDealsListApitoModelUsingNetwork: SecretDealsGetBundlesResponseModel
        ) {


            // The values go straight into fields, not fragment arguments, so only this instance
            // holds them.
            fragment.secretDealsListModel1 = secretDealsListModel
            fragment.position1 = position;
            fragment.secretDealsListApitoModelUsingNetwork = secretDealsListApitoModelUsingNetwork
        }


    }

    /**
     * Keeps the attached context for dialogs and loggers; until attach, mContext is null and those
     * calls get null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }


    /**
     * Builds request headers from the stored access token, refresh token and MSISDN plus a fixed
     * app-version value.
     */
    private fun getHeadersForReloadAndRecharge(): HashMap<String, String> {

        var data: HashMap<String, String> = HashMap()
        data.put("access-token", SkiddoStroage.getAuth());
        data.put("refresh-token", SkiddoStroage.getRefreshToken());
        data.put("msisdn", SkiddoStroage.getMsisdn());
        data.put("app-version", "6.1.1")

        return data
    }

}
