package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.oq;
import com.facebook.ads.redexgen.X.q8;

import android.os.SystemClock;

/**
 * Checks once a second whether a package the ad led to has been installed
 * (PackageInstallWatcher.scheduleCheck): once it is, the watch ends and the callback gets the
 * package's name (q8.AGA); after a minute of checks the watch ends without it.
 */
public final class InstallCheckTask extends oq {
    public static final int MAX_ATTEMPTS = 60;
    public final int[] attempts;
    public final String packageName;
    public final Hi context;
    public final q8 callback;

    public InstallCheckTask(int[] attempts, String packageName, Hi context, q8 callback) {
        this.attempts = attempts;
        this.packageName = packageName;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void A07() {
        if (PackageInstallWatcher.isInstalled(this.context.getPackageManager(), this.packageName)) {
            PackageInstallWatcher.getPendingPackages().remove(this.packageName);
            this.callback.AGA(this.packageName);
            return;
        }
        if (++this.attempts[0] >= MAX_ATTEMPTS) {
            PackageInstallWatcher.getPendingPackages().remove(this.packageName);
            return;
        }
        PackageInstallWatcher.getMainHandler().postAtTime(this, this.packageName.intern(), SystemClock.uptimeMillis() + 1000);
    }
}
