/*
 * Base of a stored ad. The constructor passes most values on to AdContext and also keeps its own
 * final copies, several widened to Object, and loadedAt is stamped from the wall clock at
 * construction. release is final and only calls destroy, so a subclass changes cleanup only
 * through destroy. logParams, getResult and getRewardable derive log pairs, the typed result and
 * the reward flag from the stored fields.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * A prepared ad in the ad store, keyed by its id: what it is (ad type, markup type), when it was
 * loaded and how long it may wait to be shown; its AdContext part is what the event requests describe.
 * VastAd and MraidAd add their creative's parts.
 */
public abstract class AdData extends AdContext {
    public final String id;
    public final String placementId;
    public final String sessionId;
    /**
     * Stored as Object although the constructor takes typed values; callers cast back, as
     * getResult does for adResult.
     */
    public final Object tracking;
    public final Object requestInfo;
    public final ArrayList extensions;
    public final Object targeting;
    public final BooleanPair consentFlags;
    public final boolean lineItem;
    public final LinkedHashMap renderingParams;
    public final String clickUrl;
    public final String imageUrl;
    public final String checksum;
    public final boolean skippable;
    public final Integer videoDuration;
    public final Float skipDuration;
    public final Object preAd;
    public final Object adResult;
    public final MarkupType markupType;
    public final List icons;
    /** Seconds the ad may wait to be shown; null or not positive means no expiry. */
    public Integer expirySeconds;
    /**
     * Set once when the object is built, in wall-clock milliseconds, so a change of the device
     * clock shifts any age measured against it.
     */
    public final long loadedAt = System.currentTimeMillis();

    public AdData(String id, AdType adType, String placementId, String sessionId, AdInfo tracking, TrackingParams requestInfo, ArrayList extensions, AdDisplayInfo targeting, BooleanPair consentFlags, boolean lineItem, LinkedHashMap renderingParams, String clickUrl, String imageUrl, String checksum, boolean skippable, Integer videoDuration, Float skipDuration, Object preAd, Object adResult, MarkupType markupType, List icons, int flags) {
        super(id, adType, placementId, sessionId, tracking, requestInfo, extensions, targeting, consentFlags, renderingParams, lineItem, clickUrl, imageUrl, checksum, skippable, videoDuration);
        this.id = id;
        this.placementId = placementId;
        this.sessionId = sessionId;
        this.tracking = tracking;
        this.requestInfo = requestInfo;
        this.extensions = extensions;
        this.targeting = targeting;
        this.consentFlags = consentFlags;
        this.lineItem = lineItem;
        this.renderingParams = renderingParams;
        this.clickUrl = clickUrl;
        this.imageUrl = imageUrl;
        this.checksum = checksum;
        this.skippable = skippable;
        this.videoDuration = videoDuration;
        this.skipDuration = skipDuration;
        this.preAd = preAd;
        this.adResult = adResult;
        this.markupType = markupType;
        this.icons = icons;
    }

    /** The ad's id, type and markup as log pairs. */
    public final Pair[] logParams() {
        // Always three pairs in this order: ad id, the placement type mapped from adType, and
        // markupType; null values are passed along as they are.
        return new Pair[]{TuplesKt.to(AdIdType.INSTANCE, id), TuplesKt.to(PlacementType.INSTANCE, adType.toPlacementType()), TuplesKt.to(MarkupTypeKey.INSTANCE, markupType)};
    }

    /** The ad's result part (placement options, consent state, skippable) as the response mapper builds it, or null. */
    public final AdResult getResult() {
        // A plain cast: null gives null, and an adResult of any other type throws
        // ClassCastException.
        return (AdResult) adResult;
    }

    /** A rewarded video grants its reward once it was shown. */
    public final boolean getRewardable() {
        // Any other adType gives false.
        return adType == AdType.VIDEO_REWARDED;
    }

    /** Frees what the creative holds; the subclasses release their players and sessions. */
    public void destroy() {
    }

    /** Called when the ad leaves the store unshown. */
    public final void release() {
        destroy();
    }
}
