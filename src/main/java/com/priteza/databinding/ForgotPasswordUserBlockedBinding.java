/*
 * Binds the forgot_password_user_blocked layout, whose root is a DrawerLayout, to one typed field
 * per required view. A caller either calls inflate, which inflates the layout and passes the
 * result to bind, or calls bind directly on an existing root. bind checks the required ids one by
 * one in a fixed order and builds the object only when all of them are found. The root is stored
 * twice, as rootView for getRoot and as the public drawerLayout field. Both are the same object
 * because bind casts the root instead of looking it up.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;

public final class ForgotPasswordUserBlockedBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final NotificationBadge badge;

    @NonNull
    public final ImageButton btnBack;

    /**
     * Public alias of the root. bind sets it by casting rootView, so it is never a separate child
     * view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Typed only as View, so a view of any class with this id satisfies the lookup without a cast
     * failure.
     */
    @NonNull
    public final View headerDivider;

    @NonNull
    public final RelativeLayout headerSection;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageButton notifbutton;

    @NonNull
    public final RelativeLayout rlNotification;

    /**
     * This field and the TextView fields after it all follow the same rule: bind must find a
     * TextView, or a subclass, under the matching id.
     */
    @NonNull
    public final TextView tvAsk;

    @NonNull
    public final TextView tvCommunityGuidelines;

    @NonNull
    public final TextView tvDots;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvMinutesText;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvSeconds;

    @NonNull
    public final TextView tvSecondsText;

    /**
     * Private, so bind is the only way to create an instance, and it passes arguments in exactly
     * this order; reordering parameters here means reordering that call.
     */
    private ForgotPasswordUserBlockedBinding(@NonNull DrawerLayout rootView,
            @NonNull NotificationBadge badge, @NonNull ImageButton btnBack,
            @NonNull DrawerLayout drawerLayout, @NonNull View headerDivider,
            @NonNull RelativeLayout headerSection, @NonNull ImageView iconImage,
            @NonNull ImageButton notifbutton, @NonNull RelativeLayout rlNotification,
            @NonNull TextView tvAsk, @NonNull TextView tvCommunityGuidelines,
            @NonNull TextView tvDots, @NonNull TextView tvMinutes,
            @NonNull TextView tvMinutesText, @NonNull TextView tvQuestion,
            @NonNull TextView tvSeconds, @NonNull TextView tvSecondsText) {
        this.rootView = rootView;
        this.badge = badge;
        this.btnBack = btnBack;
        this.drawerLayout = drawerLayout;
        this.headerDivider = headerDivider;
        this.headerSection = headerSection;
        this.iconImage = iconImage;
        this.notifbutton = notifbutton;
        this.rlNotification = rlNotification;
        this.tvAsk = tvAsk;
        this.tvCommunityGuidelines = tvCommunityGuidelines;
        this.tvDots = tvDots;
        this.tvMinutes = tvMinutes;
        this.tvMinutesText = tvMinutesText;
        this.tvQuestion = tvQuestion;
        this.tvSeconds = tvSeconds;
        this.tvSecondsText = tvSecondsText;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // Returns the DrawerLayout that bind received, which is the same reference held in
        // drawerLayout.
        return rootView;
    }

    @NonNull
    public static ForgotPasswordUserBlockedBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies layout params, and attaching
        // is handled by the branch below.
        View root = inflater.inflate(R.layout.forgot_password_user_blocked, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws NullPointerException here,
            // before bind runs.
            parent.addView(root);
        }
        // bind runs after any attachment, so lookups see the same subtree either way. They search
        // below root, not through the parent.
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordUserBlockedBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id, which is reported below.
        int id;
        // The labeled block lets one break from any lookup skip the constructor call. id always
        // holds the last id tried, and that is the one that failed.
        missingId: {
            id = R.id.badge;
            // A view found under this id that is not a NotificationBadge throws ClassCastException
            // at this assignment, which is outside the missing-view report.
            NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The root itself is taken by cast rather than searched for, so id is not changed
            // here. If the root is not a DrawerLayout, this throws ClassCastException instead of
            // the NullPointerException below.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.headerDivider;
            // Lookups resume after the cast. Because id was left at R.id.btn_back, a failure at
            // this step must overwrite it first, and the assignment just above does that.
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.headerSection;
            RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.notifbutton;
            ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
            if (notifbutton == null) {
                break missingId;
            }

            id = R.id.rl_notification;
            RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }

            id = R.id.tv_ask;
            TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
            if (tvAsk == null) {
                break missingId;
            }

            id = R.id.tv_community_guidelines;
            TextView tvCommunityGuidelines = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunityGuidelines == null) {
                break missingId;
            }

            id = R.id.tv_dots;
            TextView tvDots = ViewBindings.findChildViewById(rootView, id);
            if (tvDots == null) {
                break missingId;
            }

            id = R.id.tv_minutes;
            TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
            if (tvMinutes == null) {
                break missingId;
            }

            id = R.id.tv_minutes_text;
            TextView tvMinutesText = ViewBindings.findChildViewById(rootView, id);
            if (tvMinutesText == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_seconds;
            TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tvSeconds == null) {
                break missingId;
            }

            id = R.id.tv_seconds_text;
            // This is the last required lookup. Only when it succeeds does control reach the
            // constructor call.
            TextView tvSecondsText = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondsText == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so the first and fourth arguments are
            // the same object.
            return new ForgotPasswordUserBlockedBinding((DrawerLayout) rootView, badge, btnBack,
                    drawerLayout, headerDivider, headerSection, iconImage, notifbutton,
                    rlNotification, tvAsk, tvCommunityGuidelines, tvDots, tvMinutes,
                    tvMinutesText, tvQuestion, tvSeconds, tvSecondsText);
        }
        // Example: if tv_minutes is missing, the checks for badge through tv_dots pass, and the
        // break leaves id at R.id.tv_minutes. getResourceName turns it into a package:type/entry
        // name, which is appended to the message. Any later missing ids go unreported until this
        // one is fixed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
