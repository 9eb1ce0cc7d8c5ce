/*
 * Shows one promo deal card from PromoDealsListFragment.dealArrayList, picked by the page index
 * given to newInstance, and runs its purchase flow. onCreateView binds the views and calls
 * setfirstLaunchData, which fills one of three layouts: a data mixer card, a referral card or the
 * standard offer card. onClick checks the balance, spends per-id opt limits kept in SkiddoStroage,
 * and either follows a stored deep link into MainActivity or asks for confirmation and activates
 * the deal through activatePromoCode. When funds are short the user can reload:
 * callNetworkForRechargeApiFromReload calls the recharge API, opens TopUpWebViewActivity for
 * result 19, and onActivityResult shows a success dialog that reopens the promo deals screen. Much
 * state passes through static SkiddoConstants fields (deal titles, top-up value, the success-alert
 * flag), so the order of those writes and reads across screens matters.
 */
package com.priteza.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.TopUpWebViewActivity
import com.priteza.activity.WebViewActivity
import com.priteza.helper.SkiddoConstants
import com.priteza.model.ActiveBundleRequestModel
import com.priteza.model.ActiveBundleResponseModel
import com.priteza.model.PromoDeal
import com.priteza.model.RechargeRequestModel
import com.priteza.model.RechargeResponseModel
import com.priteza.network.ActiveAPIRetrofitFactory
import com.priteza.network.RechargeAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage
import com.priteza.util.BalanceUtil
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.GsonUtil
import com.priteza.util.runInDebug
import com.priteza.util.ratingUtil.RatingUtil
import com.priteza.util.rechargeUtil.RechargeUtil
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class PromoDealsItemFragment : Hilt_PromoDealsItemFragment(), View.OnClickListener {
    /**
     * Headline of the standard card, for example "5GB for 99 tk"; it is hidden but keeps its space
     * for bonus-only deals.
     */
    private var amount: FontFitTextView? = null
    private var amount_dm: FontFitTextView? = null
    private var bonus_text: FontFitTextView? = null
    private var dealsPrice: String? = null

    @Inject
    lateinit var rechargeUtil: RechargeUtil
    private var tittle: FontFitTextView? = null
    private var purchageDeals: Button? = null
    private var validityTextView: FontFitTextView? = null
    private var description: FontFitTextView? = null
    private var packDescription_whole: FontFitTextView? = null
    private var indicatorView: AVLoadingIndicatorView? = null
    private var tittle_dm: FontFitTextView? = null
    /**
     * Validity of the shown deal, set in setfirstLaunchData and later put into the purchase
     * success message; it stays null when the deal has no dealValidity.
     */
    private var validity: String? = null
    private lateinit var revervationID: String
    /**
     * Tag of the button that started the last confirmation flow; after a successful activation the
     * callback spends one use of this tag's opt limit. It is empty until
     * promoDealPurchageItemButtonClickFunction runs.
     */
    private var globalMicroCampaignTag: String = ""
    /**
     * Milliseconds a tapped view stays disabled in resetButton, so 1000 allows one accepted tap
     * per second.
     */
    var TIME = 1000L
    /**
     * Host activity captured in onCreateView and passed to successDialogue, which needs it to
     * build the dialog and relaunch MainActivity.
     */
    private var activityField: FragmentActivity? = null
    private var relativeLayoutReferral: RelativeLayout? = null
    private var relativeLayoutOffer: RelativeLayout? = null
    private var toReferButton: Button? = null
    private var dataLayout_bonus: RelativeLayout? = null
    private var referralTitle: TextView? = null
    private var referDescription: FontFitTextView? = null
    private var btn_purchaseItem_dm: Button? = null
    private var vatInfo_dm: FontFitTextView? = null
    private var tv_auto_renewal_dm: FontFitTextView? = null
    private var tv_auto_renewal_with_hyper_link_dm: FontFitTextView? = null
    private var tv_auto_renewal: FontFitTextView? = null
    private var tv_auto_renewal_with_hyper_link: FontFitTextView? = null
    private var vatInfo: FontFitTextView? = null
    private var cv_datamixer: CardView? = null
    /**
     * Deal shown by this page. It is assigned only in setfirstLaunchData, and only when the shared
     * list is non-empty, so it must be set before onClick, showHideTVAutoRenewalDM or
     * activatePromoCode read it.
     */
    lateinit var aDeal: PromoDeal
    private var validityText_dm: FontFitTextView? = null
    /**
     * Price part of the confirmation question, for example " (5GB for 99 tk)", taken from the same
     * headline string as amount.
     */
    private var alert_deal_price: String? = ""

    @Inject
    lateinit var rechargeAPIRetrofitFactory: RechargeAPIRetrofitFactory
    /**
     * Title of the shown deal; a buy tap copies it into both shared push-title fields so the
     * reload flow can return to this deal.
     */
    private var tempPushPromoDeal: String? = ""
    private var specialOfferPager: CardView? = null
    val TAG = "PromoDealsItemFragment"
    private var firebaseLogger: FirebaseLogger? = null
    /**
     * Deal title used as the subject of the confirmation question in
     * promoDealPurchageItemButtonClickFunction.
     */
    private var alert_description: String = ""
    /**
     * Binds every view, sends the three buttons' clicks to onClick, resolves the deal index and
     * fills the card before returning the inflated view. The lookups must come before
     * setfirstLaunchData, because it dereferences most of these fields with !!.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.special_offer_pager_item, container, false)
        // Created per view; callMainActivity checks it for null and the activation success path
        // uses it with !!.
        firebaseLogger = FirebaseLogger(context)
        Log.e("onCreateView: ","1")
        firebaseLogger!!.logEvent("promodeal_visit","visited promo deals page",SkiddoStroage.getMsisdn())
        amount = view.findViewById(R.id.amount)
        bonus_text = view.findViewById(R.id.bonus_text)
        description = view.findViewById(R.id.packDescription)
        cv_datamixer = view.findViewById(R.id.cv_datamixer)
        tittle_dm = view.findViewById(R.id.tittle_dm)
        amount_dm = view.findViewById(R.id.amount_dm)
        tv_auto_renewal_dm = view.findViewById(R.id.tv_auto_renewal_dm)
        validityText_dm = view.findViewById(R.id.validityText_dm)
        // Stored here so successDialogue still has a host activity when it is called from
        // onViewCreated or onActivityResult.
        activityField = activity

        specialOfferPager = view.findViewById(R.id.specialOfferPager)
        tittle = view.findViewById(R.id.tittle)
        validityTextView = view.findViewById(R.id.validityText)
        tv_auto_renewal = view.findViewById(R.id.tv_auto_renewal)
        tv_auto_renewal_with_hyper_link = view.findViewById(R.id.tv_auto_renewal_with_hyper_link)
        tv_auto_renewal_with_hyper_link_dm =
            view.findViewById(R.id.tv_auto_renewal_with_hyper_link_dm)
        vatInfo = view.findViewById(R.id.vatInfo)
        vatInfo_dm = view.findViewById(R.id.vatInfo_dm)
        referDescription = view.findViewById(R.id.referDescription)
        packDescription_whole = view.findViewById(R.id.packDescription_whole)
        referralTitle = view.findViewById(R.id.referralTitle)
        purchageDeals = view.findViewById(R.id.purchageItem)
        btn_purchaseItem_dm = view.findViewById(R.id.btn_purchaseItem_dm)
        indicatorView = view.findViewById(R.id.avi)
        relativeLayoutReferral = view.findViewById(R.id.relativeLayoutReferral)
        dataLayout_bonus = view.findViewById(R.id.dataLayout_bonus)

        relativeLayoutOffer = view.findViewById(R.id.relativeLayoutOffer)

        toReferButton = view.findViewById(R.id.toReferButton)
        // One listener serves the standard buy button, the data mixer buy button and the refer
        // button; onClick tells them apart by view id.
        btn_purchaseItem_dm!!.setOnClickListener(this)
        purchageDeals!!.setOnClickListener(this)
        toReferButton!!.setOnClickListener(this)
        revervationID = ""
        // Folds the shared counter into 0..4: for example 13 becomes 3, and 17 becomes 7 and then
        // 2. When an arguments Bundle is present, as newInstance always sets one, the read below
        // replaces this value.
        pageNo = pageNo % 10
        if (pageNo >= 5) {
            pageNo -= 5
        }
        // A missing key gives 0 for the page number and false for the status, as Bundle.getInt and
        // getBoolean return those defaults.
        val args = arguments
        if (args != null) {
            pageNo = args.getInt(ARG_PAGE_NUMBER)
            status = args.getBoolean(ARG_PAGE_Status)
        }
        // pageNo is a companion field, so every instance sees this write; passing it as a
        // parameter fixes the index for this one call.
        setfirstLaunchData(pageNo)


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set activityField, so a success alert left pending by the
        // reload flow can be shown now.
        callForSucessAlertFromOnActivityResult()
    }

    /**
     * Shows the reload success dialog once when CALL_RECHARGE_SUCCESS_ALERT is non-empty.
     * successDialogue sets that flag to "true" just before it reopens the promo deals screen, and
     * clearing it first here stops the next view creation from showing the dialog again.
     */
    private fun callForSucessAlertFromOnActivityResult() {
        if (!SkiddoConstants.CALL_RECHARGE_SUCCESS_ALERT.equals("")) {
            SkiddoConstants.CALL_RECHARGE_SUCCESS_ALERT = ""
            val topUpValue = SkiddoConstants.topUpValue
            val msisdn = SkiddoStroage.getMsisdn()
            // callAlert is false, so successDialogue neither sets the flag again nor relaunches
            // MainActivity; without this the two calls would keep reopening each other.
            successDialogue(topUpValue!!, msisdn, false, activityField)
        }
    }

    /**
     * Reads the deal at pageNo from the shared list and fills one layout. Data mixer deals go to
     * setDataMixerCard and return. Referral deals whose index equals the stored referral card
     * position go to setReferralCard and return. Every other deal, including referral deals at
     * other positions, fills the standard offer card. An empty list leaves everything untouched,
     * and pageNo must be below the list size or the lookup throws IndexOutOfBoundsException.
     */
    private fun setfirstLaunchData(pageNo: Int) {
        Log.e("SliderFragment", "page no $pageNo")
        if (PromoDealsListFragment.dealArrayList != null && PromoDealsListFragment.dealArrayList.size > 0) {
            aDeal = PromoDealsListFragment.dealArrayList[pageNo]
            if (aDeal.dealsType.equals("data_mixer")) {
                setDataMixerCard(aDeal)
                return
            } else {
                // Hides the mixer card so that only the offer pager shows; the null checks allow a
                // layout that lacks either view.
                if (cv_datamixer != null)
                    cv_datamixer!!.visibility = View.GONE
                if (specialOfferPager != null)
                    specialOfferPager!!.visibility = View.VISIBLE

            }
            Log.e(TAG, "setfirstLaunchData: ${GsonUtil.toJson(PromoDealsListFragment.dealArrayList[pageNo])}")
            Log.e("promo_name", SkiddoConstants.PUSH_PROMO_DEALS_TITTLE)
            // The stored referral position is parsed with toInt, so a non-numeric stored value
            // throws NumberFormatException here.
            if (aDeal.dealsType == "referral" && pageNo == SkiddoStroage.getRefer_card_positin().toInt()) {
                setReferralCard(aDeal)
                return
            }
            relativeLayoutReferral!!.visibility = View.GONE
            relativeLayoutOffer!!.visibility = View.VISIBLE
            // For example, dealsAmount "5GB" and dealsPrice "99" give "5GB for 99 tk". A null
            // dealsAmount gives an empty string, and the same value feeds alert_deal_price.
            val amoubt = if (aDeal.dealsAmount != null) {
                aDeal.dealsAmount + " for " + aDeal.dealsPrice + " tk"
            } else {
                ""
            }
            // Both branches set the same validity fields and footer text; only the branch for
            // values other than "1" can also reveal an auto-renewal line.
            val expires: String
            if (aDeal.dealValidity != null && aDeal.dealValidity == "1") {
                expires = setExpires("", aDeal)
                if (aDeal.dealValidity != null) {
                    // Shared so other screens can read the validity of the deal shown last.
                    SkiddoConstants.CURRENT_PROMO_DEALS_VALIDITY =
                        aDeal.dealValidity
                    validity = aDeal.dealValidity
                }
            } else {
                expires = if (aDeal.dealValidity != null) {
                    if (aDeal.dealValidity != null) {
                        SkiddoConstants.CURRENT_PROMO_DEALS_VALIDITY =
                            aDeal.dealValidity
                        validity = aDeal.dealValidity
                    }
                    setExpires("", aDeal)
                } else {
                    ""
                }


                // Uses the hyperlink variant only when an FAQ URL is stored, and the plain text
                // otherwise. Nothing is hidden here, so the layout's default visibility decides
                // the other view.
                if (!aDeal.autorenewal_text.equals("")) {
                    if (SkiddoStroage.getFaqForAutoRenewal().equals("")) {
                        tv_auto_renewal?.visibility = (View.VISIBLE)
                    } else {
                        tv_auto_renewal_with_hyper_link?.visibility = (View.VISIBLE)
                    }
                }
            }
            Log.e("SliderFragment", "CURRENT_PROMO_DEALS_VALIDITY " + SkiddoConstants.CURRENT_PROMO_DEALS_VALIDITY )
            Log.e("SliderFragment", "VALIDITY "+ validity )

            // Bonus-only deals carry the price "bonus data!", so their headline ends in "for bonus
            // data! tk". For those the amount view is made INVISIBLE and keeps its space.
            if (amoubt.contains("for bonus data! tk")) {
                amount!!.visibility = View.INVISIBLE
            } else {
                amount!!.visibility = View.VISIBLE
                amount!!.text = amoubt
            }


            // Saved for the confirmation text and for the push title copied on a buy tap.
            alert_description = aDeal.dealsTitle
            alert_deal_price = " ($amoubt)"
            tempPushPromoDeal = aDeal.dealsTitle

            tittle!!.text = aDeal.dealsTitle
            // Reached only by referral deals that are not at the stored referral position. They
            // use the standard card with referral styling, and both buttons are tagged with
            // computedId.
            if (aDeal.dealsType.equals("referral", ignoreCase = true)) {
                vatInfo!!.text = aDeal.vat_text
                purchageDeals!!.text = aDeal.buttonTitle
                // The tag carries computedId; onClick and promoDealPurchageItemButtonClickFunction
                // read it back as the key for opt limits, deep links and links in SkiddoStroage.
                purchageDeals!!.tag = aDeal.computedId
                toReferButton!!.tag = aDeal.computedId
                tittle!!.setTextColor(Color.parseColor("#f7038e"))
                tittle!!.text = aDeal.dealsTitle
                description!!.text = aDeal.dealsDescription
                packDescription_whole!!.text = aDeal.dealsDescription
                Log.e("SliderFragment", "setTage" + purchageDeals!!.tag)
            }
            // promo_ad deals show the full description in place of the short one and take their
            // button label from the deal; other types keep the layout's label and only get the VAT
            // text and tag.
            if (aDeal.dealsType.equals("promo_ad", ignoreCase = true)) {
                vatInfo!!.text = aDeal.vat_text
                purchageDeals!!.text = aDeal.buttonTitle
                purchageDeals!!.tag = aDeal.computedId
                tittle!!.setTextColor(Color.parseColor("#f7038e"))
                packDescription_whole!!.text = aDeal.dealsDescription
                packDescription_whole!!.visibility = View.VISIBLE
                description!!.visibility = View.GONE
            } else {
                vatInfo!!.text = aDeal.vat_text
                purchageDeals!!.tag = aDeal.computedId
                Log.e("SliderFragment", "setTage" + purchageDeals!!.tag)
            }

            // An empty bonus_text hides both the bonus row and its label; any other value shows
            // them with that text. The null checks allow layouts without these views.
            if (aDeal.bonus_text.equals("")) {
                if(dataLayout_bonus!=null)
                dataLayout_bonus!!.visibility = View.GONE
                if(bonus_text!=null) {
                    bonus_text!!.visibility = View.GONE
                }
            } else {
                if(dataLayout_bonus!=null)
                dataLayout_bonus!!.visibility = View.VISIBLE
                if(bonus_text!=null) {
                    bonus_text!!.visibility = View.VISIBLE
                }
                if(bonus_text!=null) {
                    bonus_text!!.text = aDeal.bonus_text
                }
            }

            // Attaches the FAQ click handler to the hyperlink variant whenever the deal has
            // renewal text.
            if (aDeal.autorenewal_text != null && !aDeal.autorenewal_text.equals("")) {
                onClickListenerAutoRenewal()
            }

            // These run for every standard card and overwrite the referral block's description
            // texts with the same values.
            description!!.text = aDeal.dealsDescription
            packDescription_whole!!.text = aDeal.dealsDescription
            validityTextView!!.text = expires
            tv_auto_renewal!!.text = aDeal.autorenewal_text
            // The resource string is formatted with the renewal text and then parsed as HTML, so
            // its markup shows as styled text.
            tv_auto_renewal_with_hyper_link!!.text =
                Html.fromHtml(activity?.resources?.getString(R.string.auto_renewal_string, aDeal.autorenewal_text))

        }
    }

    /**
     * Fills the data mixer card in place of the offer pager and records the deal's title, price,
     * bundle id and validity in SkiddoConstants. The mixer buy button is tagged with
     * dealsBundleId, which onClick reads back when that button is tapped.
     */
    private fun setDataMixerCard(aDeal: PromoDeal) {
        if (cv_datamixer != null) {
            cv_datamixer!!.visibility = View.VISIBLE
        }

        if (specialOfferPager != null) {
            specialOfferPager!!.visibility = View.GONE
        }

        if (vatInfo_dm != null) {
            // Falls back to a fixed label when the deal has no vat_text.
            vatInfo_dm!!.text = aDeal.vat_text ?: "Including SC, SD &amp; VAT"
        }


        tv_auto_renewal_dm!!.text = aDeal.autorenewal_text

        tv_auto_renewal_with_hyper_link_dm!!.text =
            Html.fromHtml(activity?.resources?.getString(R.string.auto_renewal_string, aDeal.autorenewal_text))
        // Must run before amount_dm is filled, because amount_dm reads the title that this call
        // stores in SkiddoConstants.
        setTitleAndPriceForDM(aDeal)
        if (tittle_dm != null) {
            tittle_dm!!.text = aDeal.dealsTitle
        }
        if (amount_dm != null) {
            // Turns the stored "X at Ytk" title into "X for Ytk", for example "5GB at 99tk"
            // becomes "5GB for 99tk". replace swaps every occurrence of "at" in the string.
            amount_dm!!.text = SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE.replace("at", "for")
        }
        if (tv_auto_renewal_dm != null) {
            tv_auto_renewal_dm!!.text = aDeal.autorenewal_text
        }
        showHideTVAutoRenewalDM()
        if (validityText_dm != null) {
            // For example, a dealValidity of "7 days" shows "for 7 days since activation".
            validityText_dm!!.text = "for " + aDeal.dealValidity + " since activation"
        }
        SkiddoConstants.DM_SECOND_PAGE_COMBINATION_STRING = aDeal.dealsBundleId
        if (btn_purchaseItem_dm != null) {
            btn_purchaseItem_dm!!.tag = aDeal.dealsBundleId
        }
        // Strips " days" and parses what is left, so "30 days" stores 30. A value in any other
        // form, such as "1 day", throws NumberFormatException.
        SkiddoConstants.DM_SECOND_PAGE_VALIDITY =
            aDeal.dealValidity.replace(" days", "").toInt()
    }


    /**
     * Stores the mixer title as amount, " at ", price and "tk", for example "5GB at 99tk" with no
     * space before tk, and the price with balance as "99 tk". setDataMixerCard and the mixer buy
     * tap both call it, so the shared values match the deal just shown or just tapped.
     */
    private fun setTitleAndPriceForDM(aDeal: PromoDeal) {
        SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE = (aDeal.dealsAmount
                + " at " + aDeal.dealsPrice + "tk")

        SkiddoConstants.dmPriceWithBalance = (aDeal.dealsPrice
                + " tk")
    }

    /**
     * When the deal has renewal text, shows exactly one of the mixer card's two renewal views: the
     * plain one when no FAQ URL is stored, otherwise the hyperlink one, which opens the FAQ. With
     * empty renewal text both keep their layout visibility.
     */
    private fun showHideTVAutoRenewalDM() {

        if (!aDeal.autorenewal_text.equals("")) {
            if (SkiddoStroage.getFaqForAutoRenewal().equals("")) {
                if (tv_auto_renewal_dm != null) {
                    tv_auto_renewal_dm!!.visibility = (View.VISIBLE)
                }
                if (tv_auto_renewal_with_hyper_link_dm != null) {
                    tv_auto_renewal_with_hyper_link_dm!!.visibility = (View.GONE)
                }
            } else {
                if (tv_auto_renewal_dm != null) {
                    tv_auto_renewal_dm!!.visibility = (View.GONE)
                }
                if (tv_auto_renewal_with_hyper_link_dm != null) {
                    tv_auto_renewal_with_hyper_link_dm!!.visibility =
                        (View.VISIBLE)
                }

                // Opens MainActivity with data "FAQ" and the stored URL; pushData and go_faq are
                // set on SkiddoConstants before the launch for MainActivity to read.
                tv_auto_renewal_with_hyper_link_dm!!.setOnClickListener {
                    val i = Intent(activity, MainActivity::class.java)
                    SkiddoConstants.pushData = true
                    val bundle = Bundle()
                    SkiddoConstants.go_faq = 1
                    bundle.putString("data", "FAQ")
                    bundle.putString("url", SkiddoStroage.getFaqForAutoRenewal())
                    i.putExtras(bundle)
                    activity?.startActivity(i)
                }
            }
        }

    }


    /**
     * Returns an empty footer for promo_ad bundles and otherwise "For <validity> since
     * activation", for example "For 7 days since activation".
     */
    private fun setExpires(depertureTextString: String, aDeal: PromoDeal): String {
        return if (aDeal.bundle_type.equals("promo_ad")) {
            ""
        } else {
            "For ${aDeal.dealValidity} since activation"
        }
    }

    /**
     * Touches the view directly, so it must be called on the main thread, as it is from the click
     * and dialog paths here.
     */
    fun showLoading() {
        indicatorView!!.visibility = View.VISIBLE
        indicatorView!!.show()
    }

    /**
     * Posts the hide to the UI thread so it can be called from any thread. It is skipped while the
     * fragment is detached, because requireActivity would throw then, and an exception from a
     * missing indicator is swallowed.
     */
    fun hideLoading() {
        if (activity != null) {
            requireActivity().runOnUiThread {
                try {
                    indicatorView!!.hide()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    /**
     * Fills the standard card from separate values instead of a PromoDeal. An empty button title
     * selects the short layout with VAT info and a "buy now" label; any other title shows the full
     * description and hides the VAT info. Any exception is swallowed, so a call before
     * onCreateView fails at the first view and leaves the card unchanged.
     */
    fun setData(
        amoubt: String?, tittleStr: String?, descrip: String?, footetText: String?,
        button_title: String, computedId: String?,
        autoRenewalAvaiable: Boolean?, bonusText: String?
    ) {
        try {
            relativeLayoutReferral!!.visibility = View.GONE
            relativeLayoutOffer!!.visibility = View.VISIBLE
            tittle!!.text = tittleStr
            amount!!.text = amoubt
            description!!.text = descrip
            packDescription_whole!!.text = descrip
            validityTextView!!.text = footetText
            purchageDeals!!.tag = computedId
            Log.e("SliderFragment", "setTage" + purchageDeals!!.tag)

            if (button_title.equals("", ignoreCase = true)) {
                vatInfo!!.visibility = View.VISIBLE
                purchageDeals!!.text = "buy now"
                packDescription_whole!!.visibility = View.GONE
                description!!.visibility = View.VISIBLE
            } else {
                purchageDeals!!.text = button_title
                description!!.visibility = View.GONE
                packDescription_whole!!.visibility = View.VISIBLE
                vatInfo!!.visibility = View.GONE
            }
            if (autoRenewalAvaiable == true) {
                onClickListenerAutoRenewal()
            }
            // A null bonusText does not equal "", so it takes this branch and shows the bonus row
            // with null text.
            if (!bonusText.equals("")) {
                if(dataLayout_bonus!=null)
                dataLayout_bonus!!.visibility = View.VISIBLE
                if(bonus_text!=null) {
                    bonus_text!!.visibility = View.VISIBLE
                }
                if(bonus_text!=null) {
                    bonus_text!!.text = bonusText
                }
            } else {
                if(dataLayout_bonus!=null)
                dataLayout_bonus!!.visibility = View.GONE
                if(bonus_text!=null) {
                    bonus_text!!.visibility = View.GONE
                }
                if(bonus_text!=null) {
                    bonus_text!!.text = ""
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Attaches the FAQ handler to the standard card's hyperlink view only when an FAQ URL is
     * stored; visibility is left to setfirstLaunchData.
     */
    private fun onClickListenerAutoRenewal() {
        if (!SkiddoStroage.getFaqForAutoRenewal().equals("")) {
            tv_auto_renewal_with_hyper_link!!.setOnClickListener {
                val i = Intent(activity, MainActivity::class.java)
                SkiddoConstants.pushData = true
                val bundle = Bundle()
                SkiddoConstants.go_faq = 1
                bundle.putString("data", "FAQ")
                bundle.putString("url", SkiddoStroage.getFaqForAutoRenewal())
                i.putExtras(bundle)
                activity?.startActivity(i)
            }
        }
    }

    companion object {
        // Page index shared across instances; normalised in onCreateView
        private var pageNo = 0
        private var pageNum = 0
        /**
         * Overwritten from the arguments in onCreateView.
         */
        private var status=false
        private val ARG_PAGE_NUMBER = "pageNumber"
        private val ARG_PAGE_Status="status"

        /**
         * Puts the index and status in the arguments Bundle, which the system keeps when it
         * recreates the fragment, and onCreateView reads them back over the shared pageNo. It
         * always returns a fragment despite the nullable return type.
         */
        fun newInstance(pageNumber: Int, status: Boolean): PromoDealsItemFragment? {
            val fragment = PromoDealsItemFragment()
            val args = Bundle()
            pageNum = pageNumber
            args.putInt(ARG_PAGE_NUMBER, pageNumber)
            args.putBoolean(ARG_PAGE_Status, status)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Disables the tapped view for TIME ms and then dispatches by id. The buy button checks
     * BalanceUtil.strBalance against the price. The refer button spends one use of its opt limit
     * and opens the referral screen. The mixer button stores the deal in shared state and
     * deep-links into MainActivity.
     */
    override fun onClick(v: View) {
        resetButton(v)

        if (v.id == R.id.purchageItem) {
            try {
                // The balance is parsed before the bonus check, so a non-numeric balance stops
                // every deal; the catch then swallows the error and the tap does nothing. For a
                // paid deal, a balance of 50 against a price of 99 shows the insufficient-funds
                // alert, while 99 or more proceeds.
                val balance = BalanceUtil.strBalance.toDouble()
                if (aDeal.dealsPrice.equals("bonus data!")) {
                    promoDealPurchageItemButtonClickFunction(v)
                } else
                    if (balance < aDeal.dealsPrice.toDouble()) {
                        val errorMessage =
                            getString(R.string.buy_promo_deal_error_insufficient_fund_new)
                        alertMessageFunctionForError(errorMessage)
                    } else {
                        promoDealPurchageItemButtonClickFunction(v)
                    }
            } catch (e: Exception) {
                runInDebug {
                    e.printStackTrace()
                }
            }
        } else if (v.id == R.id.toReferButton) {

            if (activity != null) {
                Log.e("onClick_refid: ", "" + v.tag.toString())
                Log.e(
                    "onClick_refid_storage: ",
                    SkiddoStroage.getComputedIdOptLimit(v.tag.toString())
                )

                // The stored limit counts remaining uses for this computedId: "2" becomes "1" and
                // the referral screen opens, while "0" or less leaves the tap without effect.
                if ((SkiddoStroage.getComputedIdOptLimit(v.tag.toString()).toInt()) > 0) {
                    SkiddoStroage.setComputedIdOptLimit(
                        v.tag.toString(),
                        (SkiddoStroage.getComputedIdOptLimit(v.tag.toString()).toInt() - 1).toString()
                    )
                    // This cast requires the host activity to be MainActivity.
                    val mainActivity = activity as MainActivity
                    mainActivity.hideNotificationLayout()
                    mainActivity.openReferral()
                }
            }
        } else if (v.id == R.id.btn_purchaseItem_dm) {
            // Sets the shared flags and values the mixer page reads before MainActivity is
            // launched with the mixer deep link; the tag holds the dealsBundleId set in
            // setDataMixerCard.
            SkiddoConstants.getInfoFromDB = true
            SkiddoConstants.isFromPromoDeals = true
            val intent = Intent(requireActivity(), MainActivity::class.java)
            val bundle = Bundle()

            SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = aDeal.dealsTitle

            setTitleAndPriceForDM(aDeal)
            SkiddoConstants.DM_SECOND_PAGE_VALIDITY =
                aDeal.dealValidity.replace(" days", "").toInt()

            bundle.putString("data", SkiddoConstants.DM_SECOND_PAGE_DEEPLINK)
            SkiddoConstants.DM_SECOND_PAGE_COMBINATION_STRING = "" + v.tag
            SkiddoStroage.setFlexiplan_campain_id(v.tag.toString())
            SkiddoStroage.setFlexiplan_deep_link(true)
            Log.e(TAG, "${v.tag}")
            intent.putExtra("ad_data", bundle)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Routes a buy tap. A non-empty tag containing neither "micro_campaign" nor "promo_deal"
     * (ignoring case) is a link card: if its opt limit is above zero, one use is spent and
     * callMainActivity follows its deep link, and the method returns either way. Any other tag
     * builds the confirmation question and shows BaseActivity.buyPromoDelas, whose confirm
     * callback calls activatePromoCode.
     */
    private fun promoDealPurchageItemButtonClickFunction(v: View) {
        // Saved in both fields; the reload flow later reads the _FROM_PROMO_DEAL_RELOAD one to
        // come back to this deal after a top-up.
        if (tempPushPromoDeal!="") {
            SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = tempPushPromoDeal
            SkiddoConstants.PUSH_PROMO_DEALS_TITTLE_FROM_PROMO_DEAL_RELOAD =
                tempPushPromoDeal
        }

        if (activity != null) {
            val mainActivity = activity as MainActivity
            mainActivity.hideNotificationLayout()
        }

        if (v.tag != null && !v.tag.toString().equals(
                "",
                ignoreCase = true
            )
        ) {
            if (!(v.tag.toString().lowercase().contains("micro_campaign")
                || v.tag.toString().lowercase().contains("promo_deal"))
            ) {
                Log.e("onClick_refid: ", "" + v.tag.toString())
                Log.e(
                    "onClick_refid_storage: ",
                    SkiddoStroage.getComputedIdOptLimit(v.tag.toString())
                )

                if ((SkiddoStroage.getComputedIdOptLimit(v.tag.toString()).toInt()) > 0) {
                    SkiddoStroage.setComputedIdOptLimit(
                        v.tag.toString(),
                        (SkiddoStroage.getComputedIdOptLimit(v.tag.toString()).toInt() - 1).toString()
                    )
                    callMainActivity(v)
                }
                return
            }
        }

        // Joins the prefix, the deal title, the price part such as " (5GB for 99 tk)", " pack? "
        // and the suffix, in that order.
        val str =
            (requireContext().resources.getString(R.string.promo_buy_prefix)
                    + " " + alert_description
                    + alert_deal_price
                    + " pack? "
                    + requireContext().resources.getString(R.string.promo_deal_suffix))

        var type =
            requireContext().resources.getString(R.string.buy_data_pack)

        // A null tag is stored as the string "null", because toString on a null Any? returns that.
        globalMicroCampaignTag = v.tag.toString()

        // Both SMS and DATA select the buy_promo_delas label; any other type keeps buy_data_pack.
        if (SkiddoConstants.CURRENT_PROMO_DEALS_TYPE == "SMS") {
            type =
                requireContext().resources.getString(R.string.buy_promo_delas)
        }

        if (SkiddoConstants.CURRENT_PROMO_DEALS_TYPE == "DATA") {
            type =
                requireContext().resources.getString(R.string.buy_promo_delas)
        }
        // The price shown comes from the shared CURRENT_PROMO_DEALS_Price value, not from aDeal.
        BaseActivity.buyPromoDelas(
            SkiddoConstants.CURRENT_PROMO_DEALS_Price,
            "", type,
            requireContext().getString(R.string.trust_you), str, activity
        ) { activatePromoCode() }
    }

    /**
     * Follows the deep link stored for the tapped card's computedId. With an empty stored link it
     * sends only the deep link. Otherwise it matches the deep link, ignoring case, against promo
     * deals, chill deals, secret deals, forum and four service bundle names, each adding its own
     * extras, and falls back to passing the link as "url". Every path starts one activity.
     */
    private fun callMainActivity(v: View) {
        if(firebaseLogger!=null) {
            // Logs an event named from the deep link; see eventName.
            firebaseLogger!!.logEvent(eventName(v), eventName(v))
        }

        val intent = Intent(activity, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putString("data", SkiddoStroage.getDeepLink(v.tag.toString()))
        Log.e(
            "name_deeplink",
            SkiddoStroage.getDeepLink(v.tag.toString())
        )
        Log.e(
            "name_link",
            SkiddoStroage.getLink(v.tag.toString())
        )
        if (SkiddoStroage.getLink(v.tag.toString())
                .equals("", true)
        ) {
            bundle.putString(
                "data",
                SkiddoStroage.getDeepLink(v.tag.toString())
            )
            intent.putExtra("ad_data", bundle)
            startActivity(intent)
            return
        }
        Log.e("name", SkiddoStroage.getLink(v.tag.toString()))
        if (SkiddoStroage.getDeepLink(v.tag.toString())
                .equals("Promo-deals", ignoreCase = true)) {
            callPromoDealsFragmentIntent(bundle,SkiddoStroage.getLink(v.tag.toString()),intent)
            return
        }
        if (SkiddoStroage.getDeepLink(v.tag.toString())
                .equals(SkiddoConstants.chillDealsDeeplink, ignoreCase = true)
        ) {
            bundle.putString(
                "chilldeals_name",
                SkiddoStroage.getLink(v.tag.toString())
            )
            SkiddoConstants.PUSH_CHILL_DEALS_TITTLE = SkiddoStroage.getLink(v.tag.toString())

            intent.putExtra("ad_data", bundle)
            startActivity(intent)
            return
        }
        if (SkiddoStroage.getDeepLink(v.tag.toString())
                .equals("secret_deals", ignoreCase = true)
        ) {
            bundle.putString(
                "secretdeals_name",
                SkiddoStroage.getLink(v.tag.toString())
            )
            SkiddoConstants.PUSH_SECRET_DEALS_TITTLE =
                SkiddoStroage.getLink(v.tag.toString())

            intent.putExtra("ad_data", bundle)
            startActivity(intent)
            return
        }
        if (SkiddoStroage.getDeepLink(v.tag.toString())
                .equals("Forum", ignoreCase = true)
        ) {
            // Forum links open WebViewActivity with the category from getCategoriesForForum
            // instead of MainActivity.
            val url_name_forum = getCategoriesForForum(
                SkiddoStroage.getLink(v.tag.toString())
            )
            val intent_forum = Intent(activity, WebViewActivity::class.java)
            val bundle_forum = Bundle()
            bundle_forum.putString("data", url_name_forum)
            intent_forum.putExtras(bundle_forum)
            startActivity(intent_forum)
            return
        }
        if (SkiddoStroage.getDeepLink(v.tag.toString())
                .equals("service_bundle_partner_free", ignoreCase = true)
        ) {
            callServiceBundleDeeplinkForFreePaid(bundle,v,intent,"partnerId")
            return
        }
        if (SkiddoStroage.getDeepLink(v.tag.toString())
                .equals("service_bundle_partner_paid", ignoreCase = true)
        ) {
            callServiceBundleDeeplinkForFreePaid(bundle,v,intent,"partnerId")
            return
        }
        if (SkiddoStroage.getDeepLink(v.tag.toString())
                .equals("service_bundle_category", ignoreCase = true)
        ) {
            callServiceBundleDeeplinkForFreePaid(bundle,v,intent,"categoryId")
            return
        }
        // Resets MainActivity's selected service category to 0, and the empty type means no id
        // extra is added.
        if (SkiddoStroage.getDeepLink(v.tag.toString())
                .equals("service_bundle_chillzone", ignoreCase = true)
        ) {
            if (checkDeeplinkNotNull(v)) {
                MainActivity.SERVICE_BUNDLING_CATEGORY_ID_SEELECTED = 0
            }
            callServiceBundleDeeplinkForFreePaid(bundle,v,intent,"")
            return
        }
        bundle.putString("url", SkiddoStroage.getLink(v.tag.toString()))
        intent.putExtra("ad_data", bundle)
        startActivity(intent)
    }

    /**
     * True when the stored deep link for the tag is neither null nor empty.
     */
    private fun checkDeeplinkNotNull(v: View): Boolean {
        return SkiddoStroage.getDeepLink(v.tag.toString()) != null &&
                !TextUtils.isEmpty(SkiddoStroage.getDeepLink(v.tag.toString()))
    }

    /**
     * Puts the deep link under "data" and, when type is non-empty, the stored link under that key
     * ("partnerId" or "categoryId"), then starts MainActivity with the Bundle as "ad_data".
     */
    private fun callServiceBundleDeeplinkForFreePaid(
        bundle : Bundle,
        v : View,
        intent: Intent,
        type :String
    ) {
        bundle.putString("data", SkiddoStroage.getDeepLink(v.tag.toString()))
        if(type!=""){
            bundle.putString(type, SkiddoStroage.getLink(v.tag.toString()))
        }

        intent.putExtra("ad_data", bundle)
        startActivity(intent)
    }

    /**
     * Sends the card name under "promo_name" and also stores it as the shared push title before
     * launching.
     */
    private fun callPromoDealsFragmentIntent(bundle : Bundle,cardName:String,intent: Intent) {
        bundle.putString("promo_name", cardName)
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = cardName
        intent.putExtra("ad_data", bundle)
        startActivity(intent)
    }

    /**
     * Removes hyphens from the stored deep link and lowercases it, so "Promo-deals" gives
     * "var_card_promodeals" and a null deep link gives "var_card_null".
     */
    private fun eventName(v:View) :String{
        var data = SkiddoStroage.getDeepLink(v.tag.toString()).toString().replace("-","").lowercase()
        return "var_card_"+data
    }

    /**
     * Guards against double taps: the Handler binds to the calling thread's Looper, which is the
     * main thread for click callbacks, and re-enables the view TIME ms later.
     */
    private fun resetButton(v: View) {
        v.isEnabled = false
        val handler = Handler()
        handler.postDelayed({ v.isEnabled = true }, TIME)
    }

    @Inject
    lateinit var activeAPIRetrofitFactory: ActiveAPIRetrofitFactory


    /**
     * Shows the loader and sends the activation request with the shared deal code, the deal's
     * bundle type and the stored MSISDN; the reply goes to getActivituion. The bundle type is also
     * stored in SkiddoConstants, and a null MSISDN throws before any request is made.
     */
    private fun activatePromoCode() {
        showLoading()
        val responsemodel: ActiveBundleRequestModel
        SkiddoConstants.bundle_type = aDeal.bundle_type
        responsemodel = ActiveBundleRequestModel(
            SkiddoConstants.CURRENT_PROMO_DEALS_CODE,
            SkiddoConstants.bundle_type,
            SkiddoStroage.getMsisdn()!!
        )

        activeAPIRetrofitFactory.apiserVice
            .getActiveBundles(responsemodel)
            .enqueue(getActivituion)
    }

    /**
     * Handles the activation reply. A non-2xx response only hides the loader. A body with status
     * false hides the loader and shows an error: the generic dialog for BLOCKED accounts, the
     * insufficient-funds dialog with a reload option for funds or account messages, or else the
     * server message. On success it spends one use of globalMicroCampaignTag's opt limit and then
     * shows the success dialog.
     */
    private val getActivituion: Callback<ActiveBundleResponseModel> =
        object : Callback<ActiveBundleResponseModel> {
            override fun onResponse(
                call: Call<ActiveBundleResponseModel>,
                response: Response<ActiveBundleResponseModel>
            ) {


                try {
                    if (!response.isSuccessful) {
                        hideLoading()
                        return
                    }


                    // A null body throws here; the catch below hides the loader and returns.
                    val data = response.body()!!
                    if (!data.status) {
                        hideLoading()
                        if (SkiddoStroage.getActivate().equals("BLOCKED")) {
                            callNormalAlert(data)
                        } else if (data.message.contains("InsufficientFunds") ||
                            data.message.contains("have enough money") ||
                            data.message.contains("Insufficient funds") ||
                            data.message.lowercase().contains("insufficient") ||
                            data.message.lowercase().contains("account is not active") ||
                            (data.message.lowercase().contains("expired"))
                        ) {
                            // Inactive or expired accounts show the server message; other funds
                            // errors show the fixed insufficient-funds text. Both dialogs offer a
                            // reload.
                            if ((data.message.lowercase().contains("account is not active")
                                        || data.message.lowercase().contains("expired"))
                            ) {
                                if (!data.message.equals("")) {
                                    alertMessageFunctionForError(data.message)
                                } else {
                                    val errorMessage =
                                        requireContext().getString(R.string.account_not_active_promo_deals)
                                    alertMessageFunctionForError(errorMessage)
                                }
                            } else {
                                val errorMessage =
                                    requireContext().getString(R.string.buy_promo_deal_error_insufficient_fund_new)
                                alertMessageFunctionForError(errorMessage)
                            }


                        } else {
                            callNormalAlert(data)
                        }
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideLoading()
                    return
                }
                // The finally block runs even if the opt-limit update fails, so a successful
                // activation always reaches the success dialog code.
                try {
                    try {
                        // An empty stored limit becomes -1 and is left alone, "3" is stored back
                        // as "2", and a non-numeric value throws and is only logged.
                        val Optlimit = if (SkiddoStroage.getComputedIdOptLimit(
                                globalMicroCampaignTag
                            ).equals("")
                        ) {
                            -1
                        } else {
                            Integer.valueOf(
                                SkiddoStroage.getComputedIdOptLimit(
                                    globalMicroCampaignTag
                                )
                            )
                        }

                        if (!globalMicroCampaignTag.equals("") && Optlimit > 0) {
                            SkiddoStroage.setComputedIdOptLimit(
                                globalMicroCampaignTag,
                                (Optlimit - 1).toString()
                            )
                        }
                    } catch (e: Exception) {
                        Log.d(TAG, e.message.toString())
                    }
                } finally {
                    try {
                        val dealsAmount = aDeal.dealsAmount
                        val dealsPrice = aDeal.dealsPrice
                        // For example, "Your pack: 5GB for 99 tk with 7 days validity. Enjoy!";
                        // string concatenation prints "null" when validity was never set.
                        val message =
                            ("Your pack: " + dealsAmount + " for " + dealsPrice + " tk with " + validity + " validity. Enjoy!")

                        var successString2 = requireContext().resources.getString(R.string.happy_surfing)


                        // Both SMS and DATA select happy_texting; any other type keeps
                        // happy_surfing.
                        if (SkiddoConstants.CURRENT_PROMO_DEALS_TYPE == "SMS") {
                            successString2 =
                                requireContext().resources.getString(R.string.happy_texting)
                        }

                        if (SkiddoConstants.CURRENT_PROMO_DEALS_TYPE == "DATA") {
                            successString2 =
                                requireContext().resources.getString(R.string.happy_texting)
                        }

                        firebaseLogger!!.logEvent("promodeal_purchase","promo deals purchased",SkiddoStroage.getMsisdn())


                        // Clears the shared push title once the purchase has succeeded.
                        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = ""
                        // The dialog button sets isFirstlaunch and CHANGE_PASSWORD, records
                        // install days for the rating prompt and reopens MainActivity with data
                        // "Data".
                        BaseActivity.successDialoguePromoDeals(
                            activity,
                            "cool! take me home", message
                        ) {
                            SkiddoConstants.isFirstlaunch = true
                            SkiddoConstants.CHANGE_PASSWORD = true
                            val mainActivity = activity as MainActivity?
                            if (mainActivity != null) {
                                RatingUtil.checkFirstInstallToSetDaysCount(activity)
                                val intent = Intent(activity, MainActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString("data", "Data")
                                intent.putExtras(bundle)
                                startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideLoading()
                    }
                }
            }

            // Network failure: hides the loader and shows the throwable's message only while the
            // fragment is still attached.
            override fun onFailure(call: Call<ActiveBundleResponseModel>, t: Throwable) {
                hideLoading()
                if (activity != null && isAdded) {
                    BaseActivity.failwareDialogue(
                        t.message ?: "", true, context
                    ) { }
                }
            }
        }

    /**
     * Shows the server message in the generic failure dialog, or an empty message when it is null.
     */
    private fun callNormalAlert(data: ActiveBundleResponseModel) {
        BaseActivity.failwareDialogue(
            data.message ?: "", true, context
        ) { }
    }


    /**
     * Shows the insufficient-balance dialog; a non-empty value from its callback starts the reload
     * through callRechargeUtil, and an empty value does nothing.
     */
    private fun alertMessageFunctionForError(message: String) {
        BaseActivity.promoDealsInsufficientBalance(message, requireActivity()) { value: String->
            if(!value.equals("",true)) {
                callRechargeUtil()
            }
        }
    }

    /**
     * Reloads the shared SkiddoConstants.topUpValue for the stored MSISDN with action
     * "insufficient_balance"; a null MSISDN throws before the request.
     */
    private fun callRechargeUtil() {
        BaseActivity.dealsrechargeReloadAlert(requireActivity())
        FirebaseLogger(activity).logEvent("click_reload_insuff_balance_promo","click_reload_insuff_balance_promo")

        val topUpValue: String = SkiddoConstants.topUpValue
        val msisdn: String = SkiddoStroage.getMsisdn()!!

        callNetworkForRechargeApiFromReload(
            topUpValue, msisdn, "insufficient_balance"
        )
    }

    /**
     * Shows the referral layout in place of the offer card and tags the refer button with
     * computedId, which onClick uses as the opt-limit key.
     */
    fun setReferralCard(aDeal: PromoDeal) {
        if (relativeLayoutReferral != null) {
            relativeLayoutReferral!!.visibility = View.VISIBLE
        }
        if (relativeLayoutOffer != null) {
            relativeLayoutOffer!!.visibility = View.GONE
        }
        referralTitle!!.text = aDeal.dealsTitle
        referDescription!!.text = aDeal.dealsDescription

        toReferButton!!.text = aDeal.buttonTitle
        toReferButton!!.tag = aDeal.computedId
    }


    /**
     * Returns "general" for null. Otherwise it strips "categories/", so "categories/tech" gives
     * "tech", and stores the result in SkiddoConstants.askForum_for_forum_post.
     */
    private fun getCategoriesForForum(bundle: String?): String {
        if (bundle == null) {
            return "general"
        }
        SkiddoConstants.askForum_for_forum_post =
            bundle.replace("categories/", "")
        return SkiddoConstants.askForum_for_forum_post
    }

    /**
     * Calls the recharge API with the amount, phone, action and the fixed type "reload". A missing
     * body or status "0" shows the failure dialog. Status "1" goes through the loan dialog when
     * has_loan is 1, or otherwise straight to afterSuccessfulRechargeResponse. Any other status
     * only hides the loader.
     */
    fun callNetworkForRechargeApiFromReload(
        amount: String,
        phone: String,
        action: String
    ) {
        showLoading()
        val responsemodel: RechargeRequestModel?
        responsemodel = RechargeRequestModel(
            amount,
            phone,
            action,
            "reload"
        )
        rechargeAPIRetrofitFactory.apiService
            .getRechargeApi(
                getHeadersForReloadAndRecharge(),
                responsemodel
            )

            .enqueue(object : Callback<RechargeResponseModel?> {
                override fun onResponse(
                    call: Call<RechargeResponseModel?>,
                    response: Response<RechargeResponseModel?>
                ) {
                    hideLoading()
                    val localResponse = response.body()
                    // The Elvis operator binds tighter than ==, so a null body or null status
                    // counts as "0".
                    if (localResponse?.status ?: "0" == "0") {
                        callFailureAlertDialog(
                            localResponse?.message ?: getString(R.string.server_time_out)
                        )
                        return
                    }
                    if (localResponse?.status ?: "0" == "1") {
                        // has_loan 1 first sets topUpValue to total_recharge_amount and hands
                        // afterSuccessfulRechargeResponse to the loan dialog as its continuation;
                        // if that continuation runs, it sets topUpValue back to the requested
                        // amount.
                        if((localResponse?.has_loan ?: 0) == 1) {
                            SkiddoConstants.topUpValue = (localResponse?.total_recharge_amount ?: "0").toString()
                            BaseActivity.methodForHasLoanEmergency(
                                context,
                                { afterSuccessfulRechargeResponse(amount, localResponse) },
                                localResponse,
                                SkiddoConstants.PUSH_PROMO_DEALS_TITTLE_FROM_PROMO_DEAL_RELOAD,
                                SkiddoConstants.topUpValue,
                                "TK $amount"
                            )
                        } else {
                            afterSuccessfulRechargeResponse(amount,localResponse)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<RechargeResponseModel?>,
                    t: Throwable
                ) {
                    hideLoading()
                    val errorMessage = getString(R.string.server_time_out)
                    callFailureAlertDialog(errorMessage)
                }
            })
    }

    /**
     * Logs the reload, sets topUpBalance and reloadBalance, records the amount in topUpValue and
     * opens the top-up page for a result.
     */
    private fun afterSuccessfulRechargeResponse(amount: String,localResponse: RechargeResponseModel?) {
        FirebaseLogger(activity).logEvent("success_reload_insuff_balance_promo","success_reload_insuff_balance_promo")
        SkiddoConstants.topUpBalance = true
        SkiddoConstants.reloadBalance = true
        SkiddoConstants.topUpValue = amount
        startActivityForResultFromReload(localResponse)
    }

    /**
     * Builds the request headers from the stored tokens and MSISDN; the app-version header is a
     * fixed literal.
     */
    private fun getHeadersForReloadAndRecharge(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["access-token"] = SkiddoStroage.getAuth()
        map["refresh-token"] = SkiddoStroage.getRefreshToken()
        map["msisdn"] = SkiddoStroage.getMsisdn()
        map["app-version"] = "6.1.1"
        return map
    }

    /**
     * Shows a failure dialog that a tap outside does not close. Messages containing the matched
     * number phrase are replaced with the localized invalid-number text, and a dim amount of 0
     * with FLAG_DIM_BEHIND leaves the background undimmed.
     */
    private fun callFailureAlertDialog(message: String) {

        val alert = AlertDialog.Builder(activity)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.alert_top_up_failure, null)
        alert.setView(view)
        val failMessage = view.findViewById<AppCompatTextView>(R.id.failMessage)
        val crossBtn = view.findViewById<ImageButton>(R.id.crossBtn)
        val dashBoard = view.findViewById<AppCompatButton>(R.id.dashboard)
        if (message.contains("GP number")) {
            failMessage.text = getString(R.string.top_up_invalid_number)
        } else {
            failMessage.text = message
        }
        val dialog = alert.create()
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val wlp = dialog.window!!.attributes
        wlp.dimAmount = 0.0f
        dialog.window!!.attributes = wlp
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        crossBtn.setOnClickListener { dialog.dismiss() }
        dashBoard.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Opens the top-up URL from the response with request code 19, which onActivityResult matches;
     * a missing URL is sent as an empty string. The shared flag is set before the launch.
     */
    private fun startActivityForResultFromReload(localResponse: RechargeResponseModel?) {
        val intent = Intent(activity, TopUpWebViewActivity::class.java)
        SkiddoConstants.FlagForPromoDealsComingBackFromTopupwebViewActivity = true
        intent.putExtra("url", (localResponse?.topup_url ?: ""))
        intent.putExtra("amount", SkiddoConstants.topUpValue)
        startActivityForResult(intent, 19)
    }

    /**
     * Handles only request 19 with RESULT_OK. A "success" result marks the account ACTIVE and
     * shows the success dialog with callAlert true; any other result shows the stored popup
     * message, which must not be null. A cancelled result only hides the loader.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        hideLoading()

         if (requestCode == 19 && resultCode == Activity.RESULT_OK) {
             val result = data?.getStringExtra("result") ?: ""
            if (result == "success") {
                SkiddoStroage.setActivate("ACTIVE")
                val topUpValue: String = SkiddoConstants.topUpValue
                val msisdn: String = SkiddoStroage.getMsisdn()!!
                successDialogue(topUpValue, msisdn, true, activityField)
            } else {
                val message = SkiddoStroage.getPopupMsg(context)
                callFailureAlertDialog(message!!)
            }
        }
    }

    /**
     * Builds the reload success dialog on the UI thread. With callAlert true it sets
     * CALL_RECHARGE_SUCCESS_ALERT and at once reopens the promo deals screen, where onViewCreated
     * shows this dialog again with callAlert false. That two-step order stops the dialog from
     * repeating.
     */
    private fun successDialogue(
        topUpValue: String,
        phone: String, callAlert: Boolean, activity: FragmentActivity?
    ) {
        var callAlert = callAlert
        val alert = AlertDialog.Builder(activity)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.alert_top_up_promo_recharge_success, null)
        alert.setView(view)
        val description = view.findViewById<TextView>(R.id.chooseOptionTopUpMessage)
        // The built-in text is used when the activity is null and the resource string cannot be
        // read.
        val message = activity?.resources?.getString(
            R.string.top_up_success_message_deals,
            SkiddoConstants.topUpValue
        )
        description.text =
            message ?: "You have successfully reloaded \ntk ${SkiddoConstants.topUpValue}!"

        val goToDashBoard = view.findViewById<Button>(R.id.dashboard)
        val cross = view.findViewById<ImageButton>(R.id.crossBtn)
        SkiddoConstants.reloadBalance = true
        SkiddoConstants.topUpBalance = true

        activity?.runOnUiThread {
            val dialog = alert.create()
            val window = dialog.window!!
            window.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            cross.setOnClickListener {
                dialog.dismiss()
            }
            FirebaseLogger(activity).logEvent("reload_success","completed reload",SkiddoStroage.getMsisdn())

            goToDashBoard.setOnClickListener {
                // Profile sync time is reset to 0 when the stored number equals phone or contains
                // it, such as a stored number carrying a prefix; otherwise it is left unchanged.
                if (!SkiddoStroage.getMsisdn()!!.equals(phone)) {
                    if (SkiddoStroage.getMsisdn()!!.contains(phone)) {
                        SkiddoStroage.setProfileSyncTime(0L)
                    }
                } else {
                    SkiddoStroage.setProfileSyncTime(0L)
                }
                try {
                    dialog.dismiss()
                    callPromoDealFragmentFromTopUp(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (callAlert) {
                callAlert = false
                SkiddoConstants.CALL_RECHARGE_SUCCESS_ALERT = "true"
                callPromoDealFragmentFromTopUp(activity)
            }
        }
    }

    /**
     * Reopens MainActivity on the promo deals screen for the deal saved before the reload, and
     * copies that title into PUSH_PROMO_DEALS_TITTLE so both values match.
     */
    private fun callPromoDealFragmentFromTopUp(activity: Activity) {
        val i = Intent(activity, MainActivity::class.java)

        val mBundle = Bundle()
        mBundle.putString("data", "Promo-deals")
        mBundle.putString("promo_name", SkiddoConstants.PUSH_PROMO_DEALS_TITTLE_FROM_PROMO_DEAL_RELOAD)
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = SkiddoConstants.PUSH_PROMO_DEALS_TITTLE_FROM_PROMO_DEAL_RELOAD
        SkiddoConstants.pushData = true
        SkiddoConstants.pushBalance = true
        i.putExtras(mBundle)
        startActivity(i)
    }

}
