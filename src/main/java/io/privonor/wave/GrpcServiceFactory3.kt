/*
 * Builds a fresh GrpcServiceClient2 around ServiceRegistry.client on each call, typed as Any.
 */
package io.privonor.wave

object GrpcServiceFactory3 : () -> Any {
    override fun invoke(): Any = GrpcServiceClient2(ServiceRegistry.client)
}
