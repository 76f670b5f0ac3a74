package io.privonor.wave

/**
 * Passes a [FlagEvent] for [key] with the flag set to `false` to [callback].
 *
 * @property key       The key carried by the event.
 * @property callback  Receives the created event.
 */
class InvokeWithFlagAction(
    private val key: String,
    private val callback: (event: FlagEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The flag is always false here, whatever key is given.
        callback(FlagEvent(
            key,
            false
        ))
    }
}
