/*
 * Decides whether a URI is handed to a remote launcher. shouldLaunchRemotely needs a launcher from
 * ForegroundChecker, a remote-rendering process, and a URI whose host equals one fixed string and
 * whose path starts with a fixed prefix. Only when all three hold does it call launchRemoteUrl,
 * and that call's result becomes the answer.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;

import android.net.Uri;

import com.facebook.ads.internal.api.AudienceNetworkRemoteServiceApi;
import com.facebook.ads.internal.util.process.ProcessUtils;

import java.util.Arrays;

public abstract class RemoteUrlRouter {
  public static byte[] stringData;
  public static boolean shouldLaunchRemotely(
      final Hi adContext,
      final Uri uri) {
    // The && chain stops at the first false test, so the launch is attempted only as the last
    // step.
    return ForegroundChecker.getHorizonWorldUrlLauncher() != null &&
        ProcessUtils.isRemoteRenderingProcess() &&
        isRemoteRenderingUri(uri) &&
        launchRemoteUrl(adContext, uri);
  }
  public static boolean isRemoteRenderingUri(final Uri uri) {
    if (uri == null) {
      return false;
    }
    final String host = uri.getHost();
    final String path = uri.getPath();
    // The host comparison is exact and case-sensitive; a null host or a null path gives false.
    return decode(6, 16, 3).equals(host) && path != null &&
        path.startsWith(decode(0, 6, 72));
  }

  public static String decode(int i, int i2, int i3) {
    final byte[] bytes = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < bytes.length; i4++) {
      bytes[i4] = (byte) ((bytes[i4] ^ i3) ^ 0x49);
    }
    return new String(bytes);
  }

  public static boolean launchRemoteUrl(
      final Hi adContext,
      final Uri uri) {
    // The launcher is fetched again rather than reused, and a null here gives false.
    final AudienceNetworkRemoteServiceApi.HorizonWorldUrlLauncher launcher =
        ForegroundChecker.getHorizonWorldUrlLauncher();

    if (launcher != null) {
      return launcher.launchUrl(adContext, uri);
    }

    return false;
  }

  public static void initStringData() {
    stringData = new byte[] {};
  }

  static {
    initStringData();
  }
}
