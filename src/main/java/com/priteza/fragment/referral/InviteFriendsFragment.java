/*
 * Shows the user's referral progress and lets them share an invitation link. onCreateView clears
 * the status cached in SkiddoConstants.referralStatusResponse and calls setData. With nothing
 * cached, setData shows the loader and asks ReferralPresenter for the status. The callback stores
 * the reply in that shared static field and calls setData again, which fills the progress bar,
 * counts, time left and button state. The invite button opens a share-choice dialog, and the FAQ
 * row and FAQ link open FaqActivity with the cached FAQ URL; these actions return early while no
 * status is cached.
 */
package com.priteza.fragment.referral;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.FaqActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.presenter.ReferralPresenter;
import com.priteza.service.requestdto.referral.ReferralRequest;
import com.priteza.service.responsedto.referral.ReferralStatusResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.DateUtil;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hilt injects referralPresenter through the generated base class when the fragment attaches, so
 * it is set before onCreateView reaches setData.
 */
@AndroidEntryPoint
public class InviteFriendsFragment extends Hilt_InviteFriendsFragment {

    private RelativeLayout relativeLayout_referral, relativeLayoutProgressContainer;
    /**
     * Set from getActivity() in onCreateView; the response callback checks it for null before
     * touching views, and the dialog, share and font code use it as their Context.
     */
    private Context context;
    private LinearLayout linearlayout_referral, linearLayoutQuota, linearLayoutQuestion, linearLayoutTime, linearLayoutTextJoined;
    private Button btnInviteFriends;
    private TextView textViewHowLabel, textViewDetail, textViewTimeLeft, textViewTotalJoined, textViewQuotaLimit, textViewFAQText;
    private RoundCornerProgressBar referralProgress;
    private FirebaseLogger firebaseLogger;
    private AVLoadingIndicatorView avi;
    private RelativeLayout rl_loader;
    /**
     * Delay in milliseconds, one second, for which resetButton keeps a tapped view disabled.
     */
    long TIME = 1000;

    /**
     * Supplied by Hilt field injection; setData uses it to request the referral status for the
     * stored MSISDN.
     */
    @Inject
    ReferralPresenter referralPresenter;

    public static InviteFriendsFragment newInstance() {
        return new InviteFriendsFragment();
    }

