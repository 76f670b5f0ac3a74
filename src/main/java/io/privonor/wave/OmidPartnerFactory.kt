/*
 * Each call creates a new OMID Partner whose name and version match the OMIDPARTNER macro value in
 * VastTrackingHandler.
 */
package io.privonor.wave

import com.iab.omid.library.adjoeio.adsession.Partner

object OmidPartnerFactory : () -> Partner {
    override fun invoke(): Partner {
        return Partner.createPartner("ExamplePartner", "1.11.0")
    }
}
