/*
 * The notice for when no flash deal has an opt-in left. Its texts come from string resources, and
 * its back button calls MainActivity's comeBackToMain.
 */
package com.priteza.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.databinding.NoOptLimitBinding;

/**
 * Shown by FlashDealsFragment when flash deals arrived but none has an opt-in left. Going back
 * opens the drawer.
 */
public class NoOptLimit extends Fragment {

    public NoOptLimit() {
    }

    public static NoOptLimit create() {
        // Returns a bare instance with no arguments.
        return new NoOptLimit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NoOptLimitBinding binding = NoOptLimitBinding.inflate(inflater, container, false);
        binding.emergencyLoanTitle.setText(R.string.flash_deals_);
        binding.dataPackExp.setText(R.string.flash_deals_text);
        binding.goBackBtn.setOnClickListener(v -> {
            // The instanceof test also rules out a null activity, so a tap after detach is
            // ignored.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).comeBackToMain();
            }
        });
        return binding.getRoot();
    }
}
