/*
 * Serves WebView resource requests from local sources. A00 matches the request URL against three
 * URL sets in the _26 model, in order. The first set is served from fileCache.A0P, optionally
 * through a tracking stream wrapper. The second is served from fileCache.A0Q, and the third is
 * delegated to e1.A00. A01 and A02 wrap a file or stream as a 200 response. A05 sends a log entry
 * carrying two values as JSON.
 */
package com.facebook.ads.redexgen.X;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class _1I {
    public static byte[] A00;
    public static String[] A01 = {"", "", "", "", "", "", "", ""};
    public static final String A02;

    // Decodes bytes [offset, offset + length) of the table with the given key.
    public static String A03(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A00, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) (copyOfRange[i] - key);
            copyOfRange[i] = (byte) (copyOfRange[i] - 105);
        }
        return new String(copyOfRange);
    }

    public static void A04() {
        // Throws if entries 7 and 2 of A01 differ at index 12. Otherwise it blanks entry 1 and
        // installs the table A03 decodes. The static initializer runs it before any decode.
        if (A01[7].charAt(12) != A01[2].charAt(12)) {
            throw new RuntimeException();
        }
        A01[1] = "";
        A00 = new byte[]{
                21, 51, 53, 58, 55, -14, 63, 59, 69, 69, -14, 56, 65, 68, -14, 56, 59, 62, 55, -14,
                71, 68, 62, 12, -14, -61, -31, -29, -24, -27, -96, -19, -23, -13, -13, -96, -26, -17, -14, -96,
                -23, -19, -31, -25, -27, -96, -11, -14, -20, -70, -96, 33, 37, 48, -46, -1, -1, -4, -1, -83,
                -4, -3, -14, -5, -10, -5, -12, -83, -16, -18, -16, -11, -14, -15, -83, -13, -10, -7, -14, -83,
                -13, -4, -1, -83, 2, -1, -7, -57, -83, -26, -30, -31, 21, 4, 9, 5, 14, 3, 5, -18,
                5, 20, 23, 15, 18, 11, -61, -65, -56, -22, -25, -37, -35, -21, -21, -31, -26, -33, -104, -34,
                -31, -28, -35, -104, -19, -22, -28, -78, -104, -2, 32, 29, 17, 19, 33, 33, 23, 28, 21, -50,
                23, 27, 15, 21, 19, -50, 35, 32, 26, -24, -50, -7, 27, 24, 12, 14, 28, 28, 18, 23,
                16, -55, 31, 18, 13, 14, 24, -55, 30, 27, 21, -29, -55, 73, 88, 81, -16, -5, -6, -9,
                -15};
    }

    static {
        A04();
        A02 = _1I.class.getSimpleName();
    }

    public static WebResourceResponse A01(HashMap<String, String> hashMap, String mimeType, File file) throws FileNotFoundException {
        // Opening the file can throw FileNotFoundException, which reaches the caller; in A00 that
        // lands in the IOException handler.
        return A02(hashMap, mimeType, new FileInputStream(file));
    }

    public static WebResourceResponse A02(HashMap<String, String> hashMap, String mimeType, InputStream inputStream) {
        // Status 200 with no encoding and a decoded two-byte reason phrase; the header map from
        // A00 is always a fresh, empty map.
        return new WebResourceResponse(mimeType, null, 200, A03(106, 2, 11), hashMap, inputStream);
    }

    public static WebResourceResponse A00(Hi adContext, kz fileCache, WebResourceRequest request, _26 bridgeModel, boolean trackStream) {
        String uri = request.getUrl().toString();
        // When the model's A05 flag is set, no request is served here.
        if (bridgeModel.A05) {
            return null;
        }
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // The MIME type comes only from the URL's name, so a URL without a recognised
            // extension gets whatever guessContentTypeFromName returns for it.
            String guessContentTypeFromName = URLConnection.guessContentTypeFromName(uri);
            // A URL in A01 whose file is missing from the cache does not stop here; it falls
            // through to the A02 and A03 checks.
            if (bridgeModel.A01.contains(uri)) {
                String message = A03(108, 21, 15) + uri;
                File file = fileCache.A0P(uri);
                if (file != null) {
                    // Only the URL equal to the model's A00 is wrapped in _4E with a Ds callback,
                    // and only when trackStream is true; other cached files are returned as plain
                    // streams.
                    if (trackStream && uri.equals(bridgeModel.A00)) {
                        Hh innerContext = adContext.A02();
                        FileInputStream fileInputStream = new FileInputStream(file);
                        Ds callback = new Ds(adContext, uri);
                        return A02(hashMap, guessContentTypeFromName, new _4E(innerContext, fileInputStream, callback));
                    }
                    return A01(hashMap, guessContentTypeFromName, file);
                }
                String missMessage = A03(0, 25, 105) + uri;
            }
            // A URL in A02 is looked up with A0Q rather than A0P, and a miss again falls through.
            if (bridgeModel.A02.contains(uri)) {
                String message = A03(129, 22, 69) + uri;
                File file = fileCache.A0Q(uri);
                if (file != null) {
                    return A01(hashMap, guessContentTypeFromName, file);
                }
                String missMessage = A03(25, 26, 23) + uri;
            }
            // URLs in none of the three sets, or whose cached files were missing and are not in
            // A03, get null.
            if (!bridgeModel.A03.contains(uri)) {
                return null;
            }
            String message = A03(151, 22, 64) + uri;
            return e1.A00(adContext, request, request.getUrl(), guessContentTypeFromName, hashMap);
        } catch (IOException e) {
            // Any IOException, such as a cached file vanishing between lookup and open, is logged
            // with the URL and turns into a null response.
            Log.e(A03(89, 17, 55), A03(54, 35, 36) + uri, e);
            return null;
        }
    }

    public static void A05(lA appContext, String firstValue, String secondValue) {
        lg logEntry = new lg(A03(51, 3, 116));
        // The entry is built with level 1 and carries the two values under two decoded keys.
        logEntry.A05(1);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(A03(176, 2, 31), firstValue);
            jSONObject.put(A03(178, 3, 28), secondValue);
            logEntry.A07(jSONObject);
        } catch (JSONException unused) {
        }
        appContext.A08().AC0(A03(173, 3, 124), lf.A12, logEntry);
    }

    public static void A06(lA appContext, String firstValue, String secondValue) {
        // Same behaviour as A05 with the same arguments.
        A05(appContext, firstValue, secondValue);
    }
}
