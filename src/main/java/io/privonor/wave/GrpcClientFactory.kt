/*
 * Wraps the registry's gRPC client in a new GrpcServiceClient per call.
 */
package io.privonor.wave

object GrpcClientFactory : (() -> GrpcServiceClient) {
    override fun invoke(): GrpcServiceClient = GrpcServiceClient(ServiceRegistry.grpcClient.value)
}
