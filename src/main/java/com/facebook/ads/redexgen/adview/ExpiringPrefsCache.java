/*
 * Keeps two things in the SharedPreferences from oU.A00: a single string value, and a JSON object
 * of entries that each expire after a lifetime in seconds. mergeEntries stamps each incoming entry
 * with the current time and merges it over the stored object. getValidEntries returns one string
 * field of each live entry and prunes expired entries by writing the object back through
 * saveEntries. JSON errors are reported to the context's A08 object and otherwise swallowed.
 */
package com.facebook.ads.redexgen.adview;

import android.content.SharedPreferences;

import com.facebook.ads.redexgen.X.Hh;
import com.facebook.ads.redexgen.X.le;
import com.facebook.ads.redexgen.X.lf;
import com.facebook.ads.redexgen.X.lg;
import com.facebook.ads.redexgen.X.oU;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ExpiringPrefsCache {
    public static byte[] encodedStrings;

    static {
        initStrings();
    }

    // Decodes a slice of encodedStrings.
    public static String decode(int offset, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < bArr.length; index++) {
            bArr[index] = (byte) (bArr[index] ^ key ^ 9);
        }
        return new String(bArr);
    }

    /**
     * Returns null when nothing has been stored under the key.
     */
    public static String getValue(Hh context) {
        return oU.A00(context).getString(decode(0, 14, 59), null);
    }

    /**
     * Returns null when nothing is stored or the JSON fails to parse, and an empty map when every
     * entry has expired, so callers must tell null apart from empty.
     */
    public static Map<String, String> getValidEntries(Hh context) {
        String string = oU.A00(context).getString(decode(14, 22, 3), null);
        if (string == null) {
            return null;
        }
        try {
            JSONObject stored = new JSONObject(string);
            HashSet expiredKeys = new HashSet();
            HashMap entries = new HashMap();
            Iterator<String> it = stored.keys();
            while (it.hasNext()) {
                String next = it.next();
                JSONObject entry = stored.getJSONObject(next);
                // An entry expires once its saved time plus its lifetime in seconds has passed.
                if (entry.getLong(decode(41, 8, 88)) + (entry.getInt(decode(49, 10, 18)) * 1000L) < System.currentTimeMillis()) {
                    // With a saved time of 1,000,000 ms and a lifetime of 60, the entry expires
                    // after 1,060,000 ms and is still live at exactly that instant; multiplying by
                    // 1000L keeps the product in long, so large lifetimes don't overflow int.
                    expiredKeys.add(next);
                } else {
                    entries.put(next, entry.getString(decode(59, 5, 68)));
                }
            }
            // Keys are collected first and removed after the loop, so stored is not changed while
            // its keys are being iterated; the object is saved only when something was removed.
            if (!expiredKeys.isEmpty()) {
                Iterator<String> it2 = expiredKeys.iterator();
                while (it2.hasNext()) {
                    stored.remove(it2.next());
                }
                saveEntries(context, stored);
            }
            return entries;
        } catch (JSONException e) {
            lg logEntry = new lg(e);
            String label = decode(36, 5, 113);
            int code = lf.A2U;
            le logger = context.A08();
            logger.ABz(label, code, logEntry);
            return null;
        }
    }

    public static void initStrings() {
        encodedStrings = new byte[]{};
    }

    public static void putValue(Hh context, String value) {
        oU.A00(context).edit().putString(decode(0, 14, 59), value).apply();
    }

    /**
     * Null input is ignored, and if either string fails to parse, nothing is saved; an incoming
     * entry replaces a stored one with the same key and gets a fresh save time, so merging it
     * again restarts its lifetime.
     */
    public static void mergeEntries(Hh context, String json) {
        if (json == null) {
            return;
        }
        SharedPreferences prefs = oU.A00(context);
        String string = prefs.getString(decode(14, 22, 3), null);
        try {
            JSONObject stored = string == null ? new JSONObject() : new JSONObject(string);
            JSONObject incoming = new JSONObject(json);
            Iterator<String> it = incoming.keys();
            while (it.hasNext()) {
                String next = it.next();
                JSONObject entry = incoming.getJSONObject(next);
                entry.put(decode(41, 8, 88), System.currentTimeMillis());
                stored.put(next, entry);
            }
            saveEntries(context, stored);
        } catch (JSONException e) {
            lg logEntry = new lg(e);
            String label = decode(36, 5, 113);
            int code = lf.A2V;
            le logger = context.A08();
            logger.ABz(label, code, logEntry);
        }
    }

    /**
     * Replaces the whole stored blob with entries; apply writes it asynchronously.
     */
    public static void saveEntries(Hh context, JSONObject entries) {
        SharedPreferences.Editor edit = oU.A00(context).edit();
        String key = decode(14, 22, 3);
        String serialized = entries.toString();
        edit.putString(key, serialized).apply();
    }
}
