// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.adsession.media.InteractionType (IAB Open Measurement
// SDK, not served by a registry).
package com.iab.omid.library.adjoeio.adsession.media;

public enum InteractionType {
    CLICK, INVITATION_ACCEPTED
}
