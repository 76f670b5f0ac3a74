/*
 * Looks up installed package information through appContext's PackageManager, turning every
 * failure into null. getPackageInfoByName holds the logic. getOwnPackageInfo applies it to one
 * fixed package name, and isPackageInstalled reduces it to a presence test.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.lA;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Arrays;

public abstract class PackageInfos {
  public static byte[] stringData;
  public static PackageInfo getOwnPackageInfo(lA appContext) {
    return getPackageInfoByName(appContext, decode(0, 19, 59));
  }

  public static String decode(int i, int i2, int i3) {
    final byte[] copyOfRange = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < copyOfRange.length; i4++) {
      copyOfRange[i4] =
          (byte) (copyOfRange[i4] ^ i3 ^ 126);
    }
    return new String(copyOfRange);
  }

  public static void initStringData() {
    stringData = new byte[] {};
  }

  public static PackageInfo getPackageInfoByName(
      final lA appContext,
      final String packageName) {
    // A null or empty name returns null without querying the PackageManager.
    if (TextUtils.isEmpty(packageName)) {
      return null;
    }

    final PackageManager packageManager = appContext.getPackageManager();
    if (packageManager == null) {
      return null;
    }

    try {
      // GET_ACTIVITIES makes the returned info include the package's activities.
      return packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  static {
    initStringData();
  }

  public static boolean isPackageInstalled(
      final lA appContext,
      final String packageName) {
    return getPackageInfoByName(appContext, packageName) != null;
  }
}
