/*
 * A deferred task that, when invoked, builds a CreativeShowFailure event from the four captured
 * values in constructor order and dispatches it on the view model's event bus. Each invoke creates
 * and sends a new event, so running it twice dispatches two events.
 */
package io.privonor.wave

public class DispatchTask(
    nativeAd: AdViewModel,
    error: AdData,
    errorMessage: AdPosition,
    previousError: PlayerState,
    error2: MediaState,
) : Function0<Unit> {
    public val nativeAd: AdViewModel =
        nativeAd

    public val error: AdData =
        error

    public val errorMessage: AdPosition =
        errorMessage

    public val previousError: PlayerState =
        previousError

    public val error2: MediaState =
        error2

    public override operator fun invoke() {
        val eventDispatcher = nativeAd.eventBus
        val event = CreativeShowFailure(error, errorMessage, previousError, error2)
        eventDispatcher.dispatchEvent(event)
    }
}
