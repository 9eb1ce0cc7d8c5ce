/*
 * Renders one secret-deal offer and runs its purchase. The caller supplies the deal through
 * newInstance or setFragmentData before the view is created. onViewCreated fills either a
 * variable-card layout or a priced offer layout, then wires three buy buttons. A balance purchase
 * goes through confirmation dialogs to callActiveSecretDeals. An online purchase posts a recharge
 * request, opens TopUpWebViewActivity with request code 19, and activates the bundle in
 * onActivityResult once the result is "success". secretDealsListModel1 carries state between these
 * steps: its combination_bundleCode and combination_bundleType hold two parts joined by "-".
 * Static flags in SkiddoConstants and SkiddoStroage carry state to other screens.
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
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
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

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class SecretDealsItemFragment : Hilt_SecretDealsItemFragment() {

    /**
     * All view references below are assigned in onCreateView; reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var relativeLayoutOffer: RelativeLayout
    lateinit var tittle: FontFitTextView
    lateinit var promo_to_chill_tittle: FontFitTextView
    lateinit var amount: FontFitTextView
    lateinit var currency: FontFitTextView
    lateinit var amount_biscuit: FontFitTextView
    lateinit var discounted_amount: FontFitTextView
    lateinit var discounted_amount_biscuit: FontFitTextView
    lateinit var currency_biscuit: FontFitTextView
    lateinit var validityText: FontFitTextView
    lateinit var purchageItem: AppCompatButton
    lateinit var purchageItem_bottom: AppCompatButton
    lateinit var purchageItemPromotoChilDeals: AppCompatButton
    lateinit var tv_end_date: FontFitTextView
    lateinit var direct_textview: FontFitTextView
    lateinit var variableCardLayout: RelativeLayout
    lateinit var segmented_variable_card_offerExpiryDate: AppCompatTextView
    lateinit var purchase_segmented_data: AppCompatButton
    lateinit var tittle_segmented_variable_card: FontFitTextView
    lateinit var segmented_variable_card_offerDetails: FontFitTextView
    lateinit var iv_strike_through: AppCompatImageView
    lateinit var iv_strike_through_biscuit: AppCompatImageView
    lateinit var biscuit_title: FontFitTextView
    lateinit var vatInfo: FontFitTextView
    lateinit var tv_autRenewal: FontFitTextView
    lateinit var tv_auto_renewal_with_hyper_link: FontFitTextView
    lateinit var tv_cashback: FontFitTextView
    lateinit var tv_cashback_biscuit: FontFitTextView

    /**
     * Inline loader shown while the activation request runs and hidden when it finishes; the
     * recharge request uses a separate loader dialog.
     */
    lateinit var avi: AVLoadingIndicatorView

    /**
     * The deal shown by this page. setFragmentData assigns it, the promo dialog callbacks replace
     * it, and settingBundleTypeCodeOnFailure rewrites its combination fields. Code and type are
     * stored as "first-second" and split on "-" wherever a bundle is bought.
     */
    lateinit var secretDealsListModel1: SecretDealsListModel
    /**
     * Full deal list from the network; after a successful activation it is written back to storage
     * with one entry's opt-in limit lowered.
     */
    private lateinit var secretDealsListApitoModelUsingNetwork1: SecretDealsGetBundlesResponseModel
    private var position1: Int? = null
    private var checkForDiscountorNotField: Boolean? = null
    private var counterFlagForCallingActiveorCommitApi: Int = 0
    /**
     * Set in onAttach and never cleared; it is null only before attach, which is why most uses go
     * through ?. .
     */
    private var mContext: Context? = null
    private val TAG = SecretDealsItemFragment::class.java.name
    /**
     * These three are filled by callNetworkForRechargeApiFromBuyDataPack and read by the has-loan
     * dialog, so they hold the values of the latest recharge attempt.
     */
    private lateinit var priceForAlert: String
    private lateinit var validityForAlert: String
    private lateinit var titleForAlert: String
    private var tempVariable: String? = null

    @Inject
    lateinit var secretDealsNetworkUtil: SecretDealsNetworkUtil

    @Inject
    lateinit var rechargeUtil: RechargeUtil

    @Inject
    lateinit var rechargeAPIRetrofitFactory: RechargeAPIRetrofitFactory

    /**
     * Only inflates and caches views; all text, visibility and listeners are set later in
     * onViewCreated, after every lateinit view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate the layout for fragment
        val view = inflater.inflate(R.layout.secret_deals_item, container, false)
        relativeLayoutOffer = view.findViewById(R.id.relativeLayoutOffer);
        variableCardLayout = view.findViewById(R.id.segmented_variable_card);
        avi = view.findViewById(R.id.avi);
        purchageItem = view.findViewById(R.id.purchageItem)
        purchase_segmented_data = view.findViewById(R.id.purchase_segmented_data)
        tittle_segmented_variable_card = view.findViewById(R.id.tittle_segmented_variable_card)
        segmented_variable_card_offerDetails =
            view.findViewById(R.id.segmented_variable_card_offerDetails)
        purchageItem_bottom = view.findViewById(R.id.purchageItem_bottom)
        purchageItemPromotoChilDeals = view.findViewById(R.id.purchageItemPromotoChilDeals)
        tv_end_date = view.findViewById(R.id.tv_end_date)
        direct_textview = view.findViewById(R.id.direct_textview)
        tittle = view.findViewById(R.id.tittle);
        promo_to_chill_tittle = view.findViewById(R.id.promo_to_chill_tittle);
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
        segmented_variable_card_offerExpiryDate =
            view.findViewById(R.id.segmented_variable_card_offerExpiryDate)
        iv_strike_through = view.findViewById(R.id.iv_strike_through);
        iv_strike_through_biscuit = view.findViewById(R.id.iv_strike_through_biscuit);
        biscuit_title = view.findViewById(R.id.biscuit_title);

        return view
    }

    companion object {
        /**
         * The data is stored in plain fields, not in the arguments bundle. A fragment the system
         * recreates therefore starts with no deal, and secretDealsNullCheck then leaves its views
         * unfilled and its buttons inactive.
         */
        fun newInstance(
            position: Int,
            buyDataListModel: SecretDealsListModel,
            secretDealsListApitoModelUsingNetwork: SecretDealsGetBundlesResponseModel
        ): SecretDealsItemFragment {
            val secretDealsItemFragment = SecretDealsItemFragment()
            SecretDealsItemFragment.setFragmentData(
                secretDealsItemFragment,
                buyDataListModel,
                position,
                secretDealsListApitoModelUsingNetwork
            )

            return secretDealsItemFragment
        }

        /**
         * Can also be called on an existing instance, but only data set before onViewCreated
         * reaches the views, since the views are filled once there.
         */
        fun setFragmentData(
            fragment: SecretDealsItemFragment,
            secretDealsListModel: SecretDealsListModel,
            position: Int,
            secretDealsListApitoModelUsingNetwork: SecretDealsGetBundlesResponseModel
        ) {

            fragment.secretDealsListModel1 = secretDealsListModel
            fragment.position1 = position
            fragment.secretDealsListApitoModelUsingNetwork1 =
                secretDealsListApitoModelUsingNetwork
        }
    }

    /**
     * Views are filled first so the button tags and texts exist before the click listeners read
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setTextViewFromModel
        settingTheViewTextAndTag()
        // The font is null when the fragment is not attached. The BOLD style is then applied on
        // top of whatever typeface results.
        val typeFace: Typeface? = mContext?.let { ResourcesCompat.getFont(it, R.font.app_font_bold) }
        purchageItem.typeface = typeFace
        purchageItem.setTypeface(purchageItem.typeface, Typeface.BOLD);

        // A plain chill deal, with no offer part, is bought online, so the button is relabelled
        // and the title gets bottom padding; other deals clear the padding.
        if (checkTypeForTheChillDeal()) {
            purchageItem.text = "buy online"
            tittle.setPadding(
                0, 0, 0,
                resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._12sdp)
            )

        } else {
            tittle.setPadding(0, 0, 0, 0)
        }
        //click
        purchageItem.setOnClickListener {
            // A chill deal goes straight to an online recharge. Any other deal is paid from
            // balance after a check and a confirmation dialog.
            FirebaseLogger(mContext).logEvent(
                "click_secretdeal",
                "clicked on buy now secret deals item"
            )
            if (checkTypeForTheChillDeal()) {
                if (secretDealsListModel1.actual_price == (secretDealsListModel1.display_price)) {
                    // Only the first code segment is sent: "B1-O1" and "B1-" both give "B1", and a
                    // code with no "-" is sent whole. A null combination_bundleCode throws at !!.
                    callNetworkForRechargeApiFromBuyDataPack(
                        secretDealsListModel1.actual_price ?: "",
                        SkiddoStroage.getMsisdn(),
                        secretDealsListModel1.combination_bundleCode!!.split("-")[0],
                        secretDealsListModel1.volume ?: "",
                        secretDealsListModel1.validity ?: "",
                        secretDealsListModel1.cashback_campaigncode ?: "",
                    )
                } else {
                    callNetworkForRechargeApiFromBuyDataPack(
                        secretDealsListModel1.actual_price ?: "",
                        SkiddoStroage.getMsisdn(),
                        secretDealsListModel1.combination_bundleCode!!.split("-")[0],
                        secretDealsListModel1.volume ?: "",
                        secretDealsListModel1.validity ?: "",
                        secretDealsListModel1.cashback_campaigncode ?: "",
                    )
                }
            } else if (secretDealsNullCheck()) {
                // This comparison is strict. With actual_price "50" and a balance of "50", the
                // "not enough balance" dialog is shown. A non-numeric string in either value
                // throws NumberFormatException.
                if (secretDealsListModel1.actual_price!!
                        .toDouble() < BalanceUtil.strBalance.toDouble()
                ) {
                    // The tag is bundle_code set in settingTheViewTextAndTag. When no tag was set,
                    // "" + null yields the text "null".
                    callAreYouSureAlert(
                        "" + purchageItem.getTag(),
                        secretDealsListModel1.bundle_type!!
                    );
                } else {
                    BaseActivity.failwareDialogue(
                        "You don’t have enough balance to buy this pack. Please reload first and try again.",
                        false,
                        requireActivity()
                    )
                }
            }

        }
        // Takes the same balance path as the main button but has no chill-deal branch, and it
        // returns early when no deal is set.
        purchageItem_bottom.setOnClickListener {
            if (!secretDealsNullCheck()) return@setOnClickListener
            FirebaseLogger(mContext).logEvent(
                "click_secretdeal",
                "clicked on buy now secret deals item"
            )
            if (secretDealsListModel1.actual_price!!
                    .toDouble() < BalanceUtil.strBalance.toDouble()
            ) {
                callAreYouSureAlert(
                    "" + purchageItem_bottom.getTag(),
                    secretDealsListModel1.bundle_type!!
                );
            } else {
                BaseActivity.failwareDialogue(
                    "You don’t have enough  balance  to buy this pack. Please reload first and try again.",
                    false,
                    requireActivity()
                )
            }
        }

        // Opens the two-choice promo dialog; the purchase itself happens in that dialog's
        // callback.
        purchageItemPromotoChilDeals.setOnClickListener {
            if (!secretDealsNullCheck()) return@setOnClickListener
            FirebaseLogger(mContext).logEvent(
                "click_specialoffer_secret",
                "click_specialoffer_secret"
            )
            val tag = purchageItemPromotoChilDeals.getTag()
            callPromoToChillDealAlert(tag)
        }
        activity?.let {
            // Text sizes are adjusted after the texts are set in settingTheViewTextAndTag; this
            // block and the next do the same for the plain and the biscuit views.
            TextViewMinimize.setTextSizeToThirteenSdp(
                amount,
                currency,
                discounted_amount,
                it
            )
        }
        activity?.let {
            TextViewMinimize.setTextSizeToThirteenSdp(
                amount_biscuit,
                currency_biscuit,
                discounted_amount_biscuit,
                it
            )
        }
    }

    /**
     * Returns true when the type's first segment is "chill_deal" and its second is not
     * "offer_chill_deal". "chill_deal-" splits to ["chill_deal", ""] and gives true;
     * "chill_deal-offer_chill_deal" gives false. A type with no "-" makes index 1 throw
     * IndexOutOfBoundsException.
     */
    private fun checkTypeForTheChillDeal(): Boolean {
        if (secretDealsNullCheck()) {
            if (secretDealsListModel1.combination_bundleType!!
                    .split("-")[0] == "chill_deal" && secretDealsListModel1.combination_bundleType!!
                    .split("-")[1] != "offer_chill_deal"
            ) {
                return true
            }
        }
        return false
    }

    private fun callAreYouSureAlert(
        bundleCode: String = "",
        bundleType: String
    ) {
        // Builds prefix + " " + title + " pack? " + suffix; each missing resource becomes "" when
        // the fragment is detached.
        val message = (context?.resources?.getString(R.string.data_buy_prefix)
            ?: "") + " " + tittle.text + " pack? " + (context?.resources?.getString(R.string.data_buy_suffix)
            ?: "")
        BaseActivity.buyPromoDelas(
            secretDealsListModel1.actual_price ?: "",
            "",
            "buy secret deal?",
            context?.resources?.getString(R.string.trust_you),
            message, mContext
        ) {
            // The deal is checked again because the confirm callback runs later, after the dialog
            // is answered.
            if (secretDealsNullCheck()) {
                callActiveSecretDeals(bundleCode, bundleType)
            }
        }
    }

    /**
     * The dialog reports the chosen button as a string. "reload and buy" recharges online for the
     * offer part, "only buy" pays the main part from balance, and any other value is logged as
     * going back.
     */
    private fun callPromoToChillDealAlert(tag: Any) {
        Log.d(TAG, "callPromoToChillDealAlert: Called")
        BaseActivity.alertForPromoToChillDealsSecretDeals(
            secretDealsListModel1,
            mContext,
        ) { methodName, secretDealsListModel ->
            if (methodName == "reload and buy") {//reload and buy button clicked
                FirebaseLogger(mContext).logEvent(
                    "getdiscount_specialoffer_secret",
                    "getdiscount_specialoffer_secret"
                )

                // The model handed back by the dialog replaces the current deal, so everything
                // after this point uses the dialog's copy.
                secretDealsListModel1 = secretDealsListModel
                // This static event name is logged by logEventSecretDealsActivateBundles after a
                // successful activation and then cleared.
                SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE =
                    "buysuccess_chill_specialoffer_secret"

                // Buys the second code segment, with the offer-specific price, volume, validity
                // and campaign code.
                callNetworkForRechargeApiFromBuyDataPack(
                    secretDealsListModel1.offer_chill_deal_price ?: "",
                    SkiddoStroage.getMsisdn(),
                    secretDealsListModel1.combination_bundleCode!!.split("-")[1],
                    secretDealsListModel1.offer_chill_deal_volume ?: "",
                    secretDealsListModel1.offer_chill_deal_validity ?: "",
                    secretDealsListModel1.offer_cashback_campaigncode ?: "",
                )
            } else if (methodName == "only buy") {
                FirebaseLogger(mContext).logEvent(
                    "nodiscount_specialoffer_secret",
                    "nodiscount_specialoffer_secret"
                )
                secretDealsListModel1 = secretDealsListModel
                // Same strict balance comparison as the main button, but against the price of the
                // model the dialog returned.
                if (secretDealsListModel.actual_price!!
                        .toDouble() < BalanceUtil.strBalance.toDouble()
                ) {
                    // Concatenates the amount text, price and "tk" with no separators; "1GB for"
                    // and "30" give "1GB for30tk".
                    val message1 = (amount.text).toString() + secretDealsListModel1.actual_price + "tk"
                    BaseActivity.secretDealsAreYouSureAlert(
                        secretDealsListModel1, message1, mContext,
                    ) { combinationBundleCode, secretDealsListModel ->
                        secretDealsListModel1 = secretDealsListModel!!
                        SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE =
                            "buysuccess_normal_specialoffer_secret"

                        // Activates the first segments of code and type, which are the main
                        // bundle, not the offer part.
                        callActiveSecretDeals(
                            secretDealsListModel1.combination_bundleCode!!.split("-")[0],
                            secretDealsListModel1.combination_bundleType!!.split("-")[0]
                        )
                    }
                } else {
                    BaseActivity.failwareDialogue(
                        "You don’t have enough balance to buy this pack. Please reload first and try again.",
                        false,
                        requireActivity()
                    )
                }
            } else {
                FirebaseLogger(mContext).logEvent(
                    "goback_specialoffer_secret",
                    "goback_specialoffer_secret"
                )
            }
        }
    }


    /**
     * Uses the variable-card layout when card_type is "variable_card" and the offer layout
     * otherwise. tittle's tag records either card_type or combination_bundleType.
     */
    private fun settingTheViewTextAndTag() {
        if (secretDealsNullCheck()) {
            Log.d(
                TAG,
                "settingTheViewTextAndTag: " + secretDealsListModel1
            )
            biscuit_title.setText(secretDealsListModel1.title)
            setCashBackForBiscuitAndOtherTypes()
            setVatTaxAndAutoRenewal()
            //set Title
            tittle.setText(secretDealsListModel1.title);
            promo_to_chill_tittle.setText(secretDealsListModel1.title);

            if (secretDealsListModel1.card_type == "variable_card") {
                tittle.setTag(secretDealsListModel1.card_type)
                relativeLayoutOffer.visibility = View.GONE;
                variableCardLayout.visibility = View.VISIBLE;
                tittle_segmented_variable_card.setText(secretDealsListModel1.title);
                segmented_variable_card_offerDetails.setText(secretDealsListModel1.content);
                // Only the exact value "1" shows the expiry line; anything else, null included,
                // leaves it INVISIBLE, which keeps its space in the layout.
                if (secretDealsListModel1.show_expiry_date.equals("1")) {
                    segmented_variable_card_offerExpiryDate.visibility = View.VISIBLE
                    if (secretDealsListModel1.is_dynamic.equals("1")) {
                        // A dynamic card expires a set number of days after the stored activation
                        // date. A null or non-numeric card_retention_days throws here, and "0" is
                        // passed when the helper returns null.
                        val activationDay = SkiddoStroage.getActivationDate()
                        val activationDayPlusRetentionDay =
                            secretDealsNetworkUtil.getActivationDayPlusRetentionDay(
                                activationDay, secretDealsListModel1.card_retention_days!!.toInt()
                            )
                        segmented_variable_card_offerExpiryDate.text =
                            Html.fromHtml(
                                resources.getString(
                                    R.string.offer_expires_on,
                                    secretDealsNetworkUtil.getEndDateFormatedVariableCard(
                                        activationDayPlusRetentionDay
                                            ?: "0"
                                    )
                                )
                            )
                    } else {
                        // A non-dynamic card shows its fixed end_date_time, formatted by the same
                        // helper.
                        segmented_variable_card_offerExpiryDate.text =
                            Html.fromHtml(
                                resources.getString(
                                    R.string.offer_expires_on,
                                    secretDealsNetworkUtil
                                        .getEndDateFormatedVariableCard(
                                            secretDealsListModel1.end_date_time ?: ""
                                        )
                                )
                            )
                    }
                } else {
                    segmented_variable_card_offerExpiryDate.visibility = View.INVISIBLE
                }
                purchase_segmented_data.setText(secretDealsListModel1.btn_txt)
                // Opens the deeplink or link and also stores the link as the flexiplan campaign
                // id, together with a flag marking that this came from a deep link.
                purchase_segmented_data.setOnClickListener {
                    val deeplink = secretDealsListModel1.btn_deeplink ?: ""
                    val link = secretDealsListModel1.link ?: ""
                    NavigationUtil.methodForLinkAndDeeplinkRedirection(
                        requireActivity(),
                        deeplink,
                        link
                    )
                    SkiddoStroage.setFlexiplan_campain_id(secretDealsListModel1.link ?: "")
                    SkiddoStroage.setFlexiplan_deep_link(true)
                }
            } else {
                relativeLayoutOffer.visibility = View.VISIBLE;
                variableCardLayout.visibility = View.GONE;
                tittle.setTag(secretDealsListModel1.combination_bundleType)
                //for end date
                if (secretDealsListModel1.combination_bundleType!!.contains("offer_chill_deal")) {
                    tv_end_date.visibility = View.GONE
                } else {
                    tv_end_date.visibility = View.VISIBLE

                    tv_end_date.text = context?.resources?.getString(
                        R.string.valid_until_date,
                        secretDealsNetworkUtil.getEndDateFormated(secretDealsListModel1.end_date_time ?: "")
                    ) ?: ""
                }
                // An empty or null description leaves whatever text the layout already holds.
                if (!secretDealsListModel1.bundle_description.isNullOrEmpty()) {
                    direct_textview.text = secretDealsListModel1.bundle_description
                }
                //Setting for Normal Offer
                amount.setText(secretDealsListModel1.volume + " for")
                amount_biscuit.setText(secretDealsListModel1.volume + " for ")

                // The biscuit amount and currency are filled but always hidden here.
                amount_biscuit.isVisible = false

                currency.setText(secretDealsListModel1.display_price + " tk ")
                currency_biscuit.setText(secretDealsListModel1.display_price + " tk ")

                currency_biscuit.isVisible = false



                // When display_price differs from actual_price, the display price is struck
                // through and actual_price is shown as the discounted amount. For example, display
                // "100" and actual "80" show "100 tk" struck through and "80 tk".
                if (secretDealsListModel1.display_price == secretDealsListModel1.actual_price) {

                    discounted_amount.isVisible = false
                    discounted_amount_biscuit.isVisible = false

                    iv_strike_through.isVisible = false
                    iv_strike_through_biscuit.isVisible = false

                } else {

                    currency.setPaintFlags(currency.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)

                    discounted_amount.isVisible = true
                    discounted_amount_biscuit.isVisible = true

                    // The strike-through images stay hidden in both branches; the strike comes
                    // from the paint flag on currency.
                    iv_strike_through.isVisible = false
                    iv_strike_through_biscuit.isVisible = false

                    discounted_amount.text =
                        secretDealsListModel1.actual_price + " tk"
                    discounted_amount_biscuit.text =
                        secretDealsListModel1.actual_price + " tk"

                }
                //setting for validity
                if (secretDealsListModel1.validity?.contains("days") == true || secretDealsListModel1.validity?.contains(
                        "day"
                    ) == true
                ) {
                    // "day" also matches "days", so "7 days" shows "for 7 days since activation",
                    // and a bare "7" gets " days" appended with the same result.
                    validityText.text =
                        "for " + secretDealsListModel1.validity + " since activation"
                } else {
                    validityText.text =
                        "for " + secretDealsListModel1.validity + " days since activation"
                }

                // These tags are what the click listeners read back as the bundle code to buy.
                purchageItem.setTag(secretDealsListModel1.bundle_code)
                purchageItem_bottom.setTag(secretDealsListModel1.bundle_code)
                purchageItemPromotoChilDeals.setTag(secretDealsListModel1.combination_bundleCode)


            }
        }
    }

    /**
     * Only an exact empty string hides the cashback views. A null cashback_text does not equal "",
     * so it shows the views with empty text.
     */
    private fun setCashBackForBiscuitAndOtherTypes() {
        if (secretDealsListModel1.cashback_text == "") {
            tv_cashback_biscuit.visibility = View.GONE
            tv_cashback.visibility = View.GONE
        } else {
            tv_cashback_biscuit.visibility = View.VISIBLE
            tv_cashback.visibility = View.VISIBLE
            tv_cashback_biscuit.text = secretDealsListModel1.cashback_text
            tv_cashback.text = secretDealsListModel1.cashback_text
        }
    }

    private fun setVatTaxAndAutoRenewal() {
        // Same rule for VAT and for auto-renewal text: only "" hides the views.
        if (secretDealsListModel1.vat_text == "") {
            vatInfo.visibility = View.GONE
        } else {
            vatInfo.visibility = View.VISIBLE
            vatInfo.text = secretDealsListModel1.vat_text
        }
        if (secretDealsListModel1.autorenewal_text == "") {
            tv_autRenewal.visibility = View.GONE
            tv_auto_renewal_with_hyper_link.visibility = View.GONE
        } else {

            // Without an FAQ URL the plain text is shown; with one, the hyperlinked version is
            // shown instead. Both texts are filled either way.
            if (SkiddoStroage.getFaqForAutoRenewal().equals("")) {
                tv_autRenewal.visibility = View.VISIBLE
            } else {
                tv_auto_renewal_with_hyper_link.visibility = View.VISIBLE
            }

            tv_autRenewal.text = secretDealsListModel1.autorenewal_text

            tv_auto_renewal_with_hyper_link.text =
                Html.fromHtml(
                    activity?.resources?.getString(
                        R.string.auto_renewal_string,
                        secretDealsListModel1.autorenewal_text
                    )
                )


            // The click opens MainActivity with extras data "FAQ" and url set to the stored FAQ
            // address. It first sets the static flags pushData and go_faq.
            if (!SkiddoStroage.getFaqForAutoRenewal().equals("")) {
                tv_auto_renewal_with_hyper_link.setOnClickListener {
                    val startMainActivity = Intent(activity, MainActivity::class.java)

                    SkiddoConstants.pushData = true
                    val bundle = Bundle()
                    SkiddoConstants.go_faq = 1
                    bundle.putString("data", "FAQ")
                    bundle.putString("url", SkiddoStroage.getFaqForAutoRenewal())
                    startMainActivity.putExtras(bundle)
                    activity?.startActivity(startMainActivity)
                }
            }
        }
    }

    /**
     * Only tells whether a deal was ever assigned; it does not check any of the deal's fields for
     * null.
     */
    private fun secretDealsNullCheck(): Boolean {
        return ::secretDealsListModel1.isInitialized
    }

    //Online Recharge
    /**
     * @param amount            is refereing to the amount of the bundle
     * @param phone             is the msisdn of the user
     * @param bundleCode        is the bundle code required to identify the bundle
     * @param title             is the title of the bundle
     * @param validity          is the validity of the bundle
     * @param campaignCode      is the campaign code of the bundle
     */
    fun callNetworkForRechargeApiFromBuyDataPack(
        amount: String,
        phone: String,
        bundleCode: String,
        title: String,
        validity: String,
        campaignCode: String = "",
    ) {
        // The loader dialog opens before the request and is dismissed in both callbacks. Callers
        // pass the volume as title, and that value with validity and price is kept for the
        // has-loan dialog.
        var loaderAlert = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
        titleForAlert = title
        validityForAlert = validity
        priceForAlert = amount
        // An empty campaign code selects the plain request model; otherwise the campaign code is
        // sent too. Both tag the source as "secret_deal".
        val request = if (campaignCode == "") {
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
        // Retrofit runs the call asynchronously and delivers the callbacks on the Android main
        // thread, so the dialogs below can be shown directly.
        rechargeAPIRetrofitFactory.apiService
            .getRechargeApi(getHeadersForReloadAndRecharge(), request)
            .enqueue(object : Callback<RechargeResponseModel> {
                override fun onFailure(call: Call<RechargeResponseModel>, t: Throwable) {
                    hideLoadingView(loaderAlert)
                    val message = getString(R.string.server_time_out)
                    callFailureAlertDialog(message)
                }

                override fun onResponse(
                    call: Call<RechargeResponseModel>,
                    response: Response<RechargeResponseModel>
                ) {
                    hideLoadingView(loaderAlert)
                    var localResponse = response.body()
                    // A missing body is treated as status "0". Statuses other than "0" and "1"
                    // only dismiss the loader and show nothing.
                    val status = localResponse?.status ?: "0"
                    if (status == "0") {
                        callFailureAlertDialog(localResponse?.message ?: getString(R.string.server_time_out))
                    } else if (status == "1") {
                        /**
                         * if the user has loan
                         */
                        if (localResponse?.has_loan ?: 0 == 1) {
                            // With a loan, the top-up amount is the server's total_recharge_amount
                            // instead of the pack price. That value goes to the loan dialog and
                            // later to the webview.
                            SkiddoConstants.topUpValue =
                                (localResponse?.total_recharge_amount ?: "0").toString()
                            BaseActivity.methodForHasLoanEmergency(requireActivity(),
                                HasLoanCallBack {
                                    loaderAlert =
                                        BaseActivity.buyDataPackFromReloadAlertNew(
                                            requireActivity()
                                        )
                                    // After the loan dialog's callback, a fresh loader shows for
                                    // 2000 ms before the webview opens. The variable is reassigned
                                    // so this later dismiss closes the new dialog.
                                    Handler().postDelayed({
                                        hideLoadingView(loaderAlert)
                                        startActivityForResultFromThisToTopUpWebview(
                                            localResponse
                                        )
                                    }, 2000)
                                }, localResponse, titleForAlert,
                                SkiddoConstants.topUpValue, "TK " + priceForAlert
                            )
                        } else {
                            /**
                             * if the user has no loan
                             */
                            SkiddoConstants.topUpValue = amount
                            // Without a loan, the pack price itself is the top-up amount.
                            startActivityForResultFromThisToTopUpWebview(localResponse)
                        }
                    }
                }
            })
    }

    private fun startActivityForResultFromThisToTopUpWebview(localResponse: RechargeResponseModel?) {
        val intent = Intent(mContext, TopUpWebViewActivity::class.java)
        // The static flag is set before launching, so other screens can tell the webview was
        // opened from secret deals. Request code 19 is the one onActivityResult checks.
        SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity = true
        intent.putExtra("url", localResponse?.topup_url ?: "")
        intent.putExtra("amount", SkiddoConstants.topUpValue)
        startActivityForResult(intent, 19)
    }

    private fun callFailureAlertDialog(message: String) {
        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.alert_top_up_failure, null)
        dialogBuilder.setView(dialogView)

        val failMessage = dialogView.findViewById<View>(R.id.failMessage) as AppCompatTextView
        val crossBtn = dialogView.findViewById<View>(R.id.crossBtn) as ImageButton
        val dashboard = dialogView.findViewById<View>(R.id.dashboard) as AppCompatButton
        // Any server message containing "GP number" is replaced by the top_up_invalid_number
        // resource; other messages are shown unchanged.
        if (message.contains("GP number")) {
            failMessage.text = mContext?.resources?.getString(R.string.top_up_invalid_number) ?: ""
        } else {
            failMessage.text = message
        }


        val alert = dialogBuilder.create()
        alert.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alert.setCanceledOnTouchOutside(false)
        alert.show()

        // The window attributes are changed after show(). A dimAmount of 0 together with
        // FLAG_DIM_BEHIND leaves the background undimmed; a null window makes lp!! throw.
        val lp: WindowManager.LayoutParams? =
            alert.window?.attributes
        lp!!.dimAmount = 0.0f
        alert.window?.attributes = lp
        alert.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Both the cross and the dashboard button only dismiss the dialog.
        crossBtn.setOnClickListener {
            alert.dismiss()
        }

        dashboard.setOnClickListener {
            alert.dismiss()
        }
    }

    /**
     * Hides the inline activation loader on the UI thread; it does nothing when the fragment is
     * detached.
     */
    private fun hideLoadingView() {
        activity?.runOnUiThread {
            if (avi != null) {
                avi.hide();
                avi.visibility = View.GONE
            }
        }
    }

    /**
     * Dismisses only a dialog that is still showing, so calling it more than once is harmless.
     */
    private fun hideLoadingView(loaderAlert: AlertDialog) {
        if (loaderAlert.isShowing) {
            loaderAlert.dismiss()
        }
    }

    private fun showLoadingView() {
        activity?.runOnUiThread {
            if (avi != null) {
                avi.visibility = View.VISIBLE
                avi.show();
            }
        }
    }

    /**
     * The inline loader is hidden for every result before request code 19 is examined.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideLoadingView()
        /**
         * Operation mechanism for handling the topup webview response
         */
        if (requestCode == 19) {
            // response id successful
            if (resultCode == Activity.RESULT_OK) {
                val status: String = data?.getStringExtra("result") ?: ""
                if (status == "success") {
                    showLoadingView()
                    // Marks that this activation follows an online top-up.
                    // setFlagForSkitCoinsAlert turns it into reloadBalance after success, and the
                    // failure paths reset it.
                    SkiddoConstants.secretDealsFlag = true
                    // An empty second segment means no offer part. "B1-" activates "B1" with the
                    // first type, "B1-O1" activates "O1" with the second type, and a code with no
                    // "-" throws IndexOutOfBoundsException.
                    if (secretDealsListModel1.combination_bundleCode!!
                            .split("-")[1] == ""
                    ) {
                        callActiveSecretDeals(
                            secretDealsListModel1.combination_bundleCode!!.split("-")[0],
                            secretDealsListModel1.combination_bundleType!!.split("-")[0]
                        )
                    } else {
                        callActiveSecretDeals(
                            secretDealsListModel1.combination_bundleCode!!.split("-")[1],
                            secretDealsListModel1.combination_bundleType!!.split("-")[1]
                        )
                    }
                } else {//if transaction was incomplete (failure to recharge) or error occurred during recharge
                    // A result other than "success" shows the popup text from storage. The
                    // combination fields are then rebuilt so the offer part can be bought again.
                    val message = SkiddoStroage.getPopupMsg(context);
                    callFailureAlertDialog(message)
                    settingBundleTypeCodeOnFailure()
                }
            }

            //handle the process if recharge webview is closed
            if (resultCode == Activity.RESULT_CANCELED) {
                // A closed webview only rebuilds the combination fields and shows no dialog.
                settingBundleTypeCodeOnFailure()
            }
        }

    }

    /**
     * Shows the loader, builds the callback and sends the request only while the fragment is
     * attached to an activity.
     */
    private fun callActiveSecretDeals(
        bundleCodeToBeUsed: String,
        bundleType: String
    ) {
        showLoadingView()
        var callBack = object : CallBackInterfaceForActivateSecretDeals {

            override fun success(result: SecretDealActiveResponseModel) {
                Log.e("optin_limit", secretDealsListModel1.individual_opt_in_limit.toString())

                // On success, the purchase is logged and a dialog is shown. Its button lowers this
                // deal's opt-in limit in storage and navigates home.
                if (result.status) {
                    hideLoadingView()
                    logEventSecretDealsActivateBundles()
                    val message = result.title
                    BaseActivity.successDialogueSecretDeals(
                        message ?: "",
                        "cool! take me home",
                        result.message,
                        mContext
                    ) {
                        // Finds the stored entry whose bundle_code and offer_chill_deal_code equal
                        // the two code segments; null codes compare as "". The last match wins,
                        // and no match makes indexOfSecretDeals!! throw.
                        var indexOfSecretDeals: Int? = null
                        SkiddoStroage.getSecretDealsModel().data!!.forEachIndexed { index, item ->
                            if (secretDealsListModel1.combination_bundleCode!!.split("-")[1] ==
                                item.offer_chill_deal_code ?: ""
                                &&
                                secretDealsListModel1.combination_bundleCode!!.split("-")[0] ==
                                item.bundle_code ?: ""
                            ) {
                                indexOfSecretDeals = index
                            }
                        }
                        // Rewrites the stored limit as one less than its value: "3" becomes "2",
                        // and a null limit becomes "-1". A non-numeric limit throws
                        // NumberFormatException.
                        SkiddoStroage.getSecretDealsModel().data!!.get(indexOfSecretDeals!!).individual_opt_in_limit =
                            "" + ((SkiddoStroage.getSecretDealsModel().data!![indexOfSecretDeals!!].individual_opt_in_limit?.toInt()
                                ?: 0) - 1)
                        Log.e(
                            "optin_limit_after_pase",
                            "" + (SkiddoStroage.getSecretDealsModel().data!![indexOfSecretDeals!!].individual_opt_in_limit?.let {
                                it.toInt() - 1
                            })
                        )
                        // Uses the same index in the network list, so both lists must hold the
                        // deals in the same order. The updated network list then replaces the
                        // stored model.
                        secretDealsListApitoModelUsingNetwork1.data!![indexOfSecretDeals!!].individual_opt_in_limit =
                            "" + (SkiddoStroage.getSecretDealsModel().data!![indexOfSecretDeals!!].individual_opt_in_limit?.let {
                                it.toInt() - 1
                            })
                        SkiddoStroage.setSecretDealsModel(
                            secretDealsListApitoModelUsingNetwork1
                        )
                        // The shown deal takes its limit from the stored model after that
                        // replacement.
                        secretDealsListModel1.individual_opt_in_limit =
                            "" + (SkiddoStroage.getSecretDealsModel().data!![indexOfSecretDeals!!].individual_opt_in_limit?.toInt())

                        // After the limit update come the rating day count, the reload flag and
                        // navigation to the home screen, in that order.
                        RatingUtil.checkFirstInstallToSetDaysCount(
                            activity
                        )
                        setFlagForSkitCoinsAlert()
                        callDataDetailsFragment()
                    }
                } else {
                    // A false status resets the top-up flag, hides the loader and restores the
                    // combination fields before showing the server's message.
                    SkiddoConstants.secretDealsFlag = false
                    hideLoadingView()
                    settingBundleTypeCodeOnFailure()
                    Log.e("test", GsonUtil.toJson(secretDealsListModel1))

                    if (result.status) {
                        BaseActivity.failwareDialogue(
                            result.message,
                            true,
                            mContext
                        ) {}
                    } else {
                        BaseActivity.failwareDialogue(
                            result.message,
                            true,
                            mContext
                        ) {}
                    }
                }
            }

            // The error kind is found by searching the exception's text for the class name.
            // Unknown host shows the connection dialog, socket timeout shows the timeout text, and
            // any other error picks its message by whether the deal is a chill deal.
            override fun failure(t: Throwable) {
                SkiddoConstants.secretDealsFlag = false
                hideLoadingView()
                if (t.toString().contains("java.net.UnknownHostException")) {
                    BaseActivity.internetConnectionDialog(
                        mContext
                    )
                } else if (t.toString().contains("java.net.SocketTimeoutException")) {
                    BaseActivity.failwareDialogue(
                        requireActivity().resources?.getString(R.string.server_time_out),
                        true,
                        mContext
                    ) {}
                } else {
                    //this checking is for alert dialog message to be shown on fail
                    if (secretDealsListModel1.combination_bundleType!!.split("-")[0] == "chill_deal") {
                        BaseActivity.failwareDialogue(
                            getString(R.string.due_to_technical_problems_unable_to_purchase),
                            true,
                            mContext
                        ) {}
                    } else {
                        BaseActivity.failwareDialogue(
                            getString(R.string.facing_technical_issues),
                            true,
                            mContext
                        ) {}
                    }
                }
            }
        }

        // The request carries the chosen code, the stored msisdn and the type that matches that
        // code.
        val requestModel = ActiveSecretBundleRequestModel(
            bundleCodeToBeUsed,
            SkiddoStroage.getMsisdn(),
            bundleType
        )
        activity?.let {
            secretDealsNetworkUtil.callActivateSecretDeals(
                it,
                callBack,
                requestModel
            )
        }
    }

    /**
     * Rebuilds "bundle_type-offer_chill_deal" and "bundle_code-offer code" from the deal's own
     * fields. For example, "B1" and "O1" give "B1-O1". When the offer code is empty or null, the
     * fields are left as they were.
     */
    private fun settingBundleTypeCodeOnFailure() {
        if (!secretDealsListModel1.offer_chill_deal_code.isNullOrEmpty()) {//offer_chill_deal bundle is there
            secretDealsListModel1.combination_bundleType =
                secretDealsListModel1.bundle_type + "-offer_chill_deal"
            secretDealsListModel1.combination_bundleCode =
                secretDealsListModel1.bundle_code + "-" + secretDealsListModel1.offer_chill_deal_code
        }
    }

    private fun logEventSecretDealsActivateBundles() {
        // An empty event name logs the generic purchase event with the msisdn. Otherwise the
        // custom name is logged and cleared, so the next purchase falls back to the generic event.
        if (SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE == "") {
            FirebaseLogger(mContext).logEvent(
                "purchase_secretdeal",
                "successfully purchased secret deal",
                SkiddoStroage.getMsisdn()
            )
        } else {
            FirebaseLogger(mContext).logEvent(
                SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE,
                SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE
            )
            SkiddoConstants.LOG_EVENT_SECRET_DEAL_PURCHASE = ""
        }
    }

    private fun getBundleType(secretDealsListModel1: SecretDealsListModel): String {
        return secretDealsListModel1.bundle_type ?: ""
    }

    /**
     * The flag is consumed once: a top-up purchase sets reloadBalance and clears secretDealsFlag;
     * a balance purchase leaves both untouched.
     */
    private fun setFlagForSkitCoinsAlert() {
        if (SkiddoConstants.secretDealsFlag) {
            SkiddoConstants.reloadBalance = true
            SkiddoConstants.secretDealsFlag = false
        }
    }

    /** call when secret deals success to take me home
     * callBack
     */

    private fun callDataDetailsFragment() {
        // Resets the stored email fragment and sets two static flags before starting MainActivity
        // with data "DataUtil".
        SkiddoStroage.setEmailFragment("")
        SkiddoConstants.isFirstlaunch = true
        SkiddoConstants.CHANGE_PASSWORD = true
        val i = Intent(mContext, MainActivity::class.java)
        i.putExtra("data", "DataUtil");
        startActivity(i)
    }

    /**
     * Tokens and msisdn are read from storage at call time. The app version is the fixed string
     * shown.
     */
    private fun getHeadersForReloadAndRecharge(): HashMap<String, String> {
        var headers = HashMap<String, String>()
        headers.put("access-token", SkiddoStroage.getAuth())
        headers.put("refresh-token", SkiddoStroage.getRefreshToken())
        headers.put("msisdn", SkiddoStroage.getMsisdn())
        headers.put("app-version", "6.1.1")
        return headers
    }

    /**
     * Keeps the attaching context for dialogs and logging; it is the only place mContext is
     * assigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }
}
