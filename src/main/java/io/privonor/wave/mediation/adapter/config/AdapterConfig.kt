/*
 * Holds per-adapter settings for a Moshi-generated JSON adapter; timeoutMillis falls back to 60000
 * when absent.
 */
package io.privonor.wave.mediation.adapter.config

import io.privonor.wave.AdRequestContext
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdapterConfig(
    val adapter: AdRequestContext,
    val name: String? = null,
    val key: String? = null,
    val timeoutMillis: Long = 60000L
)
