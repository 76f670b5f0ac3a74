/*
 * Shortens strings longer than 90 chars to at most 90 chars, cut at token ends, and appends a
 * fixed three-character suffix.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Arrays;
import java.util.StringTokenizer;

public abstract class StringTruncator {
  public static byte[] stringData;
  public static String truncate(final String s) {
    if (s == null) {
      return s;
    }

    final StringTokenizer tokenizer =
        new StringTokenizer(s, decode(0, 1, 88), true);

    // A string that is at most 93 long and already ends with the suffix is left alone, so text
    // that was already truncated passes through unchanged.
    if (s.length() > 90 && !(s.length() <= 93 && s.endsWith(decode(1, 3, 14)))) {
      int length = 0;

      while (tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();
        // Tokens, delimiters included, are added while the total stays under 90; a token that
        // doesn't fit is skipped, but shorter ones after it may still be counted.
        if (length + token.length() < 90) {
          length += token.length();
        }
      }

      // If no token fits, for example a single 120-char word, the cut falls at 90 chars.
      if (length == 0) {
        length = 90;
      }

      return s.substring(0, length) + decode(1, 3, 14);
    }

    return s;
  }

  public static String decode(int i, int i2, int i3) {
    final byte[] bytes = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < bytes.length; i4++) {
      bytes[i4] =
          (byte) (bytes[i4] ^ i3 ^ 97);
    }
    return new String(bytes);
  }

  public static void initStringData() {
    stringData = new byte[] {};
  }

  static {
    initStringData();
  }
}
