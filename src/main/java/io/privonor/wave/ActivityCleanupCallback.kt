package io.privonor.wave

import android.app.Activity

internal class ActivityCleanupCallback(private val registry: ActivityRegistry) : ActivityCallbacks {
    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        // Entries are removed while iterating; this relies on pendingAds allowing that, such as a
        // concurrent map.
        for (entry in registry.pendingAds.entries) {
            val adId = entry.key
            // Pending ads whose session activity is the resumed one are dropped.
            if (registry.adSessions[adId]?.activity == activity) {
                registry.pendingAds.remove(adId)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) = Unit
}
