/*
 * Holds typed references to twelve views of the fragment_data layout, under a RelativeLayout root.
 * These include two CircleProgressBar instances, a SwipeRefreshLayout, a Button and several
 * TextViews and RelativeLayouts. The inflate overloads produce the layout and call bind. bind
 * looks up each id in alphabetical field order and constructs the binding only when all twelve are
 * present. The first missing one aborts the lookup and is named in a NullPointerException.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.progress.bar.CircleProgressBar;

/**
 * Instances are only created by bind, so every public field is non-null for the object's whole
 * life.
 */
public final class FragmentDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout availableData;

    @NonNull
    public final TextView balanceTitle;

    @NonNull
    public final Button btnBuyData;

    @NonNull
    public final CircleProgressBar circleProgressBar;

    @NonNull
    public final RelativeLayout circularProgressLayout;

    @NonNull
    public final TextView currency;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final TextView payAsGo;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tapForDetails;

    /**
     * A second CircleProgressBar, bound from R.id.test independently of circleProgressBar; bind
     * fails if either is missing.
     */
    @NonNull
    public final CircleProgressBar test;

    @NonNull
    public final TextView tvBalanceData;

    /**
     * Parameter order must match the arguments in bind, because many share a type (five TextViews,
     * three RelativeLayouts, two CircleProgressBars), so a swap would still compile.
     */
    private FragmentDataBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout availableData, @NonNull TextView balanceTitle,
            @NonNull Button btnBuyData, @NonNull CircleProgressBar circleProgressBar,
            @NonNull RelativeLayout circularProgressLayout, @NonNull TextView currency,
            @NonNull RelativeLayout dataLayout, @NonNull TextView payAsGo,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tapForDetails,
            @NonNull CircleProgressBar test, @NonNull TextView tvBalanceData) {
        this.rootView = rootView;
        this.availableData = availableData;
        this.balanceTitle = balanceTitle;
        this.btnBuyData = btnBuyData;
        this.circleProgressBar = circleProgressBar;
        this.circularProgressLayout = circularProgressLayout;
        this.currency = currency;
        this.dataLayout = dataLayout;
        this.payAsGo = payAsGo;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tapForDetails = tapForDetails;
        this.test = test;
        this.tvBalanceData = tvBalanceData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are built for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the inflater returning the layout's root; the manual
        // addView below does the attaching instead.
        View root = inflater.inflate(R.layout.fragment_data, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDataBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        missingId: {
            // Checks run in a fixed order, and each failure breaks out with id still set to that
            // view's id; later views are never looked up.
            id = R.id.available_data;
            RelativeLayout availableData = ViewBindings.findChildViewById(rootView, id);
            if (availableData == null) {
                break missingId;
            }

            id = R.id.balanceTitle;
            TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (balanceTitle == null) {
                break missingId;
            }

            id = R.id.btn_buyData;
            Button btnBuyData = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyData == null) {
                break missingId;
            }

            id = R.id.circle_progress_bar;
            CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressBar == null) {
                break missingId;
            }

            id = R.id.circularProgressLayout;
            RelativeLayout circularProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressLayout == null) {
                break missingId;
            }

            id = R.id.currency;
            TextView currency = ViewBindings.findChildViewById(rootView, id);
            if (currency == null) {
                break missingId;
            }

            id = R.id.dataLayout;
            RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.payAsGo;
            TextView payAsGo = ViewBindings.findChildViewById(rootView, id);
            if (payAsGo == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tap_for_details;
            TextView tapForDetails = ViewBindings.findChildViewById(rootView, id);
            if (tapForDetails == null) {
                break missingId;
            }

            // The test progress bar is checked after tapForDetails, so if both are absent the
            // error names tap_for_details.
            id = R.id.test;
            CircleProgressBar test = ViewBindings.findChildViewById(rootView, id);
            if (test == null) {
                break missingId;
            }

            id = R.id.tv_BalanceData;
            TextView tvBalanceData = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceData == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views; the cast then requires the
            // layout's top element to be a RelativeLayout.
            return new FragmentDataBinding((RelativeLayout) rootView, availableData, balanceTitle,
                    btnBuyData, circleProgressBar, circularProgressLayout, currency, dataLayout,
                    payAsGo, swipeRefreshLayout, tapForDetails, test, tvBalanceData);
        }
        // For example, if available_data and balanceTitle resolve but btn_buyData does not, id is
        // R.id.btn_buyData here, and the message ends with its package:id/btn_buyData name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
