/*
 * Immutable record of many settings, mostly ints, longs, booleans and strings, plus a string map.
 * The no-argument constructor fills every slot with -1, false, null or a fixed empty-length text.
 * The copy constructors reproduce another instance, replacing A0M and resetting A0F and A0D.
 * toString joins a subset of the fields with a fixed separator.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class e7 {
    public static byte[] A0V;
    public static String[] A0W = {"", "", "", "", "", "", "", ""};
    /**
     * Owned by this instance: the main constructor copies entries into it, so later changes to the
     * caller's map do not show up here.
     */
    public final Map<String, String> A0P = new HashMap<>();
    public final String A0L;
    public final long A0A;
    public final boolean A0S;
    public final int A08;
    public final int A07;
    public final int A00;
    public final int A09;
    public final boolean A0U;
    public final boolean A0R;
    public final int A05;
    public final long A0C;
    public final e6 A0H;
    public final boolean A0T;
    public final int A06;
    public final int A02;
    public final long A0E;
    public final long A0B;
    public final int A01;
    public final int A04;
    public final String A0I;
    public final String A0J;
    public final e5 A0G;
    public final int A03;
    public final boolean A0Q;
    public final String A0N;
    public final String A0K;
    public final String A0O;
    public final String A0M;
    public final long A0F;
    public final long A0D;

    static {
        A01();
    }

    public e7() {
        // Numeric slots default to -1 and flags to false. The e6 is a fresh instance, the colour
        // slot is e5.A02, and the map argument is null, so A0P starts empty.
        this(A00(0, 0, 40), -1L, false, -1, -1, -1, -1, false, false, -1, -1L, new e6(), false, -1, -1, -1L, -1L, -1, null, -1, null, null, e5.A02, -1, false, A00(0, 0, 40), A00(0, 0, 40), A00(0, 0, 40), null, -1L, -1L);
    }

    public e7(e7 other) {
        // Keeps the other instance's A0M, so this is a copy except that A0F and A0D are reset to
        // -1.
        this(other, other.A0M);
    }

    public e7(e7 other, String str) {
        // The main constructor stores its str2 argument in A0J and str3 in A0I, so passing A0J
        // then A0I keeps each value in place. A0H, A0G and the map values are shared with the
        // other instance, not duplicated.
        this(other.A0L, other.A0A, other.A0S, other.A08, other.A07, other.A00, other.A09, other.A0U, other.A0R, other.A05, other.A0C, other.A0H, other.A0T, other.A06, other.A02, other.A0E, other.A0B, other.A01, other.A0P, other.A04, other.A0J, other.A0I, other.A0G, other.A03, other.A0Q, other.A0N, other.A0K, other.A0O, str, -1L, -1L);
    }

    public e7(String str, long j, boolean z, int i, int i2, int i3, int i4, boolean z2, boolean z3, int i5, long j2, e6 drmInfo, boolean z4, int i6, int i7, long j3, long j4, int i8, Map<String, String> map, int i9, String str2, String str3, e5 colorInfo, int i10, boolean z5, String str4, String str5, String str6, String str7, long j5, long j6) {
        this.A0L = str;
        this.A0A = j;
        this.A0S = z;
        this.A08 = i;
        this.A07 = i2;
        this.A00 = i3;
        this.A09 = i4;
        this.A0U = z2;
        this.A0R = z3;
        this.A05 = i5;
        this.A0C = j2;
        this.A0H = drmInfo;
        this.A0T = z4;
        this.A06 = i6;
        this.A02 = i7;
        this.A0E = j3;
        this.A0B = j4;
        this.A01 = i8;
        this.A04 = i9;
        this.A0I = str3;
        this.A0J = str2;
        // A null map leaves A0P empty rather than failing.
        if (map != null) {
            this.A0P.putAll(map);
        }
        this.A0G = colorInfo;
        this.A03 = i10;
        this.A0Q = z5;
        this.A0N = str4;
        this.A0K = str5;
        this.A0O = str6;
        this.A0M = str7;
        this.A0F = j5;
        this.A0D = j6;
    }

    // Decodes a string from the obfuscated byte table.
    public static String A00(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(A0V, i, i + i2);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            byte b = (byte) (copyOfRange[i4] ^ i3 ^ 14);
            if (A0W[4].charAt(1) != 'F') {
                throw new RuntimeException();
            }
            A0W[4] = "";
            copyOfRange[i4] = b;
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        A0V = new byte[]{115, 127};
    }

    @Override
    public final String toString() {
        String separator = A00(0, 2, 81);
        // A0P, A0C, A0H, A0T, A0I, A0J, A0G, A0K, A0O, A0M, A0F and A0D are left out. A0E and A0B
        // appear before A06 and A02, not in constructor order.
        return this.A0L + separator + this.A0A + separator + this.A0S + separator + this.A08 + separator + this.A07 + separator + this.A00 + separator + this.A09 + separator + this.A0U + separator + this.A0R + separator + this.A05 + separator + this.A0E + separator + this.A0B + separator + this.A01 + separator + this.A04 + separator + this.A06 + separator + this.A02 + separator + this.A03 + separator + this.A0Q + separator + this.A0N;
    }
}
