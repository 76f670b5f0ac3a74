/*
 * Holds string constants that decodeUtf8 builds when the class initializes. decodeUtf8 reads its
 * bytes as UTF-8 and passes them, together with the DecodeKey.key text, to
 * VigenereCipher.vigenere. Every constant depends on that same key, so changing the key changes
 * all of them. getFallbackValue returns one of the constants.
 */
package io.privonor.wave;

import kotlin.text.Charsets;

public abstract class StringConstants3 {
    public static final String stringConstantA = decodeUtf8(new byte[0]);
    public static final String stringConstantB = decodeUtf8(new byte[0]);
    public static final String stringConstantC = decodeUtf8(new byte[0]);
    public static final String stringConstantD = decodeUtf8(new byte[0]);
    public static final String stringConstantE = decodeUtf8(new byte[0]);
    public static final String fallbackValue = decodeUtf8(new byte[0]);
    public static final String stringConstantG = decodeUtf8(new byte[0]);
    public static final String stringConstantH = decodeUtf8(new byte[0]);
    public static final String stringConstantI = decodeUtf8(new byte[0]);
    public static final String stringConstantJ = decodeUtf8(new byte[0]);
    public static final String stringConstantK = decodeUtf8(new byte[0]);
    public static final String stringConstantL = decodeUtf8(new byte[0]);
    public static final String methodName = decodeUtf8(new byte[0]);
    public static final String defaultValue = decodeUtf8(new byte[0]);
    public static final String targetMethodName = decodeUtf8(new byte[0]);
    public static final String targetClassName = decodeUtf8(new byte[0]);

    public static String getFallbackValue() {
        return fallbackValue;
    }

    /**
     * Both the input bytes and the key are read as UTF-8 before the transform.
     */
    public static String decodeUtf8(byte[] bytes) {
        return VigenereCipher.vigenere(new String(bytes, Charsets.UTF_8), new String(DecodeKey.key, Charsets.UTF_8));
    }
}
