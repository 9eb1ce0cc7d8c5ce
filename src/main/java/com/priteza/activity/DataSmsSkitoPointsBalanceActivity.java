/*
 * A balance-details screen, run as a fragment inside MainActivity, that lists either the SMS
 * breakdown or the reward-points breakdown. The "data" argument picks which one. onCreateView
 * inflates the layout and binds the views in initxml first, because generateAdapterData writes to
 * those views straight away. The SMS list comes from the shared SkiddoConstants.smsBreakDown cache
 * when it has entries. Otherwise getSmsData asks DataBreakDownPresenter for account info, and the
 * getAccountInfoResponse callback updates SkiddoStroage and SkiddoConstants before it fills the
 * list. Both deal buttons leave by starting MainActivity with a buy-data navigation value.
 */
package com.priteza.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.adapter.RewardDetailsAdaptar;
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
public class DataSmsSkitoPointsBalanceActivity extends Hilt_DataSmsSkitoPointsBalanceActivity {


    private ListView list;
    private ConstraintLayout constraintLayout;
    ArrayList<BalanceSummaryDetailsModel> detailsModelArrayList;
    private Button getDealsBtn, get_deal_btn1;
    private TextView txtTitleName, ratePayGo;
    View rootView;
    private AVLoadingIndicatorView indicatorView;
    /**
     * Chooses the branch in generateAdapterData; the "data" argument always overwrites this
     * default before it is read.
     */
    private String dataName = "data";
    @Inject
    DataBreakDownPresenter dataBreakDownPresenter;
    /**
     * Holds the SMS breakdown built from a fresh server response, kept apart from the shared
     * SkiddoConstants.smsBreakDown cache.
     */
    private ArrayList<HashMap<String,String>> storeSMSBreakDown;

    public DataSmsSkitoPointsBalanceActivity() {
    }

