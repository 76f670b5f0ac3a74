package io.privonor.wave

import com.squareup.wire.GrpcClient
import okhttp3.Protocol

/**
 * Builds a gRPC client on the shared OkHttp client, using the base URL current at creation time.
 * A cleartext (http) base URL is spoken to with HTTP/2 by prior knowledge, as gRPC needs HTTP/2.
 */
internal object GrpcClientFactory2 : () -> GrpcClient {
    override fun invoke(): GrpcClient {
        val baseUrl = AdIdHolder.current.baseUrl
        val client = ServiceRegistry.okHttpClient.value
        return GrpcClient.Builder()
            .client(if (baseUrl.startsWith("http:")) client.newBuilder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build() else client)
            .baseUrl(baseUrl)
            .build()
    }
}
