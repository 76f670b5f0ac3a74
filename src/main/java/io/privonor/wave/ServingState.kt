/*
 * TRACKING has ordinal 0 and SERVING has ordinal 1.
 */
package io.privonor.wave

/** A VAST companion with a resource to show is SERVING; one without only carries trackers (TRACKING). */
enum class ServingState {
    TRACKING,
    SERVING,
}
