/*
 * Registers launch-intent handlers and starts activity logging on the first registration. That
 * first call logs the activity that is current, if one is still referenced, and subscribes
 * ActivityCallbacks2 for later activities. Every call, first or not, adds a LaunchIntentHandler
 * built from this initializer and the given function to the shared ConfigHolder.
 */
package io.privonor.wave;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.Reference;

import kotlin.jvm.functions.Function1;

public abstract class LoggerInitializer {
    public final ActivityLogger logConfig;
    public final ConfigHolder callbacks;
    public boolean initialized;

    public LoggerInitializer(ActivityLogger activityLogger, ConfigHolder configHolder) {
        this.logConfig = activityLogger;
        this.callbacks = configHolder;
    }

    public final void registerCallback(Function1 function1) {
        if (!this.initialized) {
            final ActivityLogger activityLogger = this.logConfig;
            // loggedIn lives on the shared ActivityLogger, so activity logging starts only once
            // even when several initializers use the same logger.
            if (!activityLogger.loggedIn) {
                activityLogger.loggedIn = true;
                Logger2 logger2 = Logger2.instance;
                logger2.trace(LogCategory.Init, LogCategory.Logger, "Initializing Logger activities");
                ActivityLifecycleTracker activityLifecycleTracker = activityLogger.logger;
                Reference reference = activityLifecycleTracker.currentActivity;
                Activity activity = null;
                if (reference != null) {
                    // The tracker holds the current activity through a reference; if that
                    // reference is cleared or unset, no initial activity is logged.
                    activity = (Activity) reference.get();
                }
                if (activity != null) {
                    ActivityLogger.logActivity(activity);
                }
                ActivityCallbacks2 activityCallbacks2 = new ActivityCallbacks2(activityLogger);
                activityLifecycleTracker.listeners.add(activityCallbacks2);
            }
        }
        this.initialized = true;
        ConfigHolder configHolder = this.callbacks;
        // Repeated calls add further handlers, and none are removed here.
        configHolder.handlers.add(new LaunchIntentHandler(this, function1));
    }

    public abstract ServiceMarker handleIntent(Intent intent);
}
