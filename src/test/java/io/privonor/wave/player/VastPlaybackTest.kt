package io.privonor.wave.player

import android.media.MediaPlayer
import android.os.Looper
import android.widget.VideoView
import io.privonor.wave.AdCallback
import io.privonor.wave.AdEvent
import io.privonor.wave.AdShowController
import io.privonor.wave.AdShowDispatcher
import io.privonor.wave.AppContextHolder
import io.privonor.wave.Dependency
import io.privonor.wave.ErrorCallback
import io.privonor.wave.EventBus
import io.privonor.wave.MediationAdConfig
import io.privonor.wave.PlaybackState
import io.privonor.wave.PlayerState2
import io.privonor.wave.R
import io.privonor.wave.ResultCallback2
import io.privonor.wave.ServiceLocator
import io.privonor.wave.ValidationException
import io.privonor.wave.VastAd
import io.privonor.wave.VideoResource
import io.privonor.wave.WaveContext
import io.privonor.wave.WaveException
import io.privonor.wave.ad.AdType
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import io.privonor.wave.stub.WaveStandInServer
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource

/**
 * W2 with a VAST ad: the prepared ad's screen plays its downloaded media file in the video
 * container, playback starts once the player is prepared, and its start, quartiles and end reach the
 * VAST trackers as the player passes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.player"])
class VastPlaybackTest {
    /**
     * The server is started when the instance is built, so each test method gets its own server,
     * and it is closed after that method.
     */
    private val server = WaveStandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun shownVastAdPlaysTheDownloadedVideo() {
        val app = RuntimeEnvironment.getApplication()
        // The SDK's start registers the VAST tracking and takes the video config from the server.
        var ready = false
        // Passes a null user id; the cast selects the initialize overload that takes a String.
        PrivonorWave.initialize(app, null as String?) { ready = true }
        await { ready }
        // The dispatcher's show call under the key vast-play must leave a VastAd in its registry.
        // The callback only ends the wait, and which outcome arrived is not checked.
        val dispatcher = WaveContext.adShowDispatcher.value as AdShowDispatcher
        val done = AtomicReference<String>()
        dispatcher.show("vast-play", load(), object : ErrorCallback {
            override fun onComplete() = done.set("complete")
            override fun onError(exception: WaveException) = done.set("error")
        })
        await { done.get() != null }
        val ad = dispatcher.concurrentRegistry.map["vast-play"] as VastAd
        val video = ad.vastTracking.frameworkDataPair.first as VideoResource
        // The media file finishes downloading apart from the show callback, so the screen is
        // opened only once localPath is set. The VideoView is then expected to be pointed at that
        // path.
        await { video.localPath != null }

        // Starts the screen through an intent. The listener methods are empty because this test
        // asserts only on playback and trackers.
        AdShowController(app, dispatcher.concurrentRegistry, ServiceLocator.eventBus.value as EventBus, AppContextHolder(app))
            .show(ad.id, null, object : AdCallback {
                override fun handleEvent(error: ValidationException) {}
                override fun notifyShown(event: AdEvent) {}
                override fun notifyClicked(event: AdEvent) {}
                override fun notifyClosed(event: AdEvent) {}
            })
        // nextStartedActivity is the intent that AdShowController sent; setup runs create, start
        // and resume on the activity built from it.
        val activity = Robolectric.buildActivity(WaveAdViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val presenter = WaveAdViewActivity.controlsOf(activity) as PlaybackState
        assertSame(video, WaveAdViewActivity.viewModelOf(activity).frameworkData.value)
        val videoView = activity.binding.videoContainer.findViewById<VideoView>(R.id.privonor_videoView)
        val shadowVideo = Shadow.extract<ShadowVideoView>(videoView)
        assertEquals(video.localPath, shadowVideo.videoPath)
        // Before the player is prepared, the presenter's player stays IDLE even though the view
        // already has its path.
        assertEquals(PlayerState2.IDLE, presenter.player.state)

        // The media player the VideoView prepares on that file, 5 s long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.localPath), ShadowMediaPlayer.MediaInfo(5000, 0))
        shadowVideo.setDuration(5000)
        val mediaPlayer = MediaPlayer().apply { setDataSource(video.localPath); prepare() }
        // The test calls the prepared listener itself, and this call is what moves the view to
        // START and the player to PLAYING.
        shadowVideo.onPreparedListener.onPrepared(mediaPlayer)

        assertEquals(ShadowVideoView.START, shadowVideo.currentVideoState)
        assertEquals(PlayerState2.PLAYING, presenter.player.state)

        // Starting the video fires the ad's VAST start tracker; no quartile has been reached yet.
        await { server.calls("/track/start").isNotEmpty() }
        // A second await on the same path confirms, through the server's own read, that the start
        // call was recorded.
        server.await("/track/start")
        assertEquals(emptyList<Any>(), server.calls("/track/firstQuartile"))

        // The player's clock passes a quarter (1.25 s), then three quarters: each quartile's tracker fires once reached.
        videoView!!.seekTo(1300)
        await { server.calls("/track/firstQuartile").isNotEmpty() }
        assertEquals(1, server.calls("/track/firstQuartile").size)
        assertEquals(emptyList<Any>(), server.calls("/track/midpoint"))
        videoView!!.seekTo(3800)
        await { server.calls("/track/midpoint").isNotEmpty() && server.calls("/track/thirdQuartile").isNotEmpty() }
        assertEquals(1, server.calls("/track/midpoint").size)
        assertEquals(1, server.calls("/track/thirdQuartile").size)

        // The end of the video fires the complete tracker and, with no video position set, ends the screen.
        shadowVideo.onCompletionListener.onCompletion(mediaPlayer)
        await { server.calls("/track/complete").isNotEmpty() && activity.isFinishing }
        server.await("/track/complete")
        assertEquals(true, activity.isFinishing)
    }

    /**
     * Asks the Dependency to load the video-interstitial placement and waits for onSuccess. A
     * failure is ignored, so in that case the wait runs out its full 20 s.
     */
    private fun load(): MediationAdConfig {
        val loaded = AtomicReference<MediationAdConfig>()
        (WaveContext.dependency.value as Dependency).loadAds(
            "video-interstitial", AdType.INTERSTITIAL,
            object : ResultCallback2 {
                override fun onSuccess(mediationAdConfig: MediationAdConfig) = loaded.set(mediationAdConfig)
                override fun onFailure(exception: Exception) {}
            },
            null,
        )
        await { loaded.get() != null }
        return loaded.get()
    }

    /**
     * Advances the main looper's clock by 100 ms per round, so posted delays elapse, for up to 20
     * s of wall time. On timeout it just returns, and the next assertion fails.
     */
    private fun await(ready: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!ready() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
