/*
 * Checked anew on each call: true exactly when WaveContext.application is non-null.
 */
package io.privonor.wave

/**
 * The SDK's activities run only in a process where the SDK holds its Application; one restored by
 * the system before any init finishes at once.
 */
object ActivityEnabledCheck : () -> Boolean {
    override fun invoke(): Boolean = WaveContext.application != null
}
