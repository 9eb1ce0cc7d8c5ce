/*
 * Loads the reward partner page in a WebView with JavaScript and DOM storage on and caching off.
 * It sends the subscriber's authorization, the msisdn and the shared latitude and longitude as
 * request headers. The page path is appended to a fixed base from the SkiddoConstants static, so
 * whatever was set there before the activity starts decides which page opens.
 */
package com.priteza.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.priteza.R;
import com.priteza.helper.SkiddoConstants;
import com.priteza.storage.SkiddoStroage;
import com.priteza.view.WebViewChromeClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The reward partners' offers page. MainActivity.callActivity opens it with no extras once the
 * location step is done: the page is SkiddoConstants.reward_dyanmic_url below the reward partner
 * address, and the location is SkiddoConstants.latitude/longitude ("" when skipped).
 */
public class RewardWebViewActivity extends Activity {

    WebViewChromeClient webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_webview_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));

        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE fetches every resource from the network, so each opening reflects the
        // current headers and location.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());

        // Headers given to loadUrl go with this first request only, not with later navigations
        // inside the page.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", SkiddoStroage.getAuth());
        headers.put("msisdn", SkiddoStroage.getMsisdn());
        headers.put("latitude", SkiddoConstants.latitude);
        headers.put("longitude", SkiddoConstants.longitude);
        webView.loadUrl("https://www.operator.example/apivx1/rewardpartner/" + SkiddoConstants.reward_dyanmic_url, headers);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
