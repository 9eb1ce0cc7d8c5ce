/*
 * Shows one secret-deal card and runs its purchase flow. The host hands in the deal model through
 * newInstance or setFragmentData; onCreateView binds the views, and onViewCreated fills them
 * through settingTheViewTextAndTag and wires the buttons. A "chill_deal" is paid through the
 * recharge API, which leads to a top-up web view launched for result, and a "success" result from
 * it activates the deal. Other deals are checked against BalanceUtil.strBalance, confirmed in a
 * dialog and then activated directly. Activation goes through SecretDealsNetworkUtil with a
 * callback that shows dialogs, updates the stored home opt-in count and reopens MainActivity.
 * State is shared with the rest of the app through SkiddoStroage and the static flags in
 * SkiddoConstants.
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.TopUpWebViewActivity
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForActivateSecretDeals
import com.priteza.interfaces.HasLoanCallBack
import com.priteza.model.ActiveSecretBundleRequestModel
import com.priteza.model.RechargeRequestModel
import com.priteza.model.RechargeRequestWithCampaignCodeModel
import com.priteza.model.RechargeResponseModel
import com.priteza.model.SecretDealActiveResponseModel
import com.priteza.model.SecretDealsGetBundlesResponseModel
import com.priteza.model.SecretDealsListModel
import com.priteza.network.RechargeAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage
import com.priteza.util.BalanceUtil
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.GsonUtil
import com.priteza.util.NavigationUtil
import com.priteza.util.TextViewMinimize
import com.priteza.util.ratingUtil.RatingUtil
import com.priteza.util.rechargeUtil.RechargeUtil
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class HomeSecretDealsItemFragment : Hilt_HomeSecretDealsItemFragment() {
    lateinit var segmented_variable_card_offerExpiryDate: FontFitTextView
    var root: View? = null
    lateinit var avi: AVLoadingIndicatorView
    lateinit var tittle: FontFitTextView
    lateinit var amount: FontFitTextView
    lateinit var currency: FontFitTextView
    lateinit var tv_cashback: FontFitTextView
    lateinit var discounted_amount: FontFitTextView
    lateinit var validityText: FontFitTextView
    lateinit var tv_auto_renewal_with_hyper_link: FontFitTextView
    lateinit var tv_autRenewal: FontFitTextView
    lateinit var vatInfo: FontFitTextView
    lateinit var purchageItem: AppCompatButton
    lateinit var purchageItemPromotoChilDeals: AppCompatButton
    lateinit var purchageItem_bottom: AppCompatButton
    lateinit var purchase_segmented_data: AppCompatButton
    /**
     * Assigned in onAttach and used as the context for dialogs, intents and the Firebase logger,
     * so it stays null until the fragment is attached.
     */
    private var mContext: Context? = null
    private val TAG: String = HomeSecretDealsItemFragment::class.java.getName()
    /**
     * The deal this card shows, assigned by setFragmentData. Every text, tag, click branch and
     * request body below reads it. A null model falls into the non-variable layout branch of
     * settingTheViewTextAndTag.
     */
    var secretDealsListModel1: SecretDealsListModel? = null
    private var secretDealsListApitoModelUsingNetwork1: SecretDealsGetBundlesResponseModel? = null
    private var position1: Int? = null
    lateinit var relativeLayoutOffer: RelativeLayout
    lateinit var specialOfferPager: CardView
    lateinit var tittle_segmented_variable_card: FontFitTextView
    lateinit var segmented_variable_card_offerDetails: FontFitTextView

    @Inject
    lateinit var secretDealsNetworkUtil: SecretDealsNetworkUtil

    @Inject
    lateinit var rechargeAPIRetrofitFactory: RechargeAPIRetrofitFactory

    @Inject
    lateinit var rechargeUtil: RechargeUtil

    /**
     * Written on each recharge request and read later by the has-loan dialog, which may appear
     * only after the asynchronous response arrives.
     */
    private lateinit var titleForAlert: String
    private var validityForAlert: String? = null
    private lateinit var priceForAlert: String
    lateinit var iv_strike_through: AppCompatImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container; the fragment framework adds
        // the returned view itself.
        val v = inflater.inflate(R.layout.home_secret_deals_item, container, false)

        // Every lateinit view is bound here, so any method that touches these fields must run only
        // after onCreateView.
        avi = v.findViewById(R.id.avi)
        relativeLayoutOffer = v.findViewById(R.id.relativeLayoutOffer)
        specialOfferPager = v.findViewById(R.id.specialOfferPager)
        purchageItem = v.findViewById(R.id.purchageItem)
        purchageItem_bottom = v.findViewById(R.id.purchageItem_bottom)
        purchase_segmented_data = v.findViewById(R.id.purchase_segmented_data)
        purchageItemPromotoChilDeals = v.findViewById(R.id.purchageItemPromotoChilDeals)
        tittle = v.findViewById(R.id.tittle)

        tittle_segmented_variable_card = v.findViewById(R.id.tittle_segmented_variable_card)
        segmented_variable_card_offerDetails =
            v.findViewById(R.id.segmented_variable_card_offerDetails)
        segmented_variable_card_offerExpiryDate =
            v.findViewById<FontFitTextView>(R.id.segmented_variable_card_offerExpiryDate)
        amount = v.findViewById(R.id.amount)
        tv_cashback = v.findViewById(R.id.tv_cashback)
        vatInfo = v.findViewById(R.id.vatInfo)
        tv_autRenewal = v.findViewById(R.id.tv_autRenewal)
        tv_auto_renewal_with_hyper_link = v.findViewById(R.id.tv_auto_renewal_with_hyper_link)
        currency = v.findViewById(R.id.currency)
        discounted_amount = v.findViewById(R.id.discounted_amount)
        validityText = v.findViewById(R.id.validityText)
        iv_strike_through = v.findViewById<AppCompatImageView>(R.id.iv_strike_through)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts and tags are filled first, from the same model that the chill-deal check and the
        // click handlers below read.
        settingTheViewTextAndTag()
        // With no context yet, the font is null; the next line then applies bold to the default
        // typeface.
        purchageItem.typeface = mContext?.let { ResourcesCompat.getFont(it, R.font.app_font_bold) }
        purchageItem.setTypeface(purchageItem.typeface, Typeface.BOLD)
        // A chill deal relabels the button to "buy online" and gives the title a 12sdp bottom
        // padding. Every other type sets the padding back to zero.
        if (checkTypeForTheChillDeal()) {
            purchageItem.text = "buy online"
            tittle!!.setPadding(0, 0, 0, resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._12sdp))
        } else {
            tittle!!.setPadding(0, 0, 0, 0)
        }
        // A missing btn_txt leaves the segmented-card button with an empty label.
        purchase_segmented_data.setText(secretDealsListModel1?.btn_txt ?: "")
        purchase_segmented_data.setOnClickListener {
            NavigationUtil.methodForLinkAndDeeplinkRedirection(
                requireActivity(),
                secretDealsListModel1?.btn_deeplink ?: "",
                secretDealsListModel1?.link ?: ""
            )
            // After navigating, the link is stored as the flexiplan campaign id and the flexiplan
            // deep-link flag is set to true in SkiddoStroage.
            SkiddoStroage.setFlexiplan_campain_id(secretDealsListModel1?.link ?: "")
            SkiddoStroage.setFlexiplan_deep_link(true)
        }


        purchageItem.setOnClickListener {
            // There are two purchase paths. A chill deal is paid online through the recharge API
            // and the top-up web view. Any other deal is paid from the current balance after a
            // confirmation dialog.
            if (checkTypeForTheChillDeal() && secretDealsListModel1 != null) {
                val price: Boolean =
                    secretDealsListModel1?.actual_price == secretDealsListModel1?.display_price
                // The fourth argument fills the title parameter, so the has-loan dialog shows the
                // deal's volume as its title.
                callNetworkForRechargeApiFromBuyDataPack(
                    secretDealsListModel1?.actual_price ?: "",
                    SkiddoStroage.getMsisdn(),
                    secretDealsListModel1?.bundle_code ?: "",
                    secretDealsListModel1?.volume ?: "",
                    secretDealsListModel1?.validity ?: "",
                    secretDealsListModel1?.cashback_campaigncode ?: ""
                )
            } else {
                val purchasBudg = secretDealsListModel1?.actual_price?.toDouble()
                // The comparison is strict. For example, a price of 50 with a balance of 50 shows
                // the not-enough-balance dialog, while a balance of 50.5 opens the confirmation.
                if (purchasBudg!! < BalanceUtil.strBalance.toDouble()) {
                    // The button tag holds the bundle_code that settingTheViewTextAndTag stored on
                    // it. It is turned into a string here and used as the code to activate.
                    callAreYouSureAlert("" + purchageItem.tag, secretDealsListModel1?.bundle_type ?: "")
                } else {
                    BaseActivity.failwareDialogue(
                        "You don’t have enough balance to buy this pack. Please reload first and try again.",
                        false,
                        requireActivity()
                    )
                }
            }
            // The event is logged on every click, whichever branch ran and whether or not a
            // purchase followed.
            logEventSecretDealsActivateBundles(
                secretDealsListModel1?.bundle_code ?: ""
            )
        }
        // The amount, currency and discounted-price texts are shrunk only while an activity is
        // attached.
        activity?.let {
            TextViewMinimize.setTextSizeToThirteenSdp(
                amount,
                currency,
                discounted_amount,
                it
            )
        }
    }

    /**
     * Returns true only when a model is present and its bundle_type is exactly "chill_deal". A
     * null bundle_type counts as "" and gives false.
     */
    private fun checkTypeForTheChillDeal(): Boolean {
        var check: Boolean = false
        if (secretDealsListModel1 != null) {
            if ((secretDealsListModel1?.bundle_type ?: "") == "chill_deal") {
                check = true
            } else {
                check = false
            }
        } else {
            check = false
        }
        return check
    }

    private fun callAreYouSureAlert(bundleCode: String = "", bundleType: String) {
        // The message is built as prefix + " " + title + " pack? " + suffix. When the fragment has
        // no context, both resource parts become "".
        val descriptionMsg = (context?.resources?.getString(R.string.data_buy_prefix)
            ?: "") + " " + tittle.text + " pack? " + (context?.resources?.getString(R.string.data_buy_suffix)
            ?: "")
        // The dialog shows actual_price. Its confirm callback activates the deal only if the model
        // is still set, using the code and type passed in.
        BaseActivity.buyPromoDelas(
            secretDealsListModel1?.actual_price ?: "",
            "",
            "buy secret deal?",
            requireContext().resources?.getString(R.string.trust_you),
            descriptionMsg,
            mContext
        ) {
            if (secretDealsNullCheck()) callActiveSecretDeals(bundleCode, bundleType)
        }
    }

    /**
     * Chooses between two layouts by card_type. A "variable_card" shows the segmented offer card;
     * every other value shows the regular price card with its tags.
     */
    private fun settingTheViewTextAndTag() {
        Log.d(TAG, "settingTheViewTextAndTag: " + secretDealsListModel1)
        // Kotlin's String?.equals returns false for a null receiver here, so a missing model or
        // card_type takes the regular-card branch.
        if (secretDealsListModel1?.card_type.equals("variable_card")) {
            relativeLayoutOffer!!.visibility = View.GONE
            specialOfferPager!!.visibility = View.VISIBLE
            tittle_segmented_variable_card!!.setText(secretDealsListModel1?.title ?: "")
            segmented_variable_card_offerDetails!!.setText(secretDealsListModel1?.content ?: "")
            // A missing show_expiry_date counts as "0", which makes the expiry line INVISIBLE, so
            // it still keeps its space in the layout.
            if ((secretDealsListModel1?.show_expiry_date ?: "0").equals("1")) {
                segmented_variable_card_offerExpiryDate!!.visibility = View.VISIBLE
                // A dynamic card expires card_retention_days after the stored activation date; if
                // that helper returns null, "0" is formatted instead. A non-dynamic card uses its
                // fixed end_date_time.
                if (secretDealsListModel1?.is_dynamic.equals("1")) {
                    segmented_variable_card_offerExpiryDate!!.setText(
                        Html.fromHtml(
                            resources.getString(
                                R.string.offer_expires_on,
                                secretDealsNetworkUtil.getEndDateFormatedVariableCard(
                                    secretDealsNetworkUtil.getActivationDayPlusRetentionDay(
                                        SkiddoStroage.getActivationDate(),
                                        Integer.parseInt(
                                            secretDealsListModel1?.card_retention_days
                                        ),
                                    ) ?: "0"
                                )
                            )
                        )
                    )
                } else {
                    segmented_variable_card_offerExpiryDate!!.setText(
                        Html.fromHtml(
                            resources.getString(
                                R.string.offer_expires_on,
                                secretDealsNetworkUtil.getEndDateFormatedVariableCard(
                                    secretDealsListModel1?.end_date_time ?: ""
                                )
                            )
                        )
                    )
                }
            } else {
                segmented_variable_card_offerExpiryDate!!.visibility = View.INVISIBLE
            }
        } else {
            // Regular card: the offer layout is shown and the segmented card is removed from the
            // layout.
            relativeLayoutOffer!!.visibility = View.VISIBLE
            specialOfferPager!!.visibility = View.GONE
            setCashBackForBiscuitAndOtherTypes()
            setVatTaxAndAutoRenewal()
            tittle.text = secretDealsListModel1?.title ?: ""
            if (secretDealsListModel1?.card_type.equals("variable_card")) tittle.tag =
                (secretDealsListModel1?.card_type ?: "bundle")
            else
                tittle.tag = (secretDealsListModel1?.bundle_type ?: "")
            amount.text = "${secretDealsListModel1?.volume} for "
            currency.text = "${secretDealsListModel1?.display_price} tk "
            // Elvis binds tighter than ==, so both prices are compared with null treated as "".
            // For example, display 100 and actual 80 strike through "100 tk" and show "80 tk";
            // actual_price is the amount charged.
            if (secretDealsListModel1?.actual_price
                    ?: "" == secretDealsListModel1?.display_price ?: ""
            ) {
                discounted_amount.visibility = View.GONE
                iv_strike_through.visibility = View.GONE
            } else {
                currency.setPaintFlags(currency.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                discounted_amount.text = "${secretDealsListModel1?.actual_price} tk"
                discounted_amount.visibility = View.VISIBLE
            }

            // "day" already matches "days". So "7 days" becomes "7 days validity", while a bare
            // "7" becomes "7 days validity" through the suffix added in the else branch.
            if (secretDealsListModel1?.validity?.contains("days") == true || secretDealsListModel1?.validity?.contains(
                    "day"
                ) == true
            ) validityText.text =
                "${secretDealsListModel1?.validity} validity" else validityText.text =
                "${secretDealsListModel1?.validity} days validity"

            // The three purchase buttons carry the bundle code as their tag; purchageItem's tag is
            // read back in its click handler.
            purchageItem.tag = secretDealsListModel1?.bundle_code
            purchageItem_bottom.tag = secretDealsListModel1?.bundle_code
            purchageItemPromotoChilDeals.tag = secretDealsListModel1?.bundle_code
        }
    }

    private fun setCashBackForBiscuitAndOtherTypes() {
        // Only an exact empty string hides the cashback line. A null cashback_text compares
        // unequal, so the view stays visible.
        if (secretDealsListModel1?.cashback_text.equals("")) {
            tv_cashback?.visibility = View.GONE
        } else {
            tv_cashback?.visibility = View.VISIBLE;
            tv_cashback?.setText(secretDealsListModel1?.cashback_text)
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
        // no FAQ URL is stored, and the hyperlink view is shown when one is; both views get their
        // text either way.
        if (secretDealsListModel1?.autorenewal_text == "") {
            tv_autRenewal.visibility = View.GONE
            tv_auto_renewal_with_hyper_link.visibility = View.GONE
        } else {
            if (SkiddoStroage.getFaqForAutoRenewal().equals("")) {
                tv_autRenewal.visibility = View.VISIBLE
            } else {
                tv_auto_renewal_with_hyper_link.visibility = View.VISIBLE
            }
            tv_autRenewal.text = secretDealsListModel1?.autorenewal_text

            // The renewal text is inserted into the auto_renewal_string resource and rendered as
            // HTML.
            tv_auto_renewal_with_hyper_link.text = Html.fromHtml(
                activity?.resources?.getString(
                    R.string.auto_renewal_string,
                    secretDealsListModel1?.autorenewal_text
                )
            )

            // The link opens MainActivity with "data"="FAQ" and the stored URL.
            // SkiddoConstants.pushData and go_faq are set before the launch.
            if (!SkiddoStroage.getFaqForAutoRenewal().equals("")) {
                tv_auto_renewal_with_hyper_link.setOnClickListener { v: View? ->
                    val mIntent = Intent(getActivity(), MainActivity::class.java)
                    SkiddoConstants.pushData = true
                    val mBundle = Bundle()
                    SkiddoConstants.go_faq = 1
                    mBundle.putString("data", "FAQ")
                    mBundle.putString(
                        "url",
                        SkiddoStroage.getFaqForAutoRenewal()
                    )
                    mIntent.putExtras(mBundle)
                    // When the fragment is detached at click time, nothing is launched.
                    if (getActivity() != null) getActivity()!!.startActivity(mIntent)
                }
            }
        }
    }

    private fun secretDealsNullCheck(): Boolean {
        return secretDealsListModel1 != null
    }

    /**
     * Starts a paid recharge for a deal. It shows a loading dialog and remembers the title,
     * validity and price for later dialogs. It then posts a request with the campaign code only
     * when one is given. A successful response leads to the top-up web view, possibly through the
     * has-loan dialog first.
     */
    fun callNetworkForRechargeApiFromBuyDataPack(
        amount: String,
        phone: String,
        bundleCode: String,
        title: String,
        validity: String,
        campaignCode: String = "",
    ) {
        // The dialog is kept in a var because the has-loan path replaces it. Each callback
        // dismisses whichever dialog the variable holds at that moment.
        var alertDialog: AlertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
        titleForAlert = title
        validityForAlert = validity
        priceForAlert = amount
        // An empty campaignCode selects the plain request model; any other value selects the model
        // that carries the code. Both send "secret_deal" as the source.
        val callRecharge = if (campaignCode.equals("")) {
            RechargeRequestModel(
                amount,
                phone,
                bundleCode,
                "secret_deal"
            )
        } else {
            RechargeRequestWithCampaignCodeModel(
                amount,
                phone,
                bundleCode,
                campaignCode,
                "secret_deal"
            )
        }

        this.rechargeAPIRetrofitFactory.apiService
            .getRechargeApi(
                this.getHeadersForReloadAndRecharge(),
                callRecharge
            )
            .enqueue(object : Callback<RechargeResponseModel> {
                // A transport failure dismisses the loading dialog and shows the server time-out
                // message.
                override fun onFailure(call: Call<RechargeResponseModel>, t: Throwable) {
                    hideLoadingView(alertDialog)
                    val failwareDialogMsg = getString(R.string.server_time_out)
                    callFailureAlertDialog(failwareDialogMsg)
                }

                override fun onResponse(
                    call: Call<RechargeResponseModel>,
                    response: Response<RechargeResponseModel>
                ) {
                    hideLoadingView(alertDialog)
                    val localResponse: RechargeResponseModel? = response.body()
                    // A null body counts as status "0" and falls back to the server time-out text.
                    // A status other than "0" or "1" only dismisses the loading dialog.
                    if (localResponse?.status ?: "0" == "0") {
                        val failwareDialogMsg = localResponse?.message ?: getString(
                            R.string.server_time_out
                        )
                        callFailureAlertDialog(failwareDialogMsg)
                    } else if (localResponse?.status ?: "0" == "1") {
                        // When has_loan is 1, the top-up value becomes total_recharge_amount and
                        // the loan dialog is shown. Its callback shows a fresh loading dialog for
                        // 2000 ms, then opens the top-up web view.
                        if ((localResponse?.has_loan ?: 0) == 1) {
                            SkiddoConstants.topUpValue =
                                (localResponse?.total_recharge_amount ?: "0").toString()
                            BaseActivity.methodForHasLoanEmergency(
                                requireActivity(),
                                HasLoanCallBack {
                                    alertDialog =
                                        BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
                                    Handler().postDelayed(Runnable {
                                        hideLoadingView(alertDialog)
                                        startActivityForResultFromThisToTopUpWebview(localResponse)
                                    }, 2000L)
                                },
                                localResponse, titleForAlert, SkiddoConstants.topUpValue, "TK " + priceForAlert
                            );
                        } else {
                            // Without a loan, the top-up value is the deal price itself.
                            SkiddoConstants.topUpValue = amount
                            startActivityForResultFromThisToTopUpWebview(localResponse);
                        }
                    }
                }
            })
    }


    /**
     * Sets the return flag before launching. It passes the top-up URL ("" when missing) and
     * SkiddoConstants.topUpValue, and the result comes back to onActivityResult under
     * SECRET_DEALS_TOPUP_WEB_VIEW_REQUEST_ID.
     */
    private fun startActivityForResultFromThisToTopUpWebview(localResponse: RechargeResponseModel?) {
        val recharge = Intent(mContext, TopUpWebViewActivity::class.java)
        SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity = true
        recharge.putExtra("url", localResponse?.topup_url ?: "")
        recharge.putExtra("amount", SkiddoConstants.topUpValue)
        startActivityForResult(
            recharge,
            SECRET_DEALS_TOPUP_WEB_VIEW_REQUEST_ID
        )
    }

    /**
     * Shows a dismissible failure dialog whose completion callback does nothing.
     */
    private fun callFailureAlertDialog(failwareDialogMsg: String) {
        BaseActivity.failwareDialogue(failwareDialogMsg, true, activity
        ) {}
    }

    private fun hideLoadingView() {
        if (activity != null) {
            requireActivity().runOnUiThread(Runnable {

                if (avi != null) {
                    avi!!.hide()
                    avi!!.visibility = View.GONE
                }
            })
        }
    }

    /**
     * The dialog is dismissed only while it is still showing, so calling this more than once has
     * no further effect.
     */
    private fun hideLoadingView(alertDialog: AlertDialog) {
        if (alertDialog.isShowing) alertDialog.dismiss()
    }

    private fun showLoadingView() {
        if (activity != null) {
            requireActivity().runOnUiThread(Runnable {
                if (avi != null) {
                    avi!!.visibility = View.VISIBLE
                    avi!!.show()
                }
            })
        }
    }

    /**
     * MainActivity's loading indicator is hidden for every result, even one with another request
     * code. A top-up that returns "success" raises secretDealsFlag and activates the deal. Any
     * other OK result shows the stored popup message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (requireActivity() as MainActivity).hideLoadingActivity()
        if (requestCode == SECRET_DEALS_TOPUP_WEB_VIEW_REQUEST_ID) {
            if (resultCode == Activity.RESULT_OK) {
                val resultStatus = data?.getStringExtra("result") ?: "";
                if (resultStatus == "success") {
                    (requireActivity() as MainActivity).showLoadingAcitivity()
                    SkiddoConstants.secretDealsFlag = true;
                    callActiveSecretDeals(
                        secretDealsListModel1?.bundle_code!!,
                        secretDealsListModel1?.bundle_type!!
                    );
                } else {
                    val failwareDialogMsg = SkiddoStroage.getPopupMsg(context);
                    callFailureAlertDialog(failwareDialogMsg);
                    settingBundleTypeCodeOnFailure();
                }
            }
            if (resultCode == Activity.RESULT_CANCELED) {

                settingBundleTypeCodeOnFailure();

            }
        }
    }

    /**
     * Shows MainActivity's loading indicator, builds the activation callback, and sends the
     * activation request for the given code and type through SecretDealsNetworkUtil.
     */
    private fun callActiveSecretDeals(bundleCodeToBeUsed: String, bundleType: String) {
        (requireActivity() as MainActivity).showLoadingAcitivity()
        val `object`: CallBackInterfaceForActivateSecretDeals =
            object : CallBackInterfaceForActivateSecretDeals {
                override fun success(
                    result: SecretDealActiveResponseModel
                ) {
                    Log.e("optin_limit","${secretDealsListModel1?.individual_opt_in_limit}")
                    // A true status means the deal was activated. The follow-up work runs only
                    // when the success dialog's button is pressed.
                    if (result.status!!) {
                        (requireActivity() as MainActivity).hideLoadingActivity()
                        BaseActivity.successDialogueSecretDeals(
                            result.title ?: "",
                            "cool! take me back",
                            result.message,
                            requireActivity()
                        ) {
                            // Update home deals opt in

                            try {

                                // The loop keeps the last entry whose bundle_code matches. With no
                                // match, the index stays null and the !! below throws into the
                                // catch, which skips the count update.
                                var indexForHomeSecredDeals: Int? = null
                                for (i in SkiddoStroage.getHomeApiResponse()
                                    .widgets!!.get(SkiddoStroage.getHomeSecretDealsIndex())
                                    .secret_deals_data!!.withIndex()) {
                                    if (secretDealsListModel1?.bundle_code!! == (i.value.bundle_code ?: "")) indexForHomeSecredDeals =
                                        i.index
                                }
                                // The stored opt-in count for the matched bundle goes down by one,
                                // for example from 3 to 2.
                                SkiddoStroage.setOptHomeSecretDeals(
                                    SkiddoStroage.getHomeApiResponse()
                                        .widgets!!.get(SkiddoStroage.getHomeSecretDealsIndex())
                                        .secret_deals_data!![indexForHomeSecredDeals!!]
                                        .bundle_code,
                                    SkiddoStroage.getOptHomeSecretDeals(
                                        SkiddoStroage.getHomeApiResponse()
                                            .widgets!!.get(SkiddoStroage.getHomeSecretDealsIndex())
                                            .secret_deals_data!![indexForHomeSecredDeals].bundle_code
                                    ) - 1
                                )
                                // The model's limit is refreshed from the stored home response.
                                // parseInt followed by string concatenation normalises the value,
                                // so "03" becomes "3"; a non-numeric value throws into the catch.
                                secretDealsListModel1?.apply {
                                    individual_opt_in_limit = "" + Integer.parseInt(
                                        SkiddoStroage.getHomeApiResponse()
                                            .widgets!!.get(SkiddoStroage.getHomeSecretDealsIndex())
                                            .secret_deals_data?.get(indexForHomeSecredDeals)?.individual_opt_in_limit!!
                                    )
                                }
                            } catch (e: Exception) {
                                // Any exception in the count update is only logged, and the three
                                // steps after the try still run.
                                Log.d("HomeSecretDealsItem", e.message ?: "")
                            }
                            // After a success, the rating day count is checked, a pending balance
                            // reload is flagged, and MainActivity is reopened.
                            RatingUtil.checkFirstInstallToSetDaysCount(activity);
                            setFlagForSkitCoinsAlert()
                            callDataDetailsFragment();
                        }
                    } // end result status if
                    else {
                        // A false status clears secretDealsFlag, hides the loading indicator and
                        // shows the server's message.
                        SkiddoConstants.secretDealsFlag = false;
                        (requireActivity() as MainActivity).hideLoadingActivity()
                        settingBundleTypeCodeOnFailure()
                        Log.e("test", GsonUtil.toJson(secretDealsListModel1))
                        if (result.status!!) {
                            BaseActivity.failwareDialogue(
                                result.message,
                                true,
                                mContext
                            ) { }
                        }else{
                            BaseActivity.failwareDialogue(
                                result.message,
                                true,
                                mContext
                            ) { }
                        }
                    }

                }

                // Errors are sorted by the text of the throwable. Neither network case matches, so
                // the message depends on whether bundle_type is "chill_deal" (a null one is not).
                override fun failure(t: Throwable) {
                    // Any failure clears secretDealsFlag and hides the loading indicator before
                    // one error dialog is chosen.
                    SkiddoConstants.secretDealsFlag = false
                    (requireActivity() as MainActivity).hideLoadingActivity()
                    if (t.toString().contains("java.net.UnknownHostException")) {
                        BaseActivity.internetConnectionDialog(
                            mContext
                        )

                    } else if (t.toString().contains("java.net.SocketTimeoutException")) {
                        BaseActivity.failwareDialogue(
                            requireActivity().resources?.getString(R.string.server_time_out),
                            true,
                            mContext
                        ) { }
                    } else {
                        if (checkTypeForTheChillDeal())
                            BaseActivity.failwareDialogue(
                                getString(R.string.due_to_technical_problems_unable_to_purchase),
                                true,
                                mContext
                            ) { }
                        else
                            BaseActivity.failwareDialogue(
                                getString(R.string.facing_technical_issues),
                                true,
                                mContext
                            ) { }
                    }
                }

            }
        // The request uses the given code and type together with the stored MSISDN.
        val secretDealsActivateBundleRequestModel = ActiveSecretBundleRequestModel(
            bundleCodeToBeUsed,
            SkiddoStroage.getMsisdn(),
            bundleType
        )
        // The request is sent only while an activity is attached.
        activity?.let {
            secretDealsNetworkUtil.callActivateSecretDeals(
                it,
                `object`,
                secretDealsActivateBundleRequestModel
            )
        }
    }

    private fun settingBundleTypeCodeOnFailure() {

    }


    /**
     * The event name and its value are the same string, for example "home_secretdeals_" followed
     * by the bundle code.
     */
    private fun logEventSecretDealsActivateBundles(bundleCode: String) {
        val firebaseLogger = FirebaseLogger(mContext);
        firebaseLogger.logEvent(
            "home_secretdeals_" + bundleCode,
            "home_secretdeals_" + bundleCode
        );
    }

    /**
     * A missing bundle_type is returned as "".
     */
    private fun getBundleType(buyDataListModel: SecretDealsListModel): String {
        return buyDataListModel.bundle_type ?: "";
    }

    /**
     * The flag is consumed once. Within this class it becomes true only in onActivityResult's
     * success branch, so a deal bought through top-up raises reloadBalance here.
     */
    private fun setFlagForSkitCoinsAlert() {
        if (SkiddoConstants.secretDealsFlag) {
            SkiddoConstants.reloadBalance = true;
            SkiddoConstants.secretDealsFlag = false;
        }
    }

    /**
     * Clears the stored email fragment and sets the first-launch and password flags. It then opens
     * MainActivity with "data"="DataUtil".
     */
    private fun callDataDetailsFragment() {
        SkiddoStroage.setEmailFragment("");
        SkiddoConstants.isFirstlaunch = true;
        SkiddoConstants.CHANGE_PASSWORD = true;
        val intent = Intent(mContext, MainActivity::class.java);
        intent.putExtra("data", "DataUtil");
        startActivity(intent);
    }

    /**
     * The headers carry the stored access token, refresh token and MSISDN, plus a fixed
     * app-version value.
     */
    private fun getHeadersForReloadAndRecharge(): java.util.HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["access-token"] = SkiddoStroage.getAuth()
        headers["refresh-token"]= SkiddoStroage.getRefreshToken()
        headers["msisdn"]= SkiddoStroage.getMsisdn()
        headers["app-version"]="6.1.1"
        return headers
    }

    /**
     * Keeps the attach context for the dialogs, intents and logger used throughout this class.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context);
        this.mContext = context;
    }

    companion object {

        /**
         * The same request code is used when launching the top-up web view and when checking the
         * result in onActivityResult.
         */
        private const val SECRET_DEALS_TOPUP_WEB_VIEW_REQUEST_ID = 19
        /**
         * Creates the fragment and stores the deal and position directly in its fields, not in an
         * arguments Bundle.
         */
        fun newInstance(
            position: Int,
            buyDataListModel: SecretDealsListModel
        ): HomeSecretDealsItemFragment {
            val fragment = HomeSecretDealsItemFragment()
            setFragmentData(fragment, buyDataListModel, position)
            return fragment
        }

        /**
         * This must run before onViewCreated, because settingTheViewTextAndTag reads the model at
         * that point.
         */
        fun setFragmentData(
            fragment: HomeSecretDealsItemFragment,
            secretDealsListModel: SecretDealsListModel,
            position: Int
        ) {
            fragment.secretDealsListModel1 = secretDealsListModel
            fragment.position1 = position
        }
    }
}
