/*
 * Stateless helpers. utcNow builds a new SimpleDateFormat on every call, since that class is not
 * safe to share across threads. durationSecond truncates, so 2999 ms gives 2.
 */
package io.adn.sdk.internal.common.utils

import android.util.Base64
import com.google.android.gms.tasks.Task
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal fun randomUUID(): String = UUID.randomUUID().toString()

/** Current time as an ISO-8601 UTC string, e.g. 2026-01-31T10:15:30.123Z. */
internal fun utcNow(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date())

/** Whole seconds elapsed since [startMillis]. */
internal fun durationSecond(startMillis: Long): Long =
    (System.currentTimeMillis() - startMillis) / 1000L

/**
 * NO_WRAP keeps the output on one line with no trailing newline.
 */
internal fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)

/**
 * Hashes the UTF-8 bytes. %02x on each Byte gives two digits even for negative bytes, so the
 * result is always 32 characters.
 */
internal fun String.toMD5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

internal fun Boolean.toInt(): Int = if (this) 1 else 0

/** Suspends until the Play services task completes. */
internal suspend fun <T> Task<T>.await(): T =
    suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val error = task.exception
            // A cancelled task has no exception and is not successful, so it resumes with the
            // IllegalStateException.
            if (error == null && task.isSuccessful) continuation.resume(task.result)
            else continuation.resumeWithException(error ?: IllegalStateException("Task failed"))
        }
    }
