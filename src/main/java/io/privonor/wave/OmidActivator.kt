/*
 * Activates the Open Measurement SDK with the session's application when invoked.
 */
package io.privonor.wave

import com.iab.omid.library.adjoeio.Omid

internal class OmidActivator(private val session: OmidSessionManager) : () -> Unit {
    override operator fun invoke() {
        Omid.activate(session.application)
    }
}
