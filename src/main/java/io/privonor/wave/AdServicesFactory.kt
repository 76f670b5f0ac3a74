/*
 * Builds an AdShowDispatcher from the application and six lazily held WaveContext services. Each
 * lazy value is cast to a concrete type, and a mismatch throws ClassCastException.
 */
package io.privonor.wave

val AdServicesFactory = {
    AdShowDispatcher(
        WaveContext.getApplication(),
        WaveContext.concurrentRegistry.value as ConcurrentRegistry,
        WaveContext.vastParser.value as VastParser,
        WaveContext.videoConfigController.value as VideoConfigController,
        WaveContext.omSdkResourceProvider.value as OmSdkResourceProvider,
        WaveContext.mapHolder.value as MapHolder,
        WaveContext.adConfig.value as AdConfig2,
    )
}
