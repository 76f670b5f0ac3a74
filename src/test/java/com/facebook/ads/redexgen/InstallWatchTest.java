/*
 * Registers a package with Robolectric's shadow package manager, asks PackageInstallWatcher to
 * check it, then advances the main looper by two seconds so any scheduled check runs. The q8 stub
 * records only AGA payloads. The test expects exactly one entry, equal to the package name, and
 * expects the name to be gone from the pending set afterwards.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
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

/**
 * J21: the callback is told when the app an ad led to is installed, once, and the app is not
 * watched any more (Robolectric's package manager reports every package as installed, so the
 * once-a-second watch of a missing one is not reached here).
 */
@RunWith(RobolectricTestRunner.class)
public class InstallWatchTest {
    @Test
    public void installedPackageIsReportedOnceAndNotWatched() {
        Application app = RuntimeEnvironment.getApplication();
        Hi context = new Hi(app);
        List<String> installed = new ArrayList<>();
        q8 callback = new q8() {
            @Override
            public void AGA(String payload) {
                installed.add(payload);
            }

            @Override
            public void AGB(String payload) {}
        };

        PackageInfo info = new PackageInfo();
        info.packageName = "test.advertised.game";
        // The package is installed through the shadow before scheduling, so it is already present
        // on the first check.
        shadowOf(app.getPackageManager()).installPackage(info);

        PackageInstallWatcher.scheduleCheck(context, callback, "test.advertised.game");
        // idleFor moves the paused main looper's clock forward and runs every task due within two
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Comparing with List.of also fails on a duplicate, so a second AGA call would break this
        // assertion.
        assertEquals(List.of("test.advertised.game"), installed);
        assertFalse(PackageInstallWatcher.getPendingPackages().contains("test.advertised.game"));
    }
}
