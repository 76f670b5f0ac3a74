// Stand-in for com.facebook.ads.internal.util.common.FbValidationUtils, an internal class of the
// SDK that no registry serves: it reads an app's signing certificate, but the maker's own
// certificate can't be had here, so no certificate is found valid (the remote service app is
// never trusted).
package com.facebook.ads.internal.util.common;

import android.content.pm.PackageInfo;

public final class FbValidationUtils {
    private FbValidationUtils() {
    }

    public static String getSigningCertificate(PackageInfo packageInfo) {
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length == 0) {
            return null;
        }
        return packageInfo.signatures[0].toCharsString();
    }

    public static boolean isFbSigningCertificateValid(String certificate) {
        return false;
    }
}
