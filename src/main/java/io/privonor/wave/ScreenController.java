/*
 * Builds a video player view inside a container and fans playback events out to listener
 * collections held in PlayerConfig and in per-event task queues. The constructor creates the
 * PlayerView with a loading view, adds it to the container, creates a VideoViewPlayer attached to
 * the view's content frame, then binds touch and click handling and registers callbacks on that
 * player. State changes go through setState, which logs and notifies state listeners.
 * startProgressTimers queues position actions on the AdClock, and stop releases the player, clears
 * the clock and removes the view.
 */
package io.privonor.wave;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenController {

    public final TreeNode logTag;
    public final ArrayList touchListeners;
    public final Handler handler;
    /**
     * Runs onTimeout for this instance.
     */
    public final Runnable timeoutTask;
    /**
     * -1 means the duration is not yet known; getDuration fills it lazily.
     */
    public long cachedDuration;
    public PlayerState2 state;
    public final TaskQueue listenerSet;
    public final TaskQueue startEvents;
    public final TaskQueue firstQuartileEvents;
    public final TaskQueue midpointEvents;
    public final TaskQueue thirdQuartileEvents;
    public final TaskQueue completeEvents;
    public final AdClock progressTracker;

    public final Context context;
    public final FrameLayout container;
    public final PlayerConfig config;
    public final BaseLogger logger;
    public final Long fallbackDuration;
    public final boolean stopOnError;
    public final ViewFlags options;
    public final boolean autoStart;
    public final PlayerView playerView;
    public final PlayerType playerType;
    public final VideoViewPlayer videoWrapper;

    public boolean muted;
    public boolean ended;
    public ScreenController(
            PlayerType type,
            Context ctx,
            FrameLayout parent,
            PlayerConfig cfg,
            BaseLogger logger,
            Long fallback,
            boolean stopOnError,
            ViewFlags opts,
            boolean entireScreenClickable,
            ScaleType resizeMode,
            int shutterBg,
            boolean immersive,
            boolean autoPlay,
            int skin,
            double ratio,
            boolean texture,
            View customLoadingView) {

        this.playerType = type;
        this.logTag = new TreeNode("VideoPlayer", new TreeNode("Utils"));
        this.touchListeners = new ArrayList();
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutTask = () -> onTimeout(this);
        this.cachedDuration = -1L;
        // Starts IDLE, the state onTimeout checks for.
        this.state = PlayerState2.IDLE;
        this.listenerSet = new TaskQueue();
        this.startEvents = new TaskQueue();
        this.firstQuartileEvents = new TaskQueue();
        this.midpointEvents = new TaskQueue();
        this.thirdQuartileEvents = new TaskQueue();
        this.completeEvents = new TaskQueue();
        // The clock registers its state listeners in the config, so the config is set first.
        this.config = cfg;
        this.progressTracker = new AdClock(this);

        this.context = ctx;
        this.container = parent;
        this.logger = logger;
        this.fallbackDuration = fallback;
        this.stopOnError = stopOnError;
        this.options = opts;
        this.autoStart = autoPlay;
        View loading = customLoadingView;

        // A ProgressLayout is the loading view when none is supplied.
        if (loading == null) {
            loading = new ProgressLayout(ctx);
        }

        PlayerView view = new PlayerView(this, context, texture, loading);

        view.setResizeMode(resizeMode);
        view.setShutterColor(shutterBg);
        view.setFullscreen(immersive);
        // The buffering indicator is shown only when playback starts automatically.
        view.setBufferingVisible(autoPlay);
        view.setProgressTint(skin);
        view.setAspectRatio(ratio);

        this.playerView = view;

        container.addView(playerView);

        // The player attaches to the view's content frame, so playerView must be built first.
        VideoViewPlayer player = createVideoWrapper(type);

        player.attachTo(playerView.getContentFrame());
        this.videoWrapper = player;

        // These run after videoWrapper is assigned, since registerListeners dereferences it.
        bindTouchListener();
        bindClickListener(entireScreenClickable);
        registerListeners();
    }

    // Fails playback if the player never left the idle state.
    public static void onTimeout(ScreenController screen) {
        if (screen.state == PlayerState2.IDLE) {

            // Every failure listener gets the same TIMEOUT instance; the state then becomes ERROR,
            // notifying state listeners, and playback stops only if stopOnError is set.
            TimeoutPlaybackException err = TimeoutPlaybackException.TIMEOUT;

            Iterator iterator = screen.config.failureListeners.iterator();
            while (iterator.hasNext()) {
                ((Function1) iterator.next()).invoke(err);
            }

            screen.setState(PlayerState2.ERROR);

            if (screen.stopOnError) {
                screen.stop();
            }
        }
    }

    /**
     * Invokes every configured click listener; the clicked view is not passed on.
     */
    public static void onClick(ScreenController me, View v) {
        Iterator iterator = me.config.clickListeners.iterator();
        while (iterator.hasNext()) {
            ((Function0) iterator.next()).invoke();
        }
    }

    /**
     * Goes to listenerSet rather than to a config list.
     */
    public static void addPlaybackListener(ScreenController screen, HideViewAction listener) {
        screen.listenerSet.runOrQueue(listener);
    }

    public static void addCompletionListener(ScreenController screen, ProgressRatioCallback listener) {
        screen.config.completionListeners.add(listener);
    }

    public static void addStateListener(ScreenController screen, PlaybackStateListener listener) {
        screen.config.stateListeners.add(listener);
    }

    public static void addVisibilityListener(ScreenController screen, PlaybackStateListener2 listener) {
        // Adds to this controller's own touchListeners, which onTouch2 does not read; onTouch2
        // uses config.touchListeners.
        screen.touchListeners.add(listener);
    }

    /**
     * Forwards the event to each configured touch listener, ignores their results and returns
     * false, so Android treats the event as not consumed.
     */
    public static boolean onTouch2(ScreenController screen, View v, MotionEvent event) {
        Iterator iterator = screen.config.touchListeners.iterator();
        while (iterator.hasNext()) {
            ((View.OnTouchListener) iterator.next()).onTouch(v, event);
        }
        return false;
    }

    /**
     * Returns the cached duration if known; otherwise asks the VideoView. A positive value, e.g.
     * 30000, is cached and returned. A zero or negative value is logged as an error, and -1 is
     * returned and kept, so the next call asks the player again.
     */
    public long getDuration() {
        long dur = this.cachedDuration;

        Long wrapped = (dur == -1L) ? null : dur;

        if (wrapped == null) {
            long fromPlayer = videoWrapper.videoView.getDuration();
            Long val = (fromPlayer > 0L) ? fromPlayer : null;

            if (val == null) {
                BaseLogger log = this.logger;

                if (log != null) {
                    LogEvent msg = log.error("Negative duration was received.");
                    CollectionsKt.addAll(msg.tags, new TreeNode[]{this.logTag});
                    decorateLog(msg).emit();
                }
            } else {
                wrapped = val;
                dur = val;
            }
        } else {
            dur = wrapped;
        }

        this.cachedDuration = dur;

        return dur;
    }

    public VideoViewPlayer createVideoWrapper(PlayerType type) {
        switch (type) {
            case VideoView:
                return new VideoViewPlayer(this.context, this.logger, this.logTag);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Adds the current state and player type names and returns the same event for chaining.
     */
    public LogEvent decorateLog(LogEvent msg) {
        String stateStr = this.state.name();

        msg.attributes.put("CurrentState", stateStr);

        String pt = this.playerType.name();

        msg.attributes.put("PlayerType", pt);

        return msg;
    }

    /**
     * Logs before assigning, so the CurrentState attribute holds the old state and NewState the
     * new one; listeners run after assignment and see the new state.
     */
    public void setState(PlayerState2 newState) {
        BaseLogger log = this.logger;

        if (log != null) {
            LogEvent msg = log.trace("Player state changed to " + newState + ".");
            CollectionsKt.addAll(msg.tags, new TreeNode[]{this.logTag});

            LogEvent enriched = decorateLog(msg);

            String nstr = newState.name();

            enriched.attributes.put("NewState", nstr);
            enriched.emit();
        }

        this.state = newState;

        Iterator iterator = this.config.stateListeners.iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(newState);
        }
    }

    public void bindClickListener(boolean entire) {
        View target = entire ? container : playerView;

        target.setOnClickListener(v -> onClick(this, v));
    }

    /**
     * A failing stopPlayback is logged as a warning through the wrapper's own logger and tag, not
     * rethrown, and the remaining teardown still runs. The state is not changed here.
     */
    public void stop() {
        VideoViewPlayer wrapper = videoWrapper;

        try {
            wrapper.videoView.stopPlayback();
        } catch (Exception e) {
            BaseLogger log = wrapper.listener;

            if (log != null) {
                LogEvent msg = log.warn("Error during video stopPlayback.");
                CollectionsKt.addAll(msg.tags, new TreeNode[]{wrapper.logger});
                msg.error = e;
                msg.emit();
            }
        }

        wrapper.mediaPlayer = null;

        AdClock tracker = this.progressTracker;

        // Stops the clock's scheduled tick and drops every queued position action and tick
        // listener.
        tracker.handler.removeCallbacks(tracker.tickRunnable);
        tracker.pendingActions.clear();
        tracker.tickListeners.clear();

        container.removeView(playerView);
    }

    /**
     * The mute fields change only after the wrapper call succeeds; on an exception it logs and
     * returns false, leaving them as they were.
     */
    public boolean setMuted(boolean value) {
        boolean ok;

        try {
            videoWrapper.setMuted(value);
            videoWrapper.muted = value;
            muted = value;
            ok = true;
        } catch (Exception err) {
            ok = false;

            BaseLogger log = this.logger;

            if (log != null) {
                LogEvent msg = log.warn("Error trying to set video mute state.");
                CollectionsKt.addAll(msg.tags, new TreeNode[]{this.logTag});

                LogEvent enriched = decorateLog(msg);

                enriched.error = err;
                enriched.emit();
            }
        }

        return ok;
    }

    /**
     * Wires ready, completion and error callbacks on the player, a setup action on listenerSet and
     * a release action on the player's prepared queue.
     */
    public void registerListeners() {

        videoWrapper.readyCallbacks.add(new ListenerDispatcher(this));

        listenerSet.runOrQueue(new ListenerSetupAction(this));

        videoWrapper.preparedHandler.runOrQueue(new PlayerReleaseAction(this));

        videoWrapper.completionCallbacks.add(new CompletionHandler(this));

        videoWrapper.errorCallbacks.add(new PlaybackErrorHandler2(this));
    }

    // Schedules the start and quartile markers, then the configured callbacks.
    public void startProgressTimers() {
        AdClock tracker = progressTracker;

        // The start marker at position 0 is queued even when no duration is known.
        PlaybackPositionListener initialAction = new PlaybackPositionListener(0L, new StartEventsAction(this));
        tracker.pendingActions.add(initialAction);

        long duration = getDuration();
        Number durNum = (duration > 0L) ? (Number) duration : null;

        // Quartile markers are queued only for a positive duration. Division truncates and 3/4
        // multiplies first: 10003 ms gives 2500, 5001 and 7502.
        if (durNum != null) {
            long totalMs = durNum.longValue();
            PlaybackPositionListener quarter = new PlaybackPositionListener(totalMs / 4L, new FirstQuartileAction(this));
            this.progressTracker.pendingActions.add(quarter);

            PlaybackPositionListener half = new PlaybackPositionListener(totalMs / 2L, new MidpointAction(this));
            this.progressTracker.pendingActions.add(half);

            PlaybackPositionListener threeQuarter = new PlaybackPositionListener((3L * totalMs) / 4L, new ThirdQuartileAction(this));
            this.progressTracker.pendingActions.add(threeQuarter);
        }

        // Each configured callback is wrapped per event; first quartile uses ValueForwarder, third
        // quartile NotifyTask, the others SourceCallbackLambda.
        for (Function1 cb : config.startCallbacks) {
            startEvents.runOrQueue(new SourceCallbackLambda(this, cb));
        }

        for (Function1 cb : config.firstQuartileCallbacks) {
            firstQuartileEvents.runOrQueue(new ValueForwarder(this, cb));
        }

        for (Function1 cb : config.midpointCallbacks) {
            midpointEvents.runOrQueue(new SourceCallbackLambda(this, cb));
        }

        for (Function1 cb : config.thirdQuartileCallbacks) {
            thirdQuartileEvents.runOrQueue(new NotifyTask(this, cb));
        }

        for (Function1 cb : config.completeCallbacks) {
            completeEvents.runOrQueue(new SourceCallbackLambda(this, cb));
        }

        // Configured position listeners join the same pending actions as the quartile markers.
        for (PlaybackPositionListener pl : (Set<PlaybackPositionListener>) config.positionListeners) {
            progressTracker.pendingActions.add(pl);
        }

        // Adds a PairDispatcher to the clock's tick listeners.
        progressTracker.tickListeners.add(new PairDispatcher(this));
    }

    /**
     * Touches on the player view go to onTouch2.
     */
    public void bindTouchListener() {
        playerView.setOnTouchListener((v, e) -> onTouch2(this, v, e));
    }
}
