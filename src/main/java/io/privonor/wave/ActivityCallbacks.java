package io.privonor.wave;

import android.app.Activity;

/**
 * Callbacks for four Activity lifecycle steps, each given the Activity.
 */
public interface ActivityCallbacks {
    void onActivityStarted(Activity activity);
    void onActivityPaused(Activity activity);
    void onActivityResumed(Activity activity);
    void onActivityDestroyed(Activity activity);

    /**
     * The activity went to the background (stopped); nothing by default.
     */
    default void onAppSentToBackground(Activity activity) {
    }
}
