/*
 * Hosts a top-up payment page in a WebView and turns its outcome into an activity result for the
 * caller. onCreate loads the URL from the launching intent, and the WebViewClient sorts each
 * finished page URL into the shared SkiddoConstants.RESULT_TYPE. One second after each page
 * finishes, injected script sends the page HTML to MyJavaScriptInterface, which stores the popup
 * title and message and then calls callResultPage to return them with RESULT_TYPE and finish. A
 * URL carrying status=BONUS_DISBURSED skips this and returns its own result. Back navigation reads
 * shared flags to choose which MainActivity screen to open, clearing each flag it uses.
 */
package com.priteza.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.priteza.R
import com.priteza.helper.SkiddoConstants
import com.priteza.view.WebViewChromeClient
import org.jsoup.Jsoup

class TopUpWebViewActivityForSingleApi: Activity() {

    var webView : WebViewChromeClient? = null
    var context : Context ?= null
    var amount : String ?= null

    /**
     * Keeps the base context so callResultAcvitiy can read the string resources used as result
     * extra keys.
     */
    override fun attachBaseContext(newBase: Context) {
        context = newBase
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_web_view)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // finally change the color
        window.statusBarColor = resources.getColor(R.color.status_bar_color)

        // Stays empty when the intent has no extras.
        var url: String? = ""
        val bundle = this.intent.extras
        if (bundle!=null){
            url = bundle.getString("url")
            amount = bundle.getString("amount")
        }
        // The shared topUpValue always replaces any amount taken from the intent.
        amount = SkiddoConstants.topUpValue
        webView = findViewById(R.id.webView)
        // The name HTMLOUT must match the window.HTMLOUT call in the script injected from
        // onPageFinished, and the interface is registered before the first load so that call
        // resolves.
        webView!!.addJavascriptInterface(MyJavaScriptInterface(), "HTMLOUT");
        webView!!.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // Any navigation whose URL contains status=BONUS_DISBURSED returns "success" with
                // the full URL as bonus_msg. Returning false still lets the WebView load that URL
                // itself.
                if(request?.url.toString().contains("status=BONUS_DISBURSED")) {
                    val intent = Intent()
                    intent.putExtra("result", "success")
                    intent.putExtra("bonus_msg", request?.url.toString())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                try {
                    // hand the page's HTML to MyJavaScriptInterface.processHTML
                    Handler().postDelayed({
                        // Every finished page schedules its own injection. Since processHTML ends
                        // in callResultPage, the first injection that runs finishes the activity.
                        webView!!.loadUrl(
                            "javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');"
                        )
                    }, 1000)
                    Log.e("url__", url ?: "");
                    // Order matters. Error statuses are checked first, then ACCEPTED, then any URL
                    // containing "cancel". For example, ".../pay?status=ACCEPTED" sets "success".
                    // If nothing matches, RESULT_TYPE keeps its earlier value. A null url makes
                    // the !! throw, and the catch below absorbs it.
                    if (url?.contains("status=REJECTED")!! || url?.contains("status=FAILURE")!! || url?.contains(
                            "status=ACTIVATION_FAILED"
                        )!!
                    ) {
                        SkiddoConstants.RESULT_TYPE = "error"
                    } else if (url!!.contains("status=ACCEPTED")) {
                        SkiddoConstants.RESULT_TYPE = "success"
                    } else if (url!!.contains("cancel")) {
                        SkiddoConstants.RESULT_TYPE = "cancel"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        webView!!.loadUrl(url!!)
    }

    /**
     * Relies on processHTML having stored the title and message before this call.
     */
    private fun callResultPage(s:String){
        val titleValueForReloadPage= SkiddoConstants.titleValueForReloadPage
        val messageValueForReloadPage= SkiddoConstants.messageValueForReloadPage
        callResultAcvitiy(s, titleValueForReloadPage, messageValueForReloadPage)
    }

    /**
     * Only "success" maps to RESULT_OK. Every other value, including "error" and "cancel", maps to
     * RESULT_CANCELED. The extra keys are resource strings, so the caller must read them with the
     * same resources.
     */
    private fun callResultAcvitiy(resultString:String, title:String, message:String){
        val intent = Intent()
        intent.putExtra(context?.resources?.getString(R.string.result), resultString)
        intent.putExtra(context?.resources?.getString(R.string.title), title)
        intent.putExtra(context?.resources?.getString(R.string.message), message)
        if(resultString.equals("success")) setResult(Activity.RESULT_OK, intent)
        else setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * pauseTimers pauses layout, parsing and JavaScript timers for all WebViews in the process,
     * not just this one. onResume undoes it.
     */
    override fun onPause() {
        if (webView != null) {
            webView!!.onPause();
            webView!!.pauseTimers();
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView!!.resumeTimers()
        webView!!.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView!!.destroy()
    }

    override fun onBackPressed() {
        // Page history is used only while the WebView has focus. Otherwise the back press falls
        // through to the screen routing below.
        if (webView!!.isFocused && webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            if (SkiddoConstants.FlagForComingBackFromTopupwebViewActivity || SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity || SkiddoConstants.FlagForPromoDealsComingBackFromTopupwebViewActivity ||
                SkiddoConstants.isFromDMRecharge) {
                // Priority when several flags are set: chill deals, then secret deals, then DM
                // recharge, then promo deals.
                if (SkiddoConstants.FlagForComingBackFromTopupwebViewActivity) callMainActivityChilldeals()
                else if (SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity) callMainActivitySecretDeals()
                else if(SkiddoConstants.isFromDMRecharge) callMainActivityDatamixer()
                else callMainActivityPromoDeals()
            } else {
                super.onBackPressed()
                webView!!.destroy()
                finish()
            }
        }
    }

    /**
     * Uses the same flag routing as onBackPressed. With no flag set, it opens MainActivity with
     * "Reload" under ad_data and leaves this activity running.
     */
    fun backBtnClick(view: View) {
        if (SkiddoConstants.FlagForComingBackFromTopupwebViewActivity || SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity
            || SkiddoConstants.FlagForPromoDealsComingBackFromTopupwebViewActivity || SkiddoConstants.isFromDMRecharge
        ) {
            if (SkiddoConstants.FlagForComingBackFromTopupwebViewActivity) callMainActivityChilldeals()
            else if (SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity) callMainActivitySecretDeals()
            else if (SkiddoConstants.isFromDMRecharge) callMainActivityDatamixer()
            else callMainActivityPromoDeals()
        }
        else {
            val intent = Intent(this, MainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("data", "Reload")
            intent.putExtra("ad_data", bundle)
            startActivity(intent)
        }
    }

    /**
     * Each launcher clears its own flag before starting MainActivity, so a later back press does
     * not route there again.
     */
    private fun callMainActivityChilldeals(){
        SkiddoConstants.FlagForComingBackFromTopupwebViewActivity=false
        val intent = Intent(this@TopUpWebViewActivityForSingleApi, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putString("data", SkiddoConstants.chillDealsDeeplink)
        intent.putExtra("ad_data", bundle)
        startActivity(intent)

    }

    private fun callMainActivitySecretDeals(){
        SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity=false
        val intent = Intent(this@TopUpWebViewActivityForSingleApi, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putString("data", "secret_deals")
        intent.putExtra("ad_data", bundle)
        startActivity(intent)
    }

    /**
     * Unlike the other launchers, this one puts data and validity directly on the intent instead
     * of nesting them in an ad_data bundle. Validity is sent as a string.
     */
    private fun callMainActivityDatamixer(){
        SkiddoConstants.isFromDMRecharge=false
        val intent = Intent(this@TopUpWebViewActivityForSingleApi, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putString("data", SkiddoConstants.DM_SECOND_PAGE_DEEPLINK)
        bundle.putString("validity", ""+ SkiddoConstants.DM_SECOND_PAGE_VALIDITY)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun callMainActivityPromoDeals(){
        SkiddoConstants.FlagForPromoDealsComingBackFromTopupwebViewActivity=false
        val intent = Intent(this@TopUpWebViewActivityForSingleApi, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putString("data", "Promo-deals")
        intent.putExtra("ad_data", bundle)
        startActivity(intent)
    }

    /**
     * WebView calls these methods on its own background thread, not the main thread.
     */
    inner class MyJavaScriptInterface {

        @JavascriptInterface
        fun processHTML(html: String) {
            try {
                val doc = Jsoup.parseBodyFragment(html)

                // Only the first matching div is read. If it is missing, the stored title becomes
                // null, and the same holds for the message below.
                val title = doc.select("div#popup_title")
                val titleTemp = title.first()
                SkiddoConstants.titleValueForReloadPage = titleTemp?.text()

                val message = doc.select("div#popup_msg")
                val messageTemp = message.first()
                SkiddoConstants.messageValueForReloadPage = messageTemp?.text()

                callResultPage(SkiddoConstants.RESULT_TYPE)
            } catch (e: Exception) {
            }
        }
    }

}
