/*
 * Builds a new GrpcClientHolder around the shared, lazily created gRPC client on each call.
 */
package io.privonor.wave

import com.squareup.wire.GrpcClient

object GrpcServiceFactory:Function0<Any>{
    override fun invoke():Any{
        val c=ServiceRegistry.grpcClient.value
        return GrpcClientHolder(c)
    }
}
