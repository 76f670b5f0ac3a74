/*
 * Sends HTTP requests through OkHttp. fetch builds a GET and runs it synchronously on the calling
 * thread. enqueue builds a request with any method and optional body, then posts an
 * HttpCallRunnable to MainThreadExecutor carrying this instance, the request, the callback and an
 * exception handler. Both add "Accept-Encoding: br" before the caller's headers, and addHeader
 * appends, so a caller header with the same name is sent alongside it rather than replacing it.
 */
package io.privonor.wave

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * HTTP helper that sends requests through a lazily created OkHttp client.
 */
class AdCache(val client: OkHttpClient) {

    /**
     * Built on the first read of value by HttpClientFactory2, which receives this instance; the
     * default lazy mode synchronizes, so concurrent first calls build it only once.
     */
    val lazyClient: Lazy<OkHttpClient> = lazy(HttpClientFactory2(this))

    /**
     * Executes a GET request synchronously.
     */
    fun fetch(url: String, headers: Map<String, String> = emptyMap()): Response {
        val request = Request.Builder()
            .method("GET", body = null)
            .url(url)
            .apply {
                mapOf("Accept-Encoding" to "br").forEach { (name, value) ->
                    addHeader(name, value)
                }
                headers.forEach { (name, value) ->
                    addHeader(name, value)
                }
            }
            .build()
        // execute blocks until the response arrives and throws IOException on failure; the caller
        // owns the returned Response and must close it.
        return lazyClient.value.newCall(request).execute()
    }

    /**
     * Builds a request and hands it to the executor for asynchronous execution.
     */
    fun enqueue(
        method: String = "GET",
        url: String,
        body: String? = null,
        userAgent: String? = null,
        headers: Map<String, String> = emptyMap(),
        callback: (Response) -> Unit = IgnoreResponseLambda
    ) {
        val errorHandler = IgnoreExceptionHandler
        val request = Request.Builder()
            .method(method, body?.toRequestBody())
            .url(url)
            .apply {
                mapOf("Accept-Encoding" to "br").forEach { (name, value) ->
                    addHeader(name, value)
                }
                headers.forEach { (name, value) ->
                    addHeader(name, value)
                }
                // User-Agent is added last, and only when a non-null value is passed.
                userAgent?.let { addHeader("User-Agent", it) }
            }
            .build()
        MainThreadExecutor.post(HttpCallRunnable(this, request, callback, errorHandler))
    }
}
