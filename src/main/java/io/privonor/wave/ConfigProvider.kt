package io.privonor.wave

import kotlin.jvm.functions.Function0

internal data object ConfigProvider : Function0<TrEventLogger> {
    /**
     * Returns the shared dependency value on each call.
     */
    override fun invoke(): TrEventLogger = ServiceRegistry.dependency51.value
}
