/*
 * Wraps a VideoView in an inner RelativeLayout, stacks view plugins over it, and tracks playback
 * in its own state field A04 rather than asking the VideoView. The state moves as calls and
 * callbacks arrive: setVideoURI sets A01, and the prepared callback moves A01 to A02. A0f sets
 * A03, pausing moves A03 to A04, A0i sets A04, and completion or A0e sets A06. An error sets A05,
 * and A0X or A0c return it to A00. The MediaPlayer from the prepared callback is kept so later
 * volume changes reach it.
 */
package com.facebook.ads.redexgen.X;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.facebook.ads.redexgen.adview.EventSubscriber;
import com.facebook.ads.redexgen.adview.WeakEventDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The video player view of the SDK's video ads (adview calls it VideoPlayerView): a VideoView
 * (getVideoImplView) centred in its own container (getVideoView), with the plugins (e3) laid over
 * it along the bottom. It keeps its state (cC) and the reason it was started (e4), and holds the
 * event bus its hosts subscribe to.
 */
public class Be extends RelativeLayout {
    public final VideoView A00;
    public final RelativeLayout A01;
    public final WeakEventDispatcher<EventSubscriber, mO> A02 = new WeakEventDispatcher<>();
    public final List<e3> A03 = new ArrayList<>();
    public cC A04 = cC.A00;
    public e4 A05;
    /**
     * Stored volume for both channels. The prepared callback applies it, so a value set before the
     * video is ready still takes effect.
     */
    public float A06 = 1.0f;
    public boolean A07;
    public boolean A08;
    public int A09;
    private MediaPlayer A0A;

    public Be(Context context) {
        super(context);
        this.A01 = new RelativeLayout(context);
        qc.A0L(this.A01);
        this.A00 = new VideoView(context);
        qc.A0L(this.A00);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the video spans the width at its own
        // height, centred in a container that fills this view.
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(-1, -2);
        videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.A01.addView(this.A00, videoParams);
        addView(this.A01, new RelativeLayout.LayoutParams(-1, -1));
        // Runs on every prepare. Only a state still at A01 advances to A02, so a video started
        // before it was ready keeps A03.
        this.A00.setOnPreparedListener(player -> {
            this.A0A = player;
            player.setVolume(this.A06, this.A06);
            if (this.A04 == cC.A01) {
                this.A04 = cC.A02;
            }
        });
        this.A00.setOnCompletionListener(player -> this.A04 = cC.A06);
        // Returning true tells VideoView the error is handled, so it shows no error dialog and
        // does not go on to call the completion listener.
        this.A00.setOnErrorListener((player, what, extra) -> {
            this.A04 = cC.A05;
            return true;
        });
    }

    public View getVideoView() {
        return this.A01;
    }

    public VideoView getVideoImplView() {
        return this.A00;
    }

    public WeakEventDispatcher<EventSubscriber, mO> getEventBus() {
        return this.A02;
    }

    public List<e3> getPlugins() {
        return this.A03;
    }

    public cC getState() {
        return this.A04;
    }

    public e4 getVideoStartReason() {
        return this.A05;
    }

    public int getDuration() {
        return this.A00.getDuration();
    }

    public int getCurrentPositionInMillis() {
        return this.A00.getCurrentPosition();
    }

    public void setVideoURI(String uri) {
        // A null or empty uri returns before anything changes, so the previous video and state
        // stay.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        this.A04 = cC.A01;
        this.A00.setVideoURI(Uri.parse(uri));
    }

    // The stream's DASH manifest: this player plays the file URI, so it keeps to that.
    public void setVideoMPD(String manifest) {
    }

    public void setVolume(float volume) {
        this.A06 = volume;
        // Before the first prepare there is no player yet, so the value is only stored for the
        // prepared callback.
        if (this.A0A != null) {
            try {
                this.A0A.setVolume(volume, volume);
            } catch (IllegalStateException e) {
                // The player was let go; the volume is applied when it is prepared again.
            }
        }
    }

    // Whether the video plays on while the host's screen is paused (A0Y).
    public void setBackgroundPlaybackEnabled(boolean enabled) {
        this.A07 = enabled;
    }

