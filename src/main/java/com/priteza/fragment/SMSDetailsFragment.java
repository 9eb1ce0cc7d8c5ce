/*
 * Shows the SMS breakdown list and sends the user back to the SMS dashboard or on to the SMS
 * purchase screen. onCreateView binds the views and either fills the list from the static
 * SkiddoConstants.smsBreakDown cache or calls getData, which asks DataBreakDownPresenter for
 * account info. The getAccountInfoResponse callback then writes balance, data and SMS figures to
 * SkiddoStroage and SkiddoConstants and sets the list adapter. Static flags link it to the rest of
 * the app: backToSmsDashboard sets pushSMS, the callback clears isFirstlaunch, and onResume reads
 * both to decide whether to leave at once.
 */
package com.priteza.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.adapter.SMSDetailsAdaptar;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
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
public class SMSDetailsFragment extends Hilt_SMSDetailsFragment implements View.OnClickListener {

    private Button hideButton, buyData;
    ArrayList<HashMap<String, String>> storeData;
    /**
     * Rows built from the latest account response. Only the network path fills this list; the
     * cached path reads SkiddoConstants.smsBreakDown instead.
     */
    private ArrayList<HashMap<String, String>> storeSMSBreakDown;
    private ListView list;
    Context context;

    private ProgressDialog pd;
    private static final String ARG_PAGE_NUMBER = "pageNumber";

    private RelativeLayout relativeLayoutContainer;

    /**
     * Package-private because SMSDetailsFragment_MembersInjector assigns it directly, so making it
     * private would break injection.
     */
    @Inject
    DataBreakDownPresenter dataBreakDownPresenter;

    private AVLoadingIndicatorView indicatorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout resource that'll be returned
        View rootView = inflater.inflate(R.layout.fragment_sms_details, container, false);
        hideButton = rootView.findViewById(R.id.smsHide);
        buyData = rootView.findViewById(R.id.buyCheapSMS);
        list = rootView.findViewById(R.id.listView);

        this.relativeLayoutContainer = rootView.findViewById(R.id.relativeLayoutContainer);
        this.indicatorView = rootView.findViewById(R.id.avi);
        // The indicator starts hidden. getData shows it, and every branch of the callback
        // (success, non-success status and failure) hides it again.
        indicatorView.hide();

