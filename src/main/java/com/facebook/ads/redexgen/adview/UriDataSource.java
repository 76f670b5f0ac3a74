/*
 * Handles a URI action by passing this.A00, the stored URI and this.A01 to pK.openUrl. Any
 * exception from that call is caught and a message is built from a fixed prefix and the URI. The
 * method returns ec.A00 either way.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.ec;
import com.facebook.ads.redexgen.X.ef;
import com.facebook.ads.redexgen.X.nG;

import android.net.Uri;

import com.facebook.ads.redexgen.X.pK;

import java.util.Arrays;
import java.util.Map;

public final class UriDataSource extends ef {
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

    public UriDataSource(Hi adContext, nG adEventManager, String str, Uri uri) {
        super(adContext, adEventManager, str);
        this.uri = uri;
    }

    @Override // com.facebook.ads.redexgen.X.ef
    public final ec A0G(Map<String, String> extra) {
        try {
            // Exceptions of any type are caught here, so this method never throws from the open
            // and always returns ec.A00.
            pK.openUrl(new pK(), this.A00, this.uri, this.A01);
        } catch (Exception e) {
            // Joins a fixed prefix with the full URI string.
            String message = decodeString(0, 25, 17) + this.uri.toString();
        }
        return ec.A00;
    }
}
