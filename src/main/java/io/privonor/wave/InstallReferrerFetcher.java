/*
 * Handles the result of one attempt to set up an install referrer connection. scheduleFetch moves
 * the work onto the executor held by the callback, and handleReferrerResult reads the referrer,
 * posts it, and then either retries or lets the callback continue. The AtomicBoolean is passed in,
 * so every holder of the same instance competes for a single result.
 */
package io.privonor.wave;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.TuplesKt;

public final class InstallReferrerFetcher implements Marker {

    public final InstallReferrerFetcher2 callback;
    public final AtomicBoolean finished;
    public final InstallReferrerConnection2 client;
    public final InstallReferrerSettings config;
    public final int attempt;

    public InstallReferrerFetcher(int attempt, InstallReferrerSettings config, InstallReferrerFetcher2 callback, InstallReferrerConnection2 client, AtomicBoolean finished) {
        this.callback = callback;
        this.finished = finished;
        this.client = client;
        this.config = config;
        this.attempt = attempt;
    }

    public final void scheduleFetch(int responseCode) {
        // The executor is resolved from the callback's lazy value on each call, not at
        // construction.
        Executor executor = (ExecutorBase) this.callback.executor.getValue();
        executor.execute(() -> handleReferrerResult(finished, responseCode, client, callback, config, attempt));
    }

    public static final void handleReferrerResult(AtomicBoolean finished, int responseCode, InstallReferrerConnection2 client, InstallReferrerFetcher2 callback, InstallReferrerSettings config, int attempt) {
        // Only the first result is handled.
        if (finished.compareAndSet(false, true)) {
            // A non-zero setup code ends the flow without a retry: the client is disconnected and
            // callback.start() runs.
            if (responseCode != 0) {
                Logger2.INSTANCE.warn(LogCategory.InstallReferrer, "Install referrer setup failed with response code: " + responseCode);
                client.disconnect();
                callback.start();
                return;
            }
            try {
                BundleWrapper referrerDetails = client.fetchInstallReferrer();
                TaskRunner.post(new ReferrerTask(callback, referrerDetails));
                client.disconnect();
                callback.start();
            } catch (Exception e) {
                Logger2 logger = Logger2.INSTANCE;
                logger.error(LogCategory.InstallReferrer, "Failed to get install referrer", e);
                client.disconnect();
                // Only fetch failures retry. With maxRetries 3, a failure on attempt 2 calls
                // retryFetch with 3, while a failure on attempt 3 falls through to start(); the
                // client is disconnected before either.
                if (attempt < config.maxRetries) {
                    int nextAttempt = attempt + 1;
                    logger.trace(LogCategory.InstallReferrer, "Retrying install referrer fetch", TuplesKt.to("Attempt", Integer.valueOf(nextAttempt)), TuplesKt.to("MaxRetries", Integer.valueOf(config.maxRetries)));
                    callback.retryFetch(config, nextAttempt);
                    return;
                }
                callback.start();
            }
        }
    }
}
