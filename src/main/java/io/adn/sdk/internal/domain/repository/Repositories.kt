/*
 * Declares the domain contracts that the use cases and ads depend on: config, session counters,
 * device metrics, bid tokens, bid fetching, file storage and diagnostic tracking. Token building,
 * bid fetching and bid parsing suspend, so they must be called from a coroutine. All other methods
 * are plain calls.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEvent
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig
import io.adn.sdk.internal.domain.model.config.TcfMode
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnMediationType
import java.io.File
import org.json.JSONObject

/**
 * Mixes getters with writable settings; LogSdkDebugInfoUseCase reads mediationType, isTestMode,
 * isAdsMuted and getInitConfig.
 */
internal interface SdkConfigRepository {
    fun getInitConfig(): RemoteInitConfig
    var mediationType: AdnMediationType
    fun getTcfMode(): TcfMode
    var isAdsMuted: Boolean
    fun isSelfAttributionTrackingEnabled(): Boolean
    var isTestMode: Boolean
    fun setParameter(key: String, value: Any)
}

/**
 * PostInitializationUseCase calls initializeInstallDateIfNeeded, incrementAppOpenCount,
 * handleAppStart and startNewSession, in that order.
 */
internal interface SdkSessionRepository {
    fun getAppOpenCount(): Int
    fun getAppOpenDate(): String
    fun getInstallDate(): String
    fun getPreviousSessionStartDate(): String?
    fun getSessionCount(): Int
    fun getSessionDuration(): Int
    fun handleAppBackground()
    fun handleAppForeground()
    fun handleAppStart()
    fun incrementAppOpenCount()
    fun initializeInstallDateIfNeeded()
    fun startNewSession()
}

internal interface DeviceMetricsRepository {
    /**
     * Returns null when there is no reading; DiagnosticEventBuilder.enrichWithThermalState then
     * adds no tag.
     */
    fun getCurrentThermalState(): Int?
}

internal interface BidTokenCodec {
    fun encode(tokenJson: JSONObject): String
    fun encrypt(tokenJson: JSONObject): String
}

internal interface BidTokenRepository {
    /**
     * BidTokenHandler calls this only after initialization has reported Success.
     */
    suspend fun buildBidToken(placement: AdnAdPlacement): String
}

/**
 * FullscreenAdImpl either fetches a payload or takes the publisher's, then always passes it
 * through parseBidPayload.
 */
internal interface BidFetcherRepository {
    suspend fun fetchBidFromNetwork(placement: AdnAdPlacement): String
    suspend fun parseBidPayload(placement: AdnAdPlacement, bidPayload: String): BidResponse
}

internal interface StorageRepository {
    fun cleanup()
    fun createFileFromUrl(url: String): File?
    fun getCachedFile(url: String, ttlMillis: Long?): File?
    fun createTempFile(): File?
    fun getAssetContent(assetName: String): String
}

internal interface DiagnosticTracker {
    fun trackEvent(event: DiagnosticEvent)
}
