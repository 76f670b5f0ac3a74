package io.privonor.wave.ads

import android.os.Looper
import io.privonor.wave.AdFormat2
import io.privonor.wave.AdRequest2
import io.privonor.wave.Dependency
import io.privonor.wave.MediationAdConfig
import io.privonor.wave.ResultCallback2
import io.privonor.wave.WaveContext
import io.privonor.wave.ad.AdType
import io.privonor.wave.stub.WaveStandInServer
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The load of a fullscreen ad as AdRequestManager starts it: the ad loader of the container
 * (Dependency) sends RequestAd for the placement, with the stored consent flags, to the stand-in
 * server, and its answer reaches the load callback. A sandbox of its own: the container builds its
 * gRPC client once, for the base URL current then, and keeps the consent flag this test stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.adloadrequest"])
class AdLoadRequestTest {
    private lateinit var server: WaveStandInServer

    @Before
    fun start() {
        server = WaveStandInServer().start()
        WaveContext.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun rewardedLoadSendsPlacementAndConsentAndDeliversTheAnswer() {
        WaveContext.getConsentPreferences().setCOPPA(true)
        val loaded = AtomicReference<MediationAdConfig>()
        val failed = AtomicReference<Exception>()

        (WaveContext.dependency.value as Dependency).loadAds(
            "rewarded-main", AdType.VIDEO_REWARDED,
            object : ResultCallback2 {
                override fun onSuccess(mediationAdConfig: MediationAdConfig) = loaded.set(mediationAdConfig)
                override fun onFailure(exception: Exception) = failed.set(exception)
            },
            null,
        )
        val end = System.currentTimeMillis() + 20_000
        while (loaded.get() == null && failed.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        val request = server.await(WaveStandInServer.REQUEST_AD).decode(AdRequest2.ADAPTER)
        assertEquals("rewarded-main", request.placementId)
        // The stored COPPA flag travels in the vendor config's first consent field.
        assertEquals(true, request.format?.consentGiven)
        assertNull(failed.get())
        assertEquals("rewarded-main", loaded.get().network.placementId)
        assertEquals(AdFormat2.VIDEO_REWARDED, loaded.get().network.format)
    }
}
