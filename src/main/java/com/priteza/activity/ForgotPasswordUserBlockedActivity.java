/*
 * Shows a minutes-and-seconds countdown while an account is blocked, and opens
 * AccountBackFromBlockActivity once it reaches zero. onCreate starts BroadcastService and first
 * subtracts any time spent away from the stored remaining time. onResume and onPause register and
 * remove a receiver whose broadcasts drive updateGUI. onStop saves the current wall-clock time in
 * SkiddoStroage for the next onCreate to subtract, and onDestroy stops the service.
 */
package com.priteza.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.priteza.R;
import com.priteza.services.BroadcastService;
import com.priteza.storage.SkiddoStroage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ForgotPasswordUserBlockedActivity extends Activity {

    Calendar calendar;
    SimpleDateFormat simpleDateFormat;
    String date_time;
    SharedPreferences mpref;
    SharedPreferences.Editor mEditor;

    TextView tv_minutes;
    TextView tv_seconds;
    TextView tv_ask;


    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateGUI(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zero means no stop time is pending. Resetting it to 0 afterwards keeps the same gap from
        // being subtracted twice. Example: stopped at 10,000 ms and recreated at 25,000 ms gives a
        // delay of 15,000 ms.
        if (SkiddoStroage.getForgotPasswordSystemTime() !=0) {
            // subtract the time spent away from the screen from the remaining countdown
         long timeDelay = System.currentTimeMillis()-SkiddoStroage.getForgotPasswordSystemTime();

            // Nothing here clamps the result, so a gap longer than the remaining time stores a
            // negative value.
            SkiddoStroage.setCountDownTimeLeft(SkiddoStroage.getCountDownTimeLeft()-timeDelay);
            SkiddoStroage.setForgotPasswordSystemTime(0);
        }


        setContentView(R.layout.forgot_password_user_blocked);

        tv_minutes = findViewById(R.id.tv_minutes);
        tv_seconds = findViewById(R.id.tv_seconds);
        tv_ask= findViewById(R.id.tv_ask);
        tv_ask.setText(Html.fromHtml("You have entered the wrong password 3 times. Your account is blocked for <font color='#f7038e'>30 minutes</font>. Please set a <b>new password using \"forgot password\" </b>option once your account opens."));
        // Display updates arrive only through br, and br is registered only between onResume and
        // onPause.
        startService(new Intent(this, BroadcastService.class));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The action string must match the one the countdown broadcast is sent with. Below API 33
        // ContextCompat keeps it to this app by the manifest's signature permission.
        ContextCompat.registerReceiver(this, br, new IntentFilter("your_package_name.countdown_br"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(br);
    }

    @Override
    public void onStop() {
        try {
            unregisterReceiver(br);
        } catch (Exception e) {
            // Receiver was already unregistered in onPause()
        }

        // This timestamp is read only in onCreate, so it is applied only when the activity is
        // created again, not on a plain restart and resume.
        long timeMilli  = System.currentTimeMillis();
        SkiddoStroage.setForgotPasswordSystemTime(timeMilli);
           Log.e("value",""+timeMilli);

        super.onStop();
    }

    @Override
    public void onDestroy() {
        stopService(new Intent(this, BroadcastService.class));
        super.onDestroy();
    }

    /**
     * Reads the long extras "minutes" and "seconds", each defaulting to 0 when absent, and pads
     * each to two digits, so 7 shows as "07" and 12 as "12".
     */
    private void updateGUI(Intent intent) {
        // A broadcast with no extras at all leaves the display unchanged.
        if (intent.getExtras() != null) {

            long minutess = intent.getLongExtra("minutes", 0);
            long millisUntilFinished = intent.getLongExtra("seconds",0);


            // Both values at or below zero end the countdown. For example, minutes 0 and seconds 0
            // shows "00":"00", while minutes 0 and seconds 5 keeps counting.
            if (minutess <= 0 && millisUntilFinished <= 0) {
                tv_seconds.setText("00");
                tv_minutes.setText("00");
                startActivity(new Intent(this, AccountBackFromBlockActivity.class));
            }else {

                if (minutess<10){
                    tv_minutes.setText("0"+minutess);
                }else {
                    tv_minutes.setText(""+minutess);
                }
                if (millisUntilFinished<10){
                    tv_seconds.setText("0"+millisUntilFinished);
                }else {
                    tv_seconds.setText(""+millisUntilFinished);
                }
            }
        }
    }

    /**
     * Runs the default back handling, the same as the system back key.
     */
    public void backBtnClick(View view) {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
