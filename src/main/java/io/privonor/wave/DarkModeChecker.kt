/*
 * Keeps only the uiMode bits under mask 0x30 and reports true only when they equal 0x20.
 */
package io.privonor.wave

import android.content.res.Resources

object DarkModeChecker : (Resources) -> Boolean {
    const val DEFAULT_MODE: Int = 0x0

    override operator fun invoke(resources: Resources): Boolean {
        val currentNightMode = resources.configuration.uiMode.and(0x30)
        return currentNightMode == 0x20
    }
}
