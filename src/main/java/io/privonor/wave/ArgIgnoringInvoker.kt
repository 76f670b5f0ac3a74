/*
 * Adapts a no-argument action into a one-argument function by discarding the argument.
 */
package io.privonor.wave

class ArgIgnoringInvoker<in T>(val action: () -> Any?) : (T) -> Any? {
    override fun invoke(p1: T): Any? {
        return action()
    }
}
