package io.privonor.wave

import com.squareup.wire.GrpcClient

/**
 * Builds a gRPC client on the shared OkHttp client, using the base URL current at creation time.
 */
internal object GrpcClientFactory2 : () -> GrpcClient {
    override fun invoke(): GrpcClient {
        return GrpcClient.Builder()
            .client(ServiceRegistry.okHttpClient.value)
            .baseUrl(AdIdHolder.current.baseUrl)
            .build()
    }
}
