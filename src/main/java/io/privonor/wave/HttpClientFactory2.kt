package io.privonor.wave

class HttpClientFactory2(private val owner: HttpRequests) : () -> Any {
    override fun invoke(): Any {
        // Derives a client from the owner's client; the original client is left unchanged.
        return owner.client.newBuilder()
            .addInterceptor(PassThroughInterceptor())
            .addInterceptor(DecompressionInterceptor())
            .build()
    }
}
