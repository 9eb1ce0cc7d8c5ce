/*
 * Fills the lounge card's title, description and button text from string resources in code. The
 * button starts MainActivity with the "data" extra set to "lounge".
 */
package com.priteza.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.databinding.FragmentLoungeSliderBinding;

/**
 * The lounge card: its button opens the lounge packs through MainActivity's "lounge" action key.
 */
public class LoungeSliderFragment extends Fragment {

    public LoungeSliderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoungeSliderBinding binding = FragmentLoungeSliderBinding.inflate(inflater, container, false);
        binding.balanceTitle.setText(R.string.lounge_str);
        binding.tapForDetails.setText(R.string.lounge_slider_description);
        binding.readyPackButton.setText(R.string.ready_packs);
        // Each tap starts a new MainActivity intent. requireActivity throws if the fragment is no
        // longer attached when the tap arrives.
        binding.readyPackButton.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), MainActivity.class);
            intent.putExtra("data", "lounge");
            startActivity(intent);
        });
        return binding.getRoot();
    }
}
