/*
 * Builds an AdResponseMapper from three registry lazies, casting each value; a value of another
 * type throws ClassCastException.
 */
package io.privonor.wave

/**
 * Creates an [AdResponseMapper] from registry dependencies.
 */
object ComponentFactory5 : Function0<AdResponseMapper> {
    override fun invoke(): AdResponseMapper {
        return AdResponseMapper(
            config = ServiceRegistry.sdkInfoProvider.value as SdkInfoProvider,
            dataSource = ServiceRegistry.connectivityChecker.value as ConnectivityChecker,
            session = ServiceRegistry.wrapperInfo.value as WrapperInfo
        )
    }
}
