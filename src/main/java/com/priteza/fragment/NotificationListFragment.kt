/*
 * Shows the stored notifications in a ListView, or an empty-state layout when there are none, and
 * handles taps on rows and the buy actions the adapter sends back. Rows come from DatabaseHelper's
 * allNotificationFromNotificationTab and are copied into string lists for the injected
 * NotificationAdaptar. A tap marks the notification in the database, asks the host activity to
 * hide its panel, show loading and reset its buttons, then hands the host's views to that host's
 * NotificationUtil. A buy action goes through onEvent to a Retrofit recharge call, then opens
 * TopUpWebViewActivity with request code 18, and onActivityResult activates the bundle on success.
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
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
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
import com.priteza.activity.TopUpWebViewActivity
import com.priteza.activity.VolteActivity
import com.priteza.adapter.NotificationAdaptar
import com.priteza.helper.SkiddoConstants
import com.priteza.model.RechargeRequestModel
import com.priteza.model.RechargeResponseModel
import com.priteza.network.RechargeAPIRetrofitFactory
import com.priteza.service.responsedto.notification.Notification
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SkiddoStroage
import com.priteza.util.GsonUtil
import com.priteza.util.NotificationUtil
import com.priteza.util.rechargeUtil.RechargeUtil
import com.wang.avi.AVLoadingIndicatorView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt injects the adapter, RechargeUtil and the Retrofit factory through the generated base class
 * when the fragment attaches, so they are ready before onCreateView uses them.
 */
@AndroidEntryPoint
class NotificationListFragment : Hilt_NotificationListFragment(), NotificationAdaptar.EventListener {
    /**
     * Empty-state layout; its visibility is always the opposite of the ListView's, set together in
     * methodForSettingListViewOrEmptyXML.
     */
    private lateinit var lv_Notificatiolv_empty_list_view: LinearLayout
    private var notification: Notification? = null
    /**
     * Set from the tapped row; a null deep link is stored as an empty string.
     */
    private lateinit var selectedLink: String
    /**
     * Set from the tapped row and passed to updateNotification; a null id becomes an empty string.
     */
    private lateinit var selectedNotificationId: String
    /**
     * Message texts for the adapter. Entries are added only for non-null messages, so this list
     * can be shorter than the notification list.
     */
    private lateinit var notificationData: ArrayList<String>
    /**
     * One entry per notification, built from its list index, so its size always matches the
     * notification list.
     */
    private lateinit var notificationdescription: ArrayList<String>
    private lateinit var notificationLink: ArrayList<String>

    /**
     * Set by a row tap and by onEvent, and read again in onActivityResult to activate the bundle,
     * so the last of these two actions decides which bundle is activated.
     */
    private lateinit var selectedNotification: Notification

    @Inject
    lateinit var notificationAdapter: NotificationAdaptar
    private lateinit var lv_Notification_listView: ListView

    private var linearLayoutManager: LinearLayoutManager? = null
    private var categoryOfFragment: String? = null


    companion object {
        fun newInstance(categoryOfFragment: String): Fragment {
            return NotificationListFragment()

        }

        /**
         * Static, so it needs only a Context; a context of any other type is ignored without
         * error.
         */
        fun showLoadingFromActivity(c: Context) {  //updates the notification count on whichever host activity is given
            if (c is MainActivity) {
                c.updateNotificationCountFromTabs()
            } else if (c is GeneralHistoryActivity) {
                c.updateNotificationCountFromTabs()
            } else if (c is ReloadHistoryActivity) {
                c.updateNotificationCountFromTabs()
            } else if (c is VolteActivity) {
                c.updateNotificationCountFromTabs()
            } else if (c is HelpActivity) {
                c.updateNotificationCountFromTabs()
            } else if (c is CustomerCareActivity) {
                c.updateNotificationCountFromTabs()
            }
        }
    }

    @Inject
    lateinit var rechargeUtil: RechargeUtil

