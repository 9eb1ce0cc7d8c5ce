/*
 * Screen shown once an account is out of the blocked state. On every onCreate it stores a fresh
 * attempt record for the saved number, and both backBtnClick and the system back key start
 * SplashActivity.
 */
package com.priteza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.priteza.R;
import com.priteza.model.ForgotPasswordUserModelClass;
import com.priteza.storage.SkiddoStroage;

public class AccountBackFromBlockActivity extends Activity {

    Button btn_login, btn_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_back_from_block);

        btn_login = (Button) findViewById(R.id.btn_login);
        btn_password = (Button) findViewById(R.id.btn_password);

        resetUsersBlockCountAndFlag();

    }

    private void resetUsersBlockCountAndFlag() {
        // Builds a new record from the stored MSISDN with a count of 3 and a false flag. This runs
        // on each onCreate, including recreation after rotation.
        SkiddoStroage.setAttemptsLeft(new ForgotPasswordUserModelClass(SkiddoStroage.getMsisdn(), 3, false));
    }

    public void backBtnClick(View view) {
        Intent startSplashIntent = new Intent(this, SplashActivity.class);
        startActivity(startSplashIntent);
    }

    @Override
    public void onBackPressed() {
        Intent startSplashIntent = new Intent(this, SplashActivity.class);
        startActivity(startSplashIntent);
    }

}
