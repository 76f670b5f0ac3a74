package io.privonor.wave

internal object AdsRepositoryProvider : () -> AppContext {

    /**
     * Returns ServiceRegistry.appContext's value on every call.
     */
    @Override
    override fun invoke(): AppContext = ServiceRegistry.appContext.value
}
