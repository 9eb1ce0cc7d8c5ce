/*
 * Builds, shows and wires the app's modal dialogs for failures, purchase confirmations, success
 * notices, loans, super hours and in-app messages. Each static helper inflates a layout, fills its
 * views and creates an AlertDialog with a transparent window background, then reports the user's
 * choice through a callback, often as a fixed string token such as "confirm" or "go back". Many
 * helpers first ask NetworkHelper for a connection and show nothing, or a connection message, when
 * there is none. Many also start a short-lived Thread whose only job is to post to the Activity's
 * UI thread, so the dialog is created after the caller has returned; many of these skip showing it
 * when the activity is finishing. Shared state moves through static SkiddoConstants fields and
 * persisted SkiddoStroage values: purchase details are stored before confirmations, the terms flag
 * when the terms dialog is accepted, and the in-app message id and day when inAppMessageFuntion
 * schedules a card or banner.
 */
package com.priteza.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.adapter.SuperHourSecondListFragmentAdapter;
import com.priteza.analytics.session.TIDHelper;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.TypeFaceForViews;
import com.priteza.interfaces.CallbackForSuperHoursActivationSuccess;
import com.priteza.interfaces.CallbackForSuperHoursListButtons;
import com.priteza.interfaces.CallbackForSuperHoursListConfirmAlertButtons;
import com.priteza.interfaces.DialogDismissCallback;
import com.priteza.interfaces.HasLoanCallBack;
import com.priteza.interfaces.InAppMessageAlertCallback;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.MyCallbackForGiftsMessage;
import com.priteza.interfaces.MyCallbackForHelpReward;
import com.priteza.interfaces.MyCallbackForShowingSkitPoints;
import com.priteza.interfaces.MyCallbackForSplashButton;
import com.priteza.interfaces.MyCallbackForTermsAndConditionReload;
import com.priteza.interfaces.MyCallbackForceUpdateWithBoolean;
import com.priteza.interfaces.MyCallbackGifts;
import com.priteza.interfaces.MyCallbackPromoToChillDeals;
import com.priteza.interfaces.MyCallbackPromoToChillDealsHome;
import com.priteza.interfaces.MyCallbackRechargeAler;
import com.priteza.model.RechargeResponseModel;
import com.priteza.model.RechargeResponseModelChillDeals;
import com.priteza.model.SecretDealsListModel;
import com.priteza.model.get_home_widgets.SecretDealsData;
import com.priteza.network.NetworkHelper;
import com.priteza.service.responsedto.appSettings.AppSettingsResponse;
import com.priteza.service.responsedto.appSettings.InAppMessage;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FontFitTextView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Subclasses are ordinary AppCompatActivity screens, but the dialog helpers below are static and
 * take the Context to draw in. Most helpers cast that Context straight to Activity to reach
 * getLayoutInflater, runOnUiThread and isFinishing, so passing an application or service context
 * fails with a ClassCastException at the cast. Only failwareDialogueAuthProfileNotFound unwraps
 * ContextWrapper layers to find the Activity.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The fully qualified class name, used as the log tag when failwareDialogueWithOkButton writes
     * the message to the error log.
     */
    private static final String TAG = BaseActivity.class.getName();
    private final boolean isProgress = false;
    private Context context;
    private ProgressDialog progressDialog;
    /**
     * WRITE ALERT DIALOG FOR SAYING FOR TERMS AND CONDITION
     **/
    public static void failwareDialogueForTerms(final String fail, final boolean showTraceId, final Context context,
                                                final MyCallbackForTermsAndConditionReload callback) {
        // The connection check picks the layout. With a connection the terms dialog is built, with
        // its guidelines link and optional trace id. Otherwise the generic failure layout shows
        // the fixed internet error strings instead of the caller's text.
        if (context != null && checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            // The cast gives access to the Activity's inflater, which carries the activity theme,
            // so the dialog views are styled like the rest of the screen.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // Inflating with a null parent is needed because the dialog supplies the parent later
            // through setView. As a result, any layout_ attributes on the XML root are not
            // applied.
            View dialogView = inflater.inflate(R.layout.rabbit_hole_terms_condition_alert, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.messageTextView);
            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            TextView tittle = (TextView) dialogView.findViewById(R.id.titleTextView);
            TextView tv_community_guidelines=(TextView)dialogView.findViewById(R.id.tv_community_guidelines);
            // OR-ing UNDERLINE_TEXT_FLAG into the current paint flags underlines the guidelines
            // link while keeping the flags the view already had, such as anti-aliasing. Assigning
            // the flag alone would clear them.
            tv_community_guidelines.setPaintFlags(tv_community_guidelines.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tittle.setText("Rabbithole!");
            messageView.setText(fail);
            // The trace id view is shown only on request; when showTraceId is false it keeps the
            // visibility defined in the layout.
            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);

                // getTraceId receives the current Unix time in whole seconds as a decimal string.
                // Dividing the millisecond clock by 1000L truncates, so a clock of 12345678 ms is
                // passed as "12345".
                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }
            Button turnItOff = (Button) dialogView.findViewById(R.id.turnitoff_btn);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            // The turn-it-off button becomes the accepting button. In
            // callThreadForDialogTermsAndCondition it stores the terms flag and reports false,
            // while the guidelines link reports true.
            callThreadForDialogTermsAndCondition(((Activity) context), dialogBuilder, turnItOff, callback, cross,tv_community_guidelines);
        } else {
            // Reached when the connection check fails. No guidelines view exists in this layout,
            // so null is passed and the helper skips wiring a link. The single button still goes
            // through the same handler, so tapping it also stores the terms flag and reports
            // false.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            tittle.setText(context.getString(R.string.internet_error_title));
            messageView.setText(context.getString(R.string.internet_error_message));
            AppCompatButton paywell = (AppCompatButton) dialogView.findViewById(R.id.dashboard);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            paywell.setText(context.getString(R.string.alright_take_me_back));
            callThreadForDialogTermsAndCondition(((Activity) context), dialogBuilder, paywell, callback, cross, null);
        }
    }

    /**
     * WRITE ALERT DIALOG FOR SAYING ERROR FOR CONTENT STREAMING
     **/
    public static void failAlertContentStreaming(final String fail, final boolean showTraceId, final Context context,
                                                 final MyCallback callback) {
        // Both branches reuse streaming_content_error_alert. The offline branch only replaces the
        // description with the internet error text and never shows a trace id.
        if (context != null && checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.streaming_content_error_alert, null);
            dialogBuilder.setView(dialogView);
            // FontFitTextView is assigned from the same ids as the plain TextViews elsewhere; the
            // cast requires the layout to declare these views with that class.
            FontFitTextView tv_description = (FontFitTextView) dialogView.findViewById(R.id.tv_description);
            FontFitTextView traceId = (FontFitTextView) dialogView.findViewById(R.id.traceId);
            // An empty message first gets system_error; the chain below may still overwrite it.
            // The substring markers are then checked in order and the first match wins, with any
            // other non-empty text shown verbatim. For example, a message containing
            // "SubscriberNotActive" shows buy_data_error_subscriber_inactive instead of the raw
            // server text.
            if (TextUtils.isEmpty(fail)) {
                tv_description.setText(context.getString(R.string.system_error));
            }
            if (fail.contains("the correct number")) {
                tv_description.setText(fail);
            } else if (fail.contains("GP number")) {
                tv_description.setText(R.string.top_up_invalid_number);
            } else if (fail.contains("SubscriberNotActive")) {
                tv_description.setText(context.getString(R.string.buy_data_error_subscriber_inactive));
            } else if (!TextUtils.isEmpty(fail)) {
                tv_description.setText(fail);
            }
            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);

                // The same seconds-based trace id as in the terms dialog, so the user sees an
                // identifier tied to the moment of the failure.
                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }
            Button paywell = (Button) dialogView.findViewById(R.id.btn_take_back);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            // Only the take-back button runs the callback here; the cross in
            // callThreadForDialogContentStreaming just dismisses, so a caller that needs to react
            // must not rely on the cross.
            callThreadForDialogContentStreaming(((Activity) context), dialogBuilder, paywell, callback, cross);
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.streaming_content_error_alert, null);
            dialogBuilder.setView(dialogView);
            FontFitTextView tv_description = (FontFitTextView) dialogView.findViewById(R.id.tv_description);
            // The offline text always replaces whatever the caller passed in fail, so the caller's
            // message is dropped when there is no connection.
            tv_description.setText(context.getString(R.string.internet_error_message));
            Button paywell = (Button) dialogView.findViewById(R.id.btn_take_back);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            callThreadForDialogContentStreaming(((Activity) context), dialogBuilder, paywell, callback, cross);
        }
    }

    /**
     * WRITE ALERT DIALOG FOR FLEXIPLAN SUCCESS
     **/
    public static AlertDialog flexiplanSuccessDialog(final String msg, final Context context, final MyCallback backBtnCallback) {
        // Unlike the thread-based helpers, this builds and shows the dialog on the calling thread,
        // so it has to be called on the UI thread. The dialog is returned so the caller can
        // dismiss it later, for example when navigating away.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_flexiplan_success, null);
        FontFitTextView tvDescription = dialogView.findViewById(R.id.tv_description);
        Button btnTakeBack = dialogView.findViewById(R.id.btn_take_back);
        dialogBuilder.setView(dialogView);

        tvDescription.setText(msg);

        AlertDialog alertDialog = dialogBuilder.create();
        // The button dismisses before it runs backBtnCallback, so the callback runs with this
        // dialog already closing and can open another screen or dialog.
        btnTakeBack.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (backBtnCallback != null) backBtnCallback.run();
        });
        // getWindow() is checked before use. A transparent window background lets the inflated
        // layout supply the visible shape instead of the default dialog frame.
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // show() is wrapped so that an exception thrown there, such as a BadTokenException for a
        // window that is gone, does not propagate; the dialog is then still returned, unshown.
        try {
            alertDialog.show();
        } catch (Exception e) {
            //TODO: LOG
        }
        // setCanceledOnTouchOutside(false) runs after show() and only blocks outside taps. The
        // back key can still cancel the dialog, in which case backBtnCallback does not run.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    /**
     * WRITE ALERT DIALOG FOR SAYING ERROR FOR FLEXIPLAN FAILED
     **/
    public static void flexiplanErrorDialog(Boolean showBackBtn, final String title, final String subTitle, final String desc, final boolean showTraceId, final Context context, final MyCallback backBtnCallback, final MyCallback tryAgainCallback) {
        // Title, subtitle and description all come from the caller. The visible action depends on
        // showBackBtn and the trace id on showTraceId. Like flexiplanSuccessDialog, it works on
        // the calling thread.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.streaming_content_error_alert, null);
        FontFitTextView tvTitle = dialogView.findViewById(R.id.tv_title);
        FontFitTextView tv_subtitle = dialogView.findViewById(R.id.tv_subtitle);
        FontFitTextView tvDescription = dialogView.findViewById(R.id.tv_description);
        FontFitTextView traceId = dialogView.findViewById(R.id.traceId);
        Button btnTryAgain = dialogView.findViewById(R.id.btn_try_again);
        Button btnTakeBack = dialogView.findViewById(R.id.btn_take_back);
        ImageButton ibCross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        dialogBuilder.setView(dialogView);

        tvTitle.setText(title);
        tv_subtitle.setText(subTitle);
        tvDescription.setText(desc);
        // setLineSpacing(0, 1.2f) adds no fixed extra space and multiplies line height by 1.2, so
        // a 20 px line becomes 24 px.
        tvDescription.setLineSpacing(0.0f, 1.2f);

        // Exactly one of the two action buttons is visible. true shows take-back, which runs
        // backBtnCallback; false shows try-again, which runs tryAgainCallback.
        if (showBackBtn) {
            btnTakeBack.setVisibility(View.VISIBLE);
            btnTryAgain.setVisibility(View.GONE);
        } else {
            btnTakeBack.setVisibility(View.GONE);
            btnTryAgain.setVisibility(View.VISIBLE);
        }


        if (showTraceId) {
            traceId.setVisibility(View.VISIBLE);
            // The trace id is taken when the dialog is built, not when it is shown.
            traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
        }

        AlertDialog alertDialog = dialogBuilder.create();
        btnTakeBack.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (backBtnCallback != null) backBtnCallback.run();
        });
        // Try-again dismisses first and then runs tryAgainCallback, so a retry that fails again
        // can open a fresh error dialog without stacking on this one.
        btnTryAgain.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (tryAgainCallback != null) tryAgainCallback.run();
        });
        // The cross closes the dialog without running either callback, so the caller gets no
        // signal for this exit.
        ibCross.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alertDialog.show();
        } catch (Exception e) {
            //TODO: LOG
        }
        // As in flexiplanSuccessDialog, only outside taps are blocked; the back key still closes
        // the dialog without any callback.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * WRITE ALERT DIALOG FOR SAYING FAILURE
     **/
    public static void failwareDialogue(final String fail, final boolean showTraceId, final Context context, final MyCallback callback) {
        // With a connection, this adapts the title, message and button label to the server text.
        // Without one, it shows the fixed internet error. Either way callThreadForDialog shows the
        // dialog, and both the button and the cross run the callback.
        if (context != null && checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            // The title is "Session Expired!" only when fail equals the profile_not_found string
            // exactly. A longer message that merely contains it gets "Ooops!".
            if (fail.equals(context.getString(R.string.profile_not_found))) {
                tittle.setText(("Session Expired!"));
            } else {
                tittle.setText(("Ooops!"));
            }
            // An empty fail gets system_error here; none of the later substring branches match an
            // empty string, so that text stays.
            if (TextUtils.isEmpty(fail)) {
                messageView.setText(context.getString(R.string.system_error));
            }
            // Later checks override earlier ones. A message containing "the correct number" also
            // renames the title to "invalid number" and is shown as is; for example, fail = "Enter
            // the correct number" gives the title "invalid number" and that message.
            if (fail.contains("the correct number")) {
                tittle.setText("invalid number");

                messageView.setText(fail);
            } else if (fail.contains("GP number")) {
                messageView.setText(R.string.top_up_invalid_number);
            } else if (fail.contains("SubscriberNotActive")) {
                messageView.setText(context.getString(R.string.buy_data_error_subscriber_inactive));
            } else if (!TextUtils.isEmpty(fail)) {
                messageView.setText(fail);
            }
            // The trace id view is looked up only after the message rules, but it is filled before
            // the dialog exists, so the id reflects the time of the call.
            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);
                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }
            Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            // Only a message containing "Due to some technical problem" changes the label, to
            // "cool take me back". The "1. you" branch and the default both use
            // alright_take_me_back.
            if (fail.contains("1. you")) {
                paywell.setText(context.getResources().getString(R.string.alright_take_me_back));

            } else if (fail.contains("Due to some technical problem")) {
                paywell.setText("cool take me back");
            } else {
                paywell.setText(context.getResources().getString(R.string.alright_take_me_back));
            }
            callThreadForDialog(((Activity) context), dialogBuilder, paywell, callback, cross);
        } else {
            // Offline branch: the trace id view is forced GONE whatever showTraceId says, so the
            // connection message never carries an id.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            tittle.setText(context.getString(R.string.internet_error_title));
            messageView.setText(context.getString(R.string.internet_error_message));
            traceId.setVisibility(View.GONE);
            AppCompatButton paywell = (AppCompatButton) dialogView.findViewById(R.id.dashboard);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            paywell.setText(context.getString(R.string.alright_take_me_back));
            // The offline dialog uses the same helper, so its button and cross also run the
            // callback; callers get the same signal whether or not the request reached the server.
            callThreadForDialog(((Activity) context), dialogBuilder, paywell, callback, cross);
        }
    }

    /**
     * SHOWS THE DIALOG ON THE UI THREAD, THE CROSS BUTTON ONLY DISMISSES
     **/
    private static void callThreadForDialogContentStreaming(Activity context, AlertDialog.Builder dialogBuilder, Button paywell, MyCallback callback, ImageButton cross) {
        // The new Thread does nothing but post to the UI thread. As a result, the dialog is
        // created, shown and wired only after the calling method has returned, and any code after
        // the call runs before the dialog exists.
        new Thread() {
            public void run() {
                context.runOnUiThread(() -> {
                    // isFinishing() skips building the dialog for an activity that is being
                    // closed, where adding a window could fail.
                    if (!context.isFinishing()) {
                        AlertDialog alert = dialogBuilder.create();
                        // The transparent background and FLAG_DIM_BEHIND are applied to the window
                        // before show(), so the content behind the dialog is dimmed from the first
                        // frame.
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCanceledOnTouchOutside(false);
                        alert.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        try {
                            // A failure to show is swallowed, but the listeners below are still
                            // attached to views that may never appear.
                            alert.show();
                        } catch (Exception e) {
                            //TODO: LOG
                        }
                        // Listeners are attached after show(). Because they are on the same View
                        // objects the builder holds, they are in place before any tap can be
                        // processed. The button runs the callback and then dismisses; the cross
                        // only dismisses.
                        paywell.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run();
                            }
                            alert.dismiss();
                        });
                        cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                    }
                });
            }
        }.start();
    }

    /**
     * SHOWS THE DIALOG ON THE UI THREAD, BOTH BUTTONS RUN THE CALLBACK
     **/
    private static void callThreadForDialog(Activity context, AlertDialog.Builder dialogBuilder, Button paywell, MyCallback callback, ImageButton cross) {
        // Same flow as callThreadForDialogContentStreaming, except that the cross runs the
        // callback too, so the caller sees the same result whichever way the user closes the
        // dialog.
        new Thread() {
            public void run() {
                context.runOnUiThread(() -> {
                    if (!context.isFinishing()) {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCanceledOnTouchOutside(false);
                        alert.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        try {
                            alert.show();
                        } catch (Exception e) {
                            //TODO: LOG
                        }
                        paywell.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run();
                            }
                            alert.dismiss();
                        });
                        // The callback runs before dismiss, so if it throws, the dialog stays
                        // open.
                        cross.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run();
                            }
                            alert.dismiss();
                        });
                    }
                });
            }
        }.start();
    }

    /**
     * SHOWS THE TERMS AND CONDITION DIALOG ON THE UI THREAD
     **/
    private static void callThreadForDialogTermsAndCondition(Activity context, AlertDialog.Builder dialogBuilder, Button paywell, MyCallbackForTermsAndConditionReload callback, ImageButton cross, TextView tv_community_guidelines) {
        // Posts to the UI thread like the other callThread helpers. The callback's boolean tells
        // the caller which control closed the dialog: true only for the guidelines link, false for
        // the button and the cross.
        new Thread() {
            public void run() {
                context.runOnUiThread(() -> {
                    if (!context.isFinishing()) {
                        // Building happens inside the runnable so that the dialog is created on
                        // the UI thread that owns the activity window.
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCanceledOnTouchOutside(false);
                        alert.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        try {
                            alert.show();
                        } catch (Exception e) {
                            //TODO: LOG
                        }
                        // tv_community_guidelines is null in the offline path of
                        // failwareDialogueForTerms, so the link listener is attached only when a
                        // view was passed.
                        if (tv_community_guidelines != null) {
                            tv_community_guidelines.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run(true);
                                }
                                alert.dismiss();
                            });
                        }
                        paywell.setOnClickListener(view -> {
                            // The flag is written before the callback, so code in
                            // callback.run(false) already reads "1" from SkiddoStroage. The cross
                            // and the guidelines link do not write it.
                            SkiddoStroage.setRabbitTermsConditionFlag("1");
                            if (callback != null) {
                                callback.run(false);
                            }
                            // Dismiss comes after the callback in each handler here, matching
                            // callThreadForDialog.
                            alert.dismiss();
                        });
                        cross.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run(false);
                            }
                            alert.dismiss();
                        });
                    }
                });
            }
        }.start();
    }

    /**
     * WRITE ALERT DIALOG FOR SAYING FAILURE FOR SERVICE BUNDLE
     **/
    public static void failwareDialogueServiceBundle(final String fail, String title, final boolean showTraceId, final Context context, final MyCallback callback) {
        // Service bundle errors. An empty title becomes "Ooops!" and an empty message becomes
        // system_error. There is no offline branch, so without a connection nothing is shown and
        // the callback is not run by this method.
        if (context != null && checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            if (TextUtils.isEmpty(title)) {
                tittle.setText(("Ooops!"));
            } else {
                tittle.setText(title);
            }
            // Unlike failwareDialogue, the message is not matched against markers; any non-empty
            // text is shown verbatim.
            if (TextUtils.isEmpty(fail)) {
                messageView.setText(context.getString(R.string.system_error));
            } else {
                messageView.setText(fail);
            }
            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);
                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }
            Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            // The button label rules match failwareDialogue: only "Due to some technical problem"
            // gives the literal label "cool take me back".
            if (fail.contains("1. you")) {
                paywell.setText(context.getResources().getString(R.string.alright_take_me_back));
            } else if (fail.contains("Due to some technical problem")) {
                paywell.setText("cool take me back");
            } else {
                paywell.setText(context.getResources().getString(R.string.alright_take_me_back));
            }
            // Shown through callThreadForDialog, so both the button and the cross run the
            // callback.
            callThreadForDialog(((Activity) context), dialogBuilder, paywell, callback, cross);
        }
    }

    @SuppressLint("SetTextI18n")
    public static void promoDealsInsufficientBalance(final String fail, final Context context, final MyCallbackRechargeAler callback) {
        // Offers a reload for a promo deal. The amount field is prefilled from
        // SkiddoConstants.CURRENT_PROMO_DEALS_Price, the reload button is gated by
        // methodForSettingReloadButton, and the chosen amount is handed over through
        // SkiddoConstants.topUpValue before the callback runs.
        if (context != null && checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_promo_reload, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            TextView tv_static_min_reload = (TextView) dialogView.findViewById(R.id.tv_static_min_reload);
            TextView tv_pack_amount = (TextView) dialogView.findViewById(R.id.tv_pack_amount);

            EditText et_amount = (EditText) dialogView.findViewById(R.id.et_amount);
            // amount_value formats the same price string that is parsed below, so the displayed
            // pack amount and the prefill start from one value.
            tv_pack_amount.setText(context.getResources().getString(R.string.amount_value, SkiddoConstants.CURRENT_PROMO_DEALS_Price));

            Button btn_reload_now = (Button) dialogView.findViewById(R.id.btn_reload_now);
            // The price string is parsed as a whole number. The field starts at the price when it
            // is 10 or more, otherwise at 10; for example, price "8" prefills "10" and price "25"
            // prefills "25".
            if (Integer.parseInt(SkiddoConstants.CURRENT_PROMO_DEALS_Price) >= 10) {
                et_amount.setText(SkiddoConstants.CURRENT_PROMO_DEALS_Price);
            } else {
                et_amount.setText("10");
            }
            // Moving the selection to the text length places the cursor after the prefilled
            // digits, so typing appends rather than inserting in front.
            et_amount.setSelection(et_amount.getText().length());
            // The watcher is added after setText, so the prefill itself does not pass through
            // methodForSettingReloadButton; the button keeps the layout's initial state until the
            // first edit.
            et_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit re-evaluates the button state from the whole current text, so
                    // deleting back to an empty field disables it again.
                    methodForSettingReloadButton(s, btn_reload_now, context, tv_static_min_reload);
                }
            });
            // The title is fixed to "Ooops!" and the message is the caller's text verbatim.
            tittle.setText(("Ooops!"));
            messageView.setText(fail);

            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);

            // This dialog is posted the same way as the callThread helpers, but it does not add
            // FLAG_DIM_BEHIND.
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        // When the activity is finishing, nothing is built and neither callback
                        // string is ever reported.
                        if (!((Activity) context).isFinishing()) {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.setCanceledOnTouchOutside(false);
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                            btn_reload_now.setOnClickListener(view -> {
                                // topUpValue is written before the callback, so the "reload_now"
                                // handler can read the amount the user left in the field.
                                SkiddoConstants.topUpValue = et_amount.getText().toString();
                                if (callback != null) {
                                    callback.run("reload_now");
                                }
                                alert.dismiss();
                            });
                            // The cross reports an empty string, which the caller can tell apart
                            // from "reload_now".
                            cross.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run("");
                                }
                                alert.dismiss();
                            });
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * ENABLES THE RELOAD BUTTON ONLY FOR AN AMOUNT OF 20 OR MORE
     **/
    private static void methodForSettingReloadButton(Editable editable, Button btn_reload_now, Context context, TextView tv_static_min_reload) {
        // Empty text disables the button and turns the minimum-amount hint red. The early return
        // keeps Integer.parseInt away from an empty string.
        if (editable.toString().equalsIgnoreCase("")) {
            btn_reload_now.setEnabled(false);
            btn_reload_now.setClickable(false);
            btn_reload_now.setBackground(context.getResources().getDrawable(R.drawable.rounded_reload_corner_dark_grey_bg));
            tv_static_min_reload.setTextColor(context.getResources().getColor(R.color.Red));
            return;
        }

        // The threshold is 20: "19" leaves the button disabled with the red hint, while "20"
        // enables it and switches the hint back to reload_phone_edit_color. setEnabled and
        // setClickable are both set in each branch, together with the matching background.
        if (Integer.parseInt(editable.toString()) >= 20) {
            btn_reload_now.setEnabled(true);
            btn_reload_now.setClickable(true);
            btn_reload_now.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_topup_success));
            tv_static_min_reload.setTextColor(context.getResources().getColor(R.color.reload_phone_edit_color));
        } else {
            btn_reload_now.setEnabled(false);
            btn_reload_now.setClickable(false);
            btn_reload_now.setBackground(context.getResources().getDrawable(R.drawable.rounded_reload_corner_dark_grey_bg));
            tv_static_min_reload.setTextColor(context.getResources().getColor(R.color.Red));
        }
    }

    /**
     * WRITE ALERT DIALOG FOR SAYING FAILWARE
     **/
    public static void failwareDialogueForPnsPackPurchase(final String fail, final boolean showTraceId, final Context context, final MyCallback callback) {
        // The message is always the raw fail text, without the substitutions of failwareDialogue;
        // only the title reacts to "the correct number". Without a connection nothing is shown.
        if (context != null && checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);

            tittle.setText(("Ooops!"));
            // Title rule: "Ooops!" by default, replaced by "invalid number" when the text contains
            // "the correct number".
            if (fail.contains("the correct number")) {
                tittle.setText("invalid number");
            }

            messageView.setText(fail);
            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);

                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }
            Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            // Same button label rules as failwareDialogue; only the "Due to some technical
            // problem" text changes it.
            if (fail.contains("1. you")) {
                paywell.setText(context.getResources().getString(R.string.alright_take_me_back));

            } else if (fail.contains("Due to some technical problem")) {
                paywell.setText("cool take me back");
            } else {
                paywell.setText(context.getResources().getString(R.string.alright_take_me_back));
            }
            // Shown inline with the same thread-then-UI-thread hop as callThreadForDialog, but
            // without FLAG_DIM_BEHIND; both controls run the callback.
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        if (!((Activity) context).isFinishing()) {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.setCanceledOnTouchOutside(false);
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                            paywell.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run();
                                }
                                alert.dismiss();
                            });
                            cross.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run();
                                }
                                alert.dismiss();
                            });
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * WRITE ALERT DIALOG WITH AN OKAY BUTTON
     **/
    public static void failwareDialogueForNoResponse(final String fail, final boolean showTraceId, final Context context, final MyCallback callback) {
        // An empty fail falls back to system_error. The title is tinted with balance_bg_color and
        // the button reads "okay". Both the button and the cross run the callback, so callers get
        // one signal for either exit.
        if (context != null && checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            tittle.setText(("Ooops!"));
            // getColor(int) on Resources reads the colour without a theme, so theme overlays do
            // not affect this tint.
            tittle.setTextColor(context.getResources().getColor(R.color.balance_bg_color));
            if (TextUtils.isEmpty(fail)) {
                messageView.setText(context.getString(R.string.system_error));
            } else {
                messageView.setText(fail);
            }

            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);
                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }
            Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
            paywell.setText("okay");
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        if (!((Activity) context).isFinishing()) {
                            // Only an activity that is still running gets the dialog; otherwise
                            // the callback is never called for this request.
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.setCanceledOnTouchOutside(false);
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                            paywell.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run();
                                }
                                alert.dismiss();
                            });
                            cross.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run();
                                }
                                alert.dismiss();
                            });
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * WRITE ALERT DIALOG FOR FOR MSISDN ERRORS ON GIFTS
     **/
    public static void failwareDialogueForGiftsMsisdn(final String fail, final boolean showTraceId, final Context context, final MyCallback callback) {
        // Gift recipient errors. The label reads "okay, go back" only when fail contains the exact
        // sentence "Please enter a valid priteza number.", including its full stop. Both buttons
        // run the callback.
        if (context != null && checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // The solid-button variant of the failure layout is used; it must expose the same ids
            // (failMessage, tittle, traceId, dashboard, crossBtn) as alert_top_up_failure.
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure_solid_button, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            tittle.setText(("Ooops!"));
            tittle.setTextColor(context.getResources().getColor(R.color.balance_bg_color));
            // The message is shown verbatim, with no fallback for an empty string.
            messageView.setText(fail);

            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);
                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }
            Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
            if (fail.contains("Please enter a valid priteza number.")) {
                paywell.setText("okay, go back");
            } else {
                paywell.setText("cool, take me back");
            }
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        if (!((Activity) context).isFinishing()) {
                            // Both exits run the callback and then dismiss, as in
                            // failwareDialogueForNoResponse.
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.setCanceledOnTouchOutside(false);
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                            paywell.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run();
                                }
                                alert.dismiss();
                            });
                            cross.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run();
                                }
                                alert.dismiss();
                            });
                        }
                    });
                }
            }.start();
        }
    }


    /**
     * WRITE ALERT DIALOG FOR FOR SHOWING GIFT SENT SUCCESS
     **/
    public static void failwareDialogueForGiftsSuccess(final String Listtitle, String ImageTitle, final String msisdn, final boolean showTraceId, final Context context, final MyCallback callback) {
        // Confirms a sent gift. The message is built from gift_success_message with ImageTitle,
        // Listtitle and msisdn in that order and parsed as HTML, so markup inside the resource
        // renders.
        if (context != null && checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.gift_success_alert, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.description);
            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            messageView.setText(Html.fromHtml(context.getResources().getString(R.string.gift_success_message, ImageTitle, Listtitle, msisdn)));
            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);

                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }
            // The next button and the cross have the same handler body, so both lead to the same
            // navigation.
            Button paywell = (Button) dialogView.findViewById(R.id.nextBtn);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        if (!((Activity) context).isFinishing()) {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.setCanceledOnTouchOutside(false);
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                            paywell.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run();
                                }
                                alert.dismiss();
                                // After the callback and dismiss, both controls open MainActivity
                                // through callGiftPackFragmentFromSuccess, so the callback always
                                // runs before the new screen is started.
                                callGiftPackFragmentFromSuccess(context);
                            });
                            cross.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run();
                                }
                                alert.dismiss();
                                callGiftPackFragmentFromSuccess(context);
                            });
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * Starts MainActivity with the extra "data" = "gift_pack" for that screen to read. No Intent
     * flags are added, so how it stacks on the current task depends on the activity's declared
     * launch mode.
     */
    private static void callGiftPackFragmentFromSuccess(Context context) {
        Intent login = new Intent(context, MainActivity.class);
        Bundle dataBundle = new Bundle();
        dataBundle.putString("data", "gift_pack");
        login.putExtras(dataBundle);
        context.startActivity(login);
    }

    /**
     * WRITE ALERT DIALOG FOR NOT SHOWING CANCEL ICON ON VOLTE
     **/
    public static void failwareDialogueForNoResponseVolte(final String fail, final boolean showTraceId, final Context context, final MyCallback callback) {
        // Like failwareDialogueForNoResponse but with the label "cool, take me back" and the cross
        // hidden, so the button and the back key are the only exits and only the button runs the
        // callback.
        if (context != null && checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            tittle.setText(("Ooops!"));
            tittle.setTextColor(context.getResources().getColor(R.color.balance_bg_color));
            if (TextUtils.isEmpty(fail)) {
                messageView.setText(context.getString(R.string.system_error));
            } else {
                messageView.setText(fail);
            }

            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);
                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }
            Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
            paywell.setText("cool, take me back");
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            // Hiding the cross before the dialog exists means it is never drawn; the second GONE
            // inside the runnable has the same effect.
            cross.setVisibility(View.GONE);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        if (!((Activity) context).isFinishing()) {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.setCanceledOnTouchOutside(false);
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                            paywell.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run();
                                }
                                alert.dismiss();
                            });
                            cross.setVisibility(View.GONE);
                            cross.setOnClickListener(view -> {
                                if (callback != null) {
                                    callback.run();
                                }
                                alert.dismiss();
                            });
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * INTERNET CHECKER
     **/
    public static boolean checkInternet(Context context) {
        // Delegates to NetworkHelper.haveNetworkConnection. Many dialog helpers here call it first
        // and show nothing, or a connection dialog, when it returns false.
        return NetworkHelper.haveNetworkConnection(context);
    }

    /**
     * INTERNET CHECKER FOR DATAMIXER
     **/
    public static boolean checkInternetForDatamixer(Context context) {
        // Performs exactly the same check as checkInternet.
        return NetworkHelper.haveNetworkConnection(context);
    }

    /**
     * WRITE ALERT DIALOG FOR NO INTERNET
     **/
    public static void internetConnectionDialog(final Context context) {
        // Only a null context is guarded. No connection check is made, since this is itself the
        // no-connection message. Both controls just dismiss and nothing is reported back.
        if (context != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            // setTypeface(null, NORMAL) resets the title to the default family in normal style,
            // replacing whatever typeface the layout set.
            tittle.setTypeface(null, Typeface.NORMAL);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);

            tittle.setText(context.getString(R.string.internet_error_title));
            messageView.setText(context.getString(R.string.internet_error_message));
            // The label is set on the layout's button; there is no callback, so tapping it only
            // closes the dialog.
            AppCompatButton paywell = (AppCompatButton) dialogView.findViewById(R.id.dashboard);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            paywell.setText(context.getString(R.string.alright_take_me_back));
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        if (!((Activity) context).isFinishing()) {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.setCanceledOnTouchOutside(false);
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                            paywell.setOnClickListener(view -> {
                                alert.dismiss();
                            });
                            cross.setOnClickListener(view -> {
                                alert.dismiss();
                            });
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * WRITE ALERT DIALOG FOR NO INTERNET WHILE PURCHASE
     **/
    public static void internetConnectionDialogWhilePurchase(final Context context) {
        // Shows the restart-handset advice. The trace id is always visible, regardless of the
        // caller, so the user can quote it; both controls only dismiss.
        if (context != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);

            tittle.setText(context.getString(R.string.restart_handset_title));
            messageView.setText(context.getString(R.string.switch_off_device_text));
            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            traceId.setVisibility(View.VISIBLE);
            traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            paywell.setText(context.getString(R.string.alright_take_me_back));
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        if (!((Activity) context).isFinishing()) {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.setCanceledOnTouchOutside(false);
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                            paywell.setOnClickListener(view -> {
                                alert.dismiss();
                            });
                            cross.setOnClickListener(view -> {
                                alert.dismiss();
                            });
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * FOR SHOWING DIALOG BEFORE BUYING FORCE UPDATE
     **/
    public static void confirmDialogForceUpdate(final boolean flagForCallingEmergencyOrPurchase, final Context context, MyCallbackForceUpdateWithBoolean callback) {
        // The message reads the stored force-update volume and price. For example, volume "500"
        // and price "20" give "Are you sure you want to purchase 500 MB for tk 20?".
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.force_update_buy_confirm_dialog, null);
            dialogBuilder.setView(dialogView);

            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView forced_update_tittle = (TextView) dialogView.findViewById(R.id.tittle);

            messageView.setText("Are you sure you want to purchase " + SkiddoStroage.getForceUpdateVolume() + " MB for tk " + SkiddoStroage.getForceUpdatePrice() + "?");

            Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        // The dialog is created and wired even when the activity is finishing;
                        // only show() is skipped then. setCancelable(false) blocks both the back
                        // key and outside taps, so the confirm button and the cross are the only
                        // exits.
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                        }
                        btn_confirm.setOnClickListener(view -> {
                            alert.dismiss();
                            // Dismiss comes first. The callback then receives
                            // flagForCallingEmergencyOrPurchase unchanged, which lets one dialog
                            // serve both flows; the cross reports nothing.
                            callback.run(flagForCallingEmergencyOrPurchase);
                        });

                        cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * Confirms a VoLTE request. which_button equal to "active" in any letter case selects the
     * activated text; any other value, including "inactive", selects the deactivated one.
     */
    public static void gotYourRequestAlert(final Context context, String which_button) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.got_your_request_alert, null);
            dialogBuilder.setView(dialogView);

            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView forced_update_tittle = (TextView) dialogView.findViewById(R.id.tittle);

            if (which_button.equalsIgnoreCase("active")) {
                messageView.setText(R.string.volte_activated_description);
            } else {
                messageView.setText(R.string.volte_deactivated_description);
            }


            Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        // Created outside the isFinishing test, so listeners are attached even if
                        // the dialog is not shown.
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                        }
                        // Both exits dismiss and start MainActivity. The cross is hidden right
                        // below, so in practice the confirm button is the way out, as the dialog
                        // is not cancelable.
                        btn_confirm.setOnClickListener(view -> {
                            alert.dismiss();
                            context.startActivity(new Intent(context, (MainActivity.class)));
                        });

                        cross.setVisibility(View.GONE);
                        cross.setOnClickListener(view -> {
                            alert.dismiss();
                            context.startActivity(new Intent(context, (MainActivity.class)));
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * Explains VoLTE. The tappable "know more" text opens FaqActivityVolte; the cross only
     * dismisses. Nothing is reported to a caller.
     */
    public static void whatIsVoLteAlert(final Context context) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.what_is_volte_alert, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            TextView btn_confirm = (TextView) dialogView.findViewById(R.id.tv_tap_here_to_know_more);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                        }
                        btn_confirm.setOnClickListener(view -> {
                            alert.dismiss();
                            // The outer Intent is a copy made with the Intent copy constructor, so
                            // it targets the same FaqActivityVolte component as the inner one.
                            context.startActivity(new Intent((new Intent(context, (FaqActivityVolte.class)))));
                        });

                        cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * FOR SHOWING DIALOG BEFORE CALLING GIFT MESSAGE
     **/
    public static void alertDialogueForGiftMessage(final String title, final String volume, String validity, String receiver_number, final Context context, final MyCallbackForGiftsMessage callback) {
        // Asks the user to confirm a gift and lets them add a personal message.
        // gift_confirm_description takes title, volume, validity and receiver_number in that order
        // and is parsed as HTML.
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.gift_alert_with_message, null);
            dialogBuilder.setView(dialogView);
            EditText et_message = (EditText) dialogView.findViewById(R.id.et_confirm_message);
            TextView messageView = (TextView) dialogView.findViewById(R.id.confirm_message);

            Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
            Button btn_go_back = (Button) dialogView.findViewById(R.id.btn_go_back);

            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            messageView.setText(Html.fromHtml(context.getResources().getString(R.string.gift_confirm_description, title,volume,validity,receiver_number)));
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // setCancelable(false) means the back key does nothing; only the three
                        // controls close the dialog.
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                        }

                        cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                        // Confirm passes "confirm" and the typed message, which may be an empty
                        // string; go back and the cross close silently.
                        btn_confirm.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("confirm", et_message.getText().toString());
                            }
                            alert.dismiss();
                        });

                        btn_go_back.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * WRITE ALERT DIALOG FOR SAYING FAILWARE
     **/
    public static void failwareDialogueWithOkButton(final String fail, final boolean showTraceId, final Context context, final MyCallbackForSplashButton callback) {
        // Inflates the force-update layout with a fixed title "update needed", the given message
        // and two actions reported as "update" or "buy_data_pack". The cross closes without a
        // callback.
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.force_update_alert_dialog, null);
            dialogBuilder.setView(dialogView);

            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView forced_update_tittle = (TextView) dialogView.findViewById(R.id.tittle);
            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            forced_update_tittle.setText("update needed");
            messageView.setText(fail);
            // The message is also written to the error log under TAG before the dialog is shown.
            Log.e(TAG, fail);
            Button btn_update = (Button) dialogView.findViewById(R.id.btn_update);
            Button btn_buy_data = (Button) dialogView.findViewById(R.id.btn_buy_data_pack);
            btn_update.setText(context.getString(R.string.text_update_app));
            btn_buy_data.setText(context.getString(R.string.text_buy_data));
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);

            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);
                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }

            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                        }

                        cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                        // Each action reports its token before dismissing, so the callback runs
                        // while the dialog is still on screen.
                        btn_update.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("update");
                            }
                            alert.dismiss();
                        });

                        btn_buy_data.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("buy_data_pack");
                            }
                            alert.dismiss();
                        });
                    });

                }
            }.start();
        }
    }

    /**
     * FOR SHOWING DIALOG BEFORE CALLING SERVICE BUNDLE
     **/
    public static void servicePackPurchaseAlert(final String title, final String validity, final String amount, final Context context, final MyCallbackForSplashButton callback) {
        // Title, validity and amount are stored in SkiddoConstants before the connection check, so
        // those fields hold this pack's values even when no dialog appears.
        SkiddoConstants.NAME_SUCCESS = title;
        SkiddoConstants.VALIDITY_SUCCESS = validity;
        SkiddoConstants.PRICE_SUCCESS = amount;
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.service_pack_buy_aler, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = (TextView) dialogView.findViewById(R.id.confirm_message);
            // alert_confirm_description takes title then amount; validity is stored but does not
            // appear in the text.
            messageView.setText(context.getString(R.string.alert_confirm_description, title, amount));

            Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
            Button btn_go_back = (Button) dialogView.findViewById(R.id.btn_go_back);

            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                        }

                        cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                        // Confirm reports "confirm", go back reports "btn_go_back", and the cross
                        // closes without reporting.
                        btn_confirm.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("confirm");
                            }
                            alert.dismiss();
                        });

                        btn_go_back.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("btn_go_back");
                            }
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * Before buying the secret deals the alert is getting shown here
     *
     * @param secretDealsListModel
     * @param pack_description
     * @param context
     * @param callback
     */
    @SuppressLint("SetTextI18n")
    public static void secretDealsAreYouSureAlert(SecretDealsListModel secretDealsListModel, String pack_description, final Context context, final MyCallbackPromoToChillDeals callback) {
        // Confirmation before buying a secret deal. The confirm button hands the same
        // SecretDealsListModel back with the action "go to activate secret deals"; the cross
        // closes silently.
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.secret_deals_are_you_sure, null);
            dialogBuilder.setView(dialogView);

            TextView tv_confirm_message = (TextView) dialogView.findViewById(R.id.confirm_message);
            // The word "validity" is removed from the model's validity before " validity?" is
            // appended, so it is not doubled. For example, title "Night", description "2GB" and
            // validity "7 days" read "Are you sure you want to buy Night pack 2GB with 7 days
            // validity?", with the description in a coloured bold span.
            tv_confirm_message.setText(Html.fromHtml("Are you sure you want to buy " + secretDealsListModel.getTitle() + " pack <font color='#f7038e'><b>" + pack_description + "</b></font> with " + secretDealsListModel.getValidity().replace("validity", "") + " validity?"));
            Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
            // The cross here is an AppCompatImageView with id iv_cross, not the crossBtn
            // ImageButton used by the failure layouts.
            AppCompatImageView iv_cross = (AppCompatImageView) dialogView.findViewById(R.id.iv_cross);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                        }

                        iv_cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                        btn_confirm.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("go to activate secret deals", secretDealsListModel);
                            }
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * Before buying the secret deals the alert is getting shown here
     *
     * @param secretDealsListModel
     * @param pack_description
     * @param context
     * @param callback
     */
    @SuppressLint("SetTextI18n")
    public static void secretDealsAreYouSureAlertHome(SecretDealsData secretDealsListModel, String pack_description, final Context context, final MyCallbackPromoToChillDealsHome callback) {
        // Same dialog as secretDealsAreYouSureAlert, fed by a SecretDealsData and reporting
        // through MyCallbackPromoToChillDealsHome with the same action string.
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.secret_deals_are_you_sure, null);
            dialogBuilder.setView(dialogView);

            TextView tv_confirm_message = (TextView) dialogView.findViewById(R.id.confirm_message);
            // Same text rule: getValidity() with "validity" removed, then " validity?" appended.
            tv_confirm_message.setText(Html.fromHtml("Are you sure you want to buy " + secretDealsListModel.getTitle() + " pack <font color='#f7038e'><b>" + pack_description + "</b></font> with " + secretDealsListModel.getValidity().replace("validity", "") + " validity?"));
            Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
            AppCompatImageView iv_cross = (AppCompatImageView) dialogView.findViewById(R.id.iv_cross);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                        }

                        iv_cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                        btn_confirm.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("go to activate secret deals", secretDealsListModel);
                            }
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }


    /**
     * FOR SHOWING DIALOG BEFORE CALLING PNS SERVICE BUNDLE
     **/
    public static void pnsPackPurchaseAlert(final String title, final String validity, final String amount, final Context context, final MyCallbackForSplashButton callback) {
        // Stores the same three SkiddoConstants purchase fields as servicePackPurchaseAlert, also
        // before the connection check.
        SkiddoConstants.NAME_SUCCESS = title;
        SkiddoConstants.VALIDITY_SUCCESS = validity;
        SkiddoConstants.PRICE_SUCCESS = amount;
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.service_pack_buy_aler, null);
            dialogBuilder.setView(dialogView);

            TextView messageView = (TextView) dialogView.findViewById(R.id.confirm_message);
            // alert_confirm_description_pns takes only the title, and the go-back label is
            // replaced with no_take_me_back.
            messageView.setText(context.getString(R.string.alert_confirm_description_pns, title));

            Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
            Button btn_go_back = (Button) dialogView.findViewById(R.id.btn_go_back);

            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            btn_go_back.setText(R.string.no_take_me_back);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                        }

                        cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                        // Same tokens as servicePackPurchaseAlert: "confirm" and "btn_go_back";
                        // the cross is silent.
                        btn_confirm.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("confirm");
                            }
                            alert.dismiss();
                        });

                        btn_go_back.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("btn_go_back");
                            }
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * WRITE ALERT DIALOG FOR SAYING SUCCESS
     **/
    public static void servicePackPurchaseSuccessAlert(final String titleFromResponse, final String messageFromResponse, final String validity, final String amount, final String name, final Context context, final MyCallbackForSplashButton callback) {
        // Success notice after a service pack purchase; the server title and message win over the
        // local fallbacks.
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.success_service_pack_alert, null);
            dialogBuilder.setView(dialogView);

            TextView messageView = (TextView) dialogView.findViewById(R.id.confirm_message);
            TextView title = (TextView) dialogView.findViewById(R.id.title);

            Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
            Button btn_go_back = (Button) dialogView.findViewById(R.id.btn_go_back);

            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);

            // Only an exactly empty string falls back. Objects.equals accepts null, and null is
            // not equal to "", so a null title or message takes the first branch.
            if (!Objects.equals(titleFromResponse, "")) {
                title.setText(titleFromResponse);
            } else {
                title.setText("success");
            }
            if (!Objects.equals(messageFromResponse, "")) {
                messageView.setText(messageFromResponse);
            } else {
                // The fallback text uses alert_success_description with name then amount; validity
                // is not used by this method.
                messageView.setText(context.getString(R.string.alert_success_description, name, amount));
            }


            // Labels are fixed in code and match the tokens reported below, so a caller can
            // compare against the same words.
            btn_confirm.setText("take me there");
            btn_go_back.setText("go back");
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                        }

                        cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                        // The button callbacks report "take me there" or "go back"; the cross
                        // closes silently.
                        btn_confirm.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("take me there");
                            }
                            alert.dismiss();
                        });

                        btn_go_back.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("go back");
                            }
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * WRITE ALERT DIALOG FOR SAYING SUCCESS FOR PNS
     **/
    public static void pnsPackPurchaseSuccessAlert(final Context context, final String pack_info, final String pack_price, final String pack_vallidity, final MyCallbackForSplashButton callback) {
        // Reuses the flexiplan success layout. pns_pack_alert_success_description takes pack info,
        // price and validity in that order; the single button reports "home".
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_flexiplan_success, null);
            dialogBuilder.setView(dialogView);
            TextView tv_description = (TextView) dialogView.findViewById(R.id.tv_description);
            Button btn_go_back = dialogView.findViewById(R.id.btn_take_back);
            tv_description.setText(context.getResources().getString(R.string.pns_pack_alert_success_description, pack_info, pack_price, pack_vallidity));
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        // Not cancelable and without a cross, so the button is the only exit.
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception e) {
                                //TODO: LOG
                            }
                        }

                        btn_go_back.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("home");
                            }
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * WRITE ALERT DIALOG FOR RECOMMEND UPDATE
     **/
    public static void recommendUpdate(final String message, final Context context, final MyCallback back, final MyCallback update) {
        // Built and shown on the calling thread. SkiddoConstants.isFirstlaunch is set to true
        // whenever this runs, as it is in several success and reload helpers below.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_yes_and_no, null);
        dialogBuilder.setView(dialogView);
        ImageButton close = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        close.setVisibility(View.GONE);
        // The dialog is shown before its texts and listeners are set; this works because they are
        // the same view objects inside the already shown content.
        AlertDialog alert = dialogBuilder.create();
        if (context != null) {
            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            try {
                alert.show();
            } catch (Exception e) {
                //TODO: LOG
            }
            // setCancelable(false) is applied only after a non-null check of context; from then on
            // the back key cannot close the dialog.
            alert.setCancelable(false);
        }
        Button goBack = (Button) dialogView.findViewById(R.id.goBack);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tittle);
        TextView tv_message = (TextView) dialogView.findViewById(R.id.failMessage);

        tv_title.setText("update app");
        tv_message.setText(message);
        Button yes = (Button) dialogView.findViewById(R.id.yes);
        // Labels are overridden in code: "update now" runs update and "skip" runs back, each
        // before dismissing.
        yes.setText("update now");
        goBack.setText("skip");
        yes.setOnClickListener(view -> {
            if (update != null) {
                update.run();
            }
            alert.dismiss();
        });

        goBack.setOnClickListener(view -> {
            if (back != null) {
                back.run();
            }
            alert.dismiss();
        });

        close.setOnClickListener(view -> {
            alert.dismiss();
        });
    }

    /**
     * WRITE ALERT DIALOG FOR SAYING SUCCESS FOR SHOWING POINTS ALERT
     **/
    public static void successDialogueForShowingPointsAlert(String amount, final String sector, final String tittle, final String btnText, final String message, final Context context, final MyCallbackForShowingSkitPoints callback) {

        // Shows a success title, message and button label supplied by the caller, built and shown
        // on the calling thread.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);
        TextView details = (TextView) dialogView.findViewById(R.id.chooseOptionTopUpMessage);
        details.setText(message);
        TextView titleView = (TextView) dialogView.findViewById(R.id.tittleText);
        titleView.setText(tittle);
        Button ok = (Button) dialogView.findViewById(R.id.dashboard);
        ok.setText(btnText);
        ImageButton close = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        // INVISIBLE, unlike GONE, keeps the cross's space in the layout while hiding it, and an
        // invisible view receives no taps.
        close.setVisibility(View.INVISIBLE);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception e) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        // The button reports "success" before dismissing; outside taps are blocked, but the back
        // key closes the dialog without a report.
        ok.setOnClickListener(view -> {
            if (callback != null) {
                callback.run("success");
            }
            alert.dismiss();
        });
        close.setOnClickListener(view -> {
            if (callback != null) {
                callback.run("");
            }
            alert.dismiss();
        });

    }

    /**
     * WRITE ALERT DIALOG FOR SAYING SUCCESS FOR SHOWING POINTS ALERT
     **/
    public static void successDialogueForShowingPointsAlert(final Context context, final String btnText, final String message, final MyCallbackForShowingSkitPoints callback) {

        // Overload that uses the secret-deals success layout: one button reporting "success", no
        // title view and no cross.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success_secret_deals, null);
        dialogBuilder.setView(dialogView);
        TextView details = (TextView) dialogView.findViewById(R.id.tv_description);
        details.setText(message);
        Button ok = (Button) dialogView.findViewById(R.id.btn_take_back);
        ok.setText(btnText);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception e) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        ok.setOnClickListener(view -> {
            if (callback != null) {
                callback.run("success");
            }
            alert.dismiss();
        });

    }

    /**
     * WRITE ALERT DIALOG FOR SAYING SUCCESS
     * alert_top_up_success_secret_deals
     **/
    public static void successDialoguePromoDeals(final Context context, final String btnText, final String message, final MyCallback callback) {

        // Same layout and flow as the four-argument successDialogueForShowingPointsAlert, but the
        // callback takes no argument.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success_secret_deals, null);
        dialogBuilder.setView(dialogView);
        TextView details = (TextView) dialogView.findViewById(R.id.tv_description);
        details.setText(message);
        Button ok = (Button) dialogView.findViewById(R.id.btn_take_back);
        ok.setText(btnText);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception e) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        ok.setOnClickListener(view -> {
            if (callback != null) {
                callback.run();
            }
            alert.dismiss();
        });

    }

    /**
     * WRITE ALERT DIALOG FOR SAYING SUCCESS FOR SECRET DEALS
     **/
    public static void successDialogueSecretDeals( String amount, final String btnText, final String message, final Context context, final MyCallback callback) {

        // Same as successDialoguePromoDeals apart from parameter order.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success_secret_deals, null);
        dialogBuilder.setView(dialogView);
        TextView details = (TextView) dialogView.findViewById(R.id.tv_description);

        details.setText(message);
        Button ok = (Button) dialogView.findViewById(R.id.btn_take_back);
        ok.setText(btnText);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception e) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        ok.setOnClickListener(view -> {
            if (callback != null) {
                callback.run();
            }
            alert.dismiss();
        });

    }

    /**
     * WRITE ALERT DIALOG FOR SAYING SUCCESS
     **/
    public static void successDialogue(String amount, final String sector, final String tittle, final String btnText, final String message, final Context context, final MyCallback callback) {

        // Success dialog with caller-supplied title, message and label. The cross is hidden, so
        // only the button, which runs the callback, or the back key closes it.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);
        TextView details = (TextView) dialogView.findViewById(R.id.chooseOptionTopUpMessage);

        details.setText(message);
        TextView title = (TextView) dialogView.findViewById(R.id.tittleText);
        title.setText(tittle);
        Button ok = (Button) dialogView.findViewById(R.id.dashboard);
        ImageButton close = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        close.setVisibility(View.INVISIBLE);
        ok.setText(btnText);

        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception e) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        ok.setOnClickListener(view -> {
            if (callback != null) {
                callback.run();
            }
            alert.dismiss();
        });

        close.setOnClickListener(view -> {
            alert.dismiss();
        });
    }

    /**
     * WRITE ALERT DIALOG FOR SAYING SUCCESS
     **/
    public static void buyPromoDelas(String amount, final String sector, final String tittle, final String btnText, final String message, final Context context, final MyCallback callback) {

        // Same as successDialogue except that the cross stays visible and closes without the
        // callback.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);
        TextView details = (TextView) dialogView.findViewById(R.id.chooseOptionTopUpMessage);

        details.setText(message);
        TextView title = (TextView) dialogView.findViewById(R.id.tittleText);
        title.setText(tittle);
        Button ok = (Button) dialogView.findViewById(R.id.dashboard);
        ImageButton close = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        ok.setText(btnText);

        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception e) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        ok.setOnClickListener(view -> {
            if (callback != null) {
                callback.run();
            }
            alert.dismiss();
        });

        close.setOnClickListener(view -> {
            alert.dismiss();
        });
    }


    /**
     * WRITE ALERT DIALOG FOR OFFERING PROMO TO CHILL DEALS
     **/
    @SuppressLint("SetTextI18n")
    public static void alertForPromoToChillDealsSecretDealsHome(final SecretDealsData secretDealsListModel, final Context context, final MyCallbackPromoToChillDealsHome callbackPromoToChillDeals) {

        // Offers an online-purchase bonus on a secret deal. The views are first filled with the
        // offer values and all strike-through images hidden; then the offer type chooses which
        // regular value is shown beside its struck counterpart.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.promo_to_chilldeals_secret_deals, null);
        dialogBuilder.setView(dialogView);

        TextView tv_deal = (TextView) dialogView.findViewById(R.id.tv_deal);
        TextView tv_volume = (TextView) dialogView.findViewById(R.id.tv_volume);
        AppCompatImageView iv_strike_through_display_price = (AppCompatImageView) dialogView.findViewById(R.id.iv_strike_through_display_price);
        AppCompatImageView iv_strike_through_data = (AppCompatImageView) dialogView.findViewById(R.id.iv_strike_through_data);
        AppCompatImageView iv_strike_through_validity = (AppCompatImageView) dialogView.findViewById(R.id.iv_strike_through_validity);
        TextView actual_volume = (TextView) dialogView.findViewById(R.id.actual_volume);
        TextView display_price = (TextView) dialogView.findViewById(R.id.display_price);
        TextView actual_price = (TextView) dialogView.findViewById(R.id.actual_price);
        TextView tv_display_validity = (TextView) dialogView.findViewById(R.id.tv_display_validity);
        TextView tv_actual_validity = (TextView) dialogView.findViewById(R.id.tv_actual_validity);
        TextView tv_cashback = (TextView) dialogView.findViewById(R.id.tv_cashback);

        // The \n inside the HTML does not break the line, since Html.fromHtml treats it as
        // whitespace.
        tv_deal.setText(Html.fromHtml("It's your lucky day! Buy " + secretDealsListModel.getTitle() + " using any online channel and <font color='#f7038e'><b>\n get extra perks!</b></font>"));
        tv_volume.setText(secretDealsListModel.getOffer_chill_deal_volume());
        display_price.setText(secretDealsListModel.getOffer_chill_deal_price() + " tk");
        // Like the confirm dialogs, "validity" is stripped and appended once; for example, "15
        // days" becomes "15 days validity".
        tv_display_validity.setText(secretDealsListModel.getOffer_chill_deal_validity().replace("validity", "") + " validity");
        tv_cashback.setText(secretDealsListModel.getOffer_chill_deal_cashback());
        iv_strike_through_display_price.setVisibility(View.GONE);
        iv_strike_through_data.setVisibility(View.GONE);
        iv_strike_through_validity.setVisibility(View.GONE);

        // Cases of offer_type. "volume" puts the regular volume in tv_volume and the offer volume
        // in actual_volume, and shows the data strike. "validity" shows regular then offer
        // validity with its strike. "price" shows the display price and the offer price with the
        // price strike. "cashback" shows only the cashback line. "no_crossoff", "" and any unknown
        // type hide the four extra views.
        switch (secretDealsListModel.getOffer_type()) {
            case "no_crossoff":
                methodForDefaultNoCrossOff(actual_volume, actual_price, tv_actual_validity, tv_cashback);
                break;
            case "volume":
                tv_volume.setText(secretDealsListModel.getVolume());
                actual_volume.setText(secretDealsListModel.getOffer_chill_deal_volume());
                actual_volume.setVisibility(View.VISIBLE);
                iv_strike_through_data.setVisibility(View.VISIBLE);
                actual_price.setVisibility(View.GONE);
                tv_actual_validity.setVisibility(View.GONE);
                tv_cashback.setVisibility(View.GONE);
                break;
            case "validity":
                tv_display_validity.setText(secretDealsListModel.getValidity().replace("validity", "") + " validity");
                tv_actual_validity.setText(secretDealsListModel.getOffer_chill_deal_validity().replace("validity", "") + " validity");
                actual_volume.setVisibility(View.GONE);
                actual_price.setVisibility(View.GONE);
                tv_actual_validity.setVisibility(View.VISIBLE);
                iv_strike_through_validity.setVisibility(View.VISIBLE);
                tv_cashback.setVisibility(View.GONE);
                break;
            case "price":
                // actual_price is padded with a space on each side, e.g. offer price "45" becomes
                // " 45 tk ".
                display_price.setText(secretDealsListModel.getDisplay_price() + " tk");
                actual_price.setText(" " + secretDealsListModel.getOffer_chill_deal_price() + " tk ");
                actual_volume.setVisibility(View.GONE);
                actual_price.setVisibility(View.VISIBLE);
                iv_strike_through_display_price.setVisibility(View.VISIBLE);
                tv_actual_validity.setVisibility(View.GONE);
                tv_cashback.setVisibility(View.GONE);
                break;
            case "cashback":
                actual_volume.setVisibility(View.GONE);
                actual_price.setVisibility(View.GONE);
                tv_actual_validity.setVisibility(View.GONE);
                tv_cashback.setVisibility(View.VISIBLE);
                break;
            case "":
                methodForDefaultNoCrossOff(actual_volume, actual_price, tv_actual_validity, tv_cashback);
                break;
            default:
                methodForDefaultNoCrossOff(actual_volume, actual_price, tv_actual_validity, tv_cashback);
                break;
        }

        // Looked up after the switch; the order does not matter, since nothing is shown until the
        // dialog is created below.
        Button btn_get_offer = (Button) dialogView.findViewById(R.id.btn_get_offer);
        Button btn_buy_without_offer = (Button) dialogView.findViewById(R.id.btn_buy_without_offer);
        Button btn_go_back = (Button) dialogView.findViewById(R.id.btn_go_back);
        ImageView iv_cross = (ImageView) dialogView.findViewById(R.id.iv_cross);

        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception e) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        // Three reported actions, each passing the same model back: "reload and buy", "only buy"
        // and "go back". The cross closes without reporting.
        btn_get_offer.setOnClickListener(view -> {
            if (callbackPromoToChillDeals != null) {
                callbackPromoToChillDeals.run("reload and buy", secretDealsListModel);
            }
            alert.dismiss();
        });
        btn_buy_without_offer.setOnClickListener(view -> {
            if (callbackPromoToChillDeals != null) {
                callbackPromoToChillDeals.run("only buy", secretDealsListModel);
            }
            alert.dismiss();
        });
        iv_cross.setOnClickListener(view -> {
            alert.dismiss();
        });
        btn_go_back.setOnClickListener(view -> {
            if (callbackPromoToChillDeals != null) {
                callbackPromoToChillDeals.run("go back", secretDealsListModel);
            }
            alert.dismiss();
        });
    }

    /**
     * WRITE ALERT DIALOG FOR OFFERING PROMO TO CHILL DEALS
     **/
    @SuppressLint("SetTextI18n")
    public static void alertForPromoToChillDealsSecretDeals(final SecretDealsListModel secretDealsListModel, final Context context, final MyCallbackPromoToChillDeals callbackPromoToChillDeals) {

        // The SecretDealsListModel twin of alertForPromoToChillDealsSecretDealsHome, with the same
        // view rules and action strings; a change to one usually needs the same change in the
        // other.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.promo_to_chilldeals_secret_deals, null);
        dialogBuilder.setView(dialogView);

        TextView tv_deal = (TextView) dialogView.findViewById(R.id.tv_deal);
        TextView tv_volume = (TextView) dialogView.findViewById(R.id.tv_volume);
        AppCompatImageView iv_strike_through_display_price = (AppCompatImageView) dialogView.findViewById(R.id.iv_strike_through_display_price);
        AppCompatImageView iv_strike_through_data = (AppCompatImageView) dialogView.findViewById(R.id.iv_strike_through_data);
        AppCompatImageView iv_strike_through_validity = (AppCompatImageView) dialogView.findViewById(R.id.iv_strike_through_validity);
        TextView actual_volume = (TextView) dialogView.findViewById(R.id.actual_volume);
        TextView display_price = (TextView) dialogView.findViewById(R.id.display_price);
        TextView actual_price = (TextView) dialogView.findViewById(R.id.actual_price);
        TextView tv_display_validity = (TextView) dialogView.findViewById(R.id.tv_display_validity);
        TextView tv_actual_validity = (TextView) dialogView.findViewById(R.id.tv_actual_validity);
        TextView tv_cashback = (TextView) dialogView.findViewById(R.id.tv_cashback);


        tv_deal.setText(Html.fromHtml("It's your lucky day! Buy " + secretDealsListModel.getTitle() + " using any online channel and <font color='#f7038e'><b>\n get extra perks!</b></font>"));
        tv_volume.setText(secretDealsListModel.getOffer_chill_deal_volume());
        display_price.setText(secretDealsListModel.getOffer_chill_deal_price() + " tk");
        tv_display_validity.setText(secretDealsListModel.getOffer_chill_deal_validity().replace("validity", "") + " validity");
        tv_cashback.setText(secretDealsListModel.getOffer_chill_deal_cashback());
        iv_strike_through_display_price.setVisibility(View.GONE);
        iv_strike_through_data.setVisibility(View.GONE);
        iv_strike_through_validity.setVisibility(View.GONE);

        // Same offer_type table as the Home variant; see there for what each case shows.
        switch (secretDealsListModel.getOffer_type()) {
            case "no_crossoff":
                methodForDefaultNoCrossOff(actual_volume, actual_price, tv_actual_validity, tv_cashback);
                break;
            case "volume":
                tv_volume.setText(secretDealsListModel.getVolume());
                actual_volume.setText(secretDealsListModel.getOffer_chill_deal_volume());
                actual_volume.setVisibility(View.VISIBLE);
                iv_strike_through_data.setVisibility(View.VISIBLE);
                actual_price.setVisibility(View.GONE);
                tv_actual_validity.setVisibility(View.GONE);
                tv_cashback.setVisibility(View.GONE);
                break;
            case "validity":
                tv_display_validity.setText(secretDealsListModel.getValidity().replace("validity", "") + " validity");
                tv_actual_validity.setText(secretDealsListModel.getOffer_chill_deal_validity().replace("validity", "") + " validity");
                actual_volume.setVisibility(View.GONE);
                actual_price.setVisibility(View.GONE);
                tv_actual_validity.setVisibility(View.VISIBLE);
                iv_strike_through_validity.setVisibility(View.VISIBLE);
                tv_cashback.setVisibility(View.GONE);
                break;
            case "price":
                display_price.setText(secretDealsListModel.getDisplay_price() + " tk");
                actual_price.setText(" " + secretDealsListModel.getOffer_chill_deal_price() + " tk ");
                actual_volume.setVisibility(View.GONE);
                actual_price.setVisibility(View.VISIBLE);
                iv_strike_through_display_price.setVisibility(View.VISIBLE);
                tv_actual_validity.setVisibility(View.GONE);
                tv_cashback.setVisibility(View.GONE);
                break;
            case "cashback":
                actual_volume.setVisibility(View.GONE);
                actual_price.setVisibility(View.GONE);
                tv_actual_validity.setVisibility(View.GONE);
                tv_cashback.setVisibility(View.VISIBLE);
                break;

            case "":
                methodForDefaultNoCrossOff(actual_volume, actual_price, tv_actual_validity, tv_cashback);
                break;
            default:
                methodForDefaultNoCrossOff(actual_volume, actual_price, tv_actual_validity, tv_cashback);
                break;
        }


        Button btn_get_offer = (Button) dialogView.findViewById(R.id.btn_get_offer);
        Button btn_buy_without_offer = (Button) dialogView.findViewById(R.id.btn_buy_without_offer);
        Button btn_go_back = (Button) dialogView.findViewById(R.id.btn_go_back);
        ImageView iv_cross = (ImageView) dialogView.findViewById(R.id.iv_cross);

        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception e) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        btn_get_offer.setOnClickListener(view -> {
            if (callbackPromoToChillDeals != null) {
                callbackPromoToChillDeals.run("reload and buy", secretDealsListModel);
            }
            alert.dismiss();
        });
        btn_buy_without_offer.setOnClickListener(view -> {
            if (callbackPromoToChillDeals != null) {
                callbackPromoToChillDeals.run("only buy", secretDealsListModel);
            }
            alert.dismiss();
        });
        iv_cross.setOnClickListener(view -> {
            alert.dismiss();
        });
        btn_go_back.setOnClickListener(view -> {
            if (callbackPromoToChillDeals != null) {
                callbackPromoToChillDeals.run("go back", secretDealsListModel);
            }
            alert.dismiss();
        });
    }

    /**
     * HIDES THE ACTUAL VOLUME, PRICE, VALIDITY AND CASHBACK VIEWS
     **/
    private static void methodForDefaultNoCrossOff(TextView actual_volume, TextView actual_price, TextView tv_actual_validity, TextView tv_cashback) {
        // Only these four views are touched. The strike-through images stay hidden because both
        // callers hide them before the switch.
        actual_volume.setVisibility(View.GONE);
        actual_price.setVisibility(View.GONE);
        tv_actual_validity.setVisibility(View.GONE);
        tv_cashback.setVisibility(View.GONE);
    }

    /**
     * WRITE ALERT DIALOG FOR BUYING FROM RELOAD AND BUY FOR ALL
     * reload_pack_alert
     **/
    public static AlertDialog buyDataPackFromReloadAlertNew(final Activity context) {
        // A progress-style dialog with no buttons, so the returned AlertDialog is the caller's
        // only handle for closing it. Outside taps are ignored, but the dialog stays cancelable,
        // so the back key still closes it.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.reload_pack_alert, null);
        AVLoadingIndicatorView avi = dialogView.findViewById(R.id.avi);
        AppCompatTextView messageView = dialogView.findViewById(R.id.failMessage);
        dialogBuilder.setView(dialogView);
        AlertDialog alert = dialogBuilder.create();
        if (alert.getWindow() != null) {
            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        try {
            alert.show();

        } catch (Exception ignored) {
            //TODO: LOG
        }
        // Called after show(), so on the rare path where show() throws, the flag is still set on
        // an unshown dialog that the caller receives.
        alert.setCanceledOnTouchOutside(false);
        return alert;
    }

    /**
     * WRITE ALERT DIALOG FOR BUYING FROM RELOAD AND BUY FOR ALL
     * _with_msg
     **/
    public static AlertDialog buyDataPackFromReloadAlertNew(final Context context, String msg) {
        // Same as the Activity overload, plus msg in the message view; the Context is cast to
        // Activity for its inflater.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.reload_pack_alert, null);
        AVLoadingIndicatorView avi = dialogView.findViewById(R.id.avi);
        AppCompatTextView messageView = dialogView.findViewById(R.id.failMessage);
        dialogBuilder.setView(dialogView);
        messageView.setText(msg);
        AlertDialog alert = dialogBuilder.create();
        if (alert.getWindow() != null) {
            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        try {
            alert.show();

        } catch (Exception ignored) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        return alert;
    }

    /**
     * WRITE ALERT DIALOG FOR ASKING HELP
     **/
    public static void helpAlertForReward(final Context context, final MyCallbackForHelpReward callbackFor) {
        // The dialog window keeps its default background here. Take-me-back reports "", while the
        // details text and the details view both report "faq", so either tap target leads to the
        // same action.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_reward_help, null);
        dialogBuilder.setView(dialogView);
        Button btn_cool_take_me_back = (Button) dialogView.findViewById(R.id.btn_cool_take_me_back);
        TextView tv_details = (TextView) dialogView.findViewById(R.id.tv_details);
        View view_details = dialogView.findViewById(R.id.view_details);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow();
        try {
            alert.show();
        } catch (Exception ignored) {
        }
        alert.setCanceledOnTouchOutside(false);
        btn_cool_take_me_back.setOnClickListener(view -> {
            if (callbackFor != null) {
                callbackFor.run("");
            }
            alert.dismiss();
        });
        tv_details.setOnClickListener(view -> {
            if (callbackFor != null) {
                callbackFor.run("faq");
            }
            alert.dismiss();
        });
        view_details.setOnClickListener(view -> {
            if (callbackFor != null) {
                callbackFor.run("faq");
            }
            alert.dismiss();
        });
    }
    /**
     * Two-button prompt reporting "enable" or "skip"; there is no cross and no connection check.
     */
    public static void offerLocationAlertForLocation(final Context context, final MyCallbackForHelpReward callbackFor) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_location_enable, null);
        dialogBuilder.setView(dialogView);
        Button btn_enable = (Button) dialogView.findViewById(R.id.btn_enable);
        Button btn_skip=(Button)dialogView.findViewById(R.id.btn_skip);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow();
        try {
            alert.show();
        } catch (Exception ignored) {
        }
        alert.setCanceledOnTouchOutside(false);
        btn_enable.setOnClickListener(view -> {
            if (callbackFor != null) {
                callbackFor.run("enable");
            }
            alert.dismiss();
        });
        btn_skip.setOnClickListener(view -> {
            if (callbackFor != null) {
                callbackFor.run("skip");
            }
            alert.dismiss();
        });
    }
    /**
     * WRITE ALERT DIALOG FOR RECHARGE RELOAD
     * reload_pack_alert
     **/
    public static void rechargeReloadAlert(final Context context) {
        // Shows the loading animation and schedules its own close: delayMethodForAlert dismisses
        // it 5 seconds later. It must run on a thread with a Looper, since new Handler() binds to
        // the current thread.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.reload_pack_alert, null);
        AVLoadingIndicatorView avi = dialogView.findViewById(R.id.avi);
        dialogBuilder.setView(dialogView);
        AlertDialog alert = dialogBuilder.create();
        if (alert.getWindow() != null) {
            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        try {
            alert.show();
            // avi.show() is inside the same try, so if alert.show() throws, the indicator is not
            // started.
            avi.show();
        } catch (Exception ignored) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);

        // The timed dismiss is scheduled even if show() failed; dismissing a dialog that is not
        // showing does nothing.
        delayMethodForAlert(avi, alert);
    }

    /**
     * WRITE ALERT DIALOG FOR DEALS RECHARGE RELOAD
     * reload_pack_alert
     **/
    public static void dealsrechargeReloadAlert(final Context context) {
        // Same body as rechargeReloadAlert: a five-second loading dialog with no buttons.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.reload_pack_alert, null);
        AVLoadingIndicatorView avi = dialogView.findViewById(R.id.avi);
        dialogBuilder.setView(dialogView);
        AlertDialog alert = dialogBuilder.create();
        if (alert.getWindow() != null) {
            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        try {
            alert.show();
            avi.show();
        } catch (Exception ignored) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);

        delayMethodForAlert(avi, alert);
    }

    /**
     * WRITE ALERT DIALOG FOR SAYING SUCCESS
     * alert_top_up_success
     **/
    public static void successDialogue(final Context context, final MyCallback callback) {
        // The layout's own texts are used unchanged. No transparent background is set, and
        // FLAG_DIM_BEHIND is cleared after show(), so the screen behind is not dimmed.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);
        ImageButton close = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        AlertDialog alert = dialogBuilder.create();
        try {
            alert.show();
        } catch (Exception ignored) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Button ok = (Button) dialogView.findViewById(R.id.dashboard);
        // ok runs the callback and then dismisses; the cross below only dismisses.
        ok.setOnClickListener(view -> {
            if (callback != null) {
                callback.run();
            }
            alert.dismiss();
        });

        close.setOnClickListener(view -> {
            alert.dismiss();
        });
    }


    /**
     * Reuses the failure layout as a success notice: title "congrats", the given description and
     * the alright_go_back label. Both the button and the cross run the callback.
     */
    public static void successDialogueWithCustomDescription(String description, final Context context, final MyCallback callback) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(dialogView);
        ImageButton close = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        Button ok = dialogView.findViewById(R.id.dashboard);
        ok.setText(R.string.alright_go_back);

        TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
        TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
        tittle.setText("congrats");
        messageView.setText(description);

        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception ignored) {

        }
        alert.setCanceledOnTouchOutside(false);
        ok.setOnClickListener(view -> {
            if (callback != null) {
                callback.run();
            }
            alert.dismiss();
        });

        close.setOnClickListener(view -> {
            if (callback != null) {
                callback.run();
            }
            alert.dismiss();
        });
    }

    /**
     * Yes/no prompt from alert_question, using the layout's own question text. okay runs the
     * callback; go back and the cross close silently.
     */
    public static void alertDialogWithQuestion(final Activity context, final MyCallback callback) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_question, null);
        dialogBuilder.setView(dialogView);
        ImageButton close = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        Button back = dialogView.findViewById(R.id.goBack);
        TextView question = dialogView.findViewById(R.id.questionMessage);

        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception ignored) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);

        Button ok = dialogView.findViewById(R.id.okay);
        ok.setOnClickListener(view -> {
            if (callback != null) {
                callback.run();
            }
            alert.dismiss();
        });

        back.setOnClickListener(view -> {
            alert.dismiss();

        });
        close.setOnClickListener(view -> {
            alert.dismiss();
        });
    }

    /**
     * Two-button dialog whose title and message are set after show(). The yes button runs the
     * callback and then dismisses; go back and the cross only dismiss.
     */
    public static void successDialoguewithTwoButton(String tittle, String description, final Context context, final MyCallback callback) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_yes_and_no, null);
        dialogBuilder.setView(dialogView);

        ImageButton close = (ImageButton) dialogView.findViewById(R.id.crossBtn);

        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception ignored) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        Button goBack = (Button) dialogView.findViewById(R.id.goBack);
        TextView title = (TextView) dialogView.findViewById(R.id.tittle);
        TextView message = (TextView) dialogView.findViewById(R.id.failMessage);
        title.setText(tittle);
        message.setText(description);
        Button ok = (Button) dialogView.findViewById(R.id.yes);
        ok.setOnClickListener(view -> {
            if (callback != null) {
                callback.run();
            }
            alert.dismiss();

        });
        goBack.setOnClickListener(view -> {
            alert.dismiss();

        });

        close.setOnClickListener(view -> {
            alert.dismiss();
        });
    }


    /**
     * Same behaviour as successDialoguewithTwoButton; the button labels come from the
     * alert_top_up_yes_and_no layout.
     */
    public static void dialogWithTwoBtn(String tittle, String description, final Context context, String positiveText, final MyCallback callback) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        SkiddoConstants.isFirstlaunch = true;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_yes_and_no, null);
        dialogBuilder.setView(dialogView);

        ImageButton close = (ImageButton) dialogView.findViewById(R.id.crossBtn);

        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception ignored) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);
        Button goBack = (Button) dialogView.findViewById(R.id.goBack);
        TextView title = (TextView) dialogView.findViewById(R.id.tittle);
        TextView message = (TextView) dialogView.findViewById(R.id.failMessage);
        title.setText(tittle);
        message.setText(description);
        Button ok = (Button) dialogView.findViewById(R.id.yes);
        ok.setOnClickListener(view -> {
            if (callback != null) {
                callback.run();
            }
            alert.dismiss();

        });
        goBack.setOnClickListener(view -> {
            alert.dismiss();

        });

        close.setOnClickListener(view -> {
            alert.dismiss();
        });
    }

    /**
     * The title is lucky_you and the message is msg. Both controls dismiss and then call
     * onDismissed. show() is not wrapped in try here, so a failure to show propagates to the
     * caller.
     */
    public static void successDialogueFreeBundle(String msg, Activity context, DialogDismissCallback callback) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);
        TextView tv_pack_price = (TextView) dialogView.findViewById(R.id.chooseOptionTopUpMessage);

        tv_pack_price.setText(msg);

        TextView tv_alert_title = (TextView) dialogView.findViewById(R.id.tittleText);
        tv_alert_title.setText(context.getResources().getString(R.string.lucky_you));
        Button btn_take_me_back = (Button) dialogView.findViewById(R.id.dashboard);
        ImageButton crossBtn = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alert.show();
        alert.setCanceledOnTouchOutside(false);
        crossBtn.setOnClickListener(view -> {
            alert.dismiss();
            callback.onDismissed();
        });
        btn_take_me_back.setOnClickListener(view -> {
            // Only this button wraps the dismiss-and-notify pair in try/catch; an exception is
            // printed and swallowed.
            try {
                alert.dismiss();
                callback.onDismissed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * SUPER HOURS DEALS ARE YOU SURE ALERT
     *
     * @param context
     */
    @SuppressLint("SetTextI18n")
    public static void superHourDealsSecondAlert(Context context, Integer selectedPosition, HashMap<Integer, com.priteza.model.superhourdeals.Bundle> listOfSoldOutItemsMap, final CallbackForSuperHoursListButtons callbackForSuperHoursListButtons) {
        // The Context must be a MainActivity, because it is cast to one for the adapter below.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.super_hours_are_you_sure_alert, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception ignored) {
            //TODO: LOG
        }

        alert.setCanceledOnTouchOutside(false);
        // selectedPosition is stored in SkiddoConstants so the sure button can pass it back,
        // together with SkiddoConstants.selecteBundle as it stands when the button is tapped.
        SkiddoConstants.selectedPositionSuperHoursList = selectedPosition;

        ImageView iv_cross = (ImageView) dialogView.findViewById(R.id.iv_cross);
        iv_cross.setOnClickListener(view -> {
            alert.dismiss();
        });
        Button btn_sure = (Button) dialogView.findViewById(R.id.btn_sure);
        Button btn_go_back = (Button) dialogView.findViewById(R.id.btn_go_back);

        RecyclerView rcvListOfItem = dialogView.findViewById(R.id.recyclerView2);
        // The list excludes sold-out entries, using the indices held in listOfSoldOutItemsMap; see
        // getBundles.
        List<com.priteza.model.superhourdeals.Bundle> list = getBundles(listOfSoldOutItemsMap);

        SuperHourSecondListFragmentAdapter superHourSecondListFragmentAdapter = new SuperHourSecondListFragmentAdapter((MainActivity) context, list);
        rcvListOfItem.setAdapter(superHourSecondListFragmentAdapter);

        // Nothing from this list is read here; the selection reaches the callback only through the
        // SkiddoConstants fields.
        btn_sure.setOnClickListener(view -> {
            if (callbackForSuperHoursListButtons != null) {
                callbackForSuperHoursListButtons.run(SkiddoConstants.selectedPositionSuperHoursList, SkiddoConstants.selecteBundle);
            }
            alert.dismiss();
        });

        btn_go_back.setOnClickListener(view -> {
            alert.dismiss();
        });

    }

    /**
     * FOR GETTING THE BUNDLES
     *
     * @param listOfSoldOutItemsMap
     * @return
     */
    private static List<com.priteza.model.superhourdeals.Bundle> getBundles(HashMap<Integer, com.priteza.model.superhourdeals.Bundle> listOfSoldOutItemsMap) {
        // Walks the stored super-hours bundles by index and keeps those whose index is not a key
        // in the sold-out map. For example, 4 stored bundles and map keys {1, 3} return bundles 0
        // and 2. A null bundle list gives an empty list, and the map's values are not read.
        List<com.priteza.model.superhourdeals.Bundle> list = new ArrayList<>();
        if (SkiddoStroage.getSuperHoursDealsList().getData().getBundles() != null) {
            for (int i = 0; i < SkiddoStroage.getSuperHoursDealsList().getData().getBundles().size(); i++) {
                if (!listOfSoldOutItemsMap.containsKey(i)) {
                    list.add(SkiddoStroage.getSuperHoursDealsList().getData().getBundles().get(i));
                }
            }
        }
        return list;
    }

    public static void delayMethodForAlert(AVLoadingIndicatorView avi, AlertDialog alert) {
        // Posts a dismiss 5000 ms later on the Looper of the calling thread. There is no cancel
        // handle, so the dismiss runs even if the dialog was closed earlier; dismissing twice does
        // nothing the second time.
        new Handler().postDelayed(() -> alert.dismiss(), 5000);

    }

    /**
     * SUPER HOURS DEALS CONFIRM LIST ITEM CLICK ALERT IN FIRST PAGE WINDOW
     * super_hours_confirm_alert
     *
     * @param context
     */
    @SuppressLint("SetTextI18n")
    public static void superHourDealsConfirmDealsAlert(Context context, com.priteza.model.superhourdeals.Bundle bundle, final CallbackForSuperHoursListConfirmAlertButtons callbackForSuperHoursListConfirmAlertButtons) {
        // Confirm step for a super-hours bundle, built and shown on the calling thread.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.super_hours_confirm_alert, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception ignored) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);

        TextView tv_deal = (TextView) dialogView.findViewById(R.id.tv_deal);
        Button btn_go_back = (Button) dialogView.findViewById(R.id.btn_go_back);
        Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        ImageView iv_cross = (ImageView) dialogView.findViewById(R.id.iv_cross);

        // description_super_normal_confirm gets the volume, the price without "tk" and the
        // validity without "days"; for example, volume "1GB", price "50tk" and validity "3days"
        // are passed as "1GB", "50" and "3".
        tv_deal.setText(context.getResources().getString(R.string.description_super_normal_confirm, bundle.getVolume(), bundle.getActual_price().replace("tk", ""), bundle.getValidity().replace("days", "")));

        // Go back reports null and confirm reports SkiddoConstants.selecteBundle, read at tap
        // time; the cross dismisses without calling back at all. Each handler dismisses first.
        btn_go_back.setOnClickListener(view -> {
            alert.dismiss();
            callbackForSuperHoursListConfirmAlertButtons.run(null);
        });
        iv_cross.setOnClickListener(view -> {
            alert.dismiss();
        });
        btn_confirm.setOnClickListener(view -> {
            alert.dismiss();
            callbackForSuperHoursListConfirmAlertButtons.run(SkiddoConstants.selecteBundle);
        });

    }

    /**
     * SUPER HOURS DEALS CONFIRM LIST ITEM CLICK ALERT IN FIRST PAGE WINDOW
     * super_hours_reload_and_buy_alert
     *
     * @param context
     */
    @SuppressLint("SetTextI18n")
    public static void superHourDealsConfirmDealsAlertChillDeals(Context context, com.priteza.model.superhourdeals.Bundle bundle, final CallbackForSuperHoursListConfirmAlertButtons callbackForSuperHoursListConfirmAlertButtons) {
        // Reload-and-buy variant of superHourDealsConfirmDealsAlert, using its own layout and the
        // tv_deal2 text view.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.super_hours_reload_and_buy_alert, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception ignored) {
            //TODO: LOG
        }
        alert.setCanceledOnTouchOutside(false);

        TextView tv_deal = (TextView) dialogView.findViewById(R.id.tv_deal2);
        Button btn_go_back = (Button) dialogView.findViewById(R.id.btn_go_back);
        Button btn_reload_and_buy = (Button) dialogView.findViewById(R.id.btn_reload_buy);
        ImageView iv_cross = (ImageView) dialogView.findViewById(R.id.iv_cross);

        // Same stripping of "tk" and "days" as the confirm dialog; volume "1GB", price "50tk" and
        // validity "3days" put 1GB, 50 tk and 3 days into the text.
        tv_deal.setText(Html.fromHtml("Tap on 'buy online' to get " + bundle.getVolume() + " for " + bundle.getActual_price().replace("tk", "") + " tk with " + bundle.getValidity().replace("days", "") + " days validity!</string>"));

        btn_go_back.setOnClickListener(view -> {
            alert.dismiss();
            // Going back also resets SkiddoConstants.holdTight to false before reporting null.
            SkiddoConstants.holdTight=false;
            callbackForSuperHoursListConfirmAlertButtons.run(null);
        });
        iv_cross.setOnClickListener(view -> {
            alert.dismiss();
        });
        btn_reload_and_buy.setOnClickListener(view -> {
            alert.dismiss();
            callbackForSuperHoursListConfirmAlertButtons.run(SkiddoConstants.selecteBundle);
        });

    }

    /**
     * WRITE ALERT DIALOG FOR SAYING SUCCESS FOR FORCE UPDATE
     * success_dialog_force_update
     **/
    public static void successDialogForForceUpdatePurchase(final Context context, MyCallback callback) {
        // For example, stored volume "500", price "20" and validity "7" read "You just purchased
        // 500 MB for tk 20 with 7 days validity. Update your app now!". There is one button and
        // the dialog is not cancelable; the button dismisses and then runs the callback.
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.success_dialog_force_update, null);
            dialogBuilder.setView(dialogView);

            Button btn_update = (Button) dialogView.findViewById(R.id.btn_update);
            TextView success_dialog_description = (TextView) dialogView.findViewById(R.id.failMessage);
            success_dialog_description.setText("You just purchased " + SkiddoStroage.getForceUpdateVolume() + " MB for tk " + SkiddoStroage.getForceUpdatePrice() + " with " + SkiddoStroage.getForceUpdateValidity() + " days validity. Update your app now!");

            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                                //TODO: LOG
                            }
                        }

                        btn_update.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * DIALOG WHEN THE GET LOAN APPEAR
     *
     * @param context
     * @param callback
     */
    public static void getLoanDialog(final Context context, MyCallback callback) {
        // The get-loan button dismisses and then runs the callback; the cross only dismisses. The
        // back key and outside taps cannot close the dialog.
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.get_loan_dialog, null);
            dialogBuilder.setView(dialogView);

            Button btn_update = (Button) dialogView.findViewById(R.id.btn_get_loan);
            ImageButton btn_cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);

            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                            }
                        }

                        btn_update.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run();
                        });
                        btn_cross.setOnClickListener(v -> {
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * Single-button notice; the callback runs after dismiss, and the dialog cannot be cancelled
     * any other way.
     */
    public static void callEmergencyLoanGivenSuccessfully(final Context context, MyCallback callback) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.loan_given_succesfully, null);
            dialogBuilder.setView(dialogView);

            Button btn_update = (Button) dialogView.findViewById(R.id.btn_get_loan);

            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                                //TODO: LOG
                            }
                        }

                        btn_update.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * Same single-button flow for the loan error layout, using its take_me_back button.
     */
    public static void loanError(final Context context, MyCallback callback) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.already_taken_loan_error, null);
            dialogBuilder.setView(dialogView);

            Button btn_update = (Button) dialogView.findViewById(R.id.take_me_back);

            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                                //TODO: LOG
                            }
                        }

                        btn_update.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * The message is set inside the UI-thread runnable, after show(), with the status lower-cased
     * into the text. "blocked" in any case gets the unblock wording; for example, "INACTIVE" gives
     * "Your account is inactive. Connect to WiFi to update the app or reload to activate your
     * account." Both controls run the callback.
     */
    public static void userNotActive(String status, final Context context, MyCallback callback) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.user_not_active, null);
            dialogBuilder.setView(dialogView);

            Button btn_update = (Button) dialogView.findViewById(R.id.take_me_back);
            ImageButton btn_cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            TextView failMessage = (TextView) dialogView.findViewById(R.id.failMessage);

            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                                //TODO: LOG
                            }
                        }
                        if (status.equalsIgnoreCase("blocked")) {
                            failMessage.setText("Your account is " + status.toLowerCase() + ". Connect to WiFi to update the app and unblock your account.");
                        } else {
                            failMessage.setText("Your account is " + status.toLowerCase() + ". Connect to WiFi to update the app or reload to activate your account.");
                        }
                        btn_update.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run();
                        });
                        btn_cross.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * Message choice: "blocked" in any case points to settings. Otherwise, a status containing
     * insufficientfunds in any letter case asks for a reload for balance, and anything else names
     * the lower-cased status. The button label follows the blocked test, and the callback receives
     * the lower-cased status, so callers match on lower-case values.
     */
    public static void userNotActiveGifts(String status, final Context context, MyCallbackGifts callback) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.user_not_active, null);
            dialogBuilder.setView(dialogView);

            Button btn_update = (Button) dialogView.findViewById(R.id.take_me_back);
            ImageButton btn_cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            TextView failMessage = (TextView) dialogView.findViewById(R.id.failMessage);

            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                                //TODO: LOG
                            }
                        }

                        if (status.equalsIgnoreCase("blocked")) {
                            failMessage.setText("It looks like your account is " + status.toLowerCase() + ". Unblock your account from settings and try again.");
                        } else {
                            if(status.toLowerCase().contains("InsufficientFunds")||status.toLowerCase().contains("insufficientfunds")){
                                failMessage.setText("You don't have enough balance to buy this deal. Please reload first.");
                            }else {
                                failMessage.setText("Your account is " + status.toLowerCase() + ". Please reload to activate your account first.");
                            }
                        }
                        if (status.equalsIgnoreCase("blocked")) {
                            btn_update.setText("go to settings");
                        } else {
                            btn_update.setText("reload now");
                        }
                        btn_update.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run(status.toLowerCase());
                        });
                        // The cross is hidden and the dialog is not cancelable, so the button is
                        // the only exit.
                        btn_cross.setVisibility(View.GONE);
                        btn_cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * Same decision rules and callback as userNotActiveGifts, with wording about the number
     * instead of the account.
     */
    public static void userNotActiveSuperHour(String status, final Context context, MyCallbackGifts callback) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.user_not_active, null);
            dialogBuilder.setView(dialogView);

            Button btn_update = (Button) dialogView.findViewById(R.id.take_me_back);
            ImageButton btn_cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            TextView failMessage = (TextView) dialogView.findViewById(R.id.failMessage);

            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                                //TODO: LOG
                            }
                        }

                        if (status.equalsIgnoreCase("blocked"))
                            failMessage.setText("Looks like your number is " + status.toLowerCase() + ". Please go to security option from settings to unblock your number first.");
                        else {
                            if(status.toLowerCase().contains("InsufficientFunds")||status.toLowerCase().contains("insufficientfunds")){
                                failMessage.setText("You don't have enough balance to buy this deal. Please reload first.");
                            }else {
                                failMessage.setText("Looks like your number is " + status.toLowerCase() + ". Please reload to activate your number first.");
                            }
                        }
                        if (status.equalsIgnoreCase("blocked")) {
                            btn_update.setText("go to settings");
                        } else {
                            btn_update.setText("reload now");
                        }
                        btn_update.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run(status.toLowerCase());
                        });
                        btn_cross.setVisibility(View.GONE);
                        btn_cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * dpdp_deactivate_alert_service_details takes the service title. Confirm reports "deactivate"
     * and go back reports "btn_go_back"; the cross closes silently.
     */
    public static void dpdpDeactivateAlert(final String title, final Context context, final MyCallbackForSplashButton callback) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dpdp_deactivate_service_alert, null);
            dialogBuilder.setView(dialogView);

            TextView tv_details = (TextView) dialogView.findViewById(R.id.tv_details);
            tv_details.setText(context.getString(R.string.dpdp_deactivate_alert_service_details, title));

            Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
            Button btn_go_back = (Button) dialogView.findViewById(R.id.btn_go_back);

            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                                //TODO: LOG
                            }
                        }

                        cross.setOnClickListener(view -> {
                            alert.dismiss();
                        });
                        btn_confirm.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("deactivate");
                            }
                            alert.dismiss();
                        });

                        btn_go_back.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("btn_go_back");
                            }
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * After a deactivation, the confirm button is restyled bold through TypeFaceForViews and
     * relabelled, and go back is hidden. Both the button and the cross report "success".
     */
    public static void dpdpDeactivateAlertSuccess(String title, final Context context, final MyCallbackForSplashButton callback) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dpdp_deactivate_service_alert_success, null);
            dialogBuilder.setView(dialogView);

            TextView tv_details = (TextView) dialogView.findViewById(R.id.tv_details);
            tv_details.setText(context.getString(R.string.dpdp_deactivate_alert_service_success, title));
            Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
            Button btn_go_back = (Button) dialogView.findViewById(R.id.btn_go_back);
            TypeFaceForViews typeFaceForViews = new TypeFaceForViews(context);
            typeFaceForViews.createTypeFaceBoldTextView(btn_confirm);
            btn_confirm.setText(context.getResources().getString(R.string.cool_take_me_back_));
            btn_go_back.setVisibility(View.GONE);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                                //TODO: LOG
                            }
                        }

                        cross.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("success");
                            }
                            alert.dismiss();
                        });
                        btn_confirm.setOnClickListener(view -> {
                            if (callback != null) {
                                callback.run("success");
                            }
                            alert.dismiss();
                        });
                    });
                }
            }.start();
        }
    }


    /**
     * The texts are filled after show(), inside the UI runnable: the message goes into tv_deal,
     * the title is fixed to "Ooops!", the label is fixed and the second line is hidden. Both exits
     * report "" after dismissing.
     */
    public static void packSoldOutAlertvoid(final Context context, final String title, final String message, MyCallbackGifts callback) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.super_hours_sold_out_alert, null);
            dialogBuilder.setView(dialogView);

            Button btn_update = (Button) dialogView.findViewById(R.id.btn_take_back);
            ImageView btn_cross = (ImageView) dialogView.findViewById(R.id.iv_cross);
            TextView failMessage = (TextView) dialogView.findViewById(R.id.tv_deal);
            TextView tv_deal2 = (TextView) dialogView.findViewById(R.id.tv_deal2);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tv_are_you_sure_title);

            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                                //TODO: LOG
                            }
                        }

                        failMessage.setText(message);
                        tittle.setText("Ooops!");
                        btn_update.setText("cool, take me back");
                        tv_deal2.setVisibility(View.GONE);

                        btn_update.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run("");
                        });
                        btn_cross.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run("");
                        });
                    });
                }
            }.start();
        }
    }

    public static void timeOverSuperHoursAlert(final Context context, final String title, final String message, MyCallbackGifts callback) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.super_hours_sold_out_alert, null);
            dialogBuilder.setView(dialogView);

            Button btn_update = (Button) dialogView.findViewById(R.id.btn_take_back);
            ImageView btn_cross = (ImageView) dialogView.findViewById(R.id.iv_cross);
            TextView failMessage = (TextView) dialogView.findViewById(R.id.tv_deal);
            TextView tv_deal2 = (TextView) dialogView.findViewById(R.id.tv_deal2);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tv_are_you_sure_title);

            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                                //TODO: LOG
                            }
                        }

                        // Empty title and message both default to the campaign-over title and
                        // text; any other pair is shown as given. For example, ("", "") and
                        // ("Ooops!", the campaign text) display the same.
                        if (title.equalsIgnoreCase("") && message.equalsIgnoreCase("")) {
                            failMessage.setText("Looks like the campaign time is over! Don't worry, there is always a next time.");
                            tittle.setText("Ooops!");
                        } else if (title.equalsIgnoreCase("Ooops!") && message.equalsIgnoreCase("Looks like the campaign time is over! Don't worry, there is always a next time.")) {
                            failMessage.setText("Looks like the campaign time is over! Don't worry, there is always a next time.");
                            tittle.setText("Ooops!");
                        } else {
                            failMessage.setText(message);
                            tittle.setText(title);
                        }
                        btn_update.setText("cool, take me back");
                        tv_deal2.setVisibility(View.GONE);

                        btn_update.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run("");
                        });
                        btn_cross.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run("");
                        });
                    });
                }
            }.start();
        }
    }

    /**
     * Fixed text for when today's super hours are over. The button reports "menu" and the cross
     * reports "", so the caller can route them differently.
     */
    public static void sameDayNoSuperHours(final Context context, MyCallbackGifts callback) {
        if (checkInternet(context)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.super_hours_sold_out_alert, null);
            dialogBuilder.setView(dialogView);

            Button btn_update = (Button) dialogView.findViewById(R.id.btn_take_back);
            ImageView btn_cross = (ImageView) dialogView.findViewById(R.id.iv_cross);
            TextView failMessage = (TextView) dialogView.findViewById(R.id.tv_deal);
            TextView tv_deal2 = (TextView) dialogView.findViewById(R.id.tv_deal2);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tv_are_you_sure_title);

            new Thread() {
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        AlertDialog alert = dialogBuilder.create();
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alert.setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            try {
                                alert.show();
                            } catch (Exception ignored) {
                                //TODO: LOG
                            }
                        }

                        failMessage.setText("Today's super hours are over! Keep a lookout in priteza forum to find the next super hours' \ntime!");
                        tittle.setText("super hours over!");

                        btn_update.setText("cool, take me back");
                        tv_deal2.setVisibility(View.GONE);

                        btn_update.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run("menu");
                        });
                        btn_cross.setOnClickListener(view -> {
                            alert.dismiss();
                            callback.run("");
                        });
                    });
                }
            }.start();
        }
    }


    /**
     * SUPER HOURS DEALS SUCCESS ALERT
     *
     * @param context
     */
    public static void superHourDealsSuccessAlert(Context context, final CallbackForSuperHoursActivationSuccess callbackForSuperHoursActivationSuccess) {
        // Both controls dismiss and then report ""; the callback is not null-checked here, so
        // callers must pass one.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.super_hours_success_alert, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception ignored) {
            //TODO: LOG
        }

        alert.setCanceledOnTouchOutside(false);

        Button btn_success = (Button) dialogView.findViewById(R.id.btn_success);
        ImageView iv_cross = (ImageView) dialogView.findViewById(R.id.iv_cross);

        iv_cross.setOnClickListener(view -> {
            alert.dismiss();
            callbackForSuperHoursActivationSuccess.run("");
        });

        btn_success.setOnClickListener(view -> {
            alert.dismiss();
            callbackForSuperHoursActivationSuccess.run("");
        });
    }

    /**
     * SUPER HOURS DEALS SOLD OUT ALERT
     *
     * @param context
     */
    public static void superHourDealsSoldOutAlert(Context context) {
        // Uses the sold-out layout's own texts; both controls only dismiss and nothing is
        // reported.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.super_hours_sold_out_alert, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            alert.show();
        } catch (Exception ignored) {
            //TODO: LOG
        }

        alert.setCanceledOnTouchOutside(false);
        Button btn_take_back = (Button) dialogView.findViewById(R.id.btn_take_back);
        ImageView iv_cross = (ImageView) dialogView.findViewById(R.id.iv_cross);
        iv_cross.setOnClickListener(view -> {
            alert.dismiss();
        });
        btn_take_back.setOnClickListener(view -> {
            alert.dismiss();
        });
    }
    /** WRITE ALERT DIALOG WITH TITTLE AND MESSAGE FOR SOME ERROR CODES FROM API **/
    public static void failwareDialogueWithTitleMessage(final String errorMessage, final String errorTitle,final boolean showTraceId, final Context context, final MyCallback callback) {
        // With a connection, an empty errorMessage falls back to internet_error_message. The title
        // is tinted with balance_bg_color, as in failwareDialogueForNoResponse. Both controls
        // dismiss and then run the callback, which is not null-checked, so callers must pass one.
        if (checkInternet(context) && context!=null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);

            dialogBuilder.setView(dialogView);

            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);

                // The trace id is fixed when the method runs, before the dialog is shown on the UI
                // thread.
                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }
            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            TextView tittle = (TextView) dialogView.findViewById(R.id.tittle);
            tittle.setTextColor(context.getResources().getColor(R.color.balance_bg_color));
            tittle.setText(errorTitle);

            if (TextUtils.isEmpty(errorMessage)) {
                messageView.setText(context.getString(R.string.internet_error_message));
            } else {
                messageView.setText(errorMessage);
            }
            Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            if (context!=null) {
                paywell.setText(context.getResources().getString(R.string.okay_take_me_back));
            }
            new Thread() {
                public void run() {
                    if ( context!=null) {
                        ((Activity) context).runOnUiThread(() -> {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.show();
                            paywell.setOnClickListener(view -> {
                                alert.dismiss();
                                callback.run();
                            });
                            cross.setOnClickListener(view -> {
                                alert.dismiss();
                                callback.run();
                            });
                        });
                    }
                }

            }.start();
        }

    }
    /** WRITE ALERT DIALOG FOR No PROFILE FOUND ALERT **/
    public static void failwareDialogueAuthProfileNotFound(final String message, final boolean showTraceId, final Context context, Runnable onCloseCallback) {
        // Returns silently when offline or when no Activity can be found by unwrapping the
        // context. Otherwise the dialog is built on the calling thread and shown through
        // runOnUiThread.
        if (!checkInternet(context)) return;

        Activity activity = getActivityFromContext(context);
        if (activity == null) return;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.streaming_content_error_alert_for_login, null);
        dialogBuilder.setView(dialogView);

        FontFitTextView tvDescription = dialogView.findViewById(R.id.tv_description);
        FontFitTextView tvSuccessTitle = dialogView.findViewById(R.id.tv_success_title);
        // An empty message falls back to authentication_failed. A message containing "correct
        // priteza number" retitles the dialog "Invalid number!".
        if (TextUtils.isEmpty(message)) {
            tvDescription.setText(activity.getString(R.string.authentication_failed));
        } else {
            tvDescription.setText(message);
            if (message.contains("correct priteza number"))
                tvSuccessTitle.setText("Invalid number!");
        }

        TextView traceId = dialogView.findViewById(R.id.traceId);
        if (showTraceId) {
            traceId.setVisibility(View.VISIBLE);
            // Same seconds-based trace id as the other failure dialogs.
            traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
        }

        Button btnApplyCode = dialogView.findViewById(R.id.btn_apply_code);
        ImageButton crossBtn = dialogView.findViewById(R.id.crossBtn);

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // runOnUiThread runs the block at once when already on the UI thread and otherwise posts
        // it; either way show() and the listener wiring happen together.
        activity.runOnUiThread(() -> {
            alertDialog.show();

            // A button tap drops the dismiss listener before dismissing, so onCloseCallback runs
            // once, here; the back key runs it once, through the listener.
            View.OnClickListener dismissAction = v -> {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
                if (onCloseCallback != null) onCloseCallback.run();
            };

            btnApplyCode.setOnClickListener(dismissAction);
            crossBtn.setOnClickListener(dismissAction);
            alertDialog.setOnDismissListener(d -> {
                if (onCloseCallback != null) onCloseCallback.run();
            });
        });
    }
    /** WRITE ALERT DIALOG FOR BALANCE SHARE WITH API having title and subtitle**/
    public static void balanceShareAlert(final String message,final String title,
                                         final Boolean israndomCallDescription,
                                         final Boolean israndomCallTitle,
                                         final Context context,
                                         final Drawable image,
                                         final String salutation_description,
                                         final String btn_text,
                                         Runnable onCloseCallback) {
        // Fills the balance-share dialog with a title, a message line, a salutation description
        // and the given image. The two flags can only make the title and message lines visible;
        // when a flag is false, the layout's default visibility stays.
        if (!checkInternet(context)) return;
        if (context==null) return;


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // The plain cast means that, unlike in failwareDialogueAuthProfileNotFound, a wrapped
        // context must already be an Activity.
        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.balance_share_alert, null);
        dialogBuilder.setView(dialogView);

        FontFitTextView tvDescription = dialogView.findViewById(R.id.tv_description);
        FontFitTextView tvTitle = dialogView.findViewById(R.id.first_tv_success_title);
        ImageView ivImage =dialogView.findViewById(R.id.imageViewFlashDeals);

        FontFitTextView tvTitle2=dialogView.findViewById(R.id.tv_success_title);


        tvTitle.setText(title);
        tvTitle2.setText(message);
        tvDescription.setText(salutation_description);

        tvDescription.setLineSpacing(0.0f, 1.2f);




        Button btnApplyCode = dialogView.findViewById(R.id.btn_apply_code);
        ImageButton crossBtn = dialogView.findViewById(R.id.crossBtn);
        // Check if the 'btn_text' is not null
        if (btn_text != null) {
            // A null btn_text keeps the label defined in the layout.
            btnApplyCode.setText(btn_text);
        }


        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if(israndomCallTitle){
            tvTitle.setVisibility(View.VISIBLE);
        }
        if(israndomCallDescription){

            tvTitle2.setVisibility(View.VISIBLE);

        }





        // A null drawable clears the image view.
        ivImage.setImageDrawable(image);
        activity.runOnUiThread(() -> {
            alertDialog.show();

            // Only the main button runs onCloseCallback. The cross and the back key close the
            // dialog without it, and the dismiss listener set below does nothing.
            View.OnClickListener dismissAction = v -> {
                alertDialog.dismiss();
                if (onCloseCallback != null) onCloseCallback.run();
            };

            btnApplyCode.setOnClickListener(dismissAction);
            crossBtn.setOnClickListener(v -> {
                alertDialog.dismiss();
            });
            alertDialog.setOnDismissListener(d -> {
            });
        });





    }

    /** The older call forms, from before the dialogs could show a trace id: they show none. */
    public static void failwareDialogue(final String fail, final Context context) {
        failwareDialogue(fail, false, context);
    }

    /**
     * A null callback routes to the three-argument form, whose buttons only dismiss; otherwise the
     * four-argument form runs the callback from both controls.
     */
    public static void failwareDialogue(final String fail, final Context context, final MyCallback callback) {
        if (callback == null) {
            failwareDialogue(fail, false, context);
        } else {
            failwareDialogue(fail, false, context, callback);
        }
    }

    public static void failwareDialogueWithTitleMessage(final String errorMessage, final String errorTitle, final Context context, final MyCallback callback) {
        failwareDialogueWithTitleMessage(errorMessage, errorTitle, false, context, callback);
    }

    /**
     * The title stays as the layout defines it, and an empty fail falls back to
     * internet_error_message. Both controls only dismiss, and outside taps are ignored.
     */
    public static void failwareDialogue(final String fail, final boolean showTraceId, final Context context) {
        if (checkInternet(context) && context !=null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);
            TextView messageView = dialogView.findViewById(R.id.failMessage);
            if (TextUtils.isEmpty(fail)) {
                messageView.setText(context.getString(R.string.internet_error_message));
            } else {
                messageView.setText(fail);
            }

            TextView traceId = (TextView) dialogView.findViewById(R.id.traceId);
            if (showTraceId) {
                traceId.setVisibility(View.VISIBLE);
                traceId.setText(TIDHelper.INSTANCE.getTraceId(String.valueOf(System.currentTimeMillis() / 1000L)));
            }
            Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
            ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            if (context!=null) {
                paywell.setText(context.getResources().getString(R.string.okay_take_me_back));
            }
            new Thread() {
                public void run() {
                    if ( context!=null) {
                        ((Activity) context).runOnUiThread(() -> {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.show();
                            alert.setCanceledOnTouchOutside(false);
                            paywell.setOnClickListener(view -> {
                                alert.dismiss();
                            });
                            cross.setOnClickListener(view -> {
                                alert.dismiss();
                            });
                        });
                    }
                }

            }.start();
        }

    }
    /**
     * Methods for new region for card and banner alert
     */
    public static void inAppMessageFuntion(final Context context, AppSettingsResponse localSettingsResponseModel, String screenName,  InAppMessageAlertCallback callback) {

        // Shows the configured in-app message at most once per calendar day and only on its
        // display page. screenName must equal display_page ignoring case, the stored day must
        // differ from today, and either the seen flag or the clicked flag must be "0".
        if (screenName.
                equalsIgnoreCase(localSettingsResponseModel.getIn_app_message().getDisplay_page()
                )) {
            if (dateDoesNotMatch() && (SkiddoStroage.getDisplayedMessageseen().equals("0")
                    || SkiddoStroage.getDisplayeMessageClicked().equals("0"))) {
                // The id, today's day and the seen flag are stored right after the show is
                // scheduled, so another call later the same day finds the day equal and shows
                // nothing. This method does not change the clicked flag.
                callTheAlertforShowingInAppMessage(context, localSettingsResponseModel, callback);
                SkiddoStroage.setDisplayedMessageId(localSettingsResponseModel.getIn_app_message().getId());
                SkiddoStroage.setCurrentDay(getCurrentDay());
                SkiddoStroage.setDisplayedMessageseen("1");
            }
        }
    }

    /**
     * whether the stored day differs from the current day
     */
    private static boolean dateDoesNotMatch() {
        // Compares today's yyyy-MM-dd string with the stored one, ignoring case; a stored value in
        // any other shape counts as a different day.
        return !getCurrentDay()
                .equalsIgnoreCase
                        (SkiddoStroage.getCurrentDay());
    }

    public static String getCurrentDay() {
        // Formats the current time with the default locale and time zone and keeps the text before
        // the first space, which is the yyyy-MM-dd part; the time part is discarded.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String currentDate = dateFormat.format(date);
        String[] strings = currentDate.split(" ");


        return strings[0];

    }


    /**
     * Returns the current time minus release_time in milliseconds, narrowed to int, so a positive
     * value means release_time has passed. A null, empty or unparsable release_time leaves the
     * sentinel -2147483647, and a parse failure is printed.
     */
    private static int endTimeShouldBeLessThenEqualZeroStartTimeShouldBeGreaterThenEqualZero(String release_time) {
        int endTimeMinusCurrentTime = -2147483647;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());

        if (release_time != null && !release_time.equalsIgnoreCase("")) {
            try {
                Date endDateFormatted = simpleDateFormat.parse(release_time);
                Date currentTime = new Date(System.currentTimeMillis());
                endTimeMinusCurrentTime = (int) (currentTime.getTime() - endDateFormatted.getTime());

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return endTimeMinusCurrentTime;
    }


    private static void callTheAlertforShowingInAppMessage(Context context, AppSettingsResponse localSettingsResponseModel, InAppMessageAlertCallback callback) {
        InAppMessage inAppMessageResponseModelList = localSettingsResponseModel.getIn_app_message();
        // message_type "card" in any case selects the card dialog; every other type, including an
        // empty one, is shown as a banner.
        if (inAppMessageResponseModelList.getMessage_type().equalsIgnoreCase("card")) {
            methodForInAppCardMessage(context, callback, inAppMessageResponseModelList);
        } else {
            methodForInAppBannerMessage(context, callback, inAppMessageResponseModelList);
        }
    }

    private static void methodForInAppCardMessage(Context context, InAppMessageAlertCallback callback, InAppMessage inAppMessageResponseModelList) {

        // Card dialog with the server title, body and two button labels. The image loads only
        // after show(). The first button dismisses and forwards landing page 1 and its link; the
        // second button and the cross only dismiss.
        if (checkInternet(context) && context != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_in_app_card, null);
            dialogBuilder.setView(dialogView);

            FontFitTextView tv_success_title = (FontFitTextView) dialogView.findViewById(R.id.tv_success_title);
            FontFitTextView tv_description = (FontFitTextView) dialogView.findViewById(R.id.tv_description);

            tv_success_title.setText(inAppMessageResponseModelList.getTitle());
            tv_description.setText(inAppMessageResponseModelList.getBody());
            Button btn_apply_code = (Button) dialogView.findViewById(R.id.btn_apply_code);
            Button btn_take_back = (Button) dialogView.findViewById(R.id.btn_take_back);
            ImageView  crossBtn = (ImageView) dialogView.findViewById(R.id.crossBtn);
            ImageView iv_card_image = (ImageView)dialogView.findViewById(R.id.imageViewFlashDeals);
            if (context!=null) {
                btn_apply_code.setText(inAppMessageResponseModelList.getButton_text_1());
                btn_take_back.setText(inAppMessageResponseModelList.getButton_text_2());
            }
            new Thread() {
                public void run() {
                    if ( context!=null) {
                        ((Activity) context).runOnUiThread(() -> {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.show();
                            alert.setCanceledOnTouchOutside(false);
                            // Loading here, after show(), means the dialog appears at once and the
                            // image fills in when Picasso delivers it.
                            setImageUsingPicassoCachingForInAppMessage(inAppMessageResponseModelList.getImage(), iv_card_image);
                            btn_apply_code.setOnClickListener(view -> {
                                alert.dismiss();
                                methodForCallBackOnClickBanner(callback,inAppMessageResponseModelList.getLanding_page_1(), inAppMessageResponseModelList.getLanding_page_link_1());

                            });
                            btn_take_back.setOnClickListener(view -> {
                                alert.dismiss();
                            });
                            crossBtn.setOnClickListener(view -> {
                                alert.dismiss();
                            });

                        });
                    }
                }

            }.start();
        }
    }
    private static void methodForInAppBannerMessage(Context context, InAppMessageAlertCallback callback, InAppMessage inAppMessageResponseModelList) {

        // Banner dialog pinned to the top by changing the window gravity before show(); it has one
        // action button, a tappable body and a cross.
        if (checkInternet(context) && context != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.in_app_message_banner, null);
            dialogBuilder.setView(dialogView);

            FontFitTextView tv_success_title = (FontFitTextView) dialogView.findViewById(R.id.tv_noti_text);
            RelativeLayout rl_banner =(RelativeLayout) dialogView.findViewById(R.id.rl_banner);
            tv_success_title.setText(inAppMessageResponseModelList.getTitle());
            FontFitTextView tv_description = (FontFitTextView) dialogView.findViewById(R.id.tv_noti_time);
            tv_description.setText(inAppMessageResponseModelList.getBody());
            Button btn_apply_code = (Button) dialogView.findViewById(R.id.btn_apply_code);

            ImageView  crossBtn = (ImageView) dialogView.findViewById(R.id.btn_cross);
            ImageView iv_card_image = (ImageView)dialogView.findViewById(R.id.iv_image);
            if (context!=null) {
                btn_apply_code.setText(inAppMessageResponseModelList.getButton_text_1());
            }
            new Thread() {
                public void run() {
                    if ( context!=null) {
                        ((Activity) context).runOnUiThread(() -> {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().getAttributes().gravity= Gravity.TOP;
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.show();
                            alert.setCanceledOnTouchOutside(false);
                            setImageUsingPicassoCachingForInAppMessage(inAppMessageResponseModelList.getImage(), iv_card_image);
                            btn_apply_code.setOnClickListener(view -> {
                                alert.dismiss();
                                methodForCallBackOnClickBanner(callback,inAppMessageResponseModelList.getLanding_page_1(), inAppMessageResponseModelList.getLanding_page_link_1());

                            });

                            // Tapping the banner body forwards landing page 1 like the button does
                            // but leaves the banner open; only the button and the cross dismiss.
                            rl_banner.setOnClickListener(view->{
                                methodForCallBackOnClickBanner(callback,inAppMessageResponseModelList.getLanding_page_1(), inAppMessageResponseModelList.getLanding_page_link_1());
                            });
                            crossBtn.setOnClickListener(view -> {
                                alert.dismiss();
                            });
                        });
                    }
                }

            }.start();
        }
    }

    /**
     * Loan notice for the DM flow. The total and loan amount are prefixed with "TK ", and the
     * original amount has " tk" removed first, so "120 tk" shows as "TK 120".
     */
    public static void methodForHasLoanEmergencyDM(Context context, HasLoanCallBack callback, String name, String total,String loanAmount,String orignalAmount) {
        if (checkInternet(context) && context != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.has_taken_laon_alert, null);
            dialogBuilder.setView(dialogView);
            FontFitTextView tv_emergency_total_amount = (FontFitTextView) dialogView.findViewById(R.id.tv_emergency_total_amount);
            tv_emergency_total_amount.setText("TK "+total);
            FontFitTextView tv_static_message = (FontFitTextView)dialogView.findViewById(R.id.tv_static_message);

            FontFitTextView tv_emergency_loan_amount = (FontFitTextView) dialogView.findViewById(R.id.tv_emergency_loan_amount);
            tv_emergency_loan_amount.setText("TK "+loanAmount);
            FontFitTextView tv_name = (FontFitTextView)dialogView.findViewById(R.id.tv_name);
            tv_name.setText(name);
            FontFitTextView tv_price = (FontFitTextView) dialogView.findViewById(R.id.tv_price);
            tv_price.setText("TK "+orignalAmount.replace(" tk", ""));
            // has_loan_dm receives SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE with every "at"
            // replaced by "for"; String.replace works on substrings, not whole words.
            tv_static_message.setText(context.getResources().getString(R.string.has_loan_dm,SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE.replace("at", "for")));

            AppCompatButton btn_lets_do_this = (AppCompatButton) dialogView.findViewById(R.id.btn_lets_do_this);

            new Thread() {
                public void run() {
                    if ( context!=null) {
                        ((Activity) context).runOnUiThread(() -> {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.show();
                            // Outside taps close this dialog without the callback; only the button
                            // dismisses and reports total.
                            alert.setCanceledOnTouchOutside(true);
                            btn_lets_do_this.setOnClickListener(view -> {
                                alert.dismiss();
                                callback.run(total);

                            });



                        });
                    }
                }

            }.start();
        }


    }

    /**
     * Same dialog, filled from a RechargeResponseModel. tv_price shows orignalAmount as given,
     * while the callback still receives the total argument, not the model's total.
     */
    public static void methodForHasLoanEmergency(Context context, HasLoanCallBack callback, RechargeResponseModel rechargeResponseModel,String name,String total,String orignalAmount) {
        if (checkInternet(context) && context != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.has_taken_laon_alert, null);
            dialogBuilder.setView(dialogView);
            FontFitTextView tv_emergency_total_amount = (FontFitTextView) dialogView.findViewById(R.id.tv_emergency_total_amount);
            tv_emergency_total_amount.setText("TK "+ rechargeResponseModel.getTotal_recharge_amount());

            FontFitTextView tv_emergency_loan_amount = (FontFitTextView) dialogView.findViewById(R.id.tv_emergency_loan_amount);
            tv_emergency_loan_amount.setText("TK "+rechargeResponseModel.getLoan_amount());
            FontFitTextView tv_name = (FontFitTextView)dialogView.findViewById(R.id.tv_name);
            tv_name.setText(name);
            FontFitTextView tv_price = (FontFitTextView) dialogView.findViewById(R.id.tv_price);
            tv_price.setText(orignalAmount);

            AppCompatButton btn_lets_do_this = (AppCompatButton) dialogView.findViewById(R.id.btn_lets_do_this);

            new Thread() {
                public void run() {
                    if ( context!=null) {
                        ((Activity) context).runOnUiThread(() -> {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.show();
                            alert.setCanceledOnTouchOutside(true);
                            btn_lets_do_this.setOnClickListener(view -> {
                                alert.dismiss();
                                callback.run(total);

                            });



                        });
                    }
                }

            }.start();
        }


    }

    /**
     * Same as methodForHasLoanEmergency, for a RechargeResponseModelChillDeals.
     */
    public static void methodHasEmergencyLoanChillDeals(Context context, HasLoanCallBack callback, RechargeResponseModelChillDeals rechargeResponseModel,String name,String total,String orignalAmount) {
        if (checkInternet(context) && context != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.has_taken_laon_alert, null);
            dialogBuilder.setView(dialogView);
            FontFitTextView tv_emergency_total_amount = (FontFitTextView) dialogView.findViewById(R.id.tv_emergency_total_amount);
            tv_emergency_total_amount.setText("TK "+ rechargeResponseModel.getTotal_recharge_amount());
            FontFitTextView tv_emergency_loan_amount = (FontFitTextView) dialogView.findViewById(R.id.tv_emergency_loan_amount);
            tv_emergency_loan_amount.setText("TK "+rechargeResponseModel.getLoan_amount());
            FontFitTextView tv_name = (FontFitTextView)dialogView.findViewById(R.id.tv_name);
            tv_name.setText(name);
            FontFitTextView tv_price = (FontFitTextView) dialogView.findViewById(R.id.tv_price);
            tv_price.setText(orignalAmount);

            AppCompatButton btn_lets_do_this = (AppCompatButton) dialogView.findViewById(R.id.btn_lets_do_this);

            new Thread() {
                public void run() {
                    if ( context!=null) {
                        ((Activity) context).runOnUiThread(() -> {
                            AlertDialog alert = dialogBuilder.create();
                            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alert.show();
                            alert.setCanceledOnTouchOutside(true);
                            btn_lets_do_this.setOnClickListener(view -> {
                                alert.dismiss();
                                callback.run(total);

                            });



                        });
                    }
                }

            }.start();
        }


    }

    private static void methodForCallBackOnClickBanner(InAppMessageAlertCallback callback, String landing_page_1, String landing_page_link_1) {


        // An empty landing page means there is no destination, so nothing is reported; the link is
        // passed through as it is and may be empty.
        if(!landing_page_1.equalsIgnoreCase("")) {
            callback.run(landing_page_1, landing_page_link_1);
        }
    }

    private static void setImageUsingPicassoCachingForInAppMessage(String imageURl, ImageView imageView) {
        // An empty URL shows the no_image drawable. Otherwise fetch() first loads the image into
        // Picasso's cache without a target, and only on success is it loaded into the view, so a
        // failed download leaves the view as it was and only logs the error.
        if (imageURl.isEmpty() || imageURl.equalsIgnoreCase("")) {
            imageView.setImageResource(R.drawable.no_image);

        } else {
            Picasso.get().load(imageURl).fetch(new Callback() {
                @Override
                public void onSuccess() {
                    Picasso.get().load(imageURl).into(imageView);
                }

                @Override
                public void onError(Exception e) {
                    Log.e("comes_here", e.getMessage());
                }
            });

        }
    }

    // Unwraps the context until an Activity is found
    private static Activity getActivityFromContext(Context context) {
        // An Activity wrapped in a ContextThemeWrapper is found after one step. The Application
        // context is a ContextWrapper whose base is not one, so the loop ends there and null is
        // returned.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
