/*
 * Reads install metadata for the app's own package from PackageManager: the install source, the
 * version name and the first-install time. Each static accessor catches any exception and reports
 * it through ErrorReporter3 with an empty list. It then returns a fallback: null for the install
 * source and the install time, and an empty string for the version name.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InstallInfoProvider {
    public final Context context;

    public InstallInfoProvider(Application context) {
        this.context = context;
    }

    public static InstallSourceData getInstallSource(InstallInfoProvider provider) {
        String packageName = provider.context.getPackageName();
        List transform = CollectionsKt.emptyList();
        try {
            // From API 30, getInstallSourceInfo supplies the installing, initiating and
            // originating packages. The package source is added only from API 33 and is null below
            // it.
            if (Build.VERSION.SDK_INT >= 30) {
                InstallSourceInfo info = provider.context.getPackageManager().getInstallSourceInfo(packageName);

                Integer packageSource = Build.VERSION.SDK_INT >= 33 ? Integer.valueOf(info.getPackageSource()) : null;
                return new InstallSourceData(info.getInstallingPackageName(), info.getInitiatingPackageName(), info.getOriginatingPackageName(), packageSource);
            }

            // Below API 30 only the installer package is available, from getInstallerPackageName,
            // so the other three fields stay null.
            String installingPackage = provider.context.getPackageManager().getInstallerPackageName(packageName);

            return new InstallSourceData(installingPackage, null, null, null);
        } catch (Exception exception) {
            ErrorReporter3.reportError(exception, transform);
            return null;
        }
    }

    public static String getVersionName(InstallInfoProvider provider) {
        String packageName = provider.context.getPackageName();
        List transform = CollectionsKt.emptyList();
        try {
            String versionName = provider.context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // A null versionName is mapped to an empty string, so this accessor never returns
            // null.
            return versionName == null ? "" : versionName;
        } catch (Exception exception) {
            ErrorReporter3.reportError(exception, transform);
            return "";
        }
    }

    public static LongHolder getFirstInstallTime(InstallInfoProvider provider) {
        String packageName = provider.context.getPackageName();
        List transform = CollectionsKt.emptyList();
        try {
            PackageInfo info = provider.context.getPackageManager().getPackageInfo(packageName, 0);
            return new LongHolder(info.firstInstallTime);
        } catch (Exception exception) {
            ErrorReporter3.reportError(exception, transform);
            return null;
        }
    }
}
