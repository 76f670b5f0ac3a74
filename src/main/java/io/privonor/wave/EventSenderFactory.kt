/*
 * Builds a fresh EventSender on each invocation from shared WaveContext values.
 */
package io.privonor.wave

/**
 * Builds the EventSender of the external "Logger" events from the shared request builder, gRPC
 * client, headers and the native cipher.
 */
internal object EventSenderFactory : () -> EventSender {
    /**
     * adRequestBuilder's value is cast, so any other type there throws ClassCastException.
     */
    override fun invoke(): EventSender = EventSender(
        WaveContext.adRequestBuilder.value as AdRequestBuilder,
        WaveContext.getRpcService(),
        WaveContext.getWaveHeaders(),
        ActivityTracker.INSTANCE,
    )
}
