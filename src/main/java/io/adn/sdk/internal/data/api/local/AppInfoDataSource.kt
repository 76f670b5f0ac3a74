/*
 * Reads the host app's package name and version name once, falling back to an empty version on
 * failure.
 */
package io.adn.sdk.internal.data.api.local

import android.content.Context

class AppInfoDataSource(val context: Context) {
    val appVersion: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Throwable) {
        ""
    }

    val appBundleId: String = context.packageName
}
