// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.adsession.ImpressionType (IAB Open Measurement SDK,
// not served by a registry).
package com.iab.omid.library.adjoeio.adsession;

public enum ImpressionType {
    BEGIN_TO_RENDER, VIEWABLE, DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, AUDIBLE, ONE_PIXEL, OTHER
}
