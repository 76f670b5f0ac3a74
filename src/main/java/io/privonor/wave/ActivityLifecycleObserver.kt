package io.privonor.wave

import android.app.Activity

internal class ActivityLifecycleObserver(
    private val registry: BannerManager
) : ActivityCallbacks {
    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        // Marks every ad bound to this activity as shown while the activity is paused.
        registry.states.entries.filter { (_, state) -> state.activity == activity }.forEach { (id, _) ->
                registry.shownIds.add(id)
            }
    }

    /**
     * On resume the shown mark is cleared and a timeout is scheduled for each ad that is not yet
     * displayed.
     */
    override fun onActivityResumed(activity: Activity) {
        registry.states.entries
            .filter { (_, state) -> state.activity == activity }
            .forEach { (id, state) ->
                registry.shownIds.remove(id)
                if (registry.isDisplayed(id)) {
                    // Skip ads that are already displayed.
                    return@forEach
                }
                registry.scheduleTimeout(id)
            }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Releases every ad tied to the activity when it is destroyed.
        registry.states.entries.filter { (_, state) -> state.activity == activity }.forEach { (id, _) ->
                registry.release(id)
            }
    }
}
