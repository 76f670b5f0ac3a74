// Stand-in for com.facebook.ads.internal.protocol.AdPlacementType of the Audience Network SDK (not
// served by any registry): the kinds of ad placement that the in-tree code names.
package com.facebook.ads.internal.protocol;

public enum AdPlacementType {
    BANNER,
    MEDIUM_RECTANGLE,
    NATIVE,
    NATIVE_BANNER,
    REWARDED_VIDEO
}
