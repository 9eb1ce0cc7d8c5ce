/*
 * Shows a rewards landing screen with two buttons. The offers button writes shared SkiddoConstants
 * values and calls a static MainActivity location method. The points button asks the host
 * MainActivity to show the rewards fragment when a connection is available. initializeView finds
 * and wires both buttons from onCreateView, so clicks can only arrive after the layout is
 * inflated.
 */
package com.priteza.fragment.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.util.FirebaseLogger;

public class RewardsHomeFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PAGE_NUMBER = "pageNumber";
    private Button btn_offer, btn_skittpoints;
    private FirebaseLogger firebaseLogger;

    private View rootView;
    private Context context;

    public RewardsHomeFragment() {
    }

    /**
     * Factory that returns the fragment with an empty arguments bundle.
     */
    public static RewardsHomeFragment create() {
        RewardsHomeFragment fragment = new RewardsHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rewards_home_layout, container, false);
        // Clears the shared promo-deals title each time this view is built.
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";
        initializeView();

        return rootView;
    }


    private void initializeView() {
        btn_offer = rootView.findViewById(R.id.btn_offer);
        btn_skittpoints = rootView.findViewById(R.id.btn_skittpoints);

        btn_offer.setOnClickListener(this);
        btn_skittpoints.setOnClickListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_offer) {
            // All four constants are set before the static call, so it runs with the offers marker
            // set and both coordinates blank.
            SkiddoConstants.BACKTOFRAGMENT = "FromFragment";
            SkiddoConstants.reward_dyanmic_url = "offers";
            SkiddoConstants.longitude = "";
            SkiddoConstants.latitude = "";
            MainActivity.skippedsetLocationLongitudeLatitude();
        }
        if (v.getId() == R.id.btn_skittpoints) {
            // Hiding the notification layout does not depend on the connection check; only showing
            // the rewards fragment does. The cast assumes a MainActivity host.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).hideNotificationLayout();
            }
            if (BaseActivity.checkInternet(getActivity())) {
                ((MainActivity) getActivity()).showRewardFragment();
            }
        }

    }
}
