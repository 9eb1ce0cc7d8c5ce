/*
 * Fetches currencies and then bundles through PackPresenter, which calls back into this listener;
 * the bundle answer is saved to SkiddoStroage and default shared preferences, then the caller's
 * pager is set up and the packs of the chosen page are placed in the frame. getCurrencies must be
 * called first, since it stores the views, adapter and start page that the callbacks use and
 * creates the presenter both requests go through. A failure in either request is only logged, so
 * the pager is left without an adapter.
 */
package com.priteza;

import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.priteza.fragment.MonthlyFragment;
import com.priteza.presenter.PackPresenter;
import com.priteza.service.requestdto.GetBundleRequest;
import com.priteza.service.requestdto.GetCurrencyRequest;
import com.priteza.service.responsedto.bundle.GetBundleResponse;
import com.priteza.service.responsedto.bundle.Validities;
import com.priteza.service.responsedto.currency.GetCurrencyResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.StorageUtil;

import java.util.List;

/**
 * Loads the packs of the old buy-data screen (BuyDataActivity): the currencies, then the bundles,
 * stored where StorageUtil reads them, as NoDataFragment stores them; then fills the validity pager
 * from the given page and shows the packs of the validity in view (MonthlyFragment) in the frame.
 */
public class GetBundlesClass implements PackPresenter.PackPresenterListener {
    /**
     * Set by getCurrencies and used by later callbacks for preferences and for the finishing
     * check.
     */
    private FragmentActivity activity;
    private ViewPager pager;
    private FragmentManager fragmentManager;
    private FrameLayout frame;
    private PagerAdapter adapter;
    /**
     * Index of the validity page selected and shown first once bundles arrive.
     */
    private int position;
    private PackPresenter packPresenter;

    public void getCurrencies(FragmentActivity activity, ViewPager pager, FragmentManager fragmentManager,
                              FrameLayout frame, PagerAdapter adapter, int position) {
        this.activity = activity;
        this.pager = pager;
        this.fragmentManager = fragmentManager;
        this.frame = frame;
        this.adapter = adapter;
        this.position = position;
        // A new presenter is created on each getCurrencies call, so calling it again starts a new
        // request chain.
        packPresenter = new PackPresenter(this, activity);
        GetCurrencyRequest request = new GetCurrencyRequest();
        request.setArg0("1");
        packPresenter.getCurrency(request);
    }

    /**
     * The currency response is not read; its arrival only starts the bundle request for the stored
     * tariff id.
     */
    @Override
    public void onCurrencyLoaded(GetCurrencyResponse getCurrencyResponse) {
        GetBundleRequest request = new GetBundleRequest();
        request.setArg0(SkiddoStroage.getTariffId());
        request.setArg1("1");
        packPresenter.getBundle(request);
    }

    /**
     * Sort values go to SkiddoStroage and validities go to preferences before the adapter is
     * bound, because showPacks reads the validities back from storage.
     */
    @Override
    public void onBundleLoaded(GetBundleResponse getBundleResponse) {
        SkiddoStroage.setSortmb(getBundleResponse.getBundleMap().getSort().getMb());
        SkiddoStroage.setSortValidity(getBundleResponse.getBundleMap().getSort().getValidity());
        Gson gson = new Gson();
        // committed at once: StorageUtil.setBundleType and the pager read them back right away
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("bundlemapvalidities", gson.toJson(getBundleResponse.getBundleMap().getValidities()))
                .putString("bundlemapsorting", gson.toJson(getBundleResponse.getBundleMap().getSort()))
                .putString("bundleType", gson.toJson(getBundleResponse.getReturn().getBundles().getBundleType()))
                .commit();
        StorageUtil.setBundleType(getBundleResponse.getReturn().getBundles().getBundleType(), activity);
        pager.setAdapter(adapter);
        // Swiping to another page replaces the frame's fragment with that page's packs.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showPacks(page);
            }
        });
        // The start page is also shown directly instead of being left to the page listener.
        pager.setCurrentItem(position);
        showPacks(position);
    }

    /** The packs of one validity: MonthlyFragment lists those of the group code stored here. */
    private void showPacks(int page) {
        List<Validities> validities = StorageUtil.getBundleMapValidities(activity);
        // Nothing is shown when no validities are stored, when the page is past the end (page 3 of
        // 3 validities returns), or when the activity is finishing; a negative page is not
        // checked.
        if (validities == null || page >= validities.size() || activity.isFinishing()) return;
        // The group code of the page is stored before the fragment for that page is created.
        SkiddoStroage.setWhichFragment(validities.get(page).getGroupCode());
        // commitAllowingStateLoss lets the replace run after the activity's state is saved, where
        // commit would throw; the change may then be lost on restore.
        fragmentManager.beginTransaction().replace(frame.getId(), MonthlyFragment.create(page)).commitAllowingStateLoss();
    }

    @Override
    public void onFailed(String method, String errorMessage) {
        Log.e("GetBundlesClass", method + ": " + errorMessage);
    }
}
