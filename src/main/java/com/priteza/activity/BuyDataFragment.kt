/*
 * Shows a menu of deal panels and moves the user to the chosen deal screen. onCreateView binds the
 * views, switches the host MainActivity's toolbar to a back button, and attaches one click
 * listener per panel. Some listeners highlight the chosen panel and put another fragment into
 * R.id.frame. Others start MainActivity again with a "data" extra naming the destination. Secret
 * deals and super hour deals first run a hash check that may refresh bundles kept in SkiddoStroage
 * before a screen is chosen, and the notification callbacks rebuild three parallel string lists.
 */
package com.priteza.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import com.priteza.R
import com.priteza.fragment.NoSuperHoursDealsFragment
import com.priteza.fragment.PromoDealsListFragment
import com.priteza.fragment.SecretDealsListFragment
import com.priteza.fragment.SuperHoursDealsFragment
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForSecretDealsGetBundles
import com.priteza.interfaces.CallBackInterfaceForSuperHoursDealsList
import com.priteza.interfaces.DealsScreenSlidingCallback
import com.priteza.interfaces.NotificationResponse
import com.priteza.model.GetSecretBundleRequestModel
import com.priteza.model.SecretDealsGetBundlesResponseModel
import com.priteza.model.superhourdeals.Data
import com.priteza.model.superhourdeals.GetSuperHoursDealsListRequestModel
import com.priteza.model.superhourdeals.GetSuperHoursResponseModel
import com.priteza.service.responsedto.notification.NotificationAPIResponse
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import okhttp3.ResponseBody

@AndroidEntryPoint
class BuyDataFragment : Hilt_BuyDataFragment(), NotificationResponse {
    /**
     * Every highlight handler recolors these three labels together: the chosen one gets
     * bot_chat_background and the other two get data_color.
     */
    lateinit var tv_chillDeal: FontFitTextView
    lateinit var tv_promoDeal: FontFitTextView
    lateinit var tv_dataMixer: FontFitTextView

    /**
     * Panel containers whose views are bound in onCreateView; the first three also carry the
     * selected or grey background of the highlight state.
     */
    lateinit var rl_chillDeal: RelativeLayout
    lateinit var rl_promoDeal: RelativeLayout
    lateinit var rl_dataMixer: RelativeLayout
    lateinit var rl_secretDeal: RelativeLayout
    lateinit var rl_smsPack: RelativeLayout
    lateinit var rl_skitpoint_deals: RelativeLayout
    lateinit var rl_lounge_packs: RelativeLayout
    /**
     * The chill, promo, secret deal and coins handlers hide this menu before they navigate;
     * nothing in this class makes it visible again.
     */
    lateinit var buyDatalayout: ScrollView
    /**
     * Loading indicator driven only through showNotificationLoading and hideNotifiationLoading,
     * which both check isAdded first.
     */
    lateinit var avi_notification: AVLoadingIndicatorView

    /**
     * These three lists are null until onGetNotificationResponse or checkNotificationList replaces
     * them with fresh lists. In the response path, a null message or link adds nothing to its list
     * while notificationdescription still grows, so the three sizes can differ.
     */
    var notificationData: ArrayList<String>? = null
    var notificationdescription: ArrayList<String>? = null
    var notificationLink: ArrayList<String>? = null

    /**
     * Used by callSecretDealsCheckingHash for both the hash check and the bundle fetch.
     */
    @Inject
    lateinit var secretDealsNetworkUtil: SecretDealsNetworkUtil

    /**
     * Used by getSuperHourDealsApiCheck for the hash check, the list fetch and the end-time
     * conversion.
     */
    @Inject
    lateinit var superHourNetworkUtil: SuperHourNetworkUtil

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each `as` cast below throws if its id is missing from the layout or belongs to a
        // different view type, so the layout and these ids must change together.
        val view = inflater.inflate(R.layout.layout_buy_data_dialog_test, container, false)
        avi_notification = view.findViewById<View>(R.id.avi_notification) as AVLoadingIndicatorView
        rl_chillDeal = view.findViewById<View>(R.id.rl_chillDeal) as RelativeLayout
        rl_promoDeal = view.findViewById<View>(R.id.rl_promoDeal) as RelativeLayout
        rl_dataMixer = view.findViewById<View>(R.id.rl_dataMixer) as RelativeLayout
        rl_secretDeal = view.findViewById<View>(R.id.rl_secretDeal) as RelativeLayout
        rl_smsPack = view.findViewById<View>(R.id.rl_smsPack) as RelativeLayout
        rl_skitpoint_deals = view.findViewById<View>(R.id.rl_skitpoint_deals) as RelativeLayout
        rl_lounge_packs = view.findViewById<View>(R.id.rl_lounge_packs) as RelativeLayout
        buyDatalayout = view.findViewById<View>(R.id.buyDatalayout) as ScrollView
        tv_chillDeal = view.findViewById<View>(R.id.tv_chillDeal) as FontFitTextView
        tv_promoDeal = view.findViewById<View>(R.id.tv_promoDeal) as FontFitTextView
        tv_dataMixer = view.findViewById<View>(R.id.tv_dataMixer) as FontFitTextView

