/*
 * Holds a URL with a width and height. A00 builds it from a JSON object, returning null for a null
 * object and defaulting both missing sizes to 0.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONObject;

public final class fO implements Serializable {
    public static final long serialVersionUID = 6010729991575063286L;

    /**
     * A02 is the URL, A01 the width and A00 the height.
     */
    public final String A02;
    public final int A01;
    public final int A00;

    public fO(String url, int width, int height) {
        this.A02 = url;
        this.A01 = width;
        this.A00 = height;
    }

    public static fO A00(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        String url = jsonObject.optString(A01(6, 3, 120));
        if (url == null) {
            return null;
        }

        int width = jsonObject.optInt(A01(9, 5, 6), 0);
        // A missing key gives 0, so an image without size data reports 0 by 0.
        int height = jsonObject.optInt(A01(0, 6, 49), 0);
        return new fO(url, width, height);
    }

    /**
     * A03 returns the height and A04 the width. Getter names do not follow field names.
     */
    public final int A03() {
        return A00;
    }

    public final int A04() {
        return A01;
    }

    public final String A05() {
        return A02;
    }

    // Decodes a slice of the packed string table
    public static String A01(int offset, int length, int keyer) {
        byte[] key = Arrays.copyOfRange(A03, offset, offset + length);
        for(int i = 0; i < key.length; i++) {
            // Byte subtraction of keyer plus 88 reverses the matching addition, wrapping within a
            // byte.
            key[i] = (byte) (key[i] - keyer - 88);
        }

        return new String(key);
    }

    public static byte[] A03;

    public static void A02() {
        A03 = new byte[]{};
    }

    static {
        A02();
    }
}
