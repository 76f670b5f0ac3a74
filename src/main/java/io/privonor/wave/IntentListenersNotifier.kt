/*
 * Passes the intent to each listener in the lazily created default holder, in list order.
 */
package io.privonor.wave

import android.content.Intent

internal class IntentListenersNotifier(
    private val intent: Intent,
) : () -> Unit {
    override fun invoke() {
        LazyDefaults.lazyValue.value.listeners.forEach {
            it(intent)
        }
    }
}