        // requireActivity throws if the fragment is not attached, and the cast requires the host
        // to be MainActivity.
        backButtonFunction()


        // These calls read the lateinit panels bound above; calling them before binding would
        // throw UninitializedPropertyAccessException.
        chillDealClickEvent()
        promoDealClickEvent()
        dataMixerClickEvent()
        secretDealsClickEvent()
        loungeClickEvent()
        smsPacksClickEvent()
        skitPointsClickEvent()



        return view
    }
    /**
     * Replaces the menu icon with a back button and hides the activity's loader. Pressing back
     * reverses the swap and fakes a tap on the bottom navigation's home item, so that item's own
     * listener handles the move. Each `!!` throws if MainActivity has not set that view.
     */
    private fun backButtonFunction() {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.main_menu_back_button!!.visibility = View.VISIBLE
        mainActivity.main_menu_icon!!.visibility = View.GONE
        mainActivity.hideLoadingActivity()

        mainActivity.main_menu_back_button!!.setOnClickListener {
            mainActivity.main_menu_back_button!!.visibility = View.GONE
            mainActivity.main_menu_icon!!.visibility = View.VISIBLE

            mainActivity.bottomNavigationView!!.findViewById<View>(R.id.home).performClick()
        }
    }

    //////////// back button click////////////

    fun backBtnClick(view: View) {
        // The view argument is ignored; the call only delegates.
        callMainActivityBalancePage()
    }

    private fun callMainActivityBalancePage() {
        // Starts MainActivity with no intent flags and with "data" set to "Balance" as the
        // destination key.
        val i = Intent(requireActivity(), MainActivity::class.java)

        i.putExtra("data", "Balance")
        startActivity(i)
    }
//////////////////// chill deal click function/////////////////////

    fun chillDealClickEvent() {
        // Highlights the chill panel, hides the menu and then hands off to the buy_data navigation
        // item.
        rl_chillDeal.setOnClickListener {
            FirebaseLogger(requireActivity())
                .logEvent("panel_chill", "chill deals alert click")
            rl_chillDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_white_border_yellow)
            rl_promoDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey)
            rl_dataMixer.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey)
            tv_chillDeal.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.bot_chat_background
                )
            )
            tv_promoDeal.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.data_color
                )
            )
            tv_dataMixer.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.data_color
                )
            )
            buyDatalayout.visibility = View.GONE
            val mainActivity = requireActivity() as MainActivity

            // The deeplink is stored on mainActivity.bundle before performClick because
            // performClick runs the item's listener synchronously, and that listener can only see
            // a bundle set beforehand.
            mainActivity.bundle = Bundle()
            mainActivity.bundle!!.putString("data", SkiddoConstants.chillDealsDeeplink)
            mainActivity.bottomNavigationView!!.findViewById<View>(R.id.buy_data).performClick()
        }
    }

    /////////////////////// promo deal click function///////////////////////
    fun promoDealClickEvent() {
        // Highlights the promo panel, clears three static promo values and swaps
        // PromoDealsListFragment into R.id.frame.
        rl_promoDeal.setOnClickListener {
            FirebaseLogger(requireActivity())
                .logEvent("panel_promo", "promo deals alert click")
            rl_chillDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey)
            rl_promoDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_white_border_yellow)
            rl_dataMixer.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey)

            tv_chillDeal.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.data_color
                )
            )
            tv_promoDeal.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.bot_chat_background
                )
            )
            tv_dataMixer.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.data_color
                )
            )
            // The title, code and price are reset to empty strings, so any reader of them sees
            // empty values when the list fragment starts.
            SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = ""
            SkiddoConstants.CURRENT_PROMO_DEALS_CODE = ""
            SkiddoConstants.CURRENT_PROMO_DEALS_Price = ""
            buyDatalayout.visibility = View.GONE
            // The replace is committed without addToBackStack, so the back key does not restore
            // this fragment through the fragment back stack.
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            val f = PromoDealsListFragment()
            ft.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
            ft.replace(R.id.frame, f)
            ft.commit()
        }
    }
