/*
 * Fragment screen for flash deals. onCreateView logs a visit, tints the status bar, shows the
 * stored deal expiry date as day/month/year, wires the confetti overlay buttons and places
 * FlashDealsFragment into its container. The confetti GIF plays once each time the fragment
 * resumes, and again when showConfettiLayout opens the unlock overlay with the deal's name. The
 * remaining public methods let other code toggle a loading indicator, refresh the host badge
 * count, hide the notification panel and briefly disable the notification row.
 */
package com.priteza.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.fragment.FlashDealsFragment;
import com.priteza.helper.SkiddoConstants;
import com.priteza.service.responsedto.flashDeals.FlashDeal;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.NotificationUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class BuyFlashDealsActivity extends Fragment {
    private float mScale = 0.7f;
    private Context context;
    ArrayList<String> correncyId;
    private Notification selectedNotification;
    private NotificationBadge mBadge;

    String selectedNotificationId;
    ImageButton notifButton, crossBtn;
    AVLoadingIndicatorView avi_notification;
    ArrayList<String> notificationdescription;
    ArrayList<String> notificationLink;
    ArrayList<String> notificationData;
    NotificationUtil notificationUtil;
    RelativeLayout rl_notification, notificationLayout, relativeLayoutConfetti;
    private static final String FRAGMENT_TAG = "CURRENT_FRAGMENT";
    View inflate;
    Button btnCoolBack;
    TextView textViewLockMsg, textViewFlashDealsExpire;
    ImageView imageViewConfetti;

    /**
     * Delay in milliseconds before resetButton re-enables a view; 1000 means one second.
     */
    long TIME = 1000;

    public static BuyFlashDealsActivity create() {
        BuyFlashDealsActivity buyFlashDealsActivity = new BuyFlashDealsActivity();
        return buyFlashDealsActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.activity_buy_flash_deals, container, false);
        // Clears the shared promo title so a value left by an earlier push is not reused on this
        // screen.
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";
        correncyId = new ArrayList<>();

        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        context = requireActivity();

        FirebaseLogger firebaseLogger = new FirebaseLogger(context);
        firebaseLogger.logEvent("lukano_visit", "visited lukano deals page");

        textViewFlashDealsExpire = inflate.findViewById(R.id.textViewFlashDealsExpire);
        // The badge lives in the host activity's layout, not in this fragment's view, so it is
        // looked up through requireActivity.
        mBadge = requireActivity().findViewById(R.id.badge);

        relativeLayoutConfetti = inflate.findViewById(R.id.relativeLayoutConfetti);
        crossBtn = inflate.findViewById(R.id.crossBtn);
        textViewLockMsg = inflate.findViewById(R.id.textViewLockMsg);
        btnCoolBack = inflate.findViewById(R.id.btnCoolBack);
        imageViewConfetti = inflate.findViewById(R.id.imageViewConfetti);

        // The cross button hides the overlay and also replays the confetti, while the back button
        // below only hides it.
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayoutConfetti.setVisibility(View.GONE);
                showConfetti();
            }
        });
        btnCoolBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayoutConfetti.setVisibility(View.GONE);
            }
        });

        // Keeps the text before the first space, the date part of a stored date-time. If there is
        // no space, the whole string is used.
        String[] spilledDateTime = SkiddoStroage.getFlashDealsExpiryDate().split(" ");
        String expiryDate = spilledDateTime[0];

        textViewFlashDealsExpire.setText(getExpiryDateInFormat(expiryDate));

        // Uses the activity's fragment manager, not the child one. Each onCreateView replaces
        // whatever fragment already holds the container with a new FlashDealsFragment.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_for_lukano_deals, FlashDealsFragment.create())
                .commit();

        return inflate;
    }

    /**
     * Reorders a year-month-day string into day/month/year using the device locale. If parsing
     * fails, the stack trace is printed and the input comes back unchanged, so the label never
     * stays empty.
     */
    private String getExpiryDateInFormat(String expiryDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat requiredDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            Date date = simpleDateFormat.parse(expiryDate);
            return requiredDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiryDate;
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view supplies the window token needed to hide the keyboard
        if (imm != null && requireActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * The view is disabled at once and re-enabled after TIME ms. new Handler() binds to the
     * calling thread's looper, so this must run on a thread with a looper, normally the main
     * thread.
     */
    private void resetButton(final View v) {
        v.setEnabled(false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, TIME);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen replays the confetti once.
        showConfetti();
    }

    public void showNotificationLoading() {
        avi_notification.setVisibility(View.VISIBLE);
        avi_notification.show();
    }

    public void updateNotificationCountFromTabs() {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        // The count comes from the shared DatabaseHelper queried with "0" and is written to the
        // host activity's badge.
        mBadge.setNumber(databaseHelper.getUnseenHistoryCount("0"));
    }

    public void hideNotifiationLoading() {
        // Posting to the UI thread lets callers on background threads hide the indicator without
        // touching views off the main thread.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                avi_notification.hide();
            }
        });
    }

    public void showConfettiLayout(FlashDeal unlockedDeal) {
        // Re-fetches the overlay from the stored inflated view before showing it.
        relativeLayoutConfetti = inflate.findViewById(R.id.relativeLayoutConfetti);
        relativeLayoutConfetti.setVisibility(View.VISIBLE);
        // The message uses only the text before the first '|' in the deal's bundle string; "Pack
        // A|extra" shows "Pack A", and a string with no '|' is used whole.
        textViewLockMsg.setText(getString(R.string.unlock_deal_msg, unlockedDeal.getBundle().split("\\|")[0]));
        showConfetti();
    }

    private void showConfetti() {
        imageViewConfetti.setVisibility(View.VISIBLE);
        // Disk caching is turned off for this GIF, so it is decoded afresh on each call.
        Glide.with(this)
                .asGif()
                .load(R.drawable.transparent_confetti)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loop count of 1 makes the GIF play a single time. Returning false lets
                        // Glide still place the drawable into the target.
                        resource.setLoopCount(1);
                        return false;
                    }
                })
                .into(imageViewConfetti);
    }

    public void hideNotifications() {
        // The null check avoids a crash when the notification panel was never assigned, and hiding
        // happens only while it is visible.
        if (notificationLayout != null && notificationLayout.getVisibility() == View.VISIBLE) {

            notificationLayout.setVisibility(View.GONE);

        }
    }

    public void resetButtonFromFragment() {
        // Lets a child fragment block taps on the notification row for TIME ms.
        resetButton(rl_notification);
    }

    public void backBtnClick(View view) {

    }
}
