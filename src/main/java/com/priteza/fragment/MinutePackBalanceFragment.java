/*
 * Shows a screen with one button that asks the server for the user's minute-pack balance and
 * reports the answer in a dialog. onCreateView inflates the layout, logs a visit event and wires
 * the button; a tap logs a check event and calls callMinutePackAPI, which shows the loading
 * indicator and hands a callback to the injected MinutePackBalanceNetworkUtil. Both callback paths
 * hide the indicator and pass a title and message to alertDialogForMinutePackResponse. The
 * dialog's button opens MainActivity with "balance" as the data extra.
 */
package com.priteza.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.interfaces.CallBackInterfaceForMinutePack;
import com.priteza.model.MinuteBalanceResponseModel;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.MinutePackBalanceNetworkUtil;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MinutePackBalanceFragment extends Hilt_MinutePackBalanceFragment {

    /**
     * Set by Hilt through MinutePackBalanceFragment_MembersInjector, which assigns this
     * package-private field directly.
     */
    @Inject
    MinutePackBalanceNetworkUtil minutePackBalanceNetworkUtil;
    private AVLoadingIndicatorView indicatorView;

    Button btn_checkMinutes;

    public MinutePackBalanceFragment(){

    }

    public static MinutePackBalanceFragment create() {
        return new MinutePackBalanceFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.minute_pack_balance_layout,container,false);

        indicatorView = v.findViewById(R.id.avi);
        btn_checkMinutes = v.findViewById(R.id.btn_checkMinutes);

        new FirebaseLogger(getActivity()).logEvent("minutebalance_visit","minutebalance_visit");

        btn_checkMinutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FirebaseLogger(getActivity()).logEvent("minutebalance_check","minutebalance_check");
                callMinutePackAPI();
            }
        });

        return v;
    }

    public void callMinutePackAPI(){
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
        // requireContext throws IllegalStateException if the fragment is detached when the tap is
        // handled; the callback can arrive later, which is why the helpers below check getActivity
        // for null.
        minutePackBalanceNetworkUtil.callMinutePackBalance(requireContext(), new CallBackInterfaceForMinutePack() {
            @Override
            public void success(MinuteBalanceResponseModel result) {
                // The dialog gets the server's message and title whatever the status flag says.
                hideLoading();
                if(!result.getStatus()){
                    alertDialogForMinutePackResponse(result.getMessage(),result.getTitle());
                }
                else{
                    alertDialogForMinutePackResponse(result.getMessage(),result.getTitle());
                }
            }

            @Override
            public void failure(String title, String message) {
                hideLoading();
                alertDialogForMinutePackResponse(message,title);
            }
        });
    }

    /**
     * Hides the indicator on the UI thread, so it can be called from a network callback thread; it
     * does nothing once the fragment has no activity.
     */
    public void hideLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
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

    /**
     * fail is the body text and title the heading; a null or empty fail falls back to the internet
     * error string. No dialog appears when BaseActivity.checkInternet reports false or the
     * activity is gone.
     */
    private void alertDialogForMinutePackResponse(final String fail, final String title) {

        if (BaseActivity.checkInternet(getActivity())) {

            if(getActivity() != null){

                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

                final View dialogView = getActivity().getLayoutInflater().inflate(R.layout.alert_minute_pack_balance, null);
                dialogBuilder.setView(dialogView);

                TextView failMessage = dialogView.findViewById(R.id.failMessage);
                TextView tittle = dialogView.findViewById(R.id.tittle);

                tittle.setTextColor(getResources().getColor(R.color.balance_bg_color));
                tittle.setText(title);

                if (TextUtils.isEmpty(fail)) {
                    failMessage.setText(getActivity().getString(R.string.internet_error_message));

                } else {
                    failMessage.setText(fail);
                }
                final Button paywell = dialogView.findViewById(R.id.dashboard);



                ImageButton closeBtn = dialogView.findViewById(R.id.crossBtn);
                // With the cross hidden, the take-me-back button is the only button in the layout
                // that closes the dialog.
                closeBtn.setVisibility(View.GONE);
                if (getActivity() != null) {
                    paywell.setText(getActivity().getResources().getString(R.string.cool_take_me_back_));
                }

                // The background thread only re-posts the dialog work to the UI thread, where the
                // AlertDialog is created and shown; getActivity is checked again because the
                // fragment may detach in between.
                new Thread() {
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    final AlertDialog alertDialog = dialogBuilder.create();
                                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                    alertDialog.show();
                                    // The listener is set after create so it can dismiss this
                                    // specific dialog before starting MainActivity with
                                    // data=balance in its extras.
                                    paywell.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                            Intent intent = new Intent(getActivity(), MainActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("data","balance");
                                            intent.putExtras(bundle);
                                            getActivity().startActivity(intent);
                                        }
                                    });
                                }
                            });
                        }
                    }
                }.start();

            }
        }
    }
}
