/*
 * Shows the notifications stored in the local database as a list, or an empty-state layout when
 * there are none, and handles taps on rows and purchase events from the adapter. A row tap marks
 * that notification in the database, asks the hosting activity to hide its notification panel,
 * show loading and reset its buttons, then hands the notification and a set of host views to a
 * NotificationUtil that the host supplies. An adapter event instead starts a recharge request, and
 * a successful response opens a top-up web view with request code 18. When the web view returns,
 * onActivityResult records the purchase and lowers the notification's opt-in limit.
 * selectedNotification is shared state: a tap or an event must set it before onActivityResult
 * reads it.
 */
package com.priteza.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pixplicity.multiviewpager.MultiViewPager
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.CustomerCareActivity
import com.priteza.activity.GeneralHistoryActivity
import com.priteza.activity.HelpActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.ReloadHistoryActivity
import com.priteza.activity.TopUpWebViewActivityForSingleApi
import com.priteza.activity.VolteActivity
import com.priteza.adapter.NotificationAdaptar
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForRechargeChillDeals
import com.priteza.model.RechargeResponseModelChillDeals
import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals
import com.priteza.service.responsedto.notification.Notification
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.GsonUtil
import com.priteza.util.NotificationUtil
import com.priteza.util.rechargeUtil.RechargeUtil
import com.priteza.util.rechargeUtil.RechargeUtilForSingleRechargeAPI
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Hilt-injected fragment that also serves as the adapter's EventListener, because
 * adapterNewInstance passes this to setData and onEvent receives the adapter's callbacks.
 */
@AndroidEntryPoint
class NotificationListFragmentWithSingleApi : Hilt_NotificationListFragmentWithSingleApi(), NotificationAdaptar.EventListener {

