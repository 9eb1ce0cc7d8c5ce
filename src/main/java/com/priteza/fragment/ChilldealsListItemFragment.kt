/*
 * Shows one deal as a card and runs its purchase. A deal of type "mixer" fills the data mixer
 * card, whose button forwards to a MainActivity deep link. Any other deal fills the offer card,
 * whose buy button posts a recharge request. A successful recharge opens TopUpWebViewActivity for
 * request 18, and a "success" result then triggers the active-bundle call, which retries at most
 * twice before showing an error. newInstance must supply the deal before the view is built,
 * onAttach must run before view setup, and the recharge call stores the bundle code, price and
 * validity that activation later reads.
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
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.TopUpWebViewActivity
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.DealsScreenSlidingCallback
import com.priteza.interfaces.DealsScreenSlidingCallbackBoolean
import com.priteza.interfaces.HasLoanCallBack
import com.priteza.model.ActiveBundleRequestModel
import com.priteza.model.ActiveBundleResponseModel
import com.priteza.model.ChillDealsListModel
import com.priteza.model.OnLineReloadAPIModel
import com.priteza.model.OnlineReloadBundle
import com.priteza.model.RechargeRequestModel
import com.priteza.model.RechargeRequestWithCampaignCodeModel
import com.priteza.model.RechargeResponseModel
import com.priteza.network.ActiveAPIRetrofitFactory
import com.priteza.network.RechargeAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.TextViewMinimize
import com.priteza.util.dmutil.DMUtilClass
import com.priteza.util.ratingUtil.RatingUtil
import com.priteza.util.rechargeUtil.RechargeUtil
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fields are filled by setFragmentData rather than an arguments Bundle, so an instance created
 * another way leaves chillDealsListModel1 uninitialized, and the card setup and buy click then do
 * nothing.
 */
@AndroidEntryPoint
class ChilldealsListItemFragment : Hilt_ChilldealsListItemFragment() {
    /**
     * The view fields below are bound in onCreateView and must not be read before it has run.
     */
    lateinit var amount: FontFitTextView
    lateinit var btn_purchaseItem_dm: AppCompatButton
    lateinit var purchageItem: AppCompatButton
    lateinit var validityText: AppCompatTextView
    lateinit var tv_auto_renewal: AppCompatTextView
    lateinit var tv_auto_renewal_with_hyper_link: AppCompatTextView
    lateinit var vatInfo: AppCompatTextView
    lateinit var discounted_amount: FontFitTextView
    lateinit var iv_strike_through: AppCompatImageView
    lateinit var tittle: FontFitTextView
    lateinit var currency: FontFitTextView
    lateinit var direct_textview: FontFitTextView
    lateinit var avi: AVLoadingIndicatorView
    lateinit var avi_dm: AVLoadingIndicatorView
    lateinit var mainActivity: MainActivity
    /**
     * The deal shown by this card; it is set only through setFragmentData and is checked with
     * nullCheckerforBuyDataListModel before the card or a purchase uses it.
     */
    lateinit var chillDealsListModel1: ChillDealsListModel
    /**
     * Index of this deal inside onlineReloadAPIModelField.online_reload_bundles. newInstance
     * replaces the -1 default, and the opt-in limit update after activation indexes the list with
     * it.
     */
    var positionField = -1
    /**
     * Set in onAttach to the hosting activity and used for fonts, strings and error dialogs.
     */
    private lateinit var mContext: Context
    lateinit var tv_cashback: FontFitTextView
    /**
     * Holds the title of a regular deal, or "" when the title is null; written in
     * settingTheViewTextAndTag.
     */
    private var tempVariable: String? = null
    private var onlineReloadBundleField: OnlineReloadBundle? = null
    /**
     * Reload API model passed in by newInstance. After a successful activation its entry at
     * positionField is decremented and the whole model is saved back to storage.
     */
    private lateinit var onlineReloadAPIModelField: OnLineReloadAPIModel
    /**
     * Set by callNetworkForRechargeApiFromBuyDataPack and reused as the bundle code of every
     * active-bundle request, so the recharge call must run first.
     */
    private lateinit var bundleCodeForRequest: String
    /**
     * Counts retries of the active-bundle call. It is only ever incremented, so over the life of
     * this instance recurringCallActiveApi starts at most two extra calls.
     */
    private var counterFlagForCallingActiveorCommitApi = 0
    private var titleForAlert: String? = null
    /**
     * Validity and price of the pack being bought, kept from the recharge step for the success
     * message shown after activation.
     */
    private lateinit var validityForAlert: String
    private lateinit var priceForAlert: String
    /**
     * True when price and actualprice match, false when they differ, and null before any purchase;
     * eventLoggerForPackOnlineOrDiscount picks its event from this value.
     */
    private var checkForDiscountorNotField: Boolean? = null
    private lateinit var child_view_to_match: RelativeLayout

    // data mixer card related fields
    private var cv_datamixer: RelativeLayout? = null
    private var specialOfferPager: RelativeLayout? = null
    private var relativeLayoutOffer: RelativeLayout? = null
    private var tittle_dm: FontFitTextView? = null
    private var amount_dm: FontFitTextView? = null
    private var tv_auto_renewal_dm: FontFitTextView? = null
    private var tv_auto_renewal_with_hyper_link_dm: AppCompatTextView? = null
    private var validityText_dm: FontFitTextView? = null
    private var vatInfo_dm: FontFitTextView? = null

