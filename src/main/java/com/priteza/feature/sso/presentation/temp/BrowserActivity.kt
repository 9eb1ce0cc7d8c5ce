/*
 * Shows a URL in a WebView with JavaScript enabled. The static open starts the activity with the
 * URL and a parent string as extras. onCreate reads the URL back and finishes at once when it is
 * absent; otherwise it configures the WebView through initView and loads the page. Setting a
 * WebViewClient keeps link navigation inside this WebView instead of handing it to an external
 * browser.
 */
package com.priteza.feature.sso.presentation.temp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.priteza.databinding.ActivitySsoBinding
import kotlin.jvm.JvmStatic

class BrowserActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "BrowserActivity"

        @JvmStatic
        fun open(context: Context, parent: String?, url: String?) {
            Log.d(
                TAG,
                "open() called with: context = $context, parent = $parent, partner = $url"
            )

            val bundle = Bundle()
            // These keys must match the ones read in onCreate.
            bundle.putString("parent", parent)
            bundle.putString("url", url)

            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySsoBinding

    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySsoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.extras
        bundle?.getString("parent")
        url = bundle?.getString("url")

        Log.d(TAG, "onCreate: url: $url")

        if(url == null){
            finish()
        } else {
            initView()
            binding.webView.loadUrl(url!!)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    private fun initView() {

        val webView = binding.webView
        // A transparent background, color 0, lets the layout behind show through until the page
        // paints.
        webView.setBackgroundColor(0)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
    }

    private fun initInitial() {
    }

}
