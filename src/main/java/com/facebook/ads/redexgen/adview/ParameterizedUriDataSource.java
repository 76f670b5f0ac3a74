/*
 * Handles a URI action. It reads a load type from one query parameter and calls navigate on the
 * object from this.A00.A0H(), passing this.A01, the params map, another query parameter and the
 * load type. A missing, empty, non-numeric or out-of-range type leaves LoadType.DEFAULT in place.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.ec;
import com.facebook.ads.redexgen.X.ef;
import com.facebook.ads.redexgen.X.nG;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Map;

public final class ParameterizedUriDataSource extends ef {
    public static byte[] stringBytes = null;
    public static String[] stringTable = {"", "", "", "", "", "", "", ""};
    /**
     * Passed unchanged to navigate.
     */
    public final Map<String, String> params;
    public final Uri uri;

    // Decodes an obfuscated string from stringBytes.
    public static String decodeString(int offset, int length, int xorKey) {
        byte[] payload = Arrays.copyOfRange(stringBytes, offset, offset + length);
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) ((payload[i] ^ xorKey) ^ 96);
        }
        return new String(payload);
    }

    public static void initStrings() {
        byte[] stringBytes_initial = new byte[0];
        // Integrity check on the string table.
        if (stringTable[4].length() == stringTable[1].length()) {
            throw new RuntimeException();
        }
        stringTable[5] = "";
        stringBytes = stringBytes_initial;
    }

    static {
        initStrings();
    }

    public ParameterizedUriDataSource(Hi adContext, nG adEventManager, String str, Uri uri, Map<String, String> params) {
        super(adContext, adEventManager, str);
        this.uri = uri;
        this.params = params;
    }

    @Override // com.facebook.ads.redexgen.X.ef
    public final ec A0G(Map<String, String> extra) {
        LoadType loadType = LoadType.DEFAULT;
        String d10 = decodeString(0, 8, 58);
        String type = this.uri.getQueryParameter(d10);
        // An absent or empty parameter skips parsing. TextUtils.isEmpty is true for null.
        if (!TextUtils.isEmpty(type)) {
            try {
                // The number indexes LoadType.values(), so 1 picks the second constant. A
                // non-number or an out-of-range index is caught and DEFAULT stays.
                loadType = LoadType.values()[Integer.valueOf(type).intValue()];
            } catch (Exception e) {
            }
        }
        // getQueryParameter returns null when the parameter is absent, and that null is passed on
        // as is.
        this.A00.A0H().navigate(this.A01, this.params, this.uri.getQueryParameter(decodeString(8, 4, 95)), loadType);
        return ec.A00;
    }
}
