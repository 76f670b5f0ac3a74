/*
 * Watches for a package to become installed and reports it to a q8 callback. requestCheck and
 * cancelCheck compare the host app's package name against two decoded names. On a match the work
 * runs here: scheduleCheck posts an InstallCheckTask on the main-thread handler, and
 * pendingPackages records which packages are being watched. Otherwise the request goes to
 * gI.getInstance(context).A0K with code 4 or 5. isPackageInstalled tests installation by asking
 * the PackageManager for the package's group ids.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.gI;
import com.facebook.ads.redexgen.X.q8;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.facebook.ads.internal.settings.AdInternalSettings;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class PackageInstallWatcher {
    public static byte[] encodedData;

    public static void initEncodedData() {
        encodedData = new byte[]{};
    }

    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedData, offset, offset + length);
        int i = 0;
        while(i < bytes.length) {
            bytes[i] = (byte) (bytes[i] - key - 118);
            ++i;
        }

        return new String(bytes);
    }

    /**
     * A plain HashSet shared by all callers; a name stays in it from scheduling until it is
     * removed, for example by cancelCheck.
     */
    public static final Set<String> pendingPackages;
    public static final Handler mainHandler;

    static {
        initEncodedData();
        pendingPackages = new HashSet<>();
        // Bound to the main looper, so the posted checks run on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Removes every pending message posted with the interned name as its token, then drops the
     * name from pendingPackages so that the package can be scheduled again.
     */
    public static void cancelCheck(Hi context, String packageName) {
        boolean handledLocally = true;
        if((!context.getPackageName().equals(PackageInstallWatcher.decodeString(30, 19, 35))) && (!context.getPackageName().equals(PackageInstallWatcher.decodeString(49, 22, 100)))) {
            handledLocally = false;
        }

        if(handledLocally) {
            PackageInstallWatcher.mainHandler.removeCallbacksAndMessages(packageName.intern());
            PackageInstallWatcher.pendingPackages.remove(packageName);
        }
        else {
            gI.getInstance(context).A0K(packageName, null, 5);
        }
    }

    public static Handler getMainHandler() {
        return PackageInstallWatcher.mainHandler;
    }

    public static void logIfTestMode(Context context, String packageName) {
        if(AdInternalSettings.isTestMode(context)) {
            String message = packageName + PackageInstallWatcher.decodeString(0, 30, 46);
        }
    }

    public static void requestCheck(Hi context, String packageName, q8 callback) {
        boolean handledLocally = true;
        if((!context.getPackageName().equals(PackageInstallWatcher.decodeString(30, 19, 35))) && (!context.getPackageName().equals(PackageInstallWatcher.decodeString(49, 22, 100)))) {
            handledLocally = false;
        }

        if(handledLocally) {
            PackageInstallWatcher.scheduleCheck(context, callback, packageName);
        }
        else {
            gI.getInstance(context).A0K(packageName, callback, 4);
        }
    }

    /**
     * A null name, or one already pending, is ignored, so repeated requests do not stack tasks; an
     * already installed package calls callback.AGA at once, on the caller's thread, and is never
     * added to the pending set.
     */
    public static void scheduleCheck(Hi context, q8 callback, String packageName) {
        if((packageName == null) || (PackageInstallWatcher.pendingPackages.contains(packageName))) {
            return;
        }

        if(PackageInstallWatcher.isPackageInstalled(context.getPackageManager(), packageName)) {
            callback.AGA(packageName);
            return;
        }

        PackageInstallWatcher.pendingPackages.add(packageName);
        // Passed to the task as a one-element holder that starts at 0 and can be changed.
        int[] attempts = {0};
        // Each package's checks are posted under its interned name, so one is cancelled alone.
        PackageInstallWatcher.mainHandler.removeCallbacksAndMessages(packageName.intern());
        InstallCheckTask task = new InstallCheckTask(attempts, packageName, context, callback);
        // The first check runs one second after scheduling, measured in uptime, which does not
        // advance during deep sleep.
        PackageInstallWatcher.mainHandler.postAtTime(task, packageName.intern(), SystemClock.uptimeMillis() + 1000);
    }

    /**
     * A null PackageManager reports not installed, and NameNotFoundException means the package is
     * absent.
     */
    public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        if(packageManager == null) {
            return false;
        }

        try {
            packageManager.getPackageGids(packageName);
            return true;
        }
        catch(PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(PackageManager packageManager, String packageName) {
        return PackageInstallWatcher.isPackageInstalled(packageManager, packageName);
    }

    public static Set getPendingPackages() {
        return PackageInstallWatcher.pendingPackages;
    }
}
