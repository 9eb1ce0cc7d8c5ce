/*
 * Runs the reload screen, where the user picks or types an amount and a number and then either
 * tops up that number or buys a chill-deal bundle through the recharge API. The amount field's
 * text listener drives most of the screen: it highlights a matching quick-amount button, enables
 * or disables the reload button, sets its label and rebuilds the list of up to two deals. The
 * button's click handler checks the amount and number, then follows one of two paths based on
 * chillDealsListItem and the button label. Each path opens TopUpWebViewActivity with its own
 * request code, and onActivityResult finishes the flow: it shows a success dialog for a reload, or
 * calls the active-bundle API (with retries) for a deal. The amount and phone saved when a reload
 * request is sent are read again when its result arrives, so those two steps must run in that
 * order.
 */
package com.priteza.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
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
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.FaqActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.TopUpWebViewActivity
import com.priteza.adapter.RecyclerAdapter
import com.priteza.adapter.RecyclerAdapterForChillDealsItem
import com.priteza.analytics.session.TIDHelper
import com.priteza.helper.SkiddoConstants
import com.priteza.helper.TypeFaceForViews
import com.priteza.interfaces.DealsScreenSlidingCallback
import com.priteza.interfaces.DealsScreenSlidingCallbackBoolean
import com.priteza.interfaces.HasLoanCallBack
import com.priteza.interfaces.ReloadAdapterInterfaceForChillDealItemFragment
import com.priteza.interfaces.ReloadAdapterInterfaceForEditText
import com.priteza.model.ActiveBundleRequestModel
import com.priteza.model.ActiveBundleResponseModel
import com.priteza.model.Buttons
import com.priteza.model.ChillDealsListModel
import com.priteza.model.OnLineReloadAPIModel
import com.priteza.model.OnlineReloadBundle
import com.priteza.model.RechargeRequestModel
import com.priteza.model.RechargeRequestWithCampaignCodeModel
import com.priteza.model.RechargeResponseModel
import com.priteza.model.afterTextChanged
import com.priteza.network.ActiveAPIRetrofitFactory
import com.priteza.network.RechargeAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.GsonUtil
import com.priteza.util.ratingUtil.RatingUtil
import com.priteza.util.rechargeUtil.RechargeUtil
import com.priteza.util.reload.ReloadWebViewUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ReloadRevampFragment : Hilt_ReloadRevampFragment(), ReloadAdapterInterfaceForEditText, ReloadAdapterInterfaceForChillDealItemFragment {
    /**
     * Keeps the bottom navigation bar visible while this screen is shown.
     */
    override fun shouldShowBottomNavigation(): Boolean = true

    @Inject
    lateinit var activeAPIRetrofitFactory: ActiveAPIRetrofitFactory

    @Inject
    lateinit var rechargeAPIRetrofitFactory: RechargeAPIRetrofitFactory

    @Inject
    lateinit var rechargeUtil: RechargeUtil

    lateinit var activity: Activity
    lateinit var rv_reload_amount: RecyclerView

    lateinit var rv_chill_deals: RecyclerView
    lateinit var lv_edit_msisdn_field: RelativeLayout
    lateinit var rl_useless: RelativeLayout
    lateinit var btn_reload: AppCompatButton
    lateinit var iv_question: AppCompatImageView
    lateinit var textView3: TextView
    lateinit var editText2: AppCompatEditText
    lateinit var editText: AppCompatEditText
    private lateinit var adapter: RecyclerAdapter
    private var amount: String? = null
    private lateinit var amountProperty: String
    private lateinit var priceForAlert: String
    private lateinit var phoneProperty: String
    /**
     * Counts retries of the active-bundle call. It is only ever incremented, so at most two
     * retries happen over the fragment's lifetime.
     */
    private var counterFlagForCallingActiveorCommitApi = 0
    /**
     * Holds the stored reload configuration. It is loaded in onViewCreated and must be set before
     * the deal list is built from its online_reload_bundles.
     */
    private lateinit var reloadApiToModelUsingNetwork: OnLineReloadAPIModel
    private val TAG = "ReloadRevampFragment"
    private lateinit var buttonList: ArrayList<Buttons>
    private lateinit var chillDealsList: ArrayList<ChillDealsListModel>
    private lateinit var chillDealsListModel: List<ChillDealsListModel>
    /**
     * Reused for every rebuild of the deal list: it is cleared first, then filled with at most two
     * entries.
     */
    private val chillDealsListWithTwoElements = ArrayList<ChillDealsListModel>()
    /**
     * Holds the last amount parsed from the amount field. It stays -1 until the first text change
     * and becomes 0 when the text is not a number.
     */
    private var amountEditiText: Int = -1
    private lateinit var mContext: Context
    private var currentPosition: Int? = 0
    private lateinit var chillDealsAdapter: RecyclerAdapterForChillDealsItem
    /**
     * fromChillDeals, chillDealsListItem and chillDealPosition record the deal the user picked.
     * The click handler reads them to choose between a reload and a purchase, and setButtonText
     * clears the item.
     */
    private var fromChillDeals = false
    private var chillDealsListItem: ChillDealsListModel? = null
    private var chillDealPosition: Int = -1

    /**
     * Binds the views, applies bold typefaces and builds the quick-amount buttons from the stored
     * configuration. Listeners are attached later, in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val viewVar: View = inflater.inflate(R.layout.reload_fragment_layout, container, false)

        rv_reload_amount = viewVar.findViewById(R.id.rv_reload_amount)
        rv_chill_deals = viewVar.findViewById(R.id.rv_chill_deals)
        lv_edit_msisdn_field = viewVar.findViewById(R.id.lv_edit_msisdn_field)
        rl_useless = viewVar.findViewById(R.id.rl_useless)
        btn_reload = viewVar.findViewById(R.id.btn_reload)
        iv_question = viewVar.findViewById(R.id.iv_question)
        textView3 = viewVar.findViewById(R.id.textView3)
        editText = viewVar.findViewById(R.id.editText)
        editText2 = viewVar.findViewById(R.id.editText2)
        val tv_static_title: FontFitTextView = viewVar.findViewById(R.id.tv_static_title)
        val typeFaceForViews: TypeFaceForViews = TypeFaceForViews(requireActivity())
        typeFaceForViews.createTypeFaceBoldTextView(tv_static_title)
        typeFaceForViews.createTypeFaceBoldEditTextView(editText2)
        typeFaceForViews.createTypeFaceBoldTextView(textView3)

        buttonList = ArrayList()
        // quick_reload_amounts is split on "|", so "50|100|200" becomes three buttons. When the
        // string is empty, no adapter is created here; the amount listener creates one later, when
        // no button matches.
        if (SkiddoStroage.getReloadApiResponse().quick_reload_amounts != "") {
            for (i in SkiddoStroage.getReloadApiResponse().quick_reload_amounts.split("|")) {
                buttonList.add(Buttons(i))
            }

            adapter = RecyclerAdapter(buttonList, this, this)
            rv_reload_amount!!.setAdapter(adapter)
            // Scrolls to the middle button. With 6 buttons it targets position 3, offset by 3
            // times the sdp dimension.
            scrollingToMiddle(rv_reload_amount, buttonList.size / 2)
        }

        return viewVar
    }

    /**
     * Installs a click listener on the question icon. That listener sets the return-to-reload flag
     * and opens FaqActivity, passing the FAQ address as the "faqUrl" extra.
     */
    private fun methodForGoingToFaq() {
        iv_question!!.setOnClickListener {
            SkiddoConstants.flagForReturningToReload = 1

            val intent = Intent(requireActivity(), FaqActivity::class.java)
            intent.putExtra("faqUrl", "https://www.mobile-operator.example/apivx1/faq/1011")
            requireActivity().startActivity(intent)
        }

    }

    /**
     * Uses scrollToPositionWithOffset, so the offset grows with the target index. If the activity
     * resources cannot be reached, px becomes 0 and the list scrolls with no offset.
     */
    private fun scrollingToMiddle(recyclerView: RecyclerView, itemPosition: Int = 0) {
        val px: Int = activity?.resources?.getDimension(com.intuit.sdp.R.dimen._33sdp)?.toInt() ?: 0
        val llm = recyclerView.layoutManager as LinearLayoutManager
        llm.scrollToPositionWithOffset(itemPosition, itemPosition * px)
        recyclerView.isScrollbarFadingEnabled = false
    }

    override fun onViewCreated(viewVar: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewVar, savedInstanceState)
        // Shows "0" in the amount field when no amount was given. The touch listener below clears
        // that placeholder on the first press.
        editText2.setText(amount ?: "0")

        iv_question!!.setOnClickListener { methodForGoingToFaq() }

        editText!!.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (v.isFocused()) {
                lv_edit_msisdn_field!!.setBackgroundResource(R.drawable.rounded_corner_mg_border)
            } else {
                lv_edit_msisdn_field!!.setBackgroundResource(R.drawable.rounded_corner_edit_field_msisdn_border)
            }
        })
        // replaceFirst removes the first occurrence of "88" from the stored number, so "88"
        // followed by "01…" is shown as "01…".
        editText!!.setText(SkiddoStroage.getMsisdn().replaceFirst("88", ""))
        FirebaseLogger(requireActivity()).logEvent("reload_visit", "visited reload page", SkiddoStroage.getMsisdn())
        reloadApiToModelUsingNetwork = SkiddoStroage.getReloadApiResponse()

        // Each edit to the number field shows or hides the deal section, depending on whether the
        // number is the user's own.
        editText!!.afterTextChanged { text: String? -> conditionForCheckingSelfMSISDN() }
        editText2!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // clear the placeholder "0" as soon as the field is touched
                if (event?.getAction() == MotionEvent.ACTION_DOWN) {
                    if (editText2.getText().toString() == "0") {
                        editText2!!.setText("")
                    }
                }
                return v?.onTouchEvent(event) ?: true
            }
        })
        // On every amount change, this parses the amount, saves it as the threshold for the deal
        // list, syncs the quick buttons, then enables the button for amounts from 1 to 999 and
        // disables it otherwise.
        editText2!!.afterTextChanged { text: String? ->
            amountEditiText = StringToNumberConversionForAmount()
            SkiddoStroage.setReloadAmountForChillDealsView(amountEditiText)
            var flag = 0
            var position: Buttons? = null
            val flagAndPosition = buttonListIteratorFlag(0, position)
            flag = flagAndPosition.first
            position = flagAndPosition.second
            setButtonInactiveOrActiveFromEditText(flag, position)
            btn_reload?.setText("reload")
            if (amountEditiText > 0 && amountEditiText < 1000) {
                makeReloadButtonActive()
                if (isSelfMsisdn()) {
                    rl_useless!!.setVisibility(View.VISIBLE)
                    // When the amount came from a chosen deal, the label stays "buy chill deal"
                    // only while the typed amount still equals that deal's actualprice. Any other
                    // value drops the deal and rebuilds the list.
                    if (fromChillDeals) {
                        if (amountEditiText.toString() != chillDealsListItem?.actualprice ?: "0") {
                            fromChillDeals = false
                            setButtonText()
                        } else {
                            btn_reload.setText("buy chill deal")
                        }
                    } else {
                        setButtonText()
                    }
                } else {
                    btn_reload?.setText("reload")
                    rl_useless.setVisibility(View.GONE)
                }
            } else {
                makeReloadButtonInactive()
            }
        }
        // Accepts amounts from 20 to 1000 and numbers of 11 to 13 characters. Each accepted prefix
        // form returns early; everything else falls through to the invalid-number alert.
        btn_reload!!.setOnClickListener { v ->
            val number: Int = editText!!.getText()!!.length

            Log.e("number_ki", editText!!.getText().toString())
            val number_ki: String = editText!!.getText().toString()
            val amountEditiText: Int = StringToNumberConversionForAmount()
            if (amountEditiText >= 20 && amountEditiText <= 1000) {
                if (number >= 11 && number <= 13) {
                    // A 12-character entry starting with "8" loses its first "8". For example,
                    // "801" plus 9 digits becomes an 11-digit "01…" number, which
                    // checkNumberFormatStartsWith01 then re-checks.
                    if (number == 12 && editText!!.getText()!!.startsWith("8")) {
                        checkNumberFormatStartsWith01(amountEditiText, number_ki.replaceFirst("8", ""))
                        return@setOnClickListener
                    }
                    if (number == 13 && editText!!.getText()!!.startsWith("88")) {
                        checkNumberFormatStartsWith01(amountEditiText, number_ki.replaceFirst("88", ""))
                        return@setOnClickListener
                    }
                    // An 11-character number starting with "01" is sent as typed, but only after
                    // the internet check passes. Otherwise the connection dialog is shown.
                    if (number == 11 && editText!!.getText()!!.startsWith("01")) {
                        if (BaseActivity.checkInternet(mContext)) {
                            checkToCallReloadOrPurchase(number_ki)
                        } else {
                            BaseActivity.internetConnectionDialog(mContext)
                        }
                        return@setOnClickListener
                    }
                    callInvalidNumberFormatAlert()
                } else callInvalidNumberFormatAlert()
            } else callInvalidAmountRange()
        }
        textView3!!.setOnClickListener { v ->
        }
    }

    /**
     * Builds the eligible deals, sorts them by actualprice, and keeps the first two priced at or
     * above the stored amount. With prices 30, 50, 99 and 150 and an amount of 45, the list keeps
     * 50 and 99.
     */
    private fun settingTheChillDealsAdapter() {
        chillDealsList = creatingTheBuyDataModelList()
        chillDealsListModel = chillDealsList.sortedBy { it.actualprice?.toInt() ?: 0 }
        Log.e("sorted", GsonUtil.toJson(chillDealsListModel))
        chillDealsListWithTwoElements.clear()
        for (i in chillDealsListModel) {
            if (chillDealsListWithTwoElements.size >= 2) break else if ((i.actualprice?.toInt() ?: 0) >= SkiddoStroage.getReloadAmountForChillDealsView()) chillDealsListWithTwoElements.add(i)
        }
        // With no eligible deal, the section is hidden. Otherwise a new deal adapter is attached,
        // and the amount adapter is re-attached if it exists.
        if (chillDealsListWithTwoElements.isEmpty()) rl_useless.setVisibility(View.GONE) else {
            rl_useless.setVisibility(View.VISIBLE)
            chillDealsAdapter = RecyclerAdapterForChillDealsItem(chillDealsListWithTwoElements, this, requireActivity(), this)
            if (::adapter.isInitialized) rv_reload_amount!!.setAdapter(adapter)
            rv_chill_deals!!.setAdapter(chillDealsAdapter)
        }
    }

    /**
     * Counts the quick buttons whose amount equals the parsed amount and remembers the last match.
     * A count of 0 means the typed amount matches no button.
     */
    private fun buttonListIteratorFlag(flag: Int, position: Buttons?): Pair<Int, Buttons?> {
        var flag1: Int = flag
        var position1: Buttons? = position
        for (i in buttonList) {
            if (amountEditiText == i.amount.toInt()) {
                flag1++
                position1 = i
            }
        }
        return Pair(flag1, position1)
    }

    /**
     * With no match, the amount adapter is rebuilt from buttonList and re-attached. With a match,
     * the matching button is passed to the adapter through setInformation.
     */
    private fun setButtonInactiveOrActiveFromEditText(flag: Int, position: Buttons?) {
        if (flag == 0) {
            adapter = RecyclerAdapter(buttonList, this, this)
            rv_reload_amount!!.setAdapter(adapter);
        } else if (position != null) adapter.setInformation(position)
    }

    /**
     * Runs after a prefix has been stripped. The remaining number must start with "01", and the
     * request goes ahead only with an internet connection.
     */
    private fun checkNumberFormatStartsWith01(amountEditiText: Int, msisdnToPass: String) {
        if (msisdnToPass.startsWith("01")) {
            if (BaseActivity.checkInternet(mContext)) {
                checkToCallReloadOrPurchase(msisdnToPass)
            } else {
                BaseActivity.internetConnectionDialog(mContext)
            }
        } else {
            callInvalidNumberFormatAlert()
        }
    }

    /**
     * A plain reload is sent only when no deal is selected and the label reads "reload". Any other
     * state logs a click event and tries to buy the selected deal.
     */
    private fun checkToCallReloadOrPurchase(msisdnToPass: String) {
        if (chillDealsListItem == null && btn_reload.text.toString() == "reload") {
            callReloadAlert("" + amountEditiText, msisdnToPass)
        } else {
            FirebaseLogger(requireActivity()).logEvent("online_pack_click", "buy now online pack click")

            callAlertDialogForBuyDataPackMainActivity()
        }
    }


    /**
     * Returns 0 for an empty field, for non-numeric text and for values too large for Int, because
     * toInt throws NumberFormatException in each of these cases.
     */
    private fun StringToNumberConversionForAmount(): Int {
        return try {
            editText2.getText().toString().toInt()
        } catch (e: NumberFormatException) {
            0
        }.also { resultingAmount ->
            Log.e("ki_jai", "" + resultingAmount)
        }
    }

    private fun makeReloadButtonActive() {
        btn_reload!!.setEnabled(true)
        btn_reload!!.setClickable(true)
        btn_reload!!.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_magenda_bg))
    }

    private fun callInvalidAmountRange() {
        BaseActivity.failwareDialogue("Reload amount must be between 20 to 1000 taka", false, requireActivity()) { }
    }

    private fun callInvalidNumberFormatAlert() {
        BaseActivity.failwareDialogue(getString(R.string.please_check_and_enter_the_correct_number), false, requireActivity()) { }
    }

    /**
     * Shows the reload alert and then sends the request right away, without waiting for the alert.
     */
    private fun callReloadAlert(amount: String, msisdnToPass: String) {
        BaseActivity.rechargeReloadAlert(requireActivity())
        callNetworkForRechargeApiFromReload(amount, msisdnToPass)
    }

    /**
     * Saves the amount and phone into the fields that successDialogue reads later, after the web
     * view returns with request code 17.
     */
    fun callNetworkForRechargeApiFromReload(amount: String, phone: String) {
        priceForAlert = amount
        this.amountProperty = amount
        this.phoneProperty = phone
        val rechargeRequestModel = RechargeRequestModel(amount, phone, "reload", "reload")
        rechargeAPIRetrofitFactory.apiService.getRechargeApi(getHeadersForReloadAndRecharge(), rechargeRequestModel).enqueue(object : Callback<RechargeResponseModel> {
            override fun onFailure(call: Call<RechargeResponseModel>, t: Throwable) {
                val failureMessage: String = getString(R.string.server_time_out)
                callFailureAlertDialog(failureMessage)
            }

            override fun onResponse(call: Call<RechargeResponseModel>, response: Response<RechargeResponseModel>) {
                val rechargeResponseModel: RechargeResponseModel? = response.body()
                // A missing body counts as status "0", so a failure dialog is shown with the
                // server message or a time-out text. Only status "1" moves on; any other status
                // does nothing.
                val status: String = rechargeResponseModel?.status ?: "0"
                if (status == "0") {
                    val messageToDisplay: String = rechargeResponseModel?.message ?: getString(R.string.server_time_out)
                    callFailureAlertDialog(messageToDisplay)
                } else {
                    val resultingCode = rechargeResponseModel?.status ?: "0"
                    if (resultingCode == "1") {
                        val hasLoan: Int = rechargeResponseModel?.has_loan ?: 0
                        // When has_loan is 1, the web view amount becomes total_recharge_amount,
                        // and the web view opens only through the loan dialog's callback.
                        // Otherwise, the reloaded flag is set and the web view opens at once with
                        // the typed amount.
                        if (hasLoan == 1) {
                            SkiddoConstants.topUpValue = (rechargeResponseModel?.total_recharge_amount ?: "0").toString()
                            BaseActivity.methodForHasLoanEmergency(requireActivity(), HasLoanCallBack {
                                startActivityForResultFromReload(rechargeResponseModel)
                            }, rechargeResponseModel, priceForAlert, SkiddoConstants.topUpValue, "TK ${priceForAlert}")
                        } else {
                            SkiddoStroage.setReloaded(1)
                            SkiddoConstants.topUpValue = amount
                            startActivityForResultFromReload(rechargeResponseModel)
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens the top-up web view with request code 17, which onActivityResult treats as the reload
     * result.
     */
    private fun startActivityForResultFromReload(localResponse: RechargeResponseModel?) {
        val intent: Intent = Intent(requireActivity(), TopUpWebViewActivity::class.java)
        intent.putExtra("url", localResponse?.topup_url ?: "")
        intent.putExtra("amount", SkiddoConstants.topUpValue)
        startActivityForResult(intent, 17)
    }

    /**
     * Resets the label and rebuilds the deal list before disabling the button, then hides the deal
     * section and applies the grey background.
     */
    private fun makeReloadButtonInactive() {
        setButtonText()
        rl_useless!!.setVisibility(View.GONE)
        btn_reload!!.setEnabled(false)
        btn_reload!!.setClickable(false)
        btn_reload!!.setBackground(activity?.resources?.getDrawable(R.drawable.rounded_reload_corner_dark_grey_bg))
    }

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
     * Compares both numbers after normalizing them, so "+8801…", "8801…" and "01…" for the same
     * digits all count as the user's own number.
     */
    private fun isSelfMsisdn(): Boolean {
        return normalizeMsisdn(editText.text.toString()) == normalizeMsisdn(SkiddoStroage.getMsisdn())
    }

    private fun normalizeMsisdn(msisdn: String?): String {
        if (msisdn.isNullOrBlank()) return ""
        val cleaned = msisdn.trim().replace("+", "")
        // Removes surrounding spaces and every "+". A leading "880" becomes "0": "880" plus
        // "1711…" yields "01711…".
        return if (cleaned.startsWith("880")) "0" + cleaned.removePrefix("880") else cleaned
    }

    /**
     * Sets the deal state before changing the text, because setText fires the amount listener,
     * which reads fromChillDeals and chillDealsListItem right away.
     */
    fun setData(amount: String, fromChillDeals: Boolean = false, chillDealsListItem: ChillDealsListModel? = null, position: Int = -1) {
        this.fromChillDeals = fromChillDeals
        this.chillDealsListItem = chillDealsListItem
        this.chillDealPosition = position
        editText2.setText(amount)
    }

    /**
     * Always resets the label to "reload" and clears the selected deal. When shouldShuffleAdapter
     * is true, it also rebuilds the deal list for the current amount.
     */
    fun setButtonText(shouldShuffleAdapter: Boolean = true) {
        btn_reload?.setText("reload")
        this.chillDealsListItem = null
        if (shouldShuffleAdapter)
            settingTheChillDealsAdapter()
    }

    private fun getCurrentPosition(recyclerView: RecyclerView): Int {
        return (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
    }

    /**
     * Moves the cursor to the end of the amount field. The amount argument is not used.
     */
    override fun reloadAdapterInterfaceForEditTextMethod(amount: String) {
        editText2.setSelection(editText2!!.length())
    }

    fun callMethodToShow(action: String, activity: Activity) {
        if (action == "show") {
            rl_useless!!.setVisibility(View.VISIBLE)
        } else {
            rl_useless!!.setVisibility(View.GONE)
        }
    }

    /**
     * Skips "mixer" bundles. A bundle with no end date, or an end date of "0", is always kept. A
     * dated bundle is kept only if it has opt-in limit left and its end time, parsed in the device
     * time zone, has not passed.
     */
    private fun creatingTheBuyDataModelList(): ArrayList<ChillDealsListModel> {
        val chillDealsList = ArrayList<ChillDealsListModel>()
        val sdf: SimpleDateFormat? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        if (reloadApiToModelUsingNetwork.online_reload_bundles != null) {
            for (i in reloadApiToModelUsingNetwork.online_reload_bundles) {
                if (i.type != "mixer") {
                    if (i.end_date != null && i.end_date != "0") {
                        val endDate: Date? = sdf?.parse(i.end_date)
                        // If parsing gives null, the end time counts as 0, so the difference is
                        // negative and the bundle is dropped.
                        val diffInMillis = (endDate?.getTime() ?: 0) - System.currentTimeMillis()
                        if (i.individual_opt_in_limit.toInt() > 0 && diffInMillis >= 0) {
                            addItemMethod(chillDealsList, i)
                        }
                    } else {
                        addItemMethod(chillDealsList, i)
                    }
                }
            }
        }
        return chillDealsList

    }

    /**
     * Copies one bundle into the list model and replaces null ids, prices, volumes and text fields
     * with "". The original bundle and the whole configuration are kept, so a later purchase can
     * update its opt-in limit.
     */
    private fun addItemMethod(chillDealsList: ArrayList<ChillDealsListModel>, i: OnlineReloadBundle) {
        chillDealsList.add(ChillDealsListModel(i.combination_id ?: "", i.price ?: "", i.volume ?: "", i.title,
            i.validity, i.display_price.toString(), i.actual_price.toString(), i.volume,
            i.bundle_code, i.sort_order, i.bundle_description, i, reloadApiToModelUsingNetwork, i.cashback_text ?: "",
            i.cashback_campaigncode ?: "", i.autorenewal_text ?: "", i.vat_text ?: "", type = i.type ?: ""))
    }

    private fun hideLoadingView(alertDialog: AlertDialog) {
        if (alertDialog.isShowing)
            alertDialog.dismiss()
    }

    /**
     * Does nothing when no deal is selected. Otherwise, the deal's price, title, validity,
     * campaign code and data are sent for the stored number.
     */
    private fun callAlertDialogForBuyDataPackMainActivity() {
        if (nullCheckerforBuyDataListModel()) {
            val priceForTheApi = chillDealsListItem?.actualprice ?: ""
            val msisdn = SkiddoStroage.getMsisdn()
            val title = chillDealsListItem?.title ?: ""
            val validity = chillDealsListItem?.validity ?: ""
            val campaignCode = chillDealsListItem?.cashback_campaigncode ?: ""
            val data = chillDealsListItem?.data ?: ""
            callNetworkForRechargeApiFromBuyDataPack(priceForTheApi, msisdn, title, validity, campaignCode, data)
        }
    }

    private fun nullCheckerforBuyDataListModel(): Boolean {
        return chillDealsListItem != null
    }

    /**
     * Shows a loading dialog during the request. It sends the campaign-code request model only
     * when campaignCode is not empty, and the type is always "chill_deal".
     */
    fun callNetworkForRechargeApiFromBuyDataPack(amount: String, phone: String, title: String, validity: String, campaignCode: String, data: String) {
        var alertDialog: AlertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
        val rechargeRequestModel: Any
        val type = "chill_deal"
        if (campaignCode == "") {
            rechargeRequestModel = RechargeRequestModel(amount, phone, chillDealsListItem?.bundlecode ?: "", type)
        } else {
            rechargeRequestModel = RechargeRequestWithCampaignCodeModel(amount, phone, chillDealsListItem?.bundlecode ?: "", campaignCode, type)
        }
        rechargeAPIRetrofitFactory.apiService.getRechargeApi(getHeadersForReloadAndRecharge(), rechargeRequestModel).enqueue(object : Callback<RechargeResponseModel> {

            override fun onFailure(call: Call<RechargeResponseModel>, t: Throwable) {
                hideLoadingView(alertDialog)
                val failureMessage: String = mContext.resources.getString(R.string.server_time_out)
                callFailureAlertDialog(failureMessage)
            }

            override fun onResponse(call: Call<RechargeResponseModel>, response: Response<RechargeResponseModel>) {
                hideLoadingView(alertDialog)
                val rechargeResponseModel: RechargeResponseModel? = response.body()
                val status: String = rechargeResponseModel?.status ?: "0"
                if (status == "0") {
                    val messageToDisplay: String = rechargeResponseModel?.message ?: mContext.resources.getString(R.string.server_time_out)
                    callFailureAlertDialog(messageToDisplay)
                } else {
                    val resultingCode = rechargeResponseModel?.status ?: "0"
                    if (resultingCode == "1") {
                        val hasLoan: Int = rechargeResponseModel?.has_loan ?: 0
                        // In the loan case, the loading dialog is shown again once the loan dialog
                        // confirms. It is hidden two seconds later, just before the web view
                        // opens.
                        if (hasLoan == 1) {
                            SkiddoConstants.topUpValue = (rechargeResponseModel?.total_recharge_amount ?: "0").toString()
                            BaseActivity.methodForHasLoanEmergency(requireActivity(), HasLoanCallBack {
                                alertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
                                Handler().postDelayed({
                                    hideLoadingView(alertDialog)
                                    startActivityForResultFromThisToTopUpWebview(rechargeResponseModel)
                                }, 2000)
                            }, rechargeResponseModel, data, SkiddoConstants.topUpValue, "TK ${chillDealsListItem?.actualprice}")
                        } else {
                            SkiddoStroage.setActivate("ACTIVE")
                            SkiddoConstants.topUpValue = amount
                            startActivityForResultFromThisToTopUpWebview(rechargeResponseModel)
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens the web view with request code 18, which onActivityResult routes to activating the
     * purchased bundle.
     */
    private fun startActivityForResultFromThisToTopUpWebview(localResponse: RechargeResponseModel?) {
        val intent: Intent = Intent(requireActivity(), TopUpWebViewActivity::class.java)
        intent.putExtra("url", localResponse?.topup_url ?: "")
        intent.putExtra("amount", SkiddoConstants.topUpValue)
        startActivityForResult(intent, 18)
    }

    /**
     * Messages containing a certain phrase are replaced with the localized invalid-number text.
     * The trace id is built from the current time in seconds.
     */
    private fun callFailureAlertDialog(message: String) {
        val builder: AlertDialog.Builder? = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.alert_top_up_failure, null)
        builder!!.setView(dialogView)
        val failMessage: AppCompatTextView = dialogView.findViewById<AppCompatTextView>(R.id.failMessage)
        val crossBtn: ImageButton = dialogView.findViewById<ImageButton>(R.id.crossBtn)
        val dashboard: AppCompatButton = dialogView.findViewById<AppCompatButton>(R.id.dashboard)
        if (message.contains("GP number")) failMessage.text = mContext.resources.getString(R.string.top_up_invalid_number) else failMessage.text = message
        val traceId: TextView = dialogView.findViewById(R.id.traceId)
        traceId.setVisibility(View.VISIBLE)
        traceId.setText(TIDHelper.getTraceId((System.currentTimeMillis() / 1000).toString()))
        val alertDialog: AlertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        crossBtn.setOnClickListener(View.OnClickListener { v: View? -> alertDialog.dismiss() })
        dashboard?.setOnClickListener(View.OnClickListener { v: View? -> alertDialog.dismiss() })
    }

    override fun reloadChillDealItemMethod(chillDealsListModel: ChillDealsListModel) {
    }

    /**
     * For code 17, "success" leads to the success dialog with any bonus message, and any other
     * result shows the stored popup message. For code 18, "success" marks the state ACTIVE and
     * activates the bundle; anything else shows the popup. Cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            val result: String = data?.getStringExtra("result") ?: ""
            if (!result.isNullOrEmpty() && result == "success") {
                val bonusMsg = data?.getStringExtra("bonus_msg")
                callReloadFromMainActivity(result, bonusMsg)
            } else {
                callReloadFromMainActivity("", null)
            }
        }
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("result") ?: ""
            if (result == "success") {
                SkiddoStroage.setActivate("ACTIVE")
                callActiveBundleAPI {}
            } else {
                val popupMsg = SkiddoStroage.getPopupMsg(requireActivity())
                callFailureAlertDialog(popupMsg)
            }
        }
    }

    /**
     * Clicks the reload tab on the host MainActivity before showing the dialog, and does nothing
     * if the fragment is detached. It relies on amountProperty and phoneProperty having been set
     * by the reload request.
     */
    private fun callReloadFromMainActivity(result: String, bonusMsg: String?) {
        if (isAdded) {
            val mainTab = (requireActivity() as MainActivity).bottomNavigationView.findViewById<View>(R.id.reload)
            mainTab.performClick()
            if (result == "") {
                val popupMsg = SkiddoStroage.getPopupMsg(requireActivity())
                callFailureAlertDialog(popupMsg)
            } else successDialogue(amountProperty, phoneProperty, bonusMsg)
        }
    }

    /**
     * Activates the selected deal's bundle with type "reload". The callback runs on every outcome,
     * and failures are handed to recurringCallActiveApi, which retries before any error dialog
     * appears.
     */
    private fun callActiveBundleAPI(dealsScreenSlidingCallback: DealsScreenSlidingCallback) {
        SkiddoConstants.bundle_type = "reload"
        val bundleCode: String = chillDealsListItem?.bundlecode ?: ""
        val bundleType: String = SkiddoConstants.bundle_type
        val msisdn: String = SkiddoStroage.getMsisdn()
        val activeBundlesRequestModel: ActiveBundleRequestModel = ActiveBundleRequestModel(bundleCode, bundleType, msisdn)
        activeAPIRetrofitFactory.apiserVice.getActiveBundles(activeBundlesRequestModel).enqueue(object : Callback<ActiveBundleResponseModel?> {
            override fun onFailure(call: Call<ActiveBundleResponseModel?>, t: Throwable) {
                recurringCallActiveApi { truth ->
                    if (truth) {
                        dealsScreenSlidingCallback.run("")
                    } else {
                        dealsScreenSlidingCallback.run("")
                        if (t.toString().contains("java.net.UnknownHostException")) BaseActivity.internetConnectionDialog(requireActivity())
                        // Picks the message from the exception text: an unknown host shows the
                        // connection dialog, a socket time-out shows the time-out text, and any
                        // other failure shows the exception's message.
                        if (t.toString().contains("java.net.SocketTimeoutException")) BaseActivity.failwareDialogue(mContext.resources.getString(R.string.server_time_out), true, requireActivity()) { return@failwareDialogue } else {
                            val message: String = t.message ?: ""
                            BaseActivity.failwareDialogue(message, true, activity!!) { return@failwareDialogue }
                        }
                    }
                }
            }

            override fun onResponse(call: Call<ActiveBundleResponseModel?>, response: Response<ActiveBundleResponseModel?>) {
                dealsScreenSlidingCallback.run("")
                if (response.isSuccessful()) {
                    dealsScreenSlidingCallback.run("")
                    val state = response.body()?.status ?: false
                    // A status of true builds the success text from the deal's volume, price and
                    // validity, and logs the purchase.
                    if (state) {
                        val megabyte = chillDealsListItem?.dmvolume
                        val takaPrice = chillDealsListItem?.price
                        val validity = chillDealsListItem?.validity

                        val alertMsg = "Your pack: $megabyte for $takaPrice with $validity validity. Enjoy!"
                        val buttonTxt = mContext.resources.getString(R.string.happy_surfing)

                        FirebaseLogger(requireActivity()).logEvent("promodeal_purchase", "promo deals purchased", SkiddoStroage.getMsisdn())

                        // decrease the remaining opt-in limit of the purchased bundle
                        val amountToBeDecreased = chillDealsListItem?.onlineReloadAPIModel?.online_reload_bundles?.get(chillDealPosition)?.individual_opt_in_limit
                        // Lowers the purchased bundle's individual_opt_in_limit by one, at index
                        // chillDealPosition in the shared configuration, then stores that
                        // configuration. A limit of "3" becomes "2", so
                        // creatingTheBuyDataModelList drops the bundle once it reaches 0.
                        val countingOnlineReloadAPIModel = chillDealsListItem?.onlineReloadAPIModel?.online_reload_bundles?.get(chillDealPosition)?.let {
                            it.individual_opt_in_limit = "${chillDealsListItem?.onlineReloadAPIModel?.online_reload_bundles?.get(chillDealPosition)?.individual_opt_in_limit?.let { it1 -> it1.toInt() - 1 }}"
                        }
                        SkiddoStroage.setReloadApiResponse(chillDealsListItem?.onlineReloadAPIModel)

                        // When the dialog returns a non-empty value, the balance-refresh flag is
                        // set and MainActivity is relaunched.
                        BaseActivity.successDialogueForShowingPointsAlert(requireActivity(), "cool! take me home", alertMsg) { callMe ->
                            RatingUtil.checkFirstInstallToSetDaysCount(requireActivity())
                            if (callMe != "") {
                                SkiddoConstants.reloadBalance = true
                                callDataDetailsFragment()
                            }
                        }
                    } else {
                        // A successful HTTP reply with a false status also goes through the retry
                        // path. The failure dialog appears only after the retries are used up.
                        recurringCallActiveApi {
                            if (it) dealsScreenSlidingCallback.run("") else {
                                dealsScreenSlidingCallback.run("")
                                if (response.body()?.status ?: false) {
                                    BaseActivity.failwareDialogue(response.message(), true, requireActivity()) { return@failwareDialogue }
                                } else BaseActivity.failwareDialogue(mContext.getString(R.string.due_to_technical_problems_unable_to_purchase), true, requireActivity()) { return@failwareDialogue }
                            }
                        }
                    }
                } else {
                    recurringCallActiveApi {
                        if (it) dealsScreenSlidingCallback.run("") else {
                            dealsScreenSlidingCallback.run("")
                            if (response.body()?.status ?: false) BaseActivity.failwareDialogue(response.message(), true, requireActivity()) { return@failwareDialogue } else BaseActivity.failwareDialogue(mContext.getString(R.string.due_to_technical_problems_unable_to_purchase), true, requireActivity()) { return@failwareDialogue }
                        }
                    }
                }
            }
        })
    }

    /**
     * Retries while the counter is below 2. The first failure raises it from 0 to 1, the second
     * from 1 to 2, and a third failure reports false, which shows the error.
     */
    private fun recurringCallActiveApi(truth: DealsScreenSlidingCallbackBoolean) {
        if (counterFlagForCallingActiveorCommitApi < 2) {
            counterFlagForCallingActiveorCommitApi++
            callActiveBundleAPI {
                truth.run(true)
            }
        } else {
            truth.run(false)
        }
    }

    /**
     * Relaunches MainActivity with the "data" extra set to "DataUtil", after clearing the email
     * fragment marker and setting the launch flags. This happens only while the fragment is
     * attached.
     */
    private fun callDataDetailsFragment() {
        val fragmentManager: FragmentManager? = this.fragmentManager
        fragmentManager?.executePendingTransactions()
        if (isAdded) {
            SkiddoStroage.setEmailFragment("")
            SkiddoConstants.isFirstlaunch = true
            SkiddoConstants.CHANGE_PASSWORD = true
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.putExtra("data", "DataUtil")
            startActivity(intent)
        }
    }

    /**
     * Builds the headers for both recharge calls from the stored access token, refresh token and
     * number.
     */
    private fun getHeadersForReloadAndRecharge(): HashMap<String, String> {
        val hashMap: HashMap<String, String> = hashMapOf()
        hashMap["access-token"] = SkiddoStroage.getAuth()
        hashMap["refresh-token"] = SkiddoStroage.getRefreshToken()
        hashMap["msisdn"] = SkiddoStroage.getMsisdn()
        hashMap["app-version"] = "6.1.1"
        return hashMap
    }

    /**
     * Caches the host activity and context. mContext and activity are lateinit and are read by the
     * callbacks and dialogs, so this must run first.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        this.activity = requireActivity()
        mContext = activity
    }

    /**
     * With a bonus message, the text combines the amount and the message extracted by
     * ReloadWebViewUtil. Without one, it uses the standard success string with the currency. The
     * function also sets the reload and top-up refresh flags.
     */
    private fun successDialogue(amount: String, phone: String, bonusMsg: String?) {
        val builder: AlertDialog.Builder? = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.alert_top_up_success, null)
        builder!!.setView(dialogView)
        val chooseOptionTopUpMessage: TextView? = dialogView.findViewById(R.id.chooseOptionTopUpMessage)
        if (bonusMsg != null) {
            chooseOptionTopUpMessage?.text = amount + "TK reloaded successfully.\n\n" + ReloadWebViewUtil.extractMessage(bonusMsg)
        } else {
            chooseOptionTopUpMessage?.text = getString(R.string.top_up_web_view_success_message) + " " + amount + " " + getString(R.string.currency)
        }
        val tittleText = dialogView.findViewById<AppCompatTextView>(R.id.tittleText)
        tittleText.text = getString(R.string.success) + "!"
        val dashboard: Button? = dialogView.findViewById(R.id.dashboard)
        val dismissBtn: ImageButton? = dialogView.findViewById(R.id.crossBtn)
        SkiddoConstants.reloadBalance = true
        SkiddoConstants.topUpBalance = true
        val alertDialog: AlertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        alertDialog.show()
        if (isAdded) FirebaseLogger(requireActivity()).logEvent("reload_success", "completed reload", SkiddoStroage.getMsisdn())
        dismissBtn!!.setOnClickListener {
            SkiddoStroage.setEmailFragment("")
            alertDialog.dismiss()
        }
        dashboard!!.setOnClickListener {
            // The profile sync time is reset when the reloaded number equals the stored number or
            // is contained in it, such as an 11-digit number inside a stored number with a longer
            // prefix.
            if (SkiddoStroage.getMsisdn() != phone) {
                if (SkiddoStroage.getMsisdn().contains(phone)) {
                    SkiddoStroage.setProfileSyncTime(0L)
                }
            } else {
                SkiddoStroage.setProfileSyncTime(0L)
            }

            SkiddoStroage.setEmailFragment("")
            alertDialog.dismiss()
            callMainActivity()
        }
    }

    /**
     * Asks the host MainActivity to open its new balance page.
     */
    fun callMainActivity() {
        if (isAdded) (activity as MainActivity).callNewBalancePage()
        else
            (activity as MainActivity).callNewBalancePage()
    }

    /**
     * Writes a debug log entry tagged with the fragment name.
     */
    private fun testEvents() {
        Log.d(TAG, "testEvents() called")
    }

    private fun setChillDealsFragment() {
    }
}
