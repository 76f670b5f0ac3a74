/*
 * Polls a condition for a test and advances the Robolectric main looper in 10 ms steps so that
 * posted work can run. It fails with an exception once the timeout has passed.
 */
package io.adn.sdk

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, for at most [timeoutMillis]. */
internal fun awaitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // A real sleep lets threads outside the main looper make progress between checks.
        Thread.sleep(10)
    }
}
