package io.privonor.wave

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import com.google.android.finsky.externalreferrer.GetInstallReferrerService
import io.privonor.wave.internal.WaveLifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The install referrer, read once from the store's referrer service (the stand-in in stubs/, bound
 * where the SDK binds the store's) when the config in force allows it, and kept as JSON.
 */
@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
    private val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"

    @Before
    fun setUp() {
        WaveContext.application = app
    }

    private fun installStore(versionCode: Int) {
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = store.packageName
            @Suppress("DEPRECATION")
            this.versionCode = versionCode
        })
        packages.addServiceIfNotPresent(store)
        packages.addIntentFilterForService(store, IntentFilter(action))
        val binder = Robolectric.setupService(GetInstallReferrerService::class.java).onBind(null)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(store), store, binder)
    }

    // As the init body joins them: the fetcher waits for the controller's settings, which come
    // with the config.
    private fun startFetch(): InstallReferrerFetcher2 {
        val prefs = PrefsCache(app, ServiceRegistry.cacheStorage.value)
        val controller = InstallReferrerController(WaveLifecycle(), prefs)
        controller.lifecycle.configState.subscribe(InstallReferrerUpdater(controller))
        val fetcher = InstallReferrerFetcher2(app, prefs, controller, ExecutorBase())
        fetcher.initialize()
        controller.lifecycle.configState.update(null)
        return fetcher
    }

    private fun stored(): String? =
        app.getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE)
            .getString("io.privonor.wave.INSTALL_REFERRER_DATA", null)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun referrerIsReadFromTheStoreServiceAndKeptAsJson() {
        installStore(80837300)
        val fetcher = startFetch()
        waitFor { stored() != null }

        assertTrue(stored()!!.contains("utm_source=google-play&utm_medium=organic"))
        assertEquals("utm_source=google-play&utm_medium=organic", fetcher.referrerData!!.referrer)
        waitFor { app.getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE).getBoolean("io.privonor.wave.INSTALL_REFERRER_FETCH_ATTEMPTED", false) }

        // Read once: a later start takes the stored result and asks the store nothing.
        val again = InstallReferrerFetcher2(app, PrefsCache(app, ServiceRegistry.cacheStorage.value), InstallReferrerController(WaveLifecycle(), PrefsCache(app, ServiceRegistry.cacheStorage.value)), ExecutorBase())
        again.initialize()
        assertEquals("utm_source=google-play&utm_medium=organic", again.referrerData!!.referrer)
    }

    @Test
    fun aStoreTooOldToAnswerEndsTheFetchWithNothingStored() {
        installStore(80837299)
        startFetch()
        waitFor { app.getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE).getBoolean("io.privonor.wave.INSTALL_REFERRER_FETCH_ATTEMPTED", false) }
        assertEquals(null, stored())
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }
}
