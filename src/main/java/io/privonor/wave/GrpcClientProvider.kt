/*
 * Supplies the Wire GrpcClient held in ServiceRegistry whenever it is invoked.
 */
package io.privonor.wave

import com.squareup.wire.GrpcClient

private object GrpcClientProvider : () -> GrpcClient {
    override fun invoke(): GrpcClient = ServiceRegistry.grpcClient.value
}
