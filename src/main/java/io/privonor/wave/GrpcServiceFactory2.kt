/*
 * Wraps the service locator's GrpcClient in a new GrpcClientWrapper.
 */
package io.privonor.wave

import com.squareup.wire.GrpcClient

object GrpcServiceFactory2 : () -> Any {
    override fun invoke(): Any = GrpcClientWrapper(ServiceLocator.grpcClient.value as GrpcClient)
}
