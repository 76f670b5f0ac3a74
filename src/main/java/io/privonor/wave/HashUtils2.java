/*
 * Hashes a string with a named MessageDigest algorithm over its UTF-8 bytes and returns the digest
 * as hexadecimal text.
 */
package io.privonor.wave;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public abstract class HashUtils2 {
    public static final String hashString(String input, String algorithm) {
        // Empty input is returned as is, without hashing.
        if (input.length() == 0) {
            return input;
        }
        List list = CollectionsKt.emptyList();
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(input.getBytes(Charsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and toString(16) drops leading
            // zeros, so a digest starting with byte 0x0f yields text starting "f".
            return new BigInteger(1, digest.digest()).toString(16);
        } catch (Exception e) {
            ErrorReporter3.reportError(e, list);
            // Failures, such as an unknown algorithm, are reported and yield an empty string.
            return "";
        }
    }
}
