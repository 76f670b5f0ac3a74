/*
 * Neither method takes arguments or returns a value.
 */
package io.privonor.wave

/**
 * The install referrer fetcher as init sees it: initialize once, start when a fetch is over.
 */
interface InstallReferrerProvider {
    fun start()

    fun initialize()
}
