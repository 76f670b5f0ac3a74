/*
 * Says whether a bucket's tasks run together or one after another.
 */
package io.bidmachine.rendering.model

internal enum class ExecutionMode {
    Parallel,
    Sequence,
}
