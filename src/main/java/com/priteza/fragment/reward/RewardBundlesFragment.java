/*
 * Builds the list of bundles a user can redeem with skitpoints and sends a redemption when the
 * user confirms one. When the cache is empty, getBundles resets the working lists and asks
 * PackPresenter for the bundles of the stored tariff. onBundleLoaded then filters them by group
 * code, turns each into a map of display strings, caches the result and binds it to the list
 * through BuyRewardPackAdaptar. The adapter reports a confirmed pick back through
 * onClickConfirmBtn, which checks the balance before calling the redeem API with the adapter's own
 * callback.
 */
package com.priteza.fragment.reward;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.adapter.BuyRewardPackAdaptar;
import com.priteza.helper.SkiddoConstants;
import com.priteza.model.ActiveBundleRequestModelRewards;
import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.presenter.PackPresenter;
import com.priteza.service.requestdto.GetBundleRequest;
import com.priteza.service.responsedto.bundle.BundleType;
import com.priteza.service.responsedto.bundle.GetBundleResponse;
import com.priteza.service.responsedto.currency.GetCurrencyResponse;
import com.priteza.storage.SkiddoStroage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lists bundles that can be bought with skitpoints. The built list is cached in
 * SkiddoConstants.priteza_pointData so later views skip the request.
 */
@AndroidEntryPoint
public class RewardBundlesFragment extends Hilt_RewardBundlesFragment implements View.OnClickListener, PackPresenter.PackPresenterListener , BuyRewardPackAdaptar.onItemClickListener {
    public static final String TAG = RewardBundlesFragment.class.getName();

    private static final String ARG_PAGE_NUMBER = "pageNumber";
    private Button btnEmergencyLoan;
    ArrayList<String> monthlyBundleDescription;
    private TextView balanceData;
    private TextView balanceExpire;

    ListView list;
    private TextView balanceTittle;

    ArrayList<String> currencyId;

    @Inject
    ActiveAPIRetrofitFactory activeAPIRetrofitFactory;

    ArrayList<String> monthlyBundlePrice;
    ArrayList<HashMap<String, String>> storeData;

    ArrayList<String> bundleName;
    ArrayList<String> bundleId;
    ArrayList<String> bundleCode;
    ArrayList<String> dataId;
    ArrayList<String> Id;
    BuyRewardPackAdaptar buyRewardPackAdaptar;
    ImageButton btnTopUp;
    private AVLoadingIndicatorView indicatorView;


    public static RewardBundlesFragment create() {
        RewardBundlesFragment fragment = new RewardBundlesFragment();
        return fragment;
    }

