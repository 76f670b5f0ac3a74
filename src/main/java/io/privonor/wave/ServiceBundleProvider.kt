package io.privonor.wave

object ServiceBundleProvider : Function0<Dependency> {
  /**
   * Each call reads the lazy registry values, so the first call creates any service that has not
   * been created yet.
   */
  override fun invoke(): Dependency = Dependency(
    apiServiceInstance = ServiceRegistry.apiService.value,
    sdkInfoInstance = ServiceRegistry.sdkInfo.value,
    authProviderInstance = ServiceRegistry.authProvider.value,
    tcfConsentStoreInstance = ServiceRegistry.tcfConsentStore.value,
    clientConfigInstance = ServiceRegistry.clientConfig.value,
    listenerInstance = ServiceRegistry.listener.value,
    connectionStateListenerInstance = ServiceRegistry.connectionStateListener.value,
    waveHeadersInstance = ServiceRegistry.waveHeaders.value
  )
}
