/*
 * Looks up the telephony system service from the held context and returns null, instead of
 * throwing, when the result is not a TelephonyManager.
 */
package io.privonor.wave

import android.telephony.TelephonyManager

class TelephonyManagerProvider(
    private val contextHolder: AppContextHolder
) : () -> TelephonyManager? {

    override fun invoke(): TelephonyManager? {
        val service = contextHolder.context.getSystemService("phone")
        return service as? TelephonyManager
    }
}
