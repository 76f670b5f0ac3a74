package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Immutable description of one ad: its auction, bid, creative and request metadata.
 */
public abstract class AdContext {
    public final String adId;
    public final AdType adType;
    public final String requestId;
    public final String bidderName;
    public final Auction auction;
    public final Bid bid;
    public final List entries;
    public final Creative creative;
    public final AdFlags flags;
    public final Map extras;
    public final boolean isPrimary;
    public final String label;
    public final String url;
    public final String token;
    public final boolean isTest;
    public final Integer timeout;
    public final long timestamp;

    public AdContext(String adId0, AdType adType0, String requestId0, String bidderName0, Auction auction0, Bid bid0, ArrayList entries0, Creative creative0, AdFlags flags0, LinkedHashMap extras0, boolean isPrimary0, String label0, String url0, String token0, boolean isTest0, Integer timeout0) {
        // Uses the current time as the timestamp, so it records the moment this object is
        // constructed.
        this(adId0, adType0, requestId0, bidderName0, auction0, bid0, entries0, creative0, flags0, extras0, isPrimary0, label0, url0, token0, isTest0, timeout0, TimeKt.now());
    }

    public AdContext(String adId0, AdType adType0, String requestId0, String bidderName0, Auction auction0, Bid bid0, ArrayList entries0, Creative creative0, AdFlags flags0, LinkedHashMap extras0, boolean isPrimary0, String label0, String url0, String token0, boolean isTest0, Integer timeout0, long timestamp0) {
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
     * auction.id, creative.creativeType and creative.creativeId, it throws if auction or creative
     * is null. The order of pairs is fixed, and AdId is last.
     */
    public Pair[] toPairs() {
        return new Pair[]{TuplesKt.to(AuctionId.INSTANCE, this.auction.id), TuplesKt.to(BidderName.instance, this.bidderName), TuplesKt.to(CreativeTypeKey.INSTANCE, this.creative.creativeType), TuplesKt.to(CreativeIdType.INSTANCE, this.creative.creativeId), TuplesKt.to(RequestIdKey.INSTANCE, this.requestId), TuplesKt.to(PlacementType.INSTANCE, this.adType.toPlacementType()), TuplesKt.to(AdIdType.INSTANCE, this.adId)};
    }
}
