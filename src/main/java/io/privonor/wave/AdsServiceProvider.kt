package io.privonor.wave

import kotlin.jvm.functions.Function0

internal data object AdsServiceProvider : Function0<ConsentState> {
    /**
     * Returns the shared dependency value on each call.
     */
    override fun invoke(): ConsentState = WaveContext.dependency81.value as ConsentState
}
