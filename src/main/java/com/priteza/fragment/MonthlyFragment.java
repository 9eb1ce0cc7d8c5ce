/*
 * Lists data bundles of one group as buyable packs and starts activation when a user confirms one.
 * Loading runs in two stages through PackPresenter, which calls back into this fragment:
 * getCurrencies requests the currency list, onCurrencyLoaded keeps the IDs of currencies in the
 * DATA group, and the bundle types cached by StorageUtil are then filtered by those IDs and by the
 * group code from SkiddoStroage.getWhichFragment. Matching bundles become string maps in
 * storeData, which is published to SkiddoConstants.monthly_storeData and bound to a
 * BuyPackAdaptar. onBundleLoaded runs the same filtering after saving a fresh bundle response. A
 * swipe refresh clears the shared pack lists and starts again from the currency request.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.adapter.BuyPackAdaptar;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.model.ActiveBundleRequestModel;
import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.presenter.PackPresenter;
import com.priteza.presenter.PromoDealsPresenter;
import com.priteza.service.requestdto.GetCurrencyRequest;
import com.priteza.service.responsedto.bundle.GetBundleResponse;
import com.priteza.service.responsedto.currency.CurrencyType;
import com.priteza.service.responsedto.currency.GetCurrencyResponse;
import com.priteza.service.responsedto.promodeals.PromoDealsResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.priteza.util.StorageUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MonthlyFragment extends Hilt_MonthlyFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, PackPresenter.PackPresenterListener, PromoDealsPresenter.PromoDealsPresenterListener, BuyPackAdaptar.onItemClickListener {

    private ProgressDialog pd;
    /**
     * Set in onAttach and used for StorageUtil and shared preferences, so those calls need the
     * fragment attached.
     */
    private Context context;

    /**
     * Each map holds description, code, price, name and validity strings for one pack; storeData
     * is the list shown here.
     */
    ArrayList<HashMap<String, String>> storeData, storeDataDaily, storeDataWeekly, storeDataBonus;
    /**
     * IDs of DATA-group currencies, filled by onCurrencyLoaded and matched against each bundle's
     * first quota currency.
     */
    ArrayList<String> currencyId;
    ListView list;
    BuyPackAdaptar buyPackAdaptar;
    private static final String ARG_PAGE_NUMBER = "pageNumber";

    @Inject
    ActiveAPIRetrofitFactory activeAPIRetrofitFactory;

    private SwipeRefreshLayout swipeRefreshLayout;
    private AVLoadingIndicatorView indicatorView;

    private PackPresenter packPresenter;

    public MonthlyFragment() {
        // Required empty public constructor
    }

    /**
     * Stores pageNumber in the arguments under ARG_PAGE_NUMBER.
     */
    public static MonthlyFragment create(int pageNumber) {
        MonthlyFragment fragment = new MonthlyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monthly_pack, container, false);

        list = view.findViewById(R.id.listView);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        indicatorView = view.findViewById(R.id.avi);

        packPresenter = new PackPresenter(this, getActivity());

        currencyId = new ArrayList<>();
        storeData = new ArrayList<HashMap<String, String>>();
        storeDataDaily = new ArrayList<HashMap<String, String>>();
        storeDataWeekly = new ArrayList<HashMap<String, String>>();
        storeDataBonus = new ArrayList<HashMap<String, String>>();

        swipeRefreshLayout.setOnRefreshListener(this);

        // Posting runs the first load after the view is attached, so setRefreshing(true) shows the
        // spinner before the currency request starts.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            // Fetching data from server
            getCurrencies();
        });

        swipeRefreshLayout.setOnRefreshListener(this);

        return view;
    }

    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    /**
     * Runs on the UI thread so it can be called from any thread; it stops both the dot indicator
     * and the pull-to-refresh spinner, and does nothing once the activity is gone.
     */
    public void hideLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                indicatorView.hide();

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

            });
        }
    }

    private void getCurrencies() {
        GetCurrencyRequest currencyRequest = new GetCurrencyRequest();
        currencyRequest.setArg0("1");

        showLoading();
        packPresenter.getCurrency(currencyRequest);
    }

    @Override
    public void onCurrencyLoaded(GetCurrencyResponse getCurrencyResponse) {
        hideLoading();
        // Throws NullPointerException if any level of the response is missing.
        List<CurrencyType> currencyTypes = getCurrencyResponse.getReturn().getCurrencies().getCurrencyType();

        // currencyId is appended to here and only reset in onCreateView, so after a refresh IDs
        // repeat; contains() below only tests membership, so repeats do not change the filter.
        for (int j = 0; j < currencyTypes.size(); j++) {
            if (currencyTypes.get(j).getGroup().equals("DATA")) {
                currencyId.add(currencyTypes.get(j).getChargingUnit().getCurrencyId());
            }
        }

        // Without cached bundle types there is nothing to filter, so the list is left as it is
        // with the indicator already hidden.
        if (StorageUtil.getBundleType(context) == null) {
            return;
        }

        getBundles();
    }

    /**
     * Builds storeData from the bundle types already cached in StorageUtil; onBundleLoaded runs
     * the same loop after caching a new response.
     */
    private void getBundles() {
        showLoading();

        for (int a = 0; a < StorageUtil.getBundleType(context).size(); a++) {

            // Only the first quota type is checked, and an empty quota list throws
            // IndexOutOfBoundsException. The "" + prefix turns the ID into a String so it can
            // match the String entries in currencyId.
            String currencyIdAPi = "" + StorageUtil.getBundleType(context).get(a).getIncludedQuota().getQuotaType().get(0).getCurrencyId();

            if (currencyId.contains(currencyIdAPi)) {
                String groupCode = StorageUtil.getBundleType(context).get(a).getGroup().getCode();

                int defaultAmount = StorageUtil.getBundleType(context).get(a).getDefaultInitialCharge().getRelation();
                // Unit price is the initial charge divided by its relation in float arithmetic,
                // then passed to PritezaHelper.round with 2; for example amount 1000 and relation
                // 4 give 250.0. A relation of 0 gives Infinity or NaN rather than an exception,
                // because the division is in float.
                float finalAmounts = PritezaHelper.round((float) StorageUtil.getBundleType(context).get(a).getDefaultInitialCharge().getAmount() / defaultAmount, 2);

                Log.e("onBundleLoaded: ", SkiddoStroage.getWhichFragment() + "");

                // Only bundles whose group code equals the fragment type held in SkiddoStroage are
                // listed; a null stored value matches nothing.
                if (groupCode.equals(SkiddoStroage.getWhichFragment())) {

                    HashMap<String, String> map = new HashMap<>();
                    map.put("description", StorageUtil.getBundleType(context).get(a).getDescription());
                    map.put("code", StorageUtil.getBundleType(context).get(a).getBundleCode());
                    map.put("price", String.valueOf(finalAmounts));
                    map.put("name", StorageUtil.getBundleType(context).get(a).getName());
                    // Validity is the expires value, a space, then the expiry unit.
                    String validity = StorageUtil.getBundleType(context).get(a).getExpires() + " " + StorageUtil.getBundleType(context).get(a).getExpiryUnit();

                    map.put("validity", validity);
                    storeData.add(map);

                }
            }
        }

        hideLoading();

        // Shares the same list object, not a copy, so while this assignment stands, clearing
        // SkiddoConstants.monthly_storeData in onRefresh also empties storeData.
        SkiddoConstants.monthly_storeData = storeData;

        // A new adapter is built on each load; the item click listener must be set on it again so
        // onClickConfirmBtn keeps receiving confirms.
        buyPackAdaptar = new BuyPackAdaptar(getActivity(), storeData, storeData.size());
        list.setAdapter(buyPackAdaptar);
        buyPackAdaptar.setonItemClickListener(this);
    }

    @Override
    public void onBundleLoaded(GetBundleResponse getBundleResponse) {
        // Sort settings go to SkiddoStroage first; the three JSON strings are then written with
        // commit, which blocks until the preferences are saved.
        SkiddoStroage.setSortmb(getBundleResponse.getBundleMap().getSort().getMb());
        SkiddoStroage.setSortValidity(getBundleResponse.getBundleMap().getSort().getValidity());

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();

        Gson gson = new Gson();

        String bundlemapvalidities = gson.toJson(getBundleResponse.getBundleMap().getValidities());
        String bundlemapsorting = gson.toJson(getBundleResponse.getBundleMap().getSort());
        String bundleType = gson.toJson(getBundleResponse.getReturn().getBundles().getBundleType());

        editor.putString("bundlemapvalidities", bundlemapvalidities);
        editor.putString("bundlemapsorting", bundlemapsorting);
        editor.putString("bundleType", bundleType);

        editor.commit();

        // Caching the bundle types here lets a later getBundles call, such as the one after
        // onCurrencyLoaded, filter without a new bundle request.
        StorageUtil.setBundleType(getBundleResponse.getReturn().getBundles().getBundleType(), context);

        hideLoading();

        for (int a = 0; a < StorageUtil.getBundleType(context).size(); a++) {

            String currencyIdAPi = "" + StorageUtil.getBundleType(context).get(a).getIncludedQuota().getQuotaType().get(0).getCurrencyId();

            if (currencyId.contains(currencyIdAPi)) {
                String groupCode = StorageUtil.getBundleType(context).get(a).getGroup().getCode();

                int defaultAmount = StorageUtil.getBundleType(context).get(a).getDefaultInitialCharge().getRelation();
                float finalAmounts = PritezaHelper.round((float) StorageUtil.getBundleType(context).get(a).getDefaultInitialCharge().getAmount() / defaultAmount, 2);

                Log.e("onBundleLoaded: ", "whichfragment " + SkiddoStroage.getWhichFragment());
                Log.e("onBundleLoaded: ", "code " + groupCode);

                if (groupCode.equals(SkiddoStroage.getWhichFragment())) {

                    HashMap<String, String> map = new HashMap<>();
                    map.put("description", StorageUtil.getBundleType(context).get(a).getDescription());
                    map.put("code", StorageUtil.getBundleType(context).get(a).getBundleCode());
                    map.put("price", String.valueOf(finalAmounts));
                    map.put("name", StorageUtil.getBundleType(context).get(a).getName());
                    String validity = StorageUtil.getBundleType(context).get(a).getExpires() + " " + StorageUtil.getBundleType(context).get(a).getExpiryUnit();

                    map.put("validity", validity);

                    storeData.add(map);
                }
            }
        }

        hideLoading();

        SkiddoConstants.monthly_storeData = storeData;

        buyPackAdaptar = new BuyPackAdaptar(getActivity(), storeData, storeData.size());
        list.setAdapter(buyPackAdaptar);
        buyPackAdaptar.setonItemClickListener(this);
    }

    @Override
    public void onPromoDealsLoaded(PromoDealsResponse promoDealsResponse) {
        hideLoading();
    }

    @Override
    public void onFailed(String api, String error) {
        hideLoading();

        Log.e(api, String.valueOf(error));

        // Only a failure of the getBonusBundles call rebinds the list, showing whatever storeData
        // already holds; other failures just hide the indicators and log.
        if (api.equals("getBonusBundles")) {
            buyPackAdaptar = new BuyPackAdaptar(getActivity(), storeData, storeData.size());
            list.setAdapter(buyPackAdaptar);
            buyPackAdaptar.setonItemClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // All four shared pack lists are emptied, not just the monthly one, before the reload
        // starts.
        SkiddoConstants.monthly_storeData.clear();
        SkiddoConstants.daily_storeData.clear();
        SkiddoConstants.weekly_storeData.clear();
        SkiddoConstants.bonus_storeData.clear();
        getCurrencies();
    }

    public static MonthlyFragment newInstance() {
        MonthlyFragment fragment = new MonthlyFragment();

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onClickConfirmBtn(double price, ActiveBundleRequestModel requestModel) {
        // The pack is bought only when its price is strictly below the parsed balance, so an equal
        // balance shows the low-balance dialog. parseDouble throws if BalanceUtil.strBalance is
        // null or not a number.
        if (price < Double.parseDouble(BalanceUtil.strBalance)) {

            // The activation request runs asynchronously and reports to the adapter's
            // getActivationObject callback, taken from the adapter built by the last load.
            activeAPIRetrofitFactory.getApiserVice().getActiveBundles(requestModel).enqueue(buyPackAdaptar.getActivationObject);
        } else {
            BaseActivity.failwareDialogue("You don’t have enough balance to buy this pack. Please reload first and try again.", false, requireActivity());
        }
    }
}
