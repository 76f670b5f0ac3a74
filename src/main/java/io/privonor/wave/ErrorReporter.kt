package io.privonor.wave

internal class ErrorReporter(
    private val sink: WaveMarker2,
) : (AdEventData) -> Unit {
    /**
     * Ignores the event data and always reports the same fixed error, wrapping the message of
     * PrivonorException2 with code 3 under code 4.
     */
    override fun invoke(data: AdEventData) {
        val exception: Throwable = AdException2(PrivonorException2(3, null).message.orEmpty())
        (sink as AdapterLoadCallback).value.reportError(
            PrivonorException(
                exception.message.orEmpty(),
                exception,
                4,
            )
        )
    }
}
