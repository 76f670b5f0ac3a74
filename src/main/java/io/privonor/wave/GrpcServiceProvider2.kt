/*
 * Creates a new GrpcServiceClient on each call around the GrpcClient from ServiceRegistry, and the
 * companion holds one shared factory.
 */
package io.privonor.wave

import com.squareup.wire.GrpcClient
import kotlin.jvm.functions.Function0

class GrpcServiceProvider2 : Function0<Any> {
    override fun invoke(): Any = GrpcServiceClient(
        ServiceRegistry.grpcClient.value as GrpcClient
    )

    companion object {
        val instance = GrpcServiceProvider2()
    }
}
