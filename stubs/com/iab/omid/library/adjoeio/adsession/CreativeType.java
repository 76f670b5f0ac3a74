// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.adsession.CreativeType (IAB Open Measurement SDK,
// not served by a registry).
package com.iab.omid.library.adjoeio.adsession;

public enum CreativeType {
    VIDEO, NATIVE_DISPLAY, HTML_DISPLAY, DEFINED_BY_JAVASCRIPT, AUDIO
}
