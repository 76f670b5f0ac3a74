/*
 * Drives three DSP helpers directly, with no server: the handler that turns a failed GetAdm call
 * into a load failure, the callback that reports a failed show, and the action that sets a consent
 * flag and tells its listeners. Each helper is built, then invoked as a function, and the test
 * reads what it reported. The flag test shares the process's one consent state with other tests,
 * so it adds its listener only for its own calls and removes it afterwards.
 */
package io.privonor.wave.dsp

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import io.privonor.wave.ConsentState
import io.privonor.wave.FlagUpdateAction
import io.privonor.wave.WaveContext
import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.ads.PrivonorAdsAdDisplayFailureException
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadFailureException
import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAdListener
import io.privonor.wave.dsp.ads.RetrievalFailureHandler
import io.privonor.wave.dsp.ads.ShowFailureCallback
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The DSP's rules under its load, show and privacy calls: how a failed GetAdm call reaches the load
 * listener, what a failed show reports, and when the COPPA flag tells its listeners.
 */
@RunWith(RobolectricTestRunner::class)
class DspRulesTest {

    /**
     * Builds a handler for an interstitial placement and token whose callback keeps the reported
     * exception, then invokes it with [e]; the handler has to report before it returns, or the
     * `!!` throws.
     */
    private fun retrievalFailure(e: Throwable): PrivonorAdsAdLoadFailureException {
        var reported: PrivonorAdsAdLoadFailureException? = null
        RetrievalFailureHandler(AdType.INTERSTITIAL, "placement-1", "token-1") { reported = it }(e)
        return reported!!
    }

    @Test
    fun serverErrorIsARetrievalErrorAndLostConnectionAConnectionError() {
        val grpc = GrpcException(GrpcStatus.INTERNAL, "unknown ad token", null, null)
        val server = retrievalFailure(grpc)
        assertTrue(server is PrivonorAdsAdLoadFailureException.RetrievalError)
        assertSame(grpc, server.cause)
        // An IOException counts as a lost connection, while any other throwable, such as the
        // IllegalStateException on the next line, becomes a retrieval error.
        assertTrue(retrievalFailure(IOException("reset")) is PrivonorAdsAdLoadFailureException.ConnectionError)
        assertTrue(retrievalFailure(IllegalStateException()) is PrivonorAdsAdLoadFailureException.RetrievalError)
    }

    @Test
    fun failedShowTellsTheListenerNotAvailable() {
        val failures = mutableListOf<PrivonorAdsAdDisplayFailureException>()
        val listener = object : PrivonorAdsFullscreenAdListener {
            override fun onAdClicked() = Unit
            override fun onAdClosed() = Unit
            override fun onAdDisplayed() = Unit
            override fun onAdDisplayFailed(privonorAdsAdDisplayFailureException: PrivonorAdsAdDisplayFailureException) {
                failures += privonorAdsAdDisplayFailureException
            }
        }
        // A callback with no listener reports to nobody and must not throw, so only the first call
        // adds to the list.
        ShowFailureCallback(AdType.VIDEO_REWARDED, "ad-1", listener)()
        ShowFailureCallback(AdType.VIDEO_REWARDED, "ad-2", null)()
        assertEquals(1, failures.size)
        assertTrue(failures[0] is PrivonorAdsAdDisplayFailureException.NotAvailable)
    }

    @Test
    fun coppaFlagTellsItsListenersOnlyWhenItChanges() {
        val state = WaveContext.consentState.value as ConsentState
        // The state is the process's one; start from a known value.
        FlagUpdateAction(false)()
        val heard = mutableListOf<Boolean>()
        val listener = { value: Boolean -> heard += value }
        @Suppress("UNCHECKED_CAST")
        val listeners = state.items as MutableList<Any>
        // The items list is the state's listener list; the cast lets a plain lambda be added to
        // it.
        listeners.add(listener)
        try {
            FlagUpdateAction(true)()
            // The second true repeats the current value, so it is not heard; the expected list
            // below holds one true, not two.
            FlagUpdateAction(true)()
            FlagUpdateAction(false)()
        } finally {
            listeners.remove(listener)
        }
        // The state's analytics field holds false, the value of the last update.
        assertEquals(false, state.analytics)
        assertEquals(listOf(true, false), heard)
    }
}
