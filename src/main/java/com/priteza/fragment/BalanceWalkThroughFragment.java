/*
 * Shows one page of the balance walkthrough. onCreateView inflates the layout, keeps references to
 * its buttons, images and two layout groups, and registers the fragment as the click listener for
 * the skip, next and done buttons. onClick reacts to the next button by switching from the first
 * layout group to the second. create puts the page number into the arguments bundle.
 */
package com.priteza.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.priteza.R;

public class BalanceWalkThroughFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PAGE_NUMBER = "pageNumber";
    private Button done;
    ImageView background;
    Button next, skip;
    RelativeLayout doneLayout;
    ImageView nextImage;
    RelativeLayout nextLayout;


    public BalanceWalkThroughFragment() {
        // Required empty public constructor
    }

    /**
     * Stores pageNumber in the arguments so that it survives when Android recreates the fragment,
     * which is why the empty public constructor must stay.
     */
    public static BalanceWalkThroughFragment create(int pageNumber) {
        BalanceWalkThroughFragment fragment = new BalanceWalkThroughFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance_walk_through, container, false);
        done = view.findViewById(R.id.nowYouAreSet);
        doneLayout = view.findViewById(R.id.skiplayout);
        nextLayout = view.findViewById(R.id.skiplayout2);
        next = view.findViewById(R.id.nextBtn);
        skip = view.findViewById(R.id.skipBtn);
        background = view.findViewById(R.id.bg);
        nextImage = view.findViewById(R.id.bgNext);

        skip.setOnClickListener(this);
        next.setOnClickListener(this);
        done.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        // For next, bgNext and nextLayout are shown and bg and doneLayout are hidden. bg receives
        // the second walkthrough drawable before it is hidden, so it already holds that image if
        // it is shown again.
        if (view.getId() == R.id.nextBtn) {
            nextImage.setVisibility(View.VISIBLE);
            background.setImageDrawable(getResources().getDrawable(R.drawable.balance_wt_two));
            background.setVisibility(View.GONE);
            doneLayout.setVisibility(View.GONE);
            nextLayout.setVisibility(View.VISIBLE);
        }
    }
}