    private var categoryOfFragment: String? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var lv_Notification_listView : ListView
    private lateinit var lv_Notificatiolv_empty_list_view: LinearLayout
    private var notification: Notification? = null
    /**
     * Message texts handed to the adapter. This list and the two below are lateinit and are only
     * created in the non-empty branch of methodForSettingListViewOrEmptyXML.
     */
    private lateinit var notificationData: ArrayList<String>
    /**
     * One label per notification, built from its position in the list plus a fixed suffix.
     */
    private lateinit var notificationdescription: ArrayList<String>
    private lateinit var notificationLink: ArrayList<String>
    /**
     * Filled on a row tap from the tapped notification, with null values stored as "".
     */
    private lateinit var selectedLink:String
    private lateinit var selectedNotificationId : String
    /**
     * Set both by a row tap and by onEvent, and read by onActivityResult. Reading this lateinit
     * before either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedNotification: Notification

    /**
     * Injected once and reconfigured through setData each time the list is rebuilt.
     */
    @Inject
    lateinit var notificationAdapter: NotificationAdaptar

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view =inflater.inflate(R.layout.fragment_notification_list, container, false)
        linearLayoutManager = LinearLayoutManager(activity)
        lv_Notification_listView = view.findViewById(R.id.lv_notification)
        lv_Notificatiolv_empty_list_view = view.findViewById(R.id.lv_empty_list_view)
        // Builds the list as soon as the view exists. The method is public, so it can be run again
        // to rebuild the list from the database.
        methodForSettingListViewOrEmptyXML()
        return view
    }

    /**
     * Shows exactly one of the two views, depending on whether allNotificationFromNotificationTab
     * returns any rows. In the non-empty case it fills the lists, configures the adapter, installs
     * it and sets the click listener, in that order, because the adapter reads the lists when it
     * is configured.
     */
    fun methodForSettingListViewOrEmptyXML() {
        Log.e("category",SkiddoStroage.getCategory())
        Log.e("category", listViewElementIsGreaterThenZero().toString())

        if(listViewElementIsGreaterThenZero()){
            lv_Notification_listView.visibility = View.VISIBLE
            lv_Notificatiolv_empty_list_view.visibility = View.GONE
            // New lists on every run, so that running this again does not append to entries from
            // an earlier build.
            notificationData = ArrayList()
            notificationdescription = ArrayList()
            notificationLink = ArrayList()
            addingListItemsInDescriptionDeeplink()
            adapterNewInstance()
            lv_Notification_listView.adapter = notificationAdapter
            listViewItemCLickListener()
        }else{
            lv_Notificatiolv_empty_list_view.visibility = View.VISIBLE
            lv_Notification_listView.visibility = View.GONE
        }
    }

    private fun listViewItemCLickListener() {
        // The position i is used as an index into allNotificationFromNotificationTab, which is the
        // same query the adapter was given, so row order and index line up.
        lv_Notification_listView.setOnItemClickListener { _, _, i, _ ->
            hideNotificationLayoutFromActivity()
           val notificationList = DatabaseHelper.getInstance(context).allNotification

            // The guard checks allNotification. If that query is null or empty, the tap only hides
            // the host panel.
            if(notificationList != null && !notificationList.isEmpty()){
                val this_item = DatabaseHelper.getInstance(context).allNotificationFromNotificationTab[i]
                Log.e("this_item", GsonUtil.toJson(this_item))
                selectedLink = this_item.deep_link ?: ""
                selectedNotificationId = this_item.notification_id ?: ""
                selectedNotification  = this_item
                val dbHandler: DatabaseHelper = DatabaseHelper.getInstance(context)
                // Stores "1" and "1" for this notification and category, then asks the adapter to
                // redraw its rows.
                dbHandler.updateNotification(selectedNotificationId, "1","1",selectedNotification.category)
                notificationAdapter.notifyDataSetChanged()
                // Loading is shown and the host buttons are reset before control passes to
                // NotificationUtil.
                showLoadingFromActivity()
                resetLayoutFromActivity()
                val util = returnNotificationUtil()
                // Only MainActivity supplies the pager, full frame, slider title and menu icons;
                // other hosts pass null for these and fixed numbers for the two bot positions.
                util.notificationItemClicked(selectedNotification,
                        activity,
                        getRelativeLayoutFromActivity(),
                        getMultiviewPagerActivity(),
                        getAviNotification(),
                        returnFullframe(),
                        getSliderTitle(),
                        getMainMenuIcon(),
                        getMainMenuBackIcon(),
                        getPreviousBotPosition(),
                        getCurrentBotPosition()
                )

              }
        }

    }

    /**
     * Each listed host hides its panel through its own method, except CustomerCareActivity, whose
     * layout is set to GONE directly. Any other host is cast to HelpActivity, so the fragment must
     * sit in one of these six activity types.
     */
    private fun hideNotificationLayoutFromActivity() {
        val activity = this.activity
        when (activity) {
            is MainActivity -> {
                activity.hideNotificationLayout()
            }
            is GeneralHistoryActivity -> {
                activity.hideNotifications()
            }
            is ReloadHistoryActivity -> {
                activity.hideNotifications()
            }
            is VolteActivity -> {
                activity.hideNotificationLayout()
            }
            is CustomerCareActivity -> {
                activity.returnNotificationLayout().visibility = View.GONE
            }
            else -> {
                (activity as HelpActivity).hideNotificationLayout()
            }
        }
    }

    /**
     * Only request code 18 is handled, the same code used by
     * startActivityForResultFromThisToTopUpWebview. If data is missing, result becomes "", which
     * takes the failure branch with the default message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 18) {

            val result = data?.getStringExtra("result") ?: ""
            val message = data?.getStringExtra("message") ?: "For some unfortunate reason, we couldn't reload ${SkiddoStroage.getName()} account. May be you want to try again later?"
            // On success the code sets the coin flag, marks the account ACTIVE, logs the purchase
            // event and lowers the opt-in limit, all before showing the alert.
            if (result == "success") {
                SkiddoConstants.NotficationFlagForSkitCoins =  true
                SkiddoStroage.setActivate("ACTIVE")
                FirebaseLogger(requireActivity()).logEvent("PNSPack_purchase","pns pack purchase success")
                callDecreaseOptInLimit(selectedNotification)
                val title = selectedNotification.title
                val amount = selectedNotification.price

                // The dialog callback first turns the pending coin flag into a balance reload. An
                // action containing "home" then opens MainActivity with a "data" extra. action!!
                // throws if the callback delivers null.
                BaseActivity.pnsPackPurchaseSuccessAlert(requireActivity(),title,amount,selectedNotification.validity) { action ->
                    flagForSkitCoins()
                    if(action!!.contains("home")){
                        val intent = Intent(requireActivity(),MainActivity::class.java)
                        intent.putExtra("data","Data")
                        requireContext().startActivity(intent)
                    }
                }


            } else {
                // Shows either the message returned by the web view or the default text built
                // above.
                BaseActivity.failwareDialogueForPnsPackPurchase(message, true, requireActivity()) {}
            }
        }
    }

    /**
     * opt_in_limit is parsed with toInt, so non-numeric text throws NumberFormatException. For
     * example, a limit of "2" is stored as "1". A limit of "1" becomes 0, which is written and
     * then the row is deleted, because the check below is <= 0.
     */
    private fun callDecreaseOptInLimit(itemNotification: Notification){
        val newVal = itemNotification.opt_in_limit.toInt()-1
        DatabaseHelper.getInstance(context).updateNotificationOptInLimit(itemNotification.notification_id,newVal.toString(),itemNotification.category)
        if(newVal <=0){
            DatabaseHelper.getInstance(context).deleteNotification(itemNotification.notification_id)
        }
    }

    /**
     * One-shot hand-off: a set flag becomes reloadBalance = true and is then cleared, so a second
     * call changes nothing.
     */
    private fun flagForSkitCoins() {
        if (SkiddoConstants.NotficationFlagForSkitCoins) {
            SkiddoConstants.reloadBalance = true
            SkiddoConstants.NotficationFlagForSkitCoins =  false
        }
    }

    /**
     * Returns the host's notification panel. Hosts are resolved the same way as in
     * hideNotificationLayoutFromActivity, including the HelpActivity cast for unlisted types.
     */
    private fun getRelativeLayoutFromActivity(): RelativeLayout {
        val activity = this.activity
        return when (activity) {
            is MainActivity -> {
                activity.returnNotificationLayout()
            }
            is GeneralHistoryActivity -> {
                activity.returnNotificationLayout()
            }
            is ReloadHistoryActivity -> {
                activity.returnNotificationLayout()
            }
            is VolteActivity -> {
                activity.returnNotificationLayout()
            }
            is CustomerCareActivity -> {
                activity.returnNotificationLayout()
            }
            else -> {
                (activity as HelpActivity).returnNotificationLayout()
            }
        }
    }

    /**
     * The pager exists only on MainActivity; every other host gets null. The three getters below
     * follow the same rule for the slider title and the two menu icons.
     */
    private fun getMultiviewPagerActivity(): MultiViewPager? {
        val activity = this.activity
        return when (activity) {
            is MainActivity -> {
                activity.retrunPager()
            }
            else -> {
                null
            }
        }
    }

    private fun getSliderTitle(): TextView? {
        val activity = this.activity
        return when (activity) {
            is MainActivity -> {
                activity.returnSlidertTitle()
            }
            else -> {
                null
            }
        }
    }

    private fun getMainMenuIcon(): ImageButton? {
        val activity = this.activity
        return when (activity) {
            is MainActivity -> {
                activity.returnMainMenuIcon()
            }
            else -> {
                null
            }
        }
    }

    private fun getMainMenuBackIcon(): ImageButton? {
        val activity = this.activity
        return when (activity) {
            is MainActivity -> {
                activity.returnMainMenuBackIcon()
            }
            else -> {
                null
            }
        }
    }

    /**
     * Only MainActivity reports a real position. Other hosts get the fixed value below, and
     * getCurrentBotPosition does the same with its own constant.
     */
    private fun getPreviousBotPosition(): Int {
        val activity = this.activity
        return when (activity) {
            is MainActivity -> {
                activity.returnPreviousBotPosition()
            }
            else -> {
                3501
            }
        }
    }

    private fun getCurrentBotPosition(): Int {
        val activity = this.activity
        return when (activity) {
            is MainActivity -> {
                activity.returnCurrentBotPosition()
            }
            else -> {
                3500
            }
        }
    }

    /**
     * The loading indicator is resolved from the same six host types, with unlisted hosts cast to
     * HelpActivity.
     */
    private fun getAviNotification(): AVLoadingIndicatorView? {
        val activity = this.activity
        return when (activity) {
            is MainActivity -> {
                activity.returnAVINOtificationView()
            }
            is GeneralHistoryActivity -> {
                activity.returnAVINOtificationView()
            }
            is ReloadHistoryActivity -> {
                activity.returnAVINOtificationView()
            }
            is VolteActivity -> {
                activity.returnAVINOtificationView()
            }
            is CustomerCareActivity -> {
                activity.returnAVINOtificationView()
            }
            else -> {
                (activity as HelpActivity).returnAVINOtificationView()
            }
        }
    }

    /**
     * Each host builds the NotificationUtil. Help, Volte and CustomerCare hosts first store "1"
     * through setFromNotificationButton, while the other hosts leave it unchanged. Unlisted hosts
     * are cast to MainActivity.
     */
    private fun returnNotificationUtil(): NotificationUtil {
        val activity = this.activity
        return when (activity) {
            is MainActivity -> {
                activity.notificationItemInitializerFragment()
            }
            is HelpActivity -> {
                SkiddoStroage.setFromNotificationButton("1")
                activity.notificationItemInitializerFragment()
            }
            is VolteActivity -> {
                SkiddoStroage.setFromNotificationButton("1")
                activity.notificationItemInitializerFragment()
            }
            is CustomerCareActivity -> {
                SkiddoStroage.setFromNotificationButton("1")
                activity.notificationItemInitializerFragment()
            }
            is ReloadHistoryActivity -> {
                activity.notificationItemInitializerFragment()
            }
            is GeneralHistoryActivity -> {
                activity.notificationItemInitializerFragment()
            }
            else -> {
                (activity as MainActivity).notificationItemInitializerFragment()
            }
        }
    }

    private fun returnFullframe(): FrameLayout? {
        val activity = this.activity
        return when (activity) {
            is MainActivity -> {
                activity.returnFullFrame()
            }
            else -> {
                null
            }
        }
    }

    /**
     * There is no else branch, so an unlisted host has its buttons left untouched.
     */
    private fun resetLayoutFromActivity() {
        val activity = this.activity

        when (activity) {
            is MainActivity -> {
                activity.resetButtonFromFragment()
            }
            is GeneralHistoryActivity -> {
                activity.resetButtonFromFragment()
            }
            is ReloadHistoryActivity -> {
                activity.resetButtonFromFragment()
            }
            is VolteActivity -> {
                activity.resetButtonFromFragment()
            }
            is HelpActivity -> {
                activity.resetButtonFromFragment()
            }
            is CustomerCareActivity -> {
                activity.resetButtonFromFragment()
            }
        }
    }

    /**
     * MainActivity uses showLoading and the other five hosts use showNotificationLoading; an
     * unlisted host shows nothing.
     */
    private fun showLoadingFromActivity() {
        val activity = this.activity
        when (activity) {
            is MainActivity -> {
                activity.showLoading()
            }
            is GeneralHistoryActivity -> {
                activity.showNotificationLoading()
            }
            is ReloadHistoryActivity -> {
                activity.showNotificationLoading()
            }
            is VolteActivity -> {
                activity.showNotificationLoading()
            }
            is HelpActivity -> {
                activity.showNotificationLoading()
            }
            is CustomerCareActivity -> {
                activity.showNotificationLoading()
            }
        }
    }

    /**
     * Messages and deep links are only added when they are non-null, so those lists can be shorter
     * than the notification list, while descriptions get one entry per item. Each description is
     * the item's index joined to the suffix: index 2 gives "2" + "1 hours ago" = "21 hours ago".
     */
    private fun addingListItemsInDescriptionDeeplink() {
        val notificationList = DatabaseHelper.getInstance(context).allNotificationFromNotificationTab
        for(it in notificationList){
            if(it.message != null){
                notificationData.add(it.message)
            }
            notificationdescription.add(notificationList.indexOf(it).toString()+"1 hours ago")
            if(it.deep_link != null){
                notificationLink.add(it.deep_link)
            }
        }
    }

    /**
     * Hands the adapter the activity, messages, labels, the full notification list and its size,
     * plus this as listener. Each argument runs its own database query. The list is cast to
     * java.util.ArrayList, so the query must return that type.
     */
    private fun adapterNewInstance() {
        notificationAdapter?.setData(activity,
                notificationData,
                notificationdescription,DatabaseHelper.getInstance(context).allNotificationFromNotificationTab as java.util.ArrayList<Notification>,DatabaseHelper.getInstance(context).allNotificationFromNotificationTab.size,this)

    }

    /**
     * True when the tab query returns at least one row.
     */
    private fun listViewElementIsGreaterThenZero(): Boolean {
        return        DatabaseHelper.getInstance(context).allNotificationFromNotificationTab.size > 0 && DatabaseHelper.getInstance(context).allNotificationFromNotificationTab != null
    }
    /**
     * Builds request headers from the stored access token, refresh token and msisdn, plus a fixed
     * app-version string.
     */
    private fun getHeadersForReloadAndRecharge(): HashMap<String, String> {
        val headers = hashMapOf<String, String>()
        headers["access-token"] = SkiddoStroage.getAuth()
        headers["refresh-token"] = SkiddoStroage.getRefreshToken()
        headers["msisdn"] = SkiddoStroage.getMsisdn()
        headers["app-version"] = "6.1.1"
        return headers
    }

   /**
    * Injected together with the factory below; both are passed to every
    * RechargeUtilForSingleRechargeAPI created here.
    */
   @Inject
  lateinit var rechargeUtil : RechargeUtil

    @Inject
    lateinit var rechargeAPIRetrofitFactoryForChillDeals: RechargeAPIRetrofitFactoryForChillDeals

    /**
     * Shows a loading dialog, then calls callRechargeApi with a callback and the values "", title,
     * volume, amount, bundleCode and "pns". The callback either reports failure or opens the
     * top-up web view.
     */
    fun callNetworkForRechargeApiFromBuyDataPack(amount: String, phone: String, bundleCode: String, title:String, validity:String,context: Context,volume: String) {
        val price =amount
        // A var, because the loan branch replaces it with a new dialog before dismissing it.
        var alertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
        RechargeUtilForSingleRechargeAPI(rechargeUtil,rechargeAPIRetrofitFactoryForChillDeals).callRechargeApi(requireContext(),object : CallBackInterfaceForRechargeChillDeals {
            override fun success(result: RechargeResponseModelChillDeals?) {
                hideLoadingView(alertDialog)
                val rechargeUtil = RechargeUtilForSingleRechargeAPI(rechargeUtil,rechargeAPIRetrofitFactoryForChillDeals)
                // Tokens from the response are saved before the status is checked, so they are
                // stored on both the failure and the success path.
                rechargeUtil.saveRefreshAndAcessTokenAfterCheckChillDealsNewApi(result)

                // A missing status counts as "0", which means failure. A status other than "0" or
                // "1" only dismisses the loading dialog.
                val status = result?.status ?: "0"

                if(status == "0"){
                    var message = result?.message ?: context.resources.getString(R.string.server_time_out)
                    callFailureAlertDialog(message)
                }else if(status == "1"){
                    // With a loan, topUpValue becomes total_recharge_amount as text, or "0" when
                    // it is missing. The loan dialog shows it next to the price label, for example
                    // "TK 50" when price is "50". Its callback shows a new loading dialog for 2000
                    // ms and then opens the web view.
                    val hasLoan = result?.has_loan ?: 0
                    if(hasLoan == 1){
                        SkiddoConstants.topUpValue =  if(result?.total_recharge_amount !=null){
                            result?.total_recharge_amount.toString()
                        }else{
                            "0"
                        }
                        BaseActivity.methodHasEmergencyLoanChillDeals(context,{alrtDialog->
                           alertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
                            Handler().postDelayed({
                                hideLoadingView(alertDialog)
                                startActivityForResultFromThisToTopUpWebview(result)
                            }, 2000)
                        },result,volume, SkiddoConstants.topUpValue,"TK ${price}")
                    }else{
                        // Without a loan, the requested amount itself is the top-up value passed
                        // to the web view.
                        SkiddoConstants.topUpValue = amount
                        startActivityForResultFromThisToTopUpWebview(result)
                    }
                }
            }

            // Every failure shows the server time-out text; the response body is not read.
            override fun failure(throwable: ResponseBody?) {
                hideLoadingView(alertDialog)
                val alertMessage = context.resources.getString(R.string.server_time_out)
                callFailureAlertDialog(alertMessage)
            }
        }, "", title, volume, amount, bundleCode, "pns")
    }
    /**
     * Inflates a custom failure dialog. Any message containing "GP number" is replaced by the
     * top_up_invalid_number string. The dialog cannot be closed by tapping outside it, and both
     * buttons only dismiss it.
     */
    private fun callFailureAlertDialog(alertMessage: String) {
        val alertDialog =
            AlertDialog.Builder(activity)
        val inflater = this.layoutInflater
        val convertView: View = inflater.inflate(R.layout.alert_top_up_failure, null)
        alertDialog.setView(convertView)

        val failMessage = convertView.findViewById<AppCompatTextView>(R.id.failMessage)
        val ok = convertView.findViewById<ImageButton>(R.id.crossBtn)
        val dashboard = convertView.findViewById<AppCompatButton>(R.id.dashboard)
        if (alertMessage.contains("GP number")) {
            val message = context?.resources?.getString(R.string.top_up_invalid_number) ?: ""
            failMessage.text = message
        } else {
            failMessage.text = alertMessage
        }

        val alert = alertDialog.create()
        alert.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alert.setCanceledOnTouchOutside(false)
        alert.show()
        // dimAmount is set to 0 before FLAG_DIM_BEHIND is added, so the flag leaves the screen
        // behind undimmed.
        val layoutParams: WindowManager.LayoutParams = alert.window?.attributes!!
        layoutParams.dimAmount = 0.0f
        alert.window!!.attributes = layoutParams
        alert.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        ok.setOnClickListener {
            alert.dismiss()
        }
        dashboard.setOnClickListener {
            alert.dismiss()
        }
    }

    /**
     * Sets FlagForComingBackFromTopupwebViewActivity and passes the top-up URL, the current
     * topUpValue and a fallback message. The launch goes through the fragment, so the result comes
     * back to this fragment's onActivityResult under code 18.
     */
    private fun startActivityForResultFromThisToTopUpWebview(localResponse: RechargeResponseModelChillDeals?) {
           val intent = Intent(context, TopUpWebViewActivityForSingleApi::class.java)
           SkiddoConstants.FlagForComingBackFromTopupwebViewActivity =  true
           intent.putExtra("url", localResponse?.topup_url ?: "")
           intent.putExtra("amount", SkiddoConstants.topUpValue)
           intent.putExtra("message", localResponse?.message ?: "For some unfortunate reason, we couldn't reload ${SkiddoStroage.getName()} account. May be you want to try again later?")
          startActivityForResult(intent, 18)
    }

    /**
     * Adapter callback for a notification's purchase action. It does nothing while the fragment
     * has no context. A null notification is replaced by an empty Notification and empty strings,
     * so the request still runs.
     */
    override fun onEvent(data: Notification?) {
        var context = context
        if(context != null){
            selectedNotification = data ?: Notification()
            val amount = data?.price ?: ""
            val phone = SkiddoStroage.getMsisdn()
            val bundleCode = data?.bundle_code ?: ""
            val title = data?.title ?: ""
            val validity = data?.validity ?: "".replace(" days", "")
            val volume = data?.volume ?: ""
            callNetworkForRechargeApiFromBuyDataPack(amount = amount, phone = phone, bundleCode = bundleCode,title = title,validity = validity, context = context,volume=volume)
        }
    }

    /**
     * Dismisses only a dialog that is showing, so calling it twice on the same dialog is harmless.
     */
    private fun hideLoadingView(alertDialog: AlertDialog) {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    companion object {

        fun newInstance(categoryOfFragment: String): Fragment {
            return NotificationListFragmentWithSingleApi()
        }
        /**
         * Asks a host of one of the six activity types to refresh its notification count from the
         * tabs; any other Context is ignored.
         */
        fun showLoadingFromActivity(c: Context) {
            when (c) {
                is MainActivity -> {
                    c.updateNotificationCountFromTabs()
                }
                is GeneralHistoryActivity -> {
                    c.updateNotificationCountFromTabs()
                }
                is ReloadHistoryActivity -> {
                    c.updateNotificationCountFromTabs()
                }
                is VolteActivity -> {
                    c.updateNotificationCountFromTabs()
                }
                is HelpActivity -> {
                    c.updateNotificationCountFromTabs()
                }
                is CustomerCareActivity -> {
                    c.updateNotificationCountFromTabs()
                }
            }
        }
    }
}
