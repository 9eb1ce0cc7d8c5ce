package com.priteza;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.priteza.presenter.PackPresenter;
import com.priteza.service.requestdto.GetBundleRequest;
import com.priteza.service.requestdto.GetCurrencyRequest;
import com.priteza.service.responsedto.bundle.GetBundleResponse;
import com.priteza.service.responsedto.currency.GetCurrencyResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.StorageUtil;

/**
 * Loads the ready packs for BuyDataActivity: the currencies, then the bundles of the subscriber's
 * tariff, whose validities, sort order and types are stored as the pack screens read them
 * (StorageUtil). Then the pager gets its adapter, one page a validity, at the given position.
 */
public class GetBundlesClass implements PackPresenter.PackPresenterListener {

    private static final String TAG = "GetBundlesClass";

    private Activity activity;
    private ViewPager pager;
    private FrameLayout frame;
    private PagerAdapter adapter;
    private int position;
    private PackPresenter packPresenter;

    public void getCurrencies(Activity activity, ViewPager pager, FragmentManager fragmentManager,
                              FrameLayout frame, PagerAdapter adapter, int position) {
        this.activity = activity;
        this.pager = pager;
        this.frame = frame;
        this.adapter = adapter;
        this.position = position;
        packPresenter = new PackPresenter(this, activity);
        GetCurrencyRequest request = new GetCurrencyRequest();
        request.setArg0("1");
        packPresenter.getCurrency(request);
    }

    @Override
    public void onCurrencyLoaded(GetCurrencyResponse getCurrencyResponse) {
        GetBundleRequest request = new GetBundleRequest();
        request.setArg0(SkiddoStroage.getTariffId());
        request.setArg1("1");
        packPresenter.getBundle(request);
    }

    @Override
    public void onBundleLoaded(GetBundleResponse response) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        Gson gson = new Gson();
        editor.putString("bundlemapvalidities", gson.toJson(response.getBundleMap().getValidities()));
        editor.putString("bundlemapsorting", gson.toJson(response.getBundleMap().getSort()));
        editor.putString("bundleType", gson.toJson(response.getReturn().getBundles().getBundleType()));
        editor.commit();
        StorageUtil.setBundleType(response.getReturn().getBundles().getBundleType(), activity);
        pager.setAdapter(adapter);
        pager.setCurrentItem(position);
        frame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(String method, String errorMessage) {
        Log.e(TAG, method + ": " + errorMessage);
    }
}
