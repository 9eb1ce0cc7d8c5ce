/*
 * Shows friendly bundles from the static SkiddoConstants.friendly_storeSMS list in a ListView
 * through BuyPackAdapterOld, filled once when the view is inflated. create stores a page number in
 * the fragment's arguments. The loading helpers toggle the indicator from the shared layout.
 */
package com.priteza.fragment;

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
import com.priteza.adapter.BuyPackAdapterOld;
import com.priteza.helper.SkiddoConstants;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

public class FriendlyBundlesFragment extends Fragment implements View.OnClickListener {

    /**
     * Arguments key under which create stores the page number.
     */
    private static final String ARG_PAGE_NUMBER = "pageNumber";
    private TextView balanceData;
    private TextView balanceExpire;
    private TextView balanceTittle;
    ArrayList<String> Id;
    ArrayList<String> dataId;
    ArrayList<String> currencyId;
    ArrayList<String> monthlyBundlePrice;
    ArrayList<String> monthlyBundleDescription;
    ArrayList<String> bundleCode;
    ArrayList<String> bundleId;
    ArrayList<String> bundleName;
    ArrayList<HashMap<String, String>> storeData;
    ListView list;
    private AVLoadingIndicatorView indicatorView;
    private Button btnEmergencyLoan;
    ImageButton btnTopUp;

    /**
     * create instance by pageNumber
     *
     * @param pageNumber current index of the page
     * @return instance of {@link FriendlyBundlesFragment}
     */
    public static FriendlyBundlesFragment create(int pageNumber) {
        // The page number goes in an arguments Bundle rather than a constructor, so it survives
        // when the system recreates the fragment with its no-argument constructor.
        FriendlyBundlesFragment fragment = new FriendlyBundlesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_data_pack, container,
                false);
        list = (ListView) rootView.findViewById(R.id.listView);
        indicatorView = (AVLoadingIndicatorView) rootView.findViewById(R.id.avi);
        // The shared list is read at inflate time, so it must be filled and non-null before the
        // view is created. The count passed is its size at that moment.
        list.setAdapter(new BuyPackAdapterOld(getActivity(), SkiddoConstants.friendly_storeSMS, SkiddoConstants.friendly_storeSMS.size()));
        return rootView;
    }

    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    /**
     * getActivity() is used without a null check, so this must be called only while the fragment
     * is attached. The hide runs on the UI thread.
     */
    public void hideLoading() {

        getActivity().runOnUiThread(new Runnable() {
            public void run() {

                indicatorView.hide();
            }
        });

    }


    @Override
    public void onClick(View v) {
    }
}
