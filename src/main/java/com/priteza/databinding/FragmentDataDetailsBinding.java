/*
 * Binds twelve child views of the fragment_data_details layout, whose root is a RelativeLayout, to
 * typed final fields. The children include a RoundCornerProgressBar, a loading indicator, a
 * ListView, two Buttons and a plain divider View. The inflate overloads create the layout and pass
 * its root to bind. bind checks ids in a fixed order and builds an instance only if each one
 * resolves. The first failure stops the search and becomes the exception message.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The private constructor means each instance has passed bind's checks, so no field is ever null.
 */
public final class FragmentDataDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundCornerProgressBar Progrss;

    @NonNull
    public final AVLoadingIndicatorView avi;

    @NonNull
    public final Button buyDataBtn;

    @NonNull
    public final TextView dailyUsageTittle;

    @NonNull
    public final TextView expiration;

    @NonNull
    public final Button hideButton;

    @NonNull
    public final ListView listView;

    /**
     * Typed as plain View, so the layout may use any widget for this id without breaking the
     * lookup.
     */
    @NonNull
    public final View payAsGoDivider;

    @NonNull
    public final RelativeLayout payGo;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final TextView tittle;

    @NonNull
    public final TextView txtDetailsTitle;

    /**
     * Argument order in bind must match this list exactly; with four TextViews, two Buttons and
     * two RelativeLayouts of the same types, a mismatch would compile and wire views to the wrong
     * fields.
     */
    private FragmentDataDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundCornerProgressBar Progrss, @NonNull AVLoadingIndicatorView avi,
            @NonNull Button buyDataBtn, @NonNull TextView dailyUsageTittle,
            @NonNull TextView expiration, @NonNull Button hideButton, @NonNull ListView listView,
            @NonNull View payAsGoDivider, @NonNull RelativeLayout payGo,
            @NonNull RelativeLayout progressLayout, @NonNull TextView tittle,
            @NonNull TextView txtDetailsTitle) {
        this.rootView = rootView;
        this.Progrss = Progrss;
        this.avi = avi;
        this.buyDataBtn = buyDataBtn;
        this.dailyUsageTittle = dailyUsageTittle;
        this.expiration = expiration;
        this.hideButton = hideButton;
        this.listView = listView;
        this.payAsGoDivider = payAsGoDivider;
        this.payGo = payGo;
        this.progressLayout = progressLayout;
        this.tittle = tittle;
        this.txtDetailsTitle = txtDetailsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the returned view is the layout's root; attaching, if asked,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_data_details, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDataDetailsBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.Progrss;
            RoundCornerProgressBar Progrss = ViewBindings.findChildViewById(rootView, id);
            if (Progrss == null) {
                break missingId;
            }

            // R.id.avi is looked up by other bindings too; the search only covers rootView's
            // subtree, so sharing the id across layouts does not collide.
            id = R.id.avi;
            AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
            if (avi == null) {
                break missingId;
            }

            id = R.id.buyDataBtn;
            Button buyDataBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyDataBtn == null) {
                break missingId;
            }

            id = R.id.dailyUsageTittle;
            TextView dailyUsageTittle = ViewBindings.findChildViewById(rootView, id);
            if (dailyUsageTittle == null) {
                break missingId;
            }

            id = R.id.expiration;
            TextView expiration = ViewBindings.findChildViewById(rootView, id);
            if (expiration == null) {
                break missingId;
            }

            id = R.id.hideButton;
            Button hideButton = ViewBindings.findChildViewById(rootView, id);
            if (hideButton == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The divider is found by id alone; because the local is a View, any view type
            // satisfies this check.
            id = R.id.payAsGoDivider;
            View payAsGoDivider = ViewBindings.findChildViewById(rootView, id);
            if (payAsGoDivider == null) {
                break missingId;
            }

            id = R.id.payGo;
            RelativeLayout payGo = ViewBindings.findChildViewById(rootView, id);
            if (payGo == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.tittle;
            TextView tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }

            id = R.id.txt_details_title;
            TextView txtDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDetailsTitle == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded; the cast requires the layout's top element to
            // be a RelativeLayout.
            return new FragmentDataDetailsBinding((RelativeLayout) rootView, Progrss, avi,
                    buyDataBtn, dailyUsageTittle, expiration, hideButton, listView, payAsGoDivider,
                    payGo, progressLayout, tittle, txtDetailsTitle);
        }
        // id is whichever lookup failed first; if Progrss resolves but avi does not, the message
        // names avi even if later views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
