/*
 * Fragment that shows a special-offer walkthrough page from fragment_special_offer_walk_through,
 * with skiplayout and skiplayout2 as two alternate states. onCreateView registers the fragment as
 * click listener for the nowYouAreSet button, and the nextBtn case in onClick switches from the
 * first layout to the second.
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

public class SpecialOfferWalkThroughFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PAGE_NUMBER = "pageNumber";
    RelativeLayout nextLayout, doneLayout;
    ImageView background;
    private Button done;
    Button next, skip;
    /**
     * The page number goes into the argument bundle so it survives the framework recreating the
     * fragment.
     */
    public static SpecialOfferWalkThroughFragment create(int pageNumber) {
        SpecialOfferWalkThroughFragment fragment = new SpecialOfferWalkThroughFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The empty constructor the framework needs to recreate the fragment.
     */
    public SpecialOfferWalkThroughFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_offer_walk_through, container, false);
        done = (Button) view.findViewById(R.id.nowYouAreSet);
        doneLayout = (RelativeLayout) view.findViewById(R.id.skiplayout);
        nextLayout = (RelativeLayout) view.findViewById(R.id.skiplayout2);
        done.setOnClickListener(this);


        return view;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case (R.id.nowYouAreSet):

                break;

            case (R.id.skipBtn):
                break;

            // Sets the first layout to GONE, which also frees its space, and then makes
            // skiplayout2 visible in its place.
            case (R.id.nextBtn):
                doneLayout.setVisibility(View.GONE);
                nextLayout.setVisibility(View.VISIBLE);
                break;

        }

    }

}
