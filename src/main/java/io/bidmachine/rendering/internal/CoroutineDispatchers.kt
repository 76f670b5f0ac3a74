/*
 * Supplies the dispatchers for event work and task work. Both are Dispatchers.Default unless other
 * dispatchers are passed in.
 */
package io.bidmachine.rendering.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class CoroutineDispatchers(
    private val event: CoroutineDispatcher = Dispatchers.Default,
    private val task: CoroutineDispatcher = Dispatchers.Default,
) {
    fun eventDispatcher(): CoroutineDispatcher = event

    fun taskDispatcher(): CoroutineDispatcher = task
}