////////////////////////// data mixer click function/////////////////////////////

    fun dataMixerClickEvent() {
        // Does not log, highlight or hide the menu; it only starts MainActivity with "data" =
        // "datamixer_home".
        rl_dataMixer.setOnClickListener {
            val i = Intent(requireActivity(), MainActivity::class.java)

            val datamixerBundle = Bundle()
            datamixerBundle.putString("data", "datamixer_home")
            i.putExtras(datamixerBundle)
            requireActivity().startActivity(i)
        }
    }

    ///////////////////////////// secret deals click function/////////////////////
    fun secretDealsClickEvent() {
        // Applies the highlight to the third panel and label pair, then waits for the secret deal
        // hash check before switching screens.
        rl_secretDeal.setOnClickListener {
            FirebaseLogger(requireActivity())
                .logEvent("panel_chill", "chill deals alert click")
            rl_chillDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey)
            rl_promoDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey)
            rl_dataMixer.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_white_border_yellow)
            tv_chillDeal.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.data_color
                )
            )
            tv_promoDeal.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.data_color
                )
            )
            tv_dataMixer.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.bot_chat_background
                )
            )
            // The callback can run long after the tap, once the check and any fetch finish. The
            // isAdded guard keeps requireActivity from throwing if the fragment was detached in
            // the meantime.
            callSecretDealsCheckingHash(secretDealsNetworkUtil) {
                if (isAdded) {
                    buyDatalayout.visibility = View.GONE
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    val f = SecretDealsListFragment()
                    ft.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                    ft.replace(R.id.frame, f)
                    ft.commit()
                }
            }
        }
    }
