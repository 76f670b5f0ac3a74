// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.adsession.FriendlyObstructionPurpose (IAB Open Measurement SDK,
// not served by a registry).
package com.iab.omid.library.adjoeio.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
