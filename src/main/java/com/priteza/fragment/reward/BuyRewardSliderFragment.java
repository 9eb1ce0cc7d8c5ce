/*
 * Displays one page of a reward slider. The page's title comes from the buyRewardSlider string
 * array, indexed by the page number given to create. The page number and a status flag travel in
 * the fragment's arguments, and onCreateView reads them back into static fields that every
 * instance shares. The first page starts in the highlight colour, and the colour methods switch a
 * page's title between that colour and white.
 */
package com.priteza.fragment.reward;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priteza.R;

public class BuyRewardSliderFragment extends Fragment {

    private static final String ARG_PAGE_NUMBER = "pageNumber";
    private static final String ARG_PAGE_Status = "status";
    private Context context;
    /**
     * This field is static, so all pages share it, and each onCreateView overwrites it with its
     * own argument.
     */
    private static int pageNo;
    private TextView iconTittle;
    private static boolean status;


    public BuyRewardSliderFragment() {

    }

    public static BuyRewardSliderFragment create(int pageNumber, boolean status) {
        BuyRewardSliderFragment fragment = new BuyRewardSliderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        args.putBoolean(ARG_PAGE_Status, status);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.reward_pager_item, container, false);
        iconTittle = (TextView) view.findViewById(R.id.iconTittle);


        String[] iconItems = getResources().getStringArray(R.array.buyRewardSlider);

        pageNo = pageNo % 10;
        if (pageNo >= 5)
            pageNo = pageNo - 5;

        Bundle args = getArguments();
        if (args != null) {
            status = args.getBoolean(ARG_PAGE_Status);
            pageNo = args.getInt(ARG_PAGE_NUMBER);
            // Only pages 0, 1 and 2 get a title; any other page number keeps the layout's own
            // text.
            if (pageNo == 0) {
                iconTittle.setText(iconItems[pageNo]);
                iconTittle.setTextColor(getResources().getColor(R.color.loader_color));
            }
            if (pageNo == 1) {
                iconTittle.setText(iconItems[pageNo]);
            }
            if (pageNo == 2) {
                iconTittle.setText(iconItems[pageNo]);
            }

        }
        return view;
    }

    /**
     * iconTittle is set only in onCreateView, so calling any of these colour methods before then
     * throws NullPointerException.
     */
    public void changeColor(int pos) {
        iconTittle.setTextColor(getResources().getColor(R.color.loader_color));
    }

    public void changeColorPrivious(int pos) {
        iconTittle.setTextColor(getResources().getColor(R.color.White));
    }

    public void changeColorNext(int pos) {
        iconTittle.setTextColor(getResources().getColor(R.color.White));
    }
}
