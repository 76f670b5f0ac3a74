/*
 * Runnable that delivers one ad event to a fixed list of AdSDKNotificationListener objects. Each
 * listener gets its own Bundle holding the event id under a decoded key, along with a decoded
 * event name. gU.A02 builds it with a copied list, so changes to the shared listener list do not
 * affect a run in progress.
 */
package com.facebook.ads.redexgen.X;

import android.os.Bundle;

import com.facebook.ads.AdSDKNotificationListener;

import java.util.Arrays;
import java.util.List;

public final class gT implements Runnable {
    public static byte[] A02;
    public static String[] A03 = {"", "", "", "",
            "", "", "", ""};
    public final List A01;
    public final String A00;

    static {
        A01();
    }

    /**
     * The list is read as AdSDKNotificationListener elements; an element of another type fails
     * with a ClassCastException, which run catches.
     */
    public gT(List list, String eventId) {
        this.A01 = list;
        this.A00 = eventId;
    }

    // Decodes a slice of the string table.
    public static String A00(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A02, offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            // Each byte is reduced by key plus 19; for example, 50 with key 8 becomes 23.
            byte decoded = (byte) ((bytes[index] - key) - 19);
            if (A03[1].length() == A03[0].length()) {
                throw new RuntimeException();
            }
            A03[2] = "";
            A03[7] = "";
            bytes[index] = decoded;
        }
        return new String(bytes);
    }

    public static void A01() {
        A02 = new byte[]{};
    }

    @Override
    public final void run() {
        if (oi.A02(this)) {
            return;
        }
        // One try covers the whole loop: if a listener throws, oi.A00 gets the throwable and the
        // listeners after it receive nothing.
        try {
            for (AdSDKNotificationListener adSDKNotificationListener : (List<AdSDKNotificationListener>) this.A01) {
                // A new Bundle for each listener keeps one listener's changes from reaching the
                // next.
                Bundle bundle = new Bundle();
                bundle.putString(A00(0, 13, 8), this.A00);
                adSDKNotificationListener.onAdEvent(A00(13, 10, 19), bundle);
            }
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
