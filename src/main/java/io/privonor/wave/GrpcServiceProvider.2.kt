package io.privonor.wave

/**
 * Each call wraps the registry's shared gRPC client in a new GrpcService.
 */
object GrpcServiceProvider : () -> Any {
    override fun invoke(): Any {
        return GrpcService(ServiceRegistry.grpcClient.value)
    }
}
