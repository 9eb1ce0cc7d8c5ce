/*
 * Shows the family SMS bundles and starts the purchase of a selected one. When
 * SkiddoConstants.family_storeSMS already holds entries, they are shown at once. Otherwise a
 * currency request runs, and its reply collects the SMS currency ids and sends a bundle request.
 * The bundle reply keeps matching bundles, caches them in SkiddoConstants.family_storeSMS and
 * builds the adapter. The lists created in getCurrencies are used by both replies, so the requests
 * must go in that order. When the adapter reports a confirm click, the balance is checked before
 * the activation call goes out.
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

import androidx.annotation.NonNull;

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
public class FamilyBundlesFragment extends Hilt_FamilyBundlesFragment implements View.OnClickListener,
        PackPresenter.PackPresenterListener, BuyPackAdapterOld.onItemClickListener{

    private static final String ARG_PAGE_NUMBER = "pageNumber";
    public static final String TAG = FamilyBundlesFragment.class.getName();
    ListView list;

    PackPresenter packPresenter;

    BuyPackAdapterOld buyPackAdapterOld;


    @Inject
    ActiveAPIRetrofitFactory activeAPIRetrofitFactory;

    ArrayList<String> currencyId, Id, monthlyBundleDescription, monthlyBundlePrice, bundleCode;

    ArrayList<String> bundleId;
    ArrayList<String> dataId;
    ArrayList<String> bundleName;

    ArrayList<HashMap<String,String>> storeData;

    private TextView balanceTittle, balanceData, balanceExpire;
    ImageButton  btnTopUp;
    private Button btnEmergencyLoan;

    private AVLoadingIndicatorView indicatorView;

    public static FamilyBundlesFragment create(int pageNumber) {
        FamilyBundlesFragment fragment = new FamilyBundlesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_pack, container, false);

        list = (ListView) view.findViewById(R.id.listView);
        indicatorView = view.findViewById(R.id.avi);
        packPresenter = new PackPresenter(this, getActivity());


        // A cached list from an earlier visit skips the network. If filtering left the cache
        // empty, each visit fetches again.
        if (!SkiddoConstants.family_storeSMS.isEmpty()) {
            buyPackAdapterOld = new BuyPackAdapterOld(getActivity(), SkiddoConstants.family_storeSMS,
                    SkiddoConstants.family_storeSMS.size());
            list.setAdapter(buyPackAdapterOld);
            buyPackAdapterOld.setonItemClickListener(this);
        } else {
            getCurrencies();
        }

        return view;
    }
    private void getCurrencies(){
        // The lists are created here because onCurrencyLoaded and onBundleLoaded add to them
        // without checking for null.
        currencyId = new ArrayList<>();
        monthlyBundleDescription = new ArrayList<>();
        monthlyBundlePrice = new ArrayList<>();
        bundleCode = new ArrayList<>();
        bundleName = new ArrayList<>();
        storeData = new ArrayList<>();
        GetCurrencyRequest request = new GetCurrencyRequest();
        request.setArg0("1");
        showLoading();
        packPresenter.getCurrency(request);
    }

    @Override
    public void onCurrencyLoaded(GetCurrencyResponse getCurrencyResponse) {
        // The indicator is hidden once the currency reply arrives, so it is not visible while the
        // bundle request is pending.
        hideLoading();
        List<CurrencyType> currencyTypes = getCurrencyResponse.getReturn().getCurrencies().getCurrencyType();
        int x = currencyTypes.size();
        int i = 0;
        while (i < x) {
            // Only currencies in the "SMS" group contribute their charging-unit ids, which are the
            // ids that onBundleLoaded matches against.
            if (currencyTypes.get(i).getGroup().equals("SMS")) {
                currencyId.add(currencyTypes.get(i).getChargingUnit().getCurrencyId());
            }
            i++;
        }
        GetBundleRequest request = new GetBundleRequest();
        request.setArg0(SkiddoStroage.getTariffId());
        request.setArg1("1");
        packPresenter.getBundle(request);

    }

    @Override
    public void onBundleLoaded(GetBundleResponse getBundleResponse) {
        hideLoading();
        List<BundleType> bundleTypes = getBundleResponse.getReturn().getBundles().getBundleType();
        int x = bundleTypes.size();
        String quotaCurrencyId;
        for (int i = 0; i < x ; i++) {
            // Only the first quota entry of a bundle decides the match; bundles with no quota
            // entries are skipped.
            if (!bundleTypes.get(i).getIncludedQuota().getQuotaType().isEmpty()){
                // The quota's currency id is turned into a String so it can be compared with the
                // ids held in currencyId.
                quotaCurrencyId = bundleTypes.get(i).getIncludedQuota().getQuotaType().get(0).getCurrencyId() + "";
                if (currencyId.contains(quotaCurrencyId)) {
                    if (bundleTypes.get(i).getExpires().intValue() == 1) {
                        monthlyBundleDescription.add(bundleTypes.get(i).getDescription());
                        bundleCode.add(bundleTypes.get(i).getBundleCode());
                        bundleName.add(bundleTypes.get(i).getName());
                        int factor = bundleTypes.get(i).getDefaultInitialCharge().getRelation();
                        // The cast makes this float division, which keeps fractions: amount 1234
                        // with relation 100 gives 12.34, and a relation of 0 gives Infinity. The
                        // result is then passed to PritezaHelper.round with 2.
                        float price = (float) bundleTypes.get(i).getDefaultInitialCharge().getAmount().intValue() / factor;
                        price = PritezaHelper.round(price, 2);
                        monthlyBundlePrice.add(price + "");
                        HashMap<String, String> items = new HashMap<String, String>();
                        items.put("description", bundleTypes.get(i).getDescription());
                        items.put("expires", bundleTypes.get(i).getExpires() + "");
                        items.put("code", bundleTypes.get(i).getBundleCode());
                        items.put("price", price + "");
                        items.put("name", bundleTypes.get(i).getName());
                        // Set once for each matching bundle, so it stays unchanged when nothing
                        // matches.
                        SkiddoConstants.bundle_type = "sms_pack";
                        storeData.add(items);
                    }
                }
            }

        }
        // The cache and the adapter share the same list object, and a later visit reuses it
        // through the check in onCreateView.
        SkiddoConstants.family_storeSMS = storeData;
        buyPackAdapterOld = new BuyPackAdapterOld(getActivity(), storeData, storeData.size());
        list.setAdapter(buyPackAdapterOld);
        buyPackAdapterOld.setonItemClickListener(this);

    }

    @Override
    public void onFailed(String tag, String message) {
        hideLoading();
        // The list stays empty after a failure; no retry is made here.
        Log.e(tag, String.valueOf(message));
    }

    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    public void hideLoading() {
        if(getActivity() != null) {
            // The hide is posted to the Activity's UI thread; with the fragment detached, nothing
            // is posted.
            getActivity().runOnUiThread(() -> indicatorView.hide());
        }
    }

    @Override
    public void onClickConfirmBtn(double bundleAmount, @NonNull ActiveBundleRequestModel activeBundleRequestModel) {

        Log.d(TAG, "onClickConfirmBtn: " + activeBundleRequestModel.toString());
        // The comparison is strict, so a bundle costing exactly the balance (50 against "50") goes
        // to the dialog. The reply is handled by the adapter's getActivationObject callback, which
        // exists because this method is reached through the adapter's listener.
        if(bundleAmount < Double.parseDouble(BalanceUtil.strBalance)) {
            activeAPIRetrofitFactory.getApiserVice()
                    .getActiveBundles(activeBundleRequestModel)
                    .enqueue(buyPackAdapterOld.getActivationObject);
        }
        else {
            BaseActivity.failwareDialogue("You don’t have enough  balance  to buy this pack. " +
                    "Please reload first and try again.", false,requireActivity());
        }

    }

    @Override
    public void onClick(View v) {

    }
}
