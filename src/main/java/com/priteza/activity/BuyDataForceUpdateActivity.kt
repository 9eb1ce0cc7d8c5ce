/*
 * Shows a full-screen offer for a force-update data bundle, checks whether the subscriber's
 * balance can pay for it, and then either activates the bundle or offers an emergency loan.
 * onCreate fills the offer text from SkiddoStroage and starts the account-info request. That
 * request's callback decides what the purchase button does. A confirmed purchase sets
 * whilePurchase and enqueues the activation call, whose success dialog opens the store page
 * through updateApp. Insufficient balance leads to the loan dialog and a Volley loan request. The
 * loading indicator lives in a companion field, so it is shared by every instance and usable only
 * after onCreate assigns it.
 */
package com.priteza.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.priteza.network.RestApi
import com.priteza.R
import com.priteza.helper.SkiddoConstants
import com.priteza.model.ActiveBundleRequestModel
import com.priteza.model.ActiveBundleResponseModel
import com.priteza.network.ActiveAPIRetrofitFactory
import com.priteza.presenter.DataBreakDownPresenter
import com.priteza.service.requestdto.DataBreakDownRequest
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse
import com.priteza.storage.SkiddoStroage
import com.priteza.util.BalanceUtil
import com.priteza.util.FirebaseLogger
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class BuyDataForceUpdateActivity : Hilt_BuyDataForceUpdateActivity() {
    /**
     * Set while a bundle purchase is in progress; cleared once the
     * connection dialog has been shown on resume.
     */
    private var whilePurchase = false

    /**
     * Hilt injects this; its apiserVice sends the bundle activation request in
     * activateForceUpdateBundle.
     */
    @Inject
    lateinit var activeActivity: ActiveAPIRetrofitFactory

    var purchageItem: Button? = null

    lateinit var context: Context

    var packDescription: TextView? = null

    var amount: TextView? = null

    var tittle: TextView? = null

    var validityText: TextView? = null

    /**
     * Holds the filtered account-info result, and it is copied into SkiddoConstants only when it
     * passes every check in the callback.
     */
    private var accountInfoResponse: AccountInfoResponse? = null

    /**
     * Hilt injects this; checkBalanceCallingAccountInfo hands it the getAccountInfoResponse
     * callback.
     */
    @Inject
    lateinit var dataBreakDownPresenter: DataBreakDownPresenter

    /**
     * A surpreme boolean to watch over the current status of
     * whether the user has enough balance or not.
     */
    private var isPurchaseAvailable = false
    /**
     * Created only when an activation succeeds, so it stays null until then.
     */
    private var firebaseLogger: FirebaseLogger? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, otherwise Android throws when the
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.buydata_force_update)
        context = this
        tittle = findViewById(R.id.tittle)
        // This assigns the companion field; showLoading and hideLoading dereference it with !!, so
        // neither may run before this line.
        avi = findViewById(R.id.avi)
        amount = findViewById(R.id.amount)
        packDescription = findViewById(R.id.packDescription)
        validityText = findViewById(R.id.validityText)
        purchageItem = findViewById(R.id.purchageItem)
        // With a stored volume of "500" and price of "20" this reads "500 MB for 20 tk".
        amount!!.text = SkiddoStroage.getForceUpdateVolume() + " MB for " +
                SkiddoStroage.getForceUpdatePrice() + " tk"
        validityText!!.text = "for " + SkiddoStroage.getForceUpdateValidity() + " days since" +
                " activation " +
                "\n No auto renewal"
        // Until this request answers, purchageItem has no click listener, so tapping it does
        // nothing.
        checkBalanceCallingAccountInfo()
    }

    /**
     * Decides which dialog to call.
     */
    fun decideWhetherToCallPurchaseOrEmergency(isPurchaseAvailable: Boolean) {
        // Both low-balance routes pass false here, so they always end in the loan dialog.
        if (isPurchaseAvailable) {
            callPurchaseDialog()
        } else { // Else Callling Emergency Loan
            callEmergencyLoanDiaglog()
        }
    }

    private fun callEmergencyLoanDiaglog() {
        // getLoanDialog receives callLoanApi as its callback, so the loan request starts only from
        // that dialog.
        getLoanDialog(this) {
            callLoanApi()
        }
    }

    private fun callLoanApi() {
        // Both the response listener and the error listener hide the indicator again.
        showLoading()
        // These values go into the body as strings, not numbers.
        val requestedVolume = "5000000"
        val requestAmountRelation = "1000000"
        val requestLoanOBJ = JSONObject()
        val rootObject = JSONObject()
        val subscriberIdentifier = JSONObject()
        try {
            //Jason Object for Request Loan
            subscriberIdentifier.put("msisdn", SkiddoStroage.getMsisdn())
            requestLoanOBJ.put("crmUser", "MOBILE_SELFCARE")
            requestLoanOBJ.put("requestedAmount", requestedVolume)
            requestLoanOBJ.put("requestedAmountUnitRelation", requestAmountRelation)
            requestLoanOBJ.put("serviceType", "MOBILE_SELFCARE")
            requestLoanOBJ.put("subscriberIdentifier", subscriberIdentifier)
            // Jason object for RootObject
            rootObject.put("loanRequest", requestLoanOBJ)
        } catch (ex: JSONException) {
            // If building the JSON fails, the request is still sent with whatever rootObject
            // already holds.
            ex.printStackTrace()
        }
        val queue = RestApi.getRequestQueue(this)
        val url =
            "https://www.operator.example/apivx1/selfcare/api/v5/request_loan/REQUEST_LOAN_KEY"
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.POST, url, rootObject,
            { response ->
                hideLoading()
                try {
                    // A missing requestLoanResponse or loanInfo key makes getJSONObject or
                    // getString throw, and the catch below treats that as a refusal.
                    val bundleObject = response.getJSONObject("requestLoanResponse")
                    val userBalance = bundleObject.getString("loanInfo")
                    if (userBalance != null) {
                        // Loan Accepted
                        callEmergencyLoanGivenSuccessfully()
                    } else {
                        // Loan Refuse
                        callRefusedEmergencyLoan()
                    }
                } catch (e: Exception) {
                    // Loan Refused
                    callRefusedEmergencyLoan()
                    e.printStackTrace()
                }
            },
            {
                // Network errors only hide the loader; no dialog is shown.
                hideLoading()
            })
        // add it to the RequestQueue
        jsonObjectRequest.retryPolicy =
            DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        // The retry policy sets a 10000 ms timeout with Volley's default retry count and backoff
        // multiplier.
        queue.add(jsonObjectRequest)
    }

    /**
     * Loan refused method
     */
    private fun callRefusedEmergencyLoan() {
        // Once the refusal dialog's callback runs, the user is sent to SplashActivity.
        loanError(context) {
            val intent = Intent(this@BuyDataForceUpdateActivity, SplashActivity::class.java)
            this@BuyDataForceUpdateActivity.startActivity(intent)
        }
    }

    private fun callEmergencyLoanGivenSuccessfully() {
        BaseActivity.callEmergencyLoanGivenSuccessfully(context) {
            // recreate reruns onCreate, so the balance is fetched again and the button listener is
            // rebuilt with the new loan balance.
            this@BuyDataForceUpdateActivity.recreate()
        }
    }

    /**
     * Call purchase Dialog
     * Internally without any extra clicking calling the purchase Bundle.
     */
    fun callPurchaseDialog() {
        //Purchase dialog
        whilePurchase = true
        // Activation starts with no further prompt; the flag set above lets onResume show the
        // purchase-specific connection dialog.
        activateForceUpdateBundle()
    }

    companion object {
        /**
         * This companion field is shared by all instances and is null until an onCreate assigns
         * it.
         */
        var avi: AVLoadingIndicatorView? = null
        fun showLoading() {
            avi!!.visibility = View.VISIBLE
            avi!!.show()
        }
    }

    fun hideLoading() {
        // runOnUiThread lets network callbacks call this from any thread.
        runOnUiThread { avi!!.hide() }
    }

    override fun onResume() {
        super.onResume()
        // The dialog appears only when checkInternet returns true while the ping fails, and only
        // once per purchase, because the flag is cleared right after.
        if (checkInternet(context)) {
            if (!isInternetAvailable) {
                if (whilePurchase) {
                    internetConnectionDialogWhilePurchase(context)
                    whilePurchase = false
                }
            }
        }
    }

    /**
     * Requests the account info and checks whether the balance
     * is enough for the purchase.
     */
    private fun checkBalanceCallingAccountInfo() {
        val request = DataBreakDownRequest()
        // The stored MSISDN serves as the subscriber id.
        request.subscriber_id = SkiddoStroage.getMsisdn()
        dataBreakDownPresenter.getAccountInfo(request, getAccountInfoResponse)
    }

    /**
     * Sets up the purchase button depending on the account info response.
     */
    private val getAccountInfoResponse: Callback<AccountInfoResponse> =
        object : Callback<AccountInfoResponse> {
            override fun onResponse(
                call: Call<AccountInfoResponse?>,
                response: Response<AccountInfoResponse?>
            ) {
                if (response.isSuccessful) {
                    // The filtered body replaces the raw one, and every check below reads the
                    // filtered version.
                    accountInfoResponse = BalanceUtil.filterList(response.body())
                    // If any of these checks fails on a successful response, no listener is set
                    // and the button stays inert.
                    if (accountInfoResponse != null &&
                        accountInfoResponse!!.payload != null &&
                        accountInfoResponse!!.payload.size > 0 &&
                        accountInfoResponse!!.responseDetail == "OK"
                    ) {
                        SkiddoConstants.accountInfoResponse = accountInfoResponse


                        if (BalanceUtil.hasBalance(accountInfoResponse)) {
                            try {
                                val tktaka: String = BalanceUtil.getTotalBalance(accountInfoResponse)
                                // A total of "1.5" takes the loan route and "2.0" opens the
                                // confirm dialog; a non-numeric string throws
                                // NumberFormatException, which is caught below and leaves no
                                // listener set.
                                if (tktaka.toDouble() >= 2.0) {
                                    // Let the purchage thing be available
                                    isPurchaseAvailable = true
                                    // OnClick
                                    purchageItem!!.setOnClickListener {
                                        // The confirm dialog passes its Boolean back into
                                        // decideWhetherToCallPurchaseOrEmergency, which picks
                                        // between purchase and loan.
                                        confirmDialogForceUpdate(
                                            isPurchaseAvailable,
                                            context
                                        ) { aBoolean -> decideWhetherToCallPurchaseOrEmergency(aBoolean) }
                                    }
                                } else {
                                    //Direct Loan
                                    // OnClick
                                    purchageItem!!.setOnClickListener {
                                        callingBuyNowButtonOnFailedAccountInfoResponseOrLowBalance()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Direct Purchase loan calling
                            purchageItem!!.setOnClickListener {
                                callingBuyNowButtonOnFailedAccountInfoResponseOrLowBalance()
                            }
                        }
                    }
                } else {
                    // A non-2xx HTTP status shows the technical-issues dialog.
                    callAccountInfoUnavailable()
                }
            }

            override fun onFailure(call: Call<AccountInfoResponse?>, t: Throwable) {
                // Show the dialog for Not Interneting/ Slow Internet Coonection
                if (t.toString().contains("java.net.UnknownHostException")) {
                    internetConnectionDialog(context)
                } else {
                    failwareDialogue(
                        resources.getString(R.string.server_time_out),
                        true,
                        context
                    ) { }
                }
            }
        }

    private fun callAccountInfoUnavailable() {
        failwareDialogueForNoResponse(getString(R.string.facing_technical_issues), true, context) {}
    }

    private fun callingBuyNowButtonOnFailedAccountInfoResponseOrLowBalance() {
        // This only delegates to settingTheFalseFlagForFailedResponse.
        settingTheFalseFlagForFailedResponse()
    }

    private fun settingTheFalseFlagForFailedResponse() {
        // Clearing the field first means a later read of isPurchaseAvailable also reports that no
        // purchase is possible.
        isPurchaseAvailable = false
        decideWhetherToCallPurchaseOrEmergency(isPurchaseAvailable)
    }

    override fun onBackPressed() {
        // super.onBackPressed finishes this screen before SplashActivity is started.
        super.onBackPressed()
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
    }

    private fun activateForceUpdateBundle() {
        showLoading()
        // The bundle type is written to the shared SkiddoConstants field and then read back when
        // the request is built.
        SkiddoConstants.bundle_type = "force_update"
        val request =
            ActiveBundleRequestModel(
                SkiddoStroage.getForceUpdateBundleCode(),
                SkiddoConstants.bundle_type,
                SkiddoStroage.getMsisdn()
            )
        activeActivity.apiserVice.getActiveBundles(request).enqueue(getActivituion)
    }

    private val getActivituion: Callback<ActiveBundleResponseModel> =
        object : Callback<ActiveBundleResponseModel> {
            override fun onResponse(
                call: Call<ActiveBundleResponseModel?>,
                response: Response<ActiveBundleResponseModel?>
            ) {
                try {
                    if (response.isSuccessful) {
                        // A null body makes !! throw, and the catch below then only hides the
                        // loader.
                        val data: ActiveBundleResponseModel = response.body()!!
                        if (data.status) {
                            // Log the force update bundle purchase
                            firebaseLogger = FirebaseLogger(context)
                            firebaseLogger!!.logEvent("force_update_bundle_purchase", "force update bundle purchase")
                            // Bundle Activated Successfully
                            successDialogForForceUpdatePurchase(context) { updateApp() }
                        } else {
                            hideLoading()
                            // Show the failure message, or the loan dialog on low balance
                            unsucessfullResponseMessage(data)
                        }
                    } else {
                        hideLoading()
                        // When the body is null, no message is shown and only the loader is
                        // hidden.
                        if (response.body() != null) {
                            unsucessfullResponseMessage(response.body())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideLoading()
                }
            }

            override fun onFailure(call: Call<ActiveBundleResponseModel?>, t: Throwable) {
                hideLoading()
                // The two checks are independent; a failure whose text matches neither exception
                // shows no dialog.
                if (t.toString().contains("java.net.UnknownHostException")) {
                    internetConnectionDialog(context)
                }
                if (t.toString().contains("java.net.SocketTimeoutException")) {
                    failwareDialogue(resources.getString(R.string.server_time_out), true, context) { }
                }

            }
        }

    /**
     * Checking Error Message because we are handling as common.
     */
    private fun unsucessfullResponseMessage(data: ActiveBundleResponseModel?) {
        // Messages containing "InsufficientFunds" or "have enough money" get the loan-error dialog
        // with an empty callback, and any other message is shown as it is. A null argument throws
        // at the !!, which both callers run inside their try.
        if (data!!.message.contains("InsufficientFunds") || data.message.contains("have enough money")
        ) {
            loanError(context) {
                // Loan Error Code while Bundle Purcahse
            }
        } else {
            failwareDialogue(data.message, true, context) { }
        }
    }

    private fun updateApp() {
        val appPackageName: String = applicationContext.packageName
        try {
            // The market scheme opens the store app, and if nothing handles it,
            // ActivityNotFoundException falls back to the web page for the same package.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    val isInternetAvailable: Boolean
        get() {
            return try {
                // This runs one ping and blocks the calling thread until the process exits; an
                // exit code of 0 means a reply arrived, and any exception counts as offline.
                val p = Runtime.getRuntime().exec("ping -c 1 www.google.com")
                val `val` = p.waitFor()
                `val` == 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
}
