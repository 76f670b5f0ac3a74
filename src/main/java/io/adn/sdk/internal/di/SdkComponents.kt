/*
 * Builds the SDK's whole object graph in one constructor and keeps it in a file-level holder that
 * the rest of the SDK reads through sdkComponents. Properties are created top to bottom, so each
 * one may use only those declared above it. The base URL lambda and the init block reach the
 * shared sdkConfigDataSource from the modules package. Long-lived objects such as the HTTP client,
 * Json, scope and repositories are made once and shared, while ads, navigators and measurement
 * controllers are made per call. initSdkComponents must run before any call to sdkComponents.
 */
package io.adn.sdk.internal.di

import adn.analytics.AdnDataConverter
import android.app.Activity
import android.content.Context
import io.adn.sdk.R
import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.common.utils.utcNow
import io.adn.sdk.internal.data.api.local.AdvertisingIdsDataSource
import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.EncryptorDataSource
import io.adn.sdk.internal.data.api.local.PrivacyDataSource
import io.adn.sdk.internal.data.api.local.RemoteInitConfigCacheDataSource
import io.adn.sdk.internal.data.api.local.SdkConfigDataSource
import io.adn.sdk.internal.data.api.local.SharedPreferencesDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.data.mapper.AdRequestBodyBuilder
import io.adn.sdk.internal.data.parser.AdJsonParser
import io.adn.sdk.internal.data.parser.GppDoNotSellParserImpl
import io.adn.sdk.internal.data.repository.AdMeasurementControllerImpl
import io.adn.sdk.internal.data.repository.BidFetcherRepositoryImpl
import io.adn.sdk.internal.data.repository.NativeAdTrackerImpl
import io.adn.sdk.internal.data.service.ExternalLinkNavigator
import io.adn.sdk.internal.domain.repository.BidFetcherRepository
import io.adn.sdk.internal.domain.repository.NativeAdTracker
import io.adn.sdk.internal.ui.fullscreen.FullscreenAdImpl
import io.adn.sdk.internal.ui.nativead.NativeAdImpl
import io.adn.sdk.internal.data.repository.AppLifecycleObserver
import io.adn.sdk.internal.data.repository.BidTokenCodecImpl
import io.adn.sdk.internal.data.repository.BidTokenRepositoryImpl
import io.adn.sdk.internal.data.repository.DeviceMetricsRepositoryImpl
import io.adn.sdk.internal.data.repository.DiagnosticTrackerImpl
import io.adn.sdk.internal.data.repository.SdkSessionRepositoryImpl
import io.adn.sdk.internal.data.repository.StorageRepositoryImpl
import io.adn.sdk.internal.di.modules.getSdkConfigsRepository
import io.adn.sdk.internal.di.modules.publisherSignalsDataSource
import io.adn.sdk.internal.di.modules.sdkConfigDataSource
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporterImpl
import io.adn.sdk.internal.domain.management.SdkManager
import io.adn.sdk.internal.domain.model.analytics.DiagnosticAdCache
import io.adn.sdk.internal.domain.repository.BidTokenRepository
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import io.adn.sdk.internal.domain.repository.StorageRepository
import io.adn.sdk.internal.domain.usecase.PostInitializationUseCase
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnFullscreenAd
import io.adn.sdk.publisher.AdnNativeAd
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * The SDK's object graph, built once by initSdkComponents; each object is held once and handed
 * to the classes that use it.
 */
internal class SdkComponents(context: Context) {

    /**
     * The given context is used only when applicationContext is null. Holding the application
     * context keeps long-lived objects from pinning an Activity.
     */
    val appContext: Context = context.applicationContext ?: context

