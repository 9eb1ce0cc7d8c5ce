/*
 * Lists purchasable data or SMS packs, building each row from a map with code, name, price,
 * description and validity keys, and runs the purchase flow for the chosen pack. Tapping a row or
 * its buy button expands it and records that pack in fields shared by the whole adapter. The
 * confirm button opens a confirmation dialog whose accept button passes the price and an
 * ActiveBundleRequestModel to the registered listener. getActivationObject is a Retrofit callback
 * for the activation response that shows a success or failure dialog. Data versus SMS behaviour
 * everywhere depends on Constants.INSTANCE.getInstanceOfBuyDataOrSms() equalling "buydata",
 * ignoring case.
 */
package com.priteza.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.Constants;
import com.priteza.helper.SkiddoConstants;
import com.priteza.model.ActiveBundleRequestModel;
import com.priteza.model.ActiveBundleResponseModel;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class BuyPackAdaptar extends BaseAdapter {

    public static final String TAG = BuyPackAdaptar.class.getCanonicalName();
    /**
     * Static, so it is shared by all instances; it is assigned only in the constructor when
     * activity is non-null, and getView and both dialog builders use it.
     */
    private static LayoutInflater inflater = null;
    FirebaseLogger firebaseLogger;
    long TIME = 1000;
    /**
     * code, packName and packPrice hold the pack last touched by any row's buy, collapse, row or
     * confirm handler. There is one set for the whole adapter, so a tap on another row replaces
     * them.
     */
    String code;
    Context context;
    String confirmDataDetails;
    String confirmText;
    String type;
    String packName;
    String bundlePrice;
    /**
     * Set through setonItemClickListener; if it is null, accepting the confirmation dialog shows
     * the loading indicator and goes no further.
     */
    private onItemClickListener listener;
    ArrayList<HashMap<String, String>> dataMap;
    String reservationId;
    Activity activity;
    float packPrice;
    /**
     * Written both by the confirm handler and by every getView call, so it holds whichever of the
     * two ran last; the success message reads it.
     */
    String validity;
    /**
     * Reassigned on each getView call, so it refers to the indicator in the most recently inflated
     * row; the dialog and callback show and hide that one.
     */
    AVLoadingIndicatorView indicatorView;
    /**
     * Returned by getCount independently of dataMap's size; getView indexes dataMap by position,
     * so it must not exceed dataMap.size().
     */
    int listcount;

    /**
     * context is the same object as activity; when activity is null, firebaseLogger and inflater
     * stay unassigned.
     */
    public BuyPackAdaptar(Activity activity, ArrayList<HashMap<String, String>> dataMap, int listcount) {
        this.dataMap = dataMap;
        this.activity = activity;
        context = activity;
        this.listcount = listcount;
        if (activity != null) {
            firebaseLogger = new FirebaseLogger(context);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }
    }// end constractor

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Handles the pack activation response: it hides the indicator and picks a dialog from the
     * body's status and response detail.
     */
    public Callback<ActiveBundleResponseModel> getActivationObject = new Callback<ActiveBundleResponseModel>() {
        @Override
        public void onResponse(Call<ActiveBundleResponseModel> call, Response<ActiveBundleResponseModel> response) {
            indicatorView.hide();
            try {
                // A null body or missing return detail throws inside this try. The catch shows
                // the time-out message in that case.
                if (response.body().getStatus()) {
                    SkiddoConstants.isFirstlaunch = true;
                    SkiddoConstants.pushBalance = true;
                    if (Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")) {
                        sendFabricEvent(packName, "DATA", "" + packPrice);
                        // A stored balance that is not numeric throws NumberFormatException here,
                        // and the catch below then shows the time-out message instead of the
                        // success dialog.
                        float i = Float.parseFloat(SkiddoStroage.getCurrentBalance());
                        float j = packPrice;

                        // For example packName "Weekly 5GB", packPrice 99f and validity "7 days"
                        // give "Your pack: Weekly 5GB for 99.0 tk with 7 days validity. Enjoy!",
                        // because a float prints with ".0".
                        String msg = "Your pack: " + packName + " for " + packPrice + " tk with " + validity + " validity. Enjoy!";
                        SkiddoConstants.pushData = true;
                        // The lambda runs when the user taps the dialog's button and returns to
                        // MainActivity.
                        BaseActivity.successDialoguePromoDeals(context, context.getString(R.string.cool_take_me_home), msg, () -> {
                            if (activity != null) {
                                callMainActivityBalanceFragment();
                            }
                        });

                    } else {
                        SkiddoConstants.pushSMS = true;
                        sendFabricEvent(packName, "SMS", "" + packPrice);
                        float i = Float.parseFloat(SkiddoStroage.getCurrentBalance());
                        float j = packPrice;
                        String msg = "Your pack: " + packName + " for " + packPrice + " tk with " + validity + " validity. Enjoy!";
                        BaseActivity.successDialoguePromoDeals(context, context.getString(R.string.cool_take_me_home), msg, () -> {
                            if (activity != null) {
                                callMainActivityBalanceFragment();
                            }
                        });
                    }

                } else {

                    // Matches a substring of the detail text; any other detail is shown as it is,
                    // and failwareDialogue still maps a "SubscriberNotActive" detail to its own
                    // message.
                    if (response.body().get_return().getResponseDetail().contains("InsufficientFunds")) {
                        // With a null context no dialog appears for insufficient funds.
                        if (context != null) {
                            if (Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")) {

                                failwareDialogue(context.getString(R.string.buy_data_error_insufficient_fund));
                            } else {

                                failwareDialogue(context.getString(R.string.buy_sms_error_insufficient_fund));

                            }

                        }
                    } else
                        failwareDialogue(response.body().get_return().getResponseDetail());
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (context != null) {
                    failwareDialogue(context.getResources().getString(R.string.server_time_out));
                }
            }
        }

        @Override
        public void onFailure(Call<ActiveBundleResponseModel> call, Throwable t) {
            indicatorView.hide();
            // String.valueOf turns a null throwable message into "null", which matches none of
            // onErrorLoaded's patterns and so produces the time-out message.
            onErrorLoaded(String.valueOf(t.getMessage()), "");
        }
    };

    /**
     * Receives the price parsed from the confirmation dialog and the request built for the
     * selected pack code.
     */
    public interface onItemClickListener {
        void onClickConfirmBtn(double price, ActiveBundleRequestModel requestModel);
    }

    @Override
    public int getCount() {
        return listcount;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the row's map.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * View references for one row, which switches between a collapsed state (buy, amount,
     * days_validity) and an expanded state (description, vat, confirm, buy2, amount2,
     * days_validity_bold).
     */
    public class Holder {
        TextView tittle, amount, amount2, description, days_validity, days_validity_bold, vat;
        Button buy, confirm, buy2;
        RelativeLayout clicable_layout;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so a row that is
        // bound again always starts collapsed.
        final Holder holder = new Holder();

        View rowView = inflater.inflate(R.layout.bundle_item, null);
        holder.tittle = rowView.findViewById(R.id.bundleTittle);
        holder.clicable_layout = rowView.findViewById(R.id.clicable_layout);
        holder.days_validity = rowView.findViewById(R.id.days_validity);
        holder.days_validity_bold = rowView.findViewById(R.id.days_validity_bold);
        holder.description = rowView.findViewById(R.id.bubdleDescription);
        holder.amount = rowView.findViewById(R.id.amount);
        holder.amount2 = rowView.findViewById(R.id.amount2);
        holder.vat = rowView.findViewById(R.id.vat);
        holder.buy = rowView.findViewById(R.id.buyBtn);
        holder.buy2 = rowView.findViewById(R.id.buyBtn2);
        holder.confirm = rowView.findViewById(R.id.confirmBtn);
        indicatorView = rowView.findViewById(R.id.avi);
        // The position stored in each tag is what the click handlers use to look up the row's map
        // in dataMap.
        holder.buy.setTag(position);
        holder.buy2.setTag(position);
        holder.clicable_layout.setTag(position);
        holder.confirm.setTag(position);
        SkiddoConstants.currentDataColor = context.getResources().getColor(R.color.edit_text_active);
        holder.tittle.setTextColor(SkiddoConstants.currentDataColor);
        Typeface fontsTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/bariol_regular.ttf");

        // Expands the row and records this row's pack; a price string that Float.parseFloat cannot
        // read throws inside the click handler.
        holder.buy.setOnClickListener(v -> {
            holder.description.setVisibility(View.VISIBLE);
            holder.vat.setVisibility(View.VISIBLE);
            holder.confirm.setVisibility(View.VISIBLE);
            holder.buy2.setVisibility(View.VISIBLE);
            holder.buy.setVisibility(View.GONE);
            holder.amount2.setText(holder.amount.getText().toString());
            holder.amount2.setVisibility(View.VISIBLE);
            holder.amount.setVisibility(View.GONE);
            holder.days_validity_bold.setText(holder.days_validity.getText().toString());
            holder.days_validity_bold.setVisibility(View.VISIBLE);
            holder.days_validity.setVisibility(View.GONE);
            code = dataMap.get((Integer) v.getTag()).get("code");
            packName = dataMap.get((Integer) v.getTag()).get("name");
            packPrice = Float.parseFloat(dataMap.get((Integer) v.getTag()).get("price"));
        });

        // Collapses the row but still records this row's pack as the current one.
        holder.buy2.setOnClickListener(v -> {
            holder.description.setVisibility(View.GONE);
            holder.vat.setVisibility(View.GONE);
            holder.confirm.setVisibility(View.GONE);
            holder.amount2.setVisibility(View.GONE);
            holder.amount.setVisibility(View.VISIBLE);
            holder.days_validity_bold.setText(holder.days_validity.getText().toString());
            holder.days_validity_bold.setVisibility(View.GONE);
            holder.days_validity.setVisibility(View.VISIBLE);
            holder.buy2.setVisibility(View.GONE);
            holder.buy.setVisibility(View.VISIBLE);
            code = dataMap.get((Integer) v.getTag()).get("code");
            packName = dataMap.get((Integer) v.getTag()).get("name");
            packPrice = Float.parseFloat(dataMap.get((Integer) v.getTag()).get("price"));

        });

        // Toggles on the buy button's visibility: visible means collapsed, so the row expands and
        // records the pack; otherwise it collapses without touching the pack fields.
        holder.clicable_layout.setOnClickListener(v -> {
            if (holder.buy.getVisibility() == View.VISIBLE) {
                holder.description.setVisibility(View.VISIBLE);
                holder.vat.setVisibility(View.VISIBLE);
                holder.confirm.setVisibility(View.VISIBLE);
                holder.buy2.setVisibility(View.VISIBLE);
                holder.buy.setVisibility(View.GONE);
                holder.amount2.setText(holder.amount.getText().toString());
                holder.amount2.setVisibility(View.VISIBLE);
                holder.amount.setVisibility(View.GONE);
                holder.days_validity_bold.setText(holder.days_validity.getText().toString());
                holder.days_validity_bold.setVisibility(View.VISIBLE);
                holder.days_validity.setVisibility(View.GONE);
                code = dataMap.get((Integer) v.getTag()).get("code");
                packName = dataMap.get((Integer) v.getTag()).get("name");
                packPrice = Float.parseFloat(dataMap.get((Integer) v.getTag()).get("price"));
            } else {
                holder.description.setVisibility(View.GONE);
                holder.vat.setVisibility(View.GONE);
                holder.confirm.setVisibility(View.GONE);
                holder.amount2.setVisibility(View.GONE);
                holder.amount.setVisibility(View.VISIBLE);
                holder.days_validity_bold.setText(holder.days_validity.getText().toString());
                holder.days_validity_bold.setVisibility(View.GONE);
                holder.days_validity.setVisibility(View.VISIBLE);
                holder.buy2.setVisibility(View.GONE);
                holder.buy.setVisibility(View.VISIBLE);
            }
        });

        // Builds the confirmation text for the row and opens successDialogue in the "buy" stage;
        // the pack fields are then set for the later success message.
        holder.confirm.setOnClickListener(v -> {
            if (context != null) {
                code = dataMap.get((Integer) v.getTag()).get("code");
                if (Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")) {

                    confirmDataDetails = context.getResources().getString(R.string.data_buy_prefix) + " " + dataMap.get((Integer) v.getTag()).get("name") + " pack? " + context.getResources().getString(R.string.data_buy_suffix);

                    // Stores the pack price through setCurrentBalance; onResponse later parses
                    // getCurrentBalance as a float.
                    SkiddoStroage.setCurrentBalance(dataMap.get((Integer) v.getTag()).get("price"));
                    // The third argument is "price currency"; successDialogue later takes the text
                    // before the first space as the price.
                    successDialogue(confirmDataDetails, "buy", dataMap.get((Integer) v.getTag()).get("price") + " " + context.getString(R.string.currency));
                    confirmText = dataMap.get((Integer) v.getTag()).get("name") + " for " + dataMap.get((Integer) v.getTag()).get("price");
                } else {

                    // For example validity "7 Days" and price "20" give "...a 7 days SMS pack for
                    // 20.0 tk?", and "20 tk" is passed as the price.
                    successDialogue("Ooh nice pick! Are you sure about getting a " + dataMap.get((Integer) v.getTag()).get("validity").toLowerCase() + " SMS pack for " + Float.parseFloat(dataMap.get((Integer) v.getTag()).get("price")) + " tk?", "buy", dataMap.get((Integer) v.getTag()).get("price") + " " + "tk");
                    confirmText = dataMap.get((Integer) v.getTag()).get("name") + " for " + dataMap.get((Integer) v.getTag()).get("price");

                }
            }
            // These assignments run even when context is null, after the dialog has been opened.
            packName = dataMap.get((Integer) v.getTag()).get("name");
            packPrice = Float.parseFloat(dataMap.get((Integer) v.getTag()).get("price"));
            validity = dataMap.get((Integer) v.getTag()).get("validity").toLowerCase();
        });

        holder.tittle.setText(dataMap.get(position).get("name"));
        holder.vat.setText(SkiddoStroage.getReady_pack_vat_text());
        // The price is truncated to an int for display, so "49.99" shows as "49 tk".
        holder.amount.setText((int) (Double.parseDouble(dataMap.get(position).get("price"))) + " tk");
        holder.amount2.setText((int) (Double.parseDouble(dataMap.get(position).get("price"))) + " tk");
        holder.description.setText(dataMap.get(position).get("description"));
        holder.days_validity.setText(dataMap.get(position).get("validity").toLowerCase() + " validity");
        validity = dataMap.get(position).get("validity").toLowerCase();

        return rowView;
    }

    /**
     * Shows the custom confirmation or result dialog; stage selects both the labels and what the
     * main button does.
     */
    private void successDialogue(String rechargeAmount, final String stage, final String bPrice) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        View view = inflater.inflate(R.layout.alert_top_up_success, null);
        builder.setView(view);

        TextView message = view.findViewById(R.id.chooseOptionTopUpMessage);
        TextView title = view.findViewById(R.id.tittleText);
        message.setText(rechargeAmount);

        final Button dashboard = view.findViewById(R.id.dashboard);
        final ImageButton close = view.findViewById(R.id.crossBtn);
        final android.app.AlertDialog dialog = builder.create();
        // A transparent window background lets the custom layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // Touches outside the dialog no longer close it, so it closes through its buttons.
        dialog.setCanceledOnTouchOutside(false);

        // The "buy" stage asks for confirmation; any other stage logs a purchase event to Firebase
        // and shows the purchased wording.
        if (stage.equals("buy")) {
            // Set before the mode check, and in SMS mode replaced by the "yup" label.
            dashboard.setText(context.getString(R.string.trust_you));
            if (context != null) {
                if (Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")) {

                    title.setText(context.getString(R.string.buy_data_pack_ex));
                } else {
                    title.setText(context.getString(R.string.buy_sms_pack));
                    dashboard.setText(context.getString(R.string.yup));
                }
            }

        } else {

            if (context != null) {
                if (Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")) {
                    firebaseLogger.logEvent("readypack_purchase", "purchased any ready pack");
                    title.setText(context.getString(R.string.happy_surfing));
                    dashboard.setText(context.getString(R.string.cool_take_me_back));
                } else {
                    firebaseLogger.logEvent("SMS_pack_purchase", "bought SMS packs");
                    dashboard.setText(context.getString(R.string.show_sms));
                    title.setText(context.getString(R.string.happy_texting));
                }
            }
        }
        // Dismisses first, then acts on the stage.
        dashboard.setOnClickListener(v -> {
            dialog.dismiss();
            Holder viewHolder = new Holder();
            // Disabling the button keeps a second tap from sending the request twice.
            dashboard.setClickable(false);
            dashboard.setEnabled(false);
            try {

                if (stage.equals("buy")) {
                    // Built from the pack code recorded by the confirm handler, the shared bundle
                    // type and the stored MSISDN.
                    final ActiveBundleRequestModel requestModel = new ActiveBundleRequestModel(code, SkiddoConstants.bundle_type, SkiddoStroage.getMsisdn());
                    indicatorView.setVisibility(View.VISIBLE);
                    indicatorView.show();
                    bundlePrice = bPrice;
                    Log.d(TAG, "successDialogue: " + bundlePrice);
                    if (listener != null) {
                        // The indicator is hidden again just before the listener is called.
                        indicatorView.hide();
                        dialog.dismiss();

                        // For example bPrice "99 tk" splits to "99", giving 99.0; a non-numeric
                        // first token throws and the catch below closes the dialog.
                        listener.onClickConfirmBtn(Double.parseDouble(bundlePrice.split(" ")[0]), requestModel);
                    }
                } else if (stage.equals("confirm")) {
                    if (activity != null) {
                        dialog.dismiss();
                        callMainActivityBalanceFragment();
                    }
                } else {
                    if (activity != null) {
                        dialog.dismiss();
                        callMainActivityBalanceFragment();
                    }

                }
            } catch (
                    Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        });
        close.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Starts MainActivity with an "ad_data" bundle holding "data" set to "Data".
     */
    private void callMainActivityBalanceFragment() {
        Intent mainIntent = new Intent(activity, MainActivity.class);
        Log.e("BuyDataactivity", "true");
        Bundle mBundle = new Bundle();
        mBundle.putString("data", "Data");
        mainIntent.putExtra("ad_data", mBundle);

        activity.startActivity(mainIntent);


    }

    /**
     * Only parses valueOf as a float; a non-numeric value throws NumberFormatException to the
     * caller.
     */
    public void sendFabricEvent(String eventname, String string, String valueOf) {
        Float.parseFloat(valueOf);

    }

    /**
     * Maps an error message to a user-facing text by substring checks, and the first matching
     * branch wins; for example "Network is unreachable" selects the internet error message.
     */
    public void onErrorLoaded(String errorMessage, String errorCode) {


        if (errorMessage.contains("com.android.volley.NoConnectionError") || errorMessage.contains("Network is unreachable")) {
            // With a null context an empty string is passed, so the dialog shows no message.
            failwareDialogue(context != null ? context.getResources().getString(R.string.error_network_internet_message) : "");
        } else if (errorMessage.contains("com.android.volley.NoConnectionError") && errorMessage.contains("Connection refused")) {
            failwareDialogue(context != null ? context.getResources().getString(R.string.error_remote_server_message) : "");
        } else if (errorMessage.contains("com.android.volley.AuthFailureError")) {

            if (context != null) {
                failwareDialogue(context.getResources().getString(R.string.Unauthorized_message));
            }
        } else {
            failwareDialogue(context != null ? context.getResources().getString(R.string.server_time_out) : "");
        }
    }


    /**
     * Shows the failure dialog with the given text, except that any text containing
     * "SubscriberNotActive" is replaced by the inactive-subscriber message.
     */
    private void failwareDialogue(final String fail) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        View view = inflater.inflate(R.layout.alert_top_up_failure, null);
        builder.setView(view);
        TextView message = view.findViewById(R.id.failMessage);

        if (fail.contains("SubscriberNotActive")) {
            message.setText(context.getString(R.string.buy_data_error_subscriber_inactive));

        } else {
            message.setText(fail);
        }

        final Button dashboard = view.findViewById(R.id.dashboard);
        final ImageButton close = view.findViewById(R.id.crossBtn);
        if (context != null) {
            dashboard.setText(context.getString(R.string.ugh__take_me_back));
        }
        if (context != null) {
            if (!Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata"))


                dashboard.setText(context.getString(R.string.ugh__take_me_back));
        }
        // Shown the same way as the success dialog: transparent background, and no dismissal by
        // touching outside.
        final android.app.AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Both the close icon and the main button only dismiss the dialog.
        close.setOnClickListener(v -> {
            dialog.dismiss();

        });
        dashboard.setOnClickListener(v -> dialog.dismiss());
    }

}
