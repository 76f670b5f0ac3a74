package io.privonor.wave

import kotlin.jvm.functions.Function0

/**
 * Re-evaluates the source's state and notifies it only when the value
 * differs from the last one seen.
 */
class StateChangeChecker(val source: BaseCollector) : Function0<Unit> {
    override fun invoke() {
        // lastState suppresses repeats, so onStateChanged fires only on a change between displayed
        // and not displayed.
        val current = this.source.manager.isDisplayed(this.source.key)
        if (current != this.source.lastState) {
            this.source.lastState = current
            this.source.onStateChanged(current)
        }
    }
}
