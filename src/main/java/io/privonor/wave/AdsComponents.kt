package io.privonor.wave

/**
 * The shared objects under the names PrivonorAds' init body uses: the same Lazy slots as in
 * [WaveContext], so each object exists once.
 */
object AdsComponents {
    @JvmField
    val activityTracker: Lazy<*> = WaveContext.activityLifecycleTracker

    @JvmField
    val waveLifecycleState: Lazy<*> = WaveContext.waveLifecycleState
}
