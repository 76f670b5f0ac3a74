/*
 * Tracks activity lifecycle events for the whole application. After register() adds this tracker
 * to the Application's callbacks, each create, start, resume, pause, stop and destroy event is
 * wrapped with the activity and this tracker and handed to MainThreadExecutor.post. The posted
 * object then does the work, using the shared listeners set and the currentActivity reference.
 */
package io.privonor.wave;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * Held through a WeakReference, so this tracker alone does not keep a finished activity
     * reachable; this class never assigns it.
     */
    public WeakReference<Activity> currentActivity;
    /**
     * Keeps listeners in insertion order, and adding the same listener twice keeps one entry.
     */
    public final LinkedHashSet<ActivityCallbacks> listeners = new LinkedHashSet<>();
    public final AtomicBoolean registered = new AtomicBoolean(false);
    
    public ActivityLifecycleTracker(Application application2) {
        this.application = application2;
    }
    
    public final void register() {
        // compareAndSet lets only the first call through, so later calls cannot add the tracker to
        // the Application twice.
        if (!this.registered.compareAndSet(false, true)) {
            return;
        }
        this.application.registerActivityLifecycleCallbacks(this);
    }
    
    public final void addListener(ActivityCallbacks listener) {
        this.listeners.add(listener);
    }
    
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        MainThreadExecutor.post(new ActivityCreatedLogger(activity, this));
    }
    
    @Override
    public final void onActivityDestroyed(Activity activity) {
        MainThreadExecutor.post(new ActivityDestroyedEvent(activity, this));
    }
    
    @Override
    public final void onActivityPaused(Activity activity) {
        MainThreadExecutor.post(new ActivityPauseNotifier(activity, this));
    }
    
    @Override
    public final void onActivityResumed(Activity activity) {
        MainThreadExecutor.post(new ActivityResumedAction(activity, this));
    }
    
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
    
    @Override
    public final void onActivityStarted(Activity activity) {
        MainThreadExecutor.post(new ActivityStartedHandler(activity, this));
    }
    
    @Override
    public final void onActivityStopped(Activity activity) {
        MainThreadExecutor.post(new ActivityStoppedHandler(activity, this));
    }
}
