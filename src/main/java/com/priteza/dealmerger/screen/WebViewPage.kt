/*
 * Shows a partner's web page under a navigation bar titled with the partner name.
 */
package com.priteza.dealmerger.screen

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.priteza.dealmerger.widget.NavigationWidget

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewPage(navController: NavController? = null, partnerName: String, partnerUrl: String) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null navController makes the click do nothing, since popBackStack is only reached
        // through the safe call.
        NavigationWidget(
            title = partnerName,
            onClick = { navController?.popBackStack() },
        )

        // The factory runs once on first composition, so a later change to partnerUrl does not
        // reload the page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // A plain WebViewClient keeps clicked links loading inside this WebView
                    // instead of an external browser.
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                    loadUrl(partnerUrl)
                }
            }
        )
    }
}