    /**
     * Injected by Hilt through the generated base class; supplies the active-bundle service.
     */
    @Inject
    lateinit var activeAPIRetrofitFactory: ActiveAPIRetrofitFactory

    /**
     * Supplies the service used by both recharge request variants.
     */
    @Inject
    lateinit var rechargeAPIRetrofitFactory: RechargeAPIRetrofitFactory

    @Inject
    lateinit var rechargeUtil: RechargeUtil
    /**
     * Inflates chill_deals_item and binds every view field. The casts succeed only if the layout
     * holds both the data mixer views and the offer card views, so the deal type later only
     * switches which card is visible.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View =
            inflater.inflate(R.layout.chill_deals_item, container, false)
        child_view_to_match = rootView.findViewById(R.id.child_view_to_match)

        // data mixer card related views
        btn_purchaseItem_dm = rootView.findViewById<View>(R.id.btn_purchaseItem_dm) as AppCompatButton

        purchageItem =
            rootView.findViewById<View>(R.id.purchageItem) as AppCompatButton
        amount = rootView.findViewById<View>(R.id.amount) as FontFitTextView
        tv_cashback = rootView.findViewById<View>(R.id.tv_cashback) as FontFitTextView
        avi = rootView.findViewById<View>(R.id.avi) as AVLoadingIndicatorView
        avi_dm = rootView.findViewById<View>(R.id.avi_dm) as AVLoadingIndicatorView
        currency = rootView.findViewById<View>(R.id.currency) as FontFitTextView
        discounted_amount =
            rootView.findViewById<View>(R.id.discounted_amount) as FontFitTextView
        validityText = rootView.findViewById<View>(R.id.validityText) as AppCompatTextView
        tv_auto_renewal = rootView.findViewById<View>(R.id.tv_auto_renewal) as AppCompatTextView
        tv_auto_renewal_with_hyper_link = rootView.findViewById<View>(R.id.tv_auto_renewal_with_hyper_link) as AppCompatTextView
        vatInfo = rootView.findViewById<View>(R.id.vatInfo) as AppCompatTextView
        iv_strike_through =
            rootView.findViewById<View>(R.id.iv_strike_through) as AppCompatImageView
        tittle = rootView.findViewById<View>(R.id.tittle) as FontFitTextView
        direct_textview =
            rootView.findViewById<View>(R.id.direct_textview) as FontFitTextView
        cv_datamixer =
            rootView.findViewById<View>(R.id.cv_datamixer) as RelativeLayout
        specialOfferPager =
            rootView.findViewById<View>(R.id.specialOfferPager) as RelativeLayout
        relativeLayoutOffer =
            rootView.findViewById<View>(R.id.relativeLayoutOffer) as RelativeLayout
        tittle_dm = rootView.findViewById<View>(R.id.tittle_dm) as FontFitTextView
        amount_dm = rootView.findViewById<View>(R.id.amount_dm) as FontFitTextView
        tv_auto_renewal_dm =
            rootView.findViewById<View>(R.id.tv_auto_renewal_dm) as FontFitTextView
        tv_auto_renewal_with_hyper_link_dm =
            rootView.findViewById<View>(R.id.tv_auto_renewal_with_hyper_link_dm) as AppCompatTextView
        validityText_dm = rootView.findViewById<View>(R.id.validityText_dm) as FontFitTextView
        vatInfo_dm = rootView.findViewById<View>(R.id.vatInfo_dm) as FontFitTextView
        return rootView
    }

    /**
     * Fills the card once the views exist, then wires the regular buy button. mContext and
     * mainActivity come from onAttach, which runs earlier in the lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //getting view and setting data inside view
        settingTheViewTextAndTag()
        // The bold app font is applied first, and setTypeface with BOLD then adds the bold style
        // on top of it.
        val typeface = ResourcesCompat.getFont(
            mContext,
            R.font.app_font_bold
        )
        purchageItem.typeface = typeface
        purchageItem.setTypeface(purchageItem.typeface, Typeface.BOLD)
        // The button is disabled on click. Only the has_loan path of the recharge response or
        // onActivityResult enable it again, so a second purchase cannot start while one is in
        // progress.
        purchageItem.setOnClickListener { v: View? ->
            // disabling the button and calling function
            // to purchase item if values are not null
            purchageItem.isEnabled = false
            FirebaseLogger(mainActivity).logEvent(
                "online_pack_click",
                "buy now online pack click"
            )
            // The tag holds the bundlecode that settingTheViewTextAndTag stored on the button.
            val tagFieldGettingValue = purchageItem.tag
            callAlertDialogForBuyDataPackMainActivity(tagFieldGettingValue)
        }

        // calling method to set text size accordingly for specific devices
        TextViewMinimize.setTextSizeToThirteenSdp(
            amount, currency, discounted_amount, mainActivity
        )
    }

    // collecting the pack details and calling the recharge api with them
    private fun callAlertDialogForBuyDataPackMainActivity(tag: Any) {
        // Does nothing when no deal is set. Otherwise it charges actualprice, the amount shown in
        // discounted_amount. For price "99" and actualprice "79" the discount flag is false and
        // "79" is requested.
        if (nullCheckerforBuyDataListModel()) {
            val checkForDiscountorNot = chillDealsListModel1.actualprice == chillDealsListModel1.price
            callNetworkForRechargeApiFromBuyDataPack(
                chillDealsListModel1.actualprice ?: "",
                SkiddoStroage.getMsisdn(),
                tag.toString(),
                chillDealsListModel1.title ?: "",
                chillDealsListModel1.validity ?: "",
                checkForDiscountorNot,
                chillDealsListModel1.cashback_campaigncode ?: "",
                chillDealsListModel1.data ?: ""
            )
        }
    }

    //setting tittle, data amount, validity and price
    private fun settingTheViewTextAndTag() {
        //data mixer show
        if (nullCheckerforBuyDataListModel()) {
            // Only the exact type "mixer" selects the data mixer card; any other value, null
            // included, builds the regular offer card.
            if (chillDealsListModel1.type.equals("mixer")) {
                setDataMixerCard(chillDealsListModel1)

            } else {
                cv_datamixer?.visibility = View.GONE
                relativeLayoutOffer?.visibility = View.VISIBLE
                tittle.text = chillDealsListModel1.title
                setCashBackText()
                if (!chillDealsListModel1.bundle_description.isNullOrEmpty()) {
                    direct_textview.text = chillDealsListModel1.bundle_description
                }
                // storing the title temporarily
                val value = chillDealsListModel1.title
                tempVariable = value ?: ""

                //settting data amount validity and price
                amount.text = chillDealsListModel1.data + " for"
                currency.text = chillDealsListModel1.price + " tk "
                // Example: data "5GB", price "99" and actualprice "79" give "5GB for", "99 tk "
                // struck through, and "79 tk" in discounted_amount. Equal prices hide the
                // discounted text.
                if (chillDealsListModel1.price == chillDealsListModel1.actualprice) {
                    discounted_amount.visibility = View.GONE
                    iv_strike_through.visibility = View.GONE
                } else {
                    // The strike-through comes from the paint flag on currency; the strike-through
                    // image stays hidden in both branches.
                    currency.paintFlags =
                        currency.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    discounted_amount.visibility = View.VISIBLE
                    iv_strike_through.visibility = View.GONE
                    discounted_amount.text = chillDealsListModel1.actualprice + " tk"
                }
                validityText.text = "for " + chillDealsListModel1.validity + " since activation"

                //Auto renewal text show/hide
                if (chillDealsListModel1.autorenewal_text == "") {
                    // Only an empty string hides the renewal line. A null autorenewal_text is not
                    // equal to "", so it falls through to the FAQ check, which picks the plain
                    // view or the linked view.
                    tv_auto_renewal.visibility = View.GONE
                } else if (SkiddoStroage.getFaqForAutoRenewal() == "") {

                    // Show auto renewal without hyper link
                    tv_auto_renewal.visibility = View.VISIBLE
                } else {

                    // Show auto renewal with hyper link
                    tv_auto_renewal_with_hyper_link.visibility = View.VISIBLE
                }
                tv_auto_renewal.text = chillDealsListModel1.autorenewal_text

                // Hyper link text assign
                var stringValue: String? = null
                val contextValue = mainActivity.resources
                if (contextValue != null) {
                    // auto_renewal_string is formatted with the renewal text as its argument, then
                    // rendered as HTML for the linked view.
                    stringValue = contextValue.getString(
                        R.string.auto_renewal_string,
                        chillDealsListModel1.autorenewal_text
                    )
                }
                tv_auto_renewal_with_hyper_link.text =
                    Html.fromHtml(stringValue)

                // Hyper link redirection
                vatInfo.text = chillDealsListModel1.vat_text
                // The link is wired only when a FAQ URL is stored. It reopens MainActivity with
                // data "FAQ" and that URL, and it sets the shared flags pushData and go_faq before
                // starting it.
                if (SkiddoStroage.getFaqForAutoRenewal() != "") {
                    tv_auto_renewal_with_hyper_link.setOnClickListener {
                        val intent = Intent(mainActivity, MainActivity::class.java)
                        SkiddoConstants.pushData = true
                        val bundle = Bundle()
                        SkiddoConstants.go_faq = 1
                        bundle.putString("data", "FAQ")
                        bundle.putString("url", SkiddoStroage.getFaqForAutoRenewal())
                        intent.putExtras(bundle)
                        mainActivity.startActivity(intent)
                    }
                }
                // The bundle code becomes the buy button's tag, which the click listener reads
                // back.
                purchageItem.tag = chillDealsListModel1.bundlecode
            }
        }
    }

    /**
     * Shows the data mixer card in place of the offer card and fills it from the deal. Its own
     * button goes to a MainActivity deep link instead of calling the recharge API.
     */
    private fun setDataMixerCard(aDeal: ChillDealsListModel) {
        cv_datamixer?.visibility = View.VISIBLE
        relativeLayoutOffer?.visibility = View.GONE
        // A null vat_text falls back to a fixed label, while an empty one is shown as it is.
        if (aDeal.vat_text == null) {
            vatInfo_dm?.text = "Including SC, SD &amp; VAT"
        } else {
            vatInfo_dm?.text = aDeal.vat_text
        }

        tv_auto_renewal_dm!!.text = aDeal.autorenewal_text
        // Hyper link text assign
        var stringValue: String? = null
        val contextValue = mainActivity.resources
        if (contextValue != null) {
            stringValue = contextValue.getString(
                R.string.auto_renewal_string,
                aDeal.autorenewal_text
            )
        }
        tv_auto_renewal_with_hyper_link_dm!!.text =
            Html.fromHtml(stringValue)
        tittle_dm?.text = aDeal.title
        // Example: dmvolume "10GB" and dmprice "150" give "10GB for 150tk".
        amount_dm?.text = aDeal.dmvolume + " for " + aDeal.dmprice + "tk"
        tv_auto_renewal_dm?.text = aDeal.autorenewal_text
        showHideTVAutoRenewalDM(aDeal)
        // validity must be non-null here. "7 days" already contains "day" and gives "for 7 days
        // since activation", while "7" gets " days" added and gives the same text.
        if (aDeal.validity!!.lowercase(Locale.ROOT)
                .contains("day")
        ) {
            validityText_dm?.text = "for " + aDeal.validity + " since activation" // for x since activation
        } else {
            validityText_dm?.text = "for " + aDeal.validity + " days since activation" // for x days since activation
        }
        // COMBINATION STRING SET TAG IN BUTTON
        btn_purchaseItem_dm!!.tag = aDeal.combination_id
        // SAVE VALIDITY
        SkiddoConstants.DM_SECOND_PAGE_VALIDITY = aDeal.validity!!.replace(" days", "").toInt()

        // On click the spinner shows, the shared deep-link state is set and the selection is
        // saved. The activity then starts after a 2000 ms delay on a Handler bound to the looper
        // of the thread running the click listener.
        btn_purchaseItem_dm!!.setOnClickListener { view: View ->
            showLoadingViewDM() // show avi
            val someDelay = lazy { Handler() }.value
            val intent = Intent(requireActivity(), MainActivity::class.java)
            SkiddoConstants.getInfoFromDB = true
            SkiddoConstants.isFromChillDeals = true
            val bundle = Bundle()


            //PUSH BUNDLE
            SkiddoConstants.PUSH_CHILL_DEALS_TITTLE = aDeal.title
            // The validity is recomputed at click time in the same way as above.
            SkiddoConstants.DM_SECOND_PAGE_VALIDITY = aDeal.validity!!.replace(" days", "").toInt()
            bundle.putString("data", SkiddoConstants.DM_SECOND_PAGE_DEEPLINK)
            // The combination_id tag becomes the shared combination string, which is saved for the
            // selected plan right after.
            SkiddoConstants.DM_SECOND_PAGE_COMBINATION_STRING = view.tag.toString() + ""

            //SAVE COMBINATION STRING AND VALIDITY IN SP
            DMUtilClass.methodForSavingCombinationStringValiditySelectedPlan(
                SkiddoConstants.DM_SECOND_PAGE_COMBINATION_STRING,
                requireActivity()
            )
            // The Bundle travels as the single "ad_data" extra and is not merged into the intent's
            // own extras.
            intent.putExtra("ad_data", bundle)
            someDelay.postDelayed({
                hideLoadingViewDM() // hide avi
                requireActivity().startActivity(intent)
            }, 2000)
        }
    }

