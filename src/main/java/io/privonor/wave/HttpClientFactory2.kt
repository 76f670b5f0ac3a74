/*
 * Derives a client from the owner's OkHttpClient, sharing its connection pool. It adds
 * PassThroughInterceptor and then DecompressionInterceptor, and they run in that order.
 */
package io.privonor.wave

import okhttp3.OkHttpClient

class HttpClientFactory2(private val owner: HttpRequests) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return owner.client.newBuilder()
            .addInterceptor(PassThroughInterceptor())
            .addInterceptor(DecompressionInterceptor())
            .build()
    }
}
