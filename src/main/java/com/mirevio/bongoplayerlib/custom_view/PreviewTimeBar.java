/*
 * DefaultTimeBar draws the bar and reports scrubs. A listener added in the constructor copies each
 * scrub position into position and forwards start, move and stop to the PreviewDelegate.
 * setPosition and setDuration likewise mirror the player's values into int fields and pass them to
 * the delegate, and the PreviewBar getters answer from those fields. The other PreviewBar methods
 * hand straight to the delegate, and the thumb-tint calls go through setScrubberColor so that the
 * drawn scrubber and the reported colour stay the same.
 */
package com.mirevio.bongoplayerlib.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.rubensousa.previewseekbar.PreviewBar;
import com.github.rubensousa.previewseekbar.PreviewDelegate;
import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.github.rubensousa.previewseekbar.animator.PreviewAnimator;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

/**
 * The player's time bar with a scrub preview: while the user scrubs, previewseekbar's
 * PreviewDelegate asks the preview loader for the frame at the scrub position and tells the scrub
 * listeners.
 */
public class PreviewTimeBar extends DefaultTimeBar implements PreviewBar {

    /**
     * Built with this bar as its PreviewBar, so it reads progress, max, thumb offset and colour
     * back through the getters below.
     */
    private final PreviewDelegate delegate = new PreviewDelegate(this);
    /**
     * Kept here so that getScrubberColor can return the last colour set.
     */
    private int scrubberColor;
    /**
     * Milliseconds narrowed to int; a value past Integer.MAX_VALUE, about 24.8 days, wraps around.
     */
    private int position;
    private int duration;

    public PreviewTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts at DefaultTimeBar's default colour until setScrubberColor is called.
        scrubberColor = DEFAULT_SCRUBBER_COLOR;
        addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long scrubPosition) {
                // position is updated before the delegate hears each event, so getProgress already
                // gives the scrub position when the delegate reads it.
                position = (int) scrubPosition;
                delegate.onScrubStart();
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long scrubPosition) {
                position = (int) scrubPosition;
                // fromUser is passed as true, since these moves come from the user's own scrub.
                delegate.onScrubMove(position, /* fromUser= */ true);
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long scrubPosition, boolean canceled) {
                position = (int) scrubPosition;
                // Cancelled and finished scrubs are both handled as a plain stop.
                delegate.onScrubStop();
            }
        });
    }

    @Override
    public void setPosition(long position) {
        super.setPosition(position);
        this.position = (int) position;
        // Each player update passes the position and the last known duration to the delegate, so
        // its progress follows playback too.
        delegate.updateProgress(this.position, duration);
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        this.duration = (int) duration;
        // Uses the last known position in the same way, so once both setters have run their order
        // doesn't matter.
        delegate.updateProgress(position, this.duration);
    }

    @Override
    public void setScrubberColor(int scrubberColor) {
        super.setScrubberColor(scrubberColor);
        this.scrubberColor = scrubberColor;
    }

    @Override public int getProgress() { return position; }
    @Override public int getMax() { return duration; }
    /**
     * Half the enabled scrubber's diameter in pixels, truncated toward zero; for example, a size
     * of S dp at density 2.0 gives S px.
     */
    @Override public int getThumbOffset() { return (int) (DEFAULT_SCRUBBER_ENABLED_SIZE_DP * getResources().getDisplayMetrics().density / 2); }
    @Override public int getScrubberColor() { return scrubberColor; }
    @Override public boolean isShowingPreview() { return delegate.isShowingPreview(); }
    @Override public boolean isPreviewEnabled() { return delegate.isPreviewEnabled(); }
    @Override public void setPreviewEnabled(boolean enabled) { delegate.setPreviewEnabled(enabled); }
    @Override public void showPreview() { delegate.show(); }
    @Override public void hidePreview() { delegate.hide(); }
    @Override public void setAutoHidePreview(boolean autoHide) { delegate.setAutoHidePreview(autoHide); }
    @Override public void setPreviewAnimator(PreviewAnimator animator) { delegate.setAnimator(animator); }
    @Override public void setPreviewAnimationEnabled(boolean enabled) { delegate.setAnimationEnabled(enabled); }
    @Override public void setPreviewLoader(PreviewLoader previewLoader) { delegate.setPreviewLoader(previewLoader); }
    /**
     * Routed through the override above, so the bar's colour and the stored one change together.
     */
    @Override public void setPreviewThumbTint(int color) { setScrubberColor(color); }
    /**
     * Resolves the colour resource with the view's context before applying it.
     */
    @Override public void setPreviewThumbTintResource(int colorResource) { setScrubberColor(ContextCompat.getColor(getContext(), colorResource)); }
    @Override public void attachPreviewView(FrameLayout previewView) { delegate.attachPreviewView(previewView); }
    @Override public void addOnScrubListener(PreviewBar.OnScrubListener listener) { delegate.addOnScrubListener(listener); }
    @Override public void removeOnScrubListener(PreviewBar.OnScrubListener listener) { delegate.removeOnScrubListener(listener); }
    @Override public void addOnPreviewVisibilityListener(OnPreviewVisibilityListener listener) { delegate.addOnPreviewVisibilityListener(listener); }
    @Override public void removeOnPreviewVisibilityListener(OnPreviewVisibilityListener listener) { delegate.removeOnPreviewVisibilityListener(listener); }
}
