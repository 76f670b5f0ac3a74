/*
 * When invoked, hands the held ContinuationHolder to ContinuationHolder.startDownload.
 */
package io.privonor.wave

internal class HolderRunnable(private val holder: ContinuationHolder) : () -> Unit {
    override fun invoke() {
        ContinuationHolder.startDownload(holder)
    }
}
