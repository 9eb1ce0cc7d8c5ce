/*
 * Offers one image button that posts a five-unit emergency loan request for the stored MSISDN and
 * reports the reply in a dialog. onCreateView registers the fragment itself as the click listener.
 * onClick filters by view id, builds a wrapped JSON body, opens a progress dialog and queues a
 * Volley POST to a fixed URL. The response listener closes that dialog and calls showAlert with a
 * success text or the server's responseDetail.
 */
package com.priteza.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.priteza.network.RestApi;
import com.priteza.R;
import com.priteza.helper.FieldValidator;
import com.priteza.storage.SkiddoStroage;

import org.json.JSONException;
import org.json.JSONObject;

public class EmergencyLoanFiveTakaFragment extends Fragment implements View.OnClickListener {

    ImageButton fiveTaka;

    /**
     * The argument key for the page number this fragment represents.
     */
    private static final String ARG_PAGE_NUMBER = "pageNumber";

    private ImageButton fiveTakaBalance;
    /**
     * Held in a field so the anonymous listeners, which run later on the reply, can dismiss the
     * dialog that onClick opened.
     */
    private ProgressDialog pd;

    /**
     * Factory method for this fragment class. Constructs a new fragment for the given page number.
     */
    public static EmergencyLoanFiveTakaFragment create(int pageNumber) {
        EmergencyLoanFiveTakaFragment fragment = new EmergencyLoanFiveTakaFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_emergency_balance_five_taka, container, false);
        this.fiveTakaBalance = (ImageButton) rootView.findViewById(R.id.fiveTakaBalance);
        // Because the fragment itself is the listener, onClick has to tell views apart by id.
        fiveTakaBalance.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Only the fiveTakaBalance id starts a request; a click from any other view does nothing.
        if (view.getId() == R.id.fiveTakaBalance) {
                JSONObject loanRequestWrapper = new JSONObject();
                JSONObject loanRequest = new JSONObject();
                JSONObject subscriberIdentifier = new JSONObject();
                try {
                    subscriberIdentifier.put("id", SkiddoStroage.getMsisdn());
                    loanRequest.put("crmUser","MOBILE_SELFCARE");
                    loanRequest.put("requestedAmount","5000000");
                    loanRequest.put("requestedAmountUnitRelation","1000000");
                    loanRequest.put("serviceType","MOBILE_SELFCARE");
                    loanRequest.put("subscriberIdentifier",subscriberIdentifier);
                    // The wrapper is a separate object. If a put throws before this line, the
                    // catch only logs the error and an empty {} is posted.
                    loanRequestWrapper.put("loanRequest",loanRequest);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pd = ProgressDialog.show(getContext(), getString(R.string.progress_please_wait),
                        getString(R.string.progress));
                RequestQueue requestQueue = RestApi.getRequestQueue(getContext());
                // The URL is a literal here, and the body posted is the wrapper object, not the
                // inner loanRequest.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                        "https://www.app.example/apivx1/service/api/v5/request_loan/YOUR_API_KEY", loanRequestWrapper,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                pd.dismiss();
                                try {
                                    // Success means requestLoanResponse holds a non-null loanInfo.
                                    // A missing requestLoanResponse or responseDetail throws and
                                    // lands in the catch without any alert.
                                    if(!response.getJSONObject("requestLoanResponse").isNull("loanInfo")){
                                            showAlert(getContext().getString(R.string.success), getContext().getString(R.string.success));
                                    }
                                    else{
                                        showAlert(getContext().getString(R.string.error), response.getJSONObject("requestLoanResponse").getString("responseDetail"));
                                    }
                                } catch (Exception e) {
                                    // This catch also absorbs the NullPointerException from
                                    // getContext() if the fragment was detached before the reply
                                    // arrived.
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP error only closes the progress dialog and shows no
                        // message.
                        pd.dismiss();


                    }
                });
                // The first attempt times out after 10000 ms. The one retry gets 10000 + 10000 ×
                // 1.0 = 20000 ms, so the error listener may wait about 30 s in all.
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                        10000,
                        1,
                        1.0f));
                requestQueue.add(jsonObjectRequest);
        }
    }

    /**
     * Shows a dialog that cannot be cancelled and closes only through OK. The title is added only
     * when FieldValidator.notValidString(title) returns true, and getContext() must be non-null
     * when this runs.
     */
    private void showAlert(String title,String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if (FieldValidator.notValidString(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getContext().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
