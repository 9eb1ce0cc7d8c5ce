/*
 * Shows the stored portal address in a full-screen WebView with JavaScript and DOM storage on,
 * sending one stored token as a request header. The visit's start time is saved before the page
 * loads. Back steps through the page history before the activity closes.
 */
package com.priteza.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.priteza.R;
import com.priteza.storage.SkiddoStroage;
import com.priteza.view.WebViewChromeClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The rabbit-hole partner portal. TokenUtilForGetTokenRabbitHoleApi opens it (no extras) once the
 * portal's address and its token header (key and value) are stored. The visit's start is stored;
 * MainActivity adds the end when it next loads home and reports both to the partner analytics.
 */
public class RabbitHoleWebviewActivity extends Activity {

    WebViewChromeClient webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rabbit_hole_web_view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        // Stamped as the screen is created and before loading begins, so the saved start includes
        // the page's load time.
        SkiddoStroage.setRabbitHoleStartTime(System.currentTimeMillis());

        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        Map<String, String> headers = new HashMap<>();
        // The header name is stored rather than fixed: the map holds one entry, keyed by the
        // stored token key and valued by the stored token.
        headers.put(SkiddoStroage.getRabbitHoleTokenKey(), SkiddoStroage.getRabbitHoleToken());
        webView.loadUrl(SkiddoStroage.getRabbitHoleURL(), headers);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history; the activity finishes as usual only when
        // there is nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
