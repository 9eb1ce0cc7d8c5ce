/*
 * Shown when there are no rewards: it clears the pushed promo title, sets the shared painFlag,
 * logs a rewards_visit event and offers two ways out. The reload button restarts MainActivity with
 * a Reload extra, but only when a network check passes and painFlag is still set. A link inside
 * the message opens the rewards FAQ. The loading helpers act only when an indicator is present and
 * the fragment is attached.
 */
package com.priteza.fragment.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.FaqActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

public class NoRewardFragment extends Fragment {

    private Context context;

    private TextView noRewardFAQMsgTextView;

    private AVLoadingIndicatorView indicatorView;

    private Button reloadButton;


    public static NoRewardFragment create() {
        NoRewardFragment fragment = new NoRewardFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_no_reward, container, false);
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";
        noRewardFAQMsgTextView = (TextView) rootView.findViewById(R.id.noRewardFAQMsgTextView);
        reloadButton = (Button) rootView.findViewById(R.id.reloadButton);

        // The flag is set before the click listener exists, so a reload is allowed unless other
        // code clears it before the tap.
        SkiddoConstants.painFlag = true;
        setFAQText();

        new FirebaseLogger(getActivity()).logEvent("rewards_visit", "visited rewards page");

        reloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Taps while offline do nothing and show no message.
                boolean isNetConnected = BaseActivity.checkInternet(getActivity());


                if (isNetConnected) {


                    if (SkiddoConstants.painFlag) {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.putExtra("data", "Reload");
                        getActivity().startActivity(intent);
                    }
                }
            }
        });

        return rootView;
    }

    public NoRewardFragment() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Stored so hideLoading can tell whether the fragment has been attached.
        context = activity;
    }

    public void showLoading() {
        // While indicatorView is null this returns without effect.
        if (indicatorView == null) {
            return;
        }
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    public void hideLoading() {
        if (context != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The hide runs on the UI thread, and any exception from it, including one
                    // from a null indicator, is caught and ignored.
                    try {
                        indicatorView.hide();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    private void setFAQText() {
        // The message comes from a format string with "Tap here" inserted, so the span range below
        // depends on where the resource places that text.
        String tapHereText = getString(R.string.reload_for_reward, "Tap here");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(tapHereText);

        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), FaqActivity.class);
                intent.putExtra("faqUrl", "https://www.mobile-operator.example/apivx1/faq/539-rewards");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#fff300"));
            }
        }, 40, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        noRewardFAQMsgTextView.setText(stringBuilder);
        // Without LinkMovementMethod the ClickableSpan receives no taps; the transparent highlight
        // hides the pressed-state background.
        noRewardFAQMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
        noRewardFAQMsgTextView.setHighlightColor(Color.TRANSPARENT);
    }
}
