/*
 * Shows the user's VoLTE status and lets them turn it on or off, alongside a notification panel
 * with an unread badge. onCreate binds the views, sets up the notification pager and list
 * fragment, refreshes the notification data and then asks the status endpoint for the stored
 * msisdn. The status reply decides which of two layouts is shown, and each layout installs the
 * click listener that sends the matching activate or deactivate request. Each of the three
 * requests shows the loading indicator before it is enqueued and hides it in both callbacks, and
 * any failure opens a dialog whose action starts MainActivity. Notification data and badge counts
 * are read again from the DatabaseHelper singleton each time they are needed.
 */
package com.priteza.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.nex3z.notificationbadge.NotificationBadge
import com.priteza.R
import com.priteza.fragment.NotificationListFragment
import com.priteza.interfaces.NotificationResponse
import com.priteza.model.VolteActivateRequestModel
import com.priteza.model.VolteActivateResponseModel
import com.priteza.model.VolteDeactivateRequestModel
import com.priteza.model.VolteDeactivateResponseModel
import com.priteza.model.VolteGetStatusRequestModel
import com.priteza.model.VolteGetStatusResponseModel
import com.priteza.network.RestApi
import com.priteza.network.VolteAPIRetrofitFactory
import com.priteza.service.responsedto.notification.Notification
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.NotificationUtil
import com.priteza.util.SetEmailFragmentAndGoToMainActivity
import com.priteza.util.ViewPagerInstantiateClass
import com.wang.avi.AVLoadingIndicatorView

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class VolteActivity : Hilt_VolteActivity(), NotificationResponse {
    lateinit var rl_notification: RelativeLayout
    lateinit var notificationViewPager: ViewPager
    lateinit var tabLayout: TabLayout

    lateinit var restApi: RestApi

    lateinit var btn_back: ImageButton
    lateinit var notifbutton: ImageButton
    lateinit var btn_question_mark: AppCompatButton
    lateinit var btn_activate_volte: AppCompatButton

    lateinit var notificationLayouthelp: RelativeLayout
    lateinit var avi_notification_volte: AVLoadingIndicatorView
    lateinit var badge: NotificationBadge
    private lateinit var context: Context
    /**
     * These three lists are replaced with new ones on every checkNotificationList call, so a
     * caller holding an old reference will not see later entries.
     */
    internal var selectedNotificationId: String? = null
    private var selectedNotification: Notification? = null
    var notificationData = ArrayList<String>()
    var notificationdescription = ArrayList<String>()
    var notificationLink = ArrayList<String>()
    private lateinit var noticiation: NotificationUtil

    lateinit var tv_not_active: AppCompatTextView
    lateinit var tv_active: AppCompatTextView
    lateinit var tv_deactivate_volte: AppCompatTextView

    /**
     * Supplies the apiService used by the status, activate and deactivate calls.
     */
    @Inject
    lateinit var volteAPIRetrofitFactory: VolteAPIRetrofitFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before anything else because the click listeners, Retrofit callbacks and
        // dialogs below all read this field.
        context = this
        setContentView(R.layout.activity_volte)

        rl_notification = findViewById(R.id.rl_notification)
        notificationViewPager = findViewById(R.id.notificationViewPager)
        tabLayout = findViewById(R.id.tabLayout)
        btn_back = findViewById(R.id.btn_back)
        notifbutton = findViewById(R.id.notifbutton)
        btn_question_mark = findViewById(R.id.btn_question_mark)
        btn_activate_volte = findViewById(R.id.btn_activate_volte)
        tv_not_active = findViewById(R.id.tv_not_active)
        tv_active = findViewById(R.id.tv_active)
        tv_deactivate_volte = findViewById(R.id.tv_deactivate_volte)
        notificationLayouthelp = findViewById(R.id.notificationLayouthelp)
        avi_notification_volte = findViewById(R.id.avi_notification_volte)
        badge = findViewById(R.id.badge)

        FirebaseLogger(context).logEvent("volte_visit", "visits volte")

        ViewPagerInstantiateClass.createViewPager(context, notificationViewPager, supportFragmentManager, tabLayout, badge)

        // Fills notification_framelayout with a list fragment built from the category held in
        // SkiddoStroage.
        supportFragmentManager.beginTransaction().replace(R.id.notification_framelayout, NotificationListFragment.newInstance(SkiddoStroage.getCategory())).commit()

        // When there is no connection the tap does nothing. Otherwise it toggles the help panel: a
        // visible panel is hidden and the loading indicator shown, and a hidden panel is opened
        // through showNotificationLayout.
        rl_notification.setOnClickListener {
            if (BaseActivity.checkInternet(context)) {
                if (notificationLayouthelp.visibility == View.VISIBLE) {
                    notificationLayouthelp.setVisibility(View.GONE);
                    showNotificationLoading()
                } else {
                    runOnUiThread {
                        showNotificationLayout("")
                    }
                }
            }

        }
        btn_back.setOnClickListener {
            callHamBurgerMenu()
        }

        // The notification list is built first, then the status request starts and shows the
        // loader until its reply comes back.
        checkNotificationList()
        callVolteStatusAPI()
    }

    private fun callVolteStatusAPI() {
        showNotificationLoading()
        val msisdn: String = SkiddoStroage.getMsisdn()
        val statusRequestModel = VolteGetStatusRequestModel(msisdn)
        // The call is asynchronous, and Retrofit on Android runs these callbacks on the main
        // thread, so they can change views directly.
        volteAPIRetrofitFactory.apiService.statusVolteMethod(statusRequestModel)
            .enqueue(object : Callback<VolteGetStatusResponseModel> {
                override fun onFailure(call: Call<VolteGetStatusResponseModel>, t: Throwable) {
                    hideNotifiationLoading()
                    volteStatusFailed(getString(R.string.volte_status_reponse_not_available))
                }

                override fun onResponse(call: Call<VolteGetStatusResponseModel>, response: Response<VolteGetStatusResponseModel>) {
                    hideNotifiationLoading()
                    // The help listener is installed only once a reply arrives, so after a network
                    // failure the question-mark button has no action.
                    btn_question_mark.setOnClickListener {
                        BaseActivity.whatIsVoLteAlert(context)
                    }
                    if (response.isSuccessful) {
                        // If the body is null, volte_status is null and Kotlin's nullable equals
                        // returns false, so that case falls through to the not-active layout.
                        if (response.body()?.volte_status.equals("active")) {
                            setActiveInformationButton()
                            return
                        }
                        // Any status other than exactly "active", for example "inactive" or
                        // "ACTIVE", shows the not-active layout.
                        setDeactiveInformationButton()
                    } else {
                        volteStatusFailed(getString(R.string.volte_status_reponse_not_available))
                    }
                }

            })
    }

    /**
     * Shows only the not-active text and the activate button, and hides the active text and the
     * deactivate link.
     */
    private fun setDeactiveInformationButton() {
        tv_not_active.visibility = View.VISIBLE
        tv_active.visibility = View.GONE
        tv_deactivate_volte.visibility = View.GONE

        btn_activate_volte.visibility = View.VISIBLE
        // Setting the listener again replaces the previous one, so repeated status replies never
        // stack activate calls.
        btn_activate_volte.setOnClickListener {
            FirebaseLogger(this).logEvent("volte_activate", "activate volte clicked")
            callVolteActivateApi()
        }
    }

    private fun callVolteActivateApi() {
        showNotificationLoading()
        val msisdn: String = SkiddoStroage.getMsisdn()
        var activateRequestModel = VolteActivateRequestModel(msisdn)
        volteAPIRetrofitFactory.apiService.activateVolteMethod(activateRequestModel)
            .enqueue(object : Callback<VolteActivateResponseModel> {
                override fun onFailure(call: Call<VolteActivateResponseModel>, t: Throwable) {
                    hideNotifiationLoading()
                    volteStatusFailed(getString(R.string.activate_deactivate_could_not))
                }

                override fun onResponse(call: Call<VolteActivateResponseModel>, response: Response<VolteActivateResponseModel>) {
                    hideNotifiationLoading()
                    if (response.isSuccessful) {
                        val model = response.body()
                        // A successful HTTP reply still counts as a failure unless the body is
                        // present and status is true.
                        if (model != null && model.status) {
                            BaseActivity.gotYourRequestAlert(context, "active")
                        } else {
                            volteStatusFailed(getString(R.string.activate_deactivate_could_not))
                        }
                    } else {
                        volteStatusFailed(getString(R.string.activate_deactivate_could_not))
                    }
                }


            })
    }

    /**
     * Mirrors callVolteActivateApi with the deactivate endpoint, and passes "deactive" instead of
     * "active" to the confirmation alert.
     */
    private fun callVolteDeactivateApi() {
        showNotificationLoading()
        val msisdn: String = SkiddoStroage.getMsisdn()
        val deactivateRequestModel = VolteDeactivateRequestModel(msisdn)
        volteAPIRetrofitFactory.apiService.deactivateVolteMethod(deactivateRequestModel)
            .enqueue(object : Callback<VolteDeactivateResponseModel> {
                override fun onFailure(call: Call<VolteDeactivateResponseModel>, t: Throwable) {
                    hideNotifiationLoading()
                    volteStatusFailed(getString(R.string.activate_deactivate_could_not))
                }

                override fun onResponse(call: Call<VolteDeactivateResponseModel>, response: Response<VolteDeactivateResponseModel>) {
                    hideNotifiationLoading()
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null && model.status) {
                            BaseActivity.gotYourRequestAlert(context, "deactive")
                        } else {
                            volteStatusFailed(getString(R.string.activate_deactivate_could_not))
                        }
                    } else {
                        volteStatusFailed(getString(R.string.activate_deactivate_could_not))
                    }
                }
            })
    }

    /**
     * The opposite of setDeactiveInformationButton: only the active text and the deactivate link
     * stay visible.
     */
    private fun setActiveInformationButton() {
        tv_not_active.visibility = View.GONE
        tv_active.visibility = View.VISIBLE

        btn_activate_volte.visibility = View.GONE
        tv_deactivate_volte.visibility = View.VISIBLE
        tv_deactivate_volte.setOnClickListener {
            FirebaseLogger(this).logEvent("volte_deactivate", "deactivate volte clicked")
            callVolteDeactivateApi()
        }
    }

    /**
     * Shared by all three requests, so network errors and rejected replies show the same dialog,
     * whose action opens MainActivity.
     */
    private fun volteStatusFailed(message: String) {
        BaseActivity.failwareDialogueForNoResponseVolte(message, true, context) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * Marks every stored notification with "1" in both updated fields, keeps each one's read
     * value, then sets the badge from the unseen count for "0".
     */
    private fun showNotificationLayout(category: String) {
        notificationLayouthelp.visibility = View.VISIBLE

        if (DatabaseHelper.getInstance(context).getHistoryCount() != 0) {
            // Each pass queries the database again, and indexing getAllNotification by i assumes
            // it holds at least getHistoryCount entries.
            for (i in 0 until DatabaseHelper.getInstance(context).getHistoryCount()) {
                val n: Notification = DatabaseHelper.getInstance(context).getAllNotification().get(i)
                DatabaseHelper.getInstance(context).updateNotificationLayout(n.notification_id, n.read, "1", "1")
            }
        }
        badge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"))
        notificationLayouthelp.visibility = View.VISIBLE
        hideNotifiationLoading()
        checkNotificationList()
    }

    /**
     * Rebuilds the message, description and link lists from the database on the UI thread and
     * refreshes the badge. It can be called from outside the activity.
     */
    fun checkNotificationList() {
        runOnUiThread {
            notificationData = ArrayList()
            notificationdescription = ArrayList()
            notificationLink = ArrayList()
            if (DatabaseHelper.getInstance(context).getUnseenHistoryCount("0") != 0) {
                badge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"))
            } else {
                badge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"))
            }
            if (DatabaseHelper.getInstance(context).getAllNotification() != null) {
                for (i in 0 until DatabaseHelper.getInstance(context).getAllNotification().size) {
                    val n: Notification = DatabaseHelper.getInstance(context).getAllNotification().get(i)
                    val message: String? = n.message
                    // A null message or null link is skipped, while a description is always added,
                    // so the three lists can differ in length.
                    if (message != null) {
                        notificationData.add(message)
                    }
                    // The description comes from the list position, not from a timestamp: index 0
                    // gives "1 hours ago" and index 2 gives "3 hours ago".
                    notificationdescription.add("${i.plus(1)} hours ago")
                    val deepLink: String? = n.deep_link
                    if (deepLink != null) {
                        this.notificationLink.add(deepLink)
                    }
                }
                // The notification button is reset and the row made clickable only when
                // getAllNotification returns a non-null list.
                makeNotificationLayoutEnableDisable()
            }

        }
    }

    private fun makeNotificationLayoutEnableDisable() {
        notifbutton.setImageResource(R.drawable.ic_action_ic_notification)
        rl_notification.isClickable = true
    }

    fun hideNotificationLayout() {
        if (notificationLayouthelp.visibility == View.VISIBLE) {
            notificationLayouthelp.visibility = View.GONE
        }
    }

    fun showNotificationLoading() {
        avi_notification_volte.setVisibility(View.VISIBLE)
        avi_notification_volte.show()
    }

    /**
     * Rereads the unseen count so the badge matches what the tabs have changed.
     */
    fun updateNotificationCountFromTabs() {
        badge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"))
    }

    /**
     * Posted to the UI thread so it also works when called off the main thread.
     * showNotificationLoading has no such guard and expects the main thread.
     */
    fun hideNotifiationLoading() {
        runOnUiThread { avi_notification_volte.hide() }
    }

    /**
     * Disables the view for 1000 ms to block repeated taps. Handler() with no argument posts to
     * the looper of the calling thread.
     */
    private fun resetButton(v: View) {
        v.isEnabled = false
        Handler().postDelayed({ v.isEnabled = true }, 1000L)
    }

    /**
     * The default back handling runs first, then the screen navigates home, the same as the back
     * button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        callHamBurgerMenu()
    }

    private fun callHamBurgerMenu() {
        SetEmailFragmentAndGoToMainActivity.gotoHome(this)
    }

    fun resetButtonFromFragment() {
        resetButton(rl_notification)
    }

    /**
     * Each call builds a new NotificationUtil, passing the activity as both arguments, and keeps
     * it in noticiation, replacing any earlier one.
     */
    fun notificationItemInitializerFragment(): NotificationUtil {
        noticiation = NotificationUtil(this, this)
        return noticiation
    }

    fun returnNotificationLayout(): RelativeLayout {
        return notificationLayouthelp
    }

    fun returnAVINOtificationView(): AVLoadingIndicatorView {
        return avi_notification_volte
    }

    /**
     * Both NotificationResponse callbacks have empty bodies, so responses delivered here change
     * nothing on screen.
     */
    override fun onGetNotificationResponse(status: String?, email: String?) {

    }

    override fun onErrorGettingNotificationResponse(status: String?) {

    }
}
