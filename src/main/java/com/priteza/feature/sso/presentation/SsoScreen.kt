/*
 * Shows a single sign-on page. SsoScreen collects the view model's state, asks it once to check
 * the partner's URL, and passes the state to SsoUI. SsoUI shows a spinner while loading, the error
 * text if one is set, and otherwise shows the URL in an embedded WebView or, for the custom-tab
 * flow, opens a custom tab and closes the activity.
 */
package com.priteza.feature.sso.presentation

import android.content.Context
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.priteza.activity.MainActivity
import com.priteza.feature.cct.CTHelper

@Composable
fun SsoScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    parent: String? = null,
    partner: String,
    viewModel: SsoViewModel,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so the URL check runs once when the screen enters composition and not again
    // on recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.checkUrlValidity(partner)
    }
    // Back goes through the NavController's context. If that context is not a ComponentActivity,
    // the safe cast yields null and pressing back does nothing.
    SsoUI(
        uiState = state.value,
        onEvent = viewModel::onEvent,
        onBack = {
            val context = navController.context
            val activity = context as? ComponentActivity
            activity?.onBackPressed()
        },
    )
}

@Composable
fun SsoUI(
    uiState: SsoUIState,
    onEvent: (SsoUIEvent) -> Unit,
    onBack: () -> Unit,
) {
    val ctx = LocalContext.current
    val flow = SsoFlow.WEBVIEW
    with(uiState) {
        Surface(
            modifier = Modifier,
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        AppToolbar(onBack = onBack)
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                            content = {
                                when {
                                    // The branches are checked in order, so a loading state hides
                                    // any error, and the URL is shown only when neither applies.
                                    isLoading == true -> {
                                        CircularProgressIndicator()
                                    }
                                    error != null -> {
                                        Text(text = error.toString())
                                    }
                                    flow == SsoFlow.CCT -> {
                                        // Opening the custom tab also finishes the hosting
                                        // activity, so this branch leaves the screen instead of
                                        // drawing anything.
                                        launchCCT(ctx, url)
                                    }
                                    flow == SsoFlow.WEBVIEW -> {
                                        SsoWebView(
                                            url = url,
                                        )
                                    }
                                }
                            },
                        )
                    },
                )
            },
        )
    }
}

@Composable
fun SsoWebView(url: String? = null) {
    // A null or empty URL renders nothing inside the box.
    url?.let { x ->
        if (x.isEmpty()) return@let
        // The factory runs only when the view is first created, and there is no update block. A
        // later change to url does not reload the page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Any WebViewClient, even an empty one, keeps link navigation inside this
                    // WebView rather than passing it to an outside browser.
                    webViewClient = object : WebViewClient() {}
                    setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
                    webChromeClient =
                        WebChromeClient()

                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.setSupportZoom(true)
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.mediaPlaybackRequiresUserGesture = false
                    settings.allowFileAccess = true
                    settings.allowContentAccess = true
                    // File URLs are still allowed, but scripts on them cannot read other files or
                    // reach other origins.
                    settings.allowFileAccessFromFileURLs = false
                    settings.allowUniversalAccessFromFileURLs = false
                    settings.databaseEnabled = true
                    settings.domStorageEnabled = true
                    settings.setGeolocationEnabled(true)
                    settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                    // Each load is fetched from the network and never served from the cache.
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE

                    // HTTP resources requested by an HTTPS page are blocked.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    // Together these lay the page out at its own wide viewport width and start
                    // zoomed out to fit the screen.
                    settings.useWideViewPort = true
                    settings.loadWithOverviewMode = true

                    loadUrl(x)
                }
            },
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.Red),
        )
    }
}

@Composable
@Preview(showBackground = true)
fun SsoScreen_Preview() {
    // Previews the UI with fixed sample state and no-op callbacks.
    SsoUI(
        uiState = SsoUIState(false, "no token", "https://www.google.com"),
        onEvent = {},
        onBack = {},
    )
}

/**
 * Logs the URL and opens it in a custom tab. Only when the context is a ComponentActivity does it
 * set MainActivity.shouldRefresh and finish that activity. Otherwise the tab opens and the current
 * screen stays.
 */
private fun launchCCT(
    context: Context,
    url: String?,
) {
    Log.d("SsoScreen", "launchCCT() called with: url = $url")
    CTHelper.openCustomTab(context, url)
    val activity = context as? ComponentActivity
    activity?.let {
        MainActivity.shouldRefresh = true
        activity.finish()
    }
}
