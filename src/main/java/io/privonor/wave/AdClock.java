/*
 * Drives ad timing from a video player. Each tick reads the current position and fires one-shot
 * position actions once they are reached. It then passes the pair (position, duration) to every
 * tick listener and reschedules itself. The constructor registers state and visibility listeners
 * on the player, each built around this clock.
 */
package io.privonor.wave;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Polls the playback position on the main thread every 50 ms and notifies listeners.
public final class AdClock {
    public final ScreenController player;
    public final ArrayList pendingActions;
    public final ArrayList tickListeners;
    public final Handler handler;
    public final Runnable tickRunnable;

    public AdClock(ScreenController player) {
        this.player = player;
        this.pendingActions = new ArrayList();
        this.tickListeners = new ArrayList();
        // The handler is bound to the main looper, so ticks and every listener call run on the
        // main thread, whichever thread built the clock.
        this.handler = new Handler(Looper.getMainLooper());
        this.tickRunnable = () -> tickFor(this);
        ScreenController.addStateListener(player, new PlaybackStateListener(this));
        ScreenController.addVisibilityListener(player, new PlaybackStateListener2(this, player));
    }

    public static void tickFor(AdClock clock) {
        clock.tick();
    }

    public final void tick() {
        long position = player.videoWrapper.videoView.getCurrentPosition();
        // The trace is logged only while the position is under 300 ms, and only if the player has
        // a logger, so just the opening ticks of playback are logged.
        if (position < 300) {
            BaseLogger bl = player.logger;
            if (bl != null) {
                LogEvent decorated = bl.trace("Video clock triggered");
                CollectionsKt.addAll(decorated.tags, new TreeNode[]{new TreeNode("Clock", null), player.logTag});
                LogEvent logEvent = player.decorateLog(decorated);
                logEvent.attributes.put("Position", Long.valueOf(position));
                logEvent.attributes.put("Duration", player.getDuration());
                logEvent.emit();
            }
        }
        // Fire and drop every pending action whose position has been reached.
        for (Object item : CollectionsKt.toList(pendingActions)) {
            PlaybackPositionListener action = (PlaybackPositionListener) item;
            if (position >= action.position) {
                action.listener.invoke();
                pendingActions.remove(action);
            }
        }
        Pair state = TuplesKt.to(position, player.getDuration());
        // tickListeners is iterated live, so listeners must not add or remove entries from within
        // invoke.
        Iterator iterator = tickListeners.iterator();
        while (iterator.hasNext()) {
            Function1 listener2 = (Function1) iterator.next();
            listener2.invoke(state);
        }
        // Removing any queued tick before posting keeps at most one tick pending, even when tick
        // is called directly, so the polling rate never doubles.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 50);
    }
}
