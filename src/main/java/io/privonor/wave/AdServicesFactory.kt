package io.privonor.wave

import android.app.Application

/**
 * Each cast throws ClassCastException at call time if a registry entry holds a different type, not
 * when the registry is built.
 */
val AdServicesFactory = {
    AdShowDispatcher(
        LazyRegistry.application.value as Application,
        LazyRegistry.concurrentRegistry.value as ConcurrentRegistry,
        LazyRegistry.viewabilityTracker.value as ViewabilityTracker,
        LazyRegistry.videoConfigController.value as VideoConfigController,
        LazyRegistry.omSdkResourceProvider.value as OmSdkResourceProvider,
        LazyRegistry.mapHolder.value as MapHolder,
        LazyRegistry.adConfig.value as AdConfig2,
    )
}