        buyData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is null once the fragment is detached, so the check avoids a crash
                // there; the cast assumes the host is a MainActivity.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).hideNotificationLayout();
                }
                // Opens a new MainActivity whose extras carry the key "data" with the value
                // "Sms-package". requireActivity throws IllegalStateException if the fragment is
                // no longer attached.
                Intent intent = new Intent(requireActivity(), MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("data", "Sms-package");
                intent.putExtras(bundle);
                requireActivity().startActivity(intent);
            }
        });

        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).hideNotificationLayout();
                }
                backToSmsDashboard();
            }
        });

        // Setting a click listener makes the container clickable, so taps on it are consumed here
        // instead of reaching views beneath it; the listener itself only logs.
        this.relativeLayoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("RELATIVE", "THIS IS RELATIVE");
            }
        });

        // A non-empty cached breakdown is shown at once with no network call. A null or empty
        // cache triggers getData, and the list stays empty until the response arrives.
        if (SkiddoConstants.smsBreakDown != null && SkiddoConstants.smsBreakDown.size() > 0) {
            list.setAdapter(new SMSDetailsAdaptar(getActivity(), SkiddoConstants.smsBreakDown, SkiddoConstants.smsBreakDown.size()));
        } else {
            getData();
        }
        return rootView;

    }

    @Override
    public void onClick(View view) {

    }

    public float getPercentage(int rise, int total) {
        if (rise <= 0) {
            return rise / total * 100.0F;
        }
        return 0;
    }

    /**
     * Handles the account-info reply. On success it clears isFirstlaunch and passes the body
     * through BalanceUtil.filterList. Only when the filtered result has a payload and the response
     * detail "OK" does it publish the balance, data and SMS figures. It then builds the list from
     * that same filtered response. A non-success status or a transport failure only hides the
     * indicator and leaves the list as it was.
     */
    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {
        @Override
        public void onResponse(@NonNull Call<AccountInfoResponse> call, @NonNull Response<AccountInfoResponse> response) {
            if (response.isSuccessful()) {

                indicatorView.hide();
                SkiddoConstants.isFirstlaunch = false;

                AccountInfoResponse accountInfoResponse = BalanceUtil.filterList(response.body());
                if (accountInfoResponse != null && accountInfoResponse.getPayload() != null) {
                    if (accountInfoResponse.getResponseDetail().equals("OK")) {
                        SkiddoConstants.accountInfoResponse = accountInfoResponse;
                        if (BalanceUtil.hasBalance(accountInfoResponse)) {
                            try {

                                String balanceExpDate = BalanceUtil.getBalanceExpireDate(accountInfoResponse);

                                // The expiry text is split on '-' and reshaped: for "10-MAY" the
                                // stored text is the prefix, " 10,", a line break and "may". If
                                // there is no '-', reading items[1] throws. The catch swallows
                                // that after setCurrentBalance has already run, so the expiry and
                                // total balance keep their old values.
                                String[] items = balanceExpDate.split("-");

                                SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                                SkiddoStroage.setBalanceExpiree(getString(R.string.balance_expire_prefix) + " " + items[0] + ",\n" + items[1].toLowerCase());
                                SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        if (DataUtil.hasData(accountInfoResponse)) {
                            SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse));
                            SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountInfoResponse);

                            // Both totals arrive as strings and are parsed with Float.parseFloat
                            // before the helper combines them into a percentage.
                            float dataRemainingPercentage = Float.parseFloat(DataUtil.getTotalData(accountInfoResponse));
                            float dataLimit = Float.parseFloat(DataUtil.getTotalInitialData(accountInfoResponse));

                            float dataPercentageValue = PritezaHelper.getPercentage(dataRemainingPercentage, dataLimit);
                            // The int cast truncates toward zero, so 37.8 is stored as "37".
                            SkiddoStroage.setPerchantageData(String.valueOf((int) dataPercentageValue));
                        }

                        if (SmsUtil.hasSMS(accountInfoResponse)) {
                            SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse));
                            String smsExpDate = SmsUtil.getSMSExpireDate(accountInfoResponse);
                            String[] smsItems = smsExpDate.split("-");
                            // The SMS expiry is stored exactly as received, unlike the balance
                            // expiry, which is reshaped above.
                            SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse));

                            float dataRemainingSms = Float.parseFloat(SmsUtil.getTotalSms(accountInfoResponse));
                            float dataLimitSms = Float.parseFloat(SmsUtil.getTotalInitialSMS(accountInfoResponse));

                            float smsPercentageValue = PritezaHelper.getPercentage(dataRemainingSms, dataLimitSms);
                            SkiddoStroage.setPerchantageSMS(String.valueOf((int) smsPercentageValue));
                        }
                    }
                }

                // Runs on every successful status, even when the payload or "OK" checks above
                // failed; the adapter receives the rows and their count.
                SMSDetailsFragment.this.storeSMSBreakDown = SmsUtil.getSmsBreakDownMap(accountInfoResponse);
                list.setAdapter(new SMSDetailsAdaptar(getActivity(), SMSDetailsFragment.this.storeSMSBreakDown, SMSDetailsFragment.this.storeSMSBreakDown.size()));

            } else {
                indicatorView.hide();
            }
        }

        @Override
        public void onFailure(@NonNull Call<AccountInfoResponse> call, @NonNull Throwable t) {
            indicatorView.hide();
        }
    };

    /**
     * Whenever the fragment resumes while isFirstlaunch or pushSMS is set, it replaces itself with
     * the dashboard at once. backToSmsDashboard sets pushSMS and nothing in this class clears it,
     * so after one use of the hide button every later resume of this fragment also leaves straight
     * away.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (SkiddoConstants.isFirstlaunch || SkiddoConstants.pushSMS) {
            backToSmsDashboard();
        }
    }

    /**
     * Sets pushSMS, then swaps whatever is in R.id.frame for SmsFragment.create(2, ...) with a
     * left-to-right slide; replace removes this fragment from that container. commit() is
     * asynchronous and throws IllegalStateException if the activity has already saved its state.
     */
    private void backToSmsDashboard() {
        SkiddoConstants.pushSMS = true;
        requireActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.frame, SmsFragment.create(2, requireActivity())).commit();
    }

    /**
     * Shows the indicator and asks the presenter for account info, sending the stored MSISDN as
     * subscriber_id. The answer arrives in getAccountInfoResponse.
     */
    private void getData() {
        indicatorView.show();

        com.priteza.service.requestdto.GetAccountRequest getAccountRequest = new GetAccountRequest();
        getAccountRequest.setArg0(SkiddoStroage.getMsisdn());

        DataBreakDownRequest dataBreakDownRequest = new DataBreakDownRequest();
        dataBreakDownRequest.setSubscriber_id(SkiddoStroage.getMsisdn());

        dataBreakDownPresenter.getAccountInfo(
                dataBreakDownRequest, getAccountInfoResponse);
    }
}
