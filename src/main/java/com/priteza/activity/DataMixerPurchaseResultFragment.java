/*
 * Shows the outcome of a plan purchase by switching between a success and a failure layout, driven
 * by the Bundle passed to the constructor. onCreateView reads "purchase_type", "status", "msg" and
 * "title" from that Bundle: a "balance" purchase carries status as a boolean, and any other type
 * carries it as the string "1" for success. On success, the message template's
 * COMBINATION_DETAILS, COMBINATION_PRICE and COMBINATION_VALIDITY placeholders are filled from the
 * plan and combination map held in SkiddoStroage and from the card title in SkiddoConstants, so
 * these must be set before this fragment is shown. The main menu back button and both result
 * buttons all start MainActivity with "data" set to "Balance".
 */
package com.priteza.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priteza.R;
import com.priteza.helper.SkiddoConstants;
import com.priteza.service.responsedto.DataMixerResponse.Plan;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FontFitTextView;
import com.priteza.util.dmutil.DMUtilClass;

import java.util.HashMap;
import java.util.Map;

public class DataMixerPurchaseResultFragment extends Fragment {
    LayoutInflater dm_inflater;
    RelativeLayout rv_success, rv_failure;
    FontFitTextView tv_title_success, tv_title_failure;
    TextView tv_msg_success, tv_msg_failure;
    Button btn_take_me_back_success, btn_take_me_back_failure;
    /**
     * Arguments arrive through the constructor rather than setArguments, so they live in this
     * field; onCreateView expects non-null "msg" and "purchase_type" values and, for non-balance
     * purchases, a string "status".
     */
    Bundle bundle;

    public DataMixerPurchaseResultFragment(Bundle bundle) {
        this.bundle = bundle;

    }

