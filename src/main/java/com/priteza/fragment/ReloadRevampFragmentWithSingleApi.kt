/*
 * Lets the user type a phone number and a reload amount, pick a quick amount from a list built
 * from the stored reload response, and see up to two bundle offers priced at or above the typed
 * amount. The amount field's text watcher drives the screen: it re-highlights the quick-amount
 * buttons, enables the reload button only inside the configured limits, and rebuilds the offer
 * list when the number is the user's own. Tapping the button checks the amount and number, then
 * calls either the reload API or the single bundle-purchase API. A successful response opens a
 * top-up web view under request code 17 or 18, and onActivityResult shows the success or failure
 * dialog. chillDealsListItem is shared state: when it is non-null, the purchase path is taken
 * instead of a plain reload.
 */
package com.priteza.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.FaqActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.TopUpWebViewActivity
import com.priteza.activity.TopUpWebViewActivityForSingleApi
import com.priteza.adapter.RecyclerAdapterForChillDealsItemWithSingleApi
import com.priteza.adapter.RecyclerAdapterForSingleApi
import com.priteza.helper.SkiddoConstants
import com.priteza.helper.TypeFaceForViews
import com.priteza.interfaces.CallBackInterfaceForRechargeChillDeals
import com.priteza.interfaces.DealsScreenSlidingCallback
import com.priteza.interfaces.DealsScreenSlidingCallbackBoolean
import com.priteza.interfaces.ReloadAdapterInterfaceForChillDealItemFragment
import com.priteza.interfaces.ReloadAdapterInterfaceForEditText
import com.priteza.model.ActiveBundleRequestModel
import com.priteza.model.ActiveBundleResponseModel
import com.priteza.model.Buttons
import com.priteza.model.ChillDealsListModel
import com.priteza.model.OnLineReloadAPIModel
import com.priteza.model.OnlineReloadBundle
import com.priteza.model.RechargeRequestModel
import com.priteza.model.RechargeResponseModel
import com.priteza.model.RechargeResponseModelChillDeals
import com.priteza.model.afterTextChanged
import com.priteza.network.ActiveAPIRetrofitFactory
import com.priteza.network.RechargeAPIRetrofitFactory
import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.GsonUtil
import com.priteza.util.ratingUtil.RatingUtil
import com.priteza.util.rechargeUtil.RechargeUtil
import com.priteza.util.rechargeUtil.RechargeUtilForSingleRechargeAPI

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt injects the factory and util fields through the generated base class when the fragment
 * attaches, so they are set before any click handler or network call uses them.
 */
