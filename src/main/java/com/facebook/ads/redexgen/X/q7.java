/*
 * Formats a count in bands of a thousand. Below 1000 the count is printed whole; above that it is
 * divided down and put through a pattern, with one suffix per band. Every piece of text comes from
 * decode over stringData, which the static block fills before first use.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;
import java.util.Locale;

/**
 * Formats a count short (thousands, millions, billions), filed as adview/CountFormatter: its X
 * callers (_6f) call it q7 and formatCount A01. Its pattern and suffixes decode from an empty
 * table, and a count of a million or more checks an all-empty marker table.
 */
public abstract class q7 {
  public static byte[] stringData;
  public static String[] guardValues = {"", "", "", "", "", "", "", ""};

  public static String decode(int i, int i2, int i3) {
    final byte[] copyOfRange = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < copyOfRange.length; i4++) {
      copyOfRange[i4] = (byte) (copyOfRange[i4] - i3 - 126);
    }
    return new String(copyOfRange);
  }

  public static void initStringData() {
    stringData = new byte[] {};
  }

  public static String A01(long count) {
    final String formatted;
    final String str2 = decode(0, 0, 86);
    if (count < 1000L) {
      formatted = count + str2;
    } else {
      final String formatPattern = decode(0, 4, 102);
      // Locale.US keeps a dot as the decimal mark on any device; for example 1500 becomes 1500 /
      // 1000.0 = 1.5 before the pattern applies.
      if (count < 1000000L) {
        formatted = String.format(Locale.US, formatPattern, Double.valueOf(count / 1000.0)) + decode(8, 1, 50);
      }
      else {
        // Counts of a million or more go on only while guardValues[1] is exactly 16 characters
        // long; the check then empties it, so a second such call in the same process throws.
        if (guardValues[1].length() != 16) {
          throw new RuntimeException();
        }
        guardValues[1] = "";
        if (count < 1000000000L) {
          formatted = String.format(Locale.US, formatPattern, Double.valueOf(count / 1000000.0)) + decode(9, 1, 35);
        }
        else {
          formatted = String.format(Locale.US, formatPattern, Double.valueOf(count / 1000000000.0)) + decode(7, 1, 125);
        }
      }
    }
    final String str = decode(4, 3, 55);

    if (formatted.contains(str)) {
      String formatted2 =
          formatted.replace(str, str2);

      return formatted2;
    }

    return formatted;
  }

  static {
    initStringData();
  }
}
