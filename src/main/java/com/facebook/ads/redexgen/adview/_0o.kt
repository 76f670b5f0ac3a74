/*
 * Attaches the suppressed exception directly when the version check passes, and otherwise defers
 * to the base implementation.
 */
package com.facebook.ads.redexgen.adview

import java.lang.reflect.InvocationTargetException

internal abstract class _0o : _1o() {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    final override fun A05(thrown: Throwable, suppressed: Throwable) {
        if (A02(SDK_INT_SUPPRESSED_EXCEPTIONS)) {
            thrown.addSuppressed(suppressed)
        } else {
            super.A05(thrown, suppressed)
        }
    }

    /**
     * True when _1m.A01 is unknown (null) or at least the given version.
     */
    private fun A02(version: Int): Boolean = _1m.A01 == null || _1m.A01!! >= version

    companion object {
        private const val SDK_INT_SUPPRESSED_EXCEPTIONS = 19
    }
}
