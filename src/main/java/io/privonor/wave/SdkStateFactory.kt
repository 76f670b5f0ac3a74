/*
 * Builds an InitializationCoordinator from the application and five WaveContext lazy values. Each
 * value is cast to its expected type; note that networkHelper is cast to ConsentHelper.
 */
package io.privonor.wave

import io.privonor.wave.internal.WaveLifecycle

val SdkStateFactory = {
    InitializationCoordinator(
        WaveContext.getApplication(),
        WaveContext.adaptersConfigLoader.value as AdaptersConfigLoader,
        WaveContext.orderedRegistry.value as OrderedRegistry,
        WaveContext.consentPreferences.value as ConsentPreferences,
        WaveContext.networkHelper.value as ConsentHelper,
        WaveContext.waveLifecycle.value as WaveLifecycle,
    )
}
