/*
 * Calls PrivonorWave's fullscreen availability and show methods in a sandbox where initialize
 * never ran, and checks that each show reports an error. The one listener records every callback,
 * errors with their messages, so the assertion also proves that no show, close or reward was
 * heard.
 */
package io.privonor.wave.fullscreen

import android.app.Activity
import android.os.Looper
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.sdk.PrivonorWave
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Fullscreen ads before PrivonorWave.initialize: no ad is available and a show tells its listener
 * an error at once. The instrumented package gives a sandbox that no other test has initialized.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.fullscreen.uninitialized"])
class FullscreenBeforeInitTest {
    private val events = mutableListOf<String>()

    private val showListener = object : PrivonorRewardedAdShowListener {
        override fun onShow() { events += "shown" }
        override fun onClose() { events += "closed" }
        override fun onAdExpired() { events += "expired" }
        // Keeps the exception's message so the test can check the exact reason.
        override fun onError(exception: Exception) { events += "error:${exception.message}" }
        override fun onAdRewarded(rewardAmount: Float) { events += "rewarded" }
    }

    @Test
    fun aShowBeforeInitializeGivesAnError() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(PrivonorWave.isInterstitialAdAvailable("inter-1"))
        assertFalse(PrivonorWave.isRewardedAdAvailable("rewarded-1"))
        PrivonorWave.showInterstitialAd(activity, "inter-1", showListener)
        PrivonorWave.showRewardedAd(activity, "rewarded-1", showListener)
        // Runs any callbacks posted to the main looper before the check; both errors must be heard
        // by then, with no other events.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("error:Not initialized", "error:Not initialized"), events)
    }
}