    /**
     * Returns early for an empty renewal text, which leaves both views with their layout
     * visibility. Otherwise it shows the plain text when no FAQ URL is stored, or the linked text
     * with a click that opens the FAQ through MainActivity.
     */
    private fun showHideTVAutoRenewalDM(aDeal: ChillDealsListModel) {
        if (aDeal.autorenewal_text == ""){
            return
        }
        if (SkiddoStroage.getFaqForAutoRenewal() == "") {
            tv_auto_renewal_dm?.visibility = View.VISIBLE
            tv_auto_renewal_with_hyper_link_dm?.visibility = View.GONE

        } else {
            // Show auto renewal with hyper link
            tv_auto_renewal_dm?.visibility = View.GONE
            tv_auto_renewal_with_hyper_link_dm?.visibility = View.VISIBLE
            tv_auto_renewal_with_hyper_link_dm!!.setOnClickListener {
                val intent = Intent(mainActivity, MainActivity::class.java)
                SkiddoConstants.pushData = true
                val bundle = Bundle()
                SkiddoConstants.go_faq = 1
                bundle.putString("data", "FAQ")
                bundle.putString("url", SkiddoStroage.getFaqForAutoRenewal())
                intent.putExtras(bundle)
                mainActivity.startActivity(intent)
            }
        }
    }

