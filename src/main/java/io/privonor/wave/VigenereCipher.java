/*
 * Shifts each letter and digit of the text by an amount derived from the matching character of a
 * key repeated to the text's length, keeping letter case and leaving other characters unchanged.
 */
package io.privonor.wave;

public abstract class VigenereCipher {
    public static String vigenere(String text, String key) {
        String result = "";
        int i = 0;
        String keyStream = "";
        int keyIndex = 0;
        // Repeats the key until it covers the text; for example, key "ab" and five characters give
        // "ababa". An empty key with non-empty text throws StringIndexOutOfBoundsException.
        while (keyStream.length() < text.length()) {
            if (keyIndex == key.length()) {
                keyIndex = 0;
            }
            keyStream = keyStream + key.charAt(keyIndex);
            keyIndex++;
        }
        int length = text.length();
        while (i < length) {
            char c = text.charAt(i);
            char keyChar = keyStream.charAt(i);
            if (Character.isLowerCase(c)) {
                // Adding 40 keeps the sum positive before the modulo for key letters; for example,
                // 'a' with key 'a' gives (0 + 40) % 26 = 14, which is 'o'.
                c = (char) ((((c - Character.toLowerCase(keyChar)) + 40) % 26) + 97);
            } else if (Character.isUpperCase(c)) {
                c = Character.toUpperCase((char) ((((Character.toLowerCase(c) - Character.toLowerCase(keyChar)) + 40) % 26) + 97));
            } else if (Character.isDigit(c)) {
                c = (char) ((((c - Character.toLowerCase(keyChar)) + 94) % 10) + 48);
            }
            result = result + c;
            i++;
        }
        return result;
    }
}
