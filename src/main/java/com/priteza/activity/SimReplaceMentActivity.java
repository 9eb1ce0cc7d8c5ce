/*
 * Loads a SIM-replacement web page, but only after an access token check. onCreate colours the
 * status bar, enables JavaScript and starts AccessTokenHelper with this activity as the
 * AccesstokenResponse listener. A true result calls loadSimReplaceMentUrl, which loads the page
 * with an Authorization header built from the stored auth. A false result shows a dialog whose
 * action clears the stored auth and token and moves to ChatActivity. An error result shows a
 * dialog that only closes the screen.
 */
package com.priteza.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.priteza.R;
import com.priteza.interfaces.AccesstokenResponse;
import com.priteza.interfaces.MyCallback;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.AccessTokenHelper;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;

public class SimReplaceMentActivity extends Activity implements AccesstokenResponse {
    WebView webView;
    WebSettings webSettings;
    private AVLoadingIndicatorView indicatorView;
    String amount;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to the
        // views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_web_view);
        Window window = getWindow();
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        });
        // The page does not load here; loading waits for onGetAccessToken or
        // onErrorGettingAccessToken to be called back.
        new AccessTokenHelper(this, this).checkAccessToken();
    }

    /**
     * Called from onGetAccessToken once a token is available.
     */
    private void loadSimReplaceMentUrl() {
        // WebView calls must run on the UI thread, so posting the load here keeps it there
        // whichever thread delivers the token callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("X-Agent", "Tellio");
                // The stored auth value is trimmed so that whitespace around it does not reach the
                // header value.
                extraHeaders.put("Authorization", SkiddoStroage.getAuth().trim());
                  webView.loadUrl("https://www.tellio.example/apivx1/sim-replacement",extraHeaders);// Loading the Web Page

                webSettings = webView.getSettings();      // Getting the Web Settings object
                webSettings.setJavaScriptEnabled(true);   // Explicitly telling JS to be enabled, here
                // always load from the network, never from the cache
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // These settings let the page use DOM storage and file access, and let its scripts
                // open new windows.
                webSettings.setDomStorageEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setSupportMultipleWindows(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            }
        });
    }


    /**
     * Has the public (View) signature that a layout onClick attribute needs; it only finishes the
     * activity.
     */
    public void backBtnClick(View view) {
        finish();
    }

    @Override
    public void onGetAccessToken(boolean isResponse) {
        if(isResponse) {
            loadSimReplaceMentUrl();
        }else{
            BaseActivity.failwareDialogue(getResources().getString(R.string.access_token_error), true, SimReplaceMentActivity.this, new MyCallback() {
                @Override
                public void run() {
                    // Stored auth and token are cleared before ChatActivity starts, so the
                    // rejected credentials are not kept.
                    SkiddoStroage.setAuth(null);
                    SkiddoStroage.setAccessToken("");
                    Intent i = new Intent(SimReplaceMentActivity.this, ChatActivity.class);
                    startActivity(i);
                    finish();
                }
            });
        }
    }

    @Override
    public void onErrorGettingAccessToken(String message) {
        // Unlike the false-result branch, this keeps the stored credentials and only closes the
        // screen. The dialog shows the fixed string resource, not the message argument.
        BaseActivity.failwareDialogue(getResources().getString(R.string.access_token_error), true, SimReplaceMentActivity.this, new MyCallback() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}
