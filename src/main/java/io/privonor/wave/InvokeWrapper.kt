/*
 * Runs the action and discards its result, so any lambda fits Function0<Unit>.
 */
package io.privonor.wave

internal class InvokeWrapper(private val action: () -> Any?) : Function0<Unit> {
  override fun invoke() {
    action()
  }
}
