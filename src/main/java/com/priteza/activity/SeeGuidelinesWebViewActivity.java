/*
 * Shows a forum guidelines page in a WebView and sends the user on to ForumRegistrationActivity.
 * onCreate reads the which_btn extra and then branches on the stored email. With no email, a
 * tappable notification strip stays visible and has a close button. With an email, the strip is
 * hidden, and unless the registration status is "false" the stored id, name and email go into
 * extraHeaders. The page is loaded once with those headers, after history, form data and cache are
 * cleared. The back button always opens ForumRegistrationActivity, and the strip does so only
 * while no email is stored; both pass which_btn on when it is present.
 */
package com.priteza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priteza.R;
import com.priteza.forum.ForumRegistrationActivity;
import com.priteza.storage.SkiddoStroage;

import java.util.HashMap;
import java.util.Map;

public class SeeGuidelinesWebViewActivity extends Activity {
    ImageButton btn_back;
    WebView homeWeb;
    TextView tv_here, btn_cross;
    RelativeLayout notificationsection;
    /**
     * Request headers sent with the single page load. They stay empty when no email is stored or
     * the status is "false", and the page then loads without any extra headers.
     */
    Map<String, String> extraHeaders = new HashMap<String, String>();
    /**
     * Replaced in onCreate by the caller's extra, which is null when the caller set none; that is
     * why every forward of it checks for null first.
     */
    String which_btn ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.see_community_guidelines);
        homeWeb = findViewById(R.id.webview);
        btn_back = findViewById(R.id.btn_back);
        notificationsection=findViewById(R.id.notificationsection);
        tv_here=findViewById(R.id.tv_here);
        btn_cross=findViewById(R.id.btn_cross);
        Intent intent=getIntent();
        which_btn=intent.getStringExtra("which_btn");
        SkiddoStroage.getEmail();

        // An empty stored email is the signed-out case: only here are the strip's tap and close
        // listeners attached, so for a signed-in user the hidden strip has no handlers.
        if (SkiddoStroage.getEmail().equalsIgnoreCase("") || SkiddoStroage.getEmail()==null) {
            notificationsection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callinHereLink();
                }
            });
            btn_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notificationsection.setVisibility(View.GONE);
                }
            });
        }else{
            notificationsection.setVisibility(View.GONE);
            // Any status other than "false" (compared case-insensitively) adds the identity
            // headers. For example, "true" adds uniqueid, name and email, while "FALSE" adds
            // nothing.
            if(!SkiddoStroage.getRegistrationStatus().equalsIgnoreCase("false")){
                extraHeaders.put("uniqueid", SkiddoStroage.getMsisdn());
                extraHeaders.put("name", SkiddoStroage.getUsername());
                extraHeaders.put("email", SkiddoStroage.getEmail());
            }
        }

        homeWeb.getSettings().setSupportZoom(true);

        // History, form data and cache are wiped and LOAD_NO_CACHE is set before the load below,
        // so each visit fetches the page from the network rather than showing a stored copy.
        homeWeb.clearHistory();
        homeWeb.clearFormData();
        homeWeb.clearCache(true);
        homeWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        homeWeb.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Takes the text after the final '/', so a URL ending in /success gives "success".
                // A URL with no '/' yields the whole string, because lastIndexOf returns -1 and
                // the substring starts at 0.
                String value_url=url.substring(url.lastIndexOf( "/" )+1);
                if(value_url.equalsIgnoreCase("success")){
                }if(value_url.equalsIgnoreCase("fail")){
                }
            }
        });

        // The extra headers apply to this request only, not to links the user follows later.
        homeWeb.loadUrl("https://www.tellio.example/apivx1/tellio_forum/index.php?p=/discussions/tnc", extraHeaders);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callinBackButton();
            }
        });
    }

    /**
     * Opens registration only while the stored email is empty; otherwise a tap does nothing. The
     * email fragment flag is set to "1" before the activity starts.
     */
    private void callinHereLink() {
        if (SkiddoStroage.getEmail().equalsIgnoreCase("") || SkiddoStroage.getEmail()==null) {
            Intent intent = new Intent(SeeGuidelinesWebViewActivity.this, ForumRegistrationActivity.class);
            if(which_btn != null){
                intent.putExtra("which_btn",which_btn);
            }
            // which_btn2 is always added on this path, alongside which_btn when it is present.
            intent.putExtra("which_btn2","click _for_email");
            SkiddoStroage.setEmailFragment("1");
            startActivity(intent);
        }
    }

    /**
     * Back never finishes this screen; it always starts ForumRegistrationActivity. The two
     * branches differ only in that the no-email branch also adds which_btn2.
     */
    private void callinBackButton() {
        if (SkiddoStroage.getEmail().equalsIgnoreCase("") ||  SkiddoStroage.getEmail()==null) {
            Intent intent = new Intent(SeeGuidelinesWebViewActivity.this, ForumRegistrationActivity.class);
            if(which_btn != null){
                intent.putExtra("which_btn",which_btn);
            }
            intent.putExtra("which_btn2","click _for_email");
            SkiddoStroage.setEmailFragment("1");
            startActivity(intent);
        }else {
            Intent intent = new Intent(SeeGuidelinesWebViewActivity.this, ForumRegistrationActivity.class);
            if(which_btn != null){
                intent.putExtra("which_btn",which_btn);
            }
            SkiddoStroage.setEmailFragment("1");
            startActivity(intent);
        }
    }

}
