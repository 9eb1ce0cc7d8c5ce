/*
 * An adapter for a ListView of buyable data or SMS packs, one row per entry of dataMap, read by
 * the keys "name", "price", "description", "code" and "expires". Tapping a row's buy button
 * reveals its description, VAT text and confirm button. Tapping confirm opens a dialog, and that
 * dialog's main button hands a request and the price to the registered onItemClickListener. The
 * public getActivationObject callback turns an activation response into a success or failure
 * dialog. The fields code, packName, packPrice, validity and bundlePrice are shared by all rows
 * and hold the values of the latest click, so a confirm click must come before the dialog and the
 * response that read them. Data or SMS mode is chosen by whether
 * Constants.INSTANCE.getInstanceOfBuyDataOrSms() equals "buydata", ignoring case.
 */
package com.priteza.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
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

public class BuyPackAdapterOld extends BaseAdapter {
    public static final String TAG = BuyPackAdapterOld.class.getName();
    String bundlePrice;
    String code;
    FirebaseLogger firebaseLogger;
    String packName;
    float packPrice;
    String validity;
    Context context;
    /**
     * Static, so it is shared by every instance; each constructor call with a non-null context
     * replaces it, and every adapter then inflates with the latest one.
     */
    private static LayoutInflater inflater = null;
    ArrayList<HashMap<String, String>> dataMap;
    /**
     * Reassigned on every getView call, so it points at the loading indicator of the row inflated
     * most recently; successDialogue and the response callback show and hide that one.
     */
    AVLoadingIndicatorView indicatorView;
    private onItemClickListener listener;
    String reservationId;
    /**
     * Milliseconds that resetButton keeps a clicked button disabled.
     */
    long TIME = 1000;
    /**
     * Returned by getCount without reference to dataMap, while getView reads dataMap by position,
     * so it must not exceed dataMap.size().
     */
    int listcount;
    String type;
    String confirmDataDetails;
    String confirmText;
    Activity activity;

