/*
 * Guard that throws IllegalStateException when the OM SDK is not active, stopping session setup
 * early.
 */
package io.privonor.wave

import com.iab.omid.library.adjoeio.Omid

/** The OM SDK must be activated (OmidActivator) before a session's event objects are made. */
object OmidPreconditions {
    @JvmStatic
    fun check() {
        check(Omid.isActive()) { "OM SDK is not activated" }
    }
}
