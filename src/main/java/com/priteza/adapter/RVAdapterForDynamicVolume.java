/*
 * Fills a RecyclerView with one line of text per quota pack, showing a data, minute or SMS volume.
 * onBindViewHolder compares each pack's currency name with three constants and passes the pack to
 * the matching setter. That setter divides the amount by the unit relation and hands the result to
 * a formatter, which adds an optional leading plus sign and a unit suffix. The plus_sign setting
 * is fixed at construction and applies to every row, while the three amount fields are scratch
 * values overwritten on each bind.
 */
package com.priteza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.helper.Constants;
import com.priteza.helper.PritezaHelper;
import com.priteza.model.lounge.v2.QuotaType;
import com.priteza.util.FontFitTextView;

import java.util.List;

public class RVAdapterForDynamicVolume extends RecyclerView.Adapter<RVAdapterForDynamicVolume.SpecificFragmentsRVAdapterViewHolder> {

    List<QuotaType> packs;
    Context context;
    float dataAmount = 0.0f;
    float smsAmount = 0.0f;
    float minuteAmount = 0.0f;
    /**
     * Any value other than "yes" (case ignored) drops the leading plus sign; the constructor keeps
     * this default when it is given an empty string.
     */
    String plus_sign = "yes";
    public class SpecificFragmentsRVAdapterViewHolder extends RecyclerView.ViewHolder {

        FontFitTextView tv_volume_info;
        public SpecificFragmentsRVAdapterViewHolder(View itemView) {
            super(itemView);
            tv_volume_info = itemView.findViewById(R.id.tv_volume_info);

        }
    }

    /**
     * A null plus_sign throws NullPointerException at the empty check, because equalsIgnoreCase is
     * called on it.
     */
    public RVAdapterForDynamicVolume(List<QuotaType> packs, String plus_sign, Context context) {
        this.packs = packs;
        if(! plus_sign.equalsIgnoreCase("")) {
            this.plus_sign = plus_sign;
        }
        this.context = context;
    }


    @Override
    public SpecificFragmentsRVAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.lounge_volume_items_row, viewGroup, false);
        SpecificFragmentsRVAdapterViewHolder viewHolder;
       viewHolder = new SpecificFragmentsRVAdapterViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SpecificFragmentsRVAdapterViewHolder holder, int position) {

        // A pack whose currency name matches none of the three constants is bound without any text
        // being set.
        if(packs.get(position).getCurrencyName().equals(Constants.INSTANCE.getLOUNGE_DATA())){
            setDataMethod(holder,position,packs.get(position));
        }else if(packs.get(position).getCurrencyName().equals(Constants.INSTANCE.getLOUNGE_MINUTE())){
            setMinuteMethod(holder,position,packs.get(position));
        }
        else if(packs.get(position).getCurrencyName().equals(Constants.INSTANCE.getLOUNGE_SMS())){
            setSMSMethod(holder,position,packs.get(position));
        }

    }

    private void setDataMethod(SpecificFragmentsRVAdapterViewHolder holder, int position, QuotaType filterpacks) {

        // The amount is cast to float before dividing, so the quotient keeps its fraction: amount
        // 1536 with unit relation 1 gives 1536.0, which the next step turns into 1.5 GB. Amounts
        // of zero or less set no text.
        dataAmount = (float)filterpacks.getAmount().intValue() / filterpacks.getUnitRelation().intValue();
        if(dataAmount > 0){
            // Values of 1024 or more are converted to GB and rounded to two places; smaller values
            // are passed on unrounded with the MB suffix.
            if(dataAmount >= 1024){
                dataAmount = dataAmount / 1024;
                dataAmount = PritezaHelper.round(dataAmount,2);
                setPlusSignForData(holder,position,dataAmount,  " GB");
            }else{
                setPlusSignForData(holder,position,dataAmount, " MB");
            }
        }

    }
    private void setMinuteMethod(SpecificFragmentsRVAdapterViewHolder holder, int position, QuotaType filterpacks) {

        // Uses the same float division as data, e.g. amount 300 over unit relation 60 gives 5.0,
        // shown with " minutes"; zero or less sets no text.
        minuteAmount = (float)filterpacks.getAmount().intValue() / filterpacks.getUnitRelation().intValue();
        if(minuteAmount > 0){
            setPlusSignForMinute(holder,position,minuteAmount," minutes");
        }

    }
    private void setSMSMethod(SpecificFragmentsRVAdapterViewHolder holder, int position, QuotaType filterpacks) {

        // Same float division; only positive counts reach the formatter.
        smsAmount = (float)filterpacks.getAmount().intValue() / filterpacks.getUnitRelation().intValue();
        if(smsAmount > 0){
            setPlusSignForSMS(holder,position,smsAmount, " SMS");
        }

    }


    /**
     * Builds "+", the formatted amount, the unit suffix and " Data", leaving out the plus when
     * plus_sign is not "yes"; position is not used. Example: 1.5 with " GB" gives "+" + fmt(1.5) +
     * " GB Data".
     */
    private void setPlusSignForData(SpecificFragmentsRVAdapterViewHolder holder, int position, float dataAmount, String packType) {

        if(plus_sign.equalsIgnoreCase("yes")){
            holder.tv_volume_info.setText("+"+ PritezaHelper.fmt(dataAmount) + packType+" Data");
        }else{
            holder.tv_volume_info.setText(PritezaHelper.fmt(dataAmount) + packType+" Data");
        }
    }
    /**
     * Same as the data formatter but without the " Data" word, so the suffix alone names the unit.
     */
    private void setPlusSignForMinute(SpecificFragmentsRVAdapterViewHolder holder, int position, float minuteAmount, String packType) {

        if(plus_sign.equalsIgnoreCase("yes")){
            holder.tv_volume_info.setText("+" + PritezaHelper.fmt(minuteAmount) + packType);
        }else{
            holder.tv_volume_info.setText(PritezaHelper.fmt(minuteAmount) + packType);
        }
    }
    private void setPlusSignForSMS(SpecificFragmentsRVAdapterViewHolder holder, int position, float smsAmount, String packType) {
        if(plus_sign.equalsIgnoreCase("yes")){
            holder.tv_volume_info.setText("+"+ PritezaHelper.fmt(smsAmount) + packType);
        }else{
            holder.tv_volume_info.setText(PritezaHelper.fmt(smsAmount) + packType);
        }
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    /**
     * Item ids are simply the adapter positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
