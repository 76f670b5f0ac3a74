package io.privonor.wave

object ServicePairFactory : () -> Any {
    /**
     * Both lazy values are cast without a check, so a wrong type throws ClassCastException here.
     */
    override fun invoke(): Any = ConfigBundle(
        eventBus.value as EventBus,
        adCache.value as AdCache
    )
}
