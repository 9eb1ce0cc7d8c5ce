/*
 * Lets the user generate a referral link and open the offer details. onCreateView binds the views
 * and, when a referral status is cached in SkiddoConstants, shows its friend limit. onResume
 * builds the request from SkiddoStroage.getMsisdn and attaches the click handlers. Generating a
 * link shows a loader and calls the injected presenter with referralUrlResponseCallback. The
 * outcome appears in a custom dialog whose button, after a success, adds InviteFriendsFragment
 * over fullFrame. referralStatusResponseCallback caches a status reply with status true and adds
 * the same fragment. Each button is disabled for TIME after a tap.
 */
package com.priteza.fragment.referral;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.FaqActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.presenter.ReferralPresenter;
import com.priteza.service.requestdto.referral.ReferralRequest;
import com.priteza.service.responsedto.referral.ReferralStatusResponse;
import com.priteza.service.responsedto.referral.ReferralUrlResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class GenerateReferralFragment extends Hilt_GenerateReferralFragment {
    /**
     * Set from getActivity in onCreateView and used later by firebaseLogger and the failure
     * dialogs.
     */
    private Context context;
    private Button btnGetInvitation,btnOfferDetails;
    private RelativeLayout relativeLayoutContainer,rl_loader;
    private TextView textViewFriend;
    private AVLoadingIndicatorView avi;
    private FirebaseLogger firebaseLogger;
    /**
     * Time in milliseconds that resetButton keeps a button disabled.
     */
    long TIME = 1000L;//ms

    public static GenerateReferralFragment newInstance() {
        return new GenerateReferralFragment();
    }

    public GenerateReferralFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Set by field injection through GenerateReferralFragment_MembersInjector, so it cannot be
     * private, and it stays null until injection has run.
     */
    @Inject
    ReferralPresenter referralPresenter;

    /**
     * Rebuilt on every onResume, so it carries the value SkiddoStroage holds at that moment.
     */
    ReferralRequest referralRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generate_referral, container, false);
        context = getActivity();
        firebaseLogger = new FirebaseLogger(context);
        btnGetInvitation = (Button)view.findViewById(R.id.btnGetInvitation);
        btnOfferDetails = (Button)view.findViewById(R.id.btnOfferDetails);
        relativeLayoutContainer = (RelativeLayout)view.findViewById(R.id.relativeLayoutContainer);
        rl_loader = (RelativeLayout)view.findViewById(R.id.rl_loader);
        avi = (AVLoadingIndicatorView)view.findViewById(R.id.avi);
        textViewFriend = (TextView)view.findViewById(R.id.textViewFriend);

        if (null != SkiddoConstants.referralStatusResponse) {
            // The text is win_super_txt, the referral limit, then the friends string, joined by
            // single spaces; with a limit of 5, the 5 sits between the two texts.
            textViewFriend.setText(getString(R.string.win_super_txt)+" "+ SkiddoConstants.referralStatusResponse.getReferral_limit()+" "+getString(R.string.friends_priteza));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        referralRequest = new ReferralRequest(SkiddoStroage.getMsisdn());

        // Listeners are attached again on each resume, and each set call replaces the previous
        // listener. The container listener makes it clickable, so taps on it do not reach the
        // views beneath.
        relativeLayoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("CLICKED","relativeLayoutContainer");
            }
        });
        btnGetInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is logged before the request is sent, so every accepted tap is counted
                // even if the call later fails.
                firebaseLogger.logEvent("referral_link_generate","clicked on \"generate link\" from referral page");
                resetButton(btnGetInvitation);
                // The loader stays visible until one of the callback methods hides it.
                showLoading();
                Log.e("BTNCLICK","CHECK");
                // The reply is delivered to referralUrlResponseCallback, which hides the loader
                // and shows the result.
                referralPresenter.generateReferralLink(referralRequest,referralUrlResponseCallback);
            }
        });

        btnOfferDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled before the null check, so it is blocked for TIME even
                // when no status is cached and nothing opens.
                resetButton(btnOfferDetails);
                if (null == SkiddoConstants.referralStatusResponse) {
                    return;
                }
                Intent intent = new Intent(getActivity(), FaqActivity.class);
                // The receiving activity must read the same extra key, faqUrl, to get the link.
                intent.putExtra("faqUrl", SkiddoConstants.referralStatusResponse.getReferral_faq_url());
                startActivity(intent);
            }
        });
    }

    // Response of generate referral link API call..
    Callback<ReferralUrlResponse> referralUrlResponseCallback = new Callback<ReferralUrlResponse>() {
        // Chooses the dialog from the reply. A 2xx reply with a body whose status is true shows
        // success with the server message. When status is false, it shows failure with the server
        // message, or with referral_not_created if that message is null. Any other reply shows
        // failure with referral_not_created.
        @Override
        public void onResponse(Call<ReferralUrlResponse> call, Response<ReferralUrlResponse> response) {
            // The loader is hidden first so that it never stays on screen, whichever branch
            // follows.
            hideLoading();
            // getString and the dialog both need an attached activity, so a reply that arrives
            // after the fragment has detached is dropped.
            if (getActivity() == null) {
                return;
            }
            if (response != null && response.isSuccessful() && response.body() != null) {

                if (response.body().isStatus()) {
                    successDialogue(response.body().getMessage(),true);
                } else {
                    // For example, a body with status false and no message gives the Fail title
                    // and the referral_not_created text.
                    successDialogue((response.body().getMessage() != null) ?
                                    response.body().getMessage() : getString(R.string.referral_not_created),
                            false);
                }
            } else {
                successDialogue(getString(R.string.referral_not_created), false);
            }
        }

        @Override
        public void onFailure(Call<ReferralUrlResponse> call, Throwable t) {
            hideLoading();
            if (getActivity() == null) {
                return;
            }
            // A transport failure goes to the shared BaseActivity dialog instead of
            // successDialogue, with the activity context stored in onCreateView.
            BaseActivity.failwareDialogue(getString(R.string.referral_not_created),true, context, null);
        }
    };


    // Reset Button Click...
    private void resetButton(final View v) {
        // Disables the view now and enables it again TIME later, through a Handler on the calling
        // thread's looper.
        v.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                v.setEnabled(true);
            }
        }, TIME);

    }

    /**
     * Shows both the overlay container and the indicator; hideLoading reverses this.
     */
    private void showLoading(){
        rl_loader.setVisibility(View.VISIBLE);
        avi.setVisibility(View.VISIBLE);
        avi.show();
    }

    /**
     * Only the container is set to GONE; the indicator is hidden through its own hide call and is
     * not given a visibility change.
     */
    private void hideLoading(){
        rl_loader.setVisibility(View.GONE);
        avi.hide();
    }

    /**
     * Builds the result dialog from alert_top_up_success. The title becomes success, tinted
     * #f7038e, or fail. The message view shows message, the close icon is hidden, and the
     * dashboard button is relabelled alright_go_back.
     */
    private void successDialogue(String message,final boolean isSuccess) {
        // Returns early when the fragment is detached, because the builder, inflater and strings
        // all come from the activity.
        if (getActivity() == null) {
            return;
        }
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null parent because the dialog window supplies the parent once this view
        // is set on the builder.
        View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);

        final TextView successfulTopUp = (TextView) dialogView.findViewById(R.id.chooseOptionTopUpMessage);
        final TextView tittleText = (TextView) dialogView.findViewById(R.id.tittleText);

        if (isSuccess){
            tittleText.setText(getString(R.string.success));
            tittleText.setTextColor(Color.parseColor("#f7038e"));
        }else {
            tittleText.setText(getString(R.string.fail));
        }

        successfulTopUp.setText(message);
        final Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
        ImageButton cross_btn = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        // With the close icon hidden, the relabelled button is the dialog's visible way out, and
        // touches outside it are ignored below.
        cross_btn.setVisibility(View.GONE);
        paywell.setText(getString(R.string.alright_go_back));

        if (getActivity() != null) {
            // runOnUiThread runs at once when already on the UI thread and otherwise posts to it,
            // so the dialog is always created and shown there.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final android.app.AlertDialog alertDialog = dialogBuilder.create();
                    // A transparent window background leaves only the custom layout visible,
                    // without the default dialog frame behind it.
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();

                    // The listener is set inside the Runnable because dismissing needs the dialog
                    // created just above.
                    paywell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            // Only a success continues. The loader is shown again and
                            // InviteFriendsFragment slides in from the left; a failure simply
                            // closes the dialog.
                            if (isSuccess){
                                showLoading();
                                // The new fragment is added, not replaced, so this fragment stays
                                // underneath it in fullFrame.
                                getFragmentManager()
                                        .openTransaction()
                                        .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                                        .add(R.id.fullFrame, InviteFriendsFragment
                                                .newInstance())
                                        .commit();
                            }
                        }
                    });
                }
            });
        }

    }

    // Response of referral status API call..
    Callback<ReferralStatusResponse> referralStatusResponseCallback = new Callback<ReferralStatusResponse>() {
        @Override
        public void onResponse(Call<ReferralStatusResponse> call, Response<ReferralStatusResponse> response) {
            // The loader is hidden first, whatever the reply turns out to be.
            hideLoading();
            if (response != null && response.isSuccessful() && response.body() != null) {

                // The reply is cached and the next screen opened only for a 2xx reply with a body
                // whose status is true; any other reply only hides the loader.
                if (response.body().isStatus()) {
                    // Other screens read this shared field, including CampaignOverFragment's
                    // expiry check and this fragment's friend text and FAQ button.
                    SkiddoConstants.referralStatusResponse = response.body();
                    getFragmentManager()
                            .openTransaction()
                            .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.fullFrame, InviteFriendsFragment
                                    .newInstance())
                            .commit();
                }
            }
        }

        @Override
        public void onFailure(Call<ReferralStatusResponse> call, Throwable t) {
            // Any failure on this call shows the server_time_out text through the shared
            // BaseActivity dialog.
            hideLoading();
            BaseActivity.failwareDialogue(getString(R.string.server_time_out),true, context, null);
        }
    };
}
