/*
 * Gathers device and app integrity checks into one SecuritySignals value. Each check runs inside
 * feature under a name, and the emulator result comes from SystemCollector. Root is inferred from
 * known su paths and hooks from whether known framework classes load. A clone is inferred from a
 * non-zero user part of the uid, and the installer is compared with the Play Store package.
 */
package io.privonor.wave

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Debug
import android.os.Process
import android.provider.Settings
import java.io.File
import java.security.MessageDigest

/**
 * Reads the security state of the device and the app: root, debugging, hooks, screen lock, the
 * app's signing certificate and where it was installed from.
 */
internal class SecurityCollector(context: Context) : SignalCollector(context) {
    /**
     * The arguments are positional, so their order must match the SecuritySignals constructor
     * parameters.
     */
    fun collect(): SecuritySignals = SecuritySignals(
        feature("rooted") { SU_PATHS.any { File(it).exists() } },
        feature("debuggable") { context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 },
        feature("debuggerAttached") { Debug.isDebuggerConnected() },
        SystemCollector.isEmulator(),
        feature("hooks") { HOOK_CLASSES.any { runCatching { Class.forName(it) }.isSuccess } },
        feature("screenLock") { (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isDeviceSecure },
        feature("signatureHash") { signatureHash() },
        feature("appCloned") { Process.myUid() / PER_USER_RANGE != 0 },
        feature("installer") { installer() == STORE_PACKAGE },
        feature("usbDebugging") { Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1 },
    )

    private fun signatureHash(): String? {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        // Only the first current signer is hashed, and the result is null when the package has no
        // signing info or no signers.
        val signer = info.signingInfo?.apkContentsSigners?.firstOrNull() ?: return null
        // Each digest byte becomes two lowercase hex digits, so the SHA-256 result is 64
        // characters.
        return MessageDigest.getInstance("SHA-256").digest(signer.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun installer(): String? =
        context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName

    companion object {
        val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")
        val HOOK_CLASSES = listOf("de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS")
        /**
         * Android gives each user a block of 100000 uids, so the uid divided by this value is the
         * user id. For example, uid 1010123 gives 10, which the appCloned check treats as a clone.
         */
        const val PER_USER_RANGE = 100000
        const val STORE_PACKAGE = "com.android.vending"
    }
}
