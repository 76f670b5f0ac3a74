/*
 * Builds TimingConfig from clock and process readings. The two SystemClock values are read
 * directly and cannot be null. The process start time and the foreground flag go through feature
 * and become null if their read fails.
 */
package io.privonor.wave

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.os.SystemClock

/**
 * The process collector: uptime, elapsed real time, the process start (elapsed real time) and
 * whether the app is in the foreground.
 */
internal class StorageProvider(context: Context) : SignalCollector(context) {
    fun collect(): TimingConfig = TimingConfig(
        SystemClock.uptimeMillis(),
        SystemClock.elapsedRealtime(),
        feature("processStartTime") { Process.getStartElapsedRealtime() },
        feature("foreground") {
            // getMyMemoryState fills this object with the calling process's importance.
            val state = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(state)
            // Lower importance numbers mean more important, so IMPORTANCE_FOREGROUND or anything
            // below it counts as foreground.
            state.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        },
    )
}
