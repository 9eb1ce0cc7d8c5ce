/*
 * Shows an emergency-loan screen that checks the stored total balance on resume and, when it is
 * below SkiddoConstants.MAX_BALANCE_FOR_LOAN, asks the injected presenter which loans the
 * subscriber can take. The getAvailableResponse callback fills the title, description and button
 * label, and stores loanDetail, fieldLoanAmount, fieldExpiryDate and isTakenAlready, which onClick
 * later reads. Tapping the loan button either returns to the balance screen, opens MainActivity
 * for a reload, or builds a JSON loan request in getLoans. The result of that request arrives in
 * requestLoanResponse and ends in a success dialog. The details button opens FaqActivity with the
 * FAQ URL kept in the shared static SkiddoConstants.FAQ_URL.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.FaqActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.presenter.EmergencyBalancePresenter;
import com.priteza.service.requestdto.AvailableLoansRequest;
import com.priteza.service.requestdto.EmergencyLoanRequest;
import com.priteza.service.requestdto.SubscriberIdentifier;
import com.priteza.service.responsedto.EmergencyBalanceCheckResponse;
import com.priteza.service.responsedto.EmergencyLoanReqResponse;
import com.priteza.service.responsedto.LoanDetail;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.DateUtil;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public  class EmergencyLoanFragment extends Hilt_EmergencyLoanFragment implements View.OnClickListener {
    private static final String ARG_PAGE_NUMBER = "pageNumber";
    private Button btnGetLoan;
    private Button checkBalance;
    private TextView tittle, description;
    /**
     * Activity captured in onAttach and used for strings, dialogs and runOnUiThread; it is null
     * until the fragment is attached.
     */
    private Activity context;
    /**
     * Set only by an eligible availability response, already reformatted day-first, and later
     * shown in the success dialog.
     */
    private String fieldExpiryDate;
    /**
     * Loan amount in whole units (amount divided by amountUnitRelation); it stays 0 until an
     * eligible response arrives.
     */
    private Integer fieldLoanAmount = 0;
    /**
     * True once the server offers no loan, so the next tap on the loan button leads to a reload
     * instead of a loan request.
     */
    private boolean isTakenAlready;
    @Inject
    EmergencyBalancePresenter emergencyBalancePresenter;

    /**
     * Raw amount and unit relation from the eligible offer, sent back unchanged in the loan
     * request body.
     */
    private LoanDetail loanDetail;
    public static final String TAG = EmergencyLoanFragment.class.getName();
    private AVLoadingIndicatorView indicatorView;

    public static EmergencyLoanFragment create() {
        return new EmergencyLoanFragment();
    }

    public EmergencyLoanFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views and registers this fragment as the click listener for both buttons.
        View rootView = inflater.inflate(
                R.layout.fragment_emergency_check_balance, container, false);
        checkBalance = (Button) rootView.findViewById(R.id.btncheckDetails);
        btnGetLoan = (Button) rootView.findViewById(R.id.btnGetLoan);
        tittle = (TextView) rootView.findViewById(R.id.emergencyLoanTitle);
        indicatorView = (AVLoadingIndicatorView) rootView.findViewById(R.id.avi);
        checkBalance.setOnClickListener(this);
        btnGetLoan.setOnClickListener(this);
        description = (TextView) rootView.findViewById(R.id.dataPackExp);
        // Reset on every view creation so a fresh view starts in the "loan offered" state until a
        // response says otherwise.
        isTakenAlready = false;
        new FirebaseLogger(getActivity()).logEvent("emergencyloan_visit", "visited emergency loan");
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 stands for "unknown": if the stored balance cannot be parsed it stays -1, fails the
        // balance >= 0 test, and the loan button is hidden (e.g. a stored "abc" hides it).
        double balance = -1;
        try {
             balance = Double.parseDouble(SkiddoStroage.getTotalBalance());
        } catch (Exception e) {

        }
        if (balance >= 0 && balance < SkiddoConstants.MAX_BALANCE_FOR_LOAN) {
            btnGetLoan.setVisibility(View.VISIBLE);
            // Availability is queried only when the button is shown, and it is queried again on
            // every resume below the threshold.
            checkAvibility();
        } else {
            btnGetLoan.setVisibility(View.GONE);
        }


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    public void hideLoading() {
        // Posts the hide through the activity's UI thread so it can be called from any thread; it
        // does nothing while detached.
        if (context != null) {
            context.runOnUiThread(() -> {
                try {
                    indicatorView.hide();
                } catch (Exception e) {
                }
            });
        }

    }

    /**
     * Wraps an AvailableLoansRequest, with returnAll set and the stored msisdn as subscriber id,
     * in an EmergencyLoanRequest; the answer arrives in getAvailableResponse.
     */
    private void checkAvibility() {
        showLoading();
        EmergencyLoanRequest emergencyLoanRequest = new EmergencyLoanRequest();
        AvailableLoansRequest availLoan = new AvailableLoansRequest();
        SubscriberIdentifier msisdn = new SubscriberIdentifier();
        availLoan.setReturnAll(true);
        msisdn.setId(SkiddoStroage.getMsisdn());
        availLoan.setSubscriberIdentifier(msisdn);
        emergencyLoanRequest.setAvailableLoansRequest(availLoan);
        Log.d(TAG, "checkAvibility: ");
        emergencyBalancePresenter.getAvailableEmergencyLoanInfo(emergencyLoanRequest, getAvailableResponse);
    }

    private Callback<EmergencyBalanceCheckResponse> getAvailableResponse = new Callback<EmergencyBalanceCheckResponse>() {
        @Override
        public void onResponse(Call<EmergencyBalanceCheckResponse> call, Response<EmergencyBalanceCheckResponse> response) {
            hideLoading();
            Log.d(TAG, "onResponse: Callback");
            try {
                if (response.isSuccessful()) {

                    EmergencyBalanceCheckResponse data = response.body();
                    // The response is ignored unless the body exists and the views are bound, so a
                    // reply arriving before onCreateView or after teardown changes nothing.
                    if (data != null &&tittle!=null&&description!=null&&checkBalance!=null) {
                        // An "OK" response updates the screen, "Failed" shows the server's detail
                        // in a dialog, and any other code leaves the screen unchanged.
                        if (data.getAvailableLoans().getResponseCode().equalsIgnoreCase("OK")) {

                            // A null loans object is handled like an ineligible offer: it shows
                            // the no-loan texts and the reload label and sets isTakenAlready.
                            if (data.getAvailableLoans().getLoans()==null){
                                Log.d(TAG, "onResponse: Data "+data.getAvailableLoans().getResponseCode());
                                tittle.setText(context.getResources().getString(R.string.end_of_the_world));
                                description.setText(context.getResources().getString(R.string.end_of_world_Description));
                                btnGetLoan.setText(context.getResources().getString(R.string.lets_reload));
                                setFaqUrl(data);
                                isTakenAlready = true;
                               return;
                            }
                            // A loan is offered only when eligibility info is present and its flag
                            // is true.
                            if (data.getAvailableLoans().getLoans().getLoanInfoWithEligibility() != null && data.getAvailableLoans().getLoans().getLoanInfoWithEligibility().getEligibility()) {
                                // Converts the raw amount to display units, e.g. amount 5000 with
                                // unit relation 100 gives 50.
                                Integer amount = data.getAvailableLoans().getLoans().getLoanInfoWithEligibility().getLoanDetail().getAmount().intValue() / data.getAvailableLoans().getLoans().getLoanInfoWithEligibility().getLoanDetail().getAmountUnitRelation().intValue();
                                loanDetail = data.getAvailableLoans().getLoans().getLoanInfoWithEligibility().getLoanDetail();
                                setFaqUrl(data);
                                fieldLoanAmount = amount;

                                // Keeps the first ten characters of the expiry string and
                                // reformats them day-first.
                                fieldExpiryDate = DateUtil.getDayFirstStatic(data.getAvailableLoans().getLoans().getLoanInfoWithEligibility().getExpiryDate().substring(0, 10));
                                Log.e("fieldExpiryDate", fieldExpiryDate);
                                Log.e("fieldExpiryDate", "" + amount);
                                btnGetLoan.setText(context.getString(R.string.get_loan, amount + ""));
                                description.setText(context.getString(R.string.emergency_balance_eligible_details));
                                tittle.setText(context.getString(R.string.emergency_balance_eligible));
                            } else {
                                tittle.setText(context.getResources().getString(R.string.end_of_the_world));
                                description.setText(context.getResources().getString(R.string.end_of_world_Description));
                                btnGetLoan.setText(context.getResources().getString(R.string.lets_reload));
                                setFaqUrl(data);
                                isTakenAlready = true;
                            }
                        } else if (data.getAvailableLoans().getResponseCode().equalsIgnoreCase("Failed")) {
                            Log.d(TAG, "onResponse: failed " + data.getAvailableLoans().getResponseDetail());
                            showPortOutDialog(data.getAvailableLoans().getResponseDetail());
                        }
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "onResponse: error " + e.getMessage());

            }

        }

        // Writes the shared static that the details button later passes to FaqActivity.
        private void setFaqUrl(EmergencyBalanceCheckResponse data) {
            SkiddoConstants.FAQ_URL = data.getEmergency_loan_faq();
        }

        @Override
        public void onFailure(Call<EmergencyBalanceCheckResponse> call, Throwable t) {
            hideLoading();
            // The indicator is hidden first; the dialogs are skipped if the fragment is no longer
            // attached.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            // Failures are classified by the throwable's text: an unknown host gives the internet
            // dialog, a socket timeout gives the timeout dialog, and other failures only hide the
            // indicator.
            if (t.toString().contains("java.net.UnknownHostException")) {
                BaseActivity.internetConnectionDialog(getActivity());
            }
            if (t.toString().contains("java.net.SocketTimeoutException")) {
                BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out),
                        true, context, () -> {

                        });
            }
        }


    };
    /**
     * On an "OK" loan response it logs the event and shows the success dialog with the amount and
     * expiry stored by the availability callback. Any other reply switches the texts to the
     * no-loan state and hides the details button.
     */
    Callback<EmergencyLoanReqResponse> requestLoanResponse = new Callback<EmergencyLoanReqResponse>() {
        @Override
        public void onResponse(Call<EmergencyLoanReqResponse> call, Response<EmergencyLoanReqResponse> response) {
            hideLoading();
            if (response.isSuccessful() && response.body() != null
                    && response.body().getRequestLoanResponse().getResponseCode().equals("OK")) {
                new FirebaseLogger(context).logEvent("emergencyloan_avail", "took emergency loan");
                successDialogue(fieldLoanAmount + "", fieldExpiryDate);
            } else {

                tittle.setText(context.getResources().getString(R.string.end_of_the_world));
                description.setText(context.getResources().getString(R.string.end_of_world_Description));
                checkBalance.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onFailure(Call<EmergencyLoanReqResponse> call, Throwable t) {
            hideLoading();
            // Shows the throwable's message in the shared failure dialog.
            BaseActivity.failwareDialogue(t.getMessage(), true, context, () -> {
            });
        }


    };


    /**
     * Reuses the top-up failure layout with a "fail" title and the server's detail as the message.
     */
    private void showPortOutDialog(String portOutMessage) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflaterAndroid = context.getLayoutInflater();
        View dialogView = layoutInflaterAndroid.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(dialogView);
        TextView title = (TextView) dialogView.findViewById(R.id.tittle);
        TextView message = (TextView) dialogView.findViewById(R.id.failMessage);
        title.setText(context.getString(R.string.fail));
        message.setText(portOutMessage);
        Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
        ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        paywell.setText(context.getString(R.string.ugh__take_me_back));

        // The dialog is built and shown only while the activity is not finishing.
        if (!context.isFinishing()) {
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            // Both buttons only dismiss the dialog; their listeners are attached after creation so
            // they can reference it.
            paywell.setOnClickListener(v -> alertDialog.dismiss());
            cross.setOnClickListener(v -> alertDialog.dismiss());
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnGetLoan) {
            // Clicks are ignored while the fragment is detached.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            if (BaseActivity.checkInternet(getActivity())) {
                // The balance is read again at tap time, so a balance that reached the threshold
                // since onResume sends the user to the balance screen instead of requesting a
                // loan.
                if (Float.parseFloat(SkiddoStroage.getTotalBalance()) >= SkiddoConstants.MAX_BALANCE_FOR_LOAN) {
                    btnGetLoan.setText(context.getString(R.string.takeme_back));
                    SkiddoConstants.BACKTOFRAGMENT = "newProfileBack";
                    callBalanceFragment();
                } else if (isTakenAlready) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("data", "Reload");
                    startActivity(intent);
                } else {
                    showLoading();
                    getLoans(fieldLoanAmount + "", fieldExpiryDate);

                }
            }
        } else if (v.getId() == R.id.btncheckDetails) {
            // BACKTOFRAGMENT is cleared before opening the FAQ, unlike the balance-screen paths
            // that set it to "newProfileBack".
            Log.e("faq_url", SkiddoConstants.FAQ_URL);
            SkiddoConstants.BACKTOFRAGMENT = "";
            Intent intent = new Intent(context, FaqActivity.class);
            intent.putExtra("faqUrl", SkiddoConstants.FAQ_URL);
            startActivity(intent);
        }
    }

    /**
     * Builds {"loanRequest": {crmUser, requestedAmount, requestedAmountUnitRelation, serviceType,
     * subscriberIdentifier: {id}}} from loanDetail. When loanDetail or its amount is null, the
     * outer object stays empty and is still sent. The result arrives in requestLoanResponse.
     */
    private void getLoans(String loanAmount, String fieldExpiryDate) {
        showLoading();
        JSONObject rootObj = new JSONObject();
        JSONObject firObj = new JSONObject();
        JSONObject subObj = new JSONObject();
        try {
            if (loanDetail != null && loanDetail.getAmount() != null) {
                rootObj.put("crmUser", "MOBILE_SELFCARE");
                rootObj.put("requestedAmount", loanDetail.getAmount());
                rootObj.put("requestedAmountUnitRelation", loanDetail.getAmountUnitRelation());
                rootObj.put("serviceType", "MOBILE_SELFCARE");
                // subObj is attached before its id is set; the body still carries the id because
                // the same object is filled afterwards.
                rootObj.put("subscriberIdentifier", subObj);
                subObj.put("id", SkiddoStroage.getMsisdn());
                firObj.put("loanRequest", rootObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        emergencyBalancePresenter.loanRequest(firObj, requestLoanResponse);
    }

    /**
     * The message is the prefix formatted with the amount, then a space, the expiry date and the
     * suffix. The dialog cannot be cancelled and its cross button is hidden, so the go-back button
     * is the exit.
     */
    private void successDialogue(String loanBalance, String fieldExpiryDate) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflaterAndroid = context.getLayoutInflater();
        View dialogView = layoutInflaterAndroid.inflate(R.layout.alert_top_up_success_emergency_loan, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        TextView message = (TextView) dialogView.findViewById(R.id.chooseOptionTopUpMessage);
        message.setText(context.getResources().getString(R.string.emergency_sussess_message_prefix, loanBalance) + " " + fieldExpiryDate + context.getResources().getString(R.string.emergency_sussess_message_suffix));
        Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
        paywell.setText(context.getResources().getString(R.string.alright_go_back));
        ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        cross.setVisibility(View.GONE);

        // The dialog is created and shown inside runOnUiThread, so showing stays on the UI thread
        // even when this method is called from another thread.
        new Thread() {
            @Override
            public void run() {
                context.runOnUiThread(() -> {
                    AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    cross.setOnClickListener(v -> {
                        alertDialog.dismiss();
                    });
                    // Going back raises the CHANGE_PASSWORD and reloadBalance flags, sets
                    // BACKTOFRAGMENT, and opens MainActivity on the balance screen.
                    paywell.setOnClickListener(v -> {
                        SkiddoConstants.CHANGE_PASSWORD = true;
                        SkiddoConstants.reloadBalance=true;
                        alertDialog.dismiss();
                        SkiddoConstants.BACKTOFRAGMENT = "newProfileBack";
                        callBalanceFragment();
                    });
                });
            }

        }.start();


    }
    /**
     * Opens MainActivity with "Balance"; requireActivity throws if the fragment is detached.
     */
    private void callBalanceFragment(){
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("data","Balance");
        requireActivity().startActivity(intent);

    }
}
