/*
 * Serves a Uri's content to a WebView as a WebResourceResponse backed by an e0 stream. It honors
 * at most one byte range from the request headers. Without a range header the result is status 200
 * with the full length. With a usable range it skips to the start, sets the length and a range
 * header, and returns 206. Each failure posts a JSON event with a numeric code through A6l and
 * returns null.
 */
package com.facebook.ads.redexgen.X;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class e1 {
    public static byte[] A00;
    public static String[] A01 = {"", "", "", "", "", "", "", ""};

    static {
        A04();
    }

    public static WebResourceResponse A00(Hi hi, WebResourceRequest webResourceRequest, Uri uri, String str, HashMap<String, String> hashMap) throws IOException {
        String errorKey = A02(85, 5, 83);
        NN dataSourceFactory = cP.A06(hi.A02()).A0H(hi);
        // kz.A0H receives the Uri text before the stream is opened, so it runs even when opening
        // fails.
        kz.A0H(hi, uri.toString());
        e0 rangeInputStream;
        try {
            rangeInputStream = new e0(hi.A02(), uri, dataSourceFactory);
        } catch (IOException e2) {
            String exc2 = e2.toString();
            // Code 2 marks a failure to open the source. The exception text goes under the same
            // key that code 3 uses.
            A05(hi, 2, new Pair[]{new Pair<>(errorKey, exc2)});
            return null;
        }
        // Nothing has been read yet, so this is the full length reported by the source.
        int available = rangeInputStream.available();
        // Code 1 covers zero or negative lengths, and the value itself is logged.
        if (available <= 0) {
            String availableText = String.valueOf(available);
            A05(hi, 1, new Pair[]{new Pair<>(A02(61, 9, 115), availableText)});
            return null;
        }
        String rangeValue = A03(webResourceRequest.getRequestHeaders());
        if (rangeValue == null) {
            hi.A0F().A6m();
            // A full response carries the header A02(4,13,116) with the unit string and a length
            // header equal to the whole size.
            A06(hashMap, available);
            return new WebResourceResponse(str, null, 200, A02(44, 2, 33), hashMap, rangeInputStream);
        }
        e2 rangeHeader;
        try {
            // Integer.parseInt inside A01 throws NumberFormatException on non-numeric bounds; that
            // case becomes code 3.
            rangeHeader = A01(rangeValue);
        } catch (NumberFormatException e) {
            String exc = e.toString();
            A05(hi, 3, new Pair[]{new Pair<>(errorKey, exc)});
            return null;
        }
        // An unusable range is logged with code 0 together with the raw header text, or a fixed
        // text when none was kept.
        if (!rangeHeader.A03) {
            String header;
            if (rangeHeader.A02 != null) {
                header = rangeHeader.A02;
            } else {
                if (A01[1].charAt(3) == 'U') {
                    throw new RuntimeException();
                }
                A01[4] = "";
                header = A02(90, 4, 70);
            }
            A05(hi, 0, new Pair[]{new Pair<>(A02(94, 5, 79), header)});
            return null;
        }
        int start = rangeHeader.A01;
        // An open-ended range (A00 == -1) runs to the last byte. For example, available 1000 and
        // start 200 give end 999 and a length of 800.
        int end = rangeHeader.A00 == -1 ? available - 1 : rangeHeader.A00;
        rangeInputStream.skip(start);
        A06(hashMap, end - start + 1);
        // The value concatenates a fixed prefix with start, end and the total size, separated by
        // fixed strings. For example, it carries 200, 999 and 1000 for the case above.
        String contentRange = A02(75, 6, 100) + start + A02(1, 1, 0) + end + A02(2, 1, 88) + available;
        hashMap.put(A02(31, 13, 62), contentRange);
        hi.A0F().A6m();
        return new WebResourceResponse(str, null, 206, A02(46, 15, 10), hashMap, rangeInputStream);
    }

    /**
     * Parses a header value into an e2. A03 tells whether the range can be served, A02 keeps the
     * raw text, A01 is the start and A00 is the end or -1. A null input yields an unusable result
     * with no text.
     */
    public static e2 A01(String str) {
        if (str == null) {
            e2 rangeHeader = new e2();
            rangeHeader.A03 = false;
            rangeHeader.A02 = null;
            return rangeHeader;
        }
        String[] split = str.split(A02(3, 1, 28));
        if (split.length >= 2) {
            String lowerCase = split[0].toLowerCase(Locale.US).trim();
            if (A02(70, 5, 28).equals(lowerCase)) {
                // The spec must come out as exactly one piece when split on A02(0,1,66); any other
                // count makes the range unusable.
                String[] split2 = split[1].trim().split(A02(0, 1, 66));
                if (split2.length != 1) {
                    e2 rangeHeader2 = new e2();
                    rangeHeader2.A03 = false;
                    rangeHeader2.A02 = str;
                    return rangeHeader2;
                }
                String[] split3 = split[1].trim().split(A02(1, 1, 0));
                e2 rangeHeader3 = new e2();
                rangeHeader3.A03 = true;
                rangeHeader3.A02 = str;
                // An empty start defaults to 0, so a spec with only an end still parses, with
                // start 0.
                rangeHeader3.A01 = !TextUtils.isEmpty(split3[0]) ? Integer.parseInt(split3[0]) : 0;
                int length = split3.length;
                String[] strArr = A01;
                if (strArr[7].length() != 29) {
                    throw new RuntimeException();
                }
                strArr[2] = "";
                strArr[5] = "";
                if (length > 1) {
                    // A missing or empty end becomes -1, which A00 later widens to the last byte.
                    rangeHeader3.A00 = !TextUtils.isEmpty(split3[1]) ? Integer.parseInt(split3[1]) : -1;
                } else {
                    rangeHeader3.A00 = -1;
                }
                return rangeHeader3;
            }
        }
        // Fewer than two pieces, or a unit that does not match after lower-casing and trimming,
        // falls through to here and keeps the raw text for logging.
        e2 rangeHeader4 = new e2();
        rangeHeader4.A03 = false;
        rangeHeader4.A02 = str;
        return rangeHeader4;
    }

    // Decodes a string from the obfuscated byte table.
    public static String A02(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(A00, i, i + i2);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            copyOfRange[i4] = (byte) ((copyOfRange[i4] - i3) - 8);
        }
        return new String(copyOfRange);
    }

    public static String A03(Map<String, String> map) {
        // Header names are compared in lower case, so any capitalization from the client matches.
        // The first matching key wins.
        for (String str : map.keySet()) {
            if (A02(94, 5, 79).equals(str.toLowerCase(Locale.US))) {
                return map.get(str);
            }
        }
        return null;
    }

    public static void A04() {
        A00 = new byte[]{};
    }

    /**
     * Builds a JSON object with code i under one key plus each pair, then posts it through A6l.
     */
    public static void A05(Hi hi, int i, Pair<String, String>[] pairArr) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(A02(81, 4, 22), i);
            for (Pair<String, String> pair : pairArr) {
                jSONObject.put((String) pair.first, pair.second);
            }
        } catch (JSONException unused) {
        }
        String jSONObject2 = jSONObject.toString();
        hi.A0F().A6l(jSONObject2);
    }

    /**
     * Writes the unit header and the given length. Both full and partial responses rely on this,
     * and existing values under those keys are replaced.
     */
    public static void A06(HashMap<String, String> hashMap, int i) {
        hashMap.put(A02(4, 13, 116), A02(70, 5, 28));
        hashMap.put(A02(17, 14, 13), String.valueOf(i));
    }
}