/////////////////////////////// lounge click function////////////////////////
    fun loungeClickEvent() {
        // Uses putExtra directly; the effect is the same as the Bundle-based putExtras used by the
        // other launch handlers.
        rl_lounge_packs.setOnClickListener {
            val i = Intent(requireActivity(), MainActivity::class.java)
            i.putExtra("data", "lounge")
            startActivity(i)
        }
    }

    ///////////////////////////// sms click function/////////////////////////////

    fun smsPacksClickEvent() {
        // Starts MainActivity with "data" = "Sms-package" and leaves the menu visible.
        rl_smsPack.setOnClickListener {
            val i = Intent(requireActivity(), MainActivity::class.java)

            val smsBundle = Bundle()
            smsBundle.putString("data", "Sms-package")
            i.putExtras(smsBundle)
            requireActivity().startActivity(i)
        }
    }

    //////////////////////// skitpoints click function/////////////////////
    fun skitPointsClickEvent() {
        // Hides the menu first and then starts MainActivity with "data" = "Buy-coins".
        rl_skitpoint_deals.setOnClickListener {
            buyDatalayout.visibility = View.GONE
            val i = Intent(requireActivity(), MainActivity::class.java)

            val datamixerBundle = Bundle()
            datamixerBundle.putString("data", "Buy-coins")
            i.putExtras(datamixerBundle)
            requireActivity().startActivity(i)
        }
    }


    //////////////////////// super hour deals api call ////////////////
    private fun getSuperHourDealsApiCheck() {
        // Two paths run independently here. The hash callback may fetch and store a fresh list,
        // while the 500 ms timer below reads whatever list is stored at that moment. A fetch that
        // takes longer than 500 ms is therefore not seen by that decision.
        superHourNetworkUtil.checkforSuperHourHash { b ->
            showNotificationLoading()
            if (b) {
                superHourNetworkUtil.callGetSuperHourDealsList(requireContext(), object :
                    CallBackInterfaceForSuperHoursDealsList {
                    override fun success(superHoursResponseModel: GetSuperHoursResponseModel?) {
                        hideNotifiationLoading()
                        if (superHoursResponseModel != null) {
                            val status = superHoursResponseModel.status
                            // `!!` throws if the response carries a null status.
                            if (status!!) {
                                SkiddoStroage.setSuperHoursDealsList(superHoursResponseModel)
                            } else {
                                // A false status, a null model or a failure all go to the same
                                // reset, so later reads of the stored list return null.
                                methodForFailureOrNullSetSuperHourDealssAPI()
                            }
                        } else {
                            methodForFailureOrNullSetSuperHourDealssAPI()
                        }
                    }

                    override fun failure(errorResponse: ResponseBody?) {
                        hideNotifiationLoading()
                        methodForFailureOrNullSetSuperHourDealssAPI()
                    }
                }, GetSuperHoursDealsListRequestModel(
                    SkiddoStroage.getMsisdn()
                ))
            } else {
                hideNotifiationLoading()
            }
        }

        // give the hash check time to refresh the stored list before deciding which screen to show
        Handler().postDelayed({
            val superHoursDealsList = SkiddoStroage.getSuperHoursDealsList()
            var superhoursAPIResponse: Data? = null
            if (superHoursDealsList != null) {
                Log.e("super_hours_deal", "" + SkiddoStroage.getSuperHoursDealsList())
                try {
                    // If data.super_hour is null, Objects.requireNonNull throws
                    // NullPointerException. The catch below absorbs it and leaves
                    // superhoursAPIResponse null, which leads to the no-deals screen.
                    if (SkiddoStroage.getSuperHoursDealsList().data != null) {
                        val storedData = SkiddoStroage.getSuperHoursDealsList().data
                        // The deal's end_date_time is converted to milliseconds and saved under
                        // SUPER_HOUR_END_TIME_KEY. The check below reads it back with getEndTime.
                        SkiddoStroage.setEndTime(
                            SkiddoConstants.SUPER_HOUR_END_TIME_KEY, Objects.requireNonNull(
                                SkiddoStroage.getSuperHoursDealsList().data!!.super_hour
                            )?.let {
                                superHourNetworkUtil.gettingTheTimeInMilliSeconds(
                                    it.end_date_time
                                )
                            }
                        )
                        superhoursAPIResponse = storedData
                    }
                } catch (npe: NullPointerException) {
                }
            }
            // There are three outcomes. No stored data shows the no-deals screen. Non-empty
            // bundles with an end time still ahead shows the deals screen; for example, an end
            // time of now + 60000 ms presents it. An end time already passed, or an empty bundle
            // list, shows the no-deals screen.
            if (superhoursAPIResponse == null) {
                noSuperHoursDealsFragment()
            } else {
                if (superhoursAPIResponse.bundles != null
                    && superhoursAPIResponse.bundles!!.size > 0
                ) {
                    if (SkiddoStroage.getEndTime() >= System.currentTimeMillis()) {
                        presentSuperHoursDealsFragment("")
                    } else {
                        noSuperHoursDealsFragment()
                    }
                } else {
                    noSuperHoursDealsFragment()
                }
            }
        }, 500)
    }

    /**
     * Clears both the stored list and the stored hash at the same time.
     */
    internal fun methodForFailureOrNullSetSuperHourDealssAPI() {
        SkiddoStroage.setSuperHoursDealsList(null)
        SkiddoStroage.setSuperHourHash("")
    }

    /**
     * Swaps in NoSuperHoursDealsFragment with empty arguments and no back stack entry.
     */
    private fun noSuperHoursDealsFragment() {
        Log.e("super_hour_present", "no")
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            .replace(R.id.frame, NoSuperHoursDealsFragment.newInstance("", "")).commit()
    }

    /**
     * Adds another 100 ms delay before the swap. The only call here passes an empty source, and
     * requireActivity throws if the fragment is detached when the delay ends.
     */
    private fun presentSuperHoursDealsFragment(source: String) {
        Log.e("super_hour_present", "yes")
        Handler().postDelayed({
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(
                    R.id.frame, SuperHoursDealsFragment.newInstance(
                        source, ""
                    )
                ).commit()
        }, 100)
    }

    /**
     * Each branch calls dealsScreenSlidingCallback.run("") exactly once: after a successful fetch,
     * after a failed fetch that first clears the stored model and hash, or right away when the
     * check reports no fetch. The caller therefore always gets its screen switch.
     */
    private fun callSecretDealsCheckingHash(
        secretDealsNetworkUtil: SecretDealsNetworkUtil,
        dealsScreenSlidingCallback: DealsScreenSlidingCallback
    ) {
        secretDealsNetworkUtil.checkforSecretDealApiHash { b ->
            if (b) {
                // requireActivity is evaluated when the hash callback fires, so it throws if the
                // fragment has been detached by then.
                secretDealsNetworkUtil.callGetSecretDealsBundle(requireActivity(),
                    object : CallBackInterfaceForSecretDealsGetBundles {
                        override fun success(secretDealsGetBundlesResponseModel: SecretDealsGetBundlesResponseModel) {
                            SkiddoStroage.setSecretDealsModel(secretDealsGetBundlesResponseModel)
                            dealsScreenSlidingCallback.run("")
                        }

                        override fun failure(t: Throwable) {
                            SkiddoStroage.setSecretDealsModel(null)
                            SkiddoStroage.setSecretDealApiHash("")
                            dealsScreenSlidingCallback.run("")
                        }
                    },
                    GetSecretBundleRequestModel(SkiddoStroage.getMsisdn())
                )
            } else {
                dealsScreenSlidingCallback.run("")
            }
        }
    }

    /**
     * Acts only when requestFrom is "get_notification". A null payload becomes the text "null",
     * which Gson parses to a null response, so nothing is rebuilt.
     */
    override fun onGetNotificationResponse(notificatinList: String?, requestFrom: String?) {
        hideNotifiationLoading()
        if (requestFrom == "get_notification") {
            val response = GsonBuilder().setLenient().create()
                .fromJson(
                    notificatinList.toString(),
                    NotificationAPIResponse::class.java
                )
            if (response != null) {
                // The lists are replaced on the UI thread. requireActivity throws here if the
                // fragment is detached when the response arrives.
                requireActivity().runOnUiThread {
                    notificationData = ArrayList()
                    notificationdescription = ArrayList()
                    notificationLink = ArrayList()
                    response.notifications = response.notifications
                    val notificationCount = response.unseenCount
                    notificationCount?.toInt()
                    if (response != null && response.notifications != null) {
                        val list_size = response.notifications.size
                        for (i in 0 until list_size) {
                            val message = response.notifications[i].message
                            if (message != null) {
                                notificationData!!.add(message)
                            }
                            // The description comes from the position only, not from any
                            // timestamp: index 0 gives "1 hours ago" and index 2 gives "3 hours
                            // ago".
                            notificationdescription!!.add((i + 1).toString() + " hours ago")
                            val notificationsLink = response.notifications[i].deep_link
                            if (notificationsLink != null) {
                                notificationLink!!.add(notificationsLink)
                            }
                        }
                        response.notifications.isEmpty()
                    }
                }
            }
        }
    }

    override fun onErrorGettingNotificationResponse(error: String?) {
        // On error only the indicator is hidden; the three lists keep their previous contents.
        hideNotifiationLoading()
    }

