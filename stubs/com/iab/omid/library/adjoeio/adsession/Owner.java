// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.adsession.Owner (IAB Open Measurement SDK,
// not served by a registry).
package com.iab.omid.library.adjoeio.adsession;

public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
