/*
 * Keeps settings that any thread may change while the SDK runs. Each @Volatile field is replaced
 * whole, so a write is seen by other threads on their next read. Free-form parameters live in a
 * concurrent map, and the TCF mode and self-attribution flag are worked out from that map on every
 * read.
 */
package io.adn.sdk.internal.data.api.local

import io.adn.sdk.internal.domain.model.config.RemoteInitConfig
import io.adn.sdk.internal.domain.model.config.TcfMode
import io.adn.sdk.publisher.AdnMediationType

/**
 * In-memory SDK settings: the publisher's setters, the free-form SDK parameters and the init
 * config (the cached one at start, the fetched one once it arrives).
 */
internal class SdkConfigDataSource {
    @Volatile
    var initConfig: RemoteInitConfig = RemoteInitConfig()
    @Volatile
    var mediationType: AdnMediationType = AdnMediationType.NONE
    @Volatile
    var isAdsMuted: Boolean = false
    @Volatile
    var isTestMode: Boolean = false

    private val sdkParameters = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /**
     * Both derived flags need a stored Boolean true. Setting the key to the String "true" leaves
     * TCF Enabled and self-attribution off, and so does an absent key.
     */
    val tcfMode: TcfMode
        get() = if (sdkParameters[PARAM_TCF_DISABLED] == true) TcfMode.Disabled else TcfMode.Enabled

    val isSelfAttributionTrackingEnabled: Boolean
        get() = sdkParameters[PARAM_SELF_ATTRIBUTION] == true

    /**
     * A later call with the same key replaces the earlier value, and the derived properties pick
     * it up on their next read.
     */
    fun setSdkParameter(key: String, value: Any) {
        sdkParameters[key] = value
    }

    fun getSdkParameter(key: String): Any? = sdkParameters[key]

    companion object {
        /** Base URL of the ADN server; the default is the loopback stand-in (R.string.adn_base_url). */
        const val PARAM_BASE_URL = "base_url"
        const val PARAM_TCF_DISABLED = "tcf_disabled"
        const val PARAM_SELF_ATTRIBUTION = "self_attribution_tracking"
    }
}
