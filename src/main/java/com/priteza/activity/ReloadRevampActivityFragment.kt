/*
 * Hosts the reload screen, deciding whether cached reload data can be used or must be fetched
 * again before it shows ReloadRevampFragment. A fetch stores the response or clears the stored
 * hash, and then places the fragment, so the screen appears whether or not the call succeeds.
 * Results from an activity started with request code 17 lead to either a success dialog or a
 * failure dialog. The success dialog sets shared balance flags, can reset the profile sync time,
 * and can open MainActivity on its balance view.
 */
package com.priteza.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.priteza.R
import com.priteza.fragment.ReloadRevampFragment
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.DealsScreenSlidingCallback
import com.priteza.model.OnLineReloadAPIModel
import com.priteza.model.OnlineReloadBundle
import com.priteza.model.ReloadAPIRequest
import com.priteza.network.ReloadAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.reload.ReloadApiCallingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ReloadRevampActivityFragment : Hilt_ReloadRevampActivityFragment(), EasyPermissions.PermissionCallbacks  {

    private var reloadApiToModelUsingNetwork: OnLineReloadAPIModel? = null

    @Inject
    lateinit var reloadAPIRetrofitFactory: ReloadAPIRetrofitFactory

    @Inject
    lateinit var utilReloadInstance: ReloadApiCallingUtil

    /**
     * Invokes getPermission, which asks for CALL_PHONE only when it is not already granted.
     */
    var cancelButtonListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> getPermission() }
    private var priceForAlert: String? = null
    private var amountProperty:String = ""
    private var phoneProperty:String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)
        val view = inflater.inflate(R.layout.activity_reload, container, false)
        // Fetches when the hash check reports true or when no bundle list is cached at all.
        if (utilReloadInstance.checkforReloadRevampApiHash() || SkiddoStroage.getReloadApiResponse().online_reload_bundles == null) {
            callNetworFoReloadApi {
                setReloadFragment()
            }
        } else if (SkiddoStroage.getReloadApiResponse().online_reload_bundles.isEmpty()) {
            setReloadFragment()
        } else {
            // Only the first cached bundle decides the case. If its end_date is set, the cached
            // data is shown directly. If both end_date and individual_opt_in_limit are null, the
            // data is fetched again first.
            val dataModel: OnlineReloadBundle = SkiddoStroage.getReloadApiResponse().online_reload_bundles[0]
            if (!utilReloadInstance.checkforReloadRevampApiHash() && (dataModel.end_date != null || dataModel.individual_opt_in_limit != null)) {
                setReloadFragment()
            } else {
                callNetworFoReloadApi {
                    setReloadFragment()
                }
            }
        }
        return view
    }
    override fun shouldShowBottomNavigation(): Boolean = true

    /**
     * Builds a dialog from a custom layout whose only actions are dismissing it, and which cannot
     * be closed by touching outside it.
     */
    private fun callFailureAlertDialog(message: String) {
        val failMessage: AppCompatTextView
        val dashBoard: AppCompatButton
        val crossBtn: ImageButton
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.alert_top_up_failure, null)
        builder.setView(dialogLayout)
        failMessage = dialogLayout.findViewById(R.id.failMessage)
        crossBtn= dialogLayout.findViewById(R.id.crossBtn)
        dashBoard = dialogLayout.findViewById(R.id.dashboard)
        // Any message containing "GP number" is replaced by a fixed string resource. Other
        // messages are shown word for word.
        if (message.contains("GP number")) {
           failMessage.text = getString(R.string.top_up_invalid_number)
        } else {
            failMessage.text = message
        }
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // The window attributes are read after show(). With dimAmount 0 and FLAG_DIM_BEHIND set,
        // the screen behind the dialog is not darkened.
        val params = dialog.window?.attributes
        params!!.dimAmount = 0.0f
        dialog.window!!.attributes = params
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        crossBtn.setOnClickListener { dialog.dismiss() }
        dashBoard.setOnClickListener { dialog.dismiss() }
    }

    /**
     * The callback runs on both the failure path and the response path, so callers can rely on it
     * to continue.
     */
    private fun callNetworFoReloadApi(callback: DealsScreenSlidingCallback) {
        val msisdn = SkiddoStroage.getMsisdn()
        val reloadAPIRequest = ReloadAPIRequest(msisdn)
        // enqueue runs the request asynchronously. The Retrofit callbacks arrive later, possibly
        // after this fragment has been detached.
        reloadAPIRetrofitFactory.apiService.getReloadAPI(getHeadersForReloadAndRechargeOld(), reloadAPIRequest).enqueue(object : Callback<OnLineReloadAPIModel?> {
            override fun onFailure(call: Call<OnLineReloadAPIModel?>, t: Throwable) {
                // The stored response is kept and the stored hash cleared, so the next open fetches
                // again.
                SkiddoStroage.setReloadApiHash("")
                callback.run("")
            }

            override fun onResponse(
                call: Call<OnLineReloadAPIModel?>,
                response: Response<OnLineReloadAPIModel?>
            ) {
                // A missing body, as on an error response, is handled the same way as a network
                // failure.
                val body = response.body()
                if (body == null) SkiddoStroage.setReloadApiHash("") else SkiddoStroage.setReloadApiResponse(body)
                callback.run("")
            }
        })
    }

    /**
     * Builds the headers from the stored access token, refresh token and msisdn, plus a fixed app
     * version sent under two key spellings.
     */
    private fun getHeadersForReloadAndRechargeOld(): HashMap<String, String> {
        val headerData = HashMap<String, String>()
        headerData["access_token"] = SkiddoStroage.getAuth()
        headerData["refresh_token"] = SkiddoStroage.getRefreshToken()
        headerData["msisdn"] = SkiddoStroage.getMsisdn()
        headerData["app_version"] = "6.1.1"
        headerData["app-version"] = "6.1.1"
        return headerData
    }

    private fun setReloadFragment() {
        // The isAdded guard matters because this runs from network callbacks. Without it,
        // requireActivity would throw once the fragment is detached.
        if (isAdded) {
            val fragment = ReloadRevampFragment()
            // Uses the activity's fragment manager, so the container id is resolved in the
            // activity's view hierarchy. commitAllowingStateLoss lets the commit go through even
            // after state has been saved.
            val fragmentManager = requireActivity().supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.framelayout_for_reload_fragment, fragment)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 17 with RESULT_OK is handled. A missing "result" extra counts as a
        // failure. amountProperty and phoneProperty start empty until they are assigned.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("result") ?: ""
            if (result == "success") {
                successDialogue(amountProperty, phoneProperty)
            } else {
                // The failure text includes the stored name. It does not contain "GP number"
                // unless that name does, so it is normally shown unchanged.
                callFailureAlertDialog("For some unfortunate reason, we couldn't reload ${SkiddoStroage.getName()} account. May be you want to try again later?")
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        TODO("Not yet implemented")
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        for (permission in perms) {
            if (!shouldShowRequestPermissionRationale(permission)) {
                break
            }
        }
    }

    /**
     * EasyPermissions calls this method again once request code 122 is granted.
     */
    @AfterPermissionGranted(122)
    private fun getPermission() {
        val perms = arrayOf(Manifest.permission.CALL_PHONE)
        if (!EasyPermissions.hasPermissions(requireActivity().applicationContext, *perms)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.call_permission),
                122,
                *perms
            )
        }
    }

    /**
     * Shows the success message as the success string, the price and the currency string,
     * separated by spaces. For example, price "50" gives "<success> 50 <currency>".
     */
    private fun successDialogue(price: String, phone: String) {
        val dialogBuilder = android.app.AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.alert_top_up_success, null)
        dialogBuilder.setView(dialogLayout)
        val message = dialogLayout.findViewById<TextView>(R.id.chooseOptionTopUpMessage)
        message.text =
            (getString(R.string.top_up_web_view_success_message) + " " + price + " " + getString(R.string.currency))
        val dashboardButton = dialogLayout.findViewById<Button>(R.id.dashboard)
        val crossButton = dialogLayout.findViewById<ImageButton>(R.id.crossBtn)
        // These shared flags are set as soon as the dialog is built, before it is shown.
        SkiddoConstants.reloadBalance = true
        SkiddoConstants.topUpBalance = true
        // The background thread only posts work back to the UI thread, so the dialog is created,
        // shown and wired up on the main thread.
        val thread: Thread = object : Thread() {
            override fun run() {
                requireActivity().runOnUiThread {
                    val dialog = dialogBuilder.create()

                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()

                    val firebaseLogger = FirebaseLogger(requireActivity())
                    firebaseLogger.logEvent(
                        "reload_success",
                        "completed reload",
                        SkiddoStroage.getMsisdn()
                    )
                    // Both buttons clear the stored email fragment value when they dismiss the
                    // dialog.
                    crossButton.setOnClickListener {
                        dialog.dismiss()
                        SkiddoStroage.setEmailFragment("")
                    }
                    dashboardButton.setOnClickListener {
                        // The profile sync time is reset to 0 when the stored msisdn equals phone
                        // or contains it. For example, a stored "99123" with phone "123" resets
                        // it. An empty phone, which is the default of phoneProperty, is contained
                        // in every string, so it always resets.
                        if (SkiddoStroage.getMsisdn() != phone) {
                            if (SkiddoStroage.getMsisdn().contains(phone)) {
                                SkiddoStroage.setProfileSyncTime(0)
                            }
                        } else {
                            SkiddoStroage.setProfileSyncTime(0)
                        }
                        try {
                            dialog.dismiss()
                            SkiddoStroage.setEmailFragment("")
                            // Opens MainActivity with extra data "Balance". Any exception thrown
                            // while dismissing or starting the activity is printed and otherwise
                            // ignored.
                            val intent = Intent(requireActivity(), MainActivity::class.java)
                            intent.putExtra("data", "Balance")
                            startActivity(intent)
                        }catch (e:java.lang.Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        thread.start()
    }
}
