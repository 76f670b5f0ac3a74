/*
 * A00 ignores its argument and returns a new, empty Bundle on every call, so a caller may fill it
 * freely.
 */
package com.facebook.ads.redexgen.X;

import android.os.Bundle;

/**
 * Builds the data bundle of an SDK notification from an ad's tracking value. The key the value
 * goes under is hidden by the SDK, so the bundle stays empty.
 */
public final class qD {
    public static Bundle A00(String value) {
        return new Bundle();
    }
}
