/*
 * A fixed notice with a title, a message and a back button. The button calls comeBackToMain on the
 * host only when that host is a MainActivity.
 */
package com.priteza.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.databinding.FragmentNoFlashDealsBinding;

/**
 * Shown in R.id.frame instead of the flash deals when the campaign is off or over, or when the
 * deals call fails or returns none. Going back opens the drawer.
 */
public class NoFlashDealFragment extends Fragment {

    public NoFlashDealFragment() {
    }

    /**
     * Takes no arguments. The view depends only on string resources, so every instance looks the
     * same.
     */
    public static NoFlashDealFragment create() {
        return new NoFlashDealFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNoFlashDealsBinding binding = FragmentNoFlashDealsBinding.inflate(inflater, container, false);
        binding.emergencyLoanTitle.setText(R.string.flash_deals);
        binding.dataPackExp.setText(R.string.ooking_flash_deals);
        binding.goBackBtn.setOnClickListener(v -> {
            // getActivity() is null after detach, and instanceof is false for null, so a late tap
            // or a host other than MainActivity does nothing.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).comeBackToMain();
            }
        });
        return binding.getRoot();
    }
}
