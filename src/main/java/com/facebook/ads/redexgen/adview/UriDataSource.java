package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;

import android.net.Uri;

import java.util.Arrays;

public final class UriDataSource extends AdStyleUtils {
    public static byte[] stringBytes = null;
    public static final String TAG = UriDataSource.class.getSimpleName();
    public final Uri uri;

    // Decodes an obfuscated string from stringBytes.
    public static String decodeString(int offset, int length, int shift) {
        byte[] payload = Arrays.copyOfRange(stringBytes, offset, offset + length);
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) ((payload[i] - shift) - 1);
        }
        return new String(payload);
    }

    public static void initStrings() {
        stringBytes = new byte[]{};
    }

    static {
        initStrings();
    }

    public UriDataSource(Hi adContext, AdEventManager adEventManager, String str, Uri uri) {
        super(adContext, adEventManager, str);
        this.uri = uri;
    }

    @Override // com.facebook.ads.redexgen.adview.AdStyleUtils
    public final ActionResult open(String str) {
        try {
            AdNavigator.openUri(new AdNavigator(), this.adContext, this.uri, this.adEventManager);
        } catch (Exception e) {
            String message = decodeString(0, 25, 17) + this.uri.toString();
        }
        return ActionResult.HANDLED;
    }
}
