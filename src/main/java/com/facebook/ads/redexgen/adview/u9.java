/*
 * Holds two static string helpers: A00 rebuilds a string from a slice of a byte table that the
 * static initializer fills, and A01 joins char sequences with a separator. A01 builds its
 * null-separator exception message with A00.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Arrays;

public abstract class u9 {
    public static String[] A01 = new String[]{"9766QmI7GpgX53tkmMgs3wOhfalm", "jFzMZORvcmcNWTFWI7X1zB6g6", "HaOkDAN9Ib", "TzBdWvKXpojw9qkUfTAfiC3s7GvkX", "4sLwUUcBr8vq2yQ7ppMDNrhtIEp45yU", "CHCVxIC1D6S", "IbsDsuiIpDZ5QuQUlwls8N", "gieggNMTQJptfRnARSxqjUbkYMxH"};
    public static byte[] A00;

    static {
        A02();
    }

    // Decodes a string from a slice of the byte table.
    public static String A00(int i, int i2, int i3) {
        byte[] bArr = Arrays.copyOfRange(A00, i, i + i2);
        for (int i4 = 0; i4 < bArr.length; i4++) {
            int decoded = bArr[i4] - i3 - 115;
            if (A01[5].length() == 9) {
                throw new RuntimeException();
            }
            String[] strings = A01;
            strings[7] = "PyqOed2wcwdrI4SnXqFGQ6yTxny9";
            strings[0] = "ayXSggX4OKfseoUHhaELz0kEcXXh";
            bArr[i4] = (byte) decoded;
        }
        return new String(bArr);
    }

    // Joins the sequences, separated by the given sequence.
    public static String A01(CharSequence charSequence, CharSequence[] charSequenceArr) {
        // The separator is checked first, even when the array is empty; an empty array gives an
        // empty string, and a null element is appended as "null".
        if (charSequence == null) {
            throw new NullPointerException(A00(0, 9, 51));
        }
        StringBuilder sb = new StringBuilder();
        if (charSequenceArr.length > 0) {
            sb.append(charSequenceArr[0]);
            for (int i = 1; i < charSequenceArr.length; i++) {
                sb.append(charSequence);
                sb.append(charSequenceArr[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Filled once at class load, before A00 can read it.
     */
    public static void A02() {
        A00 = new byte[]{10, 11, 18, 15, 19, 15, 26, 11, 24};
    }
}
