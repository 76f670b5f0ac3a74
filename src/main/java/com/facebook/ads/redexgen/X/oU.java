/*
 * Every call opens the same private preferences file, named after this class's fully qualified
 * name, so renaming the class would point at a different file.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's shared preferences.
 */
public final class oU {
    public static SharedPreferences A00(Context context) {
        return context.getSharedPreferences(oU.class.getName(), Context.MODE_PRIVATE);
    }
}
