/*
 * Mimics the store app for the SDK's install-referrer read. installStore installs a package with a
 * chosen version code and a service behind the referrer bind action, and routes that intent to the
 * GetInstallReferrerService binder. Results are checked in two places. One is the
 * privonor_programmatic_ref preferences, which hold the referrer JSON and a flag marking that a
 * fetch was attempted. The other is installReferrerService.referrerData.
 */
package io.privonor.wave

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import com.google.android.finsky.externalreferrer.GetInstallReferrerService
import io.privonor.wave.stub.WaveStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The install referrer from the SDK's start: read once from the store's referrer service (the
 * stand-in in stubs/, bound where the SDK binds the store's) when the config in force allows it,
 * and kept as JSON. The SDK starts once per process: each test names an instrumented package of its
 * own (a sandbox each).
 */
@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {
    /**
     * A fresh server for each test instance, started as the instance is built and closed in stop.
     */
    private val server = WaveStandInServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
    private val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"

    @After
    fun stop() = server.close()

    private fun installStore(versionCode: Int) {
        val packages = shadowOf(app.packageManager)
        // The version code decides whether the SDK asks: the tests below show 80837300 is asked
        // and 80837299 is not.
        packages.installPackage(PackageInfo().apply {
            packageName = store.packageName
            @Suppress("DEPRECATION")
            this.versionCode = versionCode
        })
        // The service and its intent filter let the bind action resolve to the store component.
        packages.addServiceIfNotPresent(store)
        packages.addIntentFilterForService(store, IntentFilter(action))
        val binder = Robolectric.setupService(GetInstallReferrerService::class.java).onBind(null)
        // Robolectric hands this binder to any bind of the explicit intent, so the SDK's bind
        // reaches the service set up above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(store), store, binder)
    }

    private fun prefs() = app.getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE)

    private fun stored(): String? = prefs().getString("io.privonor.wave.INSTALL_REFERRER_DATA", null)

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.referrerread"])
    fun referrerIsReadFromTheStoreServiceAndKeptAsJson() {
        installStore(80837300)
        startWave()
        idleUntil { stored() != null }

        // The same referrer appears both in the stored JSON and in the parsed referrerData.
        assertTrue(stored()!!.contains("utm_source=google-play&utm_medium=organic"))
        assertEquals("utm_source=google-play&utm_medium=organic", ServiceRegistry.installReferrerService.referrerData!!.referrer)
        // The attempted flag marks the end of the fetch; waiting for it keeps the fetch from
        // running on past the test.
        idleUntil { prefs().getBoolean("io.privonor.wave.INSTALL_REFERRER_FETCH_ATTEMPTED", false) }
    }

    /** Read once: a later start takes the stored result and asks the store nothing. */
    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.referrerkept"])
    fun aKeptReferrerIsReadBackWithoutAskingTheStore() {
        installStore(80837300)
        // A kept value in the JSON shape the SDK stores; commit makes it visible before the start.
        prefs().edit().putString("io.privonor.wave.INSTALL_REFERRER_DATA", """{"referrer":"utm_source=kept"}""").commit()
        startWave()

        assertEquals("utm_source=kept", ServiceRegistry.installReferrerService.referrerData!!.referrer)
        // No connection was bound, so the store was never asked.
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.referrerold"])
    fun aStoreTooOldToAnswerEndsTheFetchWithNothingStored() {
        // One below the code the first test installs.
        installStore(80837299)
        startWave()
        idleUntil { prefs().getBoolean("io.privonor.wave.INSTALL_REFERRER_FETCH_ATTEMPTED", false) }
        assertEquals(null, stored())
        // Nothing was stored and nothing was bound: the version check ends the fetch before any
        // connection.
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }
}
