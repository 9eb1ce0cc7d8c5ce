/*
 * Binds the activity_partner_service_web_view_player layout, whose root is a CoordinatorLayout, to
 * final fields. inflate inflates the layout detached, attaches it to the parent only when asked,
 * and passes the root to bind. bind casts the root, looks up main_content, progressBar and webView
 * in that order, and throws a NullPointerException naming the first missing id. Only after all
 * three are found does it call the private constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ActivityPartnerServiceWebViewPlayerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Not looked up by id: bind sets it from the cast root, so it is the same object as rootView
     * and getRoot().
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout mainContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    private ActivityPartnerServiceWebViewPlayerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout mainContent,
            @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Returns the root typed as CoordinatorLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPartnerServiceWebViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it. The
     * inflater never attaches, so the inflated root, not the parent, reaches bind.
     */
    @NonNull
    public static ActivityPartnerServiceWebViewPlayerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_partner_service_web_view_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartnerServiceWebViewPlayerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        missingId: {
            // The cast runs before any lookup and cannot leave the block, so a root that is not a
            // CoordinatorLayout throws ClassCastException before any missing-view check.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.main_content;
            FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            // The result is cast to WebView on assignment, so a different view type under this id
            // fails with ClassCastException instead of the missing-view error.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityPartnerServiceWebViewPlayerBinding((CoordinatorLayout) rootView,
                    coordinatorLayout, mainContent, progressBar, webView);
        }
        // Reached only through a break, with id holding the first missing id: for example
        // R.id.progressBar when main_content exists but progressBar does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
