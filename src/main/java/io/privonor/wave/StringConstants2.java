/*
 * Holds ten string constants, each computed once at class initialization by decodeString.
 * decodeString reads the given bytes and DecodeKey.KEY as UTF-8 text and returns
 * VigenereCipher.vigenere applied to both. The constants initialize in declaration order, so
 * DecodeKey and VigenereCipher must be loadable when this class loads.
 */
package io.privonor.wave;

import kotlin.text.Charsets;

public abstract class StringConstants2 {
    public static final String string1 = decodeString(new byte[]{});

    public static final String string2 = decodeString(new byte[]{});

    public static final String string3 = decodeString(new byte[]{});

    public static final String string4 = decodeString(new byte[]{});

    public static final String string5 = decodeString(new byte[]{});

    public static final String string6 = decodeString(new byte[]{});

    public static final String string7 = decodeString(new byte[]{});

    public static final String string8 = decodeString(new byte[]{});

    public static final String string9 = decodeString(new byte[]{});

    public static final String string10 = decodeString(new byte[]{});

    public static String decodeString(byte[] bytes) {
        return VigenereCipher.vigenere(new String(bytes, Charsets.UTF_8), new String(DecodeKey.KEY, Charsets.UTF_8));
    }
}
