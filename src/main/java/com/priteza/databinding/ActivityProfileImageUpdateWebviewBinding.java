/*
 * Gives typed access to the views of the activity_profile_image_update_webview layout. Either
 * inflate method builds the tree from that layout and passes its root to bind. bind looks up
 * twelve views by id in a fixed order, including a NotificationBadge and a WebViewChromeClient. If
 * all are found, it returns a binding whose root is the LinearLayout at the top of the tree. The
 * first failed lookup ends the search and raises a NullPointerException that names the missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.view.WebViewChromeClient;

public final class ActivityProfileImageUpdateWebviewBinding implements ViewBinding {
    /**
     * The LinearLayout at the top of the inflated tree. getRoot returns it, and every public field
     * is a view somewhere below it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * No public field can be null, because bind throws before the constructor runs if any lookup
     * fails.
     */
    @NonNull
    public final NotificationBadge badge;

    @NonNull
    public final ImageButton btnBack;

    /**
     * Declared as a TextView, so the view with this id in the layout must be a TextView or a
     * subclass of it. Otherwise bind fails with ClassCastException.
     */
    @NonNull
    public final TextView btnCross;

    @NonNull
    public final RelativeLayout headerSection;

    @NonNull
    public final RelativeLayout layoutCrossButton;

    @NonNull
    public final ImageButton notifbutton;

    @NonNull
    public final RelativeLayout notificationsection;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final ImageButton tbn;

    @NonNull
    public final TextView tvHere;

    @NonNull
    public final TextView tvNoData;

    /**
     * Typed as WebViewChromeClient from com.priteza.view, so the view with this id must be an
     * instance of that class for bind to succeed.
     */
    @NonNull
    public final WebViewChromeClient webview;

    /**
     * Private so that only bind creates instances, after all twelve lookups have returned a view.
     */
    private ActivityProfileImageUpdateWebviewBinding(@NonNull final LinearLayout rootView,
            @NonNull final NotificationBadge badge, @NonNull final ImageButton btnBack,
            @NonNull final TextView btnCross, @NonNull final RelativeLayout headerSection,
            @NonNull final RelativeLayout layoutCrossButton,
            @NonNull final ImageButton notifbutton,
            @NonNull final RelativeLayout notificationsection,
            @NonNull final RelativeLayout rlNotification, @NonNull final ImageButton tbn,
            @NonNull final TextView tvHere, @NonNull final TextView tvNoData,
            @NonNull final WebViewChromeClient webview) {
        this.rootView = rootView;
        this.badge = badge;
        this.btnBack = btnBack;
        this.btnCross = btnCross;
        this.headerSection = headerSection;
        this.layoutCrossButton = layoutCrossButton;
        this.notifbutton = notifbutton;
        this.notificationsection = notificationsection;
        this.rlNotification = rlNotification;
        this.tbn = tbn;
        this.tvHere = tvHere;
        this.tvNoData = tvNoData;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach. The caller adds the returned root to a view tree itself.
     */
    @NonNull
    public static ActivityProfileImageUpdateWebviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileImageUpdateWebviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use the parent for layout parameters
        // while still returning the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.activity_profile_image_update_webview, parent, false);
        // A manual add replaces the inflater's attach. Calling this with attachToParent true and a
        // null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The error message reports the first missing view in this lookup order. For example, if both
     * tv_here and webview are absent, the loop stops at tv_here and the message names tv_here.
     */
    @NonNull
    public static ActivityProfileImageUpdateWebviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.badge;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // returns null if none has the id. Its generic result is cast on assignment, so a view
            // of the wrong class throws ClassCastException rather than returning null.
            NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_cross;
            TextView btnCross = ViewBindings.findChildViewById(rootView, id);
            if (btnCross == null) {
                break missingId;
            }

            id = R.id.headerSection;
            RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }

            id = R.id.layout_cross_button;
            RelativeLayout layoutCrossButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutCrossButton == null) {
                break missingId;
            }

            id = R.id.notifbutton;
            ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
            if (notifbutton == null) {
                break missingId;
            }

            id = R.id.notificationsection;
            RelativeLayout notificationsection = ViewBindings.findChildViewById(rootView, id);
            if (notificationsection == null) {
                break missingId;
            }

            id = R.id.rl_notification;
            RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }

            id = R.id.tbn;
            ImageButton tbn = ViewBindings.findChildViewById(rootView, id);
            if (tbn == null) {
                break missingId;
            }

            id = R.id.tv_here;
            TextView tvHere = ViewBindings.findChildViewById(rootView, id);
            if (tvHere == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.webview;
            WebViewChromeClient webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // All twelve views are known here. The root must be a LinearLayout, or this cast
            // throws.
            return new ActivityProfileImageUpdateWebviewBinding((LinearLayout) rootView, badge,
                    btnBack, btnCross, headerSection, layoutCrossButton, notifbutton,
                    notificationsection, rlNotification, tbn, tvHere, tvNoData, webview);
        }
        // Converts the numeric id to its package:type/entry resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
