/*
 * Answers one publisher bid token request. fetch launches a coroutine on the handler's scope,
 * which by default is IO with a SupervisorJob, and waits a bounded time for initialization. It
 * builds the token through sdkComponents only after a Success status. It then switches to the main
 * thread and calls the callback once, with either the token or a public error.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.di.sdkComponents
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.management.SdkInitializer
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnBidTokenCallback
import io.adn.sdk.publisher.AdnInitializationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One bid token request: waits a short while for an initialization in progress, builds the token
 * off the main thread and answers the callback on the main thread.
 */
internal class BidTokenHandler(
    private val adPlacement: AdnAdPlacement,
    private val callback: AdnBidTokenCallback,
    private val sdkInitializer: SdkInitializer,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) {
    fun fetch() {
        scope.launch {
            // Waits at most INIT_WAIT_MILLIS (5000 ms). If initialization has not completed by
            // then, status is null and the request fails as not initialized.
            val status = withTimeoutOrNull(INIT_WAIT_MILLIS) { sdkInitializer.awaitInitializationComplete() }
            // Only Success builds the token. runCatching turns a thrown build error into a failure
            // result, so the error reaches the callback instead of leaving the coroutine.
            val result: Result<String> = when (status) {
                AdnInitializationStatus.Success -> runCatching {
                    sdkComponents().bidTokenRepository.buildBidToken(adPlacement)
                }
                AdnInitializationStatus.Failure -> Result.failure(IllegalStateException("init failed"))
                else -> Result.failure(IllegalStateException("not initialized"))
            }
            // The callback always runs on the main thread, whether the result is a token or an
            // error.
            withContext(Dispatchers.Main) {
                result.fold(
                    onSuccess = { callback.onSuccess(it) },
                    onFailure = { error ->
                        Logger.e(TAG, error)
                        callback.onFailure(
                            when {
                                // Status is checked before the error. So a failed init gives
                                // SdkInitFailure, and a timed-out or other status gives
                                // SdkNotInitialized. Only after Success does the error matter: for
                                // example, an AdException of TokenEncryptError gives
                                // InternalError(8), and any other error gives InternalError(0).
                                status == AdnInitializationStatus.Failure -> AdnAdError.SdkInitFailure
                                status != AdnInitializationStatus.Success -> AdnAdError.SdkNotInitialized
                                error is AdException -> AdnAdError.InternalError(error.error.code)
                                else -> AdnAdError.InternalError(0)
                            }
                        )
                    },
                )
            }
        }
    }

    private companion object {
        const val TAG = "BidTokenHandler"
        const val INIT_WAIT_MILLIS = 5_000L
    }
}