///////////////////////////////// loading data show and hide ///////////////
    fun showNotificationLoading() {
        // Unlike hide, this does not move to the UI thread, so it must be called on the main
        // thread because it touches views.
        if (isAdded) {
            avi_notification.visibility = View.VISIBLE
            avi_notification.show()
        }
    }

    fun hideNotifiationLoading() {
        if (isAdded) {
            // Posting to the UI thread lets network callbacks on other threads call this.
            requireActivity().runOnUiThread { avi_notification.hide() }
        }
    }


    fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = requireActivity().getCurrentFocus()
        // `!!` throws when no view has focus, for example when the keyboard was never opened.
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    fun checkNotificationList() {
        requireActivity().runOnUiThread {
            notificationData = ArrayList()
            notificationdescription = ArrayList()
            notificationLink = ArrayList()
            // The unseen count returned here is not kept.
            DatabaseHelper.getInstance(requireActivity()).getUnseenHistoryCount("0")
            if (DatabaseHelper.getInstance(requireActivity()).getAllNotification() != null) {
                // getAllNotification is queried again for the size and twice per row, so three
                // rows cost eight queries including the null check. `!!` on message or deep_link
                // throws if a stored row lacks either.
                val list_size = DatabaseHelper.getInstance(requireActivity()).getAllNotification().size
                for (i in 0 until list_size) {
                    notificationData!!.add(
                        DatabaseHelper.getInstance(requireActivity()).getAllNotification()[i].message!!
                    )
                    notificationdescription!!.add((i + 1).toString() + " hours ago")
                    notificationLink!!.add(
                        DatabaseHelper.getInstance(requireActivity()).getAllNotification()[i].deep_link!!
                    )
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String): BuyDataFragment {
            // Both parameters are ignored, and the fragment gets an empty arguments Bundle.
            val fragment = BuyDataFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
