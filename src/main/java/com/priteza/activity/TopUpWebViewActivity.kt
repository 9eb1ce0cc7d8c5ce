/*
 * Hosts a top-up page in a WebView, reads the payment status from each finished page URL and hands
 * a result intent back to the caller. onCreate configures the view, clears the stored popup
 * message, installs a console logger, a JavaScript bridge named HTMLOUT and a page client, then
 * loads the "url" extra. After every page finishes, a delayed script sends the page markup to
 * processHTML, which stores the text of div#popup_msg through SkiddoStroage. Back navigation
 * either steps back through WebView history or reads static SkiddoConstants flags to choose which
 * MainActivity screen to reopen, clearing the flag it acts on.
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
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.priteza.R
import com.priteza.application.SkiddoApplication
import com.priteza.helper.SkiddoConstants
import com.priteza.storage.SkiddoStroage
import com.priteza.view.WebViewChromeClient

import org.jsoup.Jsoup

open class TopUpWebViewActivity : Activity() {
    /**
     * Stays null until onCreate runs findViewById; the lifecycle and back handlers dereference it
     * with !!, so they depend on onCreate having completed first.
     */
    var webView: WebViewChromeClient? = null

    var amount: String? = null
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_web_view)
        var data: String? = ""
        // Clearing the stored popup message first keeps a message left by an earlier visit from
        // being read as this one's; processHTML refills it once a page loads.
        SkiddoStroage.setPopupMsg("")
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.status_bar_color)
        val extras = intent.extras

        if (extras != null) {
            data = extras.getString("url")
            amount = extras.getString("amount")
        }
        // Runs after the extras are read, so amount always ends as SkiddoConstants.topUpValue
        // whatever the "amount" extra held.
        amount = SkiddoConstants.topUpValue
        webView = findViewById(R.id.webView) as WebViewChromeClient
        // JavaScript must stay enabled for both the HTMLOUT bridge and the script injected in
        // onPageFinished; a wide viewport with an initial scale of 1 percent lays the page out at
        // its own width and zooms it out to fit the screen.
        webView!!.settings.domStorageEnabled = true
        webView!!.settings.allowFileAccess = false
        webView!!.settings.useWideViewPort = true
        webView!!.settings.javaScriptEnabled = true
        webView?.setInitialScale(1)

        webView?.webChromeClient = WebChromeClient()

        // Config WebChromeClient.
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d("WebView", consoleMessage.message())
                Log.d("WebView", consoleMessage.sourceId())
                Log.d("WebView", consoleMessage.lineNumber().toString() + "")
                Log.d("WebView", consoleMessage.messageLevel().toString() + "")
                return true
            }
        }
        // Payment Request is turned on only when settings.is_google_pay_enabled is true and the
        // installed WebView supports the feature; multiple and script-opened windows are enabled
        // under the same flag even when the feature check fails.
        if (SkiddoApplication.settings != null && SkiddoApplication.settings.is_google_pay_enabled) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.PAYMENT_REQUEST)) {
                WebSettingsCompat.setPaymentRequestEnabled(webView!!.settings, true);
            }
            webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
            webView?.settings?.setSupportMultipleWindows(true)
        }

        // Page scripts reach MyJavaScriptInterface as window.HTMLOUT; only its
        // @JavascriptInterface methods are callable.
        webView?.addJavascriptInterface(MyJavaScriptInterface(), "HTMLOUT")

        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // One second after every page finish, the script wraps the html element's inner
                // markup in a head tag and passes it to processHTML, so content added within that
                // second is included.
                Handler().postDelayed({ webView!!.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');") }, 1000)
                try {
                    // Status is found by substring anywhere in the URL and the checks run in this
                    // order, e.g. a URL ending in status=FAILURE yields "error", and one holding
                    // both REJECTED and ACCEPTED also yields "error".
                    if (url.contains("status=REJECTED") || url.contains("status=FAILURE") || url.contains("status=ACTIVATION_FAILED")) {
                        val returnIntent = Intent()
                        returnIntent.putExtra("result", "error")
                        // Both error and success use RESULT_OK, so callers must tell them apart by
                        // the "result" extra.
                        setResult(Activity.RESULT_OK, returnIntent)
                        // The final page stays on screen for 1.5 seconds before the activity
                        // closes; BONUS_DISBURSED below finishes at once.
                        Handler().postDelayed({ finish() }, 1500)
                    } else if (url.contains("status=ACCEPTED")) {
                        val returnIntent = Intent()
                        returnIntent.putExtra("result", "success")
                        setResult(Activity.RESULT_OK, returnIntent)
                        Handler().postDelayed({ finish() }, 1500)
                    } else if (url.contains("status=BONUS_DISBURSED")) {
                        val returnIntent = Intent()
                        returnIntent.putExtra("result", "success")
                        // The whole URL is sent as bonus_msg, leaving the caller to take the
                        // message out of it.
                        returnIntent.putExtra("bonus_msg", url)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        }
        webView!!.loadUrl(data!!)
    }

    override fun onPause() {
        if (this.webView != null) {
            // pauseTimers halts JavaScript timers for every WebView in the process, not just this
            // one; onResume restarts them.
            this.webView!!.onPause()
            this.webView!!.pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.webView!!.resumeTimers()
        this.webView!!.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView!!.destroy()
    }

    override fun onBackPressed() {
        // History is walked only while the WebView has focus; otherwise the flags decide where
        // back leads.
        if (webView!!.isFocused && webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            // Flags are tested in fixed priority: chill deals, secret deals, DM reload, flexi
            // plan, deal merger, then promo deals as the fallback; each branch clears the flag it
            // handled so the next visit is not routed the same way.
            if(SkiddoConstants.FlagForComingBackFromTopupwebViewActivity || SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity || SkiddoConstants.FlagForPromoDealsComingBackFromTopupwebViewActivity || SkiddoConstants.flagForDMReload|| SkiddoConstants.FlagForFlexiPlanPurchaseFragment || SkiddoConstants.DealMergerOnlinePurchase) {
                if (SkiddoConstants.FlagForComingBackFromTopupwebViewActivity) {
                    callMainActivityChilldeals()
                } else {
                    if (SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity) {
                        callMainActivitySecretDeals()
                    }else if (SkiddoConstants.flagForDMReload){
                        callMainActivityDatamixer()
                    } else {
                        if (SkiddoConstants.FlagForFlexiPlanPurchaseFragment) {
                            SkiddoConstants.FlagForFlexiPlanPurchaseFragment = false
                            webView!!.destroy()
                            finish()
                        } else {
                            if (SkiddoConstants.DealMergerOnlinePurchase) {
                                SkiddoConstants.DealMergerOnlinePurchase = false
                                webView!!.destroy()
                                finish()

                            } else {
                                callMainActivityPromoDeals()
                            }
                        }
                    }
                }
            }else{
                // With no flag set, the activity closes with whatever result onPageFinished set,
                // or none if no status URL was seen.
                super.onBackPressed()
                webView!!.destroy()
                finish()
            }
        }
    }

    /**
     * Mirrors onBackPressed but ignores WebView history and flagForDMReload; with no flag set it
     * opens MainActivity with data "Reload" and does not finish this activity.
     */
    fun backBtnClick(view: View?) {
        if (SkiddoConstants.FlagForComingBackFromTopupwebViewActivity || SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity || SkiddoConstants.FlagForPromoDealsComingBackFromTopupwebViewActivity|| SkiddoConstants.FlagForFlexiPlanPurchaseFragment || SkiddoConstants.DealMergerOnlinePurchase) {
            if (SkiddoConstants.FlagForComingBackFromTopupwebViewActivity) {
                callMainActivityChilldeals()
            } else {
                if (SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity) {
                    callMainActivitySecretDeals()
                } else {
                    if (SkiddoConstants.FlagForFlexiPlanPurchaseFragment) {
                        SkiddoConstants.FlagForFlexiPlanPurchaseFragment = false
                        webView!!.destroy()
                        finish()
                    } else {
                        if (SkiddoConstants.DealMergerOnlinePurchase) {
                            SkiddoConstants.DealMergerOnlinePurchase = false
                            webView!!.destroy()
                            finish()

                        } else {
                            callMainActivityPromoDeals()
                        }
                    }
                }
            }
        } else {
            val i = Intent(this@TopUpWebViewActivity, MainActivity::class.java)
            val ex = Bundle()
            ex.putString("data", "Reload")
            i.putExtra("ad_data", ex)
            startActivity(i)
        }
    }

    /**
     * Each callMainActivity helper clears its own flag, then starts MainActivity with a Bundle
     * under "ad_data" whose "data" string names the target screen; only this one takes that string
     * from SkiddoConstants.chillDealsDeeplink. None of them finishes this activity.
     */
    private fun callMainActivityChilldeals() {
        SkiddoConstants.FlagForComingBackFromTopupwebViewActivity = false
        val i = Intent(this@TopUpWebViewActivity, MainActivity::class.java)
        val ex = Bundle()
        ex.putString("data", SkiddoConstants.chillDealsDeeplink)
        i.putExtra("ad_data", ex)
        startActivity(i)
    }

    private fun callMainActivitySecretDeals() {
        SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity = false
        val i = Intent(this@TopUpWebViewActivity, MainActivity::class.java)
        val ex = Bundle()
        ex.putString("data", "secret_deals")
        i.putExtra("ad_data", ex)
        startActivity(i)
    }
    private fun callMainActivityDatamixer() {
        SkiddoConstants.flagForDMReload = false
        val i = Intent(this@TopUpWebViewActivity, MainActivity::class.java)
        val ex = Bundle()
        ex.putString("data", "datamixer")
        i.putExtra("ad_data", ex)
        startActivity(i)
    }

    private fun callMainActivityPromoDeals() {
        SkiddoConstants.FlagForPromoDealsComingBackFromTopupwebViewActivity = false
        val i = Intent(this@TopUpWebViewActivity, MainActivity::class.java)
        val ex = Bundle()
        ex.putString("data", "Promo-deals")
        i.putExtra("ad_data", ex)
        startActivity(i)
    }

    inner class MyJavaScriptInterface {
        @JavascriptInterface
        fun processHTML(html: String) {
            try {
                val doc = Jsoup.parseBodyFragment(html)
                val links = doc.select("div#popup_msg")
                val element = links.first()
                SkiddoStroage.setPopupMsg(element?.text())
            } catch (e: Exception) {
            }
        }
    }
}
