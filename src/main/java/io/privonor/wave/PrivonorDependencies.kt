/*
 * Each provider reads its WaveContext slot again on every call and keeps nothing itself, so a
 * caller always gets whatever the context holds at that moment.
 */
package io.privonor.wave

import io.privonor.wave.internal.WaveLifecycle

/**
 * Hands the builder factories (WaveSessionFactory, AdComponentFactory) the shared objects they are
 * made from, each read from its WaveContext slot when asked.
 */
internal object PrivonorDependencies {
    /**
     * This provider, the request builder one and the connectivity one cast a slot's value, so a
     * slot holding another type, or null, throws here.
     */
    fun provideWaveService(): WaveService = WaveContext.grpcService.value as GrpcService

    fun providePrefsCache(): PrefsCache = WaveContext.getPrefsCache()

    fun provideSdkInfoProvider(): SdkInfoProvider = WaveContext.getSdkInfoProvider()

    fun provideAdRequestBuilder(): AdRequestBuilder = WaveContext.adRequestBuilder.value as AdRequestBuilder

    fun provideLifecycleCallbacks(): WaveLifecycle = WaveContext.getLifecycle()

    fun provideWaveHeaders(): WaveHeaders = WaveContext.getWaveHeaders()

    fun provideConnectivityChecker(): ConnectivityChecker = WaveContext.connectivityChecker.value as ConnectivityChecker

    /** The wrapper (name and version) the app reported, as WrapperInfo keeps it. */
    fun provideBsWrapper(): WrapperInfo = WaveContext.getWrapperInfo()
}
