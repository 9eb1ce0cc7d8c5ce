/*
 * Shows a help page in a WebView, but only after an access-token check. onCreate sets up the
 * window and WebView, then starts AccessTokenHelper with this activity as its listener. The helper
 * answers through onGetAccessToken or onErrorGettingAccessToken. A true status loads the page with
 * the stored authorization header, a false status clears the stored credentials and opens
 * ChatActivity, and an error closes the activity after a dialog.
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

public class PasAsGoActivity extends Activity implements AccesstokenResponse {

    WebView webView;

    WebSettings webSettings;
    private AVLoadingIndicatorView indicatorView;

    /**
     * Wraps the base context with ViewPump so its view-inflation interceptors apply to every view
     * this activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_web_view);

        Window window = this.getWindow();

        // draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        window.setStatusBarColor(this.getResources().getColor(R.color.status_bar_color));

        webView = findViewById(R.id.webView);
        // JavaScript is already enabled here, before any page loads; the remaining settings are
        // applied only once the token check succeeds.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
            }
        });
        // Must run after webView is assigned, because a success callback reaches
        // loadSimReplaceMentUrl, which uses that field.
        new AccessTokenHelper(this, this).checkAccessToken();

    }

    private void loadSimReplaceMentUrl() {
        // Posting to the UI thread keeps the WebView calls valid on whichever thread the token
        // callback arrives.
        this.runOnUiThread(new Runnable() {
            public void run() {
                HashMap<String,String> extraheaders = new HashMap<>();
                extraheaders.put("X-Agent","ExampleApp");
                extraheaders.put("Authorization", SkiddoStroage.getAuth().trim());

                webView.loadUrl("https://www.mobile-operator.example/apivx1/faq/categories/355-pay-as-you-go",extraheaders);

                webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webSettings.setDomStorageEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setSupportMultipleWindows(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            }
        });
    }

    public void backBtnClick(View view){
            finish();
    }

    @Override
    public void onGetAccessToken(boolean status) {
        if(status) {
            loadSimReplaceMentUrl();
        }
        else {
            // A false status shows a dialog. When the dialog's callback runs, the stored auth and
            // access token are set to null before moving to ChatActivity, so later reads from
            // SkiddoStroage find no credentials.
            BaseActivity.failwareDialogue(getResources().getString(R.string.access_token_error), true, this, new MyCallback() {
                @Override
                public void run() {
                    SkiddoStroage.setAuth(null);
                    SkiddoStroage.setAccessToken(null);
                    Intent i = new Intent
                            (PasAsGoActivity.this, ChatActivity.class);
                    startActivity(i);
                    finish();
                }
            });
        }
    }

    @Override
    public void onErrorGettingAccessToken(String errorMsg) {
        // Unlike the false-status branch, an error leaves the stored credentials in place and only
        // closes the activity once the dialog's callback runs.
        BaseActivity.failwareDialogue(getResources().getString(R.string.access_token_error), true, this, new MyCallback() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}
