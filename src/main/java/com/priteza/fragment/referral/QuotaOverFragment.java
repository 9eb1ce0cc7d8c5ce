/*
 * Shows a thank-you screen once the referral quota is used up. Its message is built once in
 * onCreateView from two string resources placed around the referral count in
 * SkiddoConstants.referralStatusResponse. That shared status must therefore be set before the view
 * is created. The back button's listener only disables the button for TIME ms through resetButton.
 */
package com.priteza.fragment.referral;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.helper.SkiddoConstants;

public class QuotaOverFragment extends Fragment {

    private Context context;
    private RelativeLayout relativeLayoutContainer;
    private Button take_me_back;
    private TextView thankYouText;

    public static QuotaOverFragment newInstance() {
        return new QuotaOverFragment();
    }
    /**
     * Delay in milliseconds, one second, for which resetButton keeps the button disabled.
     */
    long TIME = 1000;

    public QuotaOverFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_quota_over, container, false);
        relativeLayoutContainer = view.findViewById(R.id.relativeLayoutContainer);
        take_me_back = view.findViewById(R.id.take_me_back);
        thankYouText = view.findViewById(R.id.thankYouText);
        // Each part is joined with single spaces. For example, a count of 5 gives the first
        // string, " 5 ", then the second string.
        String thank_you_text = getString(R.string.thanks_participating_1)+" "+
                SkiddoConstants.referralStatusResponse.getReferral_count()+
                " "+getString(R.string.thanks_participating_2);
        thankYouText.setText(thank_you_text);

        relativeLayoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("CLICKED","On Relative Layout");
            }
        });

        take_me_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton(take_me_back);
            }
        });

        return view;
    }

    /**
     * Disables the view and posts its re-enable TIME ms later on a Handler for the calling
     * thread's looper, so taps within that second are ignored.
     */
    private void resetButton(final View v) {
        v.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, TIME);

    }


}