    /**
     * An empty cashback_text hides the label; any other value, null included, shows the label with
     * that text.
     */
    private fun setCashBackText() {
        if (chillDealsListModel1.cashback_text == "") {
            tv_cashback.visibility = View.GONE
        } else {
            tv_cashback.visibility = View.VISIBLE
            tv_cashback.text = chillDealsListModel1.cashback_text
        }

    }

    //this method return status of buyDataListModel if it has value or not
    private fun nullCheckerforBuyDataListModel(): Boolean {
        // Reports whether setFragmentData has assigned the deal; reading the lateinit field before
        // that would throw UninitializedPropertyAccessException.
        return this::chillDealsListModel1.isInitialized
    }

    //change validity date format (yyyy-MM-dd)
    //to another version of the format. (dd/MM/yyyy)
    @Throws(ParseException::class)
    fun getEndDateFOrmated(expiry: String): String {
        // Parses with the pattern yyyy-MM-dd and formats with dd/MM/yyyy, using the default
        // locale. Input that does not begin with text matching the first pattern throws
        // ParseException.
        val expiry_format =
            SimpleDateFormat("yyyy-MM-dd")
        val expected_format =
            SimpleDateFormat("dd/MM/yyyy")
        val date = expiry_format.parse(expiry)
        return expected_format.format(date)
    }

