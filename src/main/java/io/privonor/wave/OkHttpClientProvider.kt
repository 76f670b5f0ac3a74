/*
 * Builds a new HTTP client on each call, with a 90-second read timeout, a one-minute write
 * timeout, and HTTP/1.1 and HTTP/2.
 */
package io.privonor.wave

import okhttp3.OkHttpClient
import okhttp3.Protocol
import java.util.concurrent.TimeUnit

object OkHttpClientProvider : Function0<OkHttpClient> {
  override fun invoke(): OkHttpClient {
    return OkHttpClient.Builder()
      .readTimeout(90, TimeUnit.SECONDS)
      .writeTimeout(1, TimeUnit.MINUTES)
      .protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
      .build()
  }
}
