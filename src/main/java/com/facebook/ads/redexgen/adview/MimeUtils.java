/*
 * Provides small URL and JSON helpers. getMimeType looks up a type from a URL's file extension
 * through MimeTypeMap, isApkUrl compares that type with one fixed type, and toJson packs a count,
 * URL and title into a JSON string.
 */
package com.facebook.ads.redexgen.adview;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MimeUtils {
  public static byte[] stringData;
  public static String toJson(final int count, final String url, final String title) {
    final JSONObject obj = new JSONObject();
    try {
      obj.put(decode(15, 4, 23), count);

      obj.put(decode(19, 11, 74), url);

      obj.put(decode(30, 3, 127), title);
      obj.toString();
    } catch (JSONException e) {
      // Fields that fail to serialize are left out.
    }
    // On a JSONException the fields put before the failure stay in the returned string.
    return obj.toString();
  }

  public static String decode(int i, int i2, int i3) {
    final byte[] bytes = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < bytes.length; i4++) {
      bytes[i4] = (byte) (((bytes[i4] ^ i3) ^ 4) ^ 7);
    }
    return new String(bytes);
  }

  public static String getMimeType(final String url) {
    if (TextUtils.isEmpty(url)) {
      return decode(0, 0, 103);
    }
    final String extension = MimeTypeMap.getFileExtensionFromUrl(url);
    final String mimeType;
    if (TextUtils.isEmpty(extension)) {
      mimeType = decode(0, 0, 103);
    } else {
      // Can be null when MimeTypeMap has no type for the extension.
      mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
    return mimeType;
  }

  public static void initStringData() {
    stringData = new byte[] {};
  }

  public static boolean isApkUrl(final String url) {
    // The fixed type is the receiver of equalsIgnoreCase, so a null from getMimeType gives false,
    // and letter case is ignored.
    return decode(0, 15, 88).equalsIgnoreCase(getMimeType(url));
  }

  static {
    initStringData();
  }
}
