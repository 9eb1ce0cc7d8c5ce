/*
 * Shows the subscriber's data breakdown as a list and refreshes it from the account-info service
 * when shared flags ask for it. onCreateView binds the views and fills the list at once from
 * DataUtil.getDataBreakDownMap(). onResume then either fetches fresh account info through
 * DataBreakDownPresenter or sends the user to the buy-data screen, depending on static flags in
 * SkiddoConstants. The response callback writes balance, data and SMS figures into SkiddoStroage
 * and SkiddoConstants, then rebuilds the list adapter. The two buttons restart MainActivity with a
 * "data" extra, and the activity's back button hands control to
 * MainActivity.checkOtherBalanceFragment().
 */
package com.priteza.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.adapter.DataDetailsAdaptar;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.presenter.DataBreakDownPresenter;
import com.priteza.service.requestdto.DataBreakDownRequest;
import com.priteza.service.requestdto.GetAccountRequest;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.priteza.util.DataUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.SmsUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class DataDetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle key under which create(int) stores the page number.
     */
    private static final String ARG_PAGE_NUMBER = "pageNumber";
    TextView payAsGoUsed;
    TextView payAsGoTotal;
    RelativeLayout pasAyGoLayout;
    RoundCornerProgressBar pasAyGoprogress;
    /**
     * Backing list of the adapter set by storeDataMapAndShow; storeDataDetailsBreakDown below
     * plays the same role for setAdapterForDataDetailsListView.
     */
    ArrayList<HashMap<String, String>> storeData;
    private Button hideButton;
    private Button buyData;
    private AVLoadingIndicatorView indicatorView;
    private ProgressDialog pd;
    private ListView list;
    private ArrayList<HashMap<String, String>> storeDataDetailsBreakDown;

    /**
     * Factory that stores the page number in the arguments bundle so the fragment can be
     * re-created by the system without a custom constructor.
     */
    public static DataDetailsFragment create(int pageNumber) {
        DataDetailsFragment fragment = new DataDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // pushDataBreakDown wins over the other flags: when it is set, the list is refreshed from
        // the server and no navigation happens. Otherwise a first launch, a password change or
        // pushData sends the user back to the buy-data screen.
        if (SkiddoConstants.pushDataBreakDown) {
            getData();
        } else if (SkiddoConstants.isFirstlaunch || SkiddoConstants.CHANGE_PASSWORD || SkiddoConstants.pushData) {
            if (getActivity() != null && !SkiddoConstants.pushDataBreakDown) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        backToBuyDataFragment();
                    }
                });

            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_details, container, false);

        /* Firebase analytics */
        FirebaseLogger firebaseLogger = new FirebaseLogger(getActivity());
        firebaseLogger.logEvent("data_details_visit", "data_details_visit");

        payAsGoUsed = (TextView) view.findViewById(R.id.tittle);
        payAsGoTotal = (TextView) view.findViewById(R.id.expiration);
        pasAyGoLayout = (RelativeLayout) view.findViewById(R.id.payGo);
        pasAyGoprogress = (RoundCornerProgressBar) view.findViewById(R.id.Progrss);
        indicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.avi);
        hideButton = (Button) view.findViewById(R.id.hideButton);
        buyData = view.findViewById(R.id.buyDataBtn);
        list = (ListView) view.findViewById(R.id.listView);
        hideButton.setOnClickListener(this);
        buyData.setOnClickListener(this);

        // Fills the list from the map DataUtil already holds, before any network refresh. This
        // also binds list and indicatorView, which getData and the callback use later;
        // onCreateView runs before onResume, so they are ready by then.
        storeDataMapAndShow();


        // The cast assumes the host is MainActivity; any other host throws ClassCastException. The
        // null check only covers a fragment that is not attached.
        final MainActivity activity = ((MainActivity) getActivity());

        if (activity != null) {
            activity.main_menu_icon.setVisibility(View.GONE);
            activity.main_menu_back_button.setVisibility(View.VISIBLE);


            activity.hideLoadingActivity();
            activity.hideNotifications();


            // Replaces the activity's back-button handler while this screen is shown; it restores
            // the menu icon and hides the back button before delegating.
            activity.main_menu_back_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.main_menu_icon.setVisibility(View.VISIBLE);
                    activity.main_menu_back_button.setVisibility(View.GONE);

                    activity.checkOtherBalanceFragment();

                }
            });
        }


        return view;
    }

    /**
     * Shows the spinner and asks the presenter for account info for the stored subscriber ID; the
     * result arrives in getAccountInfoResponse. It must not run before onCreateView, because
     * indicatorView is still null until then.
     */
    private void getData() {
        indicatorView.show();
        GetAccountRequest getAccountRequest = new GetAccountRequest();
        getAccountRequest.setArg0(SkiddoStroage.getSubscriberID());

        DataBreakDownRequest dataBreakDownRequest = new DataBreakDownRequest();
        dataBreakDownRequest.setSubscriber_id(SkiddoStroage.getSubscriberID());

        DataBreakDownPresenter presenter = new DataBreakDownPresenter(null);
        presenter.getAccountInfo(dataBreakDownRequest, getAccountInfoResponse);
    }


    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {
        @Override
        public void onResponse(@NonNull Call<AccountInfoResponse> call, @NonNull Response<AccountInfoResponse> response) {
            // On success, first-launch is cleared so that this flag alone no longer makes onResume
            // redirect to the buy-data screen.
            if (response.isSuccessful()) {

                indicatorView.hide();

                SkiddoConstants.isFirstlaunch = false;
                AccountInfoResponse accountInfoResponse = BalanceUtil.filterList(response.body());


                // The cached response in SkiddoConstants and the stored figures are updated only
                // when the filtered body and its payload exist and the response detail is exactly
                // "OK".
                if (accountInfoResponse != null && accountInfoResponse.getPayload() != null && accountInfoResponse.getResponseDetail().equals("OK")) {
                    SkiddoConstants.accountInfoResponse = accountInfoResponse;
                    if (BalanceUtil.hasBalance(accountInfoResponse)) {
                        try {
                            // The expiry string is split on "-", and the first two parts form the
                            // stored text, e.g. parts "A-B-C" become prefix + " A,b". If there is
                            // no second part, the exception is caught after setCurrentBalance has
                            // already run, so the expiry and total balance keep their old values.
                            String date = BalanceUtil.getBalanceExpireDate(accountInfoResponse);
                            String[] expireDate = date.split("-");
                            SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                            SkiddoStroage.setBalanceExpiree(getString(R.string.balance_expire_prefix) + " " + expireDate[0] + "," + expireDate[1].toLowerCase());
                            SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (DataUtil.hasData(accountInfoResponse)) {
                        SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse));
                        SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountInfoResponse);
                        // Remaining and initial data are parsed with Float.parseFloat, which
                        // throws on non-numeric text; this block has no try. The percentage is
                        // truncated to an int before being stored as a string.
                        int perchntage = (int) PritezaHelper.getPercentage(Float.parseFloat(DataUtil.getTotalData(accountInfoResponse)), Float.parseFloat(DataUtil.getTotalInitialData(accountInfoResponse)));
                        SkiddoStroage.setPerchantageData(String.valueOf(perchntage));

                    }

                    if (SmsUtil.hasSMS(accountInfoResponse)) {
                        SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse));
                        String date = SmsUtil.getSMSExpireDate(accountInfoResponse);
                        String[] expireDate = date.split("-");
                        // The SMS expiry is stored as the raw string from SmsUtil, unlike the
                        // balance expiry above.
                        SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse));
                        int perchntage = (int) PritezaHelper.getPercentage(Float.parseFloat(SmsUtil.getTotalSms(accountInfoResponse)), Float.parseFloat(SmsUtil.getTotalInitialSMS(accountInfoResponse)));
                        SkiddoStroage.setPerchantageSMS(String.valueOf(perchntage));
                    }

                }
                // show the data breakdown
                setAdapterForDataDetailsListView();

            } else {
                indicatorView.hide();
            }
            // Runs after every HTTP response, successful or not, so the list is always rebuilt
            // from DataUtil's current map. On success this replaces the adapter set just above.
            storeDataMapAndShow();
        }

        @Override
        public void onFailure(@NonNull Call<AccountInfoResponse> call, @NonNull Throwable t) {
            // On a network failure only the spinner is hidden; the list keeps whatever was shown
            // before.
            indicatorView.hide();
        }
    };

    /**
     * Builds a new adapter from DataUtil.getDataBreakDownMap(), passing the map's size as the row
     * count.
     */
    private void setAdapterForDataDetailsListView() {
        storeDataDetailsBreakDown = DataUtil.getDataBreakDownMap();
        DataDetailsAdaptar adapter = new DataDetailsAdaptar(getActivity(), getFragmentManager(), storeDataDetailsBreakDown, storeDataDetailsBreakDown.size());
        list.setAdapter(adapter);
    }

    /**
     * Same adapter setup as setAdapterForDataDetailsListView, but it also hides the spinner and
     * keeps the map in storeData.
     */
    private void storeDataMapAndShow() {
        /* Dismiss indicator */
        indicatorView.hide();

        storeData = DataUtil.getDataBreakDownMap();
        DataDetailsAdaptar adapter = new DataDetailsAdaptar(getActivity(), getFragmentManager(), storeData, storeData.size());
        list.setAdapter(adapter);
    }

    /**
     * A total of 0 gives 0, and n of 0 gives 100. Otherwise the result is n/total*100, e.g. n=3
     * and total=4 give 75.0.
     */
    public float getPercentage(int n, int total) {
        float proportion = 0;
        if (total == 0) {
            proportion = 0;
        } else if (n == 0) {
            proportion = 100;
        } else {
            proportion = (((float) n) / total) * 100;
        }
        return proportion;
    }

    /*****************************************************************
     * Listener
     *****************************************************************/
    @Override
    public void onClick(View v) {
        // Two separate checks rather than else-if; a view matches at most one id.
        if (v.getId() == R.id.hideButton) {

            if (getActivity() != null) {
                ((MainActivity) getActivity()).hideNotifications();
            }
            backToBuyDataFragment();
        }
        if (v.getId() == R.id.buyDataBtn) {

            if (getActivity() != null) {
                ((MainActivity) getActivity()).hideNotifications();
            }
            // Restarts MainActivity with the extra "data"="Buy-data". requireActivity throws
            // IllegalStateException if the fragment is detached; the null check above guards only
            // hideNotifications.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Buy-data");
            intent.putExtras(bundle);
            requireActivity().startActivity(intent);

        }
    }

    /**
     * Restarts MainActivity with the extra "data"="buy_data_navigation_4.0". Because of
     * requireActivity, this must only be called while the fragment is attached.
     */
    private void backToBuyDataFragment() {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", "buy_data_navigation_4.0");
        intent.putExtras(bundle);
        requireActivity().startActivity(intent);
    }

}