    /**
     * The order matters: rootView must exist before initxml binds views, and initxml must run
     * before getIntentDatas, whose branch sets titles, colours and adapters on those views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.activity_data_sms_skito_points_balance, container, false);

        initxml();
        getIntentDatas();

        // Assumes the host is MainActivity; getActivity is null when the fragment is detached, and
        // then the host menu is left as it is.
        MainActivity activity = (MainActivity) getActivity();

        if (activity != null) {
            activity.main_menu_icon.setVisibility(View.GONE);
            activity.main_menu_back_button.setVisibility(View.VISIBLE);

            /*
            | Back button function from Data, SMS and Skito Points Balance section
            * */
            activity.main_menu_back_button.setOnClickListener(new View.OnClickListener() {
                // Undoes the swap made above, showing the menu icon again and hiding the back
                // button, before the host decides which balance screen to show.
                @Override
                public void onClick(View v) {
                    activity.main_menu_icon.setVisibility(View.VISIBLE);
                    activity.main_menu_back_button.setVisibility(View.GONE);
                    activity.checkOtherBalanceFragment();
                }
            });
        }

        return rootView;
    }

    /**
     * Needs arguments to have been set on the fragment; getArguments() is dereferenced with no
     * check.
     */
    private void getIntentDatas() {
        dataName = this.getArguments().getString("data");
        generateAdapterData();
    }

    /**
     * Only "sms_details" and "skito_points_details" are handled; any other value leaves the list
     * without an adapter and the title unchanged.
     */
    private void generateAdapterData() {
        detailsModelArrayList = new ArrayList<>();

        if (dataName.equals("sms_details")) {

            constraintLayout.setBackgroundColor(Color.parseColor("#17CC9B"));
            txtTitleName.setText("SMS details");

            // A cached, non-empty breakdown is shown with no network call; its size is passed as
            // the adapter's item count.
            if(SkiddoConstants.smsBreakDown != null && SkiddoConstants.smsBreakDown.size()>0){
                list.setAdapter(new SMSDetailsAdaptar(getActivity(), SkiddoConstants.smsBreakDown, SkiddoConstants.smsBreakDown.size()));
            } else {
                //No cached SMS breakdown, so fetch it from the server.
                getSmsData();
            }


        } else if (dataName.equals("skito_points_details")) {


            // Only the points view shows ratePayGo and the second deal button, and it hides the
            // first; both buttons have the same click action.
            ratePayGo.setVisibility(View.VISIBLE);
            get_deal_btn1.setVisibility(View.VISIBLE);
            getDealsBtn.setVisibility(View.GONE);

            constraintLayout.setBackground(getResources().getDrawable(R.drawable.priteza_points_rectangle_baground));
            txtTitleName.setText("skitopoint details");

            // Reward data is always read from the shared cache and is never fetched here.
            list.setAdapter(new RewardDetailsAdaptar(getActivity(), SkiddoConstants.rewardBreakDown, SkiddoConstants.rewardBreakDown.size()));
        }

    }

    /**
     * Must run after rootView is inflated, because every lookup goes through it.
     */
    private void initxml() {
        constraintLayout = rootView.findViewById(R.id.constraintLayout);
        getDealsBtn = rootView.findViewById(R.id.get_deal_btn);
        get_deal_btn1 = rootView.findViewById(R.id.get_deal_btn1);
        list = rootView.findViewById(R.id.listView);
        txtTitleName = rootView.findViewById(R.id.txt_details_title);
        indicatorView = rootView.findViewById(R.id.avi);
        ratePayGo = rootView.findViewById(R.id.ratePayGo);

        getDealsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // hideNotificationLayout runs only while attached; backToBuyDataFragment still
                // runs either way.
                if (getActivity()!=null){
                    ((MainActivity) getActivity()).hideNotificationLayout();
                }

                backToBuyDataFragment();
            }
        });
        get_deal_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity()!=null){
                    ((MainActivity) getActivity()).hideNotificationLayout();
                }

                backToBuyDataFragment();
            }
        });
    }


    /**
     * Starts a new MainActivity with "data" = "buy_data_navigation_4.0" instead of popping this
     * fragment; requireActivity throws if the fragment is detached.
     */
    private void backToBuyDataFragment(){
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", "buy_data_navigation_4.0");
        intent.putExtras(bundle);
        requireActivity().startActivity(intent);
    }

    /*
     | Fetches the account info to build the SMS breakdown when it is not cached.
     *
     * */
    private void getSmsData() {
        // Every callback path hides the loader again: success, non-2xx and failure.
        indicatorView.show();
        GetAccountRequest getAccountRequest = new GetAccountRequest();
        getAccountRequest.setArg0(SkiddoStroage.getMsisdn());

        // The account lookup is keyed by the stored MSISDN.
        DataBreakDownRequest dataBreakDownRequest = new DataBreakDownRequest();
        dataBreakDownRequest.setSubscriber_id(SkiddoStroage.getMsisdn());

        // Returns at once; the result arrives later on getAccountInfoResponse.
        dataBreakDownPresenter.getAccountInfo(dataBreakDownRequest, getAccountInfoResponse);

    }

    /**
     * Created with the fragment and kept as a field; it touches views that initxml must already
     * have bound.
     */
    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {
        @Override
        public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
            //Success
            if (response.isSuccessful()) {
                indicatorView.hide();
                //on success hide progress loader...
                SkiddoConstants.isFirstlaunch = false;
                AccountInfoResponse accountDetailResponse = response.body();

                //filter
                accountDetailResponse = BalanceUtil.filterList(accountDetailResponse);


                // Checked after filtering, because BalanceUtil.filterList may return a response
                // with no body or payload.
                if (accountDetailResponse != null && accountDetailResponse.getPayload() != null) {
                    String responseDetail = accountDetailResponse.getResponseDetail();
                    // Only a responseDetail of "OK" updates the stored balance, data and SMS
                    // values; other values skip that block.
                    if (responseDetail.equals("OK")) {

                        SkiddoConstants.accountInfoResponse = accountDetailResponse;

                        //BALANCE
                        if (BalanceUtil.hasBalance(accountDetailResponse)) {
                            // One exception stops the rest of the writes. For example, a date with
                            // no "-" still stores the current balance on the next line, then fails
                            // on balanceExpireDate[1] and skips storing the expiry and the total.
                            try {
                                // For a date of "15-JAN", the stored expiry is the prefix string,
                                // a space, "15,", a line break, then "jan".
                                String[] balanceExpireDate = BalanceUtil.getBalanceExpireDate(accountDetailResponse).split("-");
                                SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountDetailResponse));
                                SkiddoStroage.setBalanceExpiree(getString(R.string.balance_expire_prefix) + " "+balanceExpireDate[0]+","+"\n"+balanceExpireDate[1].toLowerCase());

                                SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(accountDetailResponse));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }



                        //DATA
                        if (DataUtil.hasData(accountDetailResponse)) {
                            SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountDetailResponse));

                            // Shared total used as the base for the percentage below.
                            SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountDetailResponse);

                            // Both values are parsed as floats, and the percentage is cast to int,
                            // so any fraction is cut off before it is stored as a string.
                            SkiddoStroage.setPerchantageData(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(DataUtil.getTotalData(accountDetailResponse)), Float.parseFloat(DataUtil.getTotalInitialData(accountDetailResponse)))));
                        }

                        //SMS
                        if (SmsUtil.hasSMS(accountDetailResponse)) {
                            SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountDetailResponse));

                            SmsUtil.getSMSExpireDate(accountDetailResponse).split("-");
                            // Stores the raw expiry string without reformatting it, unlike the
                            // balance expiry.
                            SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountDetailResponse));

                            // Same pattern as the data percentage: remaining over initial SMS, cut
                            // to an int.
                            SkiddoStroage.setPerchantageSMS(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(SmsUtil.getTotalSms(accountDetailResponse)), Float.parseFloat(SmsUtil.getTotalInitialSMS(accountDetailResponse)))));
                        }

                    }
                }

                // Runs for any 2xx response, even when responseDetail was not "OK" and the stored
                // values were left unchanged.
                storeSMSBreakDown = SmsUtil.getSmsBreakDownMap(accountDetailResponse);
                list.setAdapter(new SMSDetailsAdaptar(getActivity(), storeSMSBreakDown, storeSMSBreakDown.size()));
            } else {
                // A non-2xx response only hides the loader, leaving the list empty.
                indicatorView.hide();
            }

        }

        @Override
        public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
            // A network failure shows no message; the list stays empty.
            indicatorView.hide();
        }
    };
}
