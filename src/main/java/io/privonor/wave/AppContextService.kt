/*
 * Reports a single signal, whether device location services are on, wrapped in BooleanValue; if no
 * LocationManager is returned, the lambda yields null instead of a value.
 */
package io.privonor.wave

import android.content.Context
import android.location.LocationManager

/**
 * The location collector: whether location is switched on (no position is read).
 */
internal class AppContextService(context: Context) : SignalCollector(context) {
    fun collect(): BooleanValue = BooleanValue(
        feature("locationEnabled") { (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.isLocationEnabled },
    )
}
