package io.privonor.wave

import android.app.Activity

/**
 * A banner whose request or load failed; the listener gets [error], and [enabled] decides between
 * a new request and a release.
 */
class ErrorActivityState(
    activity: Activity,
    @JvmField val errorMessage: String,
    @JvmField val error: Exception,
    enabled: Boolean,
    @JvmField val loadConfig: MediationAdConfig?,
) : ActivityContext(activity, enabled)
