/*
 * Parses a JSON array of ads into fE bundles. For the first element only, A03 first merges in
 * override keys it lacks. Each element then goes through fE.A00 and is handed with its JSON to the
 * listener before being added. An element that is not a JSON object is reported through adContext
 * and skipped, so the list can be shorter than the array.
 */
package com.facebook.ads.redexgen.X;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class fM {
    public static List<fE> A01(
            JSONArray ads,
            JSONObject firstAdOverrideValues,
            Hi adContext,
            fR listener) {
        List<fE> bundles = new ArrayList<>();

        for (int i = 0; i < ads.length(); i++) {
            try {
                JSONObject ad = ads.getJSONObject(i);

                // The merge runs before fE.A00 so the parsed bundle sees the override values. It
                // mutates the caller's JSON object.
                if (i == 0) {
                    A03(ad, firstAdOverrideValues);
                }

                fE bundle = fE.A00(ad);
                listener.A4O(bundle, ad);
                bundles.add(bundle);
            } catch (JSONException e) {
                // getJSONObject throws for a non-object element. The element is logged and the
                // loop continues with the next index.
                adContext.A08().ABz(A00(8, 7, 31), lf.A2B, new lg(e));
            }
        }

        return bundles;
    }

    // Copies every key missing from dest, except two reserved ones
    public static void A03(JSONObject dest, JSONObject src) throws JSONException {
        Iterator<String> iter = src.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            if (!key.equals(A00(15, 9, 110)) &&
                    !key.equals(A00(0, 8, 126)) &&
                    !dest.has(key)) {
                dest.put(key, src.opt(key));
            }
        }
    }

    // Decodes a slice of the packed string table
    public static String A00(int offset, int length, int keyer) {
        byte[] key = Arrays.copyOfRange(A00, offset, offset + length);
        for(int i = 0; i < key.length; i++) {
            // Subtraction wraps within a byte, reversing an addition of keyer plus 74.
            key[i] = (byte) (key[i] - keyer - 74);
        }

        return new String(key);
    }

    public static byte[] A00;

    public static void A02() {
        A00 = new byte[]{};
    }

    static {
        A02();
    }
}
