/*
 * Runs as a callback holding the store's referrer bundle: it copies four bundle entries into
 * InstallReferrerData, sets that on the fetcher, then writes it to the prefs cache under the
 * referrer key.
 */
package io.privonor.wave

import io.privonor.wave.internal.referrer.InstallReferrerData

/**
 * Keeps the install referrer details the store answered with, in memory and in the prefs cache.
 */
internal class ReferrerTask(private val fetcher: InstallReferrerFetcher2, private val details: BundleWrapper) : () -> Unit {
    override fun invoke() {
        val bundle = details.bundle
        // Missing keys do not fail: Bundle.getString gives null, getLong 0 and getBoolean false,
        // so a sparse bundle yields zero timestamps and a false instant flag.
        val data = InstallReferrerData(
            referrer = bundle.getString("install_referrer"),
            clickTime = bundle.getLong("referrer_click_timestamp_seconds"),
            installBeginTime = bundle.getLong("install_begin_timestamp_seconds"),
            instantExperienceLaunched = bundle.getBoolean("google_play_instant"),
        )
        // Memory is set before the cache write, so referrerData holds the data even if saving
        // throws.
        fetcher.referrerData = data
        PrefsCache.saveObject(fetcher.storage, "io.privonor.wave.INSTALL_REFERRER_DATA", data, InstallReferrerData::class.java)
    }
}
