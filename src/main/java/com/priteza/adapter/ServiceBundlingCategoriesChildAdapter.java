/*
 * Shows service-bundling categories as rows, with a fixed "what's new" row placed before the
 * supplied categories. Each bind compares a row's id with the static
 * MainActivity.SERVICE_BUNDLING_CATEGORY_ID_SEELECTED to colour the row and show its tick. A tap
 * shows the row in the pressed colours, then one second later stores that row's id in the same
 * static and restarts MainActivity with a "data" extra naming the screen to open. Because the
 * selection lives in that static rather than in the adapter, the highlighted row depends on
 * whatever id was stored before binding.
 */
package com.priteza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.model.lounge.v2.PayloadX;

import java.util.ArrayList;
import java.util.List;

public class ServiceBundlingCategoriesChildAdapter extends RecyclerView.Adapter<ServiceBundlingCategoriesChildAdapter.ChildMenuViewHolder> {
    Context context;
    /**
     * Rows in display order: index 0 is always the synthetic "what's new" entry and the rest are
     * the payload items in their given order, so positions are shifted by one against the input
     * list.
     */
    ArrayList<PayloadX> counter_arryay = new ArrayList<>();
    List<PayloadX> payloads;
    MainActivity activity;


    public ServiceBundlingCategoriesChildAdapter(MainActivity mainActivity, List<PayloadX> menuItems) {
        context = mainActivity;
        this.activity = mainActivity;
        this.payloads = menuItems;
        // The extra row is added before the null check, so with no payload the list has exactly
        // one row; the parent adapter treats a count above one as meaning real categories exist.
        counter_arryay.add(new PayloadX("", "", "", 0, "what's new", null, "", null, ""));
        if (payloads == null) {
            return;
        }
        counter_arryay.addAll(payloads);
    }

    @NonNull
    @Override
    public ChildMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.service_bundling_child_category, parent, false);
        return new ChildMenuViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ChildMenuViewHolder holder, int position) {


        //set data
        holder.textView.setText(counter_arryay.get(position).getName());
        // Colours and tick are applied on every bind, since a recycled holder keeps the look of
        // the row it showed before.
        checkForColorAndTickMethod(position, holder);

        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkForColorAndTickMethod(position, holder);
                // Overrides what the check just applied, so the tapped row shows the pressed
                // colours with no tick until MainActivity restarts and rebinds.
                makeTheRowSelected(holder, R.color.White, R.color.submenu_selected_color, View.GONE);
                // Row 0, the synthetic entry, opens the lounge screen. Other rows navigate only if
                // they have packs; a row with null packs only changes colour.
                if (position == 0) {
                    callMainActivityWithPush(position, "lounge");
                } else if (counter_arryay.get(position).getPacks() != null) {
                    callMainActivityWithPush(position, "categoriesFragment");
                }

            }
        });

        //change the background for last child
        if (position == counter_arryay.size() - 1) {
            // Runs after the colour check, so this decides each row's final background; only the
            // last position gets the last-child drawable, e.g. position 3 when there are 4 rows.
            holder.constraintLayout.setBackground(context.getResources().getDrawable(R.drawable.category_last_child_background));
        } else {
            holder.constraintLayout.setBackground(context.getResources().getDrawable(R.drawable.category_every_childbackground));
        }

    }

    private void callMainActivityWithPush(int position, final String fragName) {

        // A Handler built without a Looper argument posts to the current thread's looper, the main
        // thread here since binding runs there.
        final Handler handler = new Handler();
        handler.postDelayed(()
                -> {
            Intent launchNextActivity;
            launchNextActivity = new Intent(context, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", fragName);
            // The static id is written only when the delayed task runs, one second after the tap,
            // so binds during that second still highlight the previous selection.
            MainActivity.SERVICE_BUNDLING_CATEGORY_ID_SEELECTED = counter_arryay.get(position).getId();
            launchNextActivity.putExtras(bundle);
            context.startActivity(launchNextActivity);
        }, 1000);
    }


    /**
     * Selection is matched by id equality, so every row id must be non-null; if several rows share
     * the stored id, all of them are highlighted.
     */
    private void checkForColorAndTickMethod(int position, ChildMenuViewHolder holder) {
        if (counter_arryay.get(position).getId().equals(MainActivity.SERVICE_BUNDLING_CATEGORY_ID_SEELECTED)) {
            makeTheRowSelected(holder, R.color.female_checkbox, R.color.White, View.VISIBLE);
        } else {
            makeTheRowSelected(holder, R.color.submenu_selected_color, R.color.White, View.GONE);
        }
    }


    /**
     * textColor is the text colour, background is the background resource, and tickVisibility is a View visibility constant
     * for the tick.
     */
    private void makeTheRowSelected(@NonNull ChildMenuViewHolder holder, int textColor, int background, int tickVisibility) {
        // Each call sets all three properties, so the last call made on a holder fully decides its
        // look.
        holder.constraintLayout.setBackground(ContextCompat.getDrawable(context, background));
        holder.textView.setTextColor(context.getResources().getColor(textColor));
        holder.iv_tick_view.setVisibility(tickVisibility);
    }


    @Override
    public int getItemCount() {
        return counter_arryay.size();
    }


    public class ChildMenuViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ConstraintLayout constraintLayout;
        ImageView iv_tick_view;

        public ChildMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            textView = itemView.findViewById(R.id.textView);
            iv_tick_view = itemView.findViewById(R.id.iv_tick_view);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the slot rather than the category shown
        // in it.
        return position;
    }
}