    //method to call rechargeApi for the selected pack
    //and store pack data in temporary variables for the alerts
    fun callNetworkForRechargeApiFromBuyDataPack(
        amount: String, phone: String, bundleCode: String,
        title: String, validity: String, checkForDiscountorNot: Boolean, campaignCode: String, data: String
    ) {
        // Shows the spinner, takes the dialog from buyDataPackFromReloadAlertNew, and keeps the
        // pack details in fields. The activation step after the web view reads
        // bundleCodeForRequest, priceForAlert and validityForAlert from them.
        showLoadingView()
        var alertDialog: AlertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
        bundleCodeForRequest = bundleCode
        titleForAlert = title
        validityForAlert = validity
        priceForAlert = amount
        checkForDiscountorNotField = checkForDiscountorNot


        // An empty campaign code sends the plain request model; otherwise the campaign code is
        // added. Both requests use the source "chill_deal" and handle the response in the same
        // way.
        if (campaignCode == "") {
            val rechargeRequest = RechargeRequestModel(
                amount,
                phone,
                bundleCodeForRequest, "chill_deal"
            )
            rechargeAPIRetrofitFactory.apiService.getRechargeApi(
                getHeadersForReloadAndRecharge(),
                rechargeRequest
            ).enqueue(
                object : Callback<RechargeResponseModel> {
                    override fun onFailure(call: Call<RechargeResponseModel>, t: Throwable) {
                        hideLoadingView()
                        // The spinner and the dialog are both closed before any further dialog is
                        // shown, on failure and on response alike.
                        hideLoadingView(alertDialog)
                        BaseActivity.failwareDialogue(
                            mContext.resources.getString(R.string.server_time_out),
                            true,
                            requireActivity()
                        )
                    }

                    override fun onResponse(
                        call: Call<RechargeResponseModel>,
                        localResponse: Response<RechargeResponseModel>
                    ) {
                        hideLoadingView()
                        hideLoadingView(alertDialog)
                        val rechargeResponse = localResponse.body()
                        // A missing body or status "0" shows the server message, or the timeout
                        // string when that message is null. Status "1" proceeds, and any other
                        // status takes neither branch.
                        if ((rechargeResponse?.status ?: "0") == "0") {
                            BaseActivity.failwareDialogue(
                                rechargeResponse?.message ?: mContext.resources.getString(R.string.server_time_out),
                                true,
                                requireActivity()
                            )
                        } else if ((rechargeResponse?.status ?: "0") == "1") {
                            // With has_loan equal to 1, the top-up value becomes
                            // total_recharge_amount and the loan dialog is shown; its callback
                            // opens a new dialog, then closes it 2000 ms later and opens the
                            // top-up web view. Otherwise the web view opens at once, with the pack
                            // amount as the top-up value.
                            if ((rechargeResponse?.has_loan ?: 0) == 1) {
                                SkiddoConstants.topUpValue = (rechargeResponse?.total_recharge_amount ?: "0").toString()
                                purchageItem.isEnabled = true
                                BaseActivity.methodForHasLoanEmergency(
                                    requireActivity(),
                                    HasLoanCallBack {
                                        alertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
                                        val someDelay = lazy { Handler() }.value
                                        someDelay.postDelayed({
                                            hideLoadingView(alertDialog)
                                            startActivityForResultFromThisToTopUpWebview(rechargeResponse)
                                        }, 2000)
                                    }, rechargeResponse, data, SkiddoConstants.topUpValue,
                                    "TK " + priceForAlert
                                )
                            } else {
                                SkiddoConstants.topUpValue = amount
                                startActivityForResultFromThisToTopUpWebview(rechargeResponse)
                            }

                        }
                    }
                })
        } else {
            // Same flow as the branch above, with the campaign code added to the request.
            val rechargeRequest = RechargeRequestWithCampaignCodeModel(
                amount,
                phone,
                bundleCodeForRequest,
                campaignCode, "chill_deal"
            )
            rechargeAPIRetrofitFactory.apiService.getRechargeApi(
                getHeadersForReloadAndRecharge(),
                rechargeRequest
            ).enqueue(
                object : Callback<RechargeResponseModel> {
                    override fun onFailure(call: Call<RechargeResponseModel>, t: Throwable) {
                        hideLoadingView()
                        hideLoadingView(alertDialog)
                        BaseActivity.failwareDialogue(
                            mContext.resources.getString(R.string.server_time_out),
                            true,
                            requireActivity()
                        )
                    }

                    override fun onResponse(
                        call: Call<RechargeResponseModel>,
                        localResponse: Response<RechargeResponseModel>
                    ) {
                        hideLoadingView()
                        hideLoadingView(alertDialog)
                        val rechargeResponse = localResponse.body()
                        if ((rechargeResponse?.status ?: "0") == "0") {
                            BaseActivity.failwareDialogue(
                                rechargeResponse?.message ?: mContext.resources.getString(R.string.server_time_out),
                                true,
                                requireActivity()
                            )
                        } else if ((rechargeResponse?.status ?: "0") == "1") {
                            if ((rechargeResponse?.has_loan ?: 0) == 1) {
                                SkiddoConstants.topUpValue = (rechargeResponse?.total_recharge_amount ?: "0").toString()
                                purchageItem.isEnabled = true
                                BaseActivity.methodForHasLoanEmergency(
                                    requireActivity(),
                                    HasLoanCallBack {
                                        alertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
                                        val someDelay = lazy { Handler() }.value
                                        someDelay.postDelayed({
                                            hideLoadingView(alertDialog)
                                            startActivityForResultFromThisToTopUpWebview(rechargeResponse)
                                        }, 2000)
                                    }, rechargeResponse, data, SkiddoConstants.topUpValue,
                                    "TK " + priceForAlert
                                )
                            } else {
                                SkiddoConstants.topUpValue = amount
                                startActivityForResultFromThisToTopUpWebview(rechargeResponse)
                            }

                        }
                    }
                })
        }
    }

