package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Map;

public final class ParameterizedUriDataSource extends AdStyleUtils {
    public static byte[] stringBytes = null;
    public static String[] stringTable = {"", "", "", "", "", "", "", ""};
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

    public ParameterizedUriDataSource(Hi adContext, AdEventManager adEventManager, String str, Uri uri, Map<String, String> params) {
        super(adContext, adEventManager, str);
        this.uri = uri;
        this.params = params;
    }

    @Override // com.facebook.ads.redexgen.adview.AdStyleUtils
    public final ActionResult open(String str) {
        LoadType loadType = LoadType.DEFAULT;
        String d10 = decodeString(0, 8, 58);
        String type = this.uri.getQueryParameter(d10);
        if (!TextUtils.isEmpty(type)) {
            try {
                loadType = LoadType.values()[Integer.valueOf(type).intValue()];
            } catch (Exception e) {
            }
        }
        this.navigator.navigate(this.adEventManager, this.params, this.uri.getQueryParameter(decodeString(8, 4, 95)), loadType);
        return ActionResult.HANDLED;
    }
}
