/*
 * Tests PackageInstallWatcher.scheduleCheck under Robolectric. Each package name that q8.AGA
 * receives is recorded, and the main looper is run forward two seconds. In the first test the
 * package is installed before scheduling, and exactly one report with no pending entry is
 * expected. In the second test two watches start before any install, under a shadow that finds
 * installed packages only, and only the first package gets installed.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.q8;
import com.facebook.ads.redexgen.adview.PackageInstallWatcher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * J21: the callback is told when the app an ad led to is installed, once, and the app is not
 * watched any more (Robolectric's package manager reports every package as installed; the
 * once-a-second watch of a missing one runs under a shadow that finds installed packages only).
 */
@RunWith(RobolectricTestRunner.class)
public class InstallWatchTest {
    /**
     * JUnit creates a new instance of the class for each test method, so each test starts with an
     * empty list.
     */
    private final List<String> installed = new ArrayList<>();

    @Test
    public void installedPackageIsReportedOnceAndNotWatched() {
        Application app = RuntimeEnvironment.getApplication();
        Hi context = new Hi(app);
        q8 callback = recordingCallback();

        PackageInfo info = new PackageInfo();
        info.packageName = "test.advertised.game";
        shadowOf(app.getPackageManager()).installPackage(info);

        PackageInstallWatcher.scheduleCheck(context, callback, "test.advertised.game");
        // Two seconds of idling run every check posted within that time, including checks reposted
        // one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(List.of("test.advertised.game"), installed);
        assertFalse(PackageInstallWatcher.getPendingPackages().contains("test.advertised.game"));
    }

    @Test
    @Config(shadows = InstallWatchTest.InstalledPackagesOnly.class)
    public void aSecondWatchLeavesTheFirstRunning() {
        Application app = RuntimeEnvironment.getApplication();
        Hi context = new Hi(app);
        PackageInstallWatcher.scheduleCheck(context, recordingCallback(), "test.first.game");
        // Both watches start before either package is installed, so their first checks find
        // nothing and the watches must keep running.
        PackageInstallWatcher.scheduleCheck(context, recordingCallback(), "test.second.game");

        PackageInfo info = new PackageInfo();
        info.packageName = "test.first.game";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The second package is never installed, so only the first is reported, and only once.
        assertEquals(List.of("test.first.game"), installed);
    }

    private q8 recordingCallback() {
        return new q8() {
            @Override
            public void AGA(String payload) {
                installed.add(payload);
            }

            @Override
            public void AGB(String payload) {}
        };
    }

    /** A device's package manager: a package that is not installed is not found. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class InstalledPackagesOnly extends ShadowApplicationPackageManager {
        @Implementation
        protected int[] getPackageGids(String packageName) throws PackageManager.NameNotFoundException {
            // An uninstalled package makes getPackageInfo throw NameNotFoundException, so
            // getPackageGids throws it too instead of succeeding.
            getPackageInfo(packageName, 0);
            return new int[0];
        }
    }
}
