/*
 * Assembles an AuctionContext describing the host app: version name, package name, numeric version
 * code and, when present, install-source details. Each call reads fresh values from the
 * installInfo held by the SdkInfoProvider.
 */
package io.privonor.wave

import androidx.core.content.pm.PackageInfoCompat

import okio.ByteString

internal class AppInfoBuilder(private val source: SdkInfoProvider) : () -> AuctionContext {

    override fun invoke(): AuctionContext {
        val versionName = InstallInfoProvider.getVersionName(source.installInfo)
        val packageName = source.installInfo.context.packageName
        val info = source.installInfo
        // A failed package lookup is reported, and the version code falls back to 0 so the context
        // is still built.
        val versionCode = try {
            PackageInfoCompat.getLongVersionCode(
                info.context.packageManager.getPackageInfo(info.context.packageName, 0)
            )
        } catch (e: Exception) {
            ErrorReporter3.reportError(e, emptyList())
            0L
        }
        val details = InstallInfoProvider.getInstallSource(source.installInfo)
        val installSource = if (details != null) {
            WireStringMessage(
                details.installingPackage,
                details.initiatingPackage,
                details.originatingPackage,
                details.packageSource,
                ByteString.EMPTY
            )
        } else {
            null
        }
        // Arguments are positional; the third slot is always null and no unknown fields are
        // attached.
        return AuctionContext(versionName, packageName, null, versionCode, installSource, ByteString.EMPTY)
    }
}
