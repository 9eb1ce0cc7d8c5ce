/*
 * Receives push data messages, stores each one in the notification history table, and shows it as
 * a system notification whose tap opens the screen named by the message. onMessageReceived parses
 * the payload into instance fields, writes the row through insertTheNotificationTrayIntoDB, and
 * then calls showNotification either at once or after Glide loads the "image" URL on the main
 * thread. showNotification maps the "action-loc-key" value to an activity intent with a "data"
 * extra, sets static flags in SkiddoConstants that the opened screen reads, and posts the
 * notification under the numeric notification_id. For "pns_pack_purchase" messages it adds two
 * action buttons; ActionReceiver handles the dismiss button by cancelling the notification.
 * ActionReceiverBuy cancels a notification and then opens MainActivity with a "sector" value.
 */
package com.priteza.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.RemoteMessage;
import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.activity.WebViewActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.service.responsedto.DataMixerResponse.Pckge;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.GsonUtil;
import com.priteza.util.dmutil.DMUtilClass;

import java.util.ArrayList;

/**
 * Subclass of the Firebase messaging service, so the library calls onMessageReceived for each data
 * message, off the main thread. One instance serves many messages, and its fields keep the values
 * of whichever message was parsed last.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * Parsed values of the current message. They are shared with the Glide callback in
     * getBitmapAsyncAndDoWork, which reads them only when the image finishes loading, not when the
     * message arrived.
     */
    private String message, sector, content, imageUrl, pns_type, notificationId, title, remoteContent;
    private int totalData = 0;
    private String totalDataString = "";
    /**
     * Action of the broadcast sent for each accepted message. A receiver must register for this
     * exact string to hear it. The broadcast carries no extras.
     */
    public static final String INTENT_FILTER = "INTENT_FILTER";
    Bitmap nullBitmap;
    ArrayList<Pckge> pckges;


    /**
     * Gates on a stored msisdn, records the message in the database, parses the payload into
     * fields, then shows the notification. With no image it is shown on this call; with an image
     * it is shown from a later main-thread Glide callback.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Logs the whole data map as JSON under the "fcm_message" tag, so every payload reaches
        // logcat.
        Log.e("fcm_message", GsonUtil.toJson(remoteMessage.getData()));
        // These two flags are set before the msisdn check, so they change even for messages that
        // are then dropped.
        SkiddoStroage.setFromNotificationButton("1");
        SkiddoConstants.firebasecalled = 1;
        // Without a stored, non-empty msisdn the message is ignored completely: no broadcast, no
        // history row and no notification.
        if (SkiddoStroage.getMsisdn() != null && !TextUtils.isEmpty(SkiddoStroage.getMsisdn())) {
            Intent intent = new Intent(INTENT_FILTER);
            //send broadcast
            sendBroadcast(intent);
            // Set before parsing, so the flag is already true if a later step throws.
            SkiddoStroage.setFirebasemethod(true);
            // The history row is written from the raw map before any display step. A payload whose
            // notification_id later fails Integer.parseInt is still stored, even though no
            // notification appears for it.
            insertTheNotificationTrayIntoDB(remoteMessage, new com.priteza.service.responsedto.notification.Notification());
            message = remoteMessage.getData().get("message");
            sector = remoteMessage.getData().get("action-loc-key");
            // A missing "contents" becomes an empty string, so the deep-link branches in
            // showNotification see "" rather than null.
            if (remoteMessage.getData().get("contents") == null) {

                content = "";
            } else {
                content = remoteMessage.getData().get("contents");
            }
            // Left as-is, so it may be null or empty; TextUtils.isEmpty below treats both the same
            // way.
            imageUrl = remoteMessage.getData().get("image");

            // Defaulting to "" keeps pns_type.equalsIgnoreCase in showNotification from failing on
            // a missing key.
            if (remoteMessage.getData().get("pns_type") == null) {
                pns_type = "";
            } else {
                pns_type = remoteMessage.getData().get("pns_type");
            }
            // Both a missing and an empty id become "0". The id is parsed with Integer.parseInt
            // when showNotification is called, so "17" gives 17, while a value such as "17a"
            // throws NumberFormatException and no notification is shown.
            if (TextUtils.isEmpty(remoteMessage.getData().get("notification_id"))) {
                notificationId = "0";
            } else {
                notificationId = remoteMessage.getData().get("notification_id");
            }

            Log.e("remote_id", "remote_id" + notificationId);
            // A missing title falls back to the app_name resource. The history row uses its own
            // fixed fallback string instead, so the shown title and the stored title can differ.
            if (remoteMessage.getData().get("title") == null) {
                title = getResources().getString(R.string.app_name);
            } else {
                title = remoteMessage.getData().get("title");
            }

            // Holds the same value as content, but is used only by the immediate (no image) call
            // below.
            if (remoteMessage.getData().get("contents") == null) {
                remoteContent = "";
            } else {
                remoteContent = remoteMessage.getData().get("contents");
            }

            Log.e("check_image",""+TextUtils.isEmpty(imageUrl));
            // An empty or missing "image" shows the notification at once with a null bitmap, since
            // nullBitmap is never assigned. Any other value is loaded first.
            if (TextUtils.isEmpty(imageUrl)) {
                // The text and sector come straight from the map here, and content comes from
                // remoteContent. The Glide path uses the fields instead.
                showNotification(remoteMessage.getData().get("message"), remoteMessage.getData().get("action-loc-key"), remoteContent, nullBitmap,title,pns_type, Integer.parseInt(notificationId));
            } else {
                Log.e("come_here","true");
                // Glide's into() must be called on the main thread, and this method is not running
                // there, so the load is posted to the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reads "image" from the map again. This is the same value held in
                        // imageUrl.
                        getBitmapAsyncAndDoWork(remoteMessage.getData().get("image"));
                        Log.e("come_here","true2");
                    }
                });

            }

        }

    }

    //convert to bitmap, then show the notification with it
    private void getBitmapAsyncAndDoWork(String imageUrl) {
        // A one-slot array lets the anonymous target store the bitmap from inside its callback.
        // The value is only passed on to showNotification.
        final Bitmap[] bitmap = {null};

        // CustomTarget leaves onLoadFailed empty, so it is overridden here. If the image cannot be
        // loaded, the notification is posted without it.
        Glide.with(getApplicationContext()).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            // Nothing is kept after delivery, so there is nothing to release when Glide clears the
            // load.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Reads the fields when the failure is reported, so if another message was parsed
                // in the meantime, its text and id are used.
                showNotification(message, sector, content, null,title,pns_type, Integer.parseInt(notificationId));
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide delivers the decoded bitmap on the main thread. The notification is then
                // built with BigPictureStyle, because the image is non-null.
                bitmap[0] = resource;
                showNotification(message, sector, content, bitmap[0],title,pns_type, Integer.parseInt(notificationId));

            }
        });
    }

    /**
     * Copies the payload into the given Notification and inserts it as a history row. Seen and
     * read are both stored as "1". Most missing keys become "", category becomes "0" and title
     * gets a fixed fallback. notification_id, message, action-loc-key and release_date_time are
     * stored exactly as received, so they may be null.
     */
    public void insertTheNotificationTrayIntoDB(RemoteMessage remoteMessage, Notification newnotification) {
        // Stored as the raw string, which may be null, unlike the "0" default that
        // onMessageReceived uses for display.
        newnotification.setNotification_id(remoteMessage.getData().get("notification_id"));
        newnotification.setSeen("1");
        newnotification.setRead("1");
        newnotification.setMessage(remoteMessage.getData().get("message"));
        newnotification.setMsisdn(remoteMessage.getData().get("msisdn") == null ? "" : remoteMessage.getData().get("msisdn"));
        // The fallback here is a fixed literal, not the app_name resource used for the visible
        // title.
        if(remoteMessage.getData().get("title")==null){
            newnotification.setTitle("Priteza");
        }else {
            newnotification.setTitle(remoteMessage.getData().get("title"));
        }
        //for comming images from firebase
        if (remoteMessage.getData().get("msg_image") == null) {
            newnotification.setImage("");
        } else {
            newnotification.setImage(remoteMessage.getData().get("msg_image"));
        }

        // A missing category is stored as "0", not "".
        if (remoteMessage.getData().get("category") == null) {
            newnotification.setCategory("0");
        } else {
            newnotification.setCategory(remoteMessage.getData().get("category"));
        }
        // The sector key is stored as the deep link with no null check. A missing key is stored as
        // null.
        newnotification.setDeep_link(remoteMessage.getData().get("action-loc-key"));
        if (remoteMessage.getData().get("contents") == null) {
            newnotification.setLink("");
        } else {
            // The "contents" value is stored as the link, the same value that showNotification
            // passes on as ad_data, url or partner id.
            newnotification.setLink(remoteMessage.getData().get("contents"));
        }
        newnotification.setRelease_date_time(remoteMessage.getData().get("release_date_time"));

        //Data for Notification Purchase Call Flow
        if (remoteMessage.getData().get("bundle_code") == null) {
            newnotification.setBundle_code("");
        } else {
            newnotification.setBundle_code(remoteMessage.getData().get("bundle_code"));
        }
        if (remoteMessage.getData().get("pns_type") == null) {
            newnotification.setPns_type("");
        } else {
            newnotification.setPns_type(remoteMessage.getData().get("pns_type"));
        }
        if (remoteMessage.getData().get("bundle_type") == null) {
            newnotification.setBundle_type("");
        } else {
            newnotification.setBundle_type(remoteMessage.getData().get("bundle_type"));
        }
        if (remoteMessage.getData().get("volume") == null) {
            newnotification.setVolume("");
        } else {
            newnotification.setVolume(remoteMessage.getData().get("volume"));
        }
        if (remoteMessage.getData().get("validity") == null) {
            newnotification.setValidity("");
        } else {
            newnotification.setValidity(remoteMessage.getData().get("validity"));
        }
        if (remoteMessage.getData().get("price") == null) {
            newnotification.setPrice("");
        } else {
            newnotification.setPrice(remoteMessage.getData().get("price"));
        }
        if (remoteMessage.getData().get("end_date_time") == null) {
            newnotification.setEnd_date_time("");
        } else {
            newnotification.setEnd_date_time(remoteMessage.getData().get("end_date_time"));
        }
        if (remoteMessage.getData().get("opt_in_limit") == null) {
            newnotification.setOpt_in_limit("");
        } else {
            newnotification.setOpt_in_limit(remoteMessage.getData().get("opt_in_limit"));
        }

        // The row is written through the shared DatabaseHelper instance using the application
        // context, so it does not depend on this service's lifetime.
        DatabaseHelper.getInstance(getApplicationContext()).insertNotificationHistory(newnotification);
    }


    /**
     * Builds and posts one notification. notification_id is used as the notification id and as the
     * request code of each PendingIntent. Posting with an id that is already showing replaces that
     * notification, so every message without an id (parsed as 0) replaces the previous one. The
     * static SkiddoConstants flags set here are read by the screen that opens.
     */
    private void showNotification(String message, String sector, String content, Bitmap image,String title,String pns_type,int notification_id) {

        // Every notification goes into this single channel, so users can only adjust them together
        // in system settings.
        String CHANNEL_ID = "my_channel_01";
        CharSequence name = getString(R.string.channel_name);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationChannel mChannel = null;

        NotificationCompat.Builder builder;
        // On Android 8.0 and later, importance belongs to the channel and the builder only needs
        // the channel id. Earlier versions take the priority from the builder itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            builder = new NotificationCompat.Builder(FirebaseMessagingService.this, mChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(FirebaseMessagingService.this);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        }

        // Resets the flag that onMessageReceived set to 1. This happens for every message that
        // reaches this method.
        SkiddoConstants.firebasecalled = 0;
        if (image == null) {
            Log.e("check", "true");
        } else {
            Log.e("check", "getting" + image.toString());
        }
        if (image != null) {
            // With a bitmap, the collapsed notification shows it as the large icon. The expanded
            // BigPictureStyle view shows it full-size, and bigLargeIcon(null) hides the large icon
            // there so it does not appear twice.
            builder.setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setSmallIcon(R.mipmap.ic_launcher)
                   .setColor(getResources().getColor(R.color.purple_text))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setLargeIcon(image)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image)
                            .bigLargeIcon((Bitmap) null))
                    .setSound(alarmSound)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                    .setLights(Color.RED, 3000, 3000)
                    .setTicker(getResources().getString(R.string.push_ticker))
                    .setOngoing(false)
                    .setWhen(System.currentTimeMillis());
        } else {

            // Without a bitmap, setLargeIcon(null) leaves no large icon, and BigTextStyle lets the
            // expanded view show the whole message instead of one cut-off line.
            builder.setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setSmallIcon(R.mipmap.ic_launcher)
                   .setColor(getResources().getColor(R.color.purple_text))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setLargeIcon(image)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(message))
                    .setSound(alarmSound)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                    .setLights(Color.RED, 3000, 3000)
                    .setTicker(getResources().getString(R.string.push_ticker))
                    .setOngoing(false)
                    .setWhen(System.currentTimeMillis());
        }


        // A missing sector becomes "", which matches no named branch and ends in the final else.
        if (sector == null) {
            sector = "";
        }
        // Exact, case-sensitive matches are tried in order and the first one wins. Every branch
        // replaces the intent set above, and most put a "data" extra naming the target screen.
        // Several branches also set static SkiddoConstants flags before the tap happens.
        if (sector.contentEquals("Forum")) {
            SkiddoStroage.setFromNotificationButton("1");
            // Forum messages open WebViewActivity instead of MainActivity, with the category taken
            // from the "contents" value. For example, "categories/tech" becomes "tech", and a null
            // value becomes "general".
            String cat = getCategoriesForForum(content);
            intent = new Intent(FirebaseMessagingService.this, WebViewActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("data", cat);
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Buy-data")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Buy-data");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Balance") || sector.contentEquals("Default") || sector.contentEquals("balance")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            SkiddoConstants.pushBalance = true;
            Bundle bundle = new Bundle();
            bundle.putString("data", "Balance");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("minute_balance")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            SkiddoConstants.pushBalance = true;
            Bundle bundle = new Bundle();
            bundle.putString("data", "minute_balance");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Promo-deals")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Promo-deals");
            // ad_data is added only for non-empty content. Because onMessageReceived turns a
            // missing value into "", ad_data is usually left out rather than sent as an empty
            // string.
            if (content != null && !content.isEmpty()) {
                bundle.putString("ad_data", content);
            }
            intent.putExtras(bundle);
        } else if (sector.contentEquals("offers")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "offers");

            // When content is present, the "data" value set just above is overwritten. For
            // example, contents "42" gives data "offers_with_id" and ad_data "42", while empty
            // contents leaves data as "offers".
            if (content != null && !content.isEmpty()) {
                // the content is passed on as ad_data
                bundle.putString("data", "offers_with_id");
                bundle.putString("ad_data", content);
            }
            intent.putExtras(bundle);

        } else if (sector.contentEquals("offer_category")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            if (content != null && !content.isEmpty()) {
                bundle.putString("ad_data", content);
            }
            bundle.putString("data", "offer_category");
            intent.putExtras(bundle);


        } else if (sector.contentEquals("offer_validity")) {
            // This storage flag is set as soon as the notification is built, not when it is
            // tapped.
            SkiddoStroage.setComingFromDeeplinkToDealMerger(true);
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            if (content != null && !content.isEmpty()) {
                bundle.putString("ad_data", content);
            }
            bundle.putString("data", "offer_validity");

            intent.putExtras(bundle);


        } else if (sector.contentEquals("offer_section")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            if (content != null && !content.isEmpty()) {
                bundle.putString("ad_data", content);
            }
            bundle.putString("data", "offer_section");

            intent.putExtras(bundle);
        } else if (sector.contentEquals(SkiddoConstants.DM_SECOND_PAGE_DEEPLINK)) {
            // For this deep link, content is used as the campaign id. It is saved to storage and
            // passed to DMUtilClass right away, before any tap, and it is not put in the bundle.
            SkiddoConstants.getInfoFromDB = true;
            SkiddoConstants.isFromDMHome = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", SkiddoConstants.DM_SECOND_PAGE_DEEPLINK);
            SkiddoStroage.setFlexiplan_campain_id(content);
            SkiddoStroage.setFlexiplan_deep_link(true);
            DMUtilClass.INSTANCE.methodForSavingCombinationStringValiditySelectedPlan(content, getApplicationContext());

            intent.putExtras(bundle);
        } else if (sector.contentEquals(SkiddoConstants.chillDealsDeeplink)) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", SkiddoConstants.chillDealsDeeplink);
            if (content != null && !content.isEmpty()) {
                bundle.putString("ad_data", content);
            }
            intent.putExtras(bundle);
        } else if (sector.contentEquals("secret_deals")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "secret_deals");
            if (content != null && !content.isEmpty()) {
                bundle.putString("ad_data", content);
            }
            // Holds the raw content, which may be "", in a static field that the opened screen
            // reads.
            SkiddoConstants.PUSH_SECRET_DEALS_TITTLE = content;
            SkiddoConstants.pushData = true;
            SkiddoConstants.pushBalance = true;
            intent.putExtras(bundle);


        } else if (sector.contentEquals("service_bundle_partner_free")) {
            //deep link hit when notification comes for service bundle partner free  deal
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            // The partner id extra is always set from content, even when it is empty. The same
            // value is also stored in the static PUSH_PROMO_DEALS_TITTLE field.
            Bundle bundle = new Bundle();
            bundle.putString("data", "service_bundle_partner_free");
            bundle.putString("partnerId", content);
            SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = content;
            SkiddoConstants.pushData = true;
            SkiddoConstants.pushBalance = true;
            intent.putExtras(bundle);


        } else if (sector.contentEquals("service_bundle_partner_paid")) {
            //deep link hit when notification comes for service bundle partner paid  deal
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "service_bundle_partner_paid");
            bundle.putString("partnerId", content);
            SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = content;
            SkiddoConstants.pushData = true;
            SkiddoConstants.pushBalance = true;
            intent.putExtras(bundle);


        } else if (sector.contentEquals("service_bundle_category")) {
            //deep link hit when notification comes for service bundle category  deal
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "service_bundle_category");
            // For a category deal, content is sent as categoryId instead of partnerId. The data
            // extra names the category screen.
            bundle.putString("categoryId", content);
            SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = content;
            SkiddoConstants.pushData = true;
            SkiddoConstants.pushBalance = true;
            intent.putExtras(bundle);


        } else if (sector.contentEquals("service_bundle_chillzone")) {
            //deep link hit when notification comes for service bundle chillzone  deal
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "service_bundle_chillzone");
            // The chillzone variant sends no id extra, only the static PUSH_PROMO_DEALS_TITTLE
            // copy of content.
            SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = content;
            SkiddoConstants.pushData = true;
            SkiddoConstants.pushBalance = true;
            intent.putExtras(bundle);


        } else if (sector.contentEquals("DataUtil") || sector.contentEquals("Data")) {
            // "DataUtil" and "Data" both produce the "DataUtil" extra.
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            SkiddoConstants.pushData = true;
            Bundle bundle = new Bundle();
            bundle.putString("data", "DataUtil");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("FAQ")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            SkiddoConstants.pushData = true;
            Bundle bundle = new Bundle();
            // The FAQ branch passes content as the "url" extra and sets the static go_faq switch
            // to 1.
            SkiddoConstants.go_faq = 1;
            bundle.putString("data", "FAQ");
            bundle.putString("url", content);
            intent.putExtras(bundle);

        } else if (sector.contentEquals("rewardpartner")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            SkiddoConstants.pushData = true;
            Bundle bundle = new Bundle();
            bundle.putString("data", "rewardpartner");
            bundle.putString("url", content);
            intent.putExtras(bundle);


        } else if (sector.contentEquals("Chat")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            SkiddoConstants.pushData = true;
            SkiddoConstants.pushBalance = true;
            Bundle bundle = new Bundle();
            bundle.putString("data", "Chat");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Sms")) {
            SkiddoConstants.pushSMS = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Sms");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Sms-package")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Sms-package");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Data-package")) {
            // This sector reuses the "Buy-data" extra, so it opens the same screen as the
            // "Buy-data" sector.
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Buy-data");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Buy-coins")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Buy-coins");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("DataUtil-breakdown") || sector.contentEquals("Data-breakdown")) {
            // Both breakdown names produce the "DataUtil-breakdown" extra and set
            // pushDataBreakDown.
            SkiddoConstants.pushDataBreakDown = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "DataUtil-breakdown");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Rewards")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Rewards");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("reward-skitpoints")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            // The sector uses a hyphen, but the extra sent uses an underscore,
            // "reward_skitpoints".
            bundle.putString("data", "reward_skitpoints");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Settings")) {
            SkiddoConstants.pushData = true;
            SkiddoConstants.pushBalance = true;
            // Settings is the only branch that adds no bundle, so MainActivity gets no "data"
            // extra and relies only on the static flags.
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
        } else if (sector.contentEquals("Balance-share")) {
            SkiddoConstants.pushData = true;
            SkiddoConstants.pushBalance = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Balance-share");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Data-share")) {
            SkiddoConstants.pushData = true;
            SkiddoConstants.pushBalance = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            // "Data-share" is renamed to "DataUtil-share" in the extra.
            bundle.putString("data", "DataUtil-share");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Referral")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Referral");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Reload")) {
            SkiddoConstants.pushData = true;
            SkiddoConstants.pushBalance = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Reload");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Emergency-loan")) {
            SkiddoConstants.pushDataBreakDown = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Emergency-loan");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Emergency-Loan-Home")) {
            // Both capitalisations of the emergency home sector go through callEmergencyHome, so
            // they lead to one extra value.
            intent = callEmergencyHome();
        } else if (sector.contentEquals("Emergency-loan-Home")) {
            intent = callEmergencyHome();
        } else if (sector.contentEquals("interests")) {
            SkiddoConstants.pushDataBreakDown = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "interests");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("profile-personal-info")) {
            SkiddoConstants.pushDataBreakDown = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "profile-personal-info");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("profile")) {
            SkiddoConstants.pushDataBreakDown = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "profile");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("profile-full")) {
            SkiddoConstants.pushDataBreakDown = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "profile-full");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("profile_overview")) {
            SkiddoConstants.pushDataBreakDown = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "profile_overview");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("data-details")) {
            SkiddoConstants.pushDataBreakDown = true;
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "data-details");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Datamixer")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Datamixer");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Flash-deals")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Flash-deals");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("gift_pack")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "gift_pack");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("superhour")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "superhour");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Help")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Help");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("volte")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "volte");
            intent.putExtras(bundle);
        } else if (sector.contentEquals(SkiddoConstants.contentStreamingDeeplink)) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", SkiddoConstants.contentStreamingDeeplink);
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Notification_promotions")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Notification_promotions");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Notification_forum")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Notification_forum");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Notification_alerts")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Notification_alerts");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("Forum_home")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "Forum_home");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("lounge")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "lounge");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("dpdp")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "dpdp");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("categoriesFragment")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "categoriesFragment");
            intent.putExtras(bundle);
        } else if (sector.contentEquals("general_history")) {
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", "general_history");
            intent.putExtras(bundle);
        } else {
            // Any sector not listed above is passed through unchanged as "data". For example, a
            // missing sector becomes "" here, and an unknown "xyz" is sent as "xyz".
            intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
            SkiddoConstants.pushBalance = true;
            Bundle bundle = new Bundle();
            bundle.putString("data", sector);
            intent.putExtras(bundle);
        }
        // These two flags end up true after every branch, whatever the branch set itself.
        SkiddoConstants.pushData = true;
        SkiddoConstants.pushBalance = true;

        // The PendingIntent below uses notification_id as its request code and is immutable, so
        // the launched activity gets this intent as it is built here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //convert the intent to pending intent
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notification_id, intent, PendingIntent.FLAG_IMMUTABLE);


        //enable deeplink with PNS notification
        if (pns_type.equalsIgnoreCase("pns_pack_purchase")) {
            // Only pack-purchase messages reset the stored category to "0" and set the PNS flag.
            // They also get two action buttons.
            SkiddoStroage.setCategory("0");
            SkiddoConstants.flagForFirebaseNotificationPNS = true;

            // "NO THANKS" action dismisses the notification through ActionReceiver
            Intent dismissActionIntent1 = new Intent(this, ActionReceiver.class);
            // ActionReceiver reads this extra, and acts only when it is greater than 0, so a
            // message that fell back to id 0 cannot be dismissed through this button.
            dismissActionIntent1.putExtra("notification_id", notification_id);
            PendingIntent pdismissActionIntent1;
            // Android 12 and later require a PendingIntent to state its mutability. Here the
            // mutable flag is used on those versions, and the immutable flag on older ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pdismissActionIntent1 = PendingIntent.getBroadcast(this, notification_id, dismissActionIntent1, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                pdismissActionIntent1 = PendingIntent.getBroadcast(this, notification_id, dismissActionIntent1, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }


            Intent intentBuy = new Intent(this, MainActivity.class);
            intentBuy.putExtra("notification_id", notification_id);
            intentBuy.putExtra("sector", "Notification_alerts");
            PendingIntent pendingIntentBuy = PendingIntent.getActivity(this, notification_id, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);


            // Tapping the notification body uses the deep-link intent built above. setAutoCancel
            // removes the notification after a tap on the body.
            builder.setContentIntent(pendingIntent)
                    .addAction(0, "NO THANKS", pdismissActionIntent1)
                    .addAction(0, "BUY NOW", pendingIntentBuy);
            builder.setAutoCancel(true);
        } else {
            // Other messages get only the body tap, with no action buttons.
            builder.setContentIntent(pendingIntent);
        }


        // If the system returns no NotificationManager, the notification is quietly not shown.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel must exist before notify on Android 8.0 and later. Creating it again
                // with the same id does not change an importance the user has already adjusted.
                notificationManager.createNotificationChannel(mChannel);
            }
            // notify with an id that is already showing updates that notification in place instead
            // of adding a second one.
            notificationManager.notify(notification_id, builder.build());
        }
    }


    /**
     * Handles the "NO THANKS" button broadcast. It is a static nested class, so the system can
     * create it without an instance of the service.
     */
    public static class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                // -1 means the extra is missing. Only positive ids are acted on, so 0 and -1 leave
                // the notification in place.
                int idNotification = intent.getIntExtra("notification_id", -1);
                Log.e("getting_this", "" + idNotification);
                if (idNotification > 0) {
                    // The dismissal is logged as an analytics event before the notification is
                    // cancelled.
                    FirebaseLogger firebaseLogger = new FirebaseLogger(context);
                    firebaseLogger.logEvent("PNSPack_dismissed", "pns pack dismissed");

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                    // Cancelling uses the same id the notification was posted with, so only that
                    // one notification is removed.
                    notificationManager.cancel(idNotification);
                }
            }
        }
    }

    /**
     * Cancels the notification named by "notification_id" and opens MainActivity with the "sector"
     * extra as "data". It is static, so the system can create it without an instance of the
     * service.
     */
    public static class ActionReceiverBuy extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                int idNotification = intent.getIntExtra("notification_id", -1);
                // The sector is read separately from the id and may be null. Null skips the
                // activity launch below.
                String sectorId = intent.getStringExtra("sector");
                Log.e("getting_this", "" + idNotification);
                if (idNotification > 0) {
                    FirebaseLogger firebaseLogger = new FirebaseLogger(context);
                    firebaseLogger.logEvent("PNSPack_buynow_noti", "pns pack buy now");

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(idNotification);
                    Intent it;
                    // From Android 12 apps cannot send ACTION_CLOSE_SYSTEM_DIALOGS, so an empty
                    // intent is broadcast there instead. Older versions send it to collapse the
                    // notification shade.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        it = new Intent();
                    } else {
                        it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                    }
                    context.sendBroadcast(it);

                }
                // This step does not depend on the id check, so a valid sector opens the screen
                // even when the id is 0 or missing.
                if (sectorId != null) {

                    Intent newintent = new Intent(context, MainActivity.class);
                    // A receiver has no activity context, so the activity needs
                    // FLAG_ACTIVITY_NEW_TASK to start.
                    newintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SkiddoConstants.pushBalance = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("data", sectorId);
                    newintent.putExtras(bundle);
                    context.startActivity(newintent);


                }
            }
        }

    }

    /**
     * Shared by both capitalisations of the emergency home sector. It sets pushDataBreakDown and
     * always sends the "Emergency-Loan-Home" spelling, so MainActivity sees one value for both.
     */
    private Intent callEmergencyHome() {
        SkiddoConstants.pushDataBreakDown = true;
        Intent intent = new Intent(FirebaseMessagingService.this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", "Emergency-Loan-Home");
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Turns the Forum content into a category for WebViewActivity. Null becomes "general".
     * Otherwise every "categories/" substring is removed, for example "categories/sports" becomes
     * "sports", and an empty string stays empty.
     */
    private String getCategoriesForForum(String category) {
        if (category == null) {
            return "general";
        } else {
            return category.replace("categories/", "");
        }
    }

}