    /**
     * Sets the shared return flag and passes topup_url, or "" when it is missing, with the current
     * topUpValue. It starts the activity with request code 18, which onActivityResult matches.
     */
    private fun startActivityForResultFromThisToTopUpWebview(localResponse: RechargeResponseModel?) {
        val intent = Intent(mainActivity, TopUpWebViewActivity::class.java)
        SkiddoConstants.FlagForComingBackFromTopupwebViewActivity = true
        intent.putExtra(
            "url",
            localResponse?.topup_url ?: ""
        )
        intent.putExtra("amount", SkiddoConstants.topUpValue)
        startActivityForResult(intent, 18)
    }

    /**
     * Builds a custom failure dialog from alert_top_up_failure. A message containing "GP number"
     * is replaced by the top_up_invalid_number string, and both the cross and the dashboard
     * buttons dismiss the dialog.
     */
    private fun callFailureAlertDialog(message: String) {
        val dialog: AlertDialog
        val mBuilder = AlertDialog.Builder(mainActivity)
        val mInflater = layoutInflater
        val mView = mInflater.inflate(R.layout.alert_top_up_failure, null)
        val failureNumber = mView.findViewById<View>(R.id.failMessage) as AppCompatTextView
        val crossImageId = mView.findViewById<View>(R.id.crossBtn) as ImageButton
        val dashboared = mView.findViewById<View>(R.id.dashboard) as AppCompatButton
        mBuilder.setView(mView)
        if (message.contains("GP number")) {
            failureNumber.text = mContext.resources.getString(R.string.top_up_invalid_number)
        } else {
            failureNumber.text = message
        }
        dialog = mBuilder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // The window attributes are changed after show(); dimAmount 0 together with
        // FLAG_DIM_BEHIND leaves the background undimmed.
        val layoutParams = dialog.window!!.attributes
        layoutParams.dimAmount = 0.0f // avoid screen dims.
        dialog.window!!.attributes = layoutParams
        dialog.window!!.addFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        crossImageId.setOnClickListener { dialog.dismiss() }
        dashboared.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Spinner changes go through runOnUiThread, so they run on the UI thread whichever thread
     * calls them.
     */
    private fun hideLoadingView() {
        mainActivity.runOnUiThread {
            avi.hide()
            avi.visibility = View.GONE
        }
    }

    private fun hideLoadingViewDM() {
        mainActivity.runOnUiThread {
            avi_dm.hide()
            avi_dm.visibility = View.GONE
        }
    }

    //using to close alert
    private fun hideLoadingView(alertDialog: AlertDialog) {
        // Dismisses the dialog only while it is showing, so a second call does nothing.
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    private fun showLoadingView() {
        mainActivity.runOnUiThread {
            avi.visibility = View.VISIBLE
            avi.show()
        }
    }

    private fun showLoadingViewDM() {
        mainActivity.runOnUiThread {
            avi_dm.visibility = View.VISIBLE
            avi_dm.show()
        }
    }


    /**
     * Every result first clears the spinner and re-enables the buy button. For request 18 with
     * RESULT_OK, a "result" extra of "success" resets the profile sync time and starts activation,
     * and any other value shows the stored popup message. Other result codes show nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideLoadingView() //hide avi
        purchageItem.isEnabled = true
        if (requestCode == 18) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.getStringExtra("result") ?: ""
                if (result == "success") {
                    showLoadingView()
                    SkiddoStroage.setProfileSyncTime(0L)
                    callActiveBundleAPI {
                        hideLoadingView()
                    }
                } else {
                    BaseActivity.failwareDialogue(
                        SkiddoStroage.getPopupMsg(
                            requireActivity()
                        ), true, requireActivity()
                    )
                }
            }
        }
    }

    /**
     * Posts bundleCodeForRequest, the bundle type "reload" and the MSISDN to the active-bundle
     * service. The callback runs before the outcome is checked, and again when the HTTP call
     * succeeded. A true status shows the purchase message, while failures first go through
     * recurringCallActiveApi and show an error only when no retry is left.
     */
    private fun callActiveBundleAPI(dealsScreenSlidingCallback: DealsScreenSlidingCallback) {
        showLoadingView()
        SkiddoConstants.bundle_type = "reload"
        val bundleType = SkiddoConstants.bundle_type
        val msisdn = SkiddoStroage.getMsisdn()
        val activebundlerequestToSend =
            ActiveBundleRequestModel(bundleCodeForRequest, bundleType, msisdn)
        activeAPIRetrofitFactory.apiserVice
            .getActiveBundles(activebundlerequestToSend)
            .enqueue(object : Callback<ActiveBundleResponseModel> {
                override fun onFailure(
                    call: Call<ActiveBundleResponseModel>,
                    t: Throwable
                ) {
                    // When a retry starts, it reports true once its nested call runs its callback,
                    // and this path then ends without a dialog. When no retry is left, an error
                    // dialog follows.
                    recurringCallActiveApi {

                        if (it) {
                            dealsScreenSlidingCallback.run("")
                            return@recurringCallActiveApi
                        }
                        dealsScreenSlidingCallback.run("")
                        hideLoadingView()
                        if (t.toString()
                                .contains("java.net.UnknownHostException")
                        ) {
                            BaseActivity.internetConnectionDialog(
                                requireActivity()
                            )
                        }
                        // A SocketTimeoutException shows the timeout string; any other exception
                        // shows its message, or "" when it has none.
                        if (t.toString()
                                .contains("java.net.SocketTimeoutException")
                        ) {
                            BaseActivity.failwareDialogue(
                                mContext.resources.getString(R.string.server_time_out),
                                true,
                                requireActivity()
                            ) {}
                        } else {
                            BaseActivity.failwareDialogue(
                                t.message ?: "",
                                true, requireActivity()
                            ) {

                            }
                        }
                    }
                }

                override fun onResponse(
                    call: Call<ActiveBundleResponseModel>,
                    responseBody: Response<ActiveBundleResponseModel>
                ) {
                    hideLoadingView()
                    dealsScreenSlidingCallback.run("")
                    if (responseBody.isSuccessful) {
                        dealsScreenSlidingCallback.run("")
                        val activeBundleResponseModel: ActiveBundleResponseModel? =
                            responseBody.body()
                        // Success needs a non-null body with a true status. Example: data "5GB",
                        // price "79" and validity "7 days" give "Your pack: 5GB for 79 tk with 7
                        // days validity. Enjoy!"
                        if (activeBundleResponseModel != null && activeBundleResponseModel.status) {
                            eventLoggerForPackOnlineOrDiscount()
                            val dataAmount = chillDealsListModel1.data
                            val price = priceForAlert
                            val validity: String = validityForAlert
                            val logMessageSuccess =
                                "Your pack: $dataAmount for $price tk with $validity validity. Enjoy!"
                            val happy_surfing =
                                mContext.resources.getString(R.string.happy_surfing)


                            //sending firebase event when user purchased pack after clicking buy icon from buy screen
                            FirebaseLogger(mainActivity).logEvent(
                                "promodeal_purchase",
                                "promo deals purchased", SkiddoStroage.getMsisdn()
                            )

                            // subtracting counter by one to reduce visually counter after successful topup
                            if (onlineReloadAPIModelField.online_reload_bundles[positionField].individual_opt_in_limit != null) {
                                // The opt-in limit is stored as text and decremented by one, so
                                // "3" becomes "2". A null limit is left as it is, and the list is
                                // indexed by positionField.
                                onlineReloadAPIModelField.online_reload_bundles[positionField].individual_opt_in_limit =
                                    (Integer.parseInt(onlineReloadAPIModelField.online_reload_bundles[positionField].individual_opt_in_limit) - 1).toString()
                            }


                            // storing updated OnLineReloadAPIModel
                            SkiddoStroage.setReloadApiResponse(onlineReloadAPIModelField)
                            // The dialog's callback receives a string. The rating install count is
                            // checked either way, and a non-empty string also sets the balance
                            // flags and reopens MainActivity for DataUtil.
                            BaseActivity.successDialogueForShowingPointsAlert(
                                requireActivity(),
                                "cool! take me home",
                                logMessageSuccess
                            ) {
                                RatingUtil.checkFirstInstallToSetDaysCount(mainActivity)
                                if (it != "") {
                                    SkiddoConstants.reloadBalance = true
                                    SkiddoConstants.topUpBalance = true
                                    callDataDetailsFragment()
                                }
                            }
                        } else {

                            // A successful HTTP call with a false or missing status goes through
                            // the same retry path as an HTTP error.
                            recurringCallActiveApi {
                                if (it) {
                                    dealsScreenSlidingCallback.run("")
                                    return@recurringCallActiveApi
                                }
                                dealsScreenSlidingCallback.run("")
                                val activeBundleResponseModel1: ActiveBundleResponseModel? =
                                    responseBody.body()
                                if (activeBundleResponseModel1 != null && activeBundleResponseModel1.status) {
                                    BaseActivity.failwareDialogue(
                                        responseBody.message(),
                                        true, requireActivity()
                                    ) {}
                                } else {
                                    BaseActivity.failwareDialogue(
                                        mContext.getString(R.string.due_to_technical_problems_unable_to_purchase),
                                        true, requireActivity()
                                    ) {

                                    }
                                }
                            }
                        }
                    } else {
                        recurringCallActiveApi {
                            if (it) {
                                dealsScreenSlidingCallback.run("")
                                return@recurringCallActiveApi
                            }
                            dealsScreenSlidingCallback.run("")
                            val activeBundleResponseModel1: ActiveBundleResponseModel? =
                                responseBody.body()
                            if (activeBundleResponseModel1 != null && activeBundleResponseModel1.status) {
                                BaseActivity.failwareDialogue(
                                    responseBody.message(),
                                    true, requireActivity()
                                ) {}
                            } else {
                                BaseActivity.failwareDialogue(
                                    mContext.getString(R.string.due_to_technical_problems_unable_to_purchase),
                                    true, requireActivity()
                                ) {

                                }
                            }
                        }
                    }
                }
            })
    }


    // call function to call calling active and commit api recursively
    //After calling three time stop api calling and refresh ui with other message
    private fun recurringCallActiveApi(dealsScreenSlidingCallbackBoolean: DealsScreenSlidingCallbackBoolean) {
        // Below two retries it increments the counter, resets the profile sync time and calls the
        // active-bundle API again, reporting true once that call runs its callback. Otherwise it
        // reports false at once, so the caller shows its error.
        if (counterFlagForCallingActiveorCommitApi < 2) {
            counterFlagForCallingActiveorCommitApi++
            SkiddoStroage.setProfileSyncTime(0L)
            callActiveBundleAPI {
                dealsScreenSlidingCallbackBoolean.run(true)
            }
        } else {
            dealsScreenSlidingCallbackBoolean.run(false)
        }
    }

    /**
     * Flushes pending transactions, then sets the shared flags and opens MainActivity with data
     * "DataUtil", but only while the fragment is still added.
     */
    private fun callDataDetailsFragment() {
        // opening MainActivity with DataUtil to update the details
        val fm = fragmentManager
        fm?.executePendingTransactions()
        if (isAdded) {
            SkiddoStroage.setEmailFragment("")
            SkiddoConstants.isFirstlaunch = true
            SkiddoConstants.CHANGE_PASSWORD = true
            val intent = Intent(mainActivity, MainActivity::class.java)
            intent.putExtra("data", "DataUtil")
            startActivity(intent)
        }
    }

    /**
     * Builds the headers for both recharge requests from the stored tokens and the MSISDN, plus a
     * fixed app-version string.
     */
    private fun getHeadersForReloadAndRecharge(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["access-token"] = SkiddoStroage.getAuth()
        headers["refresh-token"] = SkiddoStroage.getRefreshToken()
        headers["msisdn"] = SkiddoStroage.getMsisdn()
        headers["app-version"] = "6.1.1"
        return headers
    }

    /**
     * The host must be MainActivity or the cast throws ClassCastException; both fields keep the
     * same object.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        mainActivity = activity as MainActivity
        mContext = activity // Save the context
    }

    /**
     * Logs the online pack event when the prices matched and the discount event when they
     * differed. Before any purchase the flag is null, and nothing is logged.
     */
    private fun eventLoggerForPackOnlineOrDiscount() {
        if (checkForDiscountorNotField == true) {
            FirebaseLogger(mainActivity).logEvent(
                "online_pack_buy", "online pack buy", SkiddoStroage.getMsisdn()
            )
        }
        if (checkForDiscountorNotField == false) {
            FirebaseLogger(mainActivity).logEvent(
                "disc_pack_buy",
                "discount pack buy", SkiddoStroage.getMsisdn()
            )
        }
    }

    companion object {
        /**
         * Creates the fragment and copies the deal, its position and both reload objects taken
         * from the deal into the fragment's fields.
         */
        fun newInstance(
            position: Int,
            chillDealsListModel: ChillDealsListModel
        ): ChilldealsListItemFragment {
            val fragment = ChilldealsListItemFragment()
            setFragmentData(
                fragment,
                chillDealsListModel,
                position,
                chillDealsListModel.onlineReloadBundle,
                chillDealsListModel.onlineReloadAPIModel
            )
            return fragment
        }

        /**
         * Assigns the fields directly on the instance. It must run before onViewCreated, because
         * the card is filled only when the deal is set.
         */
        fun setFragmentData(
            fragment: ChilldealsListItemFragment,
            chillDealsListModel: ChillDealsListModel,
            position: Int,
            onlineReloadBundle: OnlineReloadBundle?,
            onlineReloadAPIModel: OnLineReloadAPIModel
        ) {
            fragment.chillDealsListModel1 = chillDealsListModel
            fragment.positionField = position
            fragment.onlineReloadBundleField = onlineReloadBundle
            fragment.onlineReloadAPIModelField = onlineReloadAPIModel
        }
    }
}
