/*
 * Builds a map from integer keys to ProbabilisticRange entries by parsing a JSON array string.
 * Each element of the array is an object that holds the key and the three integers passed to the
 * range constructor. getDefaultRange looks up key 0 in that map.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.video.heroplayer.exocustom.MetaExoPlayerCustomization;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@MetaExoPlayerCustomization
public final class ConfigTable {
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    public static byte[] encodedStrings;
    public final Map<Integer, ProbabilisticRange> ranges = new HashMap<>();

    public ConfigTable(String str) {
        // A null or empty string leaves the map empty. Any parsing exception ends the loop without
        // a trace, and entries added before the failure are kept.
        try {
            if (str != null) {
                if (!str.isEmpty()) {
                    JSONArray jSONArray = new JSONArray(str);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        // Four integer fields are read under decoded names. If a later object has
                        // the same key, its range replaces the earlier entry.
                        this.ranges.put(Integer.valueOf(jSONObject.getInt(decodeString(17, 8, 74))), new ProbabilisticRange(this, jSONObject.getInt(decodeString(0, 11, 98)), jSONObject.getInt(decodeString(11, 6, 75)), jSONObject.getInt(decodeString(25, 12, 27))));
                    }
                    return;
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Returns null when no entry with key 0 was parsed, so callers have to handle a missing
     * default.
     */
    public final ProbabilisticRange getDefaultRange() {
        if (this.ranges.containsKey(0)) {
            return this.ranges.get(0);
        }
        return null;
    }

    /**
     * Copies i2 bytes starting at offset i and XORs each byte with i3 and 9, then builds a String
     * with the platform default charset.
     */
    public static String decodeString(int i, int i2, int i3) {
        byte[] bArr = Arrays.copyOfRange(encodedStrings, i, i + i2);
        for (int i4 = 0; i4 < bArr.length; i4++) {
            bArr[i4] = (byte) (bArr[i4] ^ i3 ^ 9);
            if (guardStrings[2].length() != 3) {
                throw new RuntimeException();
            }
            guardStrings[4] = "";
        }
        return new String(bArr);
    }

    public static void initStrings() {
        encodedStrings = new byte[]{};
    }

    static {
        initStrings();
    }
}
