/*
 * Gives typed access to three children of the fragment_content_streaming_subs_success layout: an
 * ImageView, a RecyclerView and a FontFitTextView. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order. It either returns an
 * instance with every field filled or throws naming the first id it could not find. The
 * constructor is private, so every instance comes from bind and holds only final view references.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class FragmentContentStreamingSubsSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView emptyContentStreamingBot;

    @NonNull
    public final RecyclerView rvContentStreamingSubList;

    @NonNull
    public final FontFitTextView tvWelcomeBoldContentStreamingLanding;

    private FragmentContentStreamingSubsSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView emptyContentStreamingBot,
            @NonNull RecyclerView rvContentStreamingSubList,
            @NonNull FontFitTextView tvWelcomeBoldContentStreamingLanding) {
        this.rootView = rootView;
        this.emptyContentStreamingBot = emptyContentStreamingBot;
        this.rvContentStreamingSubList = rvContentStreamingSubList;
        this.tvWelcomeBoldContentStreamingLanding = tvWelcomeBoldContentStreamingLanding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view bind received, cast to LinearLayout, not a copy or a lookup.
        return rootView;
    }

    @NonNull
    public static FragmentContentStreamingSubsSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params against, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContentStreamingSubsSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes false even when attaching, because with true the inflater returns the parent
        // instead of the layout's own root, and bind needs the root; passing root still lets
        // layout params be derived from it.
        View root2 = inflater.inflate(R.layout.fragment_content_streaming_subs_success, root, false);
        // When attachToRoot is true, root must be non-null, since it is dereferenced here.
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static FragmentContentStreamingSubsSuccessBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.empty_content_streaming_bot;
            ImageView emptyContentStreamingBot = ViewBindings.findChildViewById(rootView, id);
            if (emptyContentStreamingBot == null) {
                break missingId;
            }

            id = R.id.rv_content_streaming_sub_list;
            RecyclerView rvContentStreamingSubList = ViewBindings.findChildViewById(rootView, id);
            if (rvContentStreamingSubList == null) {
                break missingId;
            }

            id = R.id.tv_welcome_bold_content_streaming_landing;
            FontFitTextView tvWelcomeBoldContentStreamingLanding = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeBoldContentStreamingLanding == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast then requires the layout's
            // top element to be a LinearLayout, or it throws ClassCastException.
            return new FragmentContentStreamingSubsSuccessBinding((LinearLayout) rootView,
                    emptyContentStreamingBot, rvContentStreamingSubList,
                    tvWelcomeBoldContentStreamingLanding);
        }
        // Only reachable through a break, so id holds the first missing view's id; if the image is
        // found but the list is not, the message names rv_content_streaming_sub_list in
        // getResourceName's package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
