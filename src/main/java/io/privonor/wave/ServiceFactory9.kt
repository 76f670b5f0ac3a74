package io.privonor.wave

internal object ServiceFactory9 : Function0<BillingRequestStore?> {

    override fun invoke(): BillingRequestStore? {
        // Dependencies are all pulled from WaveContext at call time.
        return BillingRequestStore(
            WaveContext.getApplication(),
            WaveContext.getAdRequestBuilder(),
            WaveContext.getRpcService(),
            WaveContext.getPrefsCache(),
            WaveContext.getListHolder(),
            WaveContext.getWaveHeaders(),
            WaveContext.getForegroundChecker(),
            WaveContext.getViewRegistry()
        )
    }
}
