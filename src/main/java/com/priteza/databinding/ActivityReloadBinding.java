/*
 * Gives typed access to the views of the activity_reload layout, whose root is a DrawerLayout.
 * Either inflate method builds the tree from the layout and hands its root to bind. bind looks up
 * ten views under the root by id. It also takes the drawer directly from the root rather than
 * searching for it. The root appears twice in the result: once as the value returned by getRoot
 * and once as the public drawerLayout field. A missing view stops the lookups and raises a
 * NullPointerException that names the first missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityReloadBinding implements ViewBinding {
    /**
     * The DrawerLayout that getRoot returns. It is the same object that bind stores in
     * drawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * All public fields are non-null in any instance, because bind throws before constructing if a
     * lookup fails.
     */
    @NonNull
    public final AVLoadingIndicatorView aviNotification;

    @NonNull
    public final NotificationBadge badge;

    @NonNull
    public final ImageButton btnBack;

    /**
     * Holds the same reference as rootView, not a child view, so it is the drawer at the top of
     * the layout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout framelayoutForReloadFragment;

    @NonNull
    public final RelativeLayout headerSection;

    @NonNull
    public final ListView lvNotificationhelp;

    @NonNull
    public final ImageButton notifbutton;

    @NonNull
    public final RelativeLayout notificationLayouthelp;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final TextView tvNotiTitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityReloadBinding(@NonNull final DrawerLayout rootView,
            @NonNull final AVLoadingIndicatorView aviNotification,
            @NonNull final NotificationBadge badge, @NonNull final ImageButton btnBack,
            @NonNull final DrawerLayout drawerLayout,
            @NonNull final FrameLayout framelayoutForReloadFragment,
            @NonNull final RelativeLayout headerSection, @NonNull final ListView lvNotificationhelp,
            @NonNull final ImageButton notifbutton,
            @NonNull final RelativeLayout notificationLayouthelp,
            @NonNull final RelativeLayout rlNotification, @NonNull final TextView tvNotiTitle) {
        this.rootView = rootView;
        this.aviNotification = aviNotification;
        this.badge = badge;
        this.btnBack = btnBack;
        this.drawerLayout = drawerLayout;
        this.framelayoutForReloadFragment = framelayoutForReloadFragment;
        this.headerSection = headerSection;
        this.lvNotificationhelp = lvNotificationhelp;
        this.notifbutton = notifbutton;
        this.notificationLayouthelp = notificationLayouthelp;
        this.rlNotification = rlNotification;
        this.tvNotiTitle = tvNotiTitle;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. Adding the returned root to a view tree is
     * left to the caller.
     */
    @NonNull
    public static ActivityReloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the DrawerLayout itself. Any attaching is
        // done by the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_reload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three lookups before the drawer cast run first. A missing avi_notification, badge or
     * btn_back is therefore reported as a NullPointerException before a root of the wrong type can
     * cause a ClassCastException.
     */
    @NonNull
    public static ActivityReloadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.avi_notification;
            // findChildViewById searches only views under rootView and returns null if none has
            // the id. A match of the wrong class fails with ClassCastException on this assignment.
            AVLoadingIndicatorView aviNotification = ViewBindings.findChildViewById(rootView, id);
            if (aviNotification == null) {
                break missingId;
            }

            id = R.id.badge;
            NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // Taken from the root by casting instead of being looked up, because findChildViewById
            // never returns rootView itself. This cast throws ClassCastException if the layout's
            // root is not a DrawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.framelayout_for_reload_fragment;
            FrameLayout framelayoutForReloadFragment = ViewBindings.findChildViewById(rootView, id);
            if (framelayoutForReloadFragment == null) {
                break missingId;
            }

            id = R.id.headerSection;
            RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }

            id = R.id.lv_notificationhelp;
            ListView lvNotificationhelp = ViewBindings.findChildViewById(rootView, id);
            if (lvNotificationhelp == null) {
                break missingId;
            }

            id = R.id.notifbutton;
            ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
            if (notifbutton == null) {
                break missingId;
            }

            id = R.id.notificationLayouthelp;
            RelativeLayout notificationLayouthelp = ViewBindings.findChildViewById(rootView, id);
            if (notificationLayouthelp == null) {
                break missingId;
            }

            id = R.id.rl_notification;
            RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }

            id = R.id.tv_noti_title;
            TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. rootView is cast again here and passed
            // both as the root and as drawerLayout.
            return new ActivityReloadBinding((DrawerLayout) rootView, aviNotification, badge,
                    btnBack, drawerLayout, framelayoutForReloadFragment, headerSection,
                    lvNotificationhelp, notifbutton, notificationLayouthelp, rlNotification,
                    tvNotiTitle);
        }
        // getResourceName gives the id's package:type/entry name so the message names the missing
        // view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
