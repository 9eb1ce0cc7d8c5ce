/*
 * Shows a partner web page in a WebView, taking the page address from the data URI of the
 * launching or newly delivered intent. Both onCreate and onNewIntent pass through
 * manageIntentData, which either checks for a partner token or loads at once. loadWebView sets up
 * the page settings, the chrome client, two JavaScript bridges and the navigation client. A page's
 * geolocation prompt is stored as an origin and callback, then answered after the runtime
 * permission request and a Play services location settings check. Pages can also request
 * fullscreen video and report a failed token, which triggers at most one reload.
 */
package com.priteza.feature.sso.presentation.temp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStates
import com.priteza.R
import com.priteza.databinding.ActivityPartnerServiceWebViewPlayerBinding

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PartnerServiceWebViewPlayerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPartnerServiceWebViewPlayerBinding
    /**
     * Origin and callback from the page's latest geolocation prompt; the permission, settings and
     * activity-result paths answer through these, and a newer prompt overwrites them.
     */
    private var geolocationRequestOrigin: String? = null
    private var geoLocationCallBack: GeolocationPermissions.Callback? = null
    private var mixPanelId: String? = null
    /**
     * Last data URI that was loaded; tokenStatus reloads this address.
     */
    var contentUrl: String = ""
    private var partnerSlug: String = ""
    private var toolbarTitle: String = ""
    private var tokenMethod: String = ""
    private var tokenKey: String = ""
    private var mixPanelIdKey: String = "distinct_id"
    private var partnerToken: String = ""
    private var linkType: Int? = 0
    private var queryParamMap: HashMap<String, String>? = null
    /**
     * These request codes tell the permission result apart from the location-settings dialog
     * result when each comes back.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 101
    private val REQUEST_CHECK_LOCATION_SETTINGS = 102
    /**
     * Counts bridge-triggered reloads so a page that keeps reporting a bad token reloads only once
     * per activity instance.
     */
    private var tokenRefreshCount = 0

    companion object {
        private const val TAG = "PartnerServiceWebViewPl"
    }

    /**
     * The new intent's data URI replaces contentUrl and goes through the same load path as
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        manageIntentData(intent)
    }

    /**
     * Initial Call Back of the Web View
     */
    private val webViewClientCallbacks = object : WebViewClient() {
        // The progress bar shown in onCreate is hidden here once any page finishes loading.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideProgressDialog()
            view?.progress
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val webUrl: String = request?.url?.toString() ?: return false
            if (webUrl.startsWith("http") && !webUrl.contains("target=_blank"))
                return false
            return true
        }

    }

    /**
     * A missing data URI becomes an empty address. While tokenMethod keeps its initial empty
     * value, the page loads directly with an empty token argument.
     */
    private fun manageIntentData(intent: Intent) {
        contentUrl = intent.dataString.orEmpty()
        if (tokenMethod.isNotEmpty()) {
            checkTokenAndLoadView(contentUrl)
        } else {
            loadWebView(contentUrl, "")
        }

    }

    /**
     * Without a stored partner token the page is never loaded; the progress bar is hidden so the
     * screen does not keep spinning.
     */
    fun checkTokenAndLoadView(webUrl: String) {
        if (partnerToken.isNotEmpty()) {
                hideErrorLayout()
                loadWebView(webUrl, partnerToken)
            } else {
                showErrorLayout()
                hideProgressDialog()
            }
    }


    private fun setToolbar() {

    }

    private fun showProgressDialog() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressDialog() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showErrorLayout() {
    }

    private fun hideErrorLayout() {
    }

    /**
     * The binding must be inflated before the progress, error and WebView helpers touch it, and
     * the progress bar is shown before loading so onPageFinished can hide it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerServiceWebViewPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        hideErrorLayout()
        showProgressDialog()

        manageIntentData(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A cancelled request gives an empty grantResults array, which is treated the same as a
        // denial.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // The permission alone is not enough; the device location settings are checked
                // before the page is told it may use location.
                verifyLocationSettings()
                // Permission granted
            } else {
                // The page is refused, and the last argument asks the WebView not to remember the
                // answer, so the site may prompt again later.
                geoLocationCallBack!!.invoke(geolocationRequestOrigin, false, false)
                // Permission denied
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This result comes from the location-settings dialog started in verifyLocationSettings;
        // the page is allowed only if the user accepted it.
        if (requestCode == REQUEST_CHECK_LOCATION_SETTINGS) {
            geoLocationCallBack?.invoke(geolocationRequestOrigin, resultCode == Activity.RESULT_OK, false)
        }
    }

    /**
     * Checks whether device settings meet a high-accuracy location request. Success grants the
     * stored origin. A resolvable failure opens the system dialog, whose answer arrives in
     * onActivityResult under REQUEST_CHECK_LOCATION_SETTINGS. Any other failure denies.
     */
    private fun verifyLocationSettings() {
        val locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener { locationSettingsResponse ->
            val states: LocationSettingsStates = locationSettingsResponse.locationSettingsStates!!
            Log.d(TAG, "verifyLocationSettings: ${states.isLocationUsable}")

            geoLocationCallBack?.invoke(geolocationRequestOrigin, true, false)

        }

        // Passing the activity ties this listener to its lifecycle, so the resolution dialog is
        // launched only while the activity can still start it.
        task.addOnFailureListener(this) { e ->
            e.printStackTrace()
            Log.d(TAG, "verifyLocationSettings: ${e.message}")
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(
                        this,
                        REQUEST_CHECK_LOCATION_SETTINGS
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Handle the error
                    sendEx.printStackTrace()
                    geoLocationCallBack?.invoke(geolocationRequestOrigin, false, false)
                }
            } else {
                geoLocationCallBack?.invoke(geolocationRequestOrigin, false, false)
            }
        }

    }

    /**
     * Handles page geolocation prompts, fullscreen video and media permission requests. The fields
     * save the window state that must be restored when fullscreen ends.
     */
    inner class CustomChromeClient : WebChromeClient() {

        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        private var mFullscreenContainer: FrameLayout? = null
        private var mOriginalOrientation = 0
        private var mOriginalSystemUiVisibility = 0

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            geolocationRequestOrigin = origin
            geoLocationCallBack = callback
            // Without the fine-location permission the request goes to the system first, and
            // onRequestPermissionsResult continues the flow.
            if (ContextCompat.checkSelfPermission(
                    this@PartnerServiceWebViewPlayerActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@PartnerServiceWebViewPlayerActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            } else {
                verifyLocationSettings()
            }

        }

        /**
         * While a custom fullscreen view is showing, videos use the placeholder drawable as their
         * poster; otherwise the WebView's default is used.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(resources, R.drawable.placeholder_movie)
        }

        override fun onShowCustomView(
            paramView: View,
            paramCustomViewCallback: CustomViewCallback
        ) {
            // A second show request while one view is already showing hides the current view
            // instead of stacking another.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = paramView
            // System UI flags and orientation are saved before they change so onHideCustomView can
            // put them back.
            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            mOriginalOrientation = requestedOrientation
            mCustomViewCallback = paramCustomViewCallback
            (window.decorView as FrameLayout).addView(
                mCustomView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        /**
         * The view is removed, the saved UI state is restored, and the page is told fullscreen has
         * ended through the stored callback, which is then cleared.
         */
        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            requestedOrientation = mOriginalOrientation
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
            window.clearFlags(1024)
            // This replaces the orientation restored above, so the activity always leaves
            // fullscreen in portrait.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        /**
         * Only the protected-media resource is granted, whatever the page requested and whatever
         * its origin.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            request.grant(
                arrayOf<String>(
                    PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID
                )
            )
        }

    }

    /**
     * Bridge methods exposed to page scripts; the WebView calls them on its own background thread,
     * not the main thread.
     */
    inner class JavaScriptInterface(private val context: Context) {

        @JavascriptInterface
        fun eventExecute(name: String?, params: String) {
            val data = Bundle()
            if (!TextUtils.isEmpty(params)) {
                // Params are read as "key,value", so "screen,home" puts screen=home into the
                // bundle.
                val values = params.split(",").toTypedArray()
                data.putString(values[0], values[1])
            }

        }

        @JavascriptInterface
        fun contentChange(path: String?, isPremium: String?) {

        }

        @JavascriptInterface
        fun tokenStatus(value: String?, message: String?) {
            // The check ignores case, so "False" also counts. The first failure raises the count
            // from 0 to 1 and reloads, and later reports are ignored.
            if (value?.lowercase() == "false" && tokenRefreshCount < 1) {
                tokenRefreshCount = tokenRefreshCount.inc()
                // The reload is posted to the main thread because the WebView and views may only
                // be touched there.
                CoroutineScope(Dispatchers.Main).launch {
                    checkTokenAndLoadView(contentUrl)
                }
            }
        }

    }

    /**
     * Each call sets up the WebView again, creating a new chrome client and new bridges before
     * loading the address.
     */
    private fun loadWebView(webUrl: String, tokenKey: String) {
        val webView = binding.webView
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val webSettings = webView.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.databaseEnabled = true
        webSettings.setGeolocationDatabasePath(filesDir.path)
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = true
        // An https page cannot pull in http subresources under this mode.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.webChromeClient = CustomChromeClient()
        // The same bridge class is registered under two script names, so the page can reach it
        // through either.
        webView.addJavascriptInterface(JavaScriptInterface(this), partnerSlug)
        webView.addJavascriptInterface(JavaScriptInterface(this), "iscreen")
        webView.webViewClient = this.webViewClientCallbacks
        webView.loadUrl(webUrl)
    }

    override fun onResume() {
        // The WebView pauses and resumes its own processing together with the activity.
        binding.webView.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onBackPressed() {
        // Back steps through the page's own history first and leaves the activity only when there
        // is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun getAssets(): AssetManager {
        return resources.assets
    }
}
