package io.privonor.wave

internal object GrpcServiceProvider : Function0<GrpcApiService> {
  /**
   * Wraps the shared lazy client; each call makes a new service.
   */
  override fun invoke(): GrpcApiService = GrpcApiService(grpcClient.value)
}
