/*
 * Keeps the environment in static state. A holder stored by set wins over every other source.
 * Until then, each read of current rebuilds a holder from the property, the manifest value or the
 * fallback. Reads before init ignore the manifest value. The name is always "baseUrl" and value
 * always equals baseUrl.
 */
package io.privonor.wave

import android.content.Context
import android.content.pm.PackageManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The server environment the SDK talks to: its name, its value and the base URL of every gRPC
 * call. The base URL is a setting, read in this order: the system property
 * `io.privonor.wave.baseUrl`, then the manifest meta-data of the same name (once [init] has seen
 * the application), else the loopback stand-in server.
 */
class AdIdHolder(
    @JvmField val name: String,
    @JvmField val value: String,
    @JvmField val baseUrl: String,
) {
    companion object {
        const val BASE_URL_KEY = "io.privonor.wave.baseUrl"
        private const val LOOPBACK_URL = "http://127.0.0.1:8080/"

        /** Listeners told of each environment change (and of the current one when they register). */
        @JvmField
        val callbacks: MutableList<(AdIdHolder) -> Unit> = CopyOnWriteArrayList()

        @Volatile
        private var metaDataUrl: String? = null

        @Volatile
        private var chosen: AdIdHolder? = null

        /** The environment in force; the system property is read again until one is set. */
        @JvmStatic
        val current: AdIdHolder
            get() = chosen ?: fromUrl(System.getProperty(BASE_URL_KEY) ?: metaDataUrl ?: LOOPBACK_URL)

        @JvmStatic
        val currentId: AdIdHolder
            get() = current

        /** Reads the base URL from the application's manifest meta-data, when it is there. */
        @JvmStatic
        fun init(context: Context) {
            // Overwritten on every call, so a later init without the meta-data clears an earlier
            // value; a missing package yields null.
            metaDataUrl = try {
                context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData?.getString(BASE_URL_KEY)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

        /** Switches to another base URL and tells every listener. */
        @JvmStatic
        fun set(baseUrl: String) {
            val holder = fromUrl(baseUrl)
            chosen = holder
            // Copy-on-write iteration sees a snapshot: a listener added meanwhile isn't called
            // this round, and a throwing one stops the rest.
            callbacks.forEach { it(holder) }
        }

        private fun fromUrl(url: String): AdIdHolder {
            // Only a missing trailing slash is added: a base ending in v1 becomes v1/, and one
            // already ending in / is kept.
            val baseUrl = if (url.endsWith("/")) url else "$url/"
            return AdIdHolder("baseUrl", baseUrl, baseUrl)
        }
    }
}
