package io.privonor.wave.log.sentry.model

import android.os.Build
import io.privonor.wave.DeviceInfo3
import io.privonor.wave.GenerateAdapter
import io.privonor.wave.SecurityCollector
import java.io.File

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
    // Only rooted is set, by the root check the security signals use (an su binary in place);
    // name, version, build and kernelVersion are read from their defaults when the object is
    // constructed.
    constructor(deviceInfo: DeviceInfo3) :
            this(
                rooted = SecurityCollector.SU_PATHS.any { File(it).exists() }
            )
}
