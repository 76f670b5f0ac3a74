/*
 * Passes the screen's cached duration, read at call time, to a callback.
 */
package io.privonor.wave

internal class ValueForwarder2(
    private val screen: ScreenController,
    private val function: (Any?) -> Unit,
) : () -> Unit {

    override fun invoke() {
        function(screen.cachedDuration)
    }
}
