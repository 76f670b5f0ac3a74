/*
 * Handles an ad click whose URI may carry a deep link. execute resolves the target only when the
 * base action is enabled, then records the click unless qc.shouldSkipTracking says to skip it.
 * resolveTarget tries the deep link first. If the link is not handled, it opens a redirect URL
 * read from a query parameter and, after a non-failing result, tracks that URL through
 * ClickTracker.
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
 * Implementation of {@link ClickAction} for ads that may open a deep link.
 */
public final class ClickDeepLinkAction extends ClickAction {

  public static final String TAG = ClickDeepLinkAction.class.getSimpleName();
  public final Uri uri;
  public final Map<String, String> headers;

  public ClickDeepLinkAction(
      final Hi adContext,
      final nG adRequest,
      final String placementId,
      final Uri uri,
      final Map<String, String> headers,
      final ClickActionListener listener,
      final boolean isTouchEvent) {
    super(adContext, adRequest, placementId, listener, isTouchEvent);
    this.uri = uri;
    this.headers = headers;
  }

  @Override
  public final ec execute() {
    // The result stays ec.A08 when the action is disabled.
    ec result = ec.A08;

    if (super.isEnabled) {
      result = resolveTarget();
    }

    if (!qc.shouldSkipTracking(context, result, headers)) {
      trackClick(headers, result);
    }

    return result;
  }

  public final ec resolveTarget() {

    // When the deep link is handled, the destination from a query parameter is tracked and ec.A00
    // is returned without opening the redirect.
    if (handleDeepLink(uri)) {
      String destinationUrl =
          uri.getQueryParameter(decodeString(29, 14, 75));
      // Tracking needs headers, so a null map skips it but keeps the ec.A00 result.
      if (headers != null) {
        new ClickTracker(headers).track(context, destinationUrl);
      }

      return ec.A00;
    }

    final String redirectUrl = uri.getQueryParameter(decodeString(25, 4, 35));
    Uri redirectUri = null;
    ec result;
    // Any exception while parsing or opening the redirect turns the result into ec.A05.
    try {
      redirectUri = pP.A00(redirectUrl);
      result =
          pK.openUrlWithHeaders(
              new pK(),
              context,
              redirectUri,
              eventManager,
              headers);
    } catch (final Exception e) {
      final String exceptionMessage = decodeString(0, 25, 101) + uri.toString();
      result = ec.A05;
    }

    // redirectUri stays null when parsing threw, so tracking runs only after a successful parse
    // and a result other than ec.A05.
    if (result != ec.A05 && headers != null && redirectUri != null) {
      new ClickTracker(headers).track(context, redirectUri.toString());
    }

    return result;
  }

  /**
   * Same slice-and-shift scheme, subtracting key plus 99 from each byte.
   */
  public static String decodeString(int start, int length, int key) {
    byte[] dataBytes = Arrays.copyOfRange(stringBytes, start, start + length);
    for (int i = 0; i < dataBytes.length; i++)
      dataBytes[i] = (byte) (dataBytes[i] - key - 99);
    return new String(dataBytes);
  }

  public static byte[] stringBytes;
  public static String[] stringScratch = {"", "", "", "", "", "", "", ""};

  static { initStringBytes(); }

  /**
   * Fills the 43-byte table read by decodeString; every slice requested in this class ends at or
   * before index 43.
   */
  public static void initStringBytes() {
    byte[] data = new byte[43];
    if (stringScratch[0].length() == 23) {
      throw new RuntimeException();
    }
    stringScratch[3] = "";
    stringScratch[2] = "";
    data[0] = 14;
    data[1] = 41;
    data[2] = 49;
    data[3] = 52;
    data[4] = 45;
    data[5] = 44;
    data[6] = -24;
    data[7] = 60;
    data[8] = 55;
    data[9] = -24;
    data[10] = 55;
    data[11] = 56;
    data[12] = 45;
    data[13] = 54;
    data[14] = -24;
    data[15] = 52;
    data[16] = 49;
    data[17] = 54;
    data[18] = 51;
    data[19] = -24;
    data[20] = 61;
    data[21] = 58;
    data[22] = 52;
    data[23] = 2;
    data[24] = -24;
    data[25] = -14;
    data[26] = -17;
    data[27] = -12;
    data[28] = -15;
    data[29] = 35;
    data[30] = 28;
    data[31] = 23;
    data[32] = 36;
    data[33] = 19;
    data[34] = 32;
    data[35] = 33;
    data[36] = 15;
    data[37] = 26;
    data[38] = 13;
    data[39] = 26;
    data[40] = 23;
    data[41] = 28;
    data[42] = 25;
    stringBytes = data;
  }
}
