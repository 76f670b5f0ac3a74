package io.privonor.wave

import kotlin.jvm.functions.Function0

internal data object ConfigProvider : Function0<PurchaseManager> {
    /**
     * Returns the shared dependency value on each call.
     */
    override fun invoke(): PurchaseManager = Dependency51.value
}
