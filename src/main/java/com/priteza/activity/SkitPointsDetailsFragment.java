/*
 * Fragment hosted in MainActivity that lists reward point details and offers buttons that lead to
 * the buy-data screen. onCreateView inflates the layout, binds the views and reads the "data"
 * argument; when that argument is "skito_points_details", the list is filled from the shared
 * SkiddoConstants.rewardBreakDown. It also swaps MainActivity's menu icon for a back button, which
 * restores the icon and shows the other-balance fragment. A Retrofit callback handles the
 * account-info request that getSmsData sends through the injected presenter. It caches balance,
 * data and SMS figures into SkiddoStroage and SkiddoConstants and then shows an SMS breakdown
 * list.
 */
package com.priteza.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priteza.R;
import com.priteza.adapter.RewardDetailsAdaptarFromCheckOtherBalance;
import com.priteza.adapter.SMSDetailsAdaptar;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.model.BalanceSummaryDetailsModel;
import com.priteza.presenter.DataBreakDownPresenter;
import com.priteza.service.requestdto.DataBreakDownRequest;
import com.priteza.service.requestdto.GetAccountRequest;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.priteza.util.DataUtil;
import com.priteza.util.SmsUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class SkitPointsDetailsFragment extends Hilt_SkitPointsDetailsFragment {
    /**
     * Filled by Hilt field injection when the fragment attaches. It must stay non-private because
     * the members injector assigns it directly.
     */
    @Inject
    DataBreakDownPresenter dataBreakDownPresenter;
    View rootView;
    private ArrayList<HashMap<String, String>> storeSMSBreakDown;
    private ListView list;
    private TextView txtTitleName;
    ArrayList<BalanceSummaryDetailsModel> detailsModelArrayList;
    /**
     * Overwritten from the fragment arguments before generateAdapterData reads it.
     */
    private String dataName="data";
    private Button getDealsBtn,get_deal_btn1;
    private TextView ratePayGo;
    private ConstraintLayout constraintLayout;
    private AVLoadingIndicatorView indicatorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_skito_points_balance, container, false);
        // initxml must run first, because getIntentDatas calls generateAdapterData, which uses the
        // buttons, layout and list that initxml binds.
        initxml();
        getIntentDatas();
        // The cast assumes the host is MainActivity; the null check covers a fragment that is no
        // longer attached.
        final MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.main_menu_icon.setVisibility(View.GONE);
            activity.main_menu_back_button.setVisibility(View.VISIBLE);
            // The listener is replaced on every onCreateView, so only the handler from the latest
            // view creation runs.
            activity.main_menu_back_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.main_menu_icon.setVisibility(View.VISIBLE);
                    activity.main_menu_back_button.setVisibility(View.GONE);
                    activity.checkOtherBalanceFragment();
                }
            });
        }
        return rootView;
    }

    private void getIntentDatas() {
        dataName = getArguments().getString("data");
        generateAdapterData();
    }

    private void generateAdapterData() {
        detailsModelArrayList=new ArrayList<>();
        // Only "skito_points_details" fills the list and changes the buttons. Any other value
        // leaves the list empty and both buttons as the layout defines them.
        if(dataName.equals("skito_points_details")){
            get_deal_btn1.setVisibility(View.VISIBLE);
            getDealsBtn.setVisibility(View.GONE);
            constraintLayout.setBackground(getResources().getDrawable(R.drawable.priteza_points_rectangle_baground));
            txtTitleName.setText("skitpoint details");
            // The adapter reads the static rewardBreakDown, so the rows reflect whatever that list
            // holds when the fragment opens. Its size is passed as the row count.
            list.setAdapter(new RewardDetailsAdaptarFromCheckOtherBalance(getActivity(), SkiddoConstants.rewardBreakDown,SkiddoConstants.rewardBreakDown.size()));
        }
    }

    private void initxml() {
        constraintLayout=(ConstraintLayout)rootView.findViewById(com.priteza.R.id.constraintLayout);
        getDealsBtn = (Button) rootView.findViewById(com.priteza.R.id.get_deal_btn);
        get_deal_btn1 = (Button) rootView.findViewById(R.id.get_deal_btn1);
        list = (ListView) rootView.findViewById(com.priteza.R.id.listView);
        txtTitleName = (TextView) rootView.findViewById(com.priteza.R.id.txt_details_title);
        indicatorView = (AVLoadingIndicatorView) rootView.findViewById(R.id.avi);
        ratePayGo = (TextView) rootView.findViewById(R.id.ratePayGo);
        // Both buttons do the same thing; in the points case generateAdapterData shows
        // get_deal_btn1 and hides this one.
        getDealsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null)
                    ((MainActivity) getActivity()).hideNotificationLayout();
               backToBuyDataFragment();
            }
        });
        get_deal_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null)
                    ((MainActivity) getActivity()).hideNotificationLayout();
                backToBuyDataFragment();
            }
        });
    }

    /**
     * Starts a new MainActivity carrying data "buy_data_navigation_4.0" instead of swapping
     * fragments inside the current one.
     */
    private void backToBuyDataFragment() {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data","buy_data_navigation_4.0");
        intent.putExtras(bundle);
        requireActivity().startActivity(intent);
    }

    /**
     * Shows the spinner, then asks the presenter for account info for the stored MSISDN; the
     * result arrives in getAccountInfoResponse.
     */
    private void getSmsData() {
        indicatorView.show();
        GetAccountRequest getAccountRequest = new GetAccountRequest();
        getAccountRequest.setArg0(SkiddoStroage.getMsisdn());
        DataBreakDownRequest dataBreakDownRequest = new DataBreakDownRequest();
        dataBreakDownRequest.setSubscriber_id(SkiddoStroage.getMsisdn());
        dataBreakDownPresenter.getAccountInfo(dataBreakDownRequest, getAccountInfoResponse);
    }
    /**
     * Every outcome hides the spinner: success, HTTP error and network failure.
     */
    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {
        @Override
        public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
            if (response.isSuccessful()){
                indicatorView.hide();
                // Cleared on any successful HTTP response, before the body is checked.
                SkiddoConstants.isFirstlaunch = false;
                AccountInfoResponse accountInfoResponse = BalanceUtil.filterList(response.body());
                // Cached figures change only when the filtered body is non-null, has a payload and
                // has a responseDetail of exactly "OK" (case-sensitive).
                if (accountInfoResponse != null && accountInfoResponse.getPayload()!=null && accountInfoResponse.getResponseDetail().equals("OK")) {
                    SkiddoConstants.accountInfoResponse = accountInfoResponse;
                    if (BalanceUtil.hasBalance(accountInfoResponse)) {
                        // The expiry is split on '-' and rebuilt as the prefix, a space, the first
                        // part, a comma, a newline and the lower-cased second part, so "X-Y"
                        // becomes prefix + " X,\ny". With no '-', expire[1] throws after the
                        // current balance is already set, and the catch then skips the expiry and
                        // total updates.
                        try {
                            String sExpire = BalanceUtil.getBalanceExpireDate(accountInfoResponse);
                            String[] expire = sExpire.split("-");
                            SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                            SkiddoStroage.setBalanceExpiree(getString(R.string.balance_expire_prefix) + " " + expire[0] + "," + "\n" + expire[1].toLowerCase());
                            SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                        }catch (Exception e) {e.printStackTrace();}
                    }
                    if (DataUtil.hasData(accountInfoResponse)) {
                        SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse));
                        SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountInfoResponse);
                        // The float from getPercentage(remaining, initial) is cast to int, which
                        // drops the fraction, so 37.8 is stored as "37".
                        SkiddoStroage.setPerchantageData(String.valueOf((int)PritezaHelper.getPercentage(Float.parseFloat(DataUtil.getTotalData(accountInfoResponse)), Float.parseFloat(DataUtil.getTotalInitialData(accountInfoResponse)))));
                    }
                    if (SmsUtil.hasSMS(accountInfoResponse)) {
                        SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse));
                        String expireDate = SmsUtil.getSMSExpireDate(accountInfoResponse);
                        String [] sExpire = expireDate.split("-");
                        SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse));
                        // Same truncated percentage as for data, computed from the remaining and
                        // initial SMS counts.
                        SkiddoStroage.setPerchantageSMS(String.valueOf((int)PritezaHelper.getPercentage(Float.parseFloat(SmsUtil.getTotalSms(accountInfoResponse)), Float.parseFloat(SmsUtil.getTotalInitialSMS(accountInfoResponse)))));
                    }
                }
                // The SMS list is rebuilt on every successful HTTP response, whatever the OK check
                // found.
                storeSMSBreakDown = SmsUtil.getSmsBreakDownMap(accountInfoResponse);
                list.setAdapter(new SMSDetailsAdaptar(getActivity(), storeSMSBreakDown, storeSMSBreakDown.size()));

            }else {
                indicatorView.hide();
            }
        }
        @Override
        public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
            // On network failure only the spinner changes; the stored figures and the list keep
            // their previous contents.
            indicatorView.hide();
        }
    };
}
