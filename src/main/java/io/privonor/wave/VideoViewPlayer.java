/*
 * Wraps an Android VideoView in an inflated layout and exposes playback events through callback
 * sets. The constructor inflates the layout, builds a logger node and attaches prepared,
 * completion, error and surface listeners. Those listeners pass events on to completionCallbacks
 * and errorCallbacks. onPrepared captures the MediaPlayer, reapplies the mute flag and any pending
 * seek, then drains preparedHandler. The MediaPlayer is null until the first onPrepared, so a
 * setMuted call before that only stores the flag.
 */
package io.privonor.wave;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.VideoView;

import io.privonor.wave.utils.view.AspectRatioFrameLayout;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoViewPlayer extends BaseVideoPlayer {
    public final LinkedHashSet completionCallbacks;
    public final LinkedHashSet errorCallbacks;
    public final TreeNode logger;
    public final BaseLogger listener;
    public final View layout;
    /**
     * Set by onPrepared and replaced on each re-preparation; null before the first one.
     */
    public MediaPlayer mediaPlayer;
    public boolean muted;
    public final TaskQueue preparedHandler;
    public final LinkedHashSet readyCallbacks;
    /**
     * Target position in milliseconds, applied by onPrepared only while pendingSeek is true.
     */
    public int seekPosition;
    public boolean pendingSeek;
    public final VideoView videoView;

    public VideoViewPlayer(Context context, BaseLogger listener, TreeNode treeNode) {
        PlayerType playerType = PlayerType.VideoView;
        TreeNode parent;
        this.listener = listener;
        if (treeNode == null) {
            // Without a parent node, logging goes under a new "Utils" node.
            parent = new TreeNode("Utils");
        } else {
            parent = treeNode;
        }
        this.logger = new TreeNode("VideoViewPlayer", parent);
        // Inflated with no parent, so the view is not shown until attachTo adds it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.privonor_ads_video_view_layout, null);
        this.layout = inflate;
        this.videoView = (VideoView) inflate.findViewById(R.id.privonor_videoView);
        this.preparedHandler = new TaskQueue();
        this.completionCallbacks = new LinkedHashSet();
        this.readyCallbacks = new LinkedHashSet();
        this.errorCallbacks = new LinkedHashSet();
        // The focus type VideoView requests when playback starts, here a transient gain.
        this.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Runs last because the listeners read the callback sets created above.
        attachListeners();
    }

    public static final void onCompletion(VideoViewPlayer videoViewPlayer, MediaPlayer mediaPlayer) {
        // Callbacks run in the order they were added, since the sets are LinkedHashSets.
        Iterator it = videoViewPlayer.completionCallbacks.iterator();
        while (it.hasNext()) {
            ((Function0) it.next()).invoke();
        }
    }

    public static final void onPrepared(VideoViewPlayer videoViewPlayer, VideoView videoView, MediaPlayer mediaPlayer) {
        videoViewPlayer.mediaPlayer = mediaPlayer;
        // Re-applies the stored mute flag; a failure is logged as a warning tagged with this
        // player's logger and is not rethrown, so preparation still finishes.
        try {
            videoViewPlayer.setMuted(videoViewPlayer.muted);
        } catch (Exception e) {
            BaseLogger listener = videoViewPlayer.listener;
            if (listener != null) {
                LogEvent logEvent = listener.warn("Error trying to set volume on re-preparation.");
                CollectionsKt.addAll(logEvent.tags, new TreeNode[]{videoViewPlayer.logger});
                logEvent.error = e;
                logEvent.emit();
            }
        }
        // A seek requested before preparation is applied once the player is ready.
        if (videoViewPlayer.pendingSeek) {
            videoViewPlayer.pendingSeek = false;
            // Seeks to the exact frame, not only to the nearest sync frame.
            mediaPlayer.seekTo(videoViewPlayer.seekPosition, MediaPlayer.SEEK_CLOSEST);
        }
        // Queued tasks run only after the player, volume and seek are set up.
        videoViewPlayer.preparedHandler.drain();
    }

    public static final boolean onError(VideoViewPlayer videoViewPlayer, MediaPlayer mediaPlayer, int what, int extra) {
        VideoPlaybackException videoPlaybackException = new VideoPlaybackException("Playback error: what: " + what + ", extra: " + extra, null);
        Iterator it = videoViewPlayer.errorCallbacks.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(videoPlaybackException);
        }
        // Returning true marks the error as handled, so VideoView neither shows its own error
        // dialog nor calls the completion listener.
        return true;
    }

    public final void attachListeners() {
        final VideoView videoView = this.videoView;
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public final void onPrepared(MediaPlayer mediaPlayer) {
                VideoViewPlayer.onPrepared(VideoViewPlayer.this, videoView, mediaPlayer);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer mediaPlayer) {
                VideoViewPlayer.onCompletion(VideoViewPlayer.this, mediaPlayer);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                return VideoViewPlayer.onError(VideoViewPlayer.this, mediaPlayer, what, extra);
            }
        });
        // SurfaceCallback is registered on the VideoView's SurfaceHolder with this player.
        videoView.getHolder().addCallback(new SurfaceCallback(this));
    }

    public final void attachTo(AspectRatioFrameLayout aspectRatioFrameLayout) {
        aspectRatioFrameLayout.addView(this.layout);
    }

    /**
     * Before preparation there is no MediaPlayer, so only the flag is stored; onPrepared applies the
     * muted flag later.
     */
    public final void setMuted(boolean muted) {
        this.muted = muted;
        if (muted) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                // setVolume takes left and right gains from 0.0 to 1.0.
                mediaPlayer.setVolume(0.0f, 0.0f);
                return;
            }
            return;
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.setVolume(1.0f, 1.0f);
        }
    }
}
