/*
 * Shows the emergency-loan landing screen. On view creation it logs a visit event, wires a FAQ
 * button and a get-loan button, and asks EmergencyBalancePresenter for the loan terms of the
 * stored MSISDN. The Retrofit callback getAvailableResponse fills the description with the balance
 * threshold and the loan amount. When the reply carries a FAQ address, the callback also replaces
 * faq_url, so the FAQ button opens that page. The buttons use the Activity saved in onAttach as
 * their Intent context, and the callback writes into description, so onAttach and the view lookups
 * must run before the reply arrives.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.FaqActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.MyCallback;
import com.priteza.presenter.EmergencyBalancePresenter;
import com.priteza.service.responsedto.EmergencyLoanInitialPageResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class EmergencyLoanInitialFragment extends Hilt_EmergencyLoanInitialFragment {
    private Button checkBalance, btnGetLoan;
    private Activity context;
    /**
     * Default FAQ page. setFaqUrl replaces it when the reply has emergency_loan_faq. The FAQ
     * button reads it at click time, so a click made before the reply opens this default.
     */
    private String faq_url = "https://www.mobile-operator.example/apivx1/faq/370-do-i-get-emergency-loan-service";
    private TextView tittle;

    private TextView description;
    /**
     * Texts built from the last reply: balance and amount go into the description sentence, and
     * the FAQ text goes into faq_url.
     */
    private String balanceTextViewString;
    private String amountTextViewString;
    private String loanTextViewString;

    private AVLoadingIndicatorView indicatorView;

    @Inject
    EmergencyBalancePresenter emergencyBalancePresenter;
    public static EmergencyLoanInitialFragment create() {
        return new EmergencyLoanInitialFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emergency_initial, container, false);

        checkBalance = view.findViewById(R.id.btncheckDetails);
        btnGetLoan = view.findViewById(R.id.btnGetLoan);
        tittle = view.findViewById(R.id.emergencyLoanTitle);
        indicatorView = view.findViewById(R.id.avi);
        FirebaseLogger firebaseLogger = new FirebaseLogger(getActivity());
        firebaseLogger.logEvent("emergencyloan_home_visit", "emergencyloan_home_visit");

        checkBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("faq_url", faq_url);

                SkiddoConstants.BACKTOFRAGMENT = "";
                Intent intent = new Intent(context, FaqActivity.class);
                intent.putExtra("faqUrl", faq_url);
                startActivity(intent);

            }
        });
        btnGetLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does nothing while the fragment is detached or while checkInternet
                // reports no connection.
                if (getActivity() != null && isAdded()) {
                    if (BaseActivity.checkInternet(getActivity())) {
                        SkiddoConstants.BACKTOFRAGMENT = "";
                        Intent intent = new Intent(context, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("data", "Emergency-loan-Details");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

            }
        });

        description = view.findViewById(R.id.dataPackExp);
        // description is looked up before the request is sent because the response callback sets
        // its text.
        checkAvibility();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Saved as the Intent context for both buttons and as the thread owner for hideLoading; it
        // stays null until the fragment is attached.
        this.context = activity;
    }

    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }
    public void hideLoading() {

        // Posts the hide to the UI thread of the saved Activity; with no Activity saved, the
        // indicator is left as it is.
        if(context != null) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        indicatorView.hide();
                    } catch (Exception e) {
                    }
                }
            });
        }

    }

    private void checkAvibility() {

        showLoading();
        // The indicator shown here is hidden at the start of both callback branches.
        emergencyBalancePresenter.getInitialEmergencyLoanInfo("6.1.1", SkiddoStroage.getMsisdn(), getAvailableResponse);
    }

    private void setFaqUrl(String cartUrl) {
        faq_url = cartUrl;
        // Also written to SkiddoConstants.FAQ_URL, a static field, so the same address is readable
        // outside this fragment.
        SkiddoConstants.FAQ_URL = cartUrl;
    }

    private Callback<EmergencyLoanInitialPageResponse> getAvailableResponse = new Callback<EmergencyLoanInitialPageResponse>() {
        @Override
        public void onResponse(Call<EmergencyLoanInitialPageResponse> call, Response<EmergencyLoanInitialPageResponse> response) {
            // Hidden before the body is checked, so error replies also clear the indicator.
            hideLoading();
            try {
                if (response.isSuccessful()) {
                    EmergencyLoanInitialPageResponse emergencyResponse = response.body();
                    if (emergencyResponse != null) {
                        if (emergencyResponse.getMax_balance_for_loan() != null) {
                            // For example, "20" stores 20 and gives "20 tk". Non-numeric text
                            // makes parseInt throw, and the catch below then ends the handler
                            // before the description or the FAQ address is set.
                            SkiddoConstants.MAX_BALANCE_FOR_LOAN = Integer.parseInt(emergencyResponse.getMax_balance_for_loan());
                            balanceTextViewString = (SkiddoConstants.MAX_BALANCE_FOR_LOAN + " tk");
                        } else {
                            balanceTextViewString = "";
                        }
                        if (emergencyResponse.getEmergency_loan_amount() != null) {
                            // Integer division drops the remainder: "50000000" gives "50 tk" and
                            // "1500000" gives "1 tk". Text beyond the int range fails parsing and
                            // ends the handler as above.
                            amountTextViewString =  (Integer.parseInt(emergencyResponse.getEmergency_loan_amount()) / 1000000) + " tk";
                        } else {
                            amountTextViewString = "";
                        }
                        // A missing field leaves its bold slot empty; the sentence is still shown.
                        description.setText(Html.fromHtml("When your balance goes below <b>" + balanceTextViewString + "</b>, you can get <b>" + amountTextViewString + "</b> as loan."));
                        if (emergencyResponse.getEmergency_loan_faq() != null) {
                            loanTextViewString = emergencyResponse.getEmergency_loan_faq();
                            setFaqUrl(loanTextViewString);
                        } else {
                            loanTextViewString = "";
                        }

                    }
                } else {
                    // A non-2xx reply shows an error dialog whose callback does nothing.
                    BaseActivity.failwareDialogue(getResources().getString(R.string.error_loading_emergency_loan), true, context,
                            new MyCallback() {
                                @Override
                                public void run() {

                                }
                            });
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onFailure(Call<EmergencyLoanInitialPageResponse> call, Throwable t) {
            hideLoading();
            if (getActivity() != null && isAdded()) {
                // A dialog appears only for these two failure kinds, which are matched by the
                // exception's text. Any other failure just hides the indicator.
                if (t.toString().contains("java.net.UnknownHostException")) {
                    BaseActivity.internetConnectionDialog(getActivity());
                }
                if (t.toString().contains("java.net.SocketTimeoutException")) {
                    BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), true, context,
                            new MyCallback() {
                                @Override
                                public void run() {

                                }
                            });
                }
            }
        }
    };
}
