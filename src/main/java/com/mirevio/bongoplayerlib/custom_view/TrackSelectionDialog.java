/*
 * createForTrackSelector fills two parallel lists, the row labels and their overrides, with index
 * 0 being "auto" paired with null. Row i of the dialog maps to entry i of both lists. A pick
 * stores that override for getOverrides to report for the video renderer, and sends the label to
 * the listener. getIsDisabled answers the matching per-renderer query.
 */
package com.mirevio.bongoplayerlib.custom_view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The video quality dialog: "Auto" and one row per video track height ("720p"). Picking a row keeps
 * it as the video renderer's override (none for "Auto") and hands the quality to the listener.
 */
public class TrackSelectionDialog extends DialogFragment {

    /** Told of the picked quality, "auto" or a height such as "720p". */
    public interface TrackSelectionListener {
        void onTrackSelected(String fixedVideoQuality);
    }

    private static final String AUTO = "auto";

    private final List<String> qualities = new ArrayList<>();
    /**
     * Parallel to qualities: entry i is the override for row i, null for auto, so both lists must
     * grow together.
     */
    private final List<DefaultTrackSelector.SelectionOverride> trackOverrides = new ArrayList<>();
    /**
     * Stays C.INDEX_UNSET, which matches no renderer, until the factory finds a video renderer.
     */
    private int videoRendererIndex = C.INDEX_UNSET;
    /**
     * Null until a row is picked, and null again after auto is picked, in which case getOverrides
     * returns an empty list.
     */
    @Nullable private DefaultTrackSelector.SelectionOverride selectedOverride;
    @Nullable private TrackSelectionListener trackSelectionListener;
    @Nullable private DialogInterface.OnDismissListener onDismissListener;

    /** Whether the track selector's current tracks hold a video track to choose. */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        // A null selector, or one with no mapped tracks yet, gives false, so callers can check
        // before building the dialog.
        MappingTrackSelector.MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        return info != null && findVideoRenderer(info) != C.INDEX_UNSET;
    }

    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector,
            TrackSelectionListener trackSelectionListener, DialogInterface.OnDismissListener onDismissListener) {
        // Expects willHaveContent to be true, since info and the video renderer index are used
        // here without a null or unset check.
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelectionListener = trackSelectionListener;
        dialog.onDismissListener = onDismissListener;
        dialog.videoRendererIndex = findVideoRenderer(info);
        dialog.qualities.add(AUTO);
        dialog.trackOverrides.add(null);
        TrackGroupArray groups = info.getTrackGroups(dialog.videoRendererIndex);
        // One row per track of every group, in group-then-track order. For example, one group with
        // heights 360, 720 and 1080 gives auto, 360p, 720p and 1080p with overrides (0,0), (0,1)
        // and (0,2). Two tracks of equal height give two rows with the same label.
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
            TrackGroup group = groups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                dialog.qualities.add(group.getFormat(trackIndex).height + "p");
                dialog.trackOverrides.add(new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex));
            }
        }
        return dialog;
    }

    private static int findVideoRenderer(MappingTrackSelector.MappedTrackInfo info) {
        for (int i = 0; i < info.getRendererCount(); i++) {
            // The first video renderer with at least one track group wins; renderers with no
            // groups are skipped.
            if (info.getRendererType(i) == C.TRACK_TYPE_VIDEO && info.getTrackGroups(i).length > 0) return i;
        }
        return C.INDEX_UNSET;
    }

    /** No renderer is turned off by this dialog. */
    public boolean getIsDisabled(int rendererIndex) {
        return false;
    }

    public List<DefaultTrackSelector.SelectionOverride> getOverrides(int rendererIndex) {
        // Only the video renderer can get an override, and only after a non-auto pick; after 720p
        // is picked from the example rows, this returns [(0,1)].
        return rendererIndex == videoRendererIndex && selectedOverride != null
                ? Collections.singletonList(selectedOverride) : Collections.emptyList();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setItems(qualities.toArray(new String[0]), (dialog, which) -> {
                    // The override is only stored here; nothing in this dialog applies it to the
                    // track selector.
                    selectedOverride = trackOverrides.get(which);
                    // The listener runs in the list click handler, after which AlertDialog closes
                    // itself.
                    if (trackSelectionListener != null) trackSelectionListener.onTrackSelected(qualities.get(which));
                })
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The host's dismiss listener runs after the fragment's own dismissal handling.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }
}
