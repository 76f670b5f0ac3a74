package com.facebook.ads.redexgen.adview;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class AdResponse implements TrackableAd {
    public final String pageUrl;
    public final String clickUrl;
    public final String trackingUrl;
    public final String placementId;
    public final Collection<String> impressionUrls;
    public final Map<String, String> vastXmlByAdUnit;
    public final AdTypeInfo adType;
    public static String[] scratchStrings = {"", "", "", "", "", "", "", ""};
    public static byte[] encodedBytes;

    static {
        initEncodedBytes();
    }

    public final String landingUrl;

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final String getPlacementId() {
        return this.placementId;
    }

    public final String getClickUrl() {
        return this.landingUrl;
    }

    @Override
    public final String getTrackingUrl() {
        return this.trackingUrl;
    }

    @Override
    public final Collection<String> getImpressionUrls() {
        return this.impressionUrls;
    }

    @Override
    public final AdTypeInfo getAdType() {
        return this.adType;
    }

    public AdResponse(String placementId, String pageUrl, AdTypeInfo adType, Collection<String> impressionUrls, Map<String, String> vastXmlByAdUnit, String clickUrl, String trackingUrl, String landingUrl) {
        this.placementId = placementId;
        this.pageUrl = pageUrl;
        this.adType = adType;
        this.impressionUrls = impressionUrls;
        this.vastXmlByAdUnit = vastXmlByAdUnit;
        this.clickUrl = clickUrl;
        this.trackingUrl = trackingUrl;
        this.landingUrl = landingUrl;
    }

    public static AdResponse fromJson(AdCacheKey adCacheKey, JSONObject json) {
        String placementId = json.optString(decodeString(33, 6, 95));
        String adPageUrl = json.optString(decodeString(0, 18, 13));
        String clickUrl = json.optString(decodeString(47, 10, 34));
        String trackingUrl = JsonUtils.readString(json, decodeString(18, 2, 2));
        AdTypeInfo adType = AdResponseParser.parseAdType(json);
        Collection<String> impressionUrls = AdResponseParser.parseImpressionUrls(adCacheKey, json);
        JSONObject vastXmlObject = json.optJSONObject(decodeString(39, 8, 57));
        Map<String, String> vastXmlByAdUnit = new HashMap<>();
        if (vastXmlObject != null) {
            Iterator<String> adUnitIds = vastXmlObject.keys();
            while (true) {
                boolean hasNext = adUnitIds.hasNext();
                if (scratchStrings[7].charAt(3) == 'o') {
                    throw new RuntimeException();
                }
                String[] strArr = scratchStrings;
                strArr[3] = "";
                strArr[1] = "";
                if (!hasNext) {
                    break;
                }
                String adUnitId = adUnitIds.next();
                vastXmlByAdUnit.put(adUnitId, vastXmlObject.optString(adUnitId));
            }
        }
        String landingUrl = JsonUtils.readString(json, decodeString(20, 13, 58));
        return new AdResponse(placementId, adPageUrl, adType, impressionUrls, vastXmlByAdUnit, clickUrl, trackingUrl, landingUrl);
    }

    public static String decodeString(int offset, int size, int salt) {
        byte[] bytes = Arrays.copyOfRange(encodedBytes, offset, size + offset);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ salt ^ 101);
        }
        return new String(bytes);
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
    }
}
