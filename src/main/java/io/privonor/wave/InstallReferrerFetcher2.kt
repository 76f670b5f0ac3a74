/*
 * Loads cached install referrer data from prefs. When no data and no attempted flag are stored, it
 * registers a handler with the requester. Each fetch attempt runs on the executor. It creates a
 * connection client, arms a delayed timeout, and builds a listener that shares the client and a
 * finished flag with that timeout. It then reuses the client's state or binds to the Play Store
 * referrer service, and reports each outcome to the listener as a numeric code through
 * scheduleFetch. retryFetch queues a further attempt with the same settings.
 */
package io.privonor.wave

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import io.privonor.wave.internal.referrer.InstallReferrerData
import java.util.concurrent.atomic.AtomicBoolean

class InstallReferrerFetcher2(application: Application, val storage: PrefsCache, val requester: CallbackSource, retryPolicy: ExecutorBase) :
    InstallReferrerProvider {

    /**
     * Reading value returns the retryPolicy instance given to the constructor; both start and
     * retryFetch submit their work to it.
     */
    @JvmField
    val executor: Lazy<ExecutorBase> = lazy { retryPolicy }

    val context: Context = application
    /**
     * Filled by initialize when stored data loads; while it is non-null, initialize returns before
     * registering the fetch handler.
     */
    var referrerData: InstallReferrerData? = null
    /**
     * Makes every call to initialize after the first return at once.
     */
    var initialized: Boolean = false

    override fun start() {
        TaskRunner.runOnMainThread(InstallReferrerFetchMarker(this))
        executor.value.execute { executor.value.shutdown() }
    }

    /**
     * Queues one more attempt; the attempt number is only passed on to logging, the timeout task
     * and the listener.
     */
    fun retryFetch(settings: InstallReferrerSettings, attempt: Int) {
        executor.value.execute { fetchReferrer(attempt, this, settings) }
    }

    override fun initialize() {
        if (initialized) return
        initialized = true

        Logger2.instance.trace(
            LogCategory.Init,
            LogCategory.InstallReferrer,
            "Initializing install referrer provider",
        )

        // A null result leaves referrerData unchanged, so a value set earlier still triggers the
        // skip check below.
        val loaded = PrefsCache.loadObject(
            storage,
            "io.privonor.wave.INSTALL_REFERRER_DATA",
            InstallReferrerData::class.java,
            8,
        ) as InstallReferrerData?
        if (loaded != null) {
            PrefsCache.saveObject(storage, "io.privonor.wave.INSTALL_REFERRER_DATA", loaded, InstallReferrerData::class.java)
            referrerData = loaded
        }

        // Cached data or a stored attempted flag skips the fetch; only when both are absent does
        // the requester get the handler.
        if (referrerData != null || storage.getBoolean2("io.privonor.wave.INSTALL_REFERRER_FETCH_ATTEMPTED")) {
            Logger2.instance.trace(
                LogCategory.InstallReferrer,
                "Referrer fetch already attempted, skipping",
            )
            return
        }

        // initialize only registers the handler here and starts no fetch itself.
        requester.setCallback(InstallReferrerHandler(this))
    }

    companion object {
        /**
         * Runs on the executor thread and builds a fresh client on every attempt.
         */
        private fun fetchReferrer(attempt: Int, fetcher: InstallReferrerFetcher2, settings: InstallReferrerSettings) {
            Logger2.instance.trace(
                LogCategory.InstallReferrer,
                "Starting install referrer fetch",
                "Attempt" to attempt,
            )

            val client = InstallReferrerConnection2(fetcher.context)
            // Passed unchanged to both the timeout task and the listener, starting as false.
            val finished = AtomicBoolean(false)
            val timeoutTask = InstallReferrerTimeout(attempt, settings, fetcher, client, finished)
            // The timeout is armed before any connection work, so it is in place even when one of
            // the early returns below is taken.
            TaskRunner.executeDelayed(settings.timeoutMillis, timeoutTask)
            val listener = InstallReferrerFetcher(attempt, settings, fetcher, client, finished)

            // Reuse a ready connection, report one in progress or closed, otherwise bind to the Play Store referrer service
            val state = client.connectionState
            // State 2 with a missing service or connection matches none of these checks. For
            // example, state 2 with a null referrerService falls through to a new bind.
            if (state == 2 && client.referrerService != null && client.serviceConnection != null) {
                listener.scheduleFetch(0)
                return
            }
            if (state == 1) {
                listener.scheduleFetch(3)
                return
            }
            if (state == 3) {
                listener.scheduleFetch(3)
                return
            }

            // The explicit component pins the intent to the Play Store package, so the service
            // query can only match that one service.
            val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
            intent.component = ComponentName(
                "com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
            )
            // A failing query is reported and treated as no services, which leads to code 1 below.
            val services: List<ResolveInfo>? = try {
                client.appContext.packageManager.queryIntentServices(intent, 0)
            } catch (exception: Exception) {
                ErrorReporter3.reportError(exception, emptyList())
                null
            }

            // Only the first resolved service is checked. An empty list or missing serviceInfo
            // gives code 1, and a different package or an unsupported version gives code 2.
            if (services != null && services.isNotEmpty() && services[0].serviceInfo != null) {
                if (services[0].serviceInfo.packageName == "com.android.vending") {
                    // If the package lookup throws, the version counts as unsupported and the flow
                    // reaches code 2.
                    val supported = try {
                        client.appContext.packageManager.getPackageInfo("com.android.vending", 1).versionCode >= 80837300
                    } catch (exception: Exception) {
                        ErrorReporter3.reportError(exception, emptyList())
                        false
                    }
                    if (supported) {
                        // Set to 1 before binding; the false-return and SecurityException paths
                        // both reset it to 0.
                        client.connectionState = 1
                        val connection = InstallReferrerConnection(client, listener)
                        client.serviceConnection = connection
                        try {
                            // Flag 1 is BIND_AUTO_CREATE. A false return means no binding was
                            // made, so code 1 is reported at once. On true, nothing is reported
                            // here, and the connection holds the listener.
                            if (!client.appContext.bindService(Intent(intent), connection, 1)) {
                                client.connectionState = 0
                                listener.scheduleFetch(1)
                            }
                        } catch (exception: SecurityException) {
                            client.connectionState = 0
                            listener.scheduleFetch(4)
                        }
                        // Returning after a bind attempt keeps the code-2 fallback below from also
                        // running.
                        return
                    }
                }
                client.connectionState = 0
                listener.scheduleFetch(2)
            } else {
                client.connectionState = 0
                listener.scheduleFetch(1)
            }
        }
    }
}
