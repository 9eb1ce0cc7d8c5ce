/*
 * Shows a four-page intro and then sends the user on, carrying the msisdn and type extras it was
 * started with. Skipping or pressing the get-started button both lead to the same step. A type of
 * "new" goes to password sign-up and any other type goes to sign-in method selection.
 */
package com.priteza.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.fragment.SampleSlide;
import com.priteza.pagination.appintro.AppIntro;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WalkThrough extends AppIntro {

    String msisdn, type;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Both values are read once here and forwarded unchanged to whichever screen follows.
        msisdn = extras.getString("msisdn");
        type = extras.getString("type");
        addSlide(SampleSlide.newInstance(R.layout.activity_walk_through_first));
        addSlide(SampleSlide.newInstance(R.layout.activity_walk_through_second));
        addSlide(SampleSlide.newInstance(R.layout.activity_walk_through_third));
        addSlide(SampleSlide.newInstance(R.layout.activity_walk_through_fourth));
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        loadSignUpMethodActivity();
    }


    private void loadSignUpMethodActivity() {
        Intent intent =null;
        // contentEquals compares exact characters, so only the exact string "new" picks password
        // sign-up.
        if(type.contentEquals("new"))
        {
            intent = new Intent(WalkThrough.this, PasswordSignUpActivity.class);
        }
        else
        {
            intent = new Intent(WalkThrough.this, SignInMethodActivity.class);
        }
        intent.putExtra("msisdn", msisdn);
        intent.putExtra("type", type);
        // Finishing before starting the next screen keeps the intro out of the back stack.
        finish();
        startActivity(intent);
    }

    /**
     * Public with a View parameter so a layout onClick attribute can call it.
     */
    public void getStarted(View view) {
        loadSignUpMethodActivity();
    }


}