    /**
     * Builds the success text by substituting placeholders in msg. p seeds the item counter k: any
     * value of 1 or more puts " + " before the first item as well, and both callers pass 0.
     * discountAvailble decides whether a cashback note may be added to the price.
     */
    private void methodForShowingSuccessMessage(String msg, int p, boolean discountAvailble) {


        Plan plan = SkiddoStroage.getDmsetselectedplan();

        int k = p;
        StringBuilder combination = new StringBuilder();
        StringBuilder combinationDetails = new StringBuilder();
        StringBuilder costString = new StringBuilder();
        StringBuilder validityString = new StringBuilder();


        // Build the combination text; non-data values and minute/SMS items lose their unit suffix
        HashMap<String, String> combinationList = SkiddoStroage.getHashMapForDMList();

        // Iterating the value-sorted copy fixes the order in which items appear in the combined
        // text.
        Map<String, String> sorted_coomlist = DMUtilClass.INSTANCE.sortByValue(combinationList);

        for (Map.Entry<String, String> entry : sorted_coomlist.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            // Units are trimmed from any value that has neither MB nor GB, and from minute or SMS
            // items regardless of their value; data values such as "2GB" keep their suffix.
            if (!(value.contains("MB") || value.contains("GB")) || key.equalsIgnoreCase("minute") || key.equalsIgnoreCase("minutes") || key.equalsIgnoreCase("SMS")) {
                // Three characters are cut for min or sms suffixes and two otherwise, e.g.
                // "100min" becomes "100" and is then shown as "100 minutes".
                if ((value.toLowerCase().contains("min") || value.toLowerCase().contains("sms"))) {
                    value = value.substring(0, value.length() - 3);
                } else {
                    value = value.substring(0, value.length() - 2);
                }
            }

            // Every item after the first is joined with " + ", giving e.g. "2GB data + 100
            // minutes".
            if (k >= 1) {
                combination.append(" + ").append(value).append(" ").append(key);
            } else {
                combination.append(value).append(" ").append(key);
            }

            k++;
        }

        // k is still 0 only when the map was empty, and in that case the details placeholder is
        // replaced with empty text.
        if (k >= 1) {
            combinationDetails.append(combination);
        }


        // Collapses a doubled "tk" in the shared title; the result is written back, so later
        // readers of the constant also see the cleaned form.
        SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE = SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE.replace("tk  tk", "tk");
        // The price is the part of the title between the first "at" and any later one, with a
        // space put before tk; e.g. "2GB at 99tk" gives " 99 tk".
        costString.append(SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE.split("at")[1].replace("tk", " tk"));

        // Cashback is appended only when the plan's discount is neither empty nor "0" and the
        // caller allowed it, which only the non-balance path does, giving e.g. " 99 tk (+10 tk
        // cashback)".
        if (!plan.getRecharge_discount().equalsIgnoreCase("") && !plan.getRecharge_discount().equalsIgnoreCase("0")) {
            if (discountAvailble) {
                costString.append(" (+").append(plan.getRecharge_discount()).append(" tk cashback)");
            }
        }


        validityString.append(plan.getValidity());

        msg = msg.replace("COMBINATION_DETAILS", Html.fromHtml("<b>" + combinationDetails + "</b>"));
        msg = msg.replace("COMBINATION_PRICE", costString.toString());
        msg = msg.replace("COMBINATION_VALIDITY", validityString.toString());
        // Removes the double space that the price's leading space creates after "for", e.g. "for
        // 99 tk" becomes "for 99 tk".
        msg = msg.replace("for  ", "for ");

        tv_msg_success.setText(msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the result is known, so it is raised for success and failure alike.
        SkiddoConstants.shouldCallDataBreakDown = true;
        View view = inflater.inflate(R.layout.fragment_dm_purchase_result_screen, container, false);
        dm_inflater = LayoutInflater.from(requireActivity());

        rv_success = (RelativeLayout) view.findViewById(R.id.rv_success);
        rv_failure = (RelativeLayout) view.findViewById(R.id.rv_failure);
        tv_title_success = (FontFitTextView) view.findViewById(R.id.tv_title_success);
        tv_title_failure = (FontFitTextView) view.findViewById(R.id.tv_title_failure);
        tv_msg_success = (TextView) view.findViewById(R.id.tv_msg_success);
        tv_msg_failure = (TextView) view.findViewById(R.id.tv_msg_failure);
        btn_take_me_back_success = (Button) view.findViewById(R.id.btn_take_me_back_success);
        btn_take_me_back_failure = (Button) view.findViewById(R.id.btn_take_me_back_failure);
        Window window = getActivity().getWindow();
        // Drawing system bar backgrounds and clearing translucency are both needed for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        ((MainActivity) requireActivity()).main_menu_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backBtnClick(view);


            }
        });

        String msg;

        // An empty server message falls back to the no-internet string resource; that text then
        // becomes the balance success template or the failure message.
        if (bundle.getString("msg").equals("")) {
            msg = requireActivity().getResources().getString(R.string.internet_not_availble_dm);
        } else
            msg = bundle.getString("msg");

        // This template is used only for non-balance successes; balance successes use the server
        // message as the template instead.
        String msg2 = requireActivity().getResources().getString(R.string.dm_success_message_string_resource);

        if (bundle.getString("purchase_type").equalsIgnoreCase("balance")) {
            if (bundle.getBoolean("status")) {
                rv_success.setVisibility(View.VISIBLE);
                rv_failure.setVisibility(View.GONE);
                tv_title_success.setText(bundle.getString("title"));
                // Balance purchases take the success title from the Bundle and never show
                // cashback.
                methodForShowingSuccessMessage(msg, 0, false);

            } else {
                rv_success.setVisibility(View.GONE);
                rv_failure.setVisibility(View.VISIBLE);
                setTitleMessageForFailureCase(msg);
            }
        } else {


            // Non-balance results carry status as text, and only "1" counts as success; the
            // success title is left as laid out.
            if (bundle.getString("status").equalsIgnoreCase("1")) {
                rv_success.setVisibility(View.VISIBLE);
                rv_failure.setVisibility(View.GONE);
                methodForShowingSuccessMessage(msg2, 0, true);

            } else {
                rv_success.setVisibility(View.GONE);
                rv_failure.setVisibility(View.VISIBLE);
                setTitleMessageForFailureCase(msg);
            }
        }

        btn_take_me_back_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backBtnClick(view);
            }
        });

        btn_take_me_back_failure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backBtnClick(view);
            }
        });

        return view;
    }

    /**
     * Keeps the layout's default failure title when "title" is missing or empty, and shows msg
     * only if the Bundle holds a "msg" value, even though msg itself may be the fallback string.
     */
    private void setTitleMessageForFailureCase(String msg) {
        if (bundle.getString("title") != null) {
            if (!bundle.getString("title").equalsIgnoreCase("")) {
                tv_title_failure.setText(bundle.getString("title"));
            }
        }
        if (bundle.getString("msg") != null) {
            tv_msg_failure.setText(msg);
        }
    }

    public void backBtnClick(View view) {
        callMainActivityDatamixerHomePage();
    }

    /**
     * Starts a MainActivity with "data" set to "Balance" rather than popping this fragment, so all
     * three back paths land on the same screen.
     */
    private void callMainActivityDatamixerHomePage() {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("data", "Balance");
        startActivity(intent);
    }
}
