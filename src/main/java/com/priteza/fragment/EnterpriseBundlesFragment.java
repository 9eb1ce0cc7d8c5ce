/*
 * Shows a list of enterprise SMS bundles taken straight from SkiddoConstants.enterprise_storeSMS,
 * with no network call of its own. create stores the page number in the arguments, but view
 * creation does not read it. This fragment never fills the list, so it must be populated before
 * the view is created; an empty list gives an empty ListView.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.adapter.BuyPackAdapterOld;
import com.priteza.helper.SkiddoConstants;

import java.util.ArrayList;
import java.util.HashMap;

public class EnterpriseBundlesFragment extends Fragment implements View.OnClickListener{

    private static final String ARG_PAGE_NUMBER = "pageNumber";
    ListView list;
    private ProgressDialog pd;

    ArrayList<String> currencyId, Id, monthlyBundleDescription, monthlyBundlePrice, bundleCode;

    ArrayList<String> bundleId;
    ArrayList<String> dataId;
    ArrayList<String> bundleName;

    ArrayList<HashMap<String,String>> storeData;

    private TextView balanceTittle, balanceData, balanceExpire;
    ImageButton  btnTopUp;
    private Button btnEmergencyLoan;

    public static EnterpriseBundlesFragment create(int pageNumber) {
        EnterpriseBundlesFragment fragment = new EnterpriseBundlesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_pack, container, false);

        list = (ListView) view.findViewById(R.id.listView);

        // The adapter receives the shared list itself along with its size at this moment, so the
        // count is fixed when the view is built.
        BuyPackAdapterOld adapter = new BuyPackAdapterOld(getActivity(), SkiddoConstants.enterprise_storeSMS, SkiddoConstants.enterprise_storeSMS.size());
        list.setAdapter(adapter);

        return view;
    }

    @Override
    public void onClick(View v) {

    }
}
