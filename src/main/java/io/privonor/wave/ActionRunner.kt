/*
 * Invoked as a plain function, it reports a TIMEOUT to the handler.
 */
package io.privonor.wave

class ActionRunner(private val handler: TimeoutReporter) : () -> Unit {

    override fun invoke() {
        handler.report(WaveTimeoutError.TIMEOUT)
    }
}
