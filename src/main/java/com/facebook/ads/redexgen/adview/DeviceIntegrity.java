/*
 * Checks the device for signs of root access and hashes the signing keys of an installed package.
 * getRootStatus combines three probes: a file existence test, a build-tag test, and a scan of
 * every directory on an environment-supplied search path for a named binary. It reports any
 * failure and maps it to CHECK_FAILED. getSignatureHash builds a certificate from each signature
 * with toPublicKey, digests its encoded public key, hex-encodes the digest and appends a
 * separator. getSignatureHashSafe wraps that call, reporting errors and returning null.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.lA;
import com.facebook.ads.redexgen.X.lf;
import com.facebook.ads.redexgen.X.lg;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

public abstract class DeviceIntegrity {
  public static byte[] stringData;
  public static String[] guardValues = {"", "", "", "", "", "", "", ""};
  public static IdentifierProvider getRootStatus(final lA appContext) {
    try {
      // The probes short-circuit in this order, so the path scan, which lists whole directories,
      // runs only when the file and tag tests both come back false.
      if (hasSuperUserFile() || isTestBuild() ||
          hasBinaryInPath(decode(47, 2, 99))) {
        return IdentifierProvider.ROOTED;
      }
      return IdentifierProvider.NOT_ROOTED;
    } catch (Throwable e) {
      appContext.A08().ABz(decode(40, 7, 1),
          lf.INTEGRITY_CHECK_ERROR,
          new lg(e));
      return IdentifierProvider.CHECK_FAILED;
    }
  }

  public static String decode(int i, int i2, int i3) {
    final byte[] bytes = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < bytes.length; i4++) {
      bytes[i4] = (byte) (bytes[i4] - i3 - 47);
    }
    return new String(bytes);
  }

  public static String getSignatureHash(final Context context,
      final String packageName)
      throws PackageManager.NameNotFoundException,
      NoSuchAlgorithmException, CertificateException {
    final StringBuilder stringBuilder = new StringBuilder();
    final PackageManager packageManager = context.getPackageManager();
    // Without a PackageManager the method returns early and never queries signatures.
    if (packageManager == null) {
      return decode(0, 0, 21);
    }
    // Each signature adds one hex digest followed by a separator, so n signatures give n
    // digest-separator pairs, with a separator after the last one too.
    for (final Signature signature : packageManager
        .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures) {
      // Consistency check on the guard values.
      if (guardValues[3].charAt(2) == guardValues[1].charAt(2)) {
        throw new RuntimeException();
      }
      guardValues[0] = "";
      stringBuilder
          .append(PackageSignatures.toHex(MessageDigest.getInstance(
              decode(31, 4, 74)).digest(toPublicKey(signature).getEncoded())));
      stringBuilder.append(decode(26, 1, 54));
    }
    return stringBuilder.toString();
  }

  public static String getSignatureHashSafe(final lA appContext,
      final String packageName) {
    try {
      return getSignatureHash(appContext, packageName);
    } catch (Exception e) {
      appContext.A08().ABz(decode(40, 7, 1),
          lf.INTEGRITY_CHECK_ERROR,
          new lg(e));
      return null;
    }
  }

  public static PublicKey toPublicKey(final Signature signature)
      throws CertificateException {
    final CertificateFactory certificateFactory =
        CertificateFactory.getInstance(decode(35, 5, 32));
    final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
        signature.toByteArray());
    final Certificate certificate =
        certificateFactory.generateCertificate(byteArrayInputStream);
    return certificate.getPublicKey();
  }

  public static void initStringData() {
    stringData = new byte[] {};
  }

  public static boolean isTestBuild() {
    final String buildTags = Build.TAGS;
    // A null Build.TAGS counts as not a test build instead of throwing.
    return buildTags != null && buildTags.contains(decode(49, 9, 63));
  }

  public static boolean hasSuperUserFile() {
    final String filePath = decode(0, 25, 86);
    final File superUserFile = new File(filePath);
    return superUserFile.exists();
  }

  public static boolean hasBinaryInPath(final String binaryName) {
    final String searchPath = System.getenv(decode(27, 4, 127));
    // An unset variable leaves no directories to search, so the binary counts as absent.
    if (searchPath == null) {
      return false;
    }
    final String[] searchPathParts =
        searchPath.split(decode(25, 1, 42));
    for (String part : searchPathParts) {
      final File pathDirectory = new File(part);
      if (pathDirectory.exists() && pathDirectory.isDirectory()) {
        final File[] pathFiles = pathDirectory.listFiles();
        // listFiles returns null for a directory that can't be read; such entries are skipped and
        // the scan goes on.
        if (pathFiles != null) {
          for (final File pathFile : pathFiles) {
            // Only an exact file-name match counts, and subdirectories are not descended into.
            if (pathFile.getName().equals(binaryName)) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  static {
    initStringData();
  }
}
