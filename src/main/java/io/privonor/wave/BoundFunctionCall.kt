/*
 * Delays a one-argument call by fixing its argument at construction.
 */
package io.privonor.wave

internal class BoundFunctionCall(
    private val function: (Any?) -> Unit,
    private val value: Any?
) : () -> Unit {

    override fun invoke() {
        function.invoke(value)
    }
}
