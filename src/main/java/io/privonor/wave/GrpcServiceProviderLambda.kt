/*
 * Each call wraps the shared, lazily created client, cast to GrpcClient, in a new
 * GrpcClientHolder.
 */
package io.privonor.wave

import com.squareup.wire.GrpcClient

object GrpcServiceProviderLambda : () -> Any {
    override fun invoke(): Any {
        return GrpcClientHolder(TrackingApiRepository.grpcClientLazy.value as GrpcClient)
    }
}