    public RewardBundlesFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_data_pack, container, false);
        list = (ListView) rootView.findViewById(R.id.listView);
        indicatorView = rootView.findViewById(R.id.avi);

        // A non-empty cache is reused as it is, so bundles fetched once are not requested again
        // until the static cache is emptied or replaced.
        if (SkiddoConstants.priteza_pointData.isEmpty()) {
            getBundles();
        } else {
            buyRewardPackAdaptar = new BuyRewardPackAdaptar(requireActivity(), SkiddoConstants.priteza_pointData, SkiddoConstants.priteza_pointData.size());
            buyRewardPackAdaptar.setonItemClickListener(this);

            list.setAdapter(buyRewardPackAdaptar);
        }
        return rootView;
    }

    private void getBundles() {
        showLoading();

        // onBundleLoaded appends to these lists, so they must be created here before the request
        // is sent.
        monthlyBundleDescription = new ArrayList<>();
        monthlyBundlePrice = new ArrayList<>();
        bundleCode = new ArrayList<String>();
        bundleName = new ArrayList<>();
        storeData = new ArrayList<>();

        final GetBundleRequest request = new GetBundleRequest();
        request.setArg0(SkiddoStroage.getTariffId());
        request.setArg1("1");

        PackPresenter presenter = new PackPresenter(this, getActivity());
        presenter.getBundle(request);
    }


    @Override
    public void onCurrencyLoaded(GetCurrencyResponse getCurrencyResponse) {

        hideLoading();
    }

    @Override
    public void onBundleLoaded(GetBundleResponse getBundleResponse) {
        hideLoading();

        List<BundleType> bundleTypes = getBundleResponse.getReturn().getBundles().getBundleType();
        Log.d(TAG, "onBundleLoaded: " + bundleTypes);
        for (int i = 0; i < bundleTypes.size(); i++) {

            String type_code = bundleTypes.get(i).getGroup().getCode();
            Log.d(TAG, "onBundleLoaded: " + type_code);

            // Only these four group codes are kept; every other bundle type is dropped.
            if (type_code.equals("5200") || type_code.equals("5300") || type_code.equals("5100") || type_code.equals("5000")) {

                monthlyBundleDescription.add(bundleTypes.get(i).getDescription());
                bundleCode.add(bundleTypes.get(i).getBundleCode());
                bundleName.add(bundleTypes.get(i).getName());

                // This is integer division of amount by relation: an amount of 500 and a relation
                // of 10 give "50", and any remainder is dropped. A relation of 0 throws
                // ArithmeticException.
                String charges = String.valueOf(bundleTypes.get(i).getDefaultInitialCharge().getAmount().intValue() / bundleTypes.get(i).getDefaultInitialCharge().getRelation().intValue());
                monthlyBundlePrice.add(charges);


                int expiry = bundleTypes.get(i).getExpires();
                String validity = bundleTypes.get(i).getExpiryUnit();

                String data ;
                // For example, expiry 1 with unit "Days" gives "1 day", while expiry 7 gives "7
                // days". An empty unit with expiry 1 makes substring throw.
                if (expiry == 1) {
                    // Singular unit: drop the trailing plural letter
                    String validitiesplit = validity.substring(0, validity.length() - 1).toLowerCase();
                    data = expiry + " " + validitiesplit;
                } else {
                    data = expiry + " " + (validity.toLowerCase());
                }

                HashMap<String, String> map = new HashMap<String, String>();

                map.put("description", bundleTypes.get(i).getDescription());
                map.put("code", bundleTypes.get(i).getBundleCode());
                map.put("price", charges+" skitpoints");
                map.put("name", bundleTypes.get(i).getName());
                map.put("validity", data + " validity");

                storeData.add(map);
            }

        }
        // The cache is set before the activity check, so the results are kept even if the fragment
        // was detached in the meantime.
        SkiddoConstants.priteza_pointData = storeData;

        if (getActivity() == null) {
            return;
        }
        buyRewardPackAdaptar = new BuyRewardPackAdaptar(getActivity(), storeData, storeData.size());
        list.setAdapter(buyRewardPackAdaptar);
        buyRewardPackAdaptar.setonItemClickListener(this);

    }

    @Override
    public void onFailed(String sector, String message) {
        hideLoading();
        // Failures are only logged. The cache stays as it was, so if it was empty the next view
        // requests the bundles again.
        Log.e(sector, String.valueOf(message));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Needs onCreateView to have set indicatorView, and touches views directly, so it must run on
     * the UI thread.
     */
    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    /**
     * Skipped when the fragment has no activity; otherwise the hide is posted to the UI thread, so
     * callbacks on any thread can call it.
     */
    public void hideLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {

                indicatorView.hide();
            });
        }
    }

    @Override
    public void onClickConfirmBtn(int item_price, ActiveBundleRequestModelRewards activeBundleRequestModelRewards) {
        // The comparison is strict: a price of 50 with a balance of 50 is refused and shows the
        // dialog. A non-numeric stored balance makes parseInt throw NumberFormatException.
        if (item_price < Integer.parseInt(SkiddoStroage.getTotalSkitCoinsLeft())) {

            // buyRewardPackAdaptar is set in onCreateView or onBundleLoaded. The adapter's
            // callback handles the response to the redeem call.
            activeAPIRetrofitFactory.getApiserVice().redeemRewards(activeBundleRequestModelRewards).enqueue(buyRewardPackAdaptar.getGetActivationObject());
        } else {
            BaseActivity.failwareDialogue("You don\u2019t have enough coin to buy this pack. Please try later.", false, requireActivity());
        }
    }
}
