/*
 * Shows the end-of-campaign screen for referrals. onCreateView inflates the layout and switches to
 * the campaign-over text when the cached referral status in SkiddoConstants reads expired. It also
 * wires take_me_back to return home by clicking the host activity's bottom-navigation home item.
 * resetButton disables that button for TIME after each tap.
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
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;

public class CampaignOverFragment extends Fragment {
    private Context context;
    private RelativeLayout relativeLayoutContainer;
    private Button take_me_back;
    private TextView textViewDetail;
    /**
     * Time in milliseconds that resetButton keeps a view disabled.
     */
    long TIME = 1000L;//ms

    public static CampaignOverFragment newInstance() {
        return new CampaignOverFragment();
    }

    public CampaignOverFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_campaign_over, container, false);
        relativeLayoutContainer = (RelativeLayout)view.findViewById(R.id.relativeLayoutContainer);
        take_me_back = (Button)view.findViewById(R.id.take_me_back);
        textViewDetail = (TextView)view.findViewById(R.id.textViewDetail);

        // The match ignores case, so "Expired" also selects the campaign-over text; any other
        // status keeps the layout's default text.
        if ((SkiddoConstants.referralStatusResponse.getReferral_status()).equalsIgnoreCase("expired")) {
            textViewDetail.setText(getString(R.string.campaign_over));
        }
        // A click listener makes the container clickable, so taps on empty areas are consumed here
        // instead of reaching the views behind it.
        relativeLayoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("CLICKED","On Relative Layout");
            }
        });

        take_me_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled before navigating so that a second tap within TIME cannot
                // navigate again; the cast below requires the host activity to be MainActivity.
                resetButton(take_me_back);
                ((MainActivity) context).bottomNavigationView.findViewById(R.id.home).performClick();
            }
        });
        return view;
    }

    // Reset Button Click...
    private void resetButton(final View v) {
        v.setEnabled(false);
        // This Handler uses the current thread's looper, so the button is enabled again about 1000
        // ms after the tap, even if the user has left the screen by then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                v.setEnabled(true);
            }
        }, TIME);

    }
}
