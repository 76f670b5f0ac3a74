/*
 * Holds a set of listeners bound to a looper and runs queued events in order on that looper's
 * thread. queueEvent snapshots the listener set and appends a runnable to queuedEvents.
 * flushEvents moves those runnables to flushingQueue and drains it, and sendEvent does both. A
 * flush that starts while another is already draining only appends, so an event sent from inside
 * an event runs after the current one rather than inside it. Each entry point first checks, when
 * enabled, that it runs on the handler's looper thread.
 */
package com.facebook.ads.redexgen.adview;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    public static byte[] stringBytes = null;
    public final Clock2 clock;
    /**
     * A copy-on-write set, so the snapshots taken in queueEvent do not change when listeners are
     * added or removed later.
     */
    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    public final EventInvoker<T> invoker;
    public final Object lock;
    /**
     * Holds the events the current flush is running. A non-empty queue means a flush is already
     * draining further up the stack.
     */
    public final ArrayDeque<Runnable> flushingQueue;
    /**
     * Holds events queued since the last flush, waiting to be moved into flushingQueue.
     */
    public final ArrayDeque<Runnable> queuedEvents;
    public final HandlerWrapper handler;
    public boolean threadCheckEnabled;
    public boolean throwsOnEvent;

    /**
     * Passes this instance's own listener set rather than a copy, so both instances see the same
     * listeners.
     */
    private final ListenerSet<T> createWithLooper(Looper looper, Clock2 clock2, EventInvoker<T> invoker) {
        return new ListenerSet<>(this.listeners, looper, clock2, invoker);
    }

    // Decodes an obfuscated string from stringBytes.
    public static String decodeString(int offset, int length, int shift) {
        byte[] payload = Arrays.copyOfRange(stringBytes, offset, offset + length);
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) ((payload[i] - shift) - 52);
        }
        return new String(payload);
    }

    private void assertThread() {
        if (!this.threadCheckEnabled) {
            return;
        }
        // The queues are plain ArrayDeques, so every caller must stay on the looper's thread.
        Preconditions2.checkState(Thread.currentThread() == this.handler.getLooper().getThread());
    }

    public static void initStrings() {
        stringBytes = new byte[]{};
    }

    static {
        initStrings();
    }

    private boolean handleMessage(Message message) {
        Iterator<ListenerHolder<T>> it = this.listeners.iterator();
        // Handles the message 0 that flushEvents posts.
        if (it.hasNext()) {
            it.next();
            throw new NullPointerException(decodeString(6, 17, 101));
        }
        return true;
    }

    public ListenerSet(Looper looper, Clock2 clock, EventInvoker<T> invoker) {
        this(new CopyOnWriteArraySet<ListenerHolder<T>>(), looper, clock, invoker);
    }

    public ListenerSet(CopyOnWriteArraySet<ListenerHolder<T>> set, Looper looper, Clock2 clock, EventInvoker<T> invoker) {
        this.clock = clock;
        this.listeners = set;
        this.invoker = invoker;
        this.lock = new Object();
        this.flushingQueue = new ArrayDeque<>();
        this.queuedEvents = new ArrayDeque<>();
        this.handler = clock.createHandler(looper, this::handleMessage);
        this.threadCheckEnabled = true;
        // Read once at construction. When set, queueEvent acts at once instead of queueing a
        // runnable.
        this.throwsOnEvent = FeatureFlags.isEnabled(FeatureFlag.THROWS_ON_EVENT);
    }

    public final ListenerSet<T> copyWithLooper(Looper looper, EventInvoker<T> invoker) {
        return createWithLooper(looper, this.clock, invoker);
    }

    public final void flushEvents() {
        assertThread();
        if (this.queuedEvents.isEmpty()) {
            return;
        }
        // Keeps at most one pending message 0.
        if (!this.handler.hasMessages(0)) {
            this.handler.sendMessage(this.handler.obtainMessage(0));
        }
        // Captured before the append, so it tells whether an outer flush is already draining.
        boolean z = !this.flushingQueue.isEmpty();
        this.flushingQueue.addAll(this.queuedEvents);
        this.queuedEvents.clear();
        // An outer flush is draining, for example because an event called sendEvent, and its loop
        // will reach the events just appended.
        if (z) {
            return;
        }
        while (!this.flushingQueue.isEmpty()) {
            // The event runs before it is removed, so a nested flush still sees a non-empty queue
            // and does not start a second drain.
            this.flushingQueue.peekFirst().run();
            this.flushingQueue.removeFirst();
        }
    }

    public final void queueEvent(int i, ListenerEvent<T> event) {
        assertThread();
        // The snapshot fixes which listeners get this event, whatever changes come after queuing.
        final CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet<>(this.listeners);
        if (this.throwsOnEvent) {
            Iterator it = copyOnWriteArraySet.iterator();
            if (it.hasNext()) {
                it.next();
                throw new NullPointerException(decodeString(0, 6, 8));
            }
            return;
        }
        this.queuedEvents.add(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                Iterator it2 = copyOnWriteArraySet.iterator();
                if (it2.hasNext()) {
                    it2.next();
                    throw new NullPointerException(ListenerSet.decodeString(0, 6, 8));
                }
            }
        });
    }

    public final void sendEvent(int i, ListenerEvent<T> event) {
        // Queues the event and then flushes. A nested call only queues, as explained in
        // flushEvents.
        queueEvent(i, event);
        flushEvents();
    }
}
