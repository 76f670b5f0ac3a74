/*
 * Holds one parsed banner ad response and builds it from a JSON object. fromJson reads three
 * strings with optString and two more through q4.A02. It leaves the ad type and impression URLs to
 * AdResponseParser and copies a nested JSON object of strings into a HashMap keyed by ad unit id.
 * The results go into final fields, which the getters and the ei methods hand back.
 * WebViewAdLoader and LoadUrlTask read them when loading the page and dispatching tracking.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.ei;
import com.facebook.ads.redexgen.X.eh;
import com.facebook.ads.redexgen.X.q4;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class AdResponse implements ei {
    public final String pageUrl;
    public final String clickUrl;
    public final String trackingUrl;
    public final String placementId;
    public final Collection<String> impressionUrls;
    public final Map<String, String> vastXmlByAdUnit;
    public final eh adType;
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

    /**
     * Returns landingUrl, the value fromJson reads last through q4.A02, and not the clickUrl
     * field; WebViewAdLoader passes this value to gU.A02 while dispatching tracking.
     */
    public final String getClickUrl() {
        return this.landingUrl;
    }

    // The banner's HTML (BannerAdController loads it): the one string read from the response that
    // no other getter returns.
    public final String getMarkup() {
        return this.clickUrl;
    }

    @Override
    public final String A7z() {
        return this.trackingUrl;
    }

    @Override
    public final Collection<String> A8Q() {
        return this.impressionUrls;
    }

    @Override
    public final eh A8w() {
        return this.adType;
    }

    /**
     * Stores each argument as given, with no null checks. The parameter order differs from the
     * field order, so positional callers must pass placementId before pageUrl and the markup
     * before trackingUrl and landingUrl.
     */
    public AdResponse(String placementId, String pageUrl, eh adType, Collection<String> impressionUrls, Map<String, String> vastXmlByAdUnit, String clickUrl, String trackingUrl, String landingUrl) {
        this.placementId = placementId;
        this.pageUrl = pageUrl;
        this.adType = adType;
        this.impressionUrls = impressionUrls;
        this.vastXmlByAdUnit = vastXmlByAdUnit;
        this.clickUrl = clickUrl;
        this.trackingUrl = trackingUrl;
        this.landingUrl = landingUrl;
    }

    public static AdResponse fromJson(Hi adCacheKey, JSONObject json) {
        // optString yields an empty string rather than null for a missing key, so these three
        // values are never null when built through fromJson.
        String placementId = json.optString(decodeString(33, 6, 95));
        String adPageUrl = json.optString(decodeString(0, 18, 13));
        String clickUrl = json.optString(decodeString(47, 10, 34));
        String trackingUrl = q4.A02(json, decodeString(18, 2, 2));
        eh adType = AdResponseParser.parseAdType(json);
        Collection<String> impressionUrls = AdResponseParser.parseImpressionUrls(adCacheKey, json);
        JSONObject vastXmlObject = json.optJSONObject(decodeString(39, 8, 57));
        // The map is always created, so a missing or non-object nested field leaves an empty map
        // rather than null in the response.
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
                // Keys come from the nested object itself, so each ad unit id appears once, and
                // its value is read with optString.
                String adUnitId = adUnitIds.next();
                vastXmlByAdUnit.put(adUnitId, vastXmlObject.optString(adUnitId));
            }
        }
        String landingUrl = q4.A02(json, decodeString(20, 13, 58));
        return new AdResponse(placementId, adPageUrl, adType, impressionUrls, vastXmlByAdUnit, clickUrl, trackingUrl, landingUrl);
    }

    public static String decodeString(int offset, int size, int salt) {
        // Copies size bytes starting at offset and XORs each one with salt and 101; for salt 95
        // the two combine into a single mask of 58. The bytes then become a String in the platform
        // default charset.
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
