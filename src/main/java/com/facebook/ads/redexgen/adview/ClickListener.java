/*
 * Handles clicks on an ad view: a click runs unless a check on this listener says to skip it, and
 * then decodes a string from the static byte table, hands it to the host tag's click handler, and
 * fires the host's own click. Decoding XORs each byte with a key and a constant.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.oi;

import android.view.View;

import java.util.Arrays;

public final class ClickListener implements View.OnClickListener {
    public static byte[] encodedBytes;
    public static String[] sentinels = {"RYA2HQ6anw2o8PvCxADvTN", "IKjtsRdpuS1IfN9T1jv6dJ9uALg3SUNY",
            "TAC7iR6gfH4fQH4FUC8pRA1olETjYiFn", "JhgS4Y3uyLbUg3hkwI2AfFWsUfxEZ", "Zu8yEv2UKOq8m0zwWzi4DlBhW069tU2f",
            "k9l6PSLGLPB9HmxqsEJAgQ7UTkqQ4w0X", "g278jeKkaA", "ZfAAWfzLTzVJ8at6OmwoEYoq"};

    static {
        initEncodedBytes();
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{91, 75, 86, 78, 74, 92, 75, 102, 73, 92, 92, 82};
    }

    public static String decode(int index, int length, int key) {
        // The range must fit the 12-byte table, or copyOfRange throws; onClick asks for all 12
        // bytes.
        byte[] bytes = Arrays.copyOfRange(encodedBytes, index, index + length);
        for (int i = 0; i < bytes.length; i++) {
            byte decoded = (byte) (bytes[i] ^ key ^ 76);
            // Consistency check on the sentinel table
            String[] strings = sentinels;
            // The shown entries have lengths 24 and 10, so this throws only if the table is
            // changed.
            if (strings[7].length() == strings[6].length()) {
                throw new RuntimeException();
            }
            sentinels[3] = "GSyRW8ctKQsKD3e1InPNLPVM5uW86";
            bytes[i] = decoded;
        }
        return new String(bytes);
    }

    public final AdHost adHost;

    public ClickListener(final AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            AdHost.getAdViewTag(this.adHost).handleClick(decode(0, 12, 117));
            // This runs only after handleClick returns without throwing.
            this.adHost.performClick();
        } catch (Throwable th) {
            // Any failure goes to this call with the listener instead of reaching the view.
            oi.A00(th, this);
        }
    }
}
