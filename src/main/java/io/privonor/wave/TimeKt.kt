/*
 * Time helpers: the current epoch milliseconds, parsing of hours:minutes:seconds strings into
 * milliseconds, ISO 8601 formatting with layered fallbacks, and HH:MM:SS formatting of durations.
 * The shared formatter is null if its pattern cannot be built, and formatIso8601 then relies on
 * SimpleDateFormat.
 */
@file:JvmName("TimeKt")

package io.privonor.wave

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun now() = System.currentTimeMillis()

@JvmField
val formatter : DateTimeFormatter? = try {
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
} catch (ignored: Exception) {
    null
}

@JvmField
val utcTimeZone: Lazy<TimeZone> = lazy(UtcTimeZoneProvider)

private val defaultTimeZone = lazy(DefaultTimeZoneProvider)

/**
 * Returns 0 when there are fewer than three colon parts or any part is not numeric, and ignores
 * extra parts. Fractions keep at most three digits and are padded on the right, so "1:02:03.5"
 * gives 3600000 + 120000 + 3000 + 500 = 3723500.
 */
fun parseDuration(duration: String): Long {
    val parts = duration.split(":")
    if (parts.size < 3) return 0

    val hours = parts[0].toLongOrNull() ?: return 0
    val minutes = parts[1].toLongOrNull() ?: return 0
    val secondsParts = parts[2].split(".") // Handle potential milliseconds like "0.500"
    val seconds = secondsParts[0].toLongOrNull() ?: return 0
    val milliseconds = if (secondsParts.size > 1) {
        secondsParts[1].take(3).padEnd(3, '0').toLongOrNull() ?: return 0
    } else {
        0L
    }

    return TimeUnit.HOURS.toMillis(hours) +
            TimeUnit.MINUTES.toMillis(minutes) +
            TimeUnit.SECONDS.toMillis(seconds) +
            milliseconds
}

/**
 * Convert the given [time] to an ISO 8601 formatted String
 */
fun formatIso8601(time: Long) : String? {
    val date = Date(time)
    var zoneId : ZoneId? = null
    try {
        zoneId = ZoneId.systemDefault()
    } catch (ignored: Exception) {
        // We tried our best.
    }
    // The fallbacks run in this order: the java.time formatter in the local zone, the same
    // formatter in UTC, SimpleDateFormat in the default zone, then a UTC pattern with a literal Z.
    // The result is null only if all four fail.
    val iso = try {
        if (formatter == null || zoneId == null) null else formatter.format(
            date.toInstant().atZone(
                zoneId
            )
        )
    } catch (ignored: Exception) {
        null
    } ?: try {
        formatter?.withZone(ZoneId.from(ZoneOffset.UTC))?.format(date.toInstant())
    } catch (ignored: Exception) {
        null
    } ?: try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US).format(Date(time))
    } catch (ignored: Exception) {
        null
    } ?: try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = utcTimeZone.value
        }.format(Date(time))
    } catch (ignored: Exception) {
        null
    }
    return iso
}

/**
 * Convert the given [duration] to a String representation of its time
 */
fun formatDuration(duration: Long) : String {
    // Hours are not wrapped, so 90000000 ms gives "25:00:00", while minutes and seconds wrap at
    // 60.
    val hours = TimeUnit.MILLISECONDS.toHours(duration)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60
    return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
}
