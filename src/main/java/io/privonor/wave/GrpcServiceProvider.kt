package io.privonor.wave

internal object GrpcServiceProvider : Function0<GrpcService> {
  /**
   * Wraps the registry's shared gRPC client; each call makes a new service.
   */
  override fun invoke(): GrpcService = GrpcService(ServiceRegistry.grpcClient.value)
}
