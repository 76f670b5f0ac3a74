package io.privonor.wave

internal object ApplicationProviderFactory : () -> AppContext {
    /**
     * Every call wraps the application in a new AppContext.
     */
    override fun invoke(): AppContext = AppContext(WaveContext.application)
}
