/*
 * Adapts a no-argument action to a callback that takes Unit; the argument is ignored.
 */
package io.privonor.wave

internal class UnitInvokeAdapter(private val action: () -> Unit) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        action()
    }
}
