/*
 * Tests both forms of the bulk native loader: the suspending loadAds that returns a result, and
 * the listener-based loadAds that cancelLoading can stop. Each test gets a fresh loader, because
 * JUnit builds a new instance of the class for every test.
 */
package com.yandex.mobile.ads.nativeads

import android.os.Looper
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeBulkAdLoaderTest {

    private val loader = NativeBulkAdLoader(RuntimeEnvironment.getApplication())

    @Test
    fun loadsSeveralAdsInOneRequest() {
        var result: NativeBulkAdLoadResult? = null
        // Dispatchers.Unconfined starts the coroutine on the test thread, so loadAds runs until
        // its first suspension before launch returns; idling the main looper then lets the
        // remaining main-thread work finish.
        CoroutineScope(Dispatchers.Unconfined).launch { result = loader.loadAds(AdRequest(), 3) }
        shadowOf(Looper.getMainLooper()).idle()

        // A null or failed result fails the cast, so this line also checks that the load
        // succeeded.
        assertEquals(3, (result as NativeBulkAdLoadResult.Success).nativeAds.size)
    }

    @Test
    fun cancelLoadingStopsTheListenerLoad() {
        val loaded = mutableListOf<List<NativeAd>>()
        val listener = object : NativeBulkAdLoadListener {
            override fun onAdsLoaded(nativeAds: List<NativeAd>) {
                loaded += nativeAds
            }

            override fun onAdsFailedToLoad(error: AdRequestError) = Unit
        }
        loader.loadAds(AdRequest(), 2, listener)
        // cancelLoading comes before the looper is idled, so no main-thread work for the load has
        // run yet; an empty list shows the listener was never given ads.
        loader.cancelLoading()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(loaded.isEmpty())
    }
}
