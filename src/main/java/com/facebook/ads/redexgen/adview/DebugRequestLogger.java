/*
 * Implements a RequestLogger that assembles text from a request's method, URL, String body and
 * headers, and from a response's URL, body length and headers. Both paths share logHeaders, which
 * pairs each header name with each of its values. isDebug reports the flag passed to the
 * constructor. BaseHttpStack.shouldRetry reads that flag to decide whether to log the exception it
 * receives.
 */
package com.facebook.ads.redexgen.adview;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class DebugRequestLogger implements RequestLogger {
    public static byte[] stringTable;
    public static String[] guardValues = {"", "", "", "", "", "", "", ""};
    /**
     * Returned by isDebug and fixed at construction.
     */
    public final boolean enabled;

    static {
        initStringTable();
    }

    public DebugRequestLogger(boolean enabled) {
        this.enabled = enabled;
    }

    // Decodes a string from the packed byte table.
    public static String decode(int offset, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(stringTable, offset, offset + length);
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) ((bArr[i] ^ key) ^ 63);
        }
        return new String(bArr);
    }

    public static void initStringTable() {
        stringTable = new byte[]{};
    }

    /**
     * A null map is ignored. A header with two values produces two name-and-value strings, one for
     * each value.
     */
    private void logHeaders(Map<String, List<String>> map) {
        if (map != null) {
            for (String name : map.keySet()) {
                for (String value : map.get(name)) {
                    String header = name + decode(1, 1, 79) + value;
                }
            }
        }
    }

    @Override
    public final void logRequest(HttpURLConnection connection, Object obj) throws IOException {
        String requestLine = connection.getRequestMethod() + decode(0, 1, 13) + connection.getURL().toString();
        if (obj instanceof String) {
            String body = decode(2, 9, 18) + (String) obj;
        }
        Map<String, List<String>> requestProperties = connection.getRequestProperties();
        String[] strArr = guardValues;
        String str = strArr[4];
        String[] strArr2 = guardValues;
        String str2 = strArr2[1];
        if (str.length() == str2.length()) {
            throw new RuntimeException();
        }
        guardValues[7] = "";
        guardValues[5] = "";
        logHeaders(requestProperties);
    }

    @Override
    public final void logResponse(Response response) {
        if (response != null) {
            String url = decode(11, 13, 126) + response.getUrl();
            String bodyLength = decode(24, 8, 96) + response.getBodyLength();
            logHeaders(response.getHeaders());
        }
    }

    @Override
    public final boolean isDebug() {
        return this.enabled;
    }
}
