/*
 * Static precondition helpers that return their checked value or throw, so they can be used
 * inline.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;

import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

public abstract class Ln {
    public static byte[] A00;

    static {
        A06();
    }

    @Pure
    public static int A00(int index, int start, int limit) {
        if (index >= start) {
            if (index < limit) {
                return index;
            }
        }
        throw new IndexOutOfBoundsException(String.format(A04(0, 31, 78), Integer.valueOf(index), Integer.valueOf(start), Integer.valueOf(limit)));
    }

    @EnsuresNonNull({"#1"})
    @Pure
    public static <T> T A01(T t) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException();
    }

    @EnsuresNonNull({"#1"})
    @Pure
    public static <T> T A02(T t) {
        if (t != null) {
            return t;
        }
        throw new IllegalStateException();
    }

    @EnsuresNonNull({"#1"})
    @Pure
    public static <T> T A03(T t, Object obj) {
        if (t != null) {
            return t;
        }
        throw new IllegalStateException(String.valueOf(obj));
    }

    /**
     * Returns a string built from the A00 bytes at offset through offset+length-1, each reduced by
     * key and by 81.
     */
    public static String A04(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A00, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) (copyOfRange[i] - key - 81);
        }
        return new String(copyOfRange);
    }

    @EnsuresNonNull({"#1"})
    @Pure
    public static String A05(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        throw new IllegalArgumentException();
    }

    public static void A06() {
        A00 = new byte[]{};
    }

    @Pure
    public static void A07(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    @Pure
    public static void A08(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    @Pure
    public static void A09(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    @Pure
    public static void A0A(boolean z, Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }
}