@AndroidEntryPoint
class ReloadRevampFragmentWithSingleApi() : Hilt_ReloadRevampFragmentWithSingleApi(), ReloadAdapterInterfaceForEditText,
    ReloadAdapterInterfaceForChillDealItemFragment {

    private lateinit var adapter: RecyclerAdapterForSingleApi
    private lateinit var chillDealsAdapter: RecyclerAdapterForChillDealsItemWithSingleApi
    /**
     * Assigned in onAttach and used for resources in scrollingToMiddle and in the two button-state
     * methods.
     */
    lateinit var activity: Activity

    /**
     * Set by setData. While it is true and the typed amount still equals the selected deal's
     * actual price, the button reads "buy chill deal" instead of "reload".
     */
    private var fromChillDeals: Boolean = false
    /**
     * A non-null value sends a button tap down the bundle-purchase path. setButtonText resets it
     * to null, which returns the screen to plain reload.
     */
    private var chillDealsListItem: ChillDealsListModel? = null
    /**
     * Set just before the reload request so the loan dialog can show the requested amount.
     */
    private lateinit var priceForAlert: String

    lateinit var rv_reload_amount: RecyclerView
    lateinit var rv_chill_deals: RecyclerView
    lateinit var lv_edit_msisdn_field: RelativeLayout
    lateinit var rl_useless: RelativeLayout
    lateinit var btn_reload: androidx.appcompat.widget.AppCompatButton
    lateinit var iv_question: AppCompatImageView
    lateinit var textView3: TextView
    lateinit var editText: androidx.appcompat.widget.AppCompatEditText
    /**
     * Holds one Buttons entry per quick amount, in the order they appear in the stored
     * pipe-separated string.
     */
    private lateinit var buttonList: ArrayList<Buttons>
    lateinit var editText2: androidx.appcompat.widget.AppCompatEditText
    /**
     * Read in onViewCreated from storage. creatingTheBuyDataModelList builds its offers from this,
     * and every created item carries a reference to it.
     */
    private lateinit var reloadApiToModelUsingNetwork: OnLineReloadAPIModel
    private var chillDealsList: ArrayList<ChillDealsListModel> = ArrayList()
    /**
     * Holds at most two offers: the cheapest ones whose actual price is at or above the stored
     * reload amount.
     */
    private var chillDealsListWithTwoElements: ArrayList<ChillDealsListModel> = ArrayList()
    private var chillDealsListModel: List<ChillDealsListModel> = ArrayList()
    private lateinit var mContext: Context
    /**
     * Only ever incremented in the shown code, so recurringCallActiveApi issues at most two extra
     * active-bundle calls over the fragment's life.
     */
    private var counterFlagForCallingActiveorCommitApi = 0

    @Inject
    lateinit var activeAPIRetrofitFactory: ActiveAPIRetrofitFactory

    @Inject
    lateinit var rechargeUtil: RechargeUtil

    @Inject
    lateinit var rechargeAPIRetrofitFactory: RechargeAPIRetrofitFactory

    @Inject
    lateinit var rechargeAPIRetrofitFactoryForChillDeals: RechargeAPIRetrofitFactoryForChillDeals

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The views are bound here because onViewCreated, the text watchers and setData all use
        // these lateinit fields. Calling setData before this point would throw
        // UninitializedPropertyAccessException.
        val view = inflater.inflate(R.layout.reload_fragment_layout, container, false)
        rv_reload_amount = view.findViewById(R.id.rv_reload_amount)
        rv_chill_deals = view.findViewById(R.id.rv_chill_deals)
        lv_edit_msisdn_field = view.findViewById(R.id.lv_edit_msisdn_field)
        rl_useless = view.findViewById(R.id.rl_useless)
        btn_reload = view.findViewById(R.id.btn_reload)
        iv_question = view.findViewById(R.id.iv_question)
        textView3 = view.findViewById(R.id.textView3)
        editText = view.findViewById(R.id.editText)
        editText2 = view.findViewById(R.id.editText2)

        val tv_static_title2: FontFitTextView = view.findViewById(R.id.tv_static_title)
        val typeFaceForViews = TypeFaceForViews(requireActivity())
        typeFaceForViews.createTypeFaceBoldTextView(tv_static_title2)
        typeFaceForViews.createTypeFaceBoldEditTextView(editText2)
        typeFaceForViews.createTypeFaceBoldTextView(textView3)



        buttonList = ArrayList<Buttons>()

        // Quick amounts are stored as one pipe-separated string, so "20|50|100" yields three
        // buttons. An empty string skips creating the adapter, which then stays uninitialized
        // until setButtonInactiveOrActiveFromEditText creates it.
        if (SkiddoStroage.getReloadApiResponse().quick_reload_amounts != "") {
            val butonList: List<String> = SkiddoStroage.getReloadApiResponse().quick_reload_amounts.split("|")
            for (i in butonList.indices) {
                buttonList.add(Buttons(butonList.get(i)))
            }

            adapter = RecyclerAdapterForSingleApi(
                buttonList, this,
                this
            )

            rv_reload_amount.adapter = adapter
            // Aims at the middle entry. With five buttons, 5 / 2 gives position 2.
            scrollingToMiddle(rv_reload_amount, buttonList.size / 2)
        }
        return view

    }

    /**
     * Does not open the FAQ by itself. It installs a click listener on the question icon, and that
     * listener sets the return flag and starts FaqActivity with a URL extra.
     */
    private fun methodForGoingToFaq() {

        iv_question.setOnClickListener {
            SkiddoConstants.flagForReturningToReload = 1
            val intentTermsAndCondition = Intent(requireActivity(), FaqActivity::class.java)
            intentTermsAndCondition.putExtra("faqUrl", "https://www.operator.example/apivx1/faq/1011")
            requireActivity().startActivity(intentTermsAndCondition)
        }

    }

    /**
     * The offset is the _33sdp dimension in pixels multiplied by the position. If that dimension
     * resolved to 100 px, position 2 would scroll with a 200 px offset. The RecyclerView must use
     * a LinearLayoutManager: another type fails the cast, and a missing one fails the !! check.
     */
    private fun scrollingToMiddle(rvDataUtil: RecyclerView, position: Int = 0) {
        val fixedConstant: Int =
            activity.resources.getDimension(com.intuit.sdp.R.dimen._33sdp).toInt()
        val offset: Int = fixedConstant * position
        val layoutManager = rvDataUtil.layoutManager as LinearLayoutManager?
        layoutManager!!.scrollToPositionWithOffset(position, offset)
        rvDataUtil.isScrollbarFadingEnabled = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This setText runs before the afterTextChanged watcher is attached further down, so the
        // initial value does not trigger the amount logic.
        editText2.setText(amount ?: "0")
        iv_question.setOnClickListener {
            methodForGoingToFaq()
        }

        // Swaps the number field's border drawable as focus enters or leaves it.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (v.isFocused) {
                lv_edit_msisdn_field.setBackgroundResource(R.drawable.rounded_corner_mg_border)

            } else {
                lv_edit_msisdn_field.setBackgroundResource(R.drawable.rounded_corner_edit_field_msisdn_border)
            }
        }
        // replaceFirst removes the first "88" wherever it occurs in the stored number, not only at
        // the start, before the number is shown in the field.
        val msisdnFormatted = SkiddoStroage.getMsisdn().replaceFirst("88", "")
        editText.setText(msisdnFormatted)
        FirebaseLogger(requireActivity()).logEvent(
            "reload_visit",
            "visited reload page",
            SkiddoStroage.getMsisdn()
        )
        reloadApiToModelUsingNetwork = SkiddoStroage.getReloadApiResponse()

        // Each edit of the number re-decides whether the offer panel is shown, because offers
        // apply only to the user's own number.
        editText.apply {
            afterTextChanged {
                conditionForCheckingSelfMSISDN()
            }
        }
        // On touch down, a lone "0" is cleared so typing does not produce text such as "05".
        // Returning the view's own onTouchEvent result keeps the normal focus and cursor handling.
        editText2.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN && editText2.getText().toString() == "0") {
                    editText2.setText("")
                }
                return v?.onTouchEvent(event) ?: true
            }
        })
        editText2.apply {

            afterTextChanged {
                // Non-numeric or empty text becomes 0, which is always at or below the minimum
                // limit when that limit is zero or more, so the button is disabled.
                amountEditiText = StringToNumberConversionForAmount()
                // Stored so settingTheChillDealsAdapter can use it as the lowest price an offer
                // may have.
                SkiddoStroage.setReloadAmountForChillDealsView(amountEditiText)
                // Counts the quick amounts equal to the typed value. With buttons 20, 50 and 100
                // and a typed 50, the result is (1, the 50 button).
                val pair = buttonListIteratorFlag(0, null)
                setButtonInactiveOrActiveFromEditText(pair.first, pair.second)
                btn_reload.text = "reload"
                val reloadLimit = SkiddoStroage.getSettingsResponseModel()
                // The button is only enabled strictly between the configured recharge limits
                if (amountEditiText <= reloadLimit.min_recharge_amount || amountEditiText >= reloadLimit.max_recharge_amount) {
                    // makeReloadButtonInactive first calls setButtonText, so an out-of-range
                    // amount also clears any selected deal before the panel is hidden.
                    makeReloadButtonInactive()
                } else {
                    makeReloadButtonActive()
                    if (isSelfMsisdn()) {
                        rl_useless.visibility = View.VISIBLE
                        // A number that is not the user's own never reaches this branch, so offers
                        // are rebuilt only for the user's own number.
                        if (!fromChillDeals) {
                            setButtonText()
                        } else {
                            // If the user edits the amount away from the deal's price, the screen
                            // drops back to reload mode. For example, with a deal price of "99"
                            // and a typed 100, fromChillDeals becomes false and setButtonText
                            // clears the selection.
                            if (amountEditiText.toString() != chillDealsListItem?.actualprice ?: "0") {
                                fromChillDeals = false
                                setButtonText()
                            } else {
                                btn_reload.text =
                                    "buy chill deal"
                            }
                        }
                    } else {
                        btn_reload.text =
                            "reload"
                        rl_useless.visibility = View.GONE
                    }
                }
            }
        }

        // Handles the tap. The amount must be within 20 to 1000 inclusive. The number must then be
        // 11 to 13 characters long and reduce to an 11-character value starting with "01".
        btn_reload.setOnClickListener {
            var msisdnPass = editText.text!!
            var lengthOfMsisdn = msisdnPass.length
            Log.e("number_ki", editText.text.toString())
            var msisdnToPass = editText.text.toString()
            val amountEditiText = StringToNumberConversionForAmount()
            if ((amountEditiText >= 20 && amountEditiText <= 1000)) {
                if ((lengthOfMsisdn >= 11) && (lengthOfMsisdn <= 13)) {

                    // A 12-character entry starting with "8" loses that first "8", and a
                    // 13-character entry starting with "88" loses "88". Either result is then
                    // checked for the "01" prefix.
                    if ((lengthOfMsisdn == 12) && msisdnPass.startsWith("8")) {
                        checkNumberFormatStartsWith01(
                            amountEditiText,
                            msisdnToPass.replaceFirst("8", "")
                        )
                    } else if ((lengthOfMsisdn == 13) && msisdnPass.startsWith("88")) {
                        checkNumberFormatStartsWith01(
                            amountEditiText,
                            msisdnToPass.replaceFirst("88", "")
                        )
                    } else if ((lengthOfMsisdn == 11) && msisdnPass.startsWith("01")) {
                        // An 11-character entry starting with "01" is used as typed.
                        checkToCallReloadOrPurchase(msisdnToPass)
                    } else {
                        callInvalidNumberFormatAlert()
                    }
                } else {
                    callInvalidNumberFormatAlert()
                }
            } else {
                callInvalidAmountRange()
            }
        }

    }



    private lateinit var amountProperty: String
    private lateinit var phoneProperty: String

    /**
     * Rebuilds the offer panel. Offers are sorted by numeric actual price, and only the first two
     * at or above the stored amount are kept. With prices 50, 99, 149 and 199 and an amount of
     * 100, the panel shows 149 and 199.
     */
    private fun settingTheChillDealsAdapter() {


        chillDealsList = creatingTheBuyDataModelList()
        chillDealsListModel = chillDealsList.sortedBy {
            it.actualprice?.toInt() ?: 0
        }
        Log.e("sorted", GsonUtil.toJson(chillDealsListModel))

        chillDealsListWithTwoElements.clear()


        for (i in chillDealsListModel) {

            // Stops scanning once two offers are collected. Because the list is sorted, these are
            // the two cheapest that qualify.
            if (chillDealsListWithTwoElements.size >= 2) {
                break
            }

            if ((i.actualprice?.toInt() ?: 0) >= (SkiddoStroage.getReloadAmountForChillDealsView())) {

                chillDealsListWithTwoElements.add(i)
            }
        }



        // When no offer qualifies, the panel is hidden and the previous offer adapter is left
        // attached.
        if (chillDealsListWithTwoElements.isEmpty()) {
            rl_useless.visibility = View.GONE
            return
        }
        rl_useless.visibility = View.VISIBLE
        chillDealsAdapter = RecyclerAdapterForChillDealsItemWithSingleApi(
            chillDealsListWithTwoElements, this,
            this
        )


        // The guard is needed because the quick-amount adapter exists only when quick amounts were
        // stored or the amount watcher has created it.
        if (::adapter.isInitialized) {
            rv_reload_amount.adapter = adapter
        }
        rv_chill_deals.adapter = chillDealsAdapter


    }

    /**
     * Starts at -1 until the amount watcher first runs, then holds the last parsed amount.
     * checkToCallReloadOrPurchase sends this value with a reload.
     */
    private var amountEditiText = -1
    /**
     * Starts the count at flag and returns the count with the last matching button. A caller
     * passing 0 and null therefore gets (0, null) when nothing matches.
     */
    private fun buttonListIteratorFlag(
        flag: Int,
        buttonsListItem: Buttons?
    ): Pair<Int, Buttons?> {

        var counter = flag
        var buttons = buttonsListItem
        for (i in buttonList) {

            if (amountEditiText == i.amount.toInt()) {
                counter++
                buttons = i
            }
        }
        return Pair(counter, buttons)
    }

    /**
     * A count of 0 creates a fresh adapter over the same list to reset the button highlighting.
     * With an empty buttonList the count is always 0, so this branch is also where the adapter
     * first gets created in that case.
     */
    private fun setButtonInactiveOrActiveFromEditText(
        counter: Int,
        buttonsListItem: Buttons?
    ) {
        if (counter == 0) {
            adapter =
                RecyclerAdapterForSingleApi(
                    buttonList, this,
                    this
                )
            rv_reload_amount.adapter = adapter
            return
        }
        // When a quick amount matches, that button is passed to the existing adapter through
        // setInformation.
        if (buttonsListItem != null) {
            adapter.setInformation(buttonsListItem)
        }

    }

    /**
     * Used after the country-prefix digits are removed. Only a remainder that starts with "01"
     * moves on.
     */
    private fun checkNumberFormatStartsWith01(amountEditiText: Int, msisdnPass: String) {
        if (msisdnPass.startsWith("01")) {
            checkToCallReloadOrPurchase(msisdnPass)
        } else {
            callInvalidNumberFormatAlert()
        }
    }

    /**
     * A reload is sent only when no deal is selected and the button still reads "reload".
     * Otherwise the purchase path runs, and callAlertDialogForBuyDataPackMainActivity returns
     * without a request when chillDealsListItem is null.
     */
    private fun checkToCallReloadOrPurchase(msisdnToPass: String) {
        if (chillDealsListItem == null) {
            if (btn_reload.text.toString() == "reload") {
                // Sends the field amountEditiText, the value the watcher last parsed, together
                // with the number prepared by the click handler.
                callReloadAlert("" + amountEditiText, msisdnToPass)
                return
            }
        }
        FirebaseLogger(requireActivity()).logEvent(
            "online_pack_click", "buy now online pack click"
        )
        callAlertDialogForBuyDataPackMainActivity()

    }

    /**
     * Integer.valueOf throws NumberFormatException for empty text, non-digits or values outside
     * the Int range, and each of these becomes 0. For example, "" and "abc" both yield 0.
     */
    private fun StringToNumberConversionForAmount(): Int {
        return try {
            Integer.valueOf(editText2.getText().toString())
        } catch (e: NumberFormatException) {
            0
        }.also {
            Log.e("ki_jai", it.toString())
        }
    }


    /**
     * Sets enabled and clickable and swaps in the active background.
     */
    private fun makeReloadButtonActive() {
        btn_reload.isEnabled = true
        btn_reload.isClickable = true
        val unwrappedDrawable: Drawable =
            activity.resources.getDrawable(R.drawable.rounded_corner_magenda_bg)
        btn_reload.background = unwrappedDrawable

    }


    /**
     * setButtonText runs before the panel is hidden because it may rebuild the offers and make the
     * panel visible. The later GONE leaves it hidden.
     */
    private fun makeReloadButtonInactive() {
        setButtonText()
        rl_useless.visibility = View.GONE
        btn_reload.isEnabled = false
        btn_reload.isClickable = false
        val unwrappedDrawable: Drawable =
            activity.resources.getDrawable(R.drawable.rounded_reload_corner_dark_grey_bg)
        btn_reload.background = unwrappedDrawable
    }


    private fun callInvalidAmountRange() {
        BaseActivity.failwareDialogue(
            "Reload amount must be between 20 to 1000 taka", false,
            this.context
        ) {}
    }

    private fun callInvalidNumberFormatAlert() {
        BaseActivity.failwareDialogue("Please check and enter the correct number", false, this.context) {}
    }

    /**
     * Shows the reload alert through BaseActivity, then starts the network request.
     */
    private fun callReloadAlert(amountEditiText: String, msisdnPass: String) {

        BaseActivity.rechargeReloadAlert(this.context)
        callNetworkForRechargeApiFromReload(amountEditiText, msisdnPass)
    }
    /**
     * Keeps amount and phone in the properties that successDialogue reads after the web view
     * returns under request code 17. It then posts a reload request with "reload" in both type
     * fields, plus the stored tokens in the headers.
     */
    fun callNetworkForRechargeApiFromReload(
        amount: String,
        phone: String
    ) {

        priceForAlert = amount
        amountProperty = amount
        phoneProperty = phone
        val recharge_reload = "reload"
        val rechargeRequestModel = RechargeRequestModel(
            amount,
            phone, recharge_reload, recharge_reload
        )
        rechargeAPIRetrofitFactory.apiService.getRechargeApi(
            getHeadersForReloadAndRecharge(),
            rechargeRequestModel
        ).enqueue(object : Callback<RechargeResponseModel?> {
            override fun onFailure(call: Call<RechargeResponseModel?>, t: Throwable) {
                // Retrofit may deliver the callback after the fragment has been removed. getString
                // and requireActivity need an attached fragment, so the method returns early in
                // that case.
                if (!isAdded) return
                callFailureAlertDialog(getString(R.string.server_time_out))
            }

            override fun onResponse(
                call: Call<RechargeResponseModel?>,
                response: Response<RechargeResponseModel?>
            ) {
                if (!isAdded) return

                val localResponse = response.body()

                // A missing body or missing status counts as "0", which means failure. The server
                // message is shown, or the time-out text when the message is absent.
                if (localResponse?.status ?: "0" == "0") {
                    callFailureAlertDialog(
                        localResponse?.message ?: getString(
                            R.string.server_time_out
                        )
                    )

                } else if (localResponse?.status ?: "0" == "1") {


                    // When has_loan is 1, the amount passed to the web view becomes
                    // total_recharge_amount, and the loan dialog's action opens the web view.
                    // Otherwise the requested amount is passed.
                    if (localResponse?.has_loan ?: 0 == 1) {
                        SkiddoConstants.topUpValue =
                            (localResponse?.total_recharge_amount ?: "0").toString()
                        BaseActivity.methodForHasLoanEmergency(
                            requireActivity(),
                            {
                                startActivityForResultFromReload(localResponse)
                            },
                            localResponse,
                            priceForAlert,
                            SkiddoConstants.topUpValue,
                            "TK " + priceForAlert
                        )
                    } else {
                        SkiddoConstants.topUpValue = amount

                        startActivityForResultFromReload(localResponse)
                    }

                }

            }

        })


    }

    /**
     * Opens the top-up page for a plain reload. Request code 17 is matched in onActivityResult. A
     * missing URL is passed as an empty string.
     */
    private fun startActivityForResultFromReload(localResponse: RechargeResponseModel?) {
        val intent = Intent(requireActivity(), TopUpWebViewActivity::class.java)
        intent.putExtra(
            "url",
            localResponse?.topup_url ?: ""
        ) // Pass the URL to the other activity
        intent.putExtra(
            "amount",
            SkiddoConstants.topUpValue
        )
        startActivityForResult(intent, 17)
    }


    /**
     * setButtonText(false) still resets the button and clears the selected deal, but it does not
     * rebuild the offers for another number.
     */
    private fun conditionForCheckingSelfMSISDN() {
        if (isSelfMsisdn()) {
            callMethodToShow("show", activity)
            setButtonText(true)

        } else {


            callMethodToShow("hide", activity)
            setButtonText(false)
        }
    }

    /**
     * Matches the typed text against the stored number in three forms: the whole number, the
     * number without its first two characters, and the number without its first character. A
     * 13-character stored number therefore matches typed values of 13, 11 or 12 characters.
     */
    private fun isSelfMsisdn(): Boolean {
        return ((editText.text.toString() == SkiddoStroage.getMsisdn()) || (editText.text.toString() == SkiddoStroage.getMsisdn().removeRange(
            0,
            2
        )) || (editText.text.toString() == SkiddoStroage.getMsisdn()
            .removeRange(0, 1)))
    }

    private var chillDealPosition = -1
    private var amount: String? = null
    private var currentPosition: Int? = 0
    /**
     * The flags and position are set before editText2.setText because that setText fires the
     * amount watcher, and the watcher reads fromChillDeals and chillDealsListItem. position is
     * later used as the index into the stored bundles when a purchase succeeds.
     */
    fun setData(
        amount: String,
        fromChillDeals: Boolean = false,
        chillDealsListItem: ChillDealsListModel? = null,
        position: Int = -1
    ) {
        this.fromChillDeals = fromChillDeals
        this.chillDealsListItem = chillDealsListItem
        chillDealPosition = position
        editText2.setText(amount)


    }

    /**
     * Returns the screen to reload mode by resetting the label and clearing the selected deal. It
     * rebuilds the offer panel only when asked.
     */
    fun setButtonText(shouldShuffleAdapter: Boolean = true) {

        btn_reload.text = "reload"

        chillDealsListItem = null
        if (shouldShuffleAdapter) {
            settingTheChillDealsAdapter()
        }
    }


    /**
     * Reports the first visible item index. The layout manager must be a LinearLayoutManager or
     * the cast fails.
     */
    private fun RecyclerView.getCurrentPosition(): Int {
        return (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }





    /**
     * Only moves the cursor to the end of the amount field.
     */
    override fun reloadAdapterInterfaceForEditTextMethod(amount: String) {

        editText2.setSelection(editText2.length())
    }

    /**
     * Shows the offer panel only for the exact string "show". Any other value hides it.
     */
    fun callMethodToShow(s: String, activity: Activity) {
        if (s == "show") {
            rl_useless.visibility = View.VISIBLE
        } else {
            rl_useless.visibility = View.GONE
        }
    }

    // Bundles with an end date are kept only while they have not expired and still have opt-in limit left
    private fun creatingTheBuyDataModelList(): ArrayList<ChillDealsListModel> {
        var chillDealsList = ArrayList<ChillDealsListModel>()

        // SimpleDateFormat uses the device's default time zone and locale. An end date that does
        // not match this pattern makes parse throw ParseException.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        if (reloadApiToModelUsingNetwork.online_reload_bundles != null) {
            for (i in reloadApiToModelUsingNetwork.online_reload_bundles) {

                var date = i.end_date

                // A null end date or "0" means no expiry, and such a bundle is kept without
                // checking its opt-in limit.
                if (date != null && date != "0") {
                    val endDate = dateFormat.parse(date)

                    // Calculate the time difference in milliseconds
                    val timeDifference: Long = (endDate?.time ?: 0) - System.currentTimeMillis()

                    // A limit of "0", or an end date already in the past, giving a negative
                    // difference, drops the bundle.
                    if ((i.individual_opt_in_limit.toInt() <= 0) || (timeDifference < 0)) {
                        continue
                    }
                    addItemMethod(chillDealsList, i)
                } else {
                    addItemMethod(chillDealsList, i)
                }
            }

        }
        return chillDealsList
    }


    /**
     * Converts a bundle into the list model. Null text fields become "". Both the bundle and the
     * whole reload response are attached so a later purchase can update the opt-in limit in the
     * stored response.
     */
    private fun addItemMethod(
        chillDealsList: ArrayList<ChillDealsListModel>,
        i: OnlineReloadBundle
    ) {
        chillDealsList.add(
            ChillDealsListModel(
                i.combination_id ?: "",
                i.price ?: "",
                i.volume ?: "",
                i.title,
                i.validity,
                i.display_price.toString(),
                i.actual_price.toString(),
                i.volume,
                i.bundle_code,
                i.sort_order,
                i.bundle_description,
                i,
                reloadApiToModelUsingNetwork,
                i.cashback_text ?: "",
                i.cashback_campaigncode ?: "",
                i.autorenewal_text ?: "",
                i.vat_text ?: "",
                type = i.type ?: ""
            )
        )


    }


    /**
     * Dismisses the loading dialog only while it is still showing.
     */
    private fun hideLoadingView(alertDialog: AlertDialog) {
        if (alertDialog?.isShowing()!!) {
            alertDialog?.dismiss()
        }
    }

    /**
     * The purchase always uses the stored number, not the typed one. This matches the offer panel,
     * which is shown only for the user's own number.
     */
    private fun callAlertDialogForBuyDataPackMainActivity() {
        if (!nullCheckerforBuyDataListModel()) {
            return
        }

        callNetworkForRechargeApiFromBuyDataPack(
            chillDealsListItem?.actualprice ?: "",
            SkiddoStroage.getMsisdn(),
            chillDealsListItem?.title ?: "",
            chillDealsListItem?.validity ?: "",
            chillDealsListItem?.cashback_campaigncode ?: "",
            chillDealsListItem?.data ?: ""
        )
    }


    private fun nullCheckerforBuyDataListModel(): Boolean {
        if (chillDealsListItem == null) {
            return false
        }
        return true
    }


    /**
     * Shows a loading dialog, then calls the single recharge API with the deal's campaign code,
     * title, data, amount, bundle code and "chill_deal". On success, the refreshed tokens are
     * saved before the status is checked. Status "1" leads to the web view under request code 18,
     * either directly or through the loan dialog.
     */
    fun callNetworkForRechargeApiFromBuyDataPack(
        amount: String,
        phone: String,
        title: String,
        validity: String,
        campaignCode: String,
        data: String
    ) {
        // Declared as a lateinit var so the loan-dialog action below can replace it with a new
        // loading dialog.
        lateinit var alertDialog: AlertDialog
        alertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
        RechargeUtilForSingleRechargeAPI(
            rechargeUtil,
            rechargeAPIRetrofitFactoryForChillDeals
        ).callRechargeApi(
            requireContext(), object : CallBackInterfaceForRechargeChillDeals {
                override fun failure(throwable: ResponseBody?) {
                    hideLoadingView(alertDialog)
                    callFailureAlertDialog(mContext.resources.getString(R.string.server_time_out))
                }

                override fun success(result: RechargeResponseModelChillDeals?) {
                    hideLoadingView(alertDialog)
                    // Tokens from the result are saved whatever the status turns out to be.
                    RechargeUtilForSingleRechargeAPI(
                        rechargeUtil,
                        rechargeAPIRetrofitFactoryForChillDeals
                    ).saveRefreshAndAcessTokenAfterCheckChillDealsNewApi(
                        result
                    )
                    if (result?.status ?: "0" == "0") {
                        callFailureAlertDialog(
                            result?.message ?: mContext.resources.getString(
                                R.string.server_time_out
                            )
                        )

                    } else if (result?.status ?: "0" == "1") {


                        if (result?.has_loan ?: 0 == 1) {
                            SkiddoConstants.topUpValue =
                                (result?.total_recharge_amount ?: "0").toString()
                            BaseActivity.methodHasEmergencyLoanChillDeals(
                                context,
                                {
                                    alertDialog =
                                        BaseActivity.buyDataPackFromReloadAlertNew(
                                            requireActivity()
                                        )
                                    // Handler() binds to the current thread's looper. The new
                                    // loading dialog stays up for 2000 ms, then the web view
                                    // opens.
                                    Handler().postDelayed({
                                        hideLoadingView(alertDialog)
                                        startActivityForResultFromThisToTopUpWebview(result)
                                    }, 2000)

                                },
                                result,
                                data,
                                SkiddoConstants.topUpValue,
                                "TK " + chillDealsListItem?.actualprice ?: ""
                            )
                        } else {
                            SkiddoConstants.topUpValue = amount
                            startActivityForResultFromThisToTopUpWebview(result)
                        }
                    }
                }
            }, campaignCode, title, data, amount, chillDealsListItem?.bundlecode ?: "",
            "chill_deal"
        )
    }

    /**
     * Opens the top-up page for a bundle purchase. Request code 18 routes the result to
     * successMethodAfterPurchaseSuccess or to a failure dialog.
     */
    private fun startActivityForResultFromThisToTopUpWebview(result: RechargeResponseModelChillDeals?) {
        val intent = Intent(requireActivity(), TopUpWebViewActivityForSingleApi::class.java)
        intent.putExtra(
            "url",
            result?.topup_url ?: ""
        ) // Pass the URL to the other activity
        intent.putExtra(
            "amount",
            SkiddoConstants.topUpValue
        )
        startActivityForResult(intent, 18)
    }


    /**
     * Shows the failure layout with the given message. A message containing the phrase "GP number"
     * is replaced by the invalid-number string resource. The dialog cannot be dismissed by
     * touching outside it, and both of its buttons only dismiss it.
     */
    private fun callFailureAlertDialog(message: String) {

        val builder = AlertDialog.Builder(requireActivity())

        val inflater = layoutInflater
        val dialogView =
            inflater.inflate(R.layout.alert_top_up_failure, null)
        builder.setView(dialogView)

        // Find the TextView in the custom layout and set its text
        val messageTextView =
            dialogView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.failMessage)
        val crossButton =
            dialogView.findViewById<ImageButton>(R.id.crossBtn)
        val pinButton =
            dialogView.findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.dashboard)

        if (message.contains("GP number")) {
            messageTextView.text =
                mContext.getResources().getString(R.string.top_up_invalid_number)
        } else {
            messageTextView.text = message
        }

        // Create and show the AlertDialog

        val dialog = builder.create()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog?.show()
        crossButton.setOnClickListener {
            dialog.dismiss()
        }

        pinButton.setOnClickListener {
            dialog.dismiss()

        }

    }

    /**
     * Only RESULT_OK is handled. For code 17, any result other than "success" shows the stored
     * popup message. For code 18, it shows a failure text that includes the stored name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 17) && (resultCode == Activity.RESULT_OK)) {
            var result = data?.getStringExtra("result") ?: ""
            if (result == "success") {
                // Call a method with the data
                callReloadFromMainActivity(result)
            } else {
                callReloadFromMainActivity("")
            }
        }
        if ((requestCode == 18) && (resultCode == Activity.RESULT_OK)) {
            var result = data?.getStringExtra("result") ?: ""
            if (result == "success") {
                // Call a method with the data
                successMethodAfterPurchaseSuccess()
            } else {
                callFailureAlertDialog("For some unfortunate reason, we couldn't reload " + SkiddoStroage.getName() + " account. May be you want to try again later?")

            }
        }

    }


    /**
     * Runs only while the fragment is attached. It clicks the reload tab in MainActivity's bottom
     * navigation, then shows either the failure popup or the success dialog built from
     * amountProperty and phoneProperty.
     */
    private fun callReloadFromMainActivity(result: String) {
        if (isAdded) {
            (requireActivity() as MainActivity).bottomNavigationView.findViewById<View>(R.id.reload)
                .performClick()
            if (result == "") {
                callFailureAlertDialog(SkiddoStroage.getPopupMsg(context))

            } else {
                successDialogue(amountProperty, phoneProperty)

            }
        }
    }

    /**
     * Sets bundle_type to "reload" and asks the active-bundle API about the selected deal's bundle
     * code for the stored number. A network failure, an HTTP error, or a status that is not true
     * triggers recurringCallActiveApi. On an HTTP success the callback runs twice before the
     * status is checked.
     */
    private fun callActiveBundleAPI(dealsScreenSlidingCallback: DealsScreenSlidingCallback) {
        SkiddoConstants.bundle_type = "reload"

        activeAPIRetrofitFactory.apiserVice.getActiveBundles(
            ActiveBundleRequestModel(
                chillDealsListItem?.bundlecode ?: "", SkiddoConstants.bundle_type!!,
                SkiddoStroage.getMsisdn()
            )
        ).enqueue(object : Callback<ActiveBundleResponseModel?> {
            override fun onFailure(call: Call<ActiveBundleResponseModel?>, t: Throwable) {


                recurringCallActiveApi(object : DealsScreenSlidingCallbackBoolean {
                    override fun run(result: Boolean) {
                        if (result) {
                            dealsScreenSlidingCallback.run("")

                        } else {
                            dealsScreenSlidingCallback.run("")
                            // The error kind is detected from the throwable's text. A host lookup
                            // failure shows the connection dialog, and a socket time-out shows the
                            // time-out message.
                            if (t.toString().contains("java.net.UnknownHostException")) {
                                BaseActivity.internetConnectionDialog(requireActivity())

                            }
                            if (t.toString().contains("java.net.SocketTimeoutException")) {
                                BaseActivity.failwareDialogue(
                                    mContext.resources.getString(R.string.server_time_out),
                                    true,
                                    requireActivity()
                                ) {}

                            }


                        }
                    }
                })

            }

            override fun onResponse(
                call: Call<ActiveBundleResponseModel?>,
                response: Response<ActiveBundleResponseModel?>,
            ) {

                dealsScreenSlidingCallback.run("")

                if (response.isSuccessful) {
                    dealsScreenSlidingCallback.run("")
                    if (response.body()?.status != true) {

                        recurringCallActiveApi(object : DealsScreenSlidingCallbackBoolean {
                            override fun run(result: Boolean) {
                                if (result) {
                                    dealsScreenSlidingCallback.run("")
                                } else {
                                    dealsScreenSlidingCallback.run("")
                                    if (response.body()?.status == true) {
                                        BaseActivity.failwareDialogue(
                                            response.message(),
                                            true,
                                            requireActivity()
                                        ) {}
                                    } else {
                                        BaseActivity.failwareDialogue(
                                            mContext.getString(R.string.due_to_technical_problems_unable_to_purchase),
                                            true, requireActivity()
                                        ) {}
                                    }

                                }
                            }
                        })

                    }
                } else {

                    recurringCallActiveApi(object : DealsScreenSlidingCallbackBoolean {
                        override fun run(result: Boolean) {
                            dealsScreenSlidingCallback.run("")
                        }
                    })
                }


            }
        })
    }

    /**
     * The purchased bundle's opt-in limit at chillDealPosition is lowered by one in the reload
     * response and saved, so a limit of "3" becomes "2". creatingTheBuyDataModelList drops the
     * bundle once its limit reaches 0, but only for bundles with an end date. The dialog callback
     * then reloads balances and opens MainActivity, except when it passes an empty string.
     */
    private fun successMethodAfterPurchaseSuccess() {
        var alertMessage =
            "You've successfully bought " + chillDealsListItem?.title + " pack with " + chillDealsListItem?.validity + " validity. Yaaaaay!"


        val thirdMessage = mContext.resources.getString(R.string.happy_surfing)

        FirebaseLogger(requireActivity()).logEvent(
            "promodeal_purchase",
            "promo deals purchased",
            SkiddoStroage.getMsisdn()
        )

        var limit: Int?


        limit =
            chillDealsListItem?.onlineReloadAPIModel?.online_reload_bundles?.get(chillDealPosition)?.individual_opt_in_limit?.toInt()

        chillDealsListItem?.onlineReloadAPIModel?.online_reload_bundles?.get(chillDealPosition)?.individual_opt_in_limit =
            "" + (limit?.minus(1))

        SkiddoStroage.setReloadApiResponse(chillDealsListItem?.onlineReloadAPIModel)

        BaseActivity.successDialogueForShowingPointsAlert(
            chillDealsListItem?.actualprice ?: "",
            "",
            thirdMessage,
            "cool! take me back",
            alertMessage,
            requireActivity()
        ) {
            RatingUtil.checkFirstInstallToSetDaysCount(requireActivity())
            if (it == "") {
            } else {
                SkiddoConstants.reloadBalance = true
                SkiddoConstants.topUpBalance = true
                callDataDetailsFragment()
            }
        }
    }


    /**
     * With the counter at 0 or 1, it increments the counter, calls the active-bundle API again,
     * and reports true once that call's callback runs. From 2 onward it reports false at once, so
     * the caller shows its error.
     */
    private fun recurringCallActiveApi(dealsScreenSlidingCallbackBoolean: DealsScreenSlidingCallbackBoolean) {
        if (counterFlagForCallingActiveorCommitApi < 2) {
            counterFlagForCallingActiveorCommitApi++
            callActiveBundleAPI(object : DealsScreenSlidingCallback {
                override fun run(result: String) {
                    dealsScreenSlidingCallbackBoolean.run(true)
                }
            })
        }
        else{
            dealsScreenSlidingCallbackBoolean.run(false)
        }

    }

    /**
     * Pending fragment transactions are executed first. MainActivity is then started with the
     * "data" extra set to "DataUtil", but only if the fragment is still attached.
     */
    private fun callDataDetailsFragment() {

        fragmentManager?.executePendingTransactions()

        if (isAdded) {
            SkiddoStroage.setEmailFragment("")
            SkiddoConstants.isFirstlaunch = true
            SkiddoConstants.CHANGE_PASSWORD = true
            val intent = Intent(
                requireActivity(),
                MainActivity::class.java
            )
            intent.putExtra("data", "DataUtil")
            startActivity(intent)
        }
    }

    /**
     * Builds the reload request headers from the stored access token, refresh token and number,
     * plus a fixed app-version value.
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
     * Keeps both the host activity and the attach context. Dialog text and resource lookups in the
     * callbacks use mContext.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(requireActivity())
        this.activity = requireActivity()
        this.mContext = activity
    }

    /**
     * Shows the success dialog with the success string, the amount and the currency string. It
     * sets both balance-refresh flags and logs the completed reload when the fragment is attached.
     */
    private fun successDialogue(amount: String, phone: String) {
        val builder = AlertDialog.Builder(requireActivity())

        val inflater = layoutInflater
        val dialogView =
            inflater.inflate(R.layout.alert_top_up_success, null)
        builder.setView(dialogView)

        val chooseOptionMessage = dialogView.findViewById<TextView>(R.id.chooseOptionTopUpMessage)
        chooseOptionMessage.text =
            getString(R.string.top_up_web_view_success_message) + " " + amount + " " + getString(R.string.currency)
        val dashButton = dialogView.findViewById<Button>(R.id.dashboard)
        val crossButton = dialogView.findViewById<ImageButton>(R.id.crossBtn)

        SkiddoConstants.reloadBalance = true
        SkiddoConstants.topUpBalance = true
        // Create and show the AlertDialog
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        if (isAdded) {
            FirebaseLogger(requireActivity()).logEvent(
                "reload_success",
                "completed reload",
                SkiddoStroage.getMsisdn()
            )
        }

        crossButton.setOnClickListener {
            dialog.dismiss()
            SkiddoStroage.setEmailFragment("")
        }

        dashButton.setOnClickListener {
            // The profile sync time is reset when phone equals the stored number or is contained
            // in it. For example, an 11-character number typed without the prefix matches a
            // 13-character stored number.
            if (SkiddoStroage.getMsisdn() != phone) {
                if (SkiddoStroage.getMsisdn().contains(phone)) {
                    SkiddoStroage.setProfileSyncTime(0)
                }
            } else {
                SkiddoStroage.setProfileSyncTime(0)
            }

            dialog.dismiss()
            SkiddoStroage.setEmailFragment("")
            callMainActivity()
        }

    }

    /**
     * Both branches click the home tab, so the result does not depend on isAdded. It casts
     * activity to MainActivity.
     */
    fun callMainActivity() {
        if (isAdded) {

            (activity as MainActivity).bottomNavigationView.findViewById<View>(R.id.home)
                .performClick()
        } else {
            (activity as MainActivity).bottomNavigationView.findViewById<View>(R.id.home)
                .performClick()
        }
    }



    private fun setChillDealsFragment() {

    }

    /**
     * Empty implementation of the deal-item callback: the event changes nothing on this screen.
     */
    override fun reloadChillDealItemMethod(chillDealsListModel: ChillDealsListModel) {
    }


}
