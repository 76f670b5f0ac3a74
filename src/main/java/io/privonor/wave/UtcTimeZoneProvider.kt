/*
 * Returns the UTC time zone from TimeZone.getTimeZone on each call.
 */
package io.privonor.wave

import java.util.TimeZone

internal object UtcTimeZoneProvider : () -> TimeZone {
    override fun invoke(): TimeZone = TimeZone.getTimeZone("UTC")
}
