/*
 * Holds eleven string constants built once at class initialization by running byte arrays through
 * decode; getPrimaryString returns the sixth of them.
 */
package io.privonor.wave;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public abstract class EncodedStrings {
    public static final String encodedString1 = decode(new byte[]{});
    public static final String encodedString2 = decode(new byte[]{});
    public static final String encodedString3 = decode(new byte[]{});
    public static final String encodedString4 = decode(new byte[]{});
    public static final String encodedString5 = decode(new byte[]{});
    public static final String primaryString = decode(new byte[]{});
    public static final String encodedString7 = decode(new byte[]{});
    public static final String encodedString8 = decode(new byte[]{});
    public static final String encodedString9 = decode(new byte[]{});
    public static final String encodedString10 = decode(new byte[]{});
    public static final String encodedString11 = decode(new byte[]{});

    public static String getPrimaryString() {
        return primaryString;
    }

    public static String decode(byte[] bArr) {
        Charset charset = Charsets.UTF_8;
        // Both the input bytes and DecodeKey.key are read as UTF-8 text before
        // VigenereCipher.vigenere combines them, so the key must be valid UTF-8 for the result to
        // be meaningful.
        return VigenereCipher.vigenere(new String(bArr, charset), new String(DecodeKey.key, charset));
    }
}
