/*
 * Shows one line of update text, and the whole card is clickable. A tap opens the app's store
 * listing, using the market: scheme first and the https page when no app handles market:. The
 * package name comes from the context saved in onAttach.
 */
package com.priteza.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.databinding.FragmentUpdateAppBinding;

/**
 * The home card shown in R.id.app_uppdate_fragment_container while the settings say
 * "recommendupdate". A tap opens the app's store page.
 */
public class UpdateAppFragment extends Fragment {

    /** Written by UpdateAppFragment_MembersInjector as well, so it stays package-visible. */
    Context context;

    public UpdateAppFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved so that openStorePage can read the package name when the card is tapped.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUpdateAppBinding binding = FragmentUpdateAppBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(R.string.app_update_string);
        // The listener sits on the root view, so a tap anywhere on the card opens the store page.
        binding.getRoot().setOnClickListener(v -> openStorePage());
        return binding.getRoot();
    }

    /** The market: scheme first; without an app for it, the https store page. */
    private void openStorePage() {
        String packageName = context.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
