/*
 * Shows the FAQ page in a custom web view and decides where the user goes on leaving. The page URL
 * comes from the "faqUrl" extra or falls back to a fixed address, and the first load carries
 * X-Agent and Msisdn headers. Link clicks are sorted three ways: app deep links and non-web
 * schemes go to the system, and http(s) stays in the view. Both back paths read the shared
 * SkiddoConstants.go_faq, flagForReturningToReload and BACKTOFRAGMENT values and the stored
 * FaqRedirectedFromHome flag. From these they open HelpActivity, MainActivity with "Reload" or
 * "dpdp", or SplashActivity.
 */
package com.priteza.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priteza.R;
import com.priteza.helper.Constants;
import com.priteza.helper.SkiddoConstants;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.violation.GoogleViolationUtil;
import com.priteza.view.WebViewChromeClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.Map;

public class FaqActivity extends Activity {

    WebViewChromeClient webView;

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    String amount;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_web_view);

        Log.e("checkLocationValue", "m " + SkiddoConstants.latitude + " " + SkiddoConstants.longitude);

        Window window = this.getWindow();

        // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

        // May be null or empty; the load below falls back to the fixed FAQ address then.
        String faqUrl = getIntent().getStringExtra("faqUrl");

        // The layout's webView must be a WebViewChromeClient, or this cast throws.
        webView = (WebViewChromeClient) findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors are not decided here; the handler and error go to
                // GoogleViolationUtil, which shows an alert.
                GoogleViolationUtil.errorHandlerErrorAlertAddingForViolation(handler, error, FaqActivity.this);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Deep links clear BACKTOFRAGMENT and open through the system; returning true
                // stops the web view loading them itself.
                if (url.contains(Constants.INSTANCE.getDeepLinkPrefix())) {
                    SkiddoConstants.BACKTOFRAGMENT = "";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;

                } else if (URLUtil.isNetworkUrl(url)) {
                    // Returning false lets http and https pages load inside the web view.
                    return false;
                } else {

                    // Other schemes, such as tel: or mailto:, go to the system; with no app to
                    // handle them the click is dropped and the web view still does not load them.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }

                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });

        // loadUrl sends these headers only with this first request; later in-page navigations do
        // not carry them.
        Map<String, String> header = new HashMap<>();
        header.put("X-Agent", "MobileApp");
        header.put("Msisdn",SkiddoStroage.getMsisdn());


        if (TextUtils.isEmpty(faqUrl))
            webView.loadUrl("https://www.app-host.example/apivx1/app-faq", header);
        else
            webView.loadUrl(faqUrl, header);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setDomStorageEnabled(true);

        settings.setAllowFileAccess(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Back handler for a view's click. When go_faq is 0 it walks web history first. Unlike
     * onBackPressed, it never resets flagForReturningToReload.
     */
    public void backBtnClick(View view) {

        if (SkiddoConstants.go_faq.intValue() == 0){
            if (webView.canGoBack()) {
                webView.goBack();

            } else {

                if(SkiddoConstants.flagForReturningToReload == 1){
                    callReloadRevampActivity();
                } else{
                    callDPDPOrSplashScreen();
                }

            }
            return;
        }

        // Opened from home: clear the flag and go_faq, then return to HelpActivity.
        if (SkiddoStroage.getFaqRedirectedFromHome().equalsIgnoreCase("1")) {
            SkiddoStroage.setFaqRedirectedFromHome("0");
            Intent intent = new Intent(FaqActivity.this, HelpActivity.class);
            startActivity(intent);
            SkiddoConstants.go_faq = 0;
        } else {

            if(SkiddoConstants.flagForReturningToReload == 1){
                callReloadRevampActivity();
            } else {
                callDPDPOrSplashScreen();
            }
        }
    }

    /**
     * Web history is used first when go_faq is 0. Otherwise super finishes this activity, and the
     * code after it still runs to start the next screen.
     */
    @Override
    public void onBackPressed() {
        if (SkiddoConstants.go_faq.intValue() == 0 && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();

        Log.e("test", SkiddoConstants.go_faq + "");

        if (SkiddoConstants.go_faq.intValue() == 0) {

            if (webView.canGoBack()) {

                webView.goBack();

            } else {
                // Unlike callDPDPOrSplashScreen, this leaves BACKTOFRAGMENT set and has no
                // "Reload" case.
                if (SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("DPDP")) {
                    Intent splashIntent = new Intent(FaqActivity.this, MainActivity.class);
                    splashIntent.putExtra("data", "dpdp");
                    startActivity(splashIntent);
                } else {
                    Intent splashIntent = new Intent(FaqActivity.this, SplashActivity.class);
                    startActivity(splashIntent);
                }

            }
            return;
        }


        if (SkiddoStroage.getFaqRedirectedFromHome().equalsIgnoreCase("1")) {
            SkiddoStroage.setFaqRedirectedFromHome("0");
            Intent intent = new Intent(FaqActivity.this, HelpActivity.class);
            startActivity(intent);
            SkiddoConstants.go_faq = 0;
        } else {

            if(SkiddoConstants.flagForReturningToReload == 1){
                callReloadRevampActivity();
                // Cleared only on this path, so the next back from the FAQ does not return to
                // Reload again.
                SkiddoConstants.flagForReturningToReload = 0;
            }else{
                callDPDPOrSplashScreen();
            }

        }
    }

    /**
     * Opens MainActivity with "data" = "Reload"; the shared flags are left as they are.
     */
    private void callReloadRevampActivity(){
        Intent splashIntent = new Intent(FaqActivity.this, MainActivity.class);
        splashIntent.putExtra("data", "Reload");
        startActivity(splashIntent);
    }

    /**
     * BACKTOFRAGMENT is compared without regard to case: "DPDP" opens MainActivity with "dpdp" and
     * clears it, and "Reload" raises pushData and pushBalance and opens MainActivity with "Reload"
     * but leaves it set. Any other value resets the home flag, go_faq and BACKTOFRAGMENT and goes
     * to SplashActivity.
     */
    private void callDPDPOrSplashScreen() {

        if (SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("DPDP")) {
            Intent splashIntent = new Intent(FaqActivity.this, MainActivity.class);
            splashIntent.putExtra("data", "dpdp");
            SkiddoConstants.BACKTOFRAGMENT = "";
            startActivity(splashIntent);
        }

        else if(SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("Reload")) {

            SkiddoConstants.pushData = true;
            SkiddoConstants.pushBalance = true;
            Intent intent = new Intent(FaqActivity.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Reload");
            intent.putExtras(bundle);

            startActivity(intent);
        } else {

            SkiddoStroage.setFaqRedirectedFromHome("0");
            Intent intent = new Intent(FaqActivity.this, SplashActivity.class);
            startActivity(intent);
            SkiddoConstants.go_faq = 0;
            SkiddoConstants.BACKTOFRAGMENT = "";
        }
    }

    /**
     * Returns true when PackageManager knows the package name; NameNotFoundException gives false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }
}
