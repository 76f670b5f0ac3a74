/*
 * Builds a new BillingRequestStore from WaveContext's shared services on every call. Each
 * dependency read through .value is cast to its expected type, so a mismatch throws
 * ClassCastException.
 */
package io.privonor.wave

internal object ServiceFactory9 : Function0<BillingRequestStore?> {

    override fun invoke(): BillingRequestStore? {
        return BillingRequestStore(
            WaveContext.getApplication(),
            WaveContext.adRequestBuilder.value as AdRequestBuilder,
            WaveContext.getRpcService(),
            WaveContext.getPrefsCache(),
            WaveContext.listHolder.value as ListHolder,
            WaveContext.getWaveHeaders(),
            WaveContext.appContextHolder.value as AppContextHolder,
            WaveContext.viewRegistry.value as ValueSerializer
        )
    }
}
