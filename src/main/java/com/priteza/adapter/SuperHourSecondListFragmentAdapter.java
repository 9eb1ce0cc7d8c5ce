/*
 * Lists bundles inside the super-hours confirm alert and lets the user pick one. Sold-out bundles
 * are collapsed to zero size. The chosen row is drawn with the purple background and white text,
 * and the others with the white background. The choice is kept in
 * SkiddoConstants.selectedPositionSuperHoursList and selecteBundle so it outlives this adapter.
 * Tapping a row logs an event if the bundle changed, updates both statics and rebinds every row.
 */
package com.priteza.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.model.superhourdeals.Bundle;
import com.priteza.util.FirebaseLogger;

import java.util.Objects;

import java.util.List;

public class SuperHourSecondListFragmentAdapter extends RecyclerView.Adapter<SuperHourSecondListFragmentAdapter.SuperHourSecondListViewHolder> {
    /**
     * Position of the highlighted row, or -1 when none; copied from the static selection during
     * binding.
     */
    private int row_index = -1;
    Context context;
    MainActivity activity;
    private final List<Bundle> packs;

    /**
     * ps is read by position, so its order must match the list the alert was opened with.
     */
    public SuperHourSecondListFragmentAdapter(MainActivity fragmentActivity, List<Bundle> ps) {
        this.context = fragmentActivity;
        this.activity = fragmentActivity;
        this.packs = ps;
    }

    @NonNull
    @Override
    public SuperHourSecondListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.super_hours_are_you_sure_white_row, parent, false);
        return new SuperHourSecondListViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull SuperHourSecondListViewHolder holder, int position) {
        Bundle bundleItem = Objects.requireNonNull(Objects.requireNonNull(packs.get(position)));
        // Sold-out rows get zero-size layout params so they take no space, and the early return
        // skips the click listener and colouring.
        if (bundleItem.getDeal_status().equalsIgnoreCase("soldout")) {
            holder.parent_layout.setVisibility(View.GONE);
            holder.parent_layout.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return;
        } else {
            holder.parent_layout.setVisibility(View.VISIBLE);
            // Restores the params captured at creation, undoing any zero size left from a sold-out
            // bundle bound to this holder before.
            holder.parent_layout.setLayoutParams(holder.parent_params);
            // Prices are compared after stripping "tk", so "30tk" and "30" match; then one price
            // is shown and volume and price each take half the width.
            if (bundleItem.getDisplay_price().replace("tk", "").equalsIgnoreCase(bundleItem.getActual_price().replace("tk", ""))) {
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, 0.5f);
                holder.tv_volume.setLayoutParams(params);
                holder.tv_discounted_price.setLayoutParams(params);
                holder.tv_volume.setText(bundleItem.getVolume() + " for ");
                holder.tv_display_price.setVisibility(View.GONE);
                holder.tv_discounted_price.setText(bundleItem.getActual_price().replace("tk", "") + " tk");

            } else {
                holder.tv_display_price.setVisibility(View.VISIBLE);
                holder.tv_volume.setText(bundleItem.getVolume() + " for");
                holder.tv_display_price.setText(bundleItem.getDisplay_price().replace("tk", "") + " tk");
                // The strike-through flag is OR'd in, keeping the TextView's other paint flags.
                holder.tv_display_price.setPaintFlags(holder.tv_display_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_discounted_price.setText(bundleItem.getActual_price().replace("tk", "") + " tk");

            }
        }
        // A row matching the stored selection is highlighted on its first bind, before any tap in
        // this list.
        if (position == SkiddoConstants.selectedPositionSuperHoursList) {
            row_index = position;

        }

        holder.parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging runs before selecteBundle is replaced, so it compares the tapped bundle
                // with the previous choice.
                callFirebaseLogger(position);

                SkiddoConstants.selectedPositionSuperHoursList = position;
                SkiddoConstants.selecteBundle = packs.get(position);
                row_index = SkiddoConstants.selectedPositionSuperHoursList;
                // Rebinding every row clears the old highlight and draws the new one.
                notifyDataSetChanged();

            }
        });


        if (row_index == position) {
            setDesignForRows(holder, R.drawable.super_hours_are_you_sure_purple_row, R.color.White);

        } else {
            setDesignForRows(holder, R.drawable.are_you_sure_white_row, R.color.reload_phone_edit_color);

        }
    }

    /**
     * The second argument is a drawable resource and the third a colour resource, applied to the
     * row background and all three text views.
     */
    private void setDesignForRows(@NonNull SuperHourSecondListViewHolder holder, int super_hours_are_you_sure_purple_row, int white) {
        holder.parent_layout.setBackground(context.getResources().getDrawable(super_hours_are_you_sure_purple_row));
        holder.tv_volume.setTextColor(context.getResources().getColor(white));
        holder.tv_display_price.setTextColor(context.getResources().getColor(white));
        holder.tv_discounted_price.setTextColor(context.getResources().getColor(white));
    }

    private void callFirebaseLogger(int position) {
        // Reference comparison: an equal but distinct Bundle object still counts as a change and
        // is logged.
        if (packs.get(position) != SkiddoConstants.selecteBundle) {
            new FirebaseLogger(context).logEvent("changepack_superhours_popup", "changepack_superhours_popup");

        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows; otherwise the list size is returned.
        if (packs == null) return 0;
        try {
            if (Objects.requireNonNull(packs != null)) return Objects.requireNonNull(packs).size();

        } catch (NullPointerException e) {
            return 0;
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class SuperHourSecondListViewHolder extends RecyclerView.ViewHolder {
        LinearLayoutCompat parent_layout;
        /**
         * Original layout params, kept so a row collapsed for a sold-out bundle can be restored
         * when the holder is reused.
         */
        ViewGroup.LayoutParams parent_params;
        TextView tv_volume,
                tv_discounted_price, tv_display_price;

        public SuperHourSecondListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_volume = itemView.findViewById(R.id.tv_volume);
            tv_discounted_price = itemView.findViewById(R.id.tv_item_discounted_price);
            tv_display_price = itemView.findViewById(R.id.tv_item_display_price);
            parent_layout = itemView.findViewById(R.id.parent_layout);
            parent_params = parent_layout.getLayoutParams();
        }
    }


}
