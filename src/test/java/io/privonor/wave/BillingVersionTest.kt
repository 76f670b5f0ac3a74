/*
 * Initializes WaveContext in a host where Play Billing is absent and reads the billing version
 * holder from the service registry.
 */
package io.privonor.wave

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Play Billing is reached by reflection only. With the library absent (its class name is not
 * found) the billing version the container holds is NONE, so no billing client is chosen and
 * purchases read as unpaid; nothing throws.
 */
@RunWith(RobolectricTestRunner::class)
class BillingVersionTest {
    @Test
    fun playBillingAbsentGivesNoVersion() {
        WaveContext.initialize(RuntimeEnvironment.getApplication())

        val holder = ServiceRegistry.dependency47.value

        // Reading lazyValue.value runs the reflective lookup, which gives NONE here.
        assertEquals(VersionRange.NONE, holder.lazyValue.value)
    }
}
