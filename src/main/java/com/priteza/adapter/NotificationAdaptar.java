/*
 * Builds each row of a notification list from the data passed to setData, and shows or hides an
 * image, a full-width image and a buy button depending on whether the notification has an image
 * and a pns_type. Before a row is built, the stored entry of a notification whose end time has
 * passed is deleted, and the stored read flag sets the row's style. A buy tap marks the
 * notification seen. It then either hands the notification to the EventListener or checks the
 * balance, asks for confirmation and purchases through the injected PNSPackNetworkUtil. setData
 * must run before the list asks for views.
 */
package com.priteza.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.CallBackInterfaceForActivatePNSPackPurchaseBundles;
import com.priteza.interfaces.MyCallback;
import com.priteza.model.PNSPackActivateBundleRequestModel;
import com.priteza.model.PNSPackActivateBundleResponseModel;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.PNSPackUtil.PNSPackNetworkUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class NotificationAdaptar extends BaseAdapter {
    ArrayList<String> dataMap;
    /**
     * Static, so every instance shares one inflater and each setData call replaces it.
     */
    private static LayoutInflater inflater;
    Context context;
    ArrayList<String> dataDescription;
    AVLoadingIndicatorView indicatorView;
    /**
     * Row count reported by getCount, taken as given in setData rather than from the size of
     * notificationArray.
     */
    int listcount;
    ArrayList<Notification> notificationArray;
    EventListener listener;
    /**
     * Notification of the last "chilldeal" buy tap, kept so callRechargeAlert can pass it to the
     * listener.
     */
    Notification itemNotificationGlobal;
    float packPrice;
    String validity,packName,type,code,reservationId;
    /**
     * Filled by NotificationAdaptar_MembersInjector.injectPnsPackNetworkUtil;
     * callActivatePnsBundle depends on it being set.
     */
    @Inject
    PNSPackNetworkUtil pnsPackNetworkUtil;
    String confirmText,confirmDataDetails;

    /**
     * The parameter is not stored; the pnsPackNetworkUtil field is set after construction by
     * member injection in NotificationAdaptar_Factory.get.
     */
    @Inject
    public NotificationAdaptar(PNSPackNetworkUtil pnsPackNetworkUtil){

    }
    /**
     * Creates the shared inflater from the given activity, so getView cannot inflate rows before
     * this call.
     */
    public void setData(Activity context,ArrayList<String> dataMap,ArrayList<String> dataDescription,ArrayList<Notification> notificationArray ,int listcount,EventListener callBackInterface){
        this.dataMap=dataMap;
        this.dataDescription=dataDescription;
        this.context=context;
        this.listcount=listcount;
        this.notificationArray=notificationArray;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener=callBackInterface;
    }
    @Override
    public int getCount() {
        return listcount;
    }

    /**
     * Returns the position itself, not a Notification; callers that need row data must index
     * notificationArray.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
      // Final copy of the position for use inside the click lambda.
      final int pos = position;
        // Runs before the row is built. The expired entry leaves the database, but this row is
        // still built from notificationArray and stays visible until the list data is replaced.
        deleteRowBasedOnEndTime(position);

        NewHolder holder = new NewHolder();
        // A fresh row is inflated on every call and the passed view is not reused, so the holder
        // below belongs only to this row.
        final View rowView = inflater.inflate(R.layout.notification_item_row, null);
        holder.rl_notification_content = rowView.findViewById(R.id.rl_notification_content);
        holder.tv_noti_text = rowView.findViewById(R.id.tv_noti_text);
        holder.tv_noti_time = rowView.findViewById(R.id.tv_noti_time);
        holder.tv_noti_new_time = rowView.findViewById(R.id.tv_noti_new_time);
        holder.iv_image = rowView.findViewById(R.id.iv_image);
        holder.iv_image_full_width = rowView.findViewById(R.id.iv_image_full_width);
        holder.btn_buy = rowView.findViewById(R.id.btn_buy);
        holder.unseen_view = rowView.findViewById(R.id.unseen_view);
        holder.arrow_view = rowView.findViewById(R.id.arrow_view);

        holder.btn_buy.setOnClickListener(v -> {
            // Marks the notification seen before anything else, so the read flag is stored even if
            // the purchase is later cancelled or fails.
            updateSeenValue(pos);
            // Bundle types containing "chilldeal" skip the balance check and go to the listener
            // instead.
            if (notificationArray.get(pos).getBundle_type().contains("chilldeal")){
                itemNotificationGlobal = notificationArray.get(pos);
                callRechargeAlert();
            } else {
                    try{
                        Notification itemNotification = notificationArray.get(pos);
                        // The low-balance dialogue shows when the price is non-empty and not below
                        // the balance. For example, price 50 with balance 50 shows the dialogue,
                        // while balance 60 goes on to confirmation. An empty price goes straight
                        // to confirmation. A null price or an unparsable number ends in the empty
                        // catch and shows nothing.
                        if (!Objects.requireNonNull(itemNotification.getPrice()).equalsIgnoreCase("")
                                && !(Double.parseDouble(itemNotification.getPrice()) < Double.parseDouble(
                                    BalanceUtil.strBalance))) {
                                BaseActivity.failwareDialogue("You don’t have enough balance to buy this pack. Please reload first and try again.",
                                        false,context);
                        } else {
                                callAreyouSureAlert(itemNotification.getTitle(),Objects.
                                                requireNonNull(itemNotification.getValidity()),
                                        itemNotification.getPrice(),
                                        itemNotification);
                        }
                    }
                    catch (Exception e){
                    }

            }
        });
// Any exception while filling the row, such as a null image or pns_type failing requireNonNull, is
// swallowed and the partly filled row is still returned.
try {
    holder.tv_noti_text.setText(notificationArray.get(position).getTitle());
    holder.tv_noti_time.setText(notificationArray.get(position).getMessage());
    holder.tv_noti_new_time.setText(getNotificationTime(notificationArray.get(position)));

    // Without an image, both image views hide and the buy button follows pns_type. With an image,
    // an empty pns_type shows the small image and no button; otherwise the full-width image and
    // the button show and the arrow hides.
    if (Objects.requireNonNull(notificationArray.get(position).getImage()).equalsIgnoreCase("")){
        holder.iv_image.setVisibility(View.GONE);
        holder.iv_image_full_width.setVisibility(View.GONE);
        Log.e("pns_type","++"+notificationArray.get(position).getPns_type());
        if (Objects.requireNonNull(notificationArray.get(position).getPns_type()).equalsIgnoreCase(""))
            holder.btn_buy.setVisibility(View.GONE);
        else {
            holder.btn_buy.setVisibility(View.VISIBLE);
            holder.arrow_view.setVisibility(View.GONE);
        }
    } else {
        if (Objects.requireNonNull(notificationArray.get(position).getPns_type()).equalsIgnoreCase("")){
            holder.iv_image.setVisibility(View.VISIBLE);
            holder.iv_image_full_width.setVisibility(View.GONE);
            holder.btn_buy.setVisibility(View.GONE);
            setImageUsingPicassoCaching(notificationArray.get(position).getImage(),holder.iv_image);
        } else {
            holder.iv_image.setVisibility(View.GONE);
            holder.iv_image_full_width.setVisibility(View.VISIBLE);
            holder.btn_buy.setVisibility(View.VISIBLE);
            holder.arrow_view.setVisibility(View.GONE);
            setImageUsingPicassoCaching(notificationArray.get(position).getImage(),holder.iv_image_full_width);

        }
    }
    DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);

    // Reads the read flag from the database entry with the same notification id. Read rows get a
    // white background and a hidden unseen marker.
    String readFlag = null;
    // Loads every stored notification for each row built; if several share the id, the flag of the
    // last match is kept.
    for (Object dbItem : databaseHelper.getAllNotificationFromNotificationTab()) {
        if (Objects.equals(((Notification) dbItem).getNotification_id(), notificationArray.get(position).getNotification_id()))
            readFlag = ((Notification) dbItem).getRead();
    }
    // Any flag other than "1", including no stored match, keeps the layout's default background
    // and shows the unseen marker.
    if ("1".equals(readFlag)){
        holder.rl_notification_content.setBackgroundColor(Color.parseColor("#ffffff"));
        holder.unseen_view.setVisibility(View.INVISIBLE);
    } else
        holder.unseen_view.setVisibility(View.VISIBLE);
}
catch (Exception ex)
{

}
        return rowView;
    }

    /**
     * Parses end_date_time as yyyy-MM-dd HH:mm:ss in the default time zone and deletes the stored
     * notification when that moment is before now. An empty end time means no expiry, and an
     * unparsable one is only printed.
     */
    private void deleteRowBasedOnEndTime(int position) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        if (!Objects.requireNonNull(notificationArray.get(position).getEnd_date_time()).equalsIgnoreCase("")) {
            try {
                date1 = formatter.parse(Objects.requireNonNull(notificationArray.get(position).getEnd_date_time()));
                long diff = Objects.requireNonNull(date1).getTime() - System.currentTimeMillis();
                if (diff < 0) {
                    DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
                    databaseHelper.deleteNotification(notificationArray.get(position).getNotification_id());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the views of one row; it is built anew in each getView call and not attached to the
     * row view.
     */
    public class NewHolder {
        RelativeLayout rl_notification_content;
        TextView tv_noti_text,tv_noti_time,tv_noti_new_time;
        public ImageView iv_image,iv_image_full_width;
        View unseen_view,arrow_view;
        AppCompatButton btn_buy;
    }

    /**
     * Passes "1" for both flag arguments with the notification id and category; getView treats a
     * read flag of "1" as seen.
     */
    private void updateSeenValue(int pos) {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        databaseHelper.updateNotification(notificationArray.get(pos).getNotification_id(),"1","1",
                notificationArray.get(pos).getCategory());
    }

    /**
     * Removes the word "days" from the validity before showing the confirmation, so "7 days"
     * becomes "7 ". Only a reply equal to "confirm", ignoring case, starts the purchase.
     */
    private void callAreyouSureAlert(String pack_name,String expiry_date,String price,Notification itemNotification) {
        BaseActivity.pnsPackPurchaseAlert(pack_name, expiry_date.replace("days",""), price,context,
                data -> {
            if(data.equalsIgnoreCase("confirm")) {
                callActivatePnsBundle(itemNotification);
            }
                });
    }

    /*Buys the PNS pack and decreases its opt-in limit on success*/
    public void callActivatePnsBundle(Notification itemNotification) {
        // The request carries the bundle code, the stored msisdn, the notification id and the
        // bundle type.
        pnsPackNetworkUtil.callActivatePNSPackPurchase(this.context,new CallBackInterfaceForActivatePNSPackPurchaseBundles() {
            @Override
            public void success(PNSPackActivateBundleResponseModel response) {
                Log.e("devlog","success");
                // A response with status false counts as a failed purchase: the coin flag is
                // cleared and the server message is shown.
                if (!response.getStatus()) {
                    SkiddoConstants.NotficationFlagForSkitCoins = false;
                    BaseActivity.failwareDialogueForPnsPackPurchase(response.getMessage(), true, context,new MyCallback() {
                        @Override
                        public void run() {

                        }
                    });
                } else {
                    FirebaseLogger firebaseLogger = new FirebaseLogger(context);
                    firebaseLogger.logEvent("PNSPack_purchase","pns pack purchase success");
                    // The opt-in limit is lowered before the success alert, so the stored count
                    // changes however the user answers the alert.
                    callDecreaseOptInLimit(itemNotification);
                    BaseActivity.pnsPackPurchaseSuccessAlert(context,
                            itemNotification.getTitle(),itemNotification.getPrice(),
                            itemNotification.getValidity(),data -> {
                                // Runs on every alert reply; only a reply containing "home" starts
                                // MainActivity with the "data" extra set to "Data".
                                flagForSkitCoins();
                                if (data.contains("home")) {
                                    Intent intent = new Intent(context, MainActivity.class);
                                    intent.putExtra("data","Data");
                                    context.startActivity(intent);

                                }
                            });
                }
            }

            @Override
            public void failure(String message) {
                Log.e("devlog","failuer");
                // A failed call clears the coin flag just as a false status does, so no balance
                // reload is requested.
                SkiddoConstants.NotficationFlagForSkitCoins = false;
                BaseActivity.failwareDialogueForPnsPackPurchase(message, true, context,new MyCallback() {
                    @Override
                    public void run() {

                    }
                });
            }
        },new PNSPackActivateBundleRequestModel(itemNotification.getBundle_code(), SkiddoStroage.getMsisdn(),
                itemNotification.getNotification_id(),itemNotification.getBundle_type()));
    }

    /**
     * Turns a pending coin flag into one balance-reload request: reloadBalance is set and the flag
     * is cleared, so a second call does nothing until the flag is set again.
     */
    private void flagForSkitCoins() {
        if (SkiddoConstants.NotficationFlagForSkitCoins) {
            SkiddoConstants.reloadBalance = true;
            SkiddoConstants.NotficationFlagForSkitCoins = false;
        }
    }

    /**
     * Stores opt_in_limit minus one, then deletes the notification once that value is zero or
     * less. For example, a limit of "1" stores "0" and then deletes it. A null or non-numeric
     * limit throws out of the success callback.
     */
    private void callDecreaseOptInLimit(Notification itemNotification) {
        int decreaseOptInLimit = Integer.parseInt(Objects.requireNonNull(itemNotification.getOpt_in_limit())) - 1;
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        databaseHelper.updateNotificationOptInLimit(itemNotification.getNotification_id(),
                decreaseOptInLimit+"",itemNotification.getCategory());
        if(decreaseOptInLimit <= 0)
            databaseHelper.deleteNotification(itemNotification.getNotification_id());
    }

    /**
     * Reads itemNotificationGlobal, so that field must be set first, as the buy click does.
     */
    private void callRechargeAlert() {
        listener.onEvent(itemNotificationGlobal);
    }

    /**
     * Fetches the image into Picasso's cache first and loads it into the view only on success, so
     * a failed fetch leaves the view unchanged.
     */
    private void setImageUsingPicassoCaching(final String image_url, final ImageView image) {
        Picasso.get()
                .load(image_url)
                .fetch(new Callback() {
                    @Override
                    public void onSuccess() {
                        Picasso.get()
                                .load(image_url)
                                .into(image);
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    /**
     * Receives the notification from a buy tap whose bundle type contains "chilldeal".
     */
    public interface EventListener {
        void onEvent(Notification item);
    }

    /**
     * Splits the time elapsed since release_date_time into whole days and the leftover hours,
     * minutes and seconds. 45 s gives "45 seconds ago", 90 min gives "1 hour ago", 30 h gives
     * "Yesterday", and two days or more give the release date as month name, day and year. An
     * unparsable string is returned unchanged.
     */
    private String getNotificationTime(Notification itemNotification) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat sdf_format = new SimpleDateFormat("MMMM dd,yyyy", Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(itemNotification.getRelease_date_time());
            long difference = System.currentTimeMillis()-date.getTime();
            long seconds = difference / 1000 % 60;
            long minutes = difference / (60 * 1000) % 60;
            long hours = difference / (60 * 60 * 1000) % 24;
            long days = difference / (24 * 60 * 60 * 1000);
            // Less than one second elapsed, or a release time in the future, gives zero or
            // negative parts, matches no relative branch and falls through to the formatted date.
            if (days == 0 && hours == 0 && minutes == 0 && seconds >0 && seconds <60){
                return seconds+" seconds ago";
            } else if (days == 0 && hours == 0 && minutes > 0 && minutes <60){
                return minutes+" minutes ago";
            } else if (days == 0 && hours > 0 && hours < 24){
                if (hours == 1)
                    return hours+" hour ago";
                else
                    return hours+" hours ago";
            } else if (days > 0 && days <2) {
                return "Yesterday";
            } else{
                return sdf_format.format(date);
            }
        } catch (ParseException e) {
            return itemNotification.getRelease_date_time();
        }

    }
}
