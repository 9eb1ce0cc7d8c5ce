/*
 * Renders one slide of the SMS purchase slider: a title picked by page index from the buySMSSlider
 * string array. create stores a page number and a status flag in the arguments, and onCreateView
 * reads them into static fields shared by every instance. The changeColor methods let the owner
 * highlight this slide's title or reset it to white.
 */
package com.priteza.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priteza.R;

public class BuySMSSliderFragment extends Fragment {
    private static final String ARG_PAGE_NUMBER = "pageNumber";
    private static final String ARG_PAGE_Status = "status";


    private TextView iconTittle;
    /**
     * Static, so all instances share the value written by whichever instance last ran
     * onCreateView.
     */
    private static boolean status;
    private static int pageNo;

    private Context context;

    public BuySMSSliderFragment() {

    }

    public static BuySMSSliderFragment create(int pageNumber, boolean status) {
        BuySMSSliderFragment fragment = new BuySMSSliderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        args.putBoolean(ARG_PAGE_Status, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sms_pager_item, container, false);
        iconTittle = view.findViewById(R.id.iconTittle);

        String[] mainSlider = getResources().getStringArray(R.array.buySMSSlider);

        int[] image = new int[]{R.drawable.ic_balance, R.drawable.ic_data, R.drawable.ic_special_offers, R.drawable.ic_my_offer, R.drawable.ic_custome_service};


        // Folds the static pageNo into 0..4; for example 17 % 10 = 7, then 7 - 5 = 2. When
        // arguments exist, the value is then replaced by the argument read below.
        pageNo = pageNo % 10;
        if (pageNo >= 5) {
            pageNo = pageNo - 5;

        }
        Bundle args = getArguments();
        if (args != null) {
            status = args.getBoolean(ARG_PAGE_Status);
            pageNo = args.getInt(ARG_PAGE_NUMBER);
            // Only pages 0 to 2 get a title. Page 0 starts in loader_color, so the first slide
            // looks selected before any changeColor call. Other page numbers keep the layout's
            // default text.
            if (pageNo == 0) {
                iconTittle.setText(mainSlider[pageNo]);
                iconTittle.setTextColor(getResources().getColor(R.color.loader_color));

            }
            if (pageNo == 1) {
                iconTittle.setText(mainSlider[pageNo]);
            }
            if (pageNo == 2) {
                iconTittle.setText(mainSlider[pageNo]);
            }

        }
        return view;
    }

    /**
     * Highlights this slide's title with loader_color. iconTittle is set in onCreateView, so the
     * view must exist before this is called.
     */
    public void changeColor(int pos) {
        iconTittle.setTextColor(getResources().getColor(R.color.loader_color));
    }

    public void changeColorPrivious(int previous) {
        iconTittle.setTextColor(getResources().getColor(R.color.White));
    }

    public void changeColorNext(int next) {
        iconTittle.setTextColor(getResources().getColor(R.color.White));

    }
}
