/*
 * Adapts a no-argument action to a Unit-taking function and discards its result.
 */
package io.privonor.wave

internal class InvokeAdapter(private val action: () -> Unit?) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        action()
    }

}
