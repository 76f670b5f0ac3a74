/*
 * Checks and binds a remote service for the ad SDK. A01 picks the package from the debug flag and
 * the adContext's config, and runs A00's signing-certificate check unless that check is skipped.
 * It then binds with flags that depend on my.A0O and returns a gE holding a status code and
 * whether the extra flag was used. A04 takes a nested bundle from an incoming Message and passes
 * two of its strings to m7.A06.
 */
package com.facebook.ads.redexgen.X;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;

import com.facebook.ads.internal.util.common.FbValidationUtils;

import java.util.Arrays;

public final class gG {
    public static byte[] A00;
    public static String[] A01 = {"", "",
            "", "", "",
            "", "", ""};
    public static final String A02;

    static {
        // A03 fills the byte table that A02 decodes from, so it runs first in the static block.
        A03();
        A02 = gG.class.getSimpleName();
    }

    // Returns 0 for a trusted package, 1 for an unexpected or untrusted one, 2 when it is not installed.
    public static int A00(Context context, String packageName) {
        // Any package other than the single expected name gets 1 before PackageManager is touched.
        if (!A02(171, 19, 83).equals(packageName)) {
            return 1;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return 1;
        }
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills in the signatures that the
            // certificate check reads.
            return FbValidationUtils.isFbSigningCertificateValid(FbValidationUtils.getSigningCertificate(packageManager.getPackageInfo(packageName, 64))) ? 0 : 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 2;
        }
    }

    public static gE A01(Hh adContext, boolean shouldUseDebugConfig, ServiceConnection serviceConnection) {
        boolean skipSignatureCheck;
        // The check is skipped only when AB6 is true on the config and either the debug flag is
        // set or mv.A1d returns true; otherwise the certificate must pass.
        if (adContext.A05().AB6()) {
            if (!shouldUseDebugConfig) {
                boolean alternateServiceEnabled = mv.A1d(adContext);
                if (A01[4].charAt(9) != A01[1].charAt(9)) {
                    throw new RuntimeException();
                }
                A01[0] = "";
                A01[6] = "";
                skipSignatureCheck = alternateServiceEnabled;
            } else {
                skipSignatureCheck = true;
            }
        } else {
            skipSignatureCheck = false;
        }
        int signatureResult;
        if (skipSignatureCheck) {
            signatureResult = 0;
        } else {
            String servicePackageName = my.A07(shouldUseDebugConfig);
            signatureResult = A00(adContext, servicePackageName);
        }
        if (signatureResult != 0) {
            // A missing package (2) becomes status 3 and any other failure becomes 1. For example,
            // NameNotFoundException yields gE(3, false) and no bind is tried.
            return new gE(signatureResult == 2 ? 3 : 1, false);
        }
        Intent intent = new Intent();
        // This is the same condition as the skip decision, so when the check ran, the package
        // bound is my.A07(false), the one that was checked.
        boolean useAlternatePackage = shouldUseDebugConfig || (adContext.A05().AB6() && mv.A1d(adContext));
        intent.setComponent(new ComponentName(my.A07(useAlternatePackage), A02(113, 58, 5)));
        boolean useUpdatedFbBindFlags = my.A0O(adContext);
        // 1 is Context.BIND_AUTO_CREATE; 64 adds Context.BIND_IMPORTANT when my.A0O returns true.
        int bindFlags = useUpdatedFbBindFlags ? 1 | 64 : 1;
        boolean serviceBound = adContext.bindService(intent, serviceConnection, bindFlags);
        if (adContext.A05().AB6()) {
            String logMessage = A02(13, 42, 102) + serviceBound + A02(0, 13, 52);
        }
        // 0 means bound and 2 means bindService returned false; the second field records whether
        // the extra flag was used.
        return new gE(!serviceBound ? 2 : 0, useUpdatedFbBindFlags);
    }

    // Decodes a slice of the string table.
    public static String A02(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A00, offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            // Each byte is reduced by key plus 18; for example, 100 with key 5 becomes 77.
            bytes[index] = (byte) ((bytes[index] - key) - 18);
        }
        return new String(bytes);
    }

    public static void A03() {
        A00 = new byte[]{};
    }

    public static void A04(final Hh adContext, final Message message) {
        // Returns quietly when the message has no nested bundle; a missing string inside it
        // reaches m7.A06 as null.
        final Bundle bundle = message.getData().getBundle(A02(55, 17, 34));
        if (bundle == null) {
            return;
        }
        final String payloadKey = A02(90, 23, 50);
        m7.A06(adContext, bundle.getString(payloadKey), bundle.getString(A02(72, 18, 15)));
    }
}
