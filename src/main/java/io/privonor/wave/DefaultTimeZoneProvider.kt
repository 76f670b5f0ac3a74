/*
 * Returns the JVM default time zone as it stands at each call.
 */
package io.privonor.wave

import java.util.TimeZone

object DefaultTimeZoneProvider : () -> TimeZone {
    override fun invoke(): TimeZone {
        return TimeZone.getDefault()
    }
}
