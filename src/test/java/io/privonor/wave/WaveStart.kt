/*
 * Shared start helpers for the Robolectric tests. startWave sets the CMP preference, makes Android
 * create the init provider through its authority, and can wait for the init listener. idleUntil is
 * the polling loop that lets main-looper work run. answerConfig makes the WaveStandInServer reply
 * to the config call with its default answer, with only the sections a test passes replaced.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context
import android.os.Looper
import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stub.WaveStandInServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, for at most [timeoutMillis]. */
internal fun idleUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        // The condition is checked before each idle, so one that is already true never waits, and
        // one that stays false fails with an AssertionError once the deadline passes.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives background threads time to post their results between idles.
        Thread.sleep(10)
    }
}

/**
 * The Wave start as an app gets it: Android creates the manifest's provider, which starts the SDK
 * with the manifest's hash; with [await], returns once the init listeners are told. The SDK starts
 * once per process, so a test class that calls this names an instrumented package of its own (a
 * sandbox), and starts the stand-in server before. With [consent], the CMP's TCF prefs say GDPR
 * does not apply.
 */
internal fun startWave(consent: Boolean = true, await: Boolean = true): Application {
    val app = RuntimeEnvironment.getApplication()
    if (consent) {
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
    }
    // Acquiring a client makes Android create the provider, whose creation starts the SDK. The
    // client is closed at once, and the !! fails the test if no provider is registered under that
    // authority.
    app.contentResolver.acquireContentProviderClient("com.NordeRel.HumanHunter.PrivonorWaveInitProvider")!!.close()
    if (!await) return app
    val started = AtomicBoolean()
    // The listener is set after the start was triggered, and the loop below has no exit other than
    // this listener firing or the timeout.
    PrivonorWave.setInitializationListener(PrivonorInitializationListener { started.set(true) })
    idleUntil { started.get() }
    return app
}

/**
 * The stand-in answers the config call with its SDK config for the app, carrying the server log
 * settings [logs], the ad-logger events [events], the TR logger config [tr], the TCF gating
 * [tcfGating], the IFV config [ifv] and the device feature settings [features] given; with
 * [heldUntil], only once that is counted down.
 */
internal fun WaveStandInServer.answerConfig(
    logs: NetworkConfigMessage? = null,
    events: EventConfigMessage? = null,
    tr: ExtensionFlagsMessage? = null,
    tcfGating: ProtoPayload? = null,
    ifv: ValuesMessage? = null,
    features: TrackingConfigMessage? = null,
    heldUntil: CountDownLatch? = null,
) = answer(WaveStandInServer.CONFIG, PreferredLanguagesMessage.ADAPTER, AdapterConfigsMessage.ADAPTER) { request ->
    heldUntil?.await(10, TimeUnit.SECONDS)
    // The log, event, feature, TR, TCF gating and IFV slots always take the parameters, so a
    // section the test leaves null is null in the reply rather than the default answer's value.
    val c = answers.config(request)
    AdapterConfigsMessage(c.deviceInfo, c.adapterConfigs, c.debugMode, c.testMode, c.consentGiven, c.appConfig,
        logs, events, c.userProfile, c.adPolicy, features, tr, c.lastSyncTime,
        c.timeoutConfig, tcfGating, c.secondaryBanner, ifv, c.unknownFields)
}
