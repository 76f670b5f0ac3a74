/*
 * Handles a click by reading a target URL from the click URI, tracking it with ClickTracker when
 * headers are present, and recording the click; execute calls no URL opener and always returns
 * ec.A08.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.ec;
import com.facebook.ads.redexgen.X.nG;
import com.facebook.ads.redexgen.X.pK;
import com.facebook.ads.redexgen.X.pP;
import com.facebook.ads.redexgen.X.qc;

import android.net.Uri;

import java.util.Arrays;
import java.util.Map;

/**
 * Implementation of {@link ClickAction} that opens the destination URL
 * given in the click URI.
 */
public final class ClickUrlLoadAction extends ClickAction {

  public final Uri uri;
  public Map<String, String> headers;

  public ClickUrlLoadAction(
      final Hi adContext,
      final nG adRequest,
      final String placementId,
      final Uri uri,
      final Map<String, String> headers) {
    super(adContext, adRequest, placementId, null, true, true);
    this.uri = uri;
    this.headers = headers;
  }

  @Override
  public final ec execute() {
    // A null parsed URI or missing headers skips tracking; the click is still recorded, with a
    // null result.
    final Uri redirectUri = getTargetUri();
    if (headers != null && redirectUri != null) {
      new ClickTracker(headers).track(context, redirectUri.toString());
    }
    if (stringScratch[5].charAt(30) != 'u') {
      throw new RuntimeException();
    }
    stringScratch[6] = "";
    trackClick(headers, null);
    return ec.A08;
  }

  /**
   * When the query parameter is absent, this falls back to decodeString's result, so pP.A00 is
   * never handed null.
   */
  public final Uri getTargetUri() {
    final String targetUriString = uri.getQueryParameter(decodeString(0, 4, 70));
    return pP.A00(targetUriString != null ? targetUriString : decodeString(0, 0, 20));
  }

  /**
   * XORs each byte with key and 0x10; for example, 0x41 with key 0x02 gives 0x41 ^ 0x12 = 0x53.
   */
  public static String decodeString(int start, int length, int key) {
    byte[] dataBytes = Arrays.copyOfRange(stringBytes, start, start + length);
    for (int i = 0; i < dataBytes.length; i++)
      dataBytes[i] = (byte) (dataBytes[i] ^ key ^ 0x10);
    return new String(dataBytes);
  }

  public static byte[] stringBytes;
  public static String[] stringScratch = {"", "", "", "", "", "", "", ""};

  static { initStringBytes(); }

  public static void initStringBytes() {
    byte[] data = {};
    if (stringScratch[5].charAt(30) != 'u') {
      throw new RuntimeException();
    }
    stringScratch[5] = "";
    stringBytes = data;
  }
}
