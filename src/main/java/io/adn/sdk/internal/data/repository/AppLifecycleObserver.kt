/*
 * Passes app-wide foreground and background changes on to the session repository. The suspending
 * register switches to the main thread and subscribes this observer to the process lifecycle.
 * After that, each ON_START and ON_STOP event reaches the repository.
 */
package io.adn.sdk.internal.data.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppLifecycleObserver(
    private val sdkSessionRepository: SdkSessionRepository,
) : LifecycleEventObserver {

    private fun registerOnMainThread() {
        // Any failure while adding the observer is swallowed, so register never throws for it and
        // the observer just stays unsubscribed.
        runCatching { ProcessLifecycleOwner.get().lifecycle.addObserver(this) }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> sdkSessionRepository.handleAppBackground()
            Lifecycle.Event.ON_START -> sdkSessionRepository.handleAppForeground()
            else -> Unit
        }
    }

    suspend fun register() {
        withContext(Dispatchers.Main) {
            registerOnMainThread()
        }
    }
}
