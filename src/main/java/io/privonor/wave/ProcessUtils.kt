/*
 * Reads the current process name and decides whether a class name lies outside the app's package.
 * The package is taken from ServiceRegistry, with the process name as fallback.
 */
package io.privonor.wave

import android.app.Application
import android.os.Build
import java.time.format.DateTimeFormatter

object ProcessUtils {
    @JvmField
    val defaultValue = 0

    init {
        try {
            DateTimeFormatter.ofPattern("yyyy-MM-dd\'T\'HH:mm:ss.SSSZZZZZ")
        } catch (e: Exception) {
            // A failing formatter setup is ignored
        }
    }

    fun currentProcessName(): String? {
        // API 28 and up has a public call; older versions reach ActivityThread by reflection, and
        // any failure there gives null.
        val defaultProcess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            try {
                val cls = Class.forName("android.app.ActivityThread")
                val declaredMethod = cls.getDeclaredMethod("currentProcessName")
                declaredMethod.invoke(null) as String?
            } catch (e: Exception) {
                null
            }
        }
        if (defaultProcess == null) return null
        // The part before the first colon is returned, so "com.app:remote" gives "com.app".
        val processParts =
            defaultProcess.split(":").toTypedArray()
        return if (processParts.isNotEmpty()) {
            processParts[0]
        } else {
            null
        }
    }

    /**
     * With app package "com.app": "android.view.View" gives true, "com.app.Foo" gives false and
     * "okhttp3.Call" gives true. A package lookup that throws or yields null gives false.
     */
    fun isExternalClassName(className: String): Boolean {
        if (className.startsWith("java") || className.startsWith("android")) {
            return true
        } else {
            val packageName = try {
                ServiceRegistry.application.packageName ?: currentProcessName()
            } catch (_: Exception) {
                return false
            }
            if (packageName == null) return false
            if (className.contains(packageName)) {
                return false
            }
        }
        return true
    }
}
