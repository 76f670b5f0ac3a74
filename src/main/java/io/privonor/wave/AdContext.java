/*
 * Immutable description of one ad and the auction, bid and creative it came from, which subclasses
 * share and toPairs turns into log key/value pairs. The constructors set each field once and
 * nothing reassigns them. The list and map arguments are stored as the very references passed in.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class AdContext {
    public final String adId;
    public final AdType adType;
    public final String requestId;
    public final String bidderName;
    public final AdInfo auction;
    public final TrackingParams bid;
    public final List<TrackingParams> entries;
    public final AdDisplayInfo creative;
    public final BooleanPair flags;
    public final Map<String, ExtraValue> extras;
    public final boolean isPrimary;
    public final String label;
    public final String url;
    public final String token;
    public final boolean isTest;
    public final Integer timeout;
    public final long timestamp;

    /**
     * Convenience constructor that stamps the context with TimeKt.now() when it is built and
     * forwards every other argument unchanged to the full constructor.
     */
    public AdContext(String adId0, AdType adType0, String requestId0, String bidderName0, AdInfo auction0, TrackingParams bid0, ArrayList entries0, AdDisplayInfo creative0, BooleanPair flags0, LinkedHashMap extras0, boolean isPrimary0, String label0, String url0, String token0, boolean isTest0, Integer timeout0) {
        this(adId0, adType0, requestId0, bidderName0, auction0, bid0, entries0, creative0, flags0, extras0, isPrimary0, label0, url0, token0, isTest0, timeout0, TimeKt.now());
    }

    /**
     * Full constructor, which takes the timestamp as an argument instead of reading the clock. No
     * argument is checked, so a null auction or creative is accepted here and fails only later, in
     * toPairs.
     */
    public AdContext(String adId0, AdType adType0, String requestId0, String bidderName0, AdInfo auction0, TrackingParams bid0, ArrayList entries0, AdDisplayInfo creative0, BooleanPair flags0, LinkedHashMap extras0, boolean isPrimary0, String label0, String url0, String token0, boolean isTest0, Integer timeout0, long timestamp0) {
        this.adId = adId0;
        this.adType = adType0;
        this.requestId = requestId0;
        this.bidderName = bidderName0;
        this.auction = auction0;
        this.bid = bid0;
        this.entries = entries0;
        this.creative = creative0;
        this.flags = flags0;
        this.extras = extras0;
        this.isPrimary = isPrimary0;
        this.label = label0;
        this.url = url0;
        this.token = token0;
        this.isTest = isTest0;
        this.timeout = timeout0;
        this.timestamp = timestamp0;
    }

    /**
     * Builds the key/value pairs attached to log events about this ad. Because it reads
     * auction.adUnitName, creative.description and creative.url, it throws if auction or creative
     * is null. The order of pairs is fixed, and AdId is last.
     */
    public Pair[] toPairs() {
        // adType is also dereferenced here, so a null adType throws as well. requestId, bidderName
        // and adId may be null and are paired as they are.
        return new Pair[]{TuplesKt.to(AuctionId.INSTANCE, this.auction.adUnitName), TuplesKt.to(BidderName.instance, this.bidderName), TuplesKt.to(CreativeTypeValue.INSTANCE, this.creative.description), TuplesKt.to(CreativeIdType.INSTANCE, this.creative.url), TuplesKt.to(RequestIdKey.INSTANCE, this.requestId), TuplesKt.to(PlacementType.INSTANCE, this.adType.toPlacementType()), TuplesKt.to(AdIdType.INSTANCE, this.adId)};
    }
}
