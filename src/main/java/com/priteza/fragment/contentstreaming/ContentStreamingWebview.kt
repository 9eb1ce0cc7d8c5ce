/*
 * Shows a web page inside a WebView, with a loading indicator shown while the page loads.
 * newInstance puts the address in the arguments bundle and onCreate reads it back into
 * content_url. onCreateView then sets up the WebView, a process-wide service worker client and the
 * page settings, and starts the load with extra request headers. The WebViewClient hides the
 * indicator when a page finishes. Errors are only logged, and both request interceptors only log,
 * leaving each request to default handling.
 */
package com.priteza.fragment.contentstreaming

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ServiceWorkerClient
import android.webkit.ServiceWorkerController
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.priteza.R
import com.priteza.fragment.BaseFragment
import com.priteza.storage.SkiddoStroage
import com.wang.avi.AVLoadingIndicatorView

/**
 * Bundle key shared by newInstance, which writes the address, and onCreate, which reads it.
 */
private const val ARG_CONTENT_URL = "content_url"
class ContentStreamingWebview : BaseFragment() {

    val TAG = "ContentStreamingWebview"
    /**
     * Stays null when the arguments lack the key, and onCreateView then throws at the !!
     * dereference, so the fragment must be created through newInstance.
     */
    private var content_url: String? = null
    lateinit var wv_content_streaming: WebView
    lateinit var avi : AVLoadingIndicatorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            content_url = it.getString(ARG_CONTENT_URL)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(content_url: String) =
            ContentStreamingWebview().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTENT_URL, content_url)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View =
            inflater.inflate(R.layout.fragment_content_streaming_webview, container, false)
        avi = rootView.findViewById<AVLoadingIndicatorView>(R.id.avi)
        wv_content_streaming = rootView.findViewById<WebView>(R.id.wv_content_streaming)

        // Shown before any request is made so it covers the whole load; only onPageFinished hides
        // it again.
        showLoadingView()

        wv_content_streaming.setWebViewClient(object : WebViewClient() {
            // Runs on a WebView background thread for the main frame and every subresource; the
            // base implementation returns null, so the WebView fetches the resource itself.
            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                Log.e(
                    TAG, "WebView client. isMainFrame:" +
                    request.isForMainFrame() + ": " + request.getUrl()
                )
                return super.shouldInterceptRequest(view, request)
            }

            // Errors below are only logged, so this is the one place the indicator is hidden.
            override fun onPageFinished(view: WebView, url: String) {
                hideLoadingView()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.d(TAG, "onReceivedError: " + error)
            }

            // Older error signature, still delivered on earlier API levels; like the newer one it
            // only logs.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Log.d(TAG, "onReceivedError: " + errorCode + " " + failingUrl + " " + description)

            }

            // HTTP status errors arrive here without stopping the load and are only logged.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Log.d(TAG, "onReceivedHttpError: " + errorResponse)
            }

            // The base WebViewClient implementation cancels the request on an SSL error, so such
            // pages do not load; the error is then logged.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                Log.d(TAG, "onReceivedSslError: " + error)
            }
        })

        // ServiceWorkerController exists only from API 24, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The controller is a process-wide singleton, so this client applies to service
            // workers of every WebView in the app, not just this one.
            val swController = ServiceWorkerController.getInstance()
            swController.setServiceWorkerClient(object : ServiceWorkerClient() {
                override fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? {
                    Log.e(
                        TAG, "in service worker. isMainFrame:" +
                                request.isForMainFrame() + ": " + request.getUrl()
                    )
                    // Returning null lets the service worker's request go to the network
                    // unchanged.
                    return null
                }
            })
            swController.getServiceWorkerWebSettings().setAllowContentAccess(true)
        }


        val webSettings = wv_content_streaming.getSettings()
        webSettings.setJavaScriptEnabled(true)
        // Every load goes to the network; nothing is served from the HTTP cache.
        wv_content_streaming.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setDomStorageEnabled(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // loadUrl attaches these headers only to this initial request, not to subresources or
        // later navigations.
        var additionalHttpHeaders = HashMap<String, String>()
        additionalHttpHeaders["X-Agent"] = "TelcoApp"
        additionalHttpHeaders["msisdn"] = SkiddoStroage.getMsisdn()
        Log.d(TAG, "content_url: " + content_url!!)
        wv_content_streaming.loadUrl(content_url!!,additionalHttpHeaders)
        return rootView
    }

    /**
     * runOnUiThread runs at once when already on the UI thread; with no attached activity nothing
     * happens.
     */
    private fun showLoadingView() {
        (activity)?.let {
            it.runOnUiThread {
                if (avi != null) {
                    avi.visibility = View.VISIBLE
                    avi.show()
                }
            }
        }
    }

    /**
     * Called from onPageFinished; does nothing if the fragment is no longer attached to an
     * activity.
     */
    private fun hideLoadingView() {
        (activity)?.let {
            it.runOnUiThread {
                if (avi != null) {
                    avi.hide()
                    avi.visibility = View.GONE
                }
            }
        }
    }

    override fun shouldShowBottomNavigation(): Boolean {
        return true
    }


}
