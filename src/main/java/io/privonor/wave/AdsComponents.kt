/*
 * Republishes WaveContext's shared service slots under the field names PrivonorAds' init body
 * uses. Each field holds the very Lazy object WaveContext holds, so either name yields one
 * instance. Fields are grouped by subsystem, and several groups here have no slot. Reading a field
 * never creates the service; only the Lazy's value does, on first access.
 */
package io.privonor.wave

/**
 * The shared objects under the names PrivonorAds' init body uses: the same Lazy slots as in
 * [WaveContext], so each object exists once.
 */
object AdsComponents {
    @JvmField
    val activityTracker: Lazy<*> = WaveContext.activityLifecycleTracker

    @JvmField
    val waveLifecycleState: Lazy<*> = WaveContext.waveLifecycleState

    // Slots of the start path (init bodies, prefs, SDK info, consent, user data).
    @JvmField
    val sdkInitializer: Lazy<*> = WaveContext.sdkInitializer

    /**
     * Every slot is typed Lazy<*>, so value returns Any? and callers must cast it to the service
     * type they expect.
     */
    @JvmField
    val connectivityChecker: Lazy<*> = WaveContext.connectivityChecker



    @JvmField
    val sdkInfoProvider: Lazy<*> = WaveContext.sdkInfoProvider

    @JvmField
    val lgrConfigManager: Lazy<*> = WaveContext.lgrConfigManager

    @JvmField
    val trackingConfigController: Lazy<*> = WaveContext.trackingConfigController

    // Slots of the transport and config fetch (OkHttp, gRPC client, headers, config).
    @JvmField
    val sessionConfigChecker: Lazy<*> = WaveContext.sessionConfigChecker

    // Slots of the factory registry (LazyRegistry's named factories).

    // Slots of the DSP (PrivonorAds).

    // Slots of interstitial, rewarded and the DSP.

    // Slots of creative preparation (VAST, MRAID, OM, player).
    @JvmField
    val vastTrackingHandler: Lazy<*> = WaveContext.vastTrackingHandler

    // Slots of banners and the SDK screens.

    // Slots of JSON, logging sinks and event reporting.
    @JvmField
    val placementService: Lazy<*> = WaveContext.placementService

    @JvmField
    val serverLogConfigStore: Lazy<*> = WaveContext.serverLogConfigStore

    @JvmField
    val sentryLogConfigurator: Lazy<*> = WaveContext.sentryLogConfigurator

    @JvmField
    val logEventHandler: Lazy<*> = WaveContext.logEventHandler

    @JvmField
    val appOpenEventTracker: Lazy<*> = WaveContext.appOpenEventTracker

    @JvmField
    val billingRequestStore: Lazy<*> = WaveContext.billingRequestStore

    @JvmField
    val adLoggerTask: Lazy<*> = WaveContext.adLoggerTask

    // Slots of device signals, ids, billing and install referrer.
    @JvmField
    val consentGatingStore: Lazy<*> = WaveContext.consentGatingStore

    @JvmField
    val featureGate: Lazy<*> = WaveContext.featureGate

    @JvmField
    val gpsAdIdProvider: Lazy<*> = WaveContext.configStore

    @JvmField
    val ifvConfigManager: Lazy<*> = WaveContext.ifvConfigManager

    @JvmField
    val idfvProvider: Lazy<*> = WaveContext.idfvProvider

    @JvmField
    val trEventLogger: Lazy<*> = WaveContext.trEventLogger
}
