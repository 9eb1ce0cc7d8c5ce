/*
 * Fragment that shows fixed coming-soon texts and hides its progress view; it loads no data and
 * takes no arguments.
 */
package com.priteza.fragment.reward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.databinding.FragmentRewardCookingBinding;

/**
 * Shown in R.id.fullFrame instead of RewardFragment while no reward campaign is running.
 */
public class RewardCookingFragment extends Fragment {

    public RewardCookingFragment() {
    }

    /**
     * Equal to the empty constructor, which the system needs to recreate the fragment.
     */
    public static RewardCookingFragment create() {
        return new RewardCookingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        FragmentRewardCookingBinding binding = FragmentRewardCookingBinding.inflate(inflater, container, false);
        binding.rewardComingSoonTitle.setText(R.string.reward_cooking_title);
        binding.rewardComingSoonDetailMsg.setText(R.string.reward_comingsoon);
        // nothing loads on this screen
        binding.avi.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
