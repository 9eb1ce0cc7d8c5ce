/*
 * Shows the no-SMS message and a single buy button. The button hides the host's notification
 * layout and then starts MainActivity with the "Sms-package" data key. The create factory stores a
 * page number in the fragment's arguments.
 */
package com.priteza.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.databinding.FragmentNoSmsBinding;

/**
 * Shown in R.id.frame by SmsFragment when no SMS are left. Its button opens the SMS packs the way
 * SmsFragment's own button does.
 */
public class NoSMSFragment extends Fragment implements View.OnClickListener {
    /**
     * Bundle key under which create stores the page number.
     */
    private static final String ARG_PAGE_NUMBER = "pageNumber";

    public NoSMSFragment() {
    }

    /**
     * The number is stored in arguments, which the framework keeps when it recreates the fragment.
     */
    public static NoSMSFragment create(int pageNumber, Context context) {
        NoSMSFragment fragment = new NoSMSFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNoSmsBinding binding = FragmentNoSmsBinding.inflate(inflater, container, false);
        binding.emergencyLoanTitle.setText(R.string.no_sms_tittle);
        binding.dataPackExp.setText(R.string.no_sms_description);
        binding.buyCheapSMS.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The same listener object is the OnClickListener for the view, so the id check decides
        // which control was pressed. Only buyCheapSMS is handled.
        if (v.getId() == R.id.buyCheapSMS) {
            // Hiding the notification layout is skipped for other hosts, but the new activity
            // below still starts.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).hideNotificationLayout();
            }
            Intent i = new Intent(requireActivity(), MainActivity.class);
            Bundle b = new Bundle();
            // The key is "data" and the value is "Sms-package". putExtras copies this bundle into
            // the intent's extras.
            b.putString("data", "Sms-package");
            i.putExtras(b);
            requireActivity().startActivity(i);
        }
    }
}
