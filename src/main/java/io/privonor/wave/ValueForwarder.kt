/*
 * When run, passes the controller's cachedDuration, read at that moment, to the callback.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

class ValueForwarder(
    val source: ScreenController,
    val callback: (Long) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback(this.source.cachedDuration)
    }
}
