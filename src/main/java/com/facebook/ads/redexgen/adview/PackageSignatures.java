/*
 * toHex gives two lower-case digits per byte, high nibble first. An empty array gives an empty
 * string.
 */
package com.facebook.ads.redexgen.adview;

/**
 * Writes signature digests as lower-case hex.
 */
public final class PackageSignatures {
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking drops the sign extension, so byte -1 gives "ff".
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }
}
