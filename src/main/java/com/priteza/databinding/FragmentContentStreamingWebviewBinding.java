/*
 * Gives typed access to a loading indicator and a WebViewChromeClient inside the
 * fragment_content_streaming_webview layout, whose root is a RelativeLayout. The inflate overloads
 * create the layout and delegate to bind. bind resolves avi first, then the web view, and returns
 * only when both exist; otherwise it throws with the name of the first absent id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.view.WebViewChromeClient;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentContentStreamingWebviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView avi;

    @NonNull
    public final WebViewChromeClient wvContentStreaming;

    /**
     * Private so every instance passes through bind's null checks first.
     */
    private FragmentContentStreamingWebviewBinding(@NonNull RelativeLayout rootView,
            @NonNull AVLoadingIndicatorView avi,
            @NonNull WebViewChromeClient wvContentStreaming) {
        this.rootView = rootView;
        this.avi = avi;
        this.wvContentStreaming = wvContentStreaming;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContentStreamingWebviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContentStreamingWebviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attachment is done by hand afterwards, so that the returned view is always the layout's
        // root rather than the parent.
        View root2 = inflater.inflate(R.layout.fragment_content_streaming_webview, root, false);
        // root must be non-null whenever attachToRoot is true.
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static FragmentContentStreamingWebviewBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.avi;
            AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
            if (avi == null) {
                break missingId;
            }

            id = R.id.wv_content_streaming;
            WebViewChromeClient wvContentStreaming = ViewBindings.findChildViewById(rootView, id);
            if (wvContentStreaming == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; a different root type
            // fails here with ClassCastException, not with the missing-view message.
            return new FragmentContentStreamingWebviewBinding((RelativeLayout) rootView, avi,
                    wvContentStreaming);
        }
        // If both views are absent, only avi is reported, because it is checked first and the
        // break leaves with its id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
