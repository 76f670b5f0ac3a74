package io.privonor.wave

import kotlin.jvm.functions.Function0

internal data object DefaultAdDataFactory : Function0<SafeMainExecutor> {
    /**
     * Each call returns a new executor; nothing is shared between calls.
     */
    override fun invoke(): SafeMainExecutor = SafeMainExecutor()
}
