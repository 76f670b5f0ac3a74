/*
 * Each call creates a new TrEventLogger from the application and six lazily held dependencies in
 * TrackingApiRepository, which creates any of them not yet built.
 */
package io.privonor.wave

object TrEventLoggerFactory : () -> Any {
    override fun invoke(): Any {
        return TrEventLogger(TrackingApiRepository.application(), TrackingApiRepository.trackingConfigLazy.value, TrackingApiRepository.prefsCacheLazy.value, TrackingApiRepository.eventSenderLazy.value, TrackingApiRepository.connectionStateLazy.value, TrackingApiRepository.matchResolverLazy.value, TrackingApiRepository.featureGateLazy.value)
    }
}
