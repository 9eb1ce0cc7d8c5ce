/*
 * Shows each bundle from a super-hours response as a row with volume, prices, validity, VAT text
 * and sold-out styling, and runs a purchase flow from the row's buy button. While binding, the
 * adapter records sold-out bundles in the shared hashMap under their adapter position. A buy tap
 * stores the bundle in SkiddoConstants.selecteBundle and opens
 * BaseActivity.superHourDealsSecondAlert with that map. The returned choice then goes to a
 * chill-deal or a regular confirm alert. A confirmed bundle is passed to SuperHourInterface, and a
 * null one reopens the second alert. Bundles that are not chill deals must cost less than the
 * current balance.
 */
package com.priteza.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.SuperHourInterface;
import com.priteza.model.superhourdeals.Bundle;
import com.priteza.model.superhourdeals.GetSuperHoursResponseModel;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.priteza.util.FirebaseLogger;

import java.util.Objects;

import java.util.HashMap;

public class SuperHourDealsListFragmentAdapter extends RecyclerView.Adapter<SuperHourDealsListFragmentAdapter.SuperDealsListViewHolder> {
    private int row_index = -1;
    private final GetSuperHoursResponseModel packs;
    /**
     * Sold-out bundles keyed by adapter position, added only as their rows are bound and passed
     * unchanged into every alert opened from this adapter.
     */
    HashMap<Integer, Bundle> hashMap = new HashMap<>();
    Context context;
    MainActivity activity;

    SuperHourInterface superHourInterface;

    /**
     * The same MainActivity serves as the Context for inflating and resources and as the activity
     * that starts the FAQ intent; ps may be null, which getItemCount turns into an empty list.
     */
    public SuperHourDealsListFragmentAdapter(MainActivity fragmentActivity, GetSuperHoursResponseModel ps, SuperHourInterface superHourInterface) {
        this.context = fragmentActivity;
        this.activity = fragmentActivity;
        this.superHourInterface = superHourInterface;
        this.packs = ps;

    }

