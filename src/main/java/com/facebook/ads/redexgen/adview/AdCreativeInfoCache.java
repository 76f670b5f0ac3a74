/*
 * Keeps creative details (headline, body, call to action and two image urls) in one shared cache
 * keyed by a url string, capped at ten entries, with the least recently accessed entry evicted
 * first. putFromJson builds an entry from an event object and optional image assets and stores it
 * through put, and get reads it back.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public abstract class AdCreativeInfoCache {
    public static final LinkedHashMap<String, AdCreativeInfo> cache;
    public static byte[] stringBytes;

    static {
        initStrings();
        // Access order is true, so each get moves its entry to the newest end; the map subclass
        // then drops the eldest entry once the size passes ten.
        cache = new AdCreativeInfoLruMap(10, 0.75f, true);
    }

    public static AdCreativeInfo get(String url) {
        if (url == null) {
            return null;
        }
        // Reads are locked too, because an access-ordered LinkedHashMap relinks its entries on
        // get.
        synchronized (cache) {
            return cache.get(url);
        }
    }

    public static String decodeString(int offset, int length, int key) {
        byte[] buffer = Arrays.copyOfRange(stringBytes, offset, offset + length);
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = (byte) (buffer[i] - key - 109);
        }
        return new String(buffer);
    }

    public static void initStrings() {
        stringBytes = new byte[]{};
    }

    public static void put(String url, AdCreativeInfo entry) {
        // url must not be null, since isEmpty is called on it directly; an empty key is ignored
        // and nothing is stored.
        if (url.isEmpty()) {
            return;
        }
        synchronized (cache) {
            cache.put(url, entry);
        }
    }

    public static void putFromJson(JSONObject event, AdImageAssets imageAssets) {
        String headline = event.optString(decodeString(2, 10, 76));
        // With no headline nothing is cached. An empty body or call to action is stored as null,
        // and the image urls are null when no assets are given.
        if (headline.isEmpty()) {
            return;
        }
        String body = event.optString(decodeString(37, 22, 38));
        String callToAction = event.optString(decodeString(12, 25, 94));
        String creativeUrl = imageAssets != null ? imageAssets.getCreativeUrl() : null;
        String squareCreativeUrl = imageAssets != null ? imageAssets.getSquareCreativeUrl() : null;
        put(event.optString(decodeString(0, 2, 34)), new AdCreativeInfo(headline, body.isEmpty() ? null : body, callToAction.isEmpty() ? null : callToAction, creativeUrl, squareCreativeUrl));
    }
}
