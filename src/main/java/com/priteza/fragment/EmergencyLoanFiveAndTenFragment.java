/*
 * Shows two image buttons that each POST an emergency loan request for the current subscriber and
 * report the outcome in a dialog. A tap builds a JSON body around the MSISDN from SkiddoStroage,
 * opens a progress dialog and queues a Volley POST on the request queue from RestApi. The reply
 * listener closes that dialog and calls showAlert, with either a success text or the server's
 * responseDetail. Both buttons write the shared pd field, so it always refers to the dialog opened
 * by the latest tap.
 */
package com.priteza.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.priteza.network.RestApi;
import com.priteza.R;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.storage.SkiddoStroage;

import org.json.JSONException;
import org.json.JSONObject;

public class EmergencyLoanFiveAndTenFragment extends Fragment {

    ImageButton tenTaka;
    ImageButton fiveTaka;
    /**
     * This is the progress dialog of the latest request. Each tap replaces it, and that request's
     * response or error listener dismisses it.
     */
    ProgressDialog pd;

    /**
     * The argument key for the page number this fragment represents.
     */
    private static final String ARG_PAGE_NUMBER = "pageNumber";

    private Button checkBalance;

    /**
     * Factory method for this fragment class. Constructs a new fragment for the given page number.
     */
    public static EmergencyLoanFiveAndTenFragment create(int pageNumber) {
        EmergencyLoanFiveAndTenFragment fragment = new EmergencyLoanFiveAndTenFragment();
        Bundle args = new Bundle();
        // The page number goes into the arguments Bundle because arguments survive the system
        // re-creating the fragment, while constructor values would not.
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_emergency_balance, container, false);
        fiveTaka = (ImageButton) rootView.findViewById(R.id.fiveTaka);
        tenTaka = (ImageButton) rootView.findViewById(R.id.tenTAka);
        // Both buttons build the same request body and differ only in requestedAmount.
        fiveTaka.setOnClickListener(view ->

        {

            JSONObject loanRequest = new JSONObject();
            JSONObject subscriberIdentifier = new JSONObject();
            try {
                // The subscriber is identified as {"id": msisdn}, nested under
                // subscriberIdentifier.
                subscriberIdentifier.put("id", SkiddoStroage.getMsisdn());
                loanRequest.put("crmUser", "MOBILE_SELFCARE");
                // The amount is sent with a unit relation. 5000000 divided by 1000000 gives 5,
                // which matches this button; the ten button's 10000000 gives 10.
                loanRequest.put("requestedAmount", "5000000");
                loanRequest.put("requestedAmountUnitRelation", "1000000");
                loanRequest.put("serviceType", "MOBILE_SELFCARE");
                loanRequest.put("subscriberIdentifier", subscriberIdentifier);
                // If a put throws, the catch only logs the error. The object posted below is then
                // whatever was built so far, and it stays unwrapped when the failure came before
                // this line.
                loanRequest = new JSONObject().put("loanRequest", loanRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The dialog is created before the request is queued, so pd is already set when either
            // listener dismisses it.
            pd = ProgressDialog.show(getContext(), getString(R.string.progress_please_wait),
                    getString(R.string.progress));
            RequestQueue requestQueue = RestApi.getRequestQueue(getContext());
            // The loan object is posted nested under "loanRequest", as EmergencyLoanFiveTakaFragment
            // posts it to the same loan endpoint.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    SkiddoConstants.EMERGENCY_LOAN_ + "request_loan/YOUR_API_KEY", loanRequest,
                    response -> {

                        pd.dismiss();
                        try {
                            // Success is decided only by requestLoanResponse holding a non-null
                            // loanInfo. If requestLoanResponse itself is missing, a JSONException
                            // goes to the catch below and no alert is shown.
                            if (!response.getJSONObject("requestLoanResponse").isNull("loanInfo")) {
                                showAlert(getContext().getString(R.string.success), getContext().getString(R.string.success));
                            } else {
                                // getString throws if responseDetail is absent, which also ends in
                                // the catch with no message for the user.
                                showAlert(getContext().getString(R.string.error), response.getJSONObject("requestLoanResponse").getString("responseDetail"));
                            }
                        } catch (Exception e) {
                            // Catching Exception also absorbs the NullPointerException from
                            // getContext() when the fragment was detached before the reply
                            // arrived.
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        // A network or HTTP error only closes the progress dialog; nothing is
                        // shown to the user.
                        pd.dismiss();


                    });
            // Volley grows the timeout by timeout × multiplier on each retry. The first attempt
            // waits 10000 ms, and the single retry waits 10000 + 10000 × 1.0 = 20000 ms, so the
            // error listener can run after about 30 s.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    1,
                    1.0f));
            requestQueue.add(jsonObjectRequest);

        });

        tenTaka.setOnClickListener(view ->

        {

            JSONObject loanRequest = new JSONObject();
            JSONObject subscriberIdentifier = new JSONObject();
            try {
                subscriberIdentifier.put("id", SkiddoStroage.getMsisdn());
                loanRequest.put("crmUser", "MOBILE_SELFCARE");
                // 10000000 against the same 1000000 relation is 10 units, twice what the five
                // button requests.
                loanRequest.put("requestedAmount", "10000000");
                loanRequest.put("requestedAmountUnitRelation", "1000000");
                loanRequest.put("serviceType", "MOBILE_SELFCARE");
                loanRequest.put("subscriberIdentifier", subscriberIdentifier);
                loanRequest = new JSONObject().put("loanRequest", loanRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pd = ProgressDialog.show(getContext(), getString(R.string.progress_please_wait),
                    getString(R.string.progress));
            RequestQueue requestQueue = RestApi.getRequestQueue(getContext());
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    SkiddoConstants.EMERGENCY_LOAN_ + "request_loan/YOUR_API_KEY", loanRequest,
                    response -> {

                        pd.dismiss();
                        try {
                            if (!response.getJSONObject("requestLoanResponse").isNull("loanInfo")) {
                                showAlert(getContext().getString(R.string.success), getContext().getString(R.string.success));
                            } else {
                                showAlert(getContext().getString(R.string.error), response.getJSONObject("requestLoanResponse").getString("responseDetail"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        // As with the five button, an error closes only the progress dialog.
                        pd.dismiss();


                    });
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    1,
                    1.0f));
            requestQueue.add(jsonObjectRequest);

        });

        return rootView;
    }

    /**
     * Builds a dialog that cannot be cancelled, so only the OK button closes it. The title is set
     * only when FieldValidator.notValidString(title) returns true; the message is always set.
     */
    private void showAlert(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if (FieldValidator.notValidString(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getContext().getString(R.string.ok),
                (di, i) -> {
                    di.dismiss();
                });
        // The builder uses getContext(), so this must run while the fragment is attached.
        builder.show();
    }
}
