/*
 * Captures an error together with its handler so the handler can run with it later.
 */
package io.privonor.wave

internal class ThrowableDispatcher(
    private val function: Function1<Throwable, Unit>,
    private val error: Throwable
) : Function0<Unit> {
    override fun invoke() {
        function.invoke(error)
    }

}
