/*
 * Holds fixed start and end times and formats them with formatIso8601 on each call.
 */
package io.privonor.wave

/**
 * The app session as [DeviceInfo3] reads it (nothing in this tree builds a DeviceInfo3 yet): its
 * start and end in millis and as ISO-8601 text, its id ([config].sessionId, made on first read)
 * and the source of the advertising id.
 */
internal class SessionTimes(
    private val startMillis: Long,
    private val endMillis: Long,
    @JvmField val config: Config,
    @JvmField val adIdSource: ConfigStore,
) {
    /**
     * Config wraps only the Lazy, so whoever builds it decides how the session id is made.
     */
    class Config(@JvmField val sessionId: Lazy<String>)

    fun startMillis() = startMillis

    fun endMillis() = endMillis

    fun startTime() = formatIso8601(startMillis)

    fun endTime() = formatIso8601(endMillis)
}
