/*
 * Builds a player container from an inflated layout holding an aspect-ratio content frame, a
 * shutter backdrop and a progress bar. The constructor ties it to its ScreenController by
 * registering a HideViewAction as playback listener and a ProgressRatioCallback as completion
 * listener. It can also set up auto-hide for the controller view. Setters change the tint, resize
 * mode and shutter colour, or only store a flag or ratio. setBufferingVisible links the progress
 * bar to the owner's progress tracker.
 */
package io.privonor.wave;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import io.privonor.wave.utils.view.AspectRatioFrameLayout;

public final class PlayerView extends FrameLayout {
    public final AspectRatioFrameLayout contentFrame;
    public double aspectRatio;
    public final ProgressBarUpdater eventListener;
    public final ProgressBar progressBar;
    public final ScreenController owner;
    public boolean fullscreen;
    public final View shutter;

    public PlayerView(ScreenController owner, Context context, boolean autoHide, View controller) {
        super(context);
        this.owner = owner;
        ProgressRatioCallback progressRatioCallback = new ProgressRatioCallback(this);
        // The ratio starts square at 1.0 until setAspectRatio changes it.
        this.aspectRatio = 1.0d;
        this.eventListener = new ProgressBarUpdater(this);
        HideViewAction hideViewAction = new HideViewAction(controller, this);

        // The layout is inflated into this view, so the findViewById calls below rely on it
        // containing those ids.
        LayoutInflater.from(context).inflate(R.layout.privonor_ads_player_view, this);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        AspectRatioFrameLayout aspectRatioFrameLayout = findViewById(R.id.privonor_player_content_frame);
        //noinspection ConstantConditions
        aspectRatioFrameLayout.setResizeMode(ScaleType.FIT);
        this.contentFrame = aspectRatioFrameLayout;
        this.shutter = findViewById(R.id.privonor_player_shutter);
        this.progressBar = findViewById(R.id.privonor_player_progressbar);
        // The progress bar is hidden at start, and only setBufferingVisible(true) shows it.
        progressBar.setVisibility(View.GONE);

        if (autoHide) {
            ViewUtils.setupAutoHide(this, controller);
        }
        // Each construction registers both listeners with the owner, and nothing in this class
        // unregisters them.
        ScreenController.addPlaybackListener(owner, hideViewAction);
        ScreenController.addCompletionListener(owner, progressRatioCallback);
    }

    public final AspectRatioFrameLayout getContentFrame() {
        return this.contentFrame;
    }

    public final void setAspectRatio(double d) {
        this.aspectRatio = d;
    }

    public final void setProgressTint(int i) {
        this.progressBar.setProgressTintList(ColorStateList.valueOf(i));
    }

    public final void setResizeMode(ScaleType scaleType) {
        this.contentFrame.setResizeMode(scaleType);
    }

    public final void setFullscreen(boolean z) {
        this.fullscreen = z;
    }

    public final void setShutterColor(int i) {
        this.shutter.setBackgroundColor(i);
    }

    /**
     * The listener sits on the owner's tick list only while the bar is visible, and hiding removes
     * it again.
     */
    public final void setBufferingVisible(boolean show) {
        if (show) {
            this.owner.progressTracker.tickListeners.add(this.eventListener);
            this.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.owner.progressTracker.tickListeners.remove(this.eventListener);
            this.progressBar.setVisibility(View.GONE);
        }
    }
}
