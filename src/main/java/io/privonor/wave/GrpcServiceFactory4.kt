/*
 * Creates a new ApiGrpcClient around ServiceRegistry's shared gRPC client on every call.
 */
package io.privonor.wave

object GrpcServiceFactory4 : () -> ApiGrpcClient {
    override fun invoke(): ApiGrpcClient {
        return ApiGrpcClient(
            ServiceRegistry.grpcClient.value
        )
    }
}