    @Inject
    lateinit var rechargeAPIRetrofitFactory: RechargeAPIRetrofitFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.fragment_notification_list, container, false)
        linearLayoutManager = LinearLayoutManager(activity)
        lv_Notification_listView = view.findViewById(R.id.lv_notification) as ListView
        lv_Notificatiolv_empty_list_view =
            view.findViewById(R.id.lv_empty_list_view) as LinearLayout
        // Runs after both views are bound, because the method writes to these lateinit fields and
        // would throw if called earlier.
        methodForSettingListViewOrEmptyXML()
        return view
    }

    /**
     * Public so a caller can refresh the list after the database changes. The three lists are
     * recreated on each call, so a refresh replaces the rows rather than appending to the old
     * ones.
     */
    fun methodForSettingListViewOrEmptyXML() {
        Log.e("category", SkiddoStroage.getCategory())
        Log.e("category", "" + listViewElementIsGreaterThenZero())
        if (listViewElementIsGreaterThenZero()) {
            lv_Notification_listView.setVisibility(View.VISIBLE)
            lv_Notificatiolv_empty_list_view.setVisibility(View.GONE)
            notificationData = ArrayList<String>()
            notificationdescription = ArrayList<String>()
            notificationLink = ArrayList<String>()
            // The lists are filled before adapterNewInstance, which passes them to the adapter,
            // and the click listener is set last, once the adapter is in place.
            addingListItemsInDescriptionDeeplink()
            adapterNewInstance()
            lv_Notification_listView.adapter = notificationAdapter
            listViewItemCLickListener()
        } else {
            lv_Notificatiolv_empty_list_view.setVisibility(View.VISIBLE)
            lv_Notification_listView.setVisibility(View.GONE)
        }
    }

    private fun listViewItemCLickListener() {
        // Each tap first hides the host's notification panel, even when the database check below
        // then skips the rest.
        lv_Notification_listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                hideNotificationLayoutFromActivity()
                // The tap does nothing further when allNotification is null or empty; the row
                // itself is then read from allNotificationFromNotificationTab.
                if (DatabaseHelper.getInstance(context).allNotification != null && !DatabaseHelper.getInstance(
                        context
                    ).allNotification.isEmpty()
                ) {
                    // The row position indexes straight into allNotificationFromNotificationTab,
                    // so the adapter rows must keep the same order as that list.
                    val notification =
                        DatabaseHelper.getInstance(context).allNotificationFromNotificationTab[position]
                    Log.e("this_item", GsonUtil.toJson(notification))
                    selectedLink = notification.deep_link ?: ""
                    selectedNotificationId = notification.notification_id ?: ""
                    selectedNotification = notification
                    // The database row is updated before notifyDataSetChanged, so the redrawn list
                    // reflects the new values for this id.
                    DatabaseHelper.getInstance(context)
                        .updateNotification(selectedNotificationId, "1", "1", selectedNotification.category)
                    notificationAdapter.notifyDataSetChanged()
                    // This resolves to the no-argument member function, not to the companion's
                    // showLoadingFromActivity(Context).
                    showLoadingFromActivity()
                    resetLayoutFromActivity()
                    // For hosts other than MainActivity the pager, full frame, slider title and
                    // both menu icons arrive as null and the two positions as fixed values, so
                    // notificationItemClicked must accept those.
                    returnNotificationUtil().notificationItemClicked(
                        selectedNotification,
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

    private fun hideNotificationLayoutFromActivity() {  //hides the notification layout of the host activity
        // A host outside the five checked types falls through to the HelpActivity cast, which
        // throws, so the fragment must be hosted by one of these six activities and still be
        // attached.
        if (activity is MainActivity) {
            (activity as MainActivity?)!!.hideNotificationLayout()
        } else if (activity is GeneralHistoryActivity) {
            (activity as GeneralHistoryActivity?)!!.hideNotifications()
        } else if (activity is ReloadHistoryActivity) {
            (activity as ReloadHistoryActivity?)!!.hideNotifications()
        } else if (activity is VolteActivity) {
            (activity as VolteActivity?)!!.hideNotificationLayout()
        } else if (activity is CustomerCareActivity) {
            (activity as CustomerCareActivity?)!!.returnNotificationLayout().visibility = View.GONE
        } else {
            (activity as HelpActivity?)!!.hideNotificationLayout()
        }
    }



    private fun getRelativeLayoutFromActivity(): RelativeLayout {  //returns the notification layout of the host activity
        // Same fallback as hideNotificationLayoutFromActivity: any unlisted host reaches the
        // HelpActivity cast.
        return if (activity is MainActivity) {
            (activity as MainActivity?)!!.returnNotificationLayout()
        } else if (activity is GeneralHistoryActivity) {
            (activity as GeneralHistoryActivity?)!!.returnNotificationLayout()
        } else if (activity is ReloadHistoryActivity) {
            (activity as ReloadHistoryActivity?)!!.returnNotificationLayout()
        } else if (activity is VolteActivity) {
            (activity as VolteActivity?)!!.returnNotificationLayout()
        } else if (activity is CustomerCareActivity) {
            (activity as CustomerCareActivity?)!!.returnNotificationLayout()
        } else {
            (activity as HelpActivity?)!!.returnNotificationLayout()
        }
    }

    private fun getMultiviewPagerActivity(): MultiViewPager? {  //returns the ViewPager of MainActivity, null for other hosts
        return if (activity is MainActivity) {
            (activity as MainActivity?)!!.retrunPager()
        } else null
    }

    private fun getSliderTitle(): TextView? {  //returns the slider title of MainActivity, null for other hosts

        return if (activity is MainActivity) {
            (activity as MainActivity?)!!.returnSlidertTitle()
        } else null
    }

    private fun getMainMenuIcon(): ImageButton? {//returns the main menu icon of MainActivity, null for other hosts

        return if (activity is MainActivity) {
            (activity as MainActivity?)!!.returnMainMenuIcon()
        } else null
    }

    private fun getMainMenuBackIcon(): ImageButton? {//returns the main menu back icon of MainActivity, null for other hosts

        return if (activity is MainActivity) {
            (activity as MainActivity?)!!.returnMainMenuBackIcon()
        } else null
    }

    private fun getPreviousBotPosition(): Int {   //returns the previous bot position of MainActivity, 3501 for other hosts
        return if (activity is MainActivity) {
            (activity as MainActivity?)!!.returnPreviousBotPosition()
        } else 3501
    }

    private fun getCurrentBotPosition(): Int {  //returns the current bot position of MainActivity, 3500 for other hosts
        return if (activity is MainActivity) {
            (activity as MainActivity?)!!.returnCurrentBotPosition()
        } else 3500
    }

    private fun getAviNotification(): AVLoadingIndicatorView {  //returns the loading indicator of the host activity
        // Same six-way dispatch; the shared indicator lets NotificationUtil show progress on
        // whichever host is present.
        return if (activity is MainActivity) {
            (activity as MainActivity?)!!.returnAVINOtificationView()
        } else if (activity is GeneralHistoryActivity) {
            (activity as GeneralHistoryActivity?)!!.returnAVINOtificationView()
        } else if (activity is ReloadHistoryActivity) {
            (activity as ReloadHistoryActivity?)!!.returnAVINOtificationView()
        } else if (activity is VolteActivity) {
            (activity as VolteActivity?)!!.returnAVINOtificationView()
        } else if (activity is CustomerCareActivity) {
            (activity as CustomerCareActivity?)!!.returnAVINOtificationView()
        } else {
            (activity as HelpActivity?)!!.returnAVINOtificationView()
        }
    }

    private fun returnNotificationUtil(): NotificationUtil {  //returns the NotificationUtil of the host activity; help, VoLTE and customer care hosts also mark the click as coming from the notification button
        // MainActivity is checked first and is also the final fallback cast, so an unlisted host
        // throws there. For help, VoLTE and customer care hosts the stored flag is set before the
        // util is returned, so it is already in place when notificationItemClicked runs.
        if (activity is MainActivity) {
            return (activity as MainActivity?)!!.notificationItemInitializerFragment()
        } else if (activity is HelpActivity) {
            SkiddoStroage.setFromNotificationButton("1")
            return (activity as HelpActivity?)!!.notificationItemInitializerFragment()
        } else if (activity is VolteActivity) {
            SkiddoStroage.setFromNotificationButton("1")
            return (activity as VolteActivity?)!!.notificationItemInitializerFragment()
        } else if (activity is CustomerCareActivity) {
            SkiddoStroage.setFromNotificationButton("1")
            return (activity as CustomerCareActivity?)!!.notificationItemInitializerFragment()
        } else if (activity is ReloadHistoryActivity) {
            return (activity as ReloadHistoryActivity?)!!.notificationItemInitializerFragment()
        } else return if (activity is GeneralHistoryActivity) {
            (activity as GeneralHistoryActivity?)!!.notificationItemInitializerFragment()
        } else (activity as MainActivity?)!!.notificationItemInitializerFragment()
    }

    private fun returnFullframe(): FrameLayout? {  //returns the full-screen frame of MainActivity, null for other hosts
        return if (activity is MainActivity) {
            (activity as MainActivity?)!!.returnFullFrame()
        } else null
    }

    private fun resetLayoutFromActivity() {  //resets the button layout of the host activity
        // Unlike hideNotificationLayoutFromActivity, an unlisted host is skipped here without
        // error.
        if (activity is MainActivity) {
            (activity as MainActivity?)!!.resetButtonFromFragment()
        } else if (activity is GeneralHistoryActivity) {
            (activity as GeneralHistoryActivity?)!!.resetButtonFromFragment()
        } else if (activity is ReloadHistoryActivity) {
            (activity as ReloadHistoryActivity?)!!.resetButtonFromFragment()
        } else if (activity is VolteActivity) {
            (activity as VolteActivity?)!!.resetButtonFromFragment()
        } else if (activity is HelpActivity) {
            (activity as HelpActivity?)!!.resetButtonFromFragment()
        } else if (activity is CustomerCareActivity) {
            (activity as CustomerCareActivity?)!!.resetButtonFromFragment()
        }
    }

    private fun showLoadingFromActivity() {   //shows the loading state on the host activity
        // An unlisted host is skipped without error; MainActivity uses showLoading while the
        // others use showNotificationLoading.
        if (activity is MainActivity) {
            (activity as MainActivity?)!!.showLoading()
        } else if (activity is GeneralHistoryActivity) {
            (activity as GeneralHistoryActivity?)!!.showNotificationLoading()
        } else if (activity is ReloadHistoryActivity) {
            (activity as ReloadHistoryActivity?)!!.showNotificationLoading()
        } else if (activity is VolteActivity) {
            (activity as VolteActivity?)!!.showNotificationLoading()
        } else if (activity is HelpActivity) {
            (activity as HelpActivity?)!!.showNotificationLoading()
        } else if (activity is CustomerCareActivity) {
            (activity as CustomerCareActivity?)!!.showNotificationLoading()
        }
    }

    private fun addingListItemsInDescriptionDeeplink() {  //collects message, description and deep link of every stored notification for the ListView
        val notificationList =
            DatabaseHelper.getInstance(context).allNotificationFromNotificationTab
        // indexOf returns the first equal element, so two equal notifications both get the earlier
        // index.
        for (obj in notificationList) {
            if (obj.message != null) {
                notificationData.add(obj.message ?: "")
            }
            // The text is the index followed by the literal "1 hours ago"; for the item at index 2
            // this gives "2" + "1 hours ago" = "21 hours ago".
            notificationdescription.add(notificationList.indexOf(obj)
                .toString() + "1 hours ago"
            )
            if (obj.deep_link != null) {
                notificationLink.add(obj.deep_link ?: "")
            }
        }
    }

    private fun adapterNewInstance() {  //it will set the details which we are show in the custom ListView
        // The list is read from the database again and cast to ArrayList, which needs
        // DatabaseHelper to return that type. Passing this fragment as the listener routes the
        // adapter's buy actions to onEvent.
        notificationAdapter.setData(
            activity,
            notificationData,
            notificationdescription,
            DatabaseHelper.getInstance(context).allNotificationFromNotificationTab as ArrayList<Notification>,
            DatabaseHelper.getInstance(context).allNotificationFromNotificationTab.size,
            this
        )
    }

    private fun listViewElementIsGreaterThenZero(): Boolean {  //true when the notification table has entries
        return DatabaseHelper.getInstance(context).allNotificationFromNotificationTab.size > 0
                && DatabaseHelper.getInstance(context).allNotificationFromNotificationTab != null

    }

    private val headersForReloadAndRecharge: HashMap<String, String>
        /**
         * Headers are rebuilt on every read from SkiddoStroage, so each request carries the
         * currently stored tokens and msisdn.
         */
        private get() {
            val headers = HashMap<String, String>()
            headers["access-token"] = SkiddoStroage.getAuth()
            headers["refresh-token"] = SkiddoStroage.getRefreshToken()
            headers["msisdn"] = SkiddoStroage.getMsisdn()
            // The app-version header is a fixed string and does not follow the installed build.
            headers["app-version"] = "6.1.1"
            return headers
        }

    /**
     * Only amount, phone and bundleCode go into the request body, with payment method "pns";
     * volume and amount are used again for the loan alert. context supplies the fallback error
     * string.
     */
    fun callNetworkForRechargeApiFromBuyDataPack(
        amount: String,
        phone: String,
        bundleCode: String,
        title: String,
        validity: String,
        context: Context,
        volume: String
    ) {
        val paymentMethod = "pns"
        val rechargeRequestModel =
            RechargeRequestModel(amount, phone, bundleCode, paymentMethod)
        val rechargeApi =
            rechargeAPIRetrofitFactory.apiService.getRechargeApi(headersForReloadAndRecharge, rechargeRequestModel)
        // The loading alert is shown before the call is queued; it is a var because the loan path
        // replaces it with a second alert.
        var loadingAlert = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())

        // Retrofit delivers these callbacks on the Android main thread, so they can touch views
        // and dialogs directly.
        rechargeApi.enqueue(object : Callback<RechargeResponseModel> {
            override fun onFailure(call: Call<RechargeResponseModel>, t: Throwable) {
                // The loader is hidden before the isAdded check, so it is dismissed even when the
                // fragment has already left.
                hideLoadingView(loadingAlert)
                // Nothing more is shown once the user has left and the fragment is detached.
                if (!isAdded) return
                callFailureAlertDialog(context.resources.getString(R.string.server_time_out))
            }

            override fun onResponse(
                call: Call<RechargeResponseModel>,
                responseModel: Response<RechargeResponseModel>
            ) {
                hideLoadingView(loadingAlert)
                if (!isAdded) return
                // body() is null for a non-2xx response, so the status falls back to "0" and the
                // server_time_out string is shown; for example, a 500 reply gives a null body,
                // status "0" and the timeout message.
                val localResponse = responseModel.body()
                val status = localResponse?.status ?: "0"
                if (status == "0") {
                    callFailureAlertDialog(
                        localResponse?.message ?: context.resources.getString(R.string.server_time_out)
                    )
                } else if (localResponse?.status ?: "0" == "1") {
                    val hasLoan = localResponse?.has_loan ?: 0
                    if (hasLoan == 1) {
                        // with an emergency loan the loan alert is shown first, then the top-up page opens
                        SkiddoConstants.topUpValue = (localResponse?.total_recharge_amount ?: "0").toString()
                        // The view lambda shows a new loading alert, waits 2000 ms, hides it and
                        // opens the top-up page. isAdded is checked again because the fragment can
                        // detach during the delay.
                        BaseActivity.methodForHasLoanEmergency(
                            requireActivity(),
                            { view ->
                                loadingAlert = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
                                // A Handler with no Looper argument posts to the current thread's
                                // looper, which is the main thread inside this callback.
                                Handler().postDelayed({
                                    hideLoadingView(loadingAlert)
                                    if (isAdded) startActivityForResultFromThisToTopUpWebview(localResponse)

                                }, 2000)
                            }, localResponse, volume, SkiddoConstants.topUpValue, "TK " + amount

                        )
                    } else {
                        // Without a loan the value sent on is the requested amount.
                        SkiddoConstants.topUpValue = amount

                        startActivityForResultFromThisToTopUpWebview(localResponse)

                    }
                }
            }
        })
    }

    private fun callFailureAlertDialog(message: String) {

        // The dialog is built on the host activity but inflated with the fragment's
        // layoutInflater.
        val builder = AlertDialog.Builder(activity)
        //this is the view we want shown
        val inflater: LayoutInflater = layoutInflater
        val customView: View = inflater.inflate(R.layout.alert_top_up_failure, null)
        builder.setView(customView)
        val textMessage = customView.findViewById<AppCompatTextView>(R.id.failMessage)
        val crossBtn = customView.findViewById<ImageButton>(R.id.crossBtn)
        val dashboard = customView.findViewById<AppCompatButton>(R.id.dashboard)
        // Any message containing "GP number" is replaced by the localized top_up_invalid_number
        // text; every other message is shown unchanged.
        if (message.contains("GP number")){
            val notAGPText = context?.resources?.getString(R.string.top_up_invalid_number) ?: ""
            textMessage.setText(notAGPText)
        }
        else{
            textMessage.setText(message)
        }

        //finally creating the alert dialog and displaying it
        val errorAlert = builder.create()
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        errorAlert.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)

        // Only the two buttons close the dialog; touching outside it does not.
        errorAlert.setCanceledOnTouchOutside(false)
        errorAlert.show()
        // The window attributes are changed after show(); with dimAmount at 0 the FLAG_DIM_BEHIND
        // flag produces no visible dimming.
        val params = errorAlert.getWindow()!!.getAttributes()
        params.dimAmount = 0f
        errorAlert.getWindow()!!.setAttributes(params)
        errorAlert.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Both buttons only dismiss the dialog and start no other action.
        crossBtn.setOnClickListener(View.OnClickListener { view -> errorAlert.dismiss() })
        dashboard.setOnClickListener(View.OnClickListener { view -> errorAlert.dismiss() })
    }

    private fun startActivityForResultFromThisToTopUpWebview(localResponse: RechargeResponseModel?) {
        val intent = Intent(context, TopUpWebViewActivity::class.java)
        // The flag is set before the launch so code elsewhere can tell the return came from the
        // top-up page.
        SkiddoConstants.FlagForComingBackFromTopupwebViewActivity = true
        val FURL:String = localResponse?.topup_url?:""
        intent.putExtra("url", FURL)
        // topUpValue is read from the shared constant, so it must be set before this call, as both
        // branches of onResponse do.
        intent.putExtra("amount", SkiddoConstants.topUpValue)
        // When the response has no message, the fallback text includes the name stored in
        // SkiddoStroage.
        val MESSAGE:String =localResponse?.message?:"For some unfortunate reason, we couldn't reload "+ SkiddoStroage.getName()+" account. May be you want to try again later?"
        intent.putExtra("message", MESSAGE)
        // Request code 18 is what onActivityResult matches to handle the top-up result.
        startActivityForResult(intent, 18)
    }

    override fun onEvent(data: Notification?) {
        // A detached fragment returns here before selectedNotification is changed or any request
        // is sent.
        val context = context ?: return
        val notification = data

        // A null notification is stored as an empty Notification, and every value sent below
        // becomes an empty string.
        selectedNotification = notification?: Notification()

        val amount: String = notification?.price?:""
        val mobileNumber: String = SkiddoStroage.getMsisdn()
        val bundleCode: String = notification?.bundle_code ?: ""
        val title: String = notification?.title ?: ""
        val validity: String = notification?.validity ?: "".replace(" days","")
        val volume: String = notification?.volume ?: ""
        callNetworkForRechargeApiFromBuyDataPack(amount, mobileNumber, bundleCode, title, validity, context, volume)
    }

    private fun hideLoadingView(loadingAlert: AlertDialog) {
        // The check avoids dismissing an alert that was never shown or was already closed.
        if (loadingAlert.isShowing)
            loadingAlert.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Only results for request code 18 from startActivityForResultFromThisToTopUpWebview are
        // handled.
        if (requestCode == 18) {
            // A cancelled or other result does nothing.
            if (resultCode == Activity.RESULT_OK) {
                // A missing data intent or result extra becomes an empty string, which counts as a
                // failure below.
                val result: String = data?.getStringExtra("result")?:""
                if(result=="success"){
                    // The flag is set before the adapter activates the bundle for the notification
                    // stored in selectedNotification.
                    SkiddoConstants.NotficationFlagForSkitCoins=true
                    notificationAdapter.callActivatePnsBundle(selectedNotification)
                }
                else{
                    // The message extra from the top-up page is preferred; otherwise the stored
                    // popup message is shown.
                    callFailureAlertDialog(data?.getStringExtra("message") ?: SkiddoStroage.getPopupMsg(context)!!)
                }
            }
        }
    }
}
