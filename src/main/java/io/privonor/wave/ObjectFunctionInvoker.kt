/*
 * Binds one value to a callback so the pair can be run later with no arguments.
 */
package io.privonor.wave

internal class ObjectFunctionInvoker(
    private val function: (Any?) -> Unit,
    private val value: Any?,
) : () -> Unit {

    override fun invoke() {
        function(value)
    }
}
