/*
 * Kotlin object that exposes shared, lazily built objects as Java static fields. application is
 * its own Lazy, which asks WaveContext for the Application on first read. The other fields are
 * WaveContext's own Lazy instances, only cast, so reading value builds or reuses the one object
 * WaveContext holds.
 */
package io.privonor.wave

import android.app.Application

/**
 * The shared objects under the names the show controller, API client and service locator
 * factories use: the same Lazy slots as in [WaveContext], so each object exists once.
 */
@Suppress("UNCHECKED_CAST")
object AppConfigHolder {
    @JvmField
    val application: Lazy<Application> = lazy { WaveContext.getApplication() }

    /**
     * This is the same Lazy object as application, not a copy, so both fields resolve to one
     * Application.
     */
    @JvmField
    val baseNetworks = application

    /**
     * The casts change only the static element type; if the held object had another type, the
     * ClassCastException would come when value is read and used, not here.
     */
    @JvmField
    val errorMapper = WaveContext.concurrentRegistry as Lazy<ConcurrentRegistry>

    @JvmField
    val baseLogger = WaveContext.eventBus as Lazy<EventBus>

    @JvmField
    val apiService = WaveContext.apiService as Lazy<ApiService>

    @JvmField
    val waveHeaders = WaveContext.waveHeaders as Lazy<WaveHeaders>
}
