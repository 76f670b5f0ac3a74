/*
 * Runs the one-time SDK setup synchronously and tracks its outcome, moving the status from
 * NotInitialized to Initializing and then to Success or Failure. The status is held twice: an
 * atomic reference serves the synchronous checks, and a state flow lets coroutines suspend until
 * setup ends. Post-initialization work runs only on success, after the caller's callback.
 */
package io.adn.sdk.internal.domain.management

import android.content.Context
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.di.initSdkComponents
import io.adn.sdk.internal.di.sdkComponents
import io.adn.sdk.publisher.AdnInitializationCallback
import io.adn.sdk.publisher.AdnInitializationStatus
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

internal class SdkInitializer {

    private val initializationStatus: AtomicReference<AdnInitializationStatus> =
        AtomicReference(AdnInitializationStatus.NotInitialized)
    private val initializationStateFlow =
        MutableStateFlow(AdnInitializationStatus.NotInitialized)

    /**
     * Any exception from building components is logged and turned into Failure, so it does not
     * propagate to the caller.
     */
    private fun initialize(context: Context): AdnInitializationStatus {
        return runCatching {
            initSdkComponents(context = context)
        }.fold(
            onSuccess = { AdnInitializationStatus.Success },
            onFailure = { error ->
                Logger.e(TAG, error)
                AdnInitializationStatus.Failure
            }
        )
    }

    private fun updateAndGetStatus(status: AdnInitializationStatus): AdnInitializationStatus {
        initializationStatus.set(status)
        initializationStateFlow.value = status
        return status
    }

    private fun wasInitializeAlreadyCalled(): Boolean {
        return initializationStatus.get() != AdnInitializationStatus.NotInitialized
    }

    /**
     * Suspends until the status is Success or Failure. The state flow keeps its latest value, so a
     * call made after setup finished returns at once.
     */
    suspend fun awaitInitializationComplete(): AdnInitializationStatus {
        return initializationStateFlow.first { status ->
            status in listOf(
                AdnInitializationStatus.Success,
                AdnInitializationStatus.Failure
            )
        }
    }

    fun initialize(context: Context, callback: AdnInitializationCallback) {
        // Only the first call runs setup. Later calls get the stored status immediately, including
        // after a Failure, so a failed setup is not retried.
        if (wasInitializeAlreadyCalled()) return callback.onCompletion(initializationStatus.get())

        Logger.external("SDK initializing...")
        updateAndGetStatus(AdnInitializationStatus.Initializing)

        val status = updateAndGetStatus(initialize(context = context))
        callback.onCompletion(status)

        Logger.external("SDK initialization completed: $status")
        if (status == AdnInitializationStatus.Success)
            sdkComponents().postInitializationUseCase().invoke()
    }

    fun isInitialized(): Boolean {
        return initializationStatus.get() == AdnInitializationStatus.Success
    }

    companion object {
        private const val TAG = "SdkInitializer"
    }


}
