package io.privonor.wave

/**
 * Factory for [SessionRecord], wiring it to the [FeatureGate] held by [WaveContext].
 */
internal object SessionRecordFactory : () -> SessionRecord {
    /**
     * The cast fails with ClassCastException if the notifier's value is not a FeatureGate.
     */
    override fun invoke(): SessionRecord {
        return SessionRecord(
            WaveContext.featureGateNotifier.value as FeatureGate
        )
    }
}
