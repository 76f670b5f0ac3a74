/*
 * Stateless helpers around org.json. The list reader never returns null, and the field reader
 * never throws on a missing key.
 */
package com.facebook.ads.redexgen.X;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON helpers: A01 writes a map as a JSON object, A04 reads the strings of an array.
 */
public final class q4 {
    public static String A01(Map<String, ?> map) {
        return new JSONObject(map).toString();
    }

    public static String A02(JSONObject json, String key) {
        // Returns null both for a null object and for a missing key, so a caller can't tell the
        // two apart.
        return json == null ? null : json.optString(key, null);
    }

    public static List<String> A04(JSONArray array) {
        List<String> values = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Entries that come back null are skipped, not added, so the list can be shorter
                // than the array; a null array gives an empty list.
                String value = array.optString(i, null);
                if (value != null) {
                    values.add(value);
                }
            }
        }
        return values;
    }
}
