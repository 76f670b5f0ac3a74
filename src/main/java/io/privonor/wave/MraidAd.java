/*
 * Builds ad data for MRAID markup by passing every argument to the base constructor, with the
 * markup type fixed to MRAID and the last argument fixed to 0.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class MraidAd extends AdData {
    public MraidAd(String creativeId, AdType type, String placementId, String sourceId, AdInfo token, TrackingParams source, ArrayList ext, AdDisplayInfo options, BooleanPair button, boolean z, LinkedHashMap categories, String str, String str2, List trackingEventList, String str3, boolean z2, AdResult requestId, ValueEvent valueEvent, Integer num, Float f) {
        // The base takes the arguments in a different order: trackingEventList moves to just after
        // the markup type, and num, f, valueEvent and requestId are reordered.
        super(creativeId, type, placementId, sourceId, token, source, ext, options, button, z, categories, str, str2, str3, z2, num, f, valueEvent, requestId, MarkupType.MRAID, trackingEventList, 0);
    }
}
