/*
 * Handles an ad click that opens a redirect URL carried in a query parameter of the click URI.
 * execute runs followRedirect only when the base action is enabled. When that did not fail and
 * headers exist, it tracks the redirect URL through ClickTracker. It then records the click with
 * trackClick whether or not the action ran.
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

public final class ClickRedirectAction extends ClickAction {

  public static final String TAG = ClickRedirectAction.class.getSimpleName();

  public final Uri uri;
  public final Map<String, String> headers;

  public ClickRedirectAction(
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
    ec result = ec.A08;

    if (super.isEnabled) {
      result = followRedirect();

      // When the redirect did not fail and tracking headers are present, track the redirect URL.
      if (result != ec.A05 && this.headers != null) {
        // The parameter is read and parsed again after followRedirect; parse errors are ignored,
        // so they never change the result.
        String redirectUrlString = uri.getQueryParameter(decodeString(25, 4, 8));
        final Uri redirectUri;
        try {
          if (redirectUrlString != null) {
            redirectUri = pP.A00(redirectUrlString);
            if (redirectUri != null) {
              new ClickTracker(headers).track(context, redirectUri.toString());
            }
          }
        } catch (final Exception e) {
          // Ignore
        }
      }
    }

    // Runs even when the action is disabled, with the default result ec.A08.
    trackClick(headers, result);
    return result;
  }

  /**
   * Returns ec.A08 unless opening throws, in which case it returns ec.A05; the return value of
   * openUrl is not used.
   */
  public final ec followRedirect() {
    ec result = ec.A08;

    try {
      pK.openUrl(
          new pK(),
          context,
          pP.A00(uri.getQueryParameter(decodeString(25, 4, 8))),
          eventManager);
    } catch (Exception e) {
      final String exceptionMessage = decodeString(0, 25, 115) + uri.toString();
      result = ec.A05;
    }

    return result;
  }

  /**
   * XORs each byte with key and then with 0x4f, so applying the same masks again restores the
   * stored byte; for example, 0x20 with key 0x0f gives 0x20 ^ 0x0f ^ 0x4f = 0x60.
   */
  public static String decodeString(int start, int length, int key) {
    byte[] dataBytes = Arrays.copyOfRange(stringBytes, start, start + length);
    for (int i = 0; i < dataBytes.length; i++) {
      dataBytes[i] = (byte) ((byte) (dataBytes[i] ^ key) ^ 0x4f);
    }
    return new String(dataBytes);
  }

  static { initStringBytes(); }

  public static void initStringBytes() {
    stringBytes = new byte[]{};
  }

  public static byte[] stringBytes;
}
