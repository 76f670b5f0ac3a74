/*
 * Unchecked casts of WaveContext's Lazy slots; nothing here creates or forces an object.
 */
package io.privonor.wave

/**
 * The shared objects under the names the video config and activity registry factories use: the
 * same Lazy slots as in [WaveContext], so each object exists once.
 */
@Suppress("UNCHECKED_CAST")
object DependencyRegistry {
    @JvmField
    val prefsCache = WaveContext.prefsCache as Lazy<PrefsCache>

    /**
     * adEventBus and analyticsSender are the same eventBus slot seen under two types, so both
     * resolve to one instance.
     */
    @JvmField
    val adEventBus = WaveContext.eventBus as Lazy<AdEventBus>

    @JvmField
    val clientFactory = WaveContext.omSdkResourceProvider as Lazy<OmSdkResourceProvider>

    @JvmField
    val analyticsSender = WaveContext.eventBus as Lazy<EventBus>
}
