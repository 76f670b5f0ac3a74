/*
 * A single field: a mutable map keyed by String that starts empty.
 */
package io.privonor.wave

/**
 * One executor per banner id for its delayed auto-refresh; a non-empty queue means a refresh is
 * already scheduled.
 */
class AdTypeBase {
    val executors = mutableMapOf<String, ExecutorBase>()
}
