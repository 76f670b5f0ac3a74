/*
 * Runs the SDK's follow-up work after a successful initialization. Session bookkeeping runs
 * synchronously on the caller's thread. Then one coroutine on the injected scope registers the
 * lifecycle observer, cleans the storage and fetches the remote init config, in that order. The
 * fetched config is saved to the cache, read back, and written into the shared SdkConfigDataSource
 * and the diagnostic cache. The outcome is reported as an SdkInit diagnostic. The request's
 * content depends on whether the privacy settings allow data use.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.data.api.local.AdvertisingIdsDataSource
import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.PrivacyDataSource
import io.adn.sdk.internal.data.api.local.RemoteInitConfigCacheDataSource
import io.adn.sdk.internal.data.api.local.SdkConfigDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.data.dto.RemoteInitConfigRequest
import io.adn.sdk.internal.data.repository.AppLifecycleObserver
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticAdCache
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import io.adn.sdk.internal.domain.repository.StorageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Work run once the SDK reports Success: session counters, app lifecycle tracking, asset cache
 * cleanup and the remote init config (fetched, cached in prefs and applied).
 */
internal class PostInitializationUseCase(
    private val scope: CoroutineScope,
    private val sdkSessionRepository: SdkSessionRepository,
    private val appLifecycleObserver: AppLifecycleObserver,
    private val storageRepository: StorageRepository,
    private val remoteDataSource: RemoteDataSource,
    private val remoteInitConfigCache: RemoteInitConfigCacheDataSource,
    private val sdkConfigDataSource: SdkConfigDataSource,
    private val privacyDataSource: PrivacyDataSource,
    private val appInfoDataSource: AppInfoDataSource,
    private val systemInfoDataSource: SystemInfoDataSource,
    private val advertisingIdsDataSource: AdvertisingIdsDataSource,
    private val diagnosticAdCache: DiagnosticAdCache,
    private val diagnosticReporter: DiagnosticReporter,
    private val sdkVersion: String,
) {
    operator fun invoke() {
        // These four calls run synchronously and in this order, so they are complete before invoke
        // returns and before any async step starts.
        sdkSessionRepository.initializeInstallDateIfNeeded()
        sdkSessionRepository.incrementAppOpenCount()
        sdkSessionRepository.handleAppStart()
        sdkSessionRepository.startNewSession()
        // The three steps run one after another inside one coroutine. The config fetch therefore
        // waits for cleanup, and only the fetch catches its own errors.
        scope.launch {
            appLifecycleObserver.register()
            storageRepository.cleanup()
            fetchRemoteInitConfig()
        }
    }

    /**
     * Every outcome is reported. Success is reported after the config is applied. Failure carries
     * the thrown AdException, or for any other error an AdException of SdkInitError (code 3) with
     * the original message.
     */
    private suspend fun fetchRemoteInitConfig() {
        // A fresh builder, so this report shares no tags with any other step.
        val diagnostic = DiagnosticEventBuilder.SdkInit()
        runCatching {
            val response = remoteDataSource.fetchInitConfig(buildRequest())
            // The config is saved before being read back, so the applied config is what the cache
            // holds. If getCachedConfig returns null, nothing is applied, yet the step still
            // counts as a success.
            remoteInitConfigCache.save(response)
            remoteInitConfigCache.getCachedConfig()?.let { config ->
                sdkConfigDataSource.initConfig = config
                diagnosticAdCache.extraInitDebug = config.extraInitDebugJson
            }
        }.fold(
            onSuccess = { diagnosticReporter.reportSuccess(diagnostic) },
            onFailure = { error ->
                Logger.e(TAG, error)
                diagnosticReporter.reportFailure(
                    diagnostic,
                    error as? AdException ?: AdException(AdError.SdkInitError, error.message),
                )
            },
        )
    }

    /**
     * The privacy info is read before branching, so both request shapes carry the consent and
     * do-not-sell flags.
     */
    private suspend fun buildRequest(): RemoteInitConfigRequest {
        val privacy = privacyDataSource.getPrivacyInfo()
        // Only when canUseData is true are device details and advertising ids added. The ids may
        // be null, which leaves gaid and appSetId null.
        return if (privacyDataSource.canUseData()) {
            val ids = advertisingIdsDataSource.getAdvertisingInfo()
            RemoteInitConfigRequest.WithConsent(
                appBundleId = appInfoDataSource.appBundleId,
                sdkVersion = sdkVersion,
                appVersion = appInfoDataSource.appVersion,
                platform = PLATFORM,
                gdprConsent = privacy.hasUserConsent,
                doNotSell = privacy.doNotSell,
                osVersion = systemInfoDataSource.osVersion,
                deviceManufacturer = systemInfoDataSource.manufacturer,
                deviceModel = systemInfoDataSource.model,
                gaid = ids?.adId,
                appSetId = ids?.appSetId,
            )
        } else {
            // Without data use, the request carries only the app, SDK, platform and consent
            // fields.
            RemoteInitConfigRequest.WithoutConsent(
                appBundleId = appInfoDataSource.appBundleId,
                sdkVersion = sdkVersion,
                appVersion = appInfoDataSource.appVersion,
                platform = PLATFORM,
                gdprConsent = privacy.hasUserConsent,
                doNotSell = privacy.doNotSell,
            )
        }
    }

    private companion object {
        const val TAG = "PostInitialization"
        const val PLATFORM = "android"
    }
}
