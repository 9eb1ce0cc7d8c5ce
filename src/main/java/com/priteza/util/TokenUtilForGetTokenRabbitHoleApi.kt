/*
 * Fetches a token for a web page and opens it in RabbitHoleWebviewActivity.
 * callTokenAPIForRabbitHole drives the flow: callgetToken enqueues the request with the recharge
 * headers. If the response status is "success", the header key, value and redirect URL are stored
 * in SkiddoStroage, today's date is stored with them, and the web view opens. Any other status,
 * and any failure, shows a dialog that sends the user back to the home tab. The remaining helpers
 * count whole days between a stored date string and now.
 */
package com.priteza.util

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.RabbitHoleWebviewActivity
import com.priteza.interfaces.CallBackInterfaceForRabbitHoleGetToken
import com.priteza.model.RabbitHoleGetTokenResponse
import com.priteza.network.GetTokenApiForRabbitHole
import com.priteza.storage.SkiddoStroage
import com.priteza.util.rechargeUtil.RechargeUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TokenUtilForGetTokenRabbitHoleApi @Inject constructor(
    private val tokenApiForRabbitHole: GetTokenApiForRabbitHole,
    private val rechargeUtil: RechargeUtil
) {
    /**
     * Calls success only for a 2xx response with a non-null body. A non-2xx response forwards the
     * raw error body, if there is one. A transport failure in onFailure passes null.
     */
    fun callgetToken(context: Context, callbackInterface: CallBackInterfaceForRabbitHoleGetToken) {
        val headers = rechargeUtil.getHeadersForReloadAndRecharge()
        val call = tokenApiForRabbitHole.apiService.getRabbitholeToken(headers)
        call.enqueue(object : Callback<RabbitHoleGetTokenResponse> {
            override fun onResponse(
                call: Call<RabbitHoleGetTokenResponse>,
                response: Response<RabbitHoleGetTokenResponse>
            ) {
                if (response.isSuccessful) {
                    val localResponse = response.body()
                    if (localResponse != null) {
                        callbackInterface.success(localResponse)
                    }
                } else {
                    val message = response.errorBody()
                    if (message != null) {
                        callbackInterface.failure(message)
                    }
                }
            }

            override fun onFailure(call: Call<RabbitHoleGetTokenResponse>, t: Throwable) {
                callbackInterface.failure(null)
            }
        })
    }

    /**
     * Stores the URL, token and key as three separate SkiddoStroage entries.
     */
    fun settingAccessAndRefreshFromRecharge(key: String, token: String, url: String) {
        SkiddoStroage.setRabbitHoleURL(url)
        SkiddoStroage.setRabbitHoleToken(token)
        SkiddoStroage.setRabbitHoleTokenKey(key)
    }

    /**
     * Proceeds only when header is non-null and redirect_url is neither null nor empty. A null
     * value falls back to "" through the elvis operator and fails the check. After storing, it
     * stamps today's date with saveCurrentDate.
     */
    fun savekeyvalueForToken(localResponse: RabbitHoleGetTokenResponse?) {
        if ((localResponse?.header ?: "") != "" && (localResponse?.redirect_url
                ?: "") != ""
        ) {
            // The key is forced non-null, while value and url fall back to "" if absent.
            val key = localResponse?.header?.getKey()!!
            val value = localResponse?.header?.getValue() ?: ""
            val url = localResponse?.redirect_url ?: ""
            settingAccessAndRefreshFromRecharge(key, value, url)
            saveCurrentDate()
        }
    }

    /**
     * The context must be a MainActivity. The cast throws ClassCastException for any other
     * Context.
     */
    fun callTokenAPIForRabbitHole(context: Context) {
        val mainActivity = context as MainActivity
        callgetToken(context, object : CallBackInterfaceForRabbitHoleGetToken {
            override fun success(result: RabbitHoleGetTokenResponse?) {
                // Lowercasing makes the status check case-insensitive, so "Success" and "SUCCESS"
                // both pass.
                if (result!!.status.lowercase(Locale.getDefault()) == "success") {
                    savekeyvalueForToken(result)
                    callRabbitHoleWebView(context)
                } else {
                    callAlertWithHomePageRedirection(
                        context as MainActivity,
                        result.message
                    )
                }
            }

            // The ResponseBody argument is ignored. HTTP errors and transport failures both show
            // the same server timeout text.
            override fun failure(throwable: ResponseBody?) {
                callAlertWithHomePageRedirection(
                    context as MainActivity,
                    context.getString(R.string.server_time_out)
                )
            }
        })
    }

    /**
     * Hides the loader before the dialog appears. The dialog's action clicks the home item of the
     * bottom navigation bar, which returns the user to the home tab.
     */
    private fun callAlertWithHomePageRedirection(context: MainActivity, message: String) {
        context.hideFragmentLoaderLoading()
        BaseActivity.failwareDialogue(message, true, context) {
            val bottomNavigationView: BottomNavigationView = context.bottomNavigationView!!
            bottomNavigationView.findViewById<View>(R.id.home).performClick()
        }
    }

    /**
     * Hides the loader and logs the analytics event before launching the web view activity.
     */
    fun callRabbitHoleWebView(context: Context) {
        val mainActivity = context as MainActivity
        mainActivity.hideFragmentLoaderLoading()
        FirebaseLogger(context).logEvent("rabbithole_web", "rabbithole_web")
        val intent = Intent(context, RabbitHoleWebviewActivity::class.java)
        mainActivity.startActivity(intent)
    }

    /**
     * Today is formatted and parsed back with the dd/MM/yyyy pattern, which drops the time of day,
     * so both dates fall at midnight. DAYS.convert truncates, so a date stored three days earlier
     * yields 3.
     */
    fun checkForDateDifference(defaultDate: String): Int {
        val dates = SimpleDateFormat("dd/MM/yyyy")
        val oldDate = dates.parse(defaultDate)
        val currentDate: Date = dates.parse(dates.format(Calendar.getInstance().time))
        val diff: Long = currentDate.time - oldDate.time
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
    }

    @Throws(ParseException::class)
    fun checkForDateDifferenceFor24Hours(defaultDate: String): Int {
        // Formatting the current time and parsing it again drops milliseconds. The day count is
        // taken modulo 365, so 47 hours gives 1 and 400 days gives 35. A date in the future gives
        // a negative result.
        val dates = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val oldDate: Date? = dates.parse(defaultDate)
        val dateString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time)
        val currentDate: Date? = dates.parse(dateString)
        // Falls back to no difference when either date could not be parsed
        val diff = if (currentDate != null && oldDate != null) currentDate.time - oldDate.time else 0L
        return ((diff / (1000 * 60 * 60 * 24)) % 365).toInt()
    }

    /**
     * Uses the same dd/MM/yyyy pattern that checkForDateDifference parses.
     */
    fun saveCurrentDate() {
        val currentDate = Calendar.getInstance().time
        val dates = SimpleDateFormat("dd/MM/yyyy").format(currentDate)
        SkiddoStroage.setRabbitHoleDay(dates)
    }

}
