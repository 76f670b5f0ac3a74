/*
 * Builds a new HttpRequests on each call, around the OkHttpClient held in
 * ServiceRegistry.okHttpClient.
 */
package io.privonor.wave

import okhttp3.OkHttpClient

object HttpClientFactory : () -> HttpRequests {

    override fun invoke(): HttpRequests {
        ServiceRegistry.getApplication()

        val okHttp: OkHttpClient = ServiceRegistry.okHttpClient.value

        return HttpRequests(okHttp)
    }
}
