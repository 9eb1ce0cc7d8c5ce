/*
 * Shows the splash layout with its spinner hidden and immediately raises a user-not-active alert
 * built from the stored activation message. Both the alert's callback and the back key start
 * SplashActivity.
 */
package com.priteza.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.priteza.R;
import com.priteza.storage.SkiddoStroage;
import com.wang.avi.AVLoadingIndicatorView;

public class SplashCloneActivity extends Activity {
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = SplashCloneActivity.this;
        setContentView(R.layout.activity_splash);
        AVLoadingIndicatorView indicatorView = findViewById(R.id.avi);
        indicatorView.setVisibility(View.GONE);
        callAlertDialogForInterruption(SkiddoStroage.getActivate());
    }

    private void callAlertDialogForInterruption(String activeMessage) {
        BaseActivity.userNotActive(activeMessage, context, () -> {
            goToSplashPage();
        });
    }

    private void goToSplashPage() {
        Intent i = new Intent(SplashCloneActivity.this, SplashActivity.class);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default onBackPressed finishes this activity, so SplashActivity is started as this
        // screen closes.
        super.onBackPressed();
        goToSplashPage();
    }
}
