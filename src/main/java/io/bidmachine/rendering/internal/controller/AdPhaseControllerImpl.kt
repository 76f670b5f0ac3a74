/*
 * Routes actions aimed at ad elements by string key: each public method looks the element up in a
 * lazily built StateGroupController, requires it to be of the interface the action needs, and
 * hands the action to the UI thread. release, dismiss and trigger do the lookup on the caller's
 * thread, while the other actions launch it in the supplied scope and return at once. A missing or
 * wrong-typed element is logged and the action is dropped; only animate reports such failures
 * back, through onFailure.
 */
package io.bidmachine.rendering.internal.controller

import android.util.Log
import io.bidmachine.rendering.Rendering
import io.bidmachine.rendering.internal.Dismissible
import io.bidmachine.rendering.internal.IntegerCallback
import io.bidmachine.rendering.internal.InteractiveElement
import io.bidmachine.rendering.internal.PlayableView
import io.bidmachine.rendering.internal.Triggerable
import io.bidmachine.rendering.internal.UiRunnable
import io.bidmachine.rendering.internal.adform.AnimationHost
import io.bidmachine.rendering.internal.groups.StateGroupController
import io.bidmachine.rendering.model.AdPhaseParams
import io.bidmachine.rendering.model.ClickData
import io.bidmachine.rendering.model.animation.AnimationParams
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger
import io.bidmachine.util.ProcessUrlResult
import io.bidmachine.util.cache.MediaFileCacheManager
import io.bidmachine.util.castSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdPhaseControllerImpl(
    params: AdPhaseParams,
    private val scope: CoroutineScope,
) {

    /**
     * The provider is read on first access only; if it or its result is null, lazy keeps that null
     * for the life of this controller.
     */
    val mediaFileCacheManager: MediaFileCacheManager? by lazy {
        Rendering.getMediaFileCacheManagerProvider()?.invoke()
    }

    /**
     * Built on the first lookup, which may run inside a scope coroutine; the default synchronized
     * lazy builds it once even when lookups start on several threads.
     */
    private val stateGroups: StateGroupController by lazy {
        StateGroupController(params.stateGroups)
    }

    /**
     * A null result means no element has this key, and the helpers below log it as not found.
     */
    fun findElement(key: String): Any? = stateGroups.findElement(key)

    fun release(action: String, key: String) {
        withElement<Dismissible>(action, key) { it.release() }
    }

    fun dismiss(action: String, key: String) {
        withElement<Dismissible>(action, key) { it.dismiss() }
    }

    fun trigger(action: String, key: String) {
        withElement<Triggerable>(action, key) { it.trigger() }
    }

    fun setInteractive(action: String, key: String, interactive: Boolean) {
        launchWithElement<InteractiveElement>(action, key) { it.setInteractive(interactive) }
    }

    fun animate(
        action: String,
        key: String,
        params: AnimationParams,
        onComplete: () -> Unit,
        onFailure: () -> Unit,
    ) {
        // This is the only action that passes onFailure, so a missing element, a type mismatch or
        // an exception from animate reaches the caller.
        launchWithElement<AnimationHost>(action, key, onFailure) {
            it.animate(false, params, onComplete)
        }
    }

    fun lockVisibility(action: String, key: String, lock: Boolean) {
        launchWithElement<VisibilityChanger>(action, key) { it.lockVisibility(lock) }
    }

    fun setValue(action: String, key: String, value: Int?) {
        launchWithElement<IntegerCallback>(action, key) { it.onValue(value) }
    }

    fun handleClick(action: String, key: String, result: ProcessUrlResult, clickData: ClickData) {
        launchWithElement<InteractiveElement>(action, key) {
            it.handleClick(result.systemComponent, clickData)
        }
    }

    fun pause(action: String, key: String) {
        launchWithElement<PlayableView>(action, key) { it.pause() }
    }

    /**
     * Looks up the element by [key], checks that it is a [T] and runs [block] with it on the UI thread.
     */
    private inline fun <reified T : Any> withElement(
        action: String,
        key: String,
        crossinline block: (T) -> Unit,
    ) {
        // The element type comes from the reified T, so each call site picks the required
        // interface through its type argument.
        val clazz = T::class.java
        val element = findElement(key)
        if (element == null) {
            onElementNotFound(action, key)
            return
        }
        // A null from castSafely is treated as a type mismatch, so the block never runs with an
        // element of the wrong type.
        val typed = clazz.castSafely(element)
        if (typed == null) {
            onElementTypeMismatch(action, key, clazz.simpleName)
            return
        }
        // The lookup and type check happen on the caller's thread; only the block itself is handed
        // to the UI thread.
        UiUtils.onUiThread(UiRunnable { block(typed) })
    }

    /**
     * Same as [withElement], but the lookup runs in [scope].
     */
    private inline fun <reified T : Any> launchWithElement(
        action: String,
        key: String,
        crossinline block: (T) -> Unit,
    ) {
        val clazz = T::class.java
        // The launch returns immediately, so the caller gets no result and learns of lookup
        // failures only through the log.
        scope.launch {
            val element = findElement(key)
            if (element == null) {
                onElementNotFound(action, key)
                return@launch
            }
            val typed = clazz.castSafely(element)
            if (typed == null) {
                onElementTypeMismatch(action, key, clazz.simpleName)
                return@launch
            }
            UiUtils.onUiThread(UiRunnable { block(typed) })
        }
    }

    /**
     * Same as [launchWithElement], but [onFailure] is called when the element is missing,
     * has the wrong type or [block] throws.
     */
    private inline fun <reified T : Any> launchWithElement(
        action: String,
        key: String,
        noinline onFailure: () -> Unit,
        crossinline block: (T) -> Unit,
    ) {
        val clazz = T::class.java
        scope.launch {
            val element = findElement(key)
            if (element == null) {
                onElementNotFound(action, key)
                // Here onFailure runs in the coroutine's context, not on the UI thread, unlike the
                // exception case below.
                onFailure()
                return@launch
            }
            val typed = clazz.castSafely(element)
            if (typed == null) {
                onElementTypeMismatch(action, key, clazz.simpleName)
                onFailure()
                return@launch
            }
            UiUtils.onUiThread(UiRunnable {
                try {
                    block(typed)
                } catch (t: Throwable) {
                    // A throw from onFailure is swallowed so that the original throwable from
                    // block is the one rethrown.
                    try {
                        onFailure()
                    } catch (ignored: Throwable) {
                    }
                    throw t
                }
            })
        }
    }

    internal fun onElementNotFound(action: String, key: String) {
        // For action "pause" and key "video" this logs "pause: element 'video' not found", tagged
        // with this class's simple name.
        Log.w(javaClass.simpleName, "$action: element '$key' not found")
    }

    internal fun onElementTypeMismatch(action: String, key: String, typeName: String) {
        // typeName is the simple name of the required interface, for example "PlayableView" for
        // pause.
        Log.w(javaClass.simpleName, "$action: element '$key' is not $typeName")
    }
}