    @NonNull
    @Override
    public SuperDealsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.super_hour_deals_items, parent, false);
        return new SuperDealsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperDealsListViewHolder holder, int position) {
        // Throws NullPointerException if data or its bundle list is null; getItemCount reports
        // zero in those cases, so binding is not reached for them.
        Bundle bundleItem = Objects.requireNonNull(Objects.requireNonNull(packs.getData()).getBundles()).get(position);

        holder.tv_volume.setText(bundleItem.getVolume() + " for ");
        holder.tv_description_super_hours.setText(bundleItem.getDescription());

        // With no auto-renewal text the second format argument is blank, and every "|" is stripped
        // from the result so no separator is left behind.
        if (bundleItem.getAutorenewal_text().equalsIgnoreCase("")) {
            holder.tv_validity_super_hours.setText(context.getResources().getString(R.string.valdity_renew_super_hours, bundleItem.getValidity(), "").replace("|", ""));
        } else {
            // An empty stored FAQ URL means the renewal text is shown as plain HTML; otherwise the
            // auto-renewal string is used and the text becomes a link to the FAQ.
            if (SkiddoStroage.getFaqForAutoRenewal().equalsIgnoreCase("")) {
                holder.tv_validity_super_hours.setText(Html.fromHtml(context.getResources().getString(R.string.valdity_renew_super_hours, bundleItem.getValidity(), bundleItem.getAutorenewal_text())));
            } else {
                holder.tv_validity_super_hours.setText(Html.fromHtml(context.getResources().getString(R.string.valdity_renew_super_hours_auto_renewal, bundleItem.getValidity(), bundleItem.getAutorenewal_text())));
                holder.tv_validity_super_hours.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // These static flags are set before the activity starts, so the new
                    // MainActivity can read them alongside the "data" and "url" extras.
                    SkiddoConstants.pushData = true;
                    android.os.Bundle bundle = new android.os.Bundle();
                    SkiddoConstants.go_faq = 1;

                    bundle.putString("data", "FAQ");
                    bundle.putString("url", SkiddoStroage.getFaqForAutoRenewal());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                });
            }

        }

        // Any "tk" is stripped before one is appended, so "50tk" and "50" both show "50tk";
        // tv_actual_price shows the display price and tv_discounted_price the actual price.
        holder.tv_actual_price.setText(bundleItem.getDisplay_price().replace("tk", "") + "tk");
        holder.tv_discounted_price.setText(bundleItem.getActual_price().replace("tk", "") + "tk");
        holder.tv_static_sd_super_hours.setText(bundleItem.getVat_text());
        // Runs on every bind because holders are recycled and may still carry another bundle's
        // sold-out look.
        settingsBackgroundofsuperHoursDealsItemRows(holder, bundleItem, hashMap, position);
        setting_the_strike_through(holder, bundleItem);

        holder.btn_buy_super_hours.setOnClickListener(v -> {
            // Event name joins volume and price, e.g. volume "1 GB" and price "20 tk" give
            // "clicked_superhours_1GB20tk".
            new FirebaseLogger(context).logEvent("clicked_superhours_" + getVolumeTk(bundleItem), "clicked_superhours_" + getVolumeTk(bundleItem));
            // Chill deals skip the balance check and go straight to the second alert.
            if (bundleItem.getBundle_type().equalsIgnoreCase("chill_deal")) {
                SkiddoConstants.selecteBundle = bundleItem;
                callTheRecyclerViewAlert(position, hashMap);

            } else {
                // Strict comparison: a price of "20" against a balance of "20.00" is refused; both
                // strings must parse as numbers or parseDouble throws NumberFormatException.
                if (Double.parseDouble(bundleItem.getActual_price()) < Double.parseDouble(BalanceUtil.strBalance)) {
                    SkiddoConstants.selecteBundle = bundleItem;
                    callTheRecyclerViewAlert(position, hashMap);

                } else {

                    BaseActivity.failwareDialogue("You don’t have enough balance to buy this pack. Please reload first and try again.", false, context);

                }

            }

        });


    }

    /**
     * Removes all spaces from the volume and " tk" from the price, then appends "tk", producing a
     * compact key for analytics events.
     */
    private String getVolumeTk(Bundle bundle) {
        return bundle.getVolume().replace(" ", "") + bundle.getActual_price().replace(" tk", "") + "tk";
    }


    /**
     * Opens the second alert; a null index means nothing was chosen, otherwise the returned
     * bundle's type picks the confirm alert.
     */
    private void callTheRecyclerViewAlert(Integer position, HashMap<Integer, Bundle> hashMap) {

        BaseActivity.superHourDealsSecondAlert(context, position, hashMap, (index, bundle) -> {
            if (index == null) {
                return;
            }
            if (bundle.getBundle_type().equalsIgnoreCase("chill_deal")) {
                callConfirmAlertForChillDeals(index, bundle, hashMap);
            } else {
                callConfirmAlert(index, bundle, hashMap);
            }


        });


    }

    /**
     * The confirm alert's result goes to callAlertOrInterface, so a null result leads back to the
     * second alert.
     */
    private void callConfirmAlert(int index, Bundle bundle, HashMap<Integer, Bundle> hashMap) {
        BaseActivity.superHourDealsConfirmDealsAlert(context, bundle, bundle1 ->
                callAlertOrInterface(bundle1, index, hashMap));
    }

    private void callConfirmAlertForChillDeals(int index, Bundle bundle, HashMap<Integer, Bundle> hashMap) {
        BaseActivity.superHourDealsConfirmDealsAlertChillDeals(context, bundle, bundle1 -> {
            // Chill-deal confirmations set the global holdTight flag before the bundle is handed
            // on; the regular confirm path leaves it untouched.
            if (!SkiddoConstants.holdTight) {
                SkiddoConstants.holdTight = true;
            }
            callAlertOrInterface(bundle1, index, hashMap);

        });
    }

    /**
     * A null bundle returns the user to the second alert at the same index, so the alerts can
     * cycle until a bundle is confirmed or the second alert returns a null index.
     */
    private void callAlertOrInterface(Bundle bundle1, int index, HashMap<Integer, Bundle> hashMap) {
        if (bundle1 == null) {
            callTheRecyclerViewAlert(index, hashMap);
        } else {
            superHourInterface.superHourInterFaceMethod(bundle1);
        }
    }


    private void settingsBackgroundofsuperHoursDealsItemRows(@NonNull SuperDealsListViewHolder holder, @NonNull Bundle bundleItem,
                                                             HashMap<Integer, Bundle> hashMap, Integer position) {
        // Enabled state and background are reset first because a recycled holder may have been
        // disabled and greyed by an earlier sold-out bind.
        holder.btn_buy_super_hours.setEnabled(true);
        holder.btn_buy_super_hours.setClickable(true);
        holder.parent_layout.setBackground(holder.defaultBackground);
        // Matching is exact and case-sensitive; any status other than the two listed, such as
        // "available", hides both badges.
        switch (bundleItem.getDeal_status()) {
            case "soldout":
                holder.iv_almost_sold_out.setVisibility(View.GONE);
                holder.iv_soldout.setVisibility(View.VISIBLE);
                holder.btn_buy_super_hours.setEnabled(false);
                holder.btn_buy_super_hours.setClickable(false);
                holder.parent_layout.setBackground(context.getResources().getDrawable(R.drawable.super_hours_item_grey));
                // Only sold-out rows are recorded, under the position they were bound at.
                hashMap.put(position, bundleItem);
                break;

            case "almost_soldout":
                holder.iv_almost_sold_out.setVisibility(View.VISIBLE);
                holder.iv_soldout.setVisibility(View.GONE);
                break;

            default:
                holder.iv_almost_sold_out.setVisibility(View.GONE);
                holder.iv_soldout.setVisibility(View.GONE);
                break;
        }
    }

    private void setting_the_strike_through(@NonNull SuperDealsListViewHolder holder, @NonNull Bundle bundleItem) {
        // Prices are compared as raw strings ignoring case, so "50" and "50tk" count as different
        // and the crossed-out price still shows.
        if (bundleItem.getActual_price().equalsIgnoreCase(bundleItem.getDisplay_price())) {
            holder.tv_discounted_price.setVisibility(View.GONE);
            holder.iv_strike_through.setVisibility(View.GONE);

        } else {
            holder.tv_discounted_price.setVisibility(View.VISIBLE);
            holder.iv_strike_through.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public int getItemCount() {
        // Returns zero for null packs, null data or a null bundle list; the catch covers the
        // NullPointerException requireNonNull throws when data is null.
        if (packs == null) return 0;
        try {
            if (Objects.requireNonNull(packs.getData()).getBundles() != null)
                return Objects.requireNonNull(packs.getData().getBundles()).size();
        } catch (NullPointerException e) {
            return 0;
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's views once per inflated layout so binding doesn't search the view tree
     * again.
     */
    public class SuperDealsListViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout parent_layout;
        Drawable defaultBackground;
        Button btn_buy_super_hours;
        TextView tv_volume, tv_actual_price,
                tv_discounted_price, tv_validity_super_hours, tv_static_sd_super_hours,
                tv_description_super_hours;
        AppCompatImageView iv_almost_sold_out, iv_soldout, iv_strike_through;


        public SuperDealsListViewHolder(@NonNull View itemView) {
            super(itemView);

            parent_layout = itemView.findViewById(R.id.parent_layout);
            // Captured before any bind alters it, so it is the layout's original background that
            // binding restores on recycled rows.
            defaultBackground = parent_layout.getBackground();
            tv_volume = itemView.findViewById(R.id.tv_volume);
            tv_actual_price = itemView.findViewById(R.id.tv_actual_price);
            tv_discounted_price = itemView.findViewById(R.id.tv_discounted_price);
            tv_description_super_hours = itemView.findViewById(R.id.tv_description_super_hours);
            tv_static_sd_super_hours = itemView.findViewById(R.id.tv_static_sd_super_hours);
            tv_validity_super_hours = itemView.findViewById(R.id.tv_validity_super_hours);
            iv_strike_through = itemView.findViewById(R.id.iv_strike_through);
            iv_almost_sold_out = itemView.findViewById(R.id.iv_almost_sold_out);
            iv_soldout = itemView.findViewById(R.id.iv_soldout);
            btn_buy_super_hours = itemView.findViewById(R.id.btn_buy_super_hours);


        }
    }


}
