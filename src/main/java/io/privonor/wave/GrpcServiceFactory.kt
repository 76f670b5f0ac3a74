package io.privonor.wave

import com.squareup.wire.GrpcClient

object GrpcServiceFactory:Function0<Any>{
    override fun invoke():Any{
        val c=LazyRegistry.grpcClientLazy.value as GrpcClient
        // Builds a new service around the shared gRPC client on each call.
        return GrpcServiceImpl(c)
    }
}
