/*
 * Lists SMS bundles that can be bought and starts their activation. On first display it asks the
 * PackPresenter for currencies and keeps the charging-unit ids of those in the SMS group. It then
 * requests the bundles of the stored tariff and keeps those whose first quota uses one of those
 * ids and whose expires value is 7. The kept bundles become maps, are shown through
 * BuyPackAdapterOld and are cached in SkiddoConstants.casual_storeSMS, so later views skip both
 * requests. A confirm from the adapter sends the activation through the injected
 * ActiveAPIRetrofitFactory when the balance covers the amount.
 */
package com.priteza.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.adapter.BuyPackAdapterOld;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.model.ActiveBundleRequestModel;
import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.presenter.PackPresenter;
import com.priteza.service.requestdto.GetBundleRequest;
import com.priteza.service.requestdto.GetCurrencyRequest;
import com.priteza.service.responsedto.bundle.BundleType;
import com.priteza.service.responsedto.bundle.GetBundleResponse;
import com.priteza.service.responsedto.currency.CurrencyType;
import com.priteza.service.responsedto.currency.GetCurrencyResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CasualBundlesFragment extends Hilt_CasualBundlesFragment implements View.OnClickListener, PackPresenter.PackPresenterListener, BuyPackAdapterOld.onItemClickListener {

    ListView list;
    ImageButton btnTopUp;
    private static final String ARG_PAGE_NUMBER = "pageNumber";
    private TextView balanceTittle;
    private Button btnEmergencyLoan;
    private TextView balanceData;
    private TextView balanceExpire;
    PackPresenter packPresenter;
    BuyPackAdapterOld buyPackAdapterOld;
    /**
     * Parallel lists filled in onBundleLoaded. They are created only in getCurrencies, so the
     * presenter callbacks rely on that call having run first.
     */
    ArrayList<String> currencyId;
    ArrayList<String> Id;
    ArrayList<String> dataId;
    ArrayList<String> bundleCode;
    ArrayList<String> bundleName;
    ArrayList<String> monthlyBundleDescription;
    ArrayList<String> monthlyBundlePrice;
    ArrayList<String> bundleId;
    /**
     * storeData holds one map per matching bundle, with keys description, expires, code, price and
     * name. It is both what the adapter displays and what gets cached.
     */
    ArrayList<HashMap<String, String>> storeData, storeDataFriendly, storeDataFamily, storeDataEnterprise;
    private AVLoadingIndicatorView indicatorView;
    public static final String TAG = CasualBundlesFragment.class.getName();
    /**
     * Filled by Hilt field injection when the fragment is attached. onClickConfirmBtn uses it to
     * send the activation request.
     */
    @Inject
    ActiveAPIRetrofitFactory activeAPIRetrofitFactory;


    public CasualBundlesFragment() {
        // Required empty public constructor
    }

    public static CasualBundlesFragment create(int pageNumber) {
        CasualBundlesFragment fragment = new CasualBundlesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_pack, container, false);
        list = view.findViewById(R.id.listView);
        indicatorView = view.findViewById(R.id.avi);
        packPresenter = new PackPresenter(this, getActivity());

        // An empty cache triggers the two requests, and that includes a cache left empty by a load
        // that matched no bundle. Otherwise the cached maps are shown at once, without refreshing.
        if (SkiddoConstants.casual_storeSMS.isEmpty()) {
            getCurrencies();
        } else {
            buyPackAdapterOld = new BuyPackAdapterOld(getActivity(), SkiddoConstants.casual_storeSMS, SkiddoConstants.casual_storeSMS.size());
            list.setAdapter(buyPackAdapterOld);
            buyPackAdapterOld.setonItemClickListener(this);

        }


        return view;
    }

    /*get currencies here*/
    private void getCurrencies() {
        // Fresh lists for each load, so results from an earlier load are not mixed in. currencyId
        // must exist before onCurrencyLoaded appends to it.
        currencyId = new ArrayList<>();
        monthlyBundleDescription = new ArrayList<>();
        monthlyBundlePrice = new ArrayList<>();
        bundleCode = new ArrayList<>();
        bundleName = new ArrayList<>();
        storeData = new ArrayList<>();
        GetCurrencyRequest currencyRequest = new GetCurrencyRequest();
        currencyRequest.setArg0("1");
        // The indicator is hidden again in onCurrencyLoaded, onBundleLoaded or onFailed.
        showLoading();
        packPresenter.getCurrency(currencyRequest);
    }


    @Override
    public void onClick(View view) {
    }


    @Override
    public void onCurrencyLoaded(GetCurrencyResponse getCurrencyResponse) {
        hideLoading();

        // An empty currency list leaves currencyId empty, and then no bundle can match in
        // onBundleLoaded.
        List<CurrencyType> currencyTypes = getCurrencyResponse.getReturn().getCurrencies().getCurrencyType();
        for (int i = 0; i < currencyTypes.size(); i++) {

            // The group must match "SMS" exactly, case included.
            if (currencyTypes.get(i).getGroup().equals("SMS")) {
                currencyId.add(currencyTypes.get(i).getChargingUnit().getCurrencyId());
                Log.d(TAG, "onCurrencyLoaded: currencyId " + currencyId);

            }

        }


        //GetBundleRequest

        GetBundleRequest getBundleRequest = new GetBundleRequest();
        // Second step of the chain: bundles are requested only after currencies arrive, for the
        // tariff id held in SkiddoStroage.
        getBundleRequest.setArg0(SkiddoStroage.getTariffId());
        getBundleRequest.setArg1("1");
        packPresenter.getBundle(getBundleRequest);
    }

    @Override
    public void onBundleLoaded(GetBundleResponse getBundleResponse) {
        hideLoading();

        List<BundleType> bundleTypes = getBundleResponse.getReturn().getBundles().getBundleType();
        Log.d(TAG, "onBundleLoaded: bundleTypes" + bundleTypes.size());
        for (int i = 0; i < bundleTypes.size(); i++) {
            // Bundles with no quota types are skipped. Only the first quota type's currency id is
            // checked, compared in string form against the SMS ids.
            if (!bundleTypes.get(i).getIncludedQuota().getQuotaType().isEmpty()) {
                String id = String.valueOf(bundleTypes.get(i).getIncludedQuota().getQuotaType().get(0).getCurrencyId());
                Log.d(TAG, "onBundleLoaded: id " + id);


                if (currencyId.contains(id)) {
                    // Of the SMS bundles, only those whose expires value is exactly 7 are listed.
                    if (bundleTypes.get(i).getExpires().intValue() == 7) {
                        monthlyBundleDescription.add(bundleTypes.get(i).getDescription());
                        bundleCode.add(bundleTypes.get(i).getBundleCode());
                        bundleName.add(bundleTypes.get(i).getName());

                        // The amount's integer part is divided as a float by relation and passed
                        // to PritezaHelper.round with 2. For example, amount 100.75 and relation 3
                        // give 100f / 3 = 33.333.... A relation of 0 gives Infinity or NaN rather
                        // than an exception.
                        int rollOver = bundleTypes.get(i).getDefaultInitialCharge().getRelation();
                        float price = PritezaHelper.round(((float) bundleTypes.get(i).getDefaultInitialCharge().getAmount().intValue() / rollOver), 2);
                        monthlyBundlePrice.add(String.valueOf(price));

                        HashMap<String, String> map = new HashMap<>();
                        map.put("description", bundleTypes.get(i).getDescription());
                        map.put("expires", bundleTypes.get(i).getExpires().toString());
                        map.put("code", bundleTypes.get(i).getBundleCode());
                        map.put("price", String.valueOf(price));
                        map.put("name", bundleTypes.get(i).getName());
                        // Written on every match, so after any load with a match the shared bundle
                        // type is sms_pack.
                        SkiddoConstants.bundle_type = "sms_pack";

                        Log.d(TAG, "onBundleLoaded: map" + map.values());
                        storeData.add(map);


                    }
                }
            }
        }

        // Caches the result for later views, then shows it. The cache and the adapter share the
        // same list object.
        SkiddoConstants.casual_storeSMS = storeData;
        buyPackAdapterOld = new BuyPackAdapterOld(getActivity(), storeData, storeData.size());
        list.setAdapter(buyPackAdapterOld);
        buyPackAdapterOld.setonItemClickListener(this);

    }

    @Override
    public void onFailed(String sector, String errorDescription) {
        hideLoading();
        Log.e(sector, errorDescription);

    }

    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    public void hideLoading() {
        // Callbacks may arrive after the fragment is detached; with no activity the hide is
        // skipped. runOnUiThread keeps the view change on the main thread.
        if (getActivity() != null)

            getActivity().runOnUiThread(() -> indicatorView.hide());
    }

    @Override
    public void onClickConfirmBtn(double amount, ActiveBundleRequestModel activeBundleRequestModel) {
        Log.d(TAG, "onClickConfirmBtn: " + activeBundleRequestModel.toString());

        // The comparison is strict, so an amount equal to the balance is refused. For example,
        // amount 50 with strBalance "50" shows the dialog. strBalance must parse as a double.
        if (amount < Double.parseDouble(BalanceUtil.strBalance)) {
            // The activation response is handled by the adapter's getActivationObject callback.
            activeAPIRetrofitFactory.getApiserVice().getActiveBundles(activeBundleRequestModel)
                    .enqueue(buyPackAdapterOld.getActivationObject);
        } else {
            BaseActivity.failwareDialogue("You don’t have enough balance to buy this pack. Please reload first and try again.", false, requireActivity());
        }


    }
}
