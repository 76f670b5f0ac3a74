package io.privonor.wave

internal object ApplicationProviderFactory : () -> InstallInfoProvider {
    /**
     * Every call wraps the application in a new InstallInfoProvider.
     */
    override fun invoke(): InstallInfoProvider = InstallInfoProvider(WaveContext.application)
}
