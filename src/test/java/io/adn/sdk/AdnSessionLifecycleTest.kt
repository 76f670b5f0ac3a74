package io.adn.sdk

import android.app.Activity
import android.content.Context
import android.os.Looper
import io.adn.sdk.internal.domain.management.SdkManager
import io.adn.stub.AdnStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A1's session tracking: the app goes to the background for longer than the session timeout and
 * comes back, and the SDK's own process-lifecycle observer starts a second session. The process
 * lifecycle moves only from the activities, through androidx.startup's provider as the host
 * creates it. SdkManager and ProcessLifecycleOwner are process-wide: a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.adn.sdk.sessionlifecycle"])
class AdnSessionLifecycleTest {
    /**
     * The server is created and started for each test instance and stopped in the method below.
     */
    private val server = AdnStandInServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun returningAfterTheSessionTimeoutStartsANewSession() {
        val app = RuntimeEnvironment.getApplication()
        // Opening a client for the startup provider's authority makes the host create that
        // provider. The client itself is not used, so it is closed at once.
        app.contentResolver.acquireContentProviderClient("com.NordeRel.HumanHunter.androidx-startup")!!.close()
        server.initConfig.put("sid", 1)
        SdkManager.setSdkParameter("base_url", server.baseUrl)
        SdkManager.initialize(app) {}
        val prefs = app.getSharedPreferences("adn_sdk_preferences", Context.MODE_PRIVATE)
        // Waits until the SDK has stored the remote config, so the background and foreground steps
        // below run only after initialization has finished.
        awaitUntil { prefs.getBoolean("sdk_remote_init_config_cached", false) }

        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        activity.pause().stop()
        // The process owner reports the stop after its own delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Real time passes too, 1.5 s on top of the idled looper. For a second session to start,
        // this must be longer than the session timeout.
        Thread.sleep(1_500)
        activity.start().resume()
        // The session counter goes from 1 to 2 only after the resume that follows the wait;
        // awaitUntil throws if that never happens.
        awaitUntil { prefs.getInt("sdk_session_count", 0) == 2 }

        assertEquals(2, prefs.getInt("sdk_session_count", 0))
    }
}
