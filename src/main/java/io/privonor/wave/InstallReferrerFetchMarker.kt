/*
 * Sets a boolean flag to true in the tracker's storage, recording that an install referrer fetch
 * was attempted.
 */
package io.privonor.wave

internal class InstallReferrerFetchMarker(private val tracker: InstallReferrerFetcher2) : () -> Unit {
    override operator fun invoke() {
        tracker.storage.putBoolean("io.privonor.wave.INSTALL_REFERRER_FETCH_ATTEMPTED", true)
    }
}
