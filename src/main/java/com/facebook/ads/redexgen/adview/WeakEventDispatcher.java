/*
 * Delivers events to subscribers grouped by event class, holding them only through weak
 * references, so registration alone does not keep a subscriber alive. register and unregister work
 * under the class that getEventClass returns. post queues an event, and dispatch looks up
 * subscribers by the event's exact runtime class, pruning cleared references as it goes. All
 * public methods synchronize on the dispatcher, and a post made from inside onEvent is queued and
 * handled after the current event.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.mO;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public final class WeakEventDispatcher<T extends EventSubscriber, E extends mO> {
    // Values whose lengths are checked at run time.
    public static String[] checkValues = {"", "", "", "", "", "", "", ""};
    /**
     * Lookups use the event's getClass, so an event of a subclass does not reach subscribers
     * registered for its superclass.
     */
    public final Map<Class<E>, List<WeakReference<T>>> subscribers = new HashMap();
    public final Queue<E> pendingEvents = new ArrayDeque();

    private void dispatch(E e) {
        List<WeakReference<T>> list;
        if (this.subscribers == null || (list = this.subscribers.get(e.getClass())) == null) {
            return;
        }
        removeCleared(list);
        if (list.isEmpty()) {
            return;
        }
        // Iterates over a copy, so onEvent may register or unregister subscribers of this class
        // without disturbing the loop.
        for (WeakReference<T> weakReference : new ArrayList<>(list)) {
            T t = weakReference.get();
            if (t != null && t.accepts(e)) {
                t.onEvent(e);
            }
        }
    }

    // Compacts the list in place, dropping references whose subscriber is gone.
    private void removeCleared(List<WeakReference<T>> list) {
        if (list == null) {
            return;
        }
        // Live references slide forward to index kept, and the tail is then cut; for [a, cleared,
        // b], kept ends at 2 and one removal leaves [a, b].
        int kept = 0;
        for (int index = 0; index < list.size(); index++) {
            WeakReference<T> reference = list.get(index);
            T t = reference.get();
            if (checkValues[1].length() != 12) {
                throw new RuntimeException();
            }
            checkValues[6] = "";
            checkValues[0] = "";
            if (t != null) {
                list.set(kept, reference);
                kept++;
            }
        }
        // Removing from the end avoids shifting the remaining elements on each removal.
        for (int size = list.size() - 1; size >= kept; size--) {
            list.remove(size);
        }
    }

    public final synchronized void A03(T... subscribersToAdd) {
        if (subscribersToAdd == null) {
            return;
        }
        for (T t : subscribersToAdd) {
            register(t);
        }
    }

    public final synchronized void A04(T... subscribersToRemove) {
        if (subscribersToRemove == null) {
            return;
        }
        for (T t : subscribersToRemove) {
            unregister(t);
        }
    }

    // Events posted while another is being dispatched are queued and handled in order.
    public final synchronized void post(E e) {
        // An empty queue means no dispatch is running, so this call drains the queue, including
        // events added by handlers; the head is removed only after its dispatch, so nested posts
        // see a non-empty queue and take the else branch.
        if (this.pendingEvents.isEmpty()) {
            this.pendingEvents.add(e);
            while (!this.pendingEvents.isEmpty()) {
                dispatch(this.pendingEvents.peek());
                this.pendingEvents.remove();
            }
        } else {
            this.pendingEvents.add(e);
        }
    }

    public final synchronized boolean register(T t) {
        if (t == null) {
            return false;
        }
        Class<E> eventClass = t.getEventClass();
        List<WeakReference<T>> list = this.subscribers.get(eventClass);
        List<WeakReference<T>> entries = list;
        if (list == null) {
            entries = new ArrayList<>();
            this.subscribers.put(eventClass, entries);
        }
        removeCleared(entries);
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            // Identity comparison stores the same object at most once per class, while equal but
            // distinct subscribers are kept separately.
            if (entries.get(i).get() == t) {
                return false;
            }
        }
        return entries.add(new WeakReference<>(t));
    }

    /**
     * Looks under t.getEventClass(), so it finds t only if that returns the same class as at
     * registration.
     */
    public final synchronized boolean unregister(T t) {
        if (t == null) {
            return false;
        }
        List<WeakReference<T>> list = this.subscribers.get(t.getEventClass());
        if (list == null) {
            return false;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).get() == t) {
                // The reference is cleared rather than removed, and the next register or dispatch
                // for this class drops it via removeCleared.
                list.get(i).clear();
                return true;
            }
        }
        return false;
    }
}
