/*
 * Confirmation screen shown after a password step. Its text depends on SkiddoConstants.flagType,
 * and its next button opens MainActivity and closes this screen.
 */
package com.priteza.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.priteza.R;
import com.priteza.helper.SkiddoConstants;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class PasswordSuccessActivity extends Activity{

    private Button nextBtn;
    private Context context;
    private TextView description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_password_success);
        context = this;


        nextBtn = findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PasswordSuccessActivity.this, MainActivity.class);
                startActivity(i);
                // finish removes this screen from the back stack, so going back from MainActivity
                // does not return here.
                finish();
            }
        });

        description =  findViewById(R.id.description);

        // The comparison ignores case, so "on", "ON" or "On" all pick the SMS message, and any
        // other value picks the set-password message.
        if(SkiddoConstants.flagType.equalsIgnoreCase("on")){
            description.setText(R.string.password_in_sms_msg);
        }else{
            description.setText(R.string.password_set_message);
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void OnBackButtonClick(View view) {

    }
}
