/*
 * Decompresses Brotli or gzip response bodies in the OkHttp chain, but only for requests that
 * carry an Accept-Encoding header. Responses that carry no body, have no Content-Encoding or use
 * another encoding pass through as received. The decoded stream replaces the body, and the
 * encoding and length headers are dropped so that downstream code reads plain bytes.
 */
package io.privonor.wave

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.http.promisesBody
import okio.GzipSource
import okio.buffer
import okio.source
import org.brotli.dec.BrotliInputStream

class DecompressionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        request = request.newBuilder()
            .build()

        if (request.header("Accept-Encoding") == null) {
            return chain.proceed(request)
        }

        val response = chain.proceed(request)
        if (!response.promisesBody()) {
            return response
        }
        val body = response.body ?: return response

        val contentEncoding = response.header("Content-Encoding")?: return response
        // Any other encoding, for example deflate, reaches else and is returned still encoded.
        val source = when {
            contentEncoding.equals("br", ignoreCase = true) -> {
                BrotliInputStream(body.source().inputStream()).source().buffer()
            }
            contentEncoding.equals("gzip", ignoreCase = true) -> {
                GzipSource(body.source()).buffer()
            }
            else -> return response
        }

        // Content-Length is removed and the size is passed as -1 (unknown) because the decoded
        // length differs from the compressed length the server sent.
        return response.newBuilder()
            .removeHeader("Content-Encoding")
            .removeHeader("Content-Length")
            .body(source.asResponseBody(body.contentType(), -1))
            .build()
    }
}