    public BuyPackAdapterOld(Activity context, ArrayList<HashMap<String, String>> dataMap, int listcount) {
        this.dataMap = dataMap;
        this.activity = context;
        this.context = context;
        this.firebaseLogger = new FirebaseLogger(this.context);
        this.listcount = listcount;
        if (this.context != null)
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setonItemClickListener(BuyPackAdapterOld.onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return listcount;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the row's map.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        final Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.bundle_item_old, null);

        holder.tittle = (TextView) rowView.findViewById(R.id.bundleTittle);
        holder.description = (TextView) rowView.findViewById(R.id.bubdleDescription);
        holder.amount = (TextView) rowView.findViewById(R.id.amount);
        holder.vat = (TextView) rowView.findViewById(R.id.vat);
        holder.buy = (Button) rowView.findViewById(R.id.buyBtn);
        holder.confirm = (Button) rowView.findViewById(R.id.confirmBtn);
        indicatorView = (AVLoadingIndicatorView) rowView.findViewById(R.id.avi);

        holder.buy.setTag(position);
        holder.confirm.setTag(position);
        holder.tittle.setTextColor(SkiddoConstants.currentDataColor);


        // The font is loaded from assets again on each bind.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/bariol_regular.ttf");
        holder.vat.setTypeface(myTypeface);

        // Swaps the buy button for the confirm button and derives validity from "expires". The "7"
        // test runs first, so in data mode "30 days" gives "30 days", but any text holding a 7
        // gives "7 days" even if it also holds 30; anything else gives "1 day".
        holder.buy.setOnClickListener(view1 -> {

            resetButton(holder.buy);
            holder.description.setVisibility(View.VISIBLE);
            holder.vat.setVisibility(View.VISIBLE);
            holder.confirm.setVisibility(View.VISIBLE);
            holder.buy.setVisibility(View.GONE);

            code = dataMap.get((int) view1.getTag()).get("code");
            if(this.context != null) {
                if (Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")) {
                    if (dataMap.get((int) view1.getTag()).get("expires").contains("7")) {
                        validity = "7 days";
                    } else if (dataMap.get((int) view1.getTag()).get("expires").contains("30")) {
                        validity = "30 days";
                    } else {
                        validity = "1 day";
                    }
                } else {
                    if (dataMap.get((int) view1.getTag()).get("expires").contains("7")) {
                        validity = "7 days";
                    } else {
                        validity = "1 day";
                    }

                }
            }

            packName = dataMap.get(position).get("name");
            // Float.parseFloat throws NumberFormatException on non-numeric price text, and a
            // missing key makes it throw as well.
            packPrice = Float.parseFloat(dataMap.get(position).get("price"));
        });

        // Reads code, name, price and validity again from the tapped row, so the shared fields
        // describe this row even if another row's buy button was tapped last.
        holder.confirm.setOnClickListener(view1 -> {

            resetButton(holder.confirm);
            if(this.context != null) {
                code = dataMap.get((int) view1.getTag()).get("code");
                packName = dataMap.get((int) view1.getTag()).get("name");
                packPrice = Float.parseFloat(dataMap.get((int) view1.getTag()).get("price"));
                if (Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")) {
                    validity = dataMap.get((int) view1.getTag()).get("expires").contains("7") ? "7 days" : dataMap.get((int) view1.getTag()).get("expires").contains("30") ? "30 days" : "1 day";
                    confirmDataDetails = this.context.getResources().getString(R.string.data_buy_prefix) + " " + dataMap.get((int) view1.getTag()).get("name") + " pack? " + this.context.getResources().getString(R.string.data_buy_suffix);
                    // The third argument becomes bundlePrice in the dialog, such as "50 tk", whose
                    // first space-separated token later becomes the price sent to the listener.
                    successDialogue(confirmDataDetails, "buy", dataMap.get((int) view1.getTag()).get("price") + " " + this.context.getString(R.string.currency));
                    confirmText = dataMap.get((int) view1.getTag()).get("name") + " for " + dataMap.get((int) view1.getTag()).get("price");
                } else {
                    String packName = dataMap.get((int) view1.getTag()).get("name");
                    String packCost = dataMap.get((int) view1.getTag()).get("price");
                    // Uses this row's "expires". It is set to "daily"/"weekly"
                    // for this message and swapped back below, so the success text after the
                    // response reads "1 day" or "7 days". Any value without a "7" ends as "1
                    // day".
                    if (!dataMap.get((int) view1.getTag()).get("expires").contains("7")) {
                        validity = "daily";
                    } else {
                        validity = "weekly";
                    }
                    // The sentence uses the packPrice field set from this row. The third argument
                    // uses this row's price text.
                    successDialogue("Ooh nice pick! Are you sure about getting a " + validity + " SMS pack for " + packPrice + " tk?", "buy", dataMap.get((int) view1.getTag()).get("price") + " tk");
                    confirmText = dataMap.get((int) view1.getTag()).get("name") + " for " + dataMap.get((int) view1.getTag()).get("price");
                    if (validity.equals("daily")) {
                        validity = "1 day";
                    } else {
                        validity = "7 days";
                    }
                }
            }
        });

        holder.tittle.setText(dataMap.get(position).get("name"));
        holder.amount.setText(dataMap.get(position).get("price") + " tk");
        holder.description.setText(dataMap.get(position).get("description"));
        return rowView;
    }

    /**
     * Builds a custom dialog whose title and button labels depend on type and mode; any type other
     * than "buy" also logs a purchase event. The main button acts on type: "buy" sends the request
     * through the listener, "confirm" opens MainActivity on its SMS screen, and anything else
     * closes the dialog and finishes the activity. Both calls in this adapter pass "buy".
     */
    public void successDialogue(String message, final String type, String bundlePrice) {

        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(context);
        View successView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(successView);
        TextView textMessage = (TextView) successView.findViewById(R.id.chooseOptionTopUpMessage);
        TextView tittleText = (TextView) successView.findViewById(R.id.tittleText);
        textMessage.setText(message);

        Button dashboard = (Button) successView.findViewById(R.id.dashboard);
        ImageButton cross = (ImageButton) successView.findViewById(R.id.crossBtn);

        if (type.equals("buy")) {

            dashboard.setText(context.getString(R.string.trust_you));
            if(context != null) {
                if (Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")) {
                    tittleText.setText(context.getString(R.string.buy_data_pack_ex));
                } else {
                    tittleText.setText(context.getString(R.string.buy_sms_pack));
                    dashboard.setText(context.getString(R.string.yup));
                }
            }
        } else {
            if (context != null) {
                if (Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")) {
                    firebaseLogger.logEvent("readypack_purchase", "purchased any ready pack");
                    tittleText.setText(context.getString(R.string.happy_surfing));
                    dashboard.setText(context.getString(R.string.cool_take_me_back));
                } else {
                    firebaseLogger.logEvent("SMS_pack_purchase", "bought SMS packs");
                    dashboard.setText(context.getString(R.string.show_sms));
                    tittleText.setText(context.getString(R.string.happy_texting));
                }
            }
        }
        // A transparent window background lets the layout's own shape show, and turning off
        // outside-touch cancel leaves the cross and main buttons as the ways to close it.
        final android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        dashboard.setOnClickListener(view1 -> {

            final Holder holders = new Holder();
            // Disabling the button on its first tap stops a second tap from sending a second
            // request.
            dashboard.setClickable(false);
            dashboard.setEnabled(false);
            try {
                if (type.equals("buy")) {
                    Log.d(TAG, "successDialogue: code" + code);
                    Log.d(TAG, "successDialogue: price" + bundlePrice);
                    // The request takes the shared code field set by the latest confirm click,
                    // SkiddoConstants.bundle_type and the stored MSISDN.
                    ActiveBundleRequestModel activeBundleRequestModel = new ActiveBundleRequestModel(code, SkiddoConstants.bundle_type, SkiddoStroage.getMsisdn());
                    indicatorView.setVisibility(View.VISIBLE);
                    indicatorView.show();
                    this.bundlePrice = bundlePrice;
                    if (listener != null) {
                        alertDialog.dismiss();
                        // The price text is split on spaces, so "49.5 tk" gives 49.5. Nothing is
                        // sent when no listener is registered.
                        listener.onClickConfirmBtn(Double.parseDouble(this.bundlePrice.split(" ")[0]), activeBundleRequestModel);
                        indicatorView.hide();
                    }
                } else if (type.equals("confirm")) {
                    if(activity != null) {
                        callMainActivitySMSFragment();
                    }
                } else {
                    alertDialog.dismiss();
                    if (this.activity != null) {
                        this.activity.finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                alertDialog.dismiss();
            }
        });

        cross.setOnClickListener(view1 -> alertDialog.dismiss());
    }

    /**
     * On a successful response it sets the shared push flags and shows a summary built from
     * packName, packPrice and validity. For example, "Mini" at 20.0 with "7 days" reads "Your
     * pack: Mini for 20.0 tk with 7 days validity. Enjoy!". On an unsuccessful response it shows a
     * failure dialog chosen from the body's detail text.
     */
    public Callback<ActiveBundleResponseModel> getActivationObject = new Callback<ActiveBundleResponseModel>() {
        @Override
        public void onResponse(Call<ActiveBundleResponseModel> call, Response<ActiveBundleResponseModel> response) {
            // The indicator is hidden first, whatever the outcome.
            indicatorView.hide();

            try {

                Log.d(TAG, "onResponse: " + response.body());

                if (response.isSuccessful()) {

                    SkiddoConstants.isFirstlaunch = true;
                    SkiddoConstants.pushBalance = true;

                    if(Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")){
                        String dat = context.getResources().getString(R.string.data_buy_success_prefix) + " " + bundlePrice + context.getResources().getString(R.string.data_buy_successs_suffix);
                        sendFabricEvent(packName, "DATA", packPrice + "");
                        // A stored balance that is missing or not numeric throws here; the catch
                        // below only logs it, so no success dialog appears.
                        float current_bal = Float.parseFloat(SkiddoStroage.getCurrentBalance());
                        float reduced_amount = current_bal - packPrice;
                        String dataBundleSuccessDetails = "Your pack: " + packName + " for " + packPrice + " tk" + " with " + validity + " validity. Enjoy!";
                        SkiddoConstants.pushData = true;

                        // In both modes the success dialog's action opens MainActivity on its SMS
                        // screen, and only when an activity was given.
                        BaseActivity.successDialoguePromoDeals(context, context.getString(R.string.show_sms), dataBundleSuccessDetails, () -> {
                            if (activity != null) {
                                callMainActivitySMSFragment();
                            }
                        });
                    }

                    else {
                        SkiddoConstants.pushSMS = true;

                        sendFabricEvent(packName, "SMS", packPrice + "");
                        float current_bal = Float.parseFloat(SkiddoStroage.getCurrentBalance());
                        float reduced_amount = packPrice;

                        String smsBundleSuccessDetails = "Your pack: " + packName + " for " + packPrice + " tk" + " with " + validity + " validity. Enjoy!";

                        BaseActivity.successDialoguePromoDeals(context, context.getString(R.string.show_sms), smsBundleSuccessDetails, () -> {
                            if (activity != null) {
                                callMainActivitySMSFragment();
                            }
                        });
                    }

                } else {
                    String errorMessage;

                    Log.d(TAG, "onResponse: " + response.body());

                    // Without a body, the HTTP status message goes to onErrorLoaded; a text such
                    // as "Internal Server Error" matches none of its patterns and ends as the
                    // timeout message.
                    if (response.body() == null) {
                        onErrorLoaded(response.message());
                    } else if (response.body().get_return().getResponseDetail().contains("InsufficientFunds")) {
                        if(context != null) {
                            if(Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")){
                                errorMessage = context.getString(R.string.buy_data_error_insufficient_fund);
                                failwareDialogue(errorMessage);
                            }

                           else{
                                errorMessage = context.getString(R.string.buy_sms_error_insufficient_fund);
                                failwareDialogue(errorMessage);
                            }

                        }
                    } else {
                        errorMessage = response.body().get_return().getResponseDetail();
                        failwareDialogue(errorMessage);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "onResponse: " + "error " + String.valueOf(e.getMessage()));
            }
        }

        @Override
        public void onFailure(Call<ActiveBundleResponseModel> call, Throwable t) {
            indicatorView.hide();

            Log.d(TAG, "onResponse: " + "error " + String.valueOf(t.getMessage()));
            // String.valueOf turns a null message into "null", which matches no pattern in
            // onErrorLoaded and so shows the timeout message.
            onErrorLoaded(String.valueOf(t.getMessage()));
        }
    };

    public void sendFabricEvent(String name, String category, String value) {
        // Parses value only, so non-numeric text throws NumberFormatException, which onResponse's
        // catch absorbs.
        float p = Float.parseFloat(value);
    }

    /**
     * Starts MainActivity with the extra "data" set to "Sms"; callers check activity for null
     * first.
     */
    private void callMainActivitySMSFragment() {
        Intent _sendEmailThroughIntent = new Intent(activity, MainActivity.class);
        _sendEmailThroughIntent.putExtra("data", "Sms");
        activity.startActivity(_sendEmailThroughIntent);
    }

    /**
     * Picks a localized message by substrings of the error text: "Network is unreachable" or a
     * NoConnectionError gives the network message, an AuthFailureError gives the unauthorized
     * message, and anything else gives the timeout message.
     */
    public void onErrorLoaded(String errorMessage) {

        if (errorMessage.contains("com.android.volley.NoConnectionError") || errorMessage.contains("Network is unreachable")) {
            failwareDialogue(this.context != null ? this.context.getResources().getString(R.string.error_network_internet_message) : "");
        } else if (errorMessage.contains("com.android.volley.NoConnectionError") && errorMessage.contains("Connection refused")) {
            failwareDialogue(this.context != null ? this.context.getResources().getString(R.string.error_remote_server_message) : "");
        } else if (errorMessage.contains("com.android.volley.AuthFailureError")) {

            if(this.context != null) {
                failwareDialogue(this.context.getResources().getString(R.string.Unauthorized_message));
            }
        } else {
            failwareDialogue(this.context != null ? this.context.getResources().getString(R.string.server_time_out) : "");
        }
    }

    /**
     * Shows a failure dialog; a message containing "SubscriberNotActive" is replaced by the
     * localized inactive-subscriber text. Both the cross and the main button only dismiss it.
     */
    private void failwareDialogue(final String message) {

        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(context);
        View successView = inflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(successView);
        TextView tittleText = (TextView) successView.findViewById(R.id.failMessage);
        if (message.contains("SubscriberNotActive")) {
            tittleText.setText(context.getString(R.string.buy_data_error_subscriber_inactive));
        } else {
            tittleText.setText(message);
        }
        Button dashboard = (Button) successView.findViewById(R.id.dashboard);
        ImageButton cross = (ImageButton) successView.findViewById(R.id.crossBtn);
        if(context != null) {
            dashboard.setText(context.getString(R.string.ugh__take_me_back));
        }

        if(this.context != null) {
            if (!Constants.INSTANCE.getInstanceOfBuyDataOrSms().equalsIgnoreCase("buydata")) {
                dashboard.setText(this.context.getString(R.string.ugh__take_me_back));
            }
        }

        final android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        cross.setOnClickListener(view1 -> alertDialog.dismiss());

        dashboard.setOnClickListener(view1 -> alertDialog.dismiss());


    }

    // Disables the view for TIME milliseconds to block repeated clicks.
    private void resetButton(final View v) {
        v.setEnabled(false);
        // A Handler created without a looper binds to the calling thread's looper, so this must
        // run on a looper thread, here the UI thread of the click listeners.
        Handler handler = new Handler();
        handler.postDelayed(() -> v.setEnabled(true), TIME);
    }

    /**
     * Holds one row's views; a new instance is made per getView call and is not stored on the row.
     */
    public class Holder {
        TextView tittle;
        TextView description;
        TextView vat;
        TextView amount;
        Button buy;
        Button confirm;
    }

    /**
     * Receives the price parsed from the dialog's price text and the built request; the adapter
     * does not send the request itself.
     */
    public interface onItemClickListener {
        void onClickConfirmBtn(double balance, ActiveBundleRequestModel activeBundleRequestModel);
    }

}
