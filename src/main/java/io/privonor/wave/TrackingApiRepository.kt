package io.privonor.wave

/**
 * The shared objects under the names the tracking senders use: the same Lazy slots as in
 * [WaveContext], so each object exists once.
 */
object TrackingApiRepository {
    @JvmField
    val grpcClientLazy: Lazy<*> = WaveContext.grpcClient
}
