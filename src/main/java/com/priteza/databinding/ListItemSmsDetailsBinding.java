/*
 * Binds the list_item_sms_details layout: a LinearLayout root with twelve required children. The
 * children are two progress bars, seven text views, a divider View and two RelativeLayout
 * containers, including payGo and weeklyLayout. inflate creates the tree and hands it to bind.
 * bind looks up each child by id in a fixed order and stops at the first one missing. Only when
 * all twelve are found does bind cast the root and build the object, so a binding never holds a
 * null field.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;

public final class ListItemSmsDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, so a root with none of these children is reported as missing
     * Progrss.
     */
    @NonNull
    public final RoundCornerProgressBar Progrss;

    @NonNull
    public final RoundCornerProgressBar ProgrssPayGo;

    @NonNull
    public final TextView availableData;

    @NonNull
    public final TextView dailyUsageTittle;

    @NonNull
    public final TextView expiration;

    @NonNull
    public final TextView expirationPayGo;

    /**
     * Typed as plain View, so the lookup accepts whatever widget carries the payAsGoDivider id,
     * with no cast to a narrower type.
     */
    @NonNull
    public final View payAsGoDivider;

    /**
     * Container found by its own id. The views in it are found through rootView, not through this
     * layout.
     */
    @NonNull
    public final RelativeLayout payGo;

    @NonNull
    public final TextView ratePayGo;

    @NonNull
    public final TextView tittle;

    @NonNull
    public final TextView tittlePayGo;

    @NonNull
    public final RelativeLayout weeklyLayout;

    /**
     * Arguments follow the field order. bind passes them positionally, so two TextView parameters
     * swapped by mistake would still compile.
     */
    private ListItemSmsDetailsBinding(@NonNull LinearLayout rootView, @NonNull RoundCornerProgressBar Progrss,
                                      @NonNull RoundCornerProgressBar ProgrssPayGo, @NonNull TextView availableData,
                                      @NonNull TextView dailyUsageTittle, @NonNull TextView expiration,
                                      @NonNull TextView expirationPayGo, @NonNull View payAsGoDivider,
                                      @NonNull RelativeLayout payGo, @NonNull TextView ratePayGo, @NonNull TextView tittle,
                                      @NonNull TextView tittlePayGo, @NonNull RelativeLayout weeklyLayout) {
        this.rootView = rootView;
        this.Progrss = Progrss;
        this.ProgrssPayGo = ProgrssPayGo;
        this.availableData = availableData;
        this.dailyUsageTittle = dailyUsageTittle;
        this.expiration = expiration;
        this.expirationPayGo = expirationPayGo;
        this.payAsGoDivider = payAsGoDivider;
        this.payGo = payGo;
        this.ratePayGo = ratePayGo;
        this.tittle = tittle;
        this.tittlePayGo = tittlePayGo;
        this.weeklyLayout = weeklyLayout;
    }

    /**
     * Returns the root only. Unlike the reward bindings, no public field aliases it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSmsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSmsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent, if any, only supplies layout params during inflation. Attaching happens in
        // the explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_sms_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSmsDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Twelve checks run in the order written. If both expiration and ratePayGo are absent, id
        // stops at R.id.expiration, ratePayGo is never looked up and only expiration appears in
        // the error.
        missingId: {
            id = R.id.Progrss;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and yields null for a root that is not a ViewGroup.
            RoundCornerProgressBar Progrss = ViewBindings.findChildViewById(rootView, id);
            if (Progrss == null) {
                break missingId;
            }

            id = R.id.ProgrssPayGo;
            RoundCornerProgressBar ProgrssPayGo = ViewBindings.findChildViewById(rootView, id);
            if (ProgrssPayGo == null) {
                break missingId;
            }

            id = R.id.availableData;
            TextView availableData = ViewBindings.findChildViewById(rootView, id);
            if (availableData == null) {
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

            id = R.id.expirationPayGo;
            TextView expirationPayGo = ViewBindings.findChildViewById(rootView, id);
            if (expirationPayGo == null) {
                break missingId;
            }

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

            id = R.id.ratePayGo;
            TextView ratePayGo = ViewBindings.findChildViewById(rootView, id);
            if (ratePayGo == null) {
                break missingId;
            }

            id = R.id.tittle;
            TextView tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }

            id = R.id.tittlePayGo;
            TextView tittlePayGo = ViewBindings.findChildViewById(rootView, id);
            if (tittlePayGo == null) {
                break missingId;
            }

            id = R.id.weeklyLayout;
            RelativeLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
            if (weeklyLayout == null) {
                break missingId;
            }

            // The root type is checked only here, after all twelve lookups succeed. A root that is
            // not a LinearLayout fails with ClassCastException rather than the missing-view error.
            return new ListItemSmsDetailsBinding((LinearLayout) rootView, Progrss, ProgrssPayGo,
                    availableData, dailyUsageTittle, expiration, expirationPayGo, payAsGoDivider, payGo,
                    ratePayGo, tittle, tittlePayGo, weeklyLayout);
        }
        // Reached only by a break, with id naming the first absent view. getResourceName gives its
        // full name for the message thrown below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
