/*
 * Shows the reward breakdown held in SkiddoConstants.rewardBreakDown as a list. It leaves for a
 * new RewardFragment when the hide button is tapped, or when it resumes while the pushReward flag
 * is set. Only the button path also hides MainActivity's notification layout before fullFrame's
 * content is replaced with a fade.
 */
package com.priteza.fragment.reward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.adapter.RewardDetailsAdaptar;
import com.priteza.helper.SkiddoConstants;

public class RewardDetailsFragment extends Fragment implements View.OnClickListener{

    private ListView list;
    private Button hideButton;


    public static RewardDetailsFragment create(int pageNumber) {
        RewardDetailsFragment fragment = new RewardDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public RewardDetailsFragment(){
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on the main thread, so runOnUiThread performs the switch at once; while
        // the flag is set, this page cannot stay on screen.
        if (SkiddoConstants.pushReward && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    backToRewardFragment();
                }
            });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View  rootView =  inflater.inflate(R.layout.fragment_reward_details, container, false);

        hideButton = (Button)rootView.findViewById(R.id.hideButton);
        list = (ListView) rootView.findViewById(R.id.listView);

        hideButton.setOnClickListener(this);

            // rewardBreakDown must be non-null when the view is built, and its size is passed as
            // the row count.
            list.setAdapter(new RewardDetailsAdaptar(getActivity(), SkiddoConstants.rewardBreakDown, SkiddoConstants.rewardBreakDown.size()));

        return rootView;
    }

    /**
     * Returns 0 when total is 0 or n is 0, both before dividing. Otherwise n 3 and total 12 give
     * 25.
     */
    public float getPercentage(int n, int total) {
        if (total == 0) {
            return 0;
        }
        if (n == 0) {
            return 0;
        }
        float proportion = ((float) n) / ((float) total);
        return proportion * 100;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.hideButton) {
            // The cast requires the host activity to be MainActivity, or it throws
            // ClassCastException.
            if (getActivity() != null) {
                ((MainActivity)getActivity()).hideNotificationLayout();
            }
            backToRewardFragment();
        }
    }

    private void backToRewardFragment() {

        // Uses the fragment manager that holds this fragment, so fullFrame must be a container in
        // that manager. The commit is asynchronous and throws IllegalStateException after the
        // host's state has been saved.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        RewardFragment fragment = new RewardFragment();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fragmentTransaction.replace(R.id.fullFrame, fragment);
        fragmentTransaction.commit();
    }
}