    public InviteFriendsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_invite_friends, container, false);
        context = getActivity();
        firebaseLogger = new FirebaseLogger(context);
        linearlayout_referral = view.findViewById(R.id.linearlayout_referral);
        linearLayoutQuestion = view.findViewById(R.id.linearLayoutQuestion);
        linearLayoutTime = view.findViewById(R.id.linearLayoutTime);
        linearLayoutTextJoined = view.findViewById(R.id.linearLayoutTextJoined);
        linearLayoutQuota = view.findViewById(R.id.linearLayoutQuota);
        // INVISIBLE rather than GONE keeps the joined-count and quota rows' space in the layout
        // until setData has a status to show in them.
        linearLayoutTextJoined.setVisibility(View.INVISIBLE);
        linearLayoutQuota.setVisibility(View.INVISIBLE);
        relativeLayoutProgressContainer = view.findViewById(R.id.relativeLayoutProgressContainer);
        relativeLayout_referral = view.findViewById(R.id.relativeLayout_referral);
        btnInviteFriends = view.findViewById(R.id.btnInviteFriends);
        textViewTimeLeft = view.findViewById(R.id.textViewTimeLeft);
        textViewHowLabel = view.findViewById(R.id.textViewHowLabel);
        textViewDetail = view.findViewById(R.id.textViewDetail);
        textViewTotalJoined = view.findViewById(R.id.textViewTotalJoined);
        textViewQuotaLimit = view.findViewById(R.id.textViewQuotaLimit);
        textViewFAQText = view.findViewById(R.id.textViewFAQText);
        referralProgress = view.findViewById(R.id.referralProgress);
        rl_loader = view.findViewById(R.id.rl_loader);
        avi = view.findViewById(R.id.avi);

        // Dropping any status cached by an earlier visit makes the setData call below take its
        // request branch, so each new view fetches a fresh status.
        SkiddoConstants.referralStatusResponse = null;

        setFAQText();

        // With the cache just cleared this shows the loader and starts the request; the views are
        // filled later from referralStatusResponseCallback.
        setData();

        linearlayout_referral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("CLICKED", "linearlayout_referral");
            }
        });

        btnInviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firebaseLogger.logEvent("referral_invite", "clicked on \"invite friends\" from referral page");
                // Keeps the button disabled for TIME ms so a quick second tap cannot open a second
                // dialog.
                resetButton(btnInviteFriends);
                showShareSelectionDialog();
            }
        });

        linearLayoutQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton(linearLayoutQuestion);
                // The FAQ URL comes from the cached status, so taps do nothing while it is loading
                // or after a failed load.
                if (SkiddoConstants.referralStatusResponse == null)
                    return;
                Intent faqIntent = new Intent(getActivity(), FaqActivity.class);
                faqIntent.putExtra("faqUrl",
                        SkiddoConstants.referralStatusResponse.getReferral_faq_url());
                startActivity(faqIntent);
            }
        });

        // Swallow touches while the loader overlay is shown
        rl_loader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return view;
    }

    /**
     * Builds the custom share dialog from alert_share_dialog; each of its three buttons dismisses
     * it first, and the two share buttons then start a share from the cached status. Tapping
     * outside the dialog does not close it.
     */
    private void showShareSelectionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.alert_share_dialog, null);
        builder.setView(view);

        Button btnFacebook = (Button) view.findViewById(R.id.btnFacebook);
        Button btnOther = (Button) view.findViewById(R.id.btnOther);
        ImageButton closeBtn = view.findViewById(R.id.crossBtn);

        //Show alert dialog built above
        final AlertDialog alertDialog = builder.create();
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("FACEBOOK", "SHARE USING FACEBOOK");
                alertDialog.dismiss();
                shareUsingFacebook();
            }
        });

        btnOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Opens a chooser of text share targets that leaves out the com.facebook.katana
                // package.
                shareWithoutFacebook();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    private void shareUsingFacebook() {
        if (SkiddoConstants.referralStatusResponse == null)
            return;
        String invitationMsg = SkiddoConstants.referralStatusResponse.getInvitation_message(),
                refer_url = SkiddoConstants.referralStatusResponse.getRefer_url();
    }

    //Callback Handler when Server responds for Referral Status
    Callback<ReferralStatusResponse> referralStatusResponseCallback = new Callback<ReferralStatusResponse>() {
        @Override
        public void onResponse(Call<ReferralStatusResponse> call, Response<ReferralStatusResponse> response) {
            // The reply can arrive after the fragment has left its activity; returning here avoids
            // touching views, strings or dialogs of a detached fragment.
            if (context == null || getActivity() == null || !isAdded())
                return;
            hideLoading();
            if (response != null && response.isSuccessful()) {
                ReferralStatusResponse referralStatusResponse = response.body();
                // Only a successful HTTP reply whose body has a true status flag is cached. Any
                // other reply just hides the loader, leaving the quota rows invisible and showing
                // no message.
                if (referralStatusResponse != null && referralStatusResponse.isStatus()) { // STATUS=TRUE
                    SkiddoConstants.referralStatusResponse = referralStatusResponse;

                    // The cache is now non-null, so setData takes its display branch instead of
                    // sending another request.
                    setData();
                }
            }
        }

        //Callback Handler when Server does not respond
        @Override
        public void onFailure(Call<ReferralStatusResponse> call, Throwable t) {
            if (context == null || getActivity() == null || !isAdded())
                return;
            hideLoading();
            BaseActivity.failwareDialogue(getString(R.string.server_time_out), false, context, null);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Makes characters 0 to 7 of the FAQ string a clickable, underlined, bold white link. The
     * string resource must be at least eight characters long or setSpan throws. LinkMovementMethod
     * is needed for the span to receive taps, and the transparent highlight hides the press
     * colour.
     */
    private void setFAQText() {
        String text = getString(R.string.referal_faq_text);
        SpannableStringBuilder SS = new SpannableStringBuilder(text);

        SS.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the FAQ only when online and the status is cached; otherwise the tap does nothing.
                if (BaseActivity.checkInternet(context) && SkiddoConstants.referralStatusResponse != null) {
                    Intent faqIntent = new Intent(getActivity(), FaqActivity.class);
                    faqIntent.putExtra("faqUrl",
                            SkiddoConstants.referralStatusResponse.getReferral_faq_url());
                    startActivity(faqIntent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/bariol_bold.ttf"));
                ds.setColor(Color.parseColor("#ffffff"));
            }
        }, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewFAQText.setText(SS);
        textViewFAQText.setMovementMethod(LinkMovementMethod.getInstance());
        textViewFAQText.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Disables the view and posts a Runnable on a Handler for the calling thread's looper that
     * re-enables it TIME ms later, so repeated taps within one second are ignored.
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

    /**
     * With no cached status it shows the loader and sends the request, whose callback caches the
     * reply and calls back here. With a status it fills the views: the bar's max is the referral
     * limit and its progress the count. For example, limit 10 and count 3 give a bar three tenths
     * full, "3 friends" and "10".
     */
    private void setData() {
        ReferralStatusResponse referralStatusResponse = SkiddoConstants.referralStatusResponse;
        if (referralStatusResponse == null) {
            showLoading();
            referralPresenter.getReferralStatus(new ReferralRequest(SkiddoStroage.getMsisdn()),
                    referralStatusResponseCallback);
        }else{
            linearLayoutTextJoined.setVisibility(View.VISIBLE);
            linearLayoutQuota.setVisibility(View.VISIBLE);
            referralProgress.setMax(referralStatusResponse.getReferral_limit());
            referralProgress.setProgress(referralStatusResponse.getReferral_count());
            textViewTotalJoined.setText(referralStatusResponse.getReferral_count() + " friends");
            textViewQuotaLimit.setText(referralStatusResponse.getReferral_limit() + "");
            textViewTimeLeft.setText(DateUtil.diffFromCurretTime(referralStatusResponse.
                    getExpiry_date()));

            // The match ignores case, so "LinkDeactivate" also disables the invite button, shows
            // the invalid-link text in normal weight and hides the time-left row. Any other status
            // only makes the detail text bold. getReferral_status must return non-null, since
            // equalsIgnoreCase is called on it.
            if (referralStatusResponse.getReferral_status().equalsIgnoreCase(
                    "linkdeactivate")) {
                btnInviteFriends.setClickable(false);
                btnInviteFriends.setEnabled(false);
                textViewDetail.setText(getString(R.string.invalid_link));
                textViewDetail.setTypeface(Typeface.create(textViewDetail.getTypeface(), Typeface.NORMAL));
                btnInviteFriends.setBackgroundResource(R.drawable.rounded_corner_data_deactive);
                btnInviteFriends.setTextColor(getResources().
                        getColor(R.color.DodgerBlue));
                linearLayoutTime.setVisibility(View.GONE);
            } else {
                textViewDetail.setTypeface(textViewDetail.getTypeface(), Typeface.BOLD);

            }
        }
    }

    private String getTimeLeft(String expiry_date) {
        String timeLeft = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calFuture = Calendar.getInstance();
        try {
            Date futureTime = formatter.parse(expiry_date);
            long timeLeftInMillis = calFuture.getTime().getTime();
            long futureTimeInMillis = futureTime.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeLeft;
    }

    /**
     * Joins the invitation message and refer URL with a newline and sends them in a plain-text
     * ACTION_SEND without a chooser. The status must already be cached because it is read without
     * a check.
     */
    private void shareInvitationLink() {
        String referralLink = SkiddoConstants.referralStatusResponse.getInvitation_message() + "\n"
                + SkiddoConstants.referralStatusResponse.getRefer_url();

        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, referralLink);
        i.setType("text/plain");
        startActivity(i);
    }

    //To Enable share option when facebook removed
    private void shareWithoutFacebook()
    {
        // Nothing is built when no status is cached, because the message and link both come from
        // it.
        if (SkiddoConstants.referralStatusResponse == null)
            return;
        String referralLink = SkiddoConstants.referralStatusResponse.getInvitation_message() + "\n"
                + SkiddoConstants.referralStatusResponse.getRefer_url();

        List<Intent> targetedShareIntents = new ArrayList<>();

        Intent shareInten = new Intent(Intent.ACTION_SEND);
        shareInten.setType("text/plain");
        PackageManager packManager = context.getPackageManager();
        // Lists every activity that accepts a plain-text ACTION_SEND. The loop then makes one
        // intent per match, pinned to that package and carrying the referral text, skipping
        // com.facebook.katana.
        List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(shareInten, 0);

        for(ResolveInfo resolveInfo: resolvedInfoList){

            String packageName=resolveInfo.activityInfo.packageName;
            if(!packageName.equals("com.facebook.katana"))
            {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");

                    intent.putExtra(android.content.Intent.EXTRA_TEXT,referralLink);
                    intent.setPackage(resolveInfo.activityInfo.packageName);
                    targetedShareIntents.add(intent);

            }

        }
        // The first targeted intent becomes the chooser's main target and the rest go in as
        // EXTRA_INITIAL_INTENTS, so each filtered app appears as a choice. For example, three
        // matching apps give one main intent plus two initial intents.
        Intent chooserIntent=Intent.createChooser(targetedShareIntents.remove(0), "Complete action using");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
        context.startActivity(chooserIntent);
        return;
    }

    /**
     * While rl_loader is visible, its empty click listener swallows taps meant for the views
     * underneath.
     */
    private void showLoading() {
        rl_loader.setVisibility(View.VISIBLE);
        avi.setVisibility(View.VISIBLE);
        avi.show();
    }

    /**
     * The overlay is set GONE while avi is only stopped through hide(); showLoading sets avi
     * visible again on the next request.
     */
    private void hideLoading() {
        rl_loader.setVisibility(View.GONE);
        avi.hide();

    }
}