    /**
     * The IO dispatcher suits the blocking OkHttp calls. SupervisorJob keeps one failed child from
     * cancelling the scope's other coroutines.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * ignoreUnknownKeys lets server responses add fields. explicitNulls = false leaves nulls out
     * when encoding and reads missing nullable keys as null. coerceInputValues turns a null for a
     * non-null field with a default into that default.
     */
    val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }

    val sharedPreferencesDataSource = SharedPreferencesDataSource(appContext)
    val remoteInitConfigCache = RemoteInitConfigCacheDataSource(sharedPreferencesDataSource)
    val privacyDataSource = PrivacyDataSource(sharedPreferencesDataSource)
    val appInfoDataSource = AppInfoDataSource(appContext)
    val systemInfoDataSource = SystemInfoDataSource(appContext)
    /**
     * Created on its first read rather than along with the rest of the graph.
     */
    val advertisingIdsDataSource by lazy { AdvertisingIdsDataSource(appContext) }

    /**
     * Read from resources once, and used whenever no PARAM_BASE_URL parameter is set.
     */
    private val defaultBaseUrl: String = appContext.getString(R.string.adn_base_url)

    val remoteDataSource = RemoteDataSource(
        client = OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build(),
        json = json,
        baseUrl = {
            sdkConfigDataSource.getSdkParameter(SdkConfigDataSource.PARAM_BASE_URL)?.toString()
                ?: defaultBaseUrl
        },
    )

    val storageRepository: StorageRepository = StorageRepositoryImpl(appContext)

    val sdkSessionRepository: SdkSessionRepository =
        SdkSessionRepositoryImpl(sharedPreferencesDataSource, getSdkConfigsRepository())

    val appLifecycleObserver = AppLifecycleObserver(sdkSessionRepository)

    /**
     * The session ID and init start date are stamped when the graph is built, so each
     * initSdkComponents call starts a new diagnostic session.
     */
    val diagnosticAdCache = DiagnosticAdCache().apply {
        sessionId = randomUUID()
        initStartDate = utcNow()
    }

    val diagnosticReporter: DiagnosticReporter = DiagnosticReporterImpl(
        tracker = DiagnosticTrackerImpl(remoteDataSource, getSdkConfigsRepository()),
        cache = diagnosticAdCache,
        deviceMetricsRepository = DeviceMetricsRepositoryImpl(appContext),
    )

    /**
     * The codec encrypts with an EncryptorDataSource backed by SecureRandom and receives
     * diagnosticReporter, which is why the reporter is declared above it.
     */
    val bidTokenRepository: BidTokenRepository = BidTokenRepositoryImpl(
        codec = BidTokenCodecImpl(AdnDataConverter(), EncryptorDataSource(SecureRandom()), diagnosticReporter),
        sdkConfigRepository = getSdkConfigsRepository(),
        sdkSessionRepository = sdkSessionRepository,
        privacyDataSource = privacyDataSource,
        gppDoNotSellParser = GppDoNotSellParserImpl(),
        appInfoDataSource = appInfoDataSource,
        systemInfoDataSource = systemInfoDataSource,
        advertisingIdsDataSource = advertisingIdsDataSource,
        publisherSignalsDataSource = publisherSignalsDataSource,
        sdkVersion = SdkManager.sdkVersion(),
    )

    /**
     * Runs after every property declared above it and before the ones below. A cached config
     * replaces the default RemoteInitConfig, and the default stays when nothing is cached.
     */
    init {
        // The config cached by an earlier run applies until this run's fetch answers.
        remoteInitConfigCache.getCachedConfig()?.let { sdkConfigDataSource.initConfig = it }
    }

    /**
     * Each call builds a new use case over the shared objects.
     */
    fun postInitializationUseCase(): PostInitializationUseCase = PostInitializationUseCase(
        scope = scope,
        sdkSessionRepository = sdkSessionRepository,
        appLifecycleObserver = appLifecycleObserver,
        storageRepository = storageRepository,
        remoteDataSource = remoteDataSource,
        remoteInitConfigCache = remoteInitConfigCache,
        sdkConfigDataSource = sdkConfigDataSource,
        privacyDataSource = privacyDataSource,
        appInfoDataSource = appInfoDataSource,
        systemInfoDataSource = systemInfoDataSource,
        advertisingIdsDataSource = advertisingIdsDataSource,
        diagnosticAdCache = diagnosticAdCache,
        diagnosticReporter = diagnosticReporter,
        sdkVersion = SdkManager.sdkVersion(),
    )

    val adJsonParser = AdJsonParser(json)

    val bidFetcherRepository: BidFetcherRepository = BidFetcherRepositoryImpl(
        remoteDataSource = remoteDataSource,
        adRequestBodyBuilder = AdRequestBodyBuilder(systemInfoDataSource, appInfoDataSource, privacyDataSource),
        adJsonParser = adJsonParser,
        bidTokenRepository = bidTokenRepository,
    )

    /**
     * One tracker serves all native ads and launches its sends on the graph's scope.
     */
    val nativeAdTracker: NativeAdTracker = NativeAdTrackerImpl(remoteDataSource, scope)

    /**
     * Each call makes a new ad and a new navigator tied to the given Activity, which is the
     * context that starts the store and deeplink intents.
     */
    fun fullscreenAd(activity: Activity, adPlacement: AdnAdPlacement): AdnFullscreenAd = FullscreenAdImpl(
        activity = activity,
        adPlacement = adPlacement,
        bidFetcherRepository = bidFetcherRepository,
        diagnosticReporter = diagnosticReporter,
        externalLinkNavigator = ExternalLinkNavigator(activity),
    )

    /**
     * Each native ad gets a factory, so every controller it creates keeps its own session state.
     * Downloads go through the shared client via a bound reference to download.
     */
    fun nativeAd(activity: Activity): AdnNativeAd = NativeAdImpl(
        activity = activity,
        bidFetcherRepository = bidFetcherRepository,
        adJsonParser = adJsonParser,
        storageRepository = storageRepository,
        nativeAdTracker = nativeAdTracker,
        diagnosticReporter = diagnosticReporter,
        externalLinkNavigator = ExternalLinkNavigator(activity),
        measurementControllerFactory = { AdMeasurementControllerImpl() },
        downloadFile = remoteDataSource::download,
    )
}

/**
 * Volatile, so a graph published by initSdkComponents on one thread is seen by readers on other
 * threads.
 */
@Volatile
private var components: SdkComponents? = null

/**
 * Each call builds a fresh graph and replaces the previous one.
 */
internal fun initSdkComponents(context: Context) {
    components = SdkComponents(context)
}

/**
 * Throws IllegalStateException until initSdkComponents has run.
 */
internal fun sdkComponents(): SdkComponents =
    components ?: throw IllegalStateException("ADN SDK components are not initialized")
