/*
 * Lists the top-level service-bundling categories and ties each one to a single child list that it
 * finds in the activity by id. Binding a row schedules two tasks. After one second the first
 * builds a fresh child adapter from the categories response held in SkiddoStroage, hides the
 * parent row when that adapter has only its built-in first row, and installs the adapter on the
 * shared child list. After ten milliseconds the second wires the row's click and applies any
 * pending expand or collapse. A click records the row in row_index and rebinds every row, and the
 * row whose position matches flips its isExpanded flag and shows or hides the child list.
 */
package com.priteza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.model.ServiceBundlingParentItem;
import com.priteza.storage.SkiddoStroage;

public class ServiceBundlingCategoriesParentAdapter extends RecyclerView.Adapter<ServiceBundlingCategoriesParentAdapter.ServiceBundlingParentViewHolder> {

    /**
     * Holds the adapter from the most recently run one-second task; each bind of each row
     * schedules a replacement.
     */
    ServiceBundlingCategoriesChildAdapter childMenuAdapter;
    ServiceBundlingParentItem[] parentCategories;
    Context context;
    /**
     * -1 means no click is pending. A click stores its position and rebinds all rows, so only
     * that row toggles, once.
     */
    private int row_index = -1;
    MainActivity activity;

    public ServiceBundlingCategoriesParentAdapter(MainActivity mainActivity, ServiceBundlingParentItem[] parentItem) {
        context = mainActivity;
        this.activity = mainActivity;
        this.parentCategories = parentItem;

    }

    @NonNull
    @Override
    public ServiceBundlingParentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.service_bundling_parent_category, parent, false);
        return new ServiceBundlingParentViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ServiceBundlingParentViewHolder holder, int position) {
        holder.tv_title.setText(parentCategories[position].getName());

        // Every parent row looks up this same view, so expanding or collapsing any row shows or
        // hides the one shared child list.
        RecyclerView child_recyclerview_service_bundling = activity.findViewById(R.id.child_recyclerview_service_bundling);
        final Handler handler = new Handler();
        // Runs one second after each bind, so the child list and this row's visibility appear
        // later than the row itself and are rebuilt on every rebind, including those caused by
        // clicks.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (SkiddoStroage.getCategoriesResponseModel() == null) {
                    childMenuAdapter = new ServiceBundlingCategoriesChildAdapter(activity, null);
                } else {
                    childMenuAdapter = new ServiceBundlingCategoriesChildAdapter(activity, SkiddoStroage.getCategoriesResponseModel().getPayload());
                }
                logicToShowOrHideParentCategoryViewGroup(holder);
                child_recyclerview_service_bundling.setAdapter(childMenuAdapter);
                childMenuAdapter.notifyDataSetChanged();
            }
        }, 1000);


        final Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            public void run() {
                // A row with a null name gets no click listener and its arrow visibility is left
                // as the layout sets it, so it can never expand.
                if (parentCategories[position].getName() != null) {
                    holder.iv_arrow.setVisibility(View.VISIBLE);
                    // The tag records the flag as it stood at bind time, before any toggle below.
                    holder.iv_arrow.setTag(parentCategories[position].getIsExpanded());
                    holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            row_index = position;
                            // Rebinding all rows lets the matching row see row_index in its own
                            // delayed task; other rows skip the toggle.
                            notifyDataSetChanged();
                        }
                    });
                }
                // The first rebind of the clicked row flips isExpanded between "1" and "0", and the
                // child list's visibility follows the new value.
                if (row_index == position) {
                    row_index = -1;
                    // The flag must be non-null here. Any value other than "1" (ignoring case)
                    // counts as collapsed and becomes "1".
                    if (parentCategories[position].getIsExpanded().equalsIgnoreCase("1")) {
                        Log.e("click", "collapsed");
                        holder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.down_arrow_white));
                        parentCategories[position].setIsExpanded("0");
                        child_recyclerview_service_bundling.setVisibility(View.GONE);
                    } else {
                        Log.e("click", "expanded");
                        parentCategories[position].setIsExpanded("1");
                        holder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.up_arrow_white));
                        child_recyclerview_service_bundling.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, 10);
    }

    private void logicToShowOrHideParentCategoryViewGroup(@NonNull ServiceBundlingParentViewHolder holder) {
        // The child adapter always holds one built-in row, so a count above one means the payload
        // had a category. A payload of 3 gives 4 and shows the row; a null payload gives 1 and
        // hides it.
        if (childMenuAdapter.getItemCount() > 1) {
            holder.constraintLayout.setVisibility(View.VISIBLE);
        } else {
            holder.constraintLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // The array given to the constructor must be non-null, or this throws.
        return parentCategories.length;
    }

    public class ServiceBundlingParentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_arrow;
        LinearLayout constraintLayout;

        public ServiceBundlingParentViewHolder(@NonNull View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
