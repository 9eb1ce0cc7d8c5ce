/*
 * Fragment that inflates the fragment_data_pack layout and keeps a reference to its list view;
 * create stores the page number in the fragment's argument bundle.
 */
package com.priteza.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priteza.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SpecialOfferBuyDataFragment extends Fragment implements View.OnClickListener {

    /**
     * The argument key under which create stores the page number.
     */
    private static final String ARG_PAGE_NUMBER = "pageNumber";
    private Button btnEmergencyLoan;
    ListView list;
    ImageButton btnTopUp;
    ArrayList<HashMap<String, String>> storeData;
    ArrayList<String> monthlyBundleDescription;
    ArrayList<String> monthlyBundlePrice;
    ArrayList<String> Id;
    ArrayList<String> dataId ;
    ArrayList<String> currencyId;
    ArrayList<String> bundleCode;
    ArrayList<String> bundleId;
    ArrayList<String> bundleName;
    private ProgressDialog pd ;
    private TextView balanceData;


    /**
     * Passes the page number through setArguments instead of a constructor parameter, because the
     * framework recreates fragments with the empty constructor and keeps the argument bundle
     * across that recreation.
     */
    public static SpecialOfferBuyDataFragment create(int pageNumber) {
        SpecialOfferBuyDataFragment fragment = new SpecialOfferBuyDataFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    private TextView balanceTittle, balanceExpire;

    /**
     * The empty public constructor the framework calls when it restores the fragment.
     */
    public SpecialOfferBuyDataFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_pack, container, false);
        // The list view is looked up once per view creation, so the field points at the current
        // view's list until the next onCreateView.
        list = (ListView)  view.findViewById(R.id.listView);
        return view;
    }

    @Override
    public void onClick(View v) {
    }

}
