/*
 * Returns a newly constructed ConsentState each time it is invoked.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

internal object ConsentStateFactory : Function0<ConsentState> {
    override fun invoke(): ConsentState = ConsentState()
}
