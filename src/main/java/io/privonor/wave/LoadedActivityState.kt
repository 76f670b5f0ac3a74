package io.privonor.wave

import android.app.Activity
import android.view.View

/**
 * A banner whose ad has loaded: the stored response and the view that shows it.
 */
class LoadedActivityState(
    activity: Activity,
    @JvmField val entry: TimedEntry,
    @JvmField val view: View,
    enabled: Boolean,
) : ActivityContext(activity, enabled)
