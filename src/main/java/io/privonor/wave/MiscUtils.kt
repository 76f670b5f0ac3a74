/*
 * Standalone extension helpers for concurrent maps, strings, byte arrays, URIs and Android
 * permission checks. The permission checks and the file extension helper catch exceptions and
 * return false or null instead of throwing.
 */
@file:JvmName("MiscUtils")

package io.privonor.wave

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.core.app.ActivityCompat
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Returns the value already stored for key, or stores and returns factory().
 * ConcurrentHashMap.computeIfAbsent runs the factory at most once per absent key, even with
 * concurrent callers.
 */
fun ConcurrentHashMap<String, Any>.getOrComputeWith(key: String, factory: FairLockFactory): Any? {
    return computeIfAbsent(key) { factory() }
}

/**
 * Turns a lowercase first character into title case using the default locale, so "hello" becomes
 * "Hello". An empty string is returned unchanged.
 */
fun String.capitalizeFirst(): String {
    if (isEmpty()) return this
    val firstChar = this[0]
    return (if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()) + this.substring(1)
}

/**
 * Encodes as URL-safe Base64 without line breaks, so the output uses '-' and '_' and fits on one
 * line.
 */
fun ByteArray.encodeBase64(): String {
    return Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_WRAP)
}

/**
 * Maps each query name to all of its values joined by commas, in first-seen order; for example,
 * ?a=1&a=2&b=3 gives a to "1,2" and b to "3".
 */
fun Uri.getQueryParameterMap(): LinkedHashMap<String, String> {
    val parameterMap = LinkedHashMap<String, String>()
    queryParameterNames?.forEach { queryParameterName ->
        parameterMap[queryParameterName] = getQueryParameters(queryParameterName).joinToString(",")
    }
    return parameterMap
}

/**
 * Adds values to the set stored for key, first creating an insertion-ordered set if none exists. A
 * value that is already present is kept only once.
 */
inline fun <K, V> MutableMap<K, MutableSet<V>>.addToSetMap(key: K, vararg values: V) {
    val set = this.getOrPut(key) {
        LinkedHashSet()
    }
    set.addAll(values)
}

/**
 * Checks whether the app's manifest requests the permission, not whether it is granted. API 33 and
 * above use the PackageInfoFlags overload.
 */
fun Context.isPermissionRequested(permission: String): Boolean {
    return try {
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong()),
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_PERMISSIONS,
            )
        }

        // requestedPermissions is null when the manifest declares no permissions, and that case
        // yields false.
        val permissions = packageInfo.requestedPermissions ?: arrayOf()
        permissions.any { it == permission }
    } catch (e: Exception) {
        // Any lookup failure is logged and reported as not requested.
        Logger.error(LogErrorSource.Unknown, "Unknown error happened", e)
        false
    }
}

/**
 * Takes the text after the last dot of the last path segment and lowercases it, so "a/B.JPG?x=1"
 * gives "jpg". A segment with no dot, or an empty result, gives null.
 */
fun String.getFileExtension() = try {
    Uri.parse(this).lastPathSegment?.substringAfterLast('.', "")?.lowercase(Locale.ROOT)
        ?.takeIf { it.isNotEmpty() }
} catch (e: Exception) {
    null
}

/**
 * Reports whether the permission is granted at runtime. Exceptions are logged and treated as
 * denied.
 */
fun Context.isPermissionGranted(permission: String): Boolean {
    return try {
        ActivityCompat.checkSelfPermission(
            /* context = */
            this,
            /* permission = */
            permission,
        ) == PackageManager.PERMISSION_GRANTED
    } catch (e: Exception) {
        Logger.error(LogErrorSource.Unknown, "Unknown error happened", e)
        false
    }
}
