/*
 * Loads flash deals for the stored subscriber number as soon as the view exists, and shows a
 * loading indicator while the presenter's request runs. On the reply it keeps only deals whose opt
 * limit is above zero. Kept deals go to a list adapter and to the static
 * SkiddoConstants.flashDeals. When no deal passes the filter, R.id.frame is switched to
 * NoOptLimit; on an empty reply or a failure it is switched to NoFlashDealFragment. The fragment
 * is also the adapter's click listener, so confirming a deal sends the activation request and
 * hands the reply to the adapter's own callback.
 */
package com.priteza.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.priteza.R;
import com.priteza.activity.BuyFlashDealsActivity;
import com.priteza.adapter.BuyFlashDealsAdaptar;
import com.priteza.helper.SkiddoConstants;
import com.priteza.model.ActiveBundleRequestModel;
import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.presenter.FlashDealsPresenter;
import com.priteza.service.requestdto.MSISDNRequest;
import com.priteza.service.responsedto.flashDeals.FlashDeal;
import com.priteza.service.responsedto.flashDeals.FlashDealsResponse;
import com.priteza.storage.SkiddoStroage;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class FlashDealsFragment extends Hilt_FlashDealsFragment implements BuyFlashDealsAdaptar.onItemClickListener {

    ListView list;
    /**
     * Set only after a reply with at least one kept deal, and only that adapter gets this fragment
     * as its click listener, so onClickConfirmBtn always finds it non-null.
     */
    BuyFlashDealsAdaptar buyFlashDealsAdaptar;
    FrameLayout fullFrame;
    /**
     * Rebuilt from scratch on every reply, so results from earlier requests never add up.
     */
    ArrayList<FlashDeal> flashDeals;
    private AVLoadingIndicatorView indicatorView;
    @Inject FlashDealsPresenter flashDealsPresenter;
    @Inject ActiveAPIRetrofitFactory activeAPIRetrofitFactory;

    /**
     * One shared callback serves every request started by getFlashDeals.
     */
    private Callback<FlashDealsResponse> flashDealsResponseCallback = new Callback<FlashDealsResponse>() {
        @Override
        public void onResponse(Call<FlashDealsResponse> call, Response<FlashDealsResponse> response) {
            // The indicator is stopped before the isAdded check, so it also stops on a late reply;
            // hideLoading itself does nothing once there is no activity.
            hideLoading();
            // Nothing more is shown once the user has left and the fragment is detached.
            if (!isAdded()) return;
            flashDeals = new ArrayList<>();
            flashDeals.clear();
            // A missing body, a null payload and an empty payload all count as no deals and lead
            // to NoFlashDealFragment.
            if (response != null && response.body() != null && response.body().getPayload() != null && response.body().getPayload().size() > 0) {

                for (int i = 0; i < response.body().getPayload().size(); i++) {
                    // Example: opt limits [5, 0, null, 2] keep the first and last items, giving
                    // two deals; both null and zero are dropped.
                    if(response.body().getPayload().get(i).getOpt_limit() != null && response.body().getPayload().get(i).getOpt_limit() > 0 ){
                        flashDeals.add(response.body().getPayload().get(i));
                    }
                }



                if (flashDeals.size() > 0) {
                    // The static field outlives this fragment, and each later reply with kept
                    // deals overwrites it.
                    SkiddoConstants.flashDeals = flashDeals;
                    buyFlashDealsAdaptar = new BuyFlashDealsAdaptar(BuyFlashDealsActivity.create() , flashDeals, requireActivity());
                    list.setAdapter(buyFlashDealsAdaptar);
                    buyFlashDealsAdaptar.setonItemClickListener(FlashDealsFragment.this);
                    buyFlashDealsAdaptar.notifyDataSetChanged();

                } else {
                    // The payload had items, but none had an opt limit above zero, so NoOptLimit
                    // replaces this fragment with the same slide animation.
                    requireActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.frame, NoOptLimit.create()).commit();
                }
            } else {
                requireActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.frame, NoFlashDealFragment.create()).commit();
            }
        }

        @Override
        public void onFailure(Call<FlashDealsResponse> call, Throwable t) {
            // getMessage() may be null; String.valueOf turns that into the text "null" so Log.e
            // still gets a string.
            Log.e("ERROR:", String.valueOf(t.getMessage()));
            hideLoading();
            // Checked after hideLoading so that requireActivity below cannot throw on a fragment
            // that is already detached.
            if (!isAdded()) return;
            requireActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.frame, NoFlashDealFragment.create()).commit();
        }
    };

    /**
     * Takes no arguments; everything the screen needs comes from injection and SkiddoStroage.
     */
    public static FlashDealsFragment create(){
        return new FlashDealsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as FriendlyBundlesFragment, which must contain the listView and avi
        // ids.
        View view = inflater.inflate(R.layout.fragment_data_pack, container, false);
        list = (ListView) view.findViewById(R.id.listView);
        indicatorView = view.findViewById(R.id.avi);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs every time the view is recreated, for example on return from the back stack, so
        // each time it sends a new request.
        getFlashDeals();
    }

    private void getFlashDeals(){
        showLoading();
        MSISDNRequest getFlashDealsRequest = new MSISDNRequest();
        // The number is read from SkiddoStroage when the request is built, not when the fragment
        // is created.
        getFlashDealsRequest.setMsisdn(SkiddoStroage.getMsisdn());
        // When the presenter is null, no request is sent and the callback never runs.
        if(flashDealsPresenter!=null) flashDealsPresenter.getFlashDeals(getFlashDealsRequest,flashDealsResponseCallback);
    }

    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    public void hideLoading() {
        // Once the fragment is detached, getActivity() is null and requireActivity would throw.
        // runOnUiThread runs the hide at once on the main thread and posts it from any other
        // thread.
        if (getActivity() != null) {
            requireActivity().runOnUiThread(() -> {
                indicatorView.hide();
            });
        }
    }

    @Override
    public void onClickConfirmBtn(ActiveBundleRequestModel activeBundleRequestModel) {
        // Sends the chosen bundle through the activation API, and the adapter's
        // getActivationObject callback handles the reply, so the result goes back to the list that
        // raised the click.
        activeAPIRetrofitFactory.getApiserVice().getActiveBundles(activeBundleRequestModel).enqueue(buyFlashDealsAdaptar.getActivationObject);
    }
}
