package io.privonor.wave

/**
 * Creates an [AdResponseMapper] from registry dependencies.
 */
object ComponentFactory5 : Function0<AdResponseMapper> {
    override fun invoke(): AdResponseMapper {
        // Each call resolves the lazy values and returns a new mapper.
        return AdResponseMapper(
            sessionInfo = LazyRegistry.lazyValue5.value as SdkInfoProvider,
            connectivityManager = LazyRegistry.lazyValue23.value as ConnectivityChecker,
            packageValidator = LazyRegistry.lazyValue6.value as WrapperInfo
        )
    }
}
