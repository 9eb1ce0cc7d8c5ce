/*
 * Shows the packs whose type matches the selected tab as expandable rows in a RecyclerView, each
 * with name, price, validity, quota text and a buy button. The constructor filters the packs once,
 * and onBindViewHolder fills each row either as a free link row or as a priced bundle row. A
 * bundle row's quota is drawn by staticDesign or dynamicDesign, depending on designType. The
 * static path shares the float fields dataAmount, smsAmount and minuteAmount with the set*Method
 * helpers, which staticDesign resets afterwards. A row click stores row_index and rebinds every
 * row, and a buy click checks the balance, asks for confirmation and hands the purchase to
 * specificFragments.callActiveBundleAPI.
 */
package com.priteza.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.fragment.service.SpecificFragments;
import com.priteza.helper.Constants;
import com.priteza.helper.PritezaHelper;
import com.priteza.model.lounge.v2.PackX;
import com.priteza.model.lounge.v2.QuotaType;
import com.priteza.storage.DatabaseHelper;
import com.priteza.util.BalanceUtil;
import com.priteza.util.FontFitTextView;
import com.priteza.util.servicefragmentUtil.ServiceFragmentsUtil;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class SpecificFragmentRVAdaper extends RecyclerView.Adapter<SpecificFragmentRVAdaper.SpecificFragmentsRVAdapterViewHolder> {

    public static final String TAG = "SpecificFragmentRVAdaper";
    List<PackX> packs;
    List<PackX> filteredPacks;
    String selecteTab;
    MainActivity activity;
    Context context;
    /**
     * Position of the last tapped row; -1 means no row has been tapped, so every row binds
     * collapsed.
     */
    private int row_index = -1;
    /**
     * Scratch values written by setDataMethod, setMinuteMethod and setSMSMethod and read by
     * staticDesign to hide empty quota lines; staticDesign zeroes them so the next row starts from
     * 0.
     */
    float dataAmount = 0.0f, smsAmount = 0.0f, minuteAmount = 0.0f;
    /**
     * Overwritten on every bind of a row that has bundle details.
     */
    String purchase_name;
    /**
     * Compared in onBindViewHolder to choose between staticDesign and dynamicDesign.
     */
    private String designType = Constants.INSTANCE.getDESIGN_TYPE_STATIC();
    SpecificFragments specificFragments;

    public SpecificFragmentRVAdaper(MainActivity activity, List<PackX> packs, String selecteTab, SpecificFragments specificFragments) {

        this.context = activity;
        this.activity = activity;
        this.specificFragments = specificFragments;

        this.packs = packs;
        filteredPacks = new ArrayList<>();
        // Stable ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
        // The list was created just above, so this clear has nothing to remove.
        if (filteredPacks != null) {
            filteredPacks.clear();
        }
        // Keeps packs whose type equals the tab ignoring case, in their original order; a pack
        // with a null type throws here.
        for (int i = 0; i < packs.size(); i++) {
            if (packs.get(i).getType().equalsIgnoreCase(selecteTab)) {

                filteredPacks.add(packs.get(i));
            }
        }
        this.selecteTab = selecteTab;
    }

    @NonNull
    @Override
    public SpecificFragmentsRVAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.specific_fragments_item_row, parent, false);

        return new SpecificFragmentsRVAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecificFragmentsRVAdapterViewHolder holder, int position) {

        // Every filtered pack shares the tab's type, so this branch applies to all rows exactly
        // when the tab is "free".
        if (filteredPacks.get(position).getType().equalsIgnoreCase("free")) {
            holder.tv_noti_text.setText(filteredPacks.get(position).getName());
            holder.tv_data.setText("");
            holder.tv_validity.setText("");
            holder.tv_static_sd_vat_tax.setText("");
            holder.tv_price.setText("free");
            holder.tv_description.setText(filteredPacks.get(position).getPack_details());
            holder.btn_buy.setText("take me there");

            // String.valueOf turns a null link into the text "null" rather than throwing.
            holder.btn_buy.setOnClickListener(view -> new ServiceFragmentsUtil().callMarketStore(activity, String.valueOf(filteredPacks.get(position).getLink())));
        } else {
            holder.tv_noti_text.setText(filteredPacks.get(position).getName());

            // The bundle code rides on the button's tag and is read back through view.getTag() in
            // the confirm callback.
            holder.btn_buy.setTag(filteredPacks.get(position).getBundle_code());

            if (filteredPacks.get(position).getBundle_details() != null) {
                // The price is a float division of charge amount by relation, passed through
                // PritezaHelper.round with 2 and then 0 places. For example, amount 2990 and
                // relation 100 give 29.9 before rounding. A relation of 0 yields Infinity or NaN
                // rather than an exception, because the division is in float.
                float core_vat_tax = PritezaHelper.round(PritezaHelper.round((float) filteredPacks.get(position).getBundle_details().getInitialCharges().getCharge().getAmount().intValue() / filteredPacks.get(position).getBundle_details().getInitialCharges().getCharge().getRelation().intValue(), 2), 0);
                holder.tv_price.setText(PritezaHelper.fmt(core_vat_tax) + " tk");
                holder.tv_description.setText(filteredPacks.get(position).getBundle_details().getDetails());
                holder.tv_validity.setText(filteredPacks.get(position).getBundle_details().getExpires() + " days validity");


                // The quota list may be null; dynamicDesign then leaves rv_volume without a new
                // adapter.
                List<QuotaType> filteredPacksList = filteredPacks.get(position).getBundle_details().getIncludedQuota().getQuotaType();


                if (designType.equals(Constants.INSTANCE.getDESIGN_TYPE_STATIC())) {
                    staticDesign(holder, position, filteredPacksList);
                } else {
                    dynamicDesign(holder, filteredPacksList, filteredPacks.get(position).getPlus_sign(), context);
                }


                purchase_name = filteredPacks.get(position).getBundle_details().getGroup().getName();

                // Parsed at bind time: a missing partner id throws NullPointerException and
                // non-numeric text throws NumberFormatException. Both ids are captured by the
                // click lambda.
                Integer partner_id = Integer.parseInt(Objects.requireNonNull(filteredPacks.get(position).getPartner_id()));
                Integer pack_id = filteredPacks.get(position).getId();

                holder.btn_buy.setOnClickListener(view ->
                {

                    // Strict comparison against the parsed balance string: a price of 30 with
                    // balance "30.0" is refused and shows the failure dialog.
                    if (core_vat_tax < Double.parseDouble(BalanceUtil.strBalance)) {
                        // The purchase name is the row title with " data" removed wherever it
                        // occurs.
                        String purchase_pack = holder.tv_noti_text.getText().toString().replace(" data", "");
                        Log.d(TAG, "onBindViewHolder: " + partner_id);
                        // Subscription flag comes from the stored partner response for this
                        // partner id, and defaults to 0 when none is stored.
                        int subscriptionEnabled = DatabaseHelper.getInstance(context).getSinglePartnerResponse(String.valueOf(partner_id)) != null ?
                                Objects.requireNonNull(DatabaseHelper.getInstance(context).getSinglePartnerResponse(String.valueOf(partner_id)).getPayload().getPartner()).getSubscription_enabled().intValue() : 0;

                        // Validity and price are read back from the row's own text with their
                        // suffixes stripped; "30 days validity" becomes "30 " with a trailing
                        // space, and "30 tk" becomes "30".
                        BaseActivity.servicePackPurchaseAlert(purchase_pack, holder.tv_validity.getText().toString().replace("days validity", ""),
                                holder.tv_price.getText().toString().replace(" tk", ""), activity, answer -> {
                                    // Only the answer "confirm", in any case, starts the purchase;
                                    // any other answer does nothing.
                                    if (answer.equalsIgnoreCase("confirm")) {
                                        //call active bundle
                                        specificFragments.callActiveBundleAPI((String) view.getTag(), String.valueOf(filteredPacks.get(position).getLink()), purchase_name, pack_id, purchase_pack,
                                                holder.tv_price.getText().toString().replace(" tk", ""), holder.tv_validity.getText().toString().replace("days validity", ""), subscriptionEnabled);
                                    }
                                });

                    } else {
                        BaseActivity.failwareDialogue("You don’t have enough balance to buy this pack. Please reload first and try again.", false, context);
                    }
                });


            } else {
                // Without bundle details, both quota containers are hidden and no buy listener is
                // set in this branch.
                holder.rl_volume_minute_sms.setVisibility(View.GONE);
                holder.rl_volume_minute_sms_recycler_view.setVisibility(View.GONE);
            }
        }

        // Records the tapped position and rebinds all rows, so the block below can expand this row
        // and collapse the rest.
        holder.rl_notification_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                row_index = position;
                notifyDataSetChanged();
            }
        });

        // The tapped row flips its stored expanded flag between "1" and "0", so a second tap on
        // the same row collapses it. Every other row is forced collapsed and its flag reset to
        // "0".
        if (row_index == position) {

            if (filteredPacks.get(row_index).isExpanded().equalsIgnoreCase("1")) {
                holder.arrow_view.setImageDrawable(activity.getResources().getDrawable(R.drawable.rigth_arrow));
                filteredPacks.get(row_index).setExpanded("0");
                holder.tv_description.setVisibility(View.GONE);
                holder.btn_buy.setVisibility(View.GONE);
            } else {
                holder.arrow_view.setImageDrawable(activity.getResources().getDrawable(R.drawable.down_arrow));
                filteredPacks.get(position).setExpanded("1");
                holder.tv_description.setVisibility(View.VISIBLE);
                holder.btn_buy.setVisibility(View.VISIBLE);
            }
        } else {
            filteredPacks.get(position).setExpanded("0");
            holder.arrow_view.setImageDrawable(activity.getResources().getDrawable(R.drawable.rigth_arrow));
            holder.tv_description.setVisibility(View.GONE);
            holder.btn_buy.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the static quota lines with a nested list, building a new RVAdapterForDynamicVolume
     * on each bind.
     */
    private static void dynamicDesign(SpecificFragmentsRVAdapterViewHolder holder, List<QuotaType> filteredPacksList, String plusSign, Context context) {
        holder.rl_volume_minute_sms.setVisibility(View.GONE);
        holder.rl_volume_minute_sms_recycler_view.setVisibility(View.VISIBLE);

        if (filteredPacksList != null) {
            RVAdapterForDynamicVolume adapter = new RVAdapterForDynamicVolume(filteredPacksList, plusSign, context);
            holder.rv_volume.setAdapter(adapter);
        }
    }

    /**
     * Routes each quota entry by currency name to the data, minute or SMS helper; entries with any
     * other currency name are ignored.
     */
    private void staticDesign(SpecificFragmentsRVAdapterViewHolder holder, int position, List<QuotaType> filteredPacksList) {
        holder.rl_volume_minute_sms.setVisibility(View.VISIBLE);
        holder.rl_volume_minute_sms_recycler_view.setVisibility(View.GONE);

        for (int i = 0; i < filteredPacksList.size(); i++) {
            if (filteredPacksList.get(i).getCurrencyName().equals(Constants.INSTANCE.getLOUNGE_DATA())) {
                setDataMethod(holder, position, filteredPacksList.get(i));

            } else if (filteredPacksList.get(i).getCurrencyName().equals(Constants.INSTANCE.getLOUNGE_MINUTE())) {
                setMinuteMethod(holder, position, filteredPacksList.get(i));

            } else if (filteredPacksList.get(i).getCurrencyName().equals(Constants.INSTANCE.getLOUNGE_SMS())) {
                setSMSMethod(holder, position, filteredPacksList.get(i));
            }
        }
        // A zero amount means no matching quota entry was seen or its value was zero, so that line
        // is hidden.
        if (smsAmount == 0) {
            holder.tv_sms.setVisibility(View.GONE);
        }
        if (dataAmount == 0) {

            holder.tv_data.setVisibility(View.GONE);

        }
        if (minuteAmount == 0) {

            holder.tv_minute.setVisibility(View.GONE);

        }

        // Reset is required because these fields outlive the bind; otherwise the next row's check
        // would see this row's values.
        dataAmount = 0f;
        smsAmount = 0f;
        minuteAmount = 0f;
    }


    private void setDataMethod(SpecificFragmentsRVAdapterViewHolder holder, int position, QuotaType filterpacks) {
        // Skips the 0/0 division, which would give NaN; a nonzero amount with a zero relation
        // still gives Infinity.
        if (filterpacks.getAmount().intValue() == 0 && filterpacks.getUnitRelation().intValue() == 0) {
            dataAmount = 0;
        } else {
            dataAmount = (float) filterpacks.getAmount().intValue() / filterpacks.getUnitRelation().intValue();
        }
        if (dataAmount > 0) {
            // Values of 1024 or more are shown in GB: amount 2048 with relation 1 gives 2048, then
            // 2.0 GB after division and rounding to 2 places. Amount 500 stays as 500 MB.
            if (dataAmount >= 1024) {
                // The assignment inside the call divides first, and the rounded quotient is then
                // stored again.
                dataAmount = PritezaHelper.round(dataAmount = dataAmount / 1024, 2);
                setPlusSignForData(holder, position, dataAmount, " GB");

            } else {
                setPlusSignForData(holder, position, dataAmount, " MB");
            }

        } else {
            holder.tv_data.setVisibility(View.GONE);
        }
    }

    private void setMinuteMethod(SpecificFragmentsRVAdapterViewHolder holder, int position, QuotaType filterpacks) {

        // No zero guard here: 0/0 yields NaN, which fails the > 0 test, so the minute line is
        // hidden.
        minuteAmount = (float) filterpacks.getAmount().intValue() / filterpacks.getUnitRelation().intValue();
        if (minuteAmount > 0) {
            setPlusSignForMinute(holder, position, minuteAmount, " minute");

        } else {
            holder.tv_minute.setVisibility(View.GONE);
        }
    }

    private void setSMSMethod(SpecificFragmentsRVAdapterViewHolder holder, int position, QuotaType filterpacks) {
        // Same division as minutes; the SMS count is the amount divided by the unit relation.
        smsAmount = (float) filterpacks.getAmount().intValue() / filterpacks.getUnitRelation().intValue();
        if (smsAmount > 0) {
            setPlusSignForSMS(holder, position, smsAmount, " SMS");

        } else {
            holder.tv_sms.setVisibility(View.GONE);
        }
    }

    /**
     * A "+" prefix is added when plus_sign is null or equals "yes" ignoring case; any other value
     * drops it. A null plus_sign with 2.0 GB gives "+", the formatted number, " GB data".
     */
    private void setPlusSignForData(SpecificFragmentsRVAdapterViewHolder holder, int position, float loungeData, String measurement) {
        if (filteredPacks.get(position).getPlus_sign() != null) {
            if (filteredPacks.get(position).getPlus_sign().equalsIgnoreCase("yes")) {
                holder.tv_data.setText("+" + PritezaHelper.fmt(loungeData) + measurement + " data");


            } else {
                holder.tv_data.setText(PritezaHelper.fmt(loungeData) + measurement + " data");

            }
        } else {
            holder.tv_data.setText("+" + PritezaHelper.fmt(loungeData) + measurement + " data");

        }

    }


    /**
     * Same plus-sign rule as for data, without the " data" suffix.
     */
    private void setPlusSignForMinute(SpecificFragmentsRVAdapterViewHolder holder, int position, float loungeMinute, String measurement) {

        if (filteredPacks.get(position).getPlus_sign() != null) {
            if (filteredPacks.get(position).getPlus_sign().equalsIgnoreCase("yes")) {
                holder.tv_minute.setText("+" + PritezaHelper.fmt(loungeMinute) + measurement);


            } else {
                holder.tv_minute.setText(PritezaHelper.fmt(loungeMinute) + measurement);

            }
        } else {
            holder.tv_minute.setText("+" + PritezaHelper.fmt(loungeMinute) + measurement);

        }
    }


    /**
     * Same plus-sign rule again, writing to tv_sms.
     */
    private void setPlusSignForSMS(SpecificFragmentsRVAdapterViewHolder holder, int position, float loungeSMS, String measurement) {
        if (filteredPacks.get(position).getPlus_sign() != null) {
            if (filteredPacks.get(position).getPlus_sign().equalsIgnoreCase("yes")) {
                holder.tv_sms.setText("+" + PritezaHelper.fmt(loungeSMS) + measurement);


            } else {
                holder.tv_sms.setText(PritezaHelper.fmt(loungeSMS) + measurement);

            }
        } else {
            holder.tv_sms.setText("+" + PritezaHelper.fmt(loungeSMS) + measurement);

        }

    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, matching the stable-ids setting in the constructor.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder from one row
        // for a different row.
        return position;
    }

    @Override
    public int getItemCount() {
        return filteredPacks.size();
    }

    /**
     * Looks up each row's views once per inflated row, so binding does not repeat findViewById.
     */
    public class SpecificFragmentsRVAdapterViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout
                rl_notification_content,
                rl_volume_minute_sms_recycler_view,
                rl_volume_minute_sms;
        RecyclerView rv_volume;
        TextView tv_noti_text, tv_description, tv_price, tv_static_sd_vat_tax, tv_validity;
        FontFitTextView tv_data, tv_sms, tv_minute;
        ImageView arrow_view;
        Button btn_buy;

        public SpecificFragmentsRVAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            rl_notification_content = itemView.findViewById(R.id.rl_notification_content);
            rl_volume_minute_sms_recycler_view = itemView.findViewById(R.id.rl_volume_minute_sms_recycler_view);
            rl_volume_minute_sms = itemView.findViewById(R.id.rl_volume_minute_sms);
            rv_volume = itemView.findViewById(R.id.rv_volume);
            tv_noti_text = itemView.findViewById(R.id.tv_noti_text);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_static_sd_vat_tax = itemView.findViewById(R.id.tv_static_sd_vat_tax);
            tv_validity = itemView.findViewById(R.id.tv_validity);
            tv_data = itemView.findViewById(R.id.tv_data);
            tv_sms = itemView.findViewById(R.id.tv_sms);
            tv_minute = itemView.findViewById(R.id.tv_minute);
            arrow_view = itemView.findViewById(R.id.arrow_view);
            btn_buy = itemView.findViewById(R.id.btn_buy);
        }

    }

}
