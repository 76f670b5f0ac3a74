package io.privonor.wave

/**
 * Creates an [AdResponseMapper] from registry dependencies.
 */
object ComponentFactory5 : Function0<AdResponseMapper> {
    override fun invoke(): AdResponseMapper {
        // Each call resolves the lazy values and returns a new mapper.
        return AdResponseMapper(
            config = LazyRegistry.lazyValue5.value as SdkInfoProvider,
            dataSource = LazyRegistry.lazyValue23.value as ConnectivityChecker,
            session = LazyRegistry.lazyValue6.value as WrapperInfo
        )
    }
}
