/*
 * Holds five strings read from an ad's JSON. Four pass through A01, which replaces one table
 * value, matched ignoring case, with another table string. The remaining field is read from the
 * creative object by A02.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONObject;

public final class fP implements Serializable {
    public static final long serialVersionUID = -4041915335826065133L;

    public final String A04;
    public final String A03;
    public final String A00;
    public final String A01;
    public final String A02;

    /**
     * iconUrl is stored in A00 and the creative's value in A01, so field order differs from
     * parameter order.
     */
    public fP(String title, String subtitle, JSONObject creative, String iconUrl, String landingUrl) {
        this.A04 = A01(title);
        this.A03 = A01(subtitle);
        this.A00 = A01(iconUrl);
        this.A01 = A02(creative);
        this.A02 = A01(landingUrl);
    }

    /**
     * equalsIgnoreCase(null) is false, so a null value is returned unchanged as null.
     */
    public static String A01(String value) {
        return A00(0, 4, 119).equalsIgnoreCase(value) ? A00(0, 0, 68) : value;
    }

    /**
     * A null creative or a missing key both yield the default, because optString returns its
     * fallback for an absent key.
     */
    private String A02(JSONObject creative) {
        String imageUrl = A00(0, 0, 68);
        if (creative == null) {
            return imageUrl;
        }

        String value = creative.optString(A00(4, 3, 101), imageUrl);
        return value != null ? value : imageUrl;
    }

    public final String A04() {
        return A02;
    }

    public final String A05() {
        return A03;
    }

    public final String A06() {
        return A04;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so this is false for both null and an empty string.
     */
    public final boolean A07() {
        return !TextUtils.isEmpty(A01);
    }


    // Decodes a slice of the packed string table
    public static String A00(int offset, int length, int keyer) {
        byte[] key = Arrays.copyOfRange(A05, offset, offset + length);
        for(int i = 0; i < key.length; i++) {
            // XOR with keyer and 66 is its own inverse, so one formula encodes and decodes.
            key[i] = (byte) (key[i] ^ keyer ^ 66);
        }

        return new String(key);
    }

    public static byte[] A05;

    public static void A03() {
        A05 = new byte[]{};
    }

    static {
        A03();
    }
}
