/*
 * Hosts a top-up payment page in a WebView and turns its outcome into an activity result for the
 * caller. After each page load, the URL is checked for status markers. Failure or accepted
 * statuses only set the shared SkiddoConstants.RESULT_TYPE, while "cancel" and "fail" finish at
 * once through callResultPage. About a second later the page's HTML reaches MyJavaScriptInterface,
 * which stores the popup title and message in SkiddoConstants and finishes with the stored
 * RESULT_TYPE. Back navigation instead reads SkiddoConstants flags to choose which MainActivity
 * screen to open, and clears the flag it used.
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
import android.webkit.WebView
import android.webkit.WebViewClient

import com.priteza.R
import com.priteza.helper.SkiddoConstants
import com.priteza.storage.SkiddoStroage

import org.jsoup.Jsoup

class TopUpWebViewActivityForSingleApiForDatamixer : Activity() {
    var webView: WebView? = null
    var amount: String? = null
    /**
     * Set in attachBaseContext and used for resource lookups. Every use goes through ?., so an
     * unset value yields null strings rather than a crash.
     */
    var context: Context? = null

    override fun attachBaseContext(newBase: Context) {
        context = newBase
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_web_view)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.status_bar_color)
        var url: String? = ""
        val extras = intent.extras
        if (extras != null) {
            // If there are no extras, url stays the empty string that is later passed to loadUrl.
            url = extras.getString("url")
            amount = extras.getString("amount")
        }
        // Overwrites whatever the "amount" extra held, so amount always ends up as
        // SkiddoConstants.topUpValue.
        amount = SkiddoConstants.topUpValue
        webView = findViewById<View>(R.id.webView) as WebView
        webView!!.getSettings().setJavaScriptEnabled(true)
        // The name "HTMLOUT" must match window.HTMLOUT in the injected script. The script only
        // runs because JavaScript was enabled on the line above.
        webView!!.addJavascriptInterface(MyJavaScriptInterface(), "HTMLOUT")
        webView!!.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                try {
                    // Hands the loaded page's HTML to MyJavaScriptInterface once it has settled
                    Handler().postDelayed({
                        // The html element's innerHTML is wrapped in '<head>' text and passed as a
                        // single string, which processHTML parses as a body fragment.
                        webView!!.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');")
                    }, 1000)
                    Log.e("url__", url ?: "")
                    // Branches are tried in order and contains is case-sensitive. For
                    // "...?status=FAILURE", only the first branch matches and RESULT_TYPE becomes
                    // "error"; the activity stays open until processHTML reports it. When no
                    // branch matches, RESULT_TYPE keeps whatever value it already held.
                    if (url?.contains("status=REJECTED") == true
                        || url?.contains("status=FAILURE") == true
                        || url?.contains("status=ACTIVATION_FAILED") == true
                    ) {
                        SkiddoConstants.RESULT_TYPE = "error"
                    } else if (url!!.contains("status=ACCEPTED")) {
                        SkiddoConstants.RESULT_TYPE = "success"
                    } else if (url.contains("cancel")) {
                        callResultPage("cancel")
                    } else if (url.contains("fail")) {
                        callResultPage("failed")
                    }
                } catch (e: java.lang.Exception) {
                    // Exceptions are only printed, so the page stays open.
                    e.printStackTrace()
                }
            }
        })
        webView!!.loadUrl(url!!)
    }


    inner class MyJavaScriptInterface {
        @JavascriptInterface
        fun processHTML(html: String) {
            try {
                val document = Jsoup.parseBodyFragment(html)
                val elements = document.select("div#popup_title")
                val element = elements.first()
                // first() returns null when no div with id popup_title exists, so a null title is
                // stored.
                SkiddoConstants.titleValueForReloadPage = element?.text()

                val elementsMsg = document.select("div#popup_msg")
                val elementMsg = elementsMsg.first()
                SkiddoConstants.messageValueForReloadPage = elementMsg?.text()

                // This runs after every finished page, so the first page whose HTML arrives ends
                // the activity. An empty RESULT_TYPE falls to the else branch of callResultPage
                // and returns RESULT_CANCELED.
                callResultPage(SkiddoConstants.RESULT_TYPE)
            } catch (ex: Exception) {
                // If parsing fails, the activity only finishes when some result type was already
                // recorded.
                if (!SkiddoConstants.RESULT_TYPE.equals("")) {
                    SkiddoConstants.messageValueForReloadPage = "error"
                    SkiddoConstants.titleValueForReloadPage = "error"
                    callResultPage(SkiddoConstants.RESULT_TYPE)
                }
            }
        }
    }


    /**
     * "cancel", "failed" and "duplicate" are all reported as "error", each with its own title and
     * message. Any other value is passed through with the scraped popup text. For example,
     * "success" becomes result "success" with RESULT_OK.
     */
    private fun callResultPage(resultType: String) {
        if (resultType.equals("cancel")) {
            val title = SkiddoConstants.titleValueForReloadPageCancel
            val message = SkiddoConstants.messageValueForReloadPageCancel
            callResultAcvitiy("error", title, message)
        } else if (resultType.equals("failed")) {
            val title = SkiddoConstants.titleValueForReloadPageFailed
            val message =
                context?.resources?.getString(R.string.for_some_unfortunate_with_name,
                    SkiddoStroage.getName())

            // Concatenating with "" gives the non-null String that callResultAcvitiy requires; a
            // null lookup becomes the text "null".
            callResultAcvitiy("error", title, "" + message)
        } else if (resultType.equals("duplicate")) {
            val title = SkiddoConstants.titleValueForReloadPageDuplicate
            val message = SkiddoConstants.messageValueForReloadPageDuplicate
            callResultAcvitiy("error", title, message)
        } else {
            val title = SkiddoConstants.titleValueForReloadPage
            val message = SkiddoConstants.messageValueForReloadPage
            callResultAcvitiy(resultType, title, message)
        }
    }

    private fun callResultAcvitiy(resultString: String, title: String, message: String) {
        val resultIntent = Intent()
        // Extra keys are read from string resources, so the receiving activity must read them with
        // the same resource names.
        resultIntent.putExtra(context?.resources?.getString(R.string.result), resultString)
        resultIntent.putExtra(context?.resources?.getString(R.string.title), title)
        resultIntent.putExtra(context?.resources?.getString(R.string.message), message)

        // Only the exact value "success" gives RESULT_OK; "error", "" or anything else gives
        // RESULT_CANCELED.
        if (resultString.equals("success")) {
            setResult(RESULT_OK, resultIntent)
        } else {
            setResult(RESULT_CANCELED, resultIntent)
        }
        finish()
    }

    public override fun onPause() {
        webView?.apply {
            onPause()
            // pauseTimers applies to every WebView in the process, and onResume undoes it with
            // resumeTimers.
            pauseTimers()
        }
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()

        webView!!.resumeTimers()
        webView!!.onResume()
    }

    public override fun onDestroy() {
        super.onDestroy()
        webView!!.destroy()
    }

    override fun onBackPressed() {
        // Back steps through page history only when the WebView has focus and has somewhere to go
        // back to.
        if (webView!!.isFocused) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
                return
            }
        }
        // Flags are checked in a fixed order: chill deals first, then secret deals, then
        // isFromDMRecharge, then promo deals. Each helper clears its own flag before starting
        // MainActivity, so a later press does not reuse it. None of these branches finishes this
        // activity.
        if (SkiddoConstants.FlagForComingBackFromTopupwebViewActivity == true || SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity || SkiddoConstants.FlagForPromoDealsComingBackFromTopupwebViewActivity || SkiddoConstants.isFromDMRecharge) {
            if (SkiddoConstants.FlagForComingBackFromTopupwebViewActivity) {
                callMainActivityChilldeals()
            } else if (SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity) {
                callMainActivitySecretDeals()
            } else if (SkiddoConstants.isFromDMRecharge) {
                callMainActivityDatamixer()
            } else {
                callMainActivityPromoDeals()
            }
        } else {
            // Otherwise Back behaves as usual, and the WebView is torn down before finishing.
            super.onBackPressed()
            webView!!.destroy()
            finish()
        }
    }

    /**
     * Routes the same way as onBackPressed. The fallback opens MainActivity with "Reload" instead
     * of closing this activity.
     */
    fun backBtnClick(view: View) {
        if (SkiddoConstants.FlagForComingBackFromTopupwebViewActivity == true || SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity || SkiddoConstants.FlagForPromoDealsComingBackFromTopupwebViewActivity || SkiddoConstants.isFromDMRecharge) {
            if (SkiddoConstants.FlagForComingBackFromTopupwebViewActivity) {
                callMainActivityChilldeals()
            } else if (SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity) {
                callMainActivitySecretDeals()
            } else if (SkiddoConstants.isFromDMRecharge) {
                callMainActivityDatamixer()
            } else {
                callMainActivityPromoDeals()
            }
        } else {
            val intent = Intent(this, MainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("data", "Reload")
            intent.putExtra("ad_data", bundle)
            startActivity(intent)
        }
    }

    private fun callMainActivityChilldeals() {
        SkiddoConstants.FlagForComingBackFromTopupwebViewActivity = false
        val intent = Intent(this, MainActivity::class.java)
        val bundle = Bundle()
        // MainActivity receives the target under "data" inside a Bundle stored as the "ad_data"
        // extra.
        bundle.putString("data", SkiddoConstants.chillDealsDeeplink)
        intent.putExtra("ad_data", bundle)
        startActivity(intent)
    }

    private fun callMainActivitySecretDeals() {
        SkiddoConstants.FlagForSecretDealsComingBackFromTopupwebViewActivity = false
        val intent = Intent(this, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putString("data", "secret_deals")
        intent.putExtra("ad_data", bundle)
        startActivity(intent)
    }

    private fun callMainActivityDatamixer() {
        SkiddoConstants.isFromDMRecharge = false
        val intent = Intent(this, MainActivity::class.java)
        val bundle = Bundle()
        // Unlike the other helpers, the data and validity values go in as top-level extras through
        // putExtras rather than nested under "ad_data". Validity is converted to a String.
        bundle.putString("data", SkiddoConstants.DM_SECOND_PAGE_DEEPLINK)
        bundle.putString("validity", SkiddoConstants.DM_SECOND_PAGE_VALIDITY.toString())
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun callMainActivityPromoDeals() {
        SkiddoConstants.FlagForPromoDealsComingBackFromTopupwebViewActivity = false
        val intent = Intent(this, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putString("data", "Promo-deals")
        intent.putExtra("ad_data", bundle)
        startActivity(intent)
    }


}
