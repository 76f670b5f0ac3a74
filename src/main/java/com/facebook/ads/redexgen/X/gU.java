/*
 * Static entry point for ad SDK notifications. A02 ignores an empty event id and copies the
 * listener list from AdSDKNotificationManager while holding its lock. It then hands a gT built
 * from that copy to qV.A00, so delivery works from a fixed snapshot. A04 and A05 hold optional
 * listeners in AtomicReferences, and the keys in A00 and A01 are decoded when the class loads.
 */
package com.facebook.ads.redexgen.X;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.ads.AdSDKNotificationManager;
import com.facebook.ads.internal.adnotification.InternalAppAdCTAClickNotificationListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public abstract class gU {
    public static byte[] A02;
    public static String[] A03 = {"", "",
            "", "", "",
            "", "", ""};
    public static String A01;
    public static String A00;
    public static final AtomicReference<gW> A05;
    public static final AtomicReference<InternalAppAdCTAClickNotificationListener> A04;

    static {
        // A01() must run first because it fills A02, the table that A00(...) decodes from.
        A01();
        A01 = A00(41, 11, 75);
        A00 = A00(0, 14, 43);
        A05 = new AtomicReference<>();
        A04 = new AtomicReference<>();
    }

    // Decodes a slice of the string table.
    public static String A00(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A02, offset, offset + length);
        int index = 0;
        while (true) {
            int count = bytes.length;
            if (A03[1].length() != A03[6].length()) {
                throw new RuntimeException();
            }
            A03[4] = "";
            A03[7] = "";
            if (index >= count) {
                return new String(bytes);
            }
            // Each byte is reduced by key plus 36; for example, 120 with key 43 becomes 41.
            bytes[index] = (byte) ((bytes[index] - key) - 36);
            index++;
        }
    }

    public static void A01() {
        byte[] bytes = {};
        if (A03[4].charAt(15) != A03[7].charAt(15)) {
            throw new RuntimeException();
        }
        A03[2] = "";
        A03[0] = "";
        A02 = bytes;
    }

    public static void A02(String eventId, Bundle eventData) {
        A05.get();
        if (0 != 0) {
            eventData.getString(A01);
            eventData.getString(A00);
            throw new NullPointerException(A00(29, 12, 46));
        }
        // A null or empty eventId returns without notifying anyone, since TextUtils.isEmpty treats
        // both as empty.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        ArrayList arrayList;
        // The copy is taken while holding the list's lock, so gT iterates its own copy; listeners
        // added or removed later do not change this delivery.
        synchronized (AdSDKNotificationManager.getNotificationListeners()) {
            List notificationListeners = AdSDKNotificationManager.getNotificationListeners();
            arrayList = new ArrayList<>(notificationListeners);
        }
        qV.A00(new gT(arrayList, eventId));
    }

    public static void A03(String eventId, String eventType, String eventAction) {
        // Returns without effect when A04 holds no listener.
        if (A04 != null && A04.get() != null) {
            A04.get();
            throw new NullPointerException(A00(14, 15, 33));
        }
    }
}
