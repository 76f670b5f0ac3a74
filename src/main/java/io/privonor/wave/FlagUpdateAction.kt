/*
 * Sets the shared analytics flag and passes the new value to each registered callback, but only
 * when the value actually changes.
 */
package io.privonor.wave

internal class FlagUpdateAction(private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        val impl = WaveContext.consentState.value as ConsentState
        val changed = impl.analytics != enabled
        impl.analytics = enabled
        @Suppress("UNCHECKED_CAST")
        if (changed) (impl.items as List<(Boolean) -> Unit>).forEach { it(enabled) }
    }
}
