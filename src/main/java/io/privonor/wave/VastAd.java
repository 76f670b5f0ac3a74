/*
 * Represents an ad whose markup is VAST, adding VAST configuration, tracking and media data on top
 * of AdData. The constructor forwards the common fields to AdData with MarkupType.VAST fixed, and
 * destroy releases the framework data held by the tracking object.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class VastAd extends AdData {
    public final CompanionSettings vastConfig;
    public final VastAdData vastTracking;
    public final VastMediaInfo vastMedia;

    public VastAd(String adId, AdType adType, String orderId, String sessionId, AdInfo adTracking, TrackingParams requestInfo, ArrayList extensions, AdDisplayInfo targeting, BooleanPair showAdResponse, boolean isLineItem, String clickUrl, String imageUrl, LinkedHashMap renderingParams, List icons, String checksum, boolean skippable, AdResult adResult, ValueEvent preAd, CompanionSettings vastConfig, Float skipDuration, Integer videoDuration, VastAdData vastTracking, VastMediaInfo vastMedia) {
        // Arguments are passed in a different order from the one received: renderingParams comes
        // before clickUrl and imageUrl, videoDuration before skipDuration, and preAd before
        // adResult, so a change to either signature must keep this mapping.
        super(adId, adType, orderId, sessionId, adTracking, requestInfo, extensions, targeting, showAdResponse, isLineItem, renderingParams, clickUrl, imageUrl, checksum, skippable, videoDuration, skipDuration, preAd, adResult, MarkupType.VAST, icons, 0);
        this.vastConfig = vastConfig;
        this.vastTracking = vastTracking;
        this.vastMedia = vastMedia;
    }

    @Override // io.privonor.wave.AdData
    public final void destroy() {
        // adResult must be null or an AdResult, or this cast throws ClassCastException; each link
        // of the chain below is null-checked.
        AdResult result = (AdResult) this.adResult;
        if (result != null) {
            AdPlacement details = result.adData;
            if (details != null) {
                OverlayConfig content = details.adSettings;
                if (content != null) {
                    ZoRequest item = content.adUnitId;
                }
            }
        }
        // vastTracking and its frameworkDataPair are dereferenced without checks, so both must be
        // non-null; release is called on each non-null entry of the pair, first then second.
        ListenerPair pair = this.vastTracking.frameworkDataPair;
        Object first = pair.first;
        if (first != null) {
            ((FrameworkData) first).release();
        }
        Object second = pair.second;
        if (second != null) {
            ((FrameworkData) second).release();
        }
        // Option entries are checked with instanceof, since only a StandardZoOption carries a
        // request.
        ListenerPair listenerPair = this.vastTracking.optionPair;
        Object firstOption = listenerPair.first;
        if (firstOption != null) {
            BaseOption baseOption = (BaseOption) firstOption;
            StandardZoOption vastDelegatingAction;
            if (baseOption instanceof StandardZoOption) {
                vastDelegatingAction = (StandardZoOption) baseOption;
            } else {
                vastDelegatingAction = null;
            }
            if (vastDelegatingAction != null) {
                ZoRequest item = vastDelegatingAction.request;
            }
        }
        Object secondOption = listenerPair.second;
        if (secondOption != null) {
            BaseOption baseOption = (BaseOption) secondOption;
            if (baseOption instanceof StandardZoOption) {
                StandardZoOption vastDelegatingAction = (StandardZoOption) baseOption;
            }
        }
    }
}