    public void setIsFullScreen(boolean fullScreen) {
        this.A08 = fullScreen;
        A0a(getResources().getConfiguration().orientation);
    }

    // How often the hosts want the position reported (ms).
    public void setVideoProgressReportIntervalMs(int intervalMs) {
        this.A09 = intervalMs;
    }

    // Gives the video playback controls, shown over the anchor view.
    public void setControlsAnchorView(View anchor) {
        MediaController controller = new MediaController(getContext());
        controller.setAnchorView(anchor);
        this.A00.setMediaController(controller);
    }

    // Adds a plugin; a plugin that is a view is laid over the video along the bottom.
    public final void A0g(e3 plugin) {
        this.A03.add(plugin);
        if (plugin instanceof View) {
            View view = (View) plugin;
            qc.A0K(view);
            // Each view plugin spans the width at its own height on the bottom edge. Several
            // overlap there, with the last one added drawn on top.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            addView(view, params);
        }
    }

    public final void A0h(e3 plugin) {
        this.A03.remove(plugin);
        if (plugin instanceof View) {
            qc.A0K((View) plugin);
        }
    }

    // Stops the video and lets go of it and of the plugins.
    public final void A0X() {
        this.A00.stopPlayback();
        // Iterates over a copy because A0h removes from A03, and removing from the list being
        // iterated would throw ConcurrentModificationException.
        for (e3 plugin : new ArrayList<>(this.A03)) {
            A0h(plugin);
        }
        this.A04 = cC.A00;
    }

    // The host's screen pauses: the video pauses unless it may play on.
    public final void A0Y() {
        // With background playback on, the video is left running. Otherwise A0j pauses it and
        // moves a playing state to A04.
        if (!this.A07) {
            A0j(false, 0);
        }
    }

    // Fits the video to the orientation: across the width in portrait unless full screen, else
    // over the whole view.
    public final void A0a(int orientation) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.A00.getLayoutParams();
        // Example: portrait and not full screen gives a WRAP_CONTENT height; landscape, or full
        // screen in any orientation, gives MATCH_PARENT.
        boolean fill = this.A08 || orientation == Configuration.ORIENTATION_LANDSCAPE;
        params.height = fill ? -1 : -2;
        this.A00.setLayoutParams(params);
    }

    public final void A0b(int positionMs) {
        // VideoView keeps a seek made before the video is prepared and applies it once it is.
        this.A00.seekTo(positionMs);
    }

    // Stops the video (the code says why).
    public final void A0c(int reason) {
        this.A00.stopPlayback();
        this.A04 = cC.A00;
    }

    // Runs the host's animation of the player into or out of full screen.
    public final void A0d(AnimatorSet animation, boolean fullScreen) {
        this.A08 = fullScreen;
        animation.start();
    }

    public final void A0f(e4 reason, int source) {
        this.A05 = reason;
        // VideoView holds back a start made before prepare until the player is ready, yet the
        // state reads A03 at once.
        this.A00.start();
        this.A04 = cC.A03;
    }

    // Ends the video (the reason says why, ex): it stops at its end, as if played out.
    public final void A0e(ex reason) {
        this.A00.stopPlayback();
        // stopPlayback releases the player, so playing again needs a new setVideoURI. The state
        // still reads as completed for A0p.
        this.A04 = cC.A06;
    }

    // Stops showing the video, back at its start when rewind.
    public final void A0i(boolean rewind) {
        this.A00.pause();
        if (rewind) {
            this.A00.seekTo(0);
        }
        // Sets A04 from any state, unlike A0j, which changes only a playing state.
        this.A04 = cC.A04;
    }

    public final void A0j(boolean userPaused, int source) {
        this.A00.pause();
        if (this.A04 == cC.A03) {
            this.A04 = cC.A04;
        }
    }

    // Whether the video is not playing, so there is nothing to pause.
    public final boolean A0o() {
        return this.A04 != cC.A03;
    }

    // Whether the video has played to its end.
    public final boolean A0p() {
        return this.A04 == cC.A06;
    }
}
