/*
 * Shows a web page in a WebView whose JavaScript is turned on. The URL comes from the stored home
 * API response, taken from the widget at the stored home webview index. Any failure along the way
 * is logged, and the view is still returned.
 */
package com.priteza.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.priteza.databinding.FragmentHomeWebviewBinding
import com.priteza.storage.SkiddoStroage

/**
 * The home widget of type "webview": shows the page its widget's webview_data names. MainActivity
 * stores the widget's index before adding this fragment.
 */
class HomeWebViewFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHomeWebviewBinding.inflate(inflater, container, false)
        binding.webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient keeps links the page follows inside this WebView rather
        // than passing them to another app.
        binding.webView.webViewClient = WebViewClient()
        // A missing widgets list or an out-of-range index is only logged, and the page stays empty.
        try {
            // A null webview_data makes url null here, and the isNullOrEmpty test below skips it
            // without throwing.
            val url = SkiddoStroage.getHomeApiResponse().widgets!![SkiddoStroage.getHomeWebViewIndex()].webview_data?.url
            // A null or empty URL leaves the WebView blank. It is not treated as an error.
            if (!url.isNullOrEmpty()) binding.webView.loadUrl(url)
        } catch (e: Exception) {
            // Log.d records only the exception message, so an exception with no message logs the
            // text "null".
            Log.d("HomeWebViewFragment", e.message.toString())
        }
        return binding.root
    }
}
