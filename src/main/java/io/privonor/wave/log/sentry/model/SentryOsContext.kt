package io.privonor.wave.log.sentry.model

import android.os.Build
import io.privonor.wave.DeviceInfo3
import io.privonor.wave.GenerateAdapter

@GenerateAdapter
internal class SentryOsContext(
    val name: String? = "Android",
    val version: String? = Build.VERSION.RELEASE,
    val build: String? = Build.ID,

    // Linux kernel version
    val kernelVersion: String? = try {
        /**
         * System.getProperty may throw a SecurityException. Any exception here leaves
         * kernelVersion null instead of failing construction.
         */
        System.getProperty("os.version")
    } catch (e: Exception) {
        null
    },

    val rooted: Boolean?
) {
    // The device info holds no root state, so rooted stays unknown; name, version, build and
    // kernelVersion are read from their defaults when the object is constructed.
    constructor(deviceInfo: DeviceInfo3) :
            this(
                rooted = null
            )
}
