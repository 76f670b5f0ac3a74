/*
 * Re-exports WaveContext's Lazy slots and application getter under other names. The fields hold
 * the very same Lazy objects, so reading one initializes the slot WaveContext also reads.
 */
package io.privonor.wave

/**
 * The shared objects under the names the tracking senders use: the same Lazy slots as in
 * [WaveContext], so each object exists once.
 */
object TrackingApiRepository {
    @JvmField
    val grpcClientLazy: Lazy<*> = WaveContext.grpcClient

    @JvmStatic
    fun application() = WaveContext.getApplication()

    /**
     * These casts are unchecked for the type argument, so a mismatched value fails only where it
     * is read.
     */
    @JvmField
    val trackingConfigLazy = WaveContext.trackingConfigController as Lazy<TrackingConfigController>

    @JvmField
    val prefsCacheLazy = WaveContext.prefsCache as Lazy<PrefsCache>

    @JvmField
    val eventSenderLazy = WaveContext.eventSender as Lazy<EventSender>

    @JvmField
    val connectionStateLazy = WaveContext.billingClientHolder as Lazy<LazyHolder>

    @JvmField
    val matchResolverLazy = WaveContext.componentMatchResolver as Lazy<ComponentMatchResolver>

    @JvmField
    val featureGateLazy = WaveContext.featureGate as Lazy<FeatureGate>
}
