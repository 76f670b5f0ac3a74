/*
 * Reads the app's manifest meta-data and answers questions from it. The constructor keeps the
 * application context and wraps an AppMetaDataInitializer in a Kotlin lazy, so the bundle is
 * produced on the first getValue and cached for later reads. readMetaString and isAutoInitDisabled
 * both read through that lazy. readMetaData is a static reader that queries PackageManager; it
 * turns any failure into a reported error and a null bundle, which the lookups treat as having no
 * meta-data.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class AppMetaData {
    public final Context context;
    /**
     * Holds a nullable Bundle; when it is null, every lookup below falls back to null or false.
     */
    public final Lazy metaDataLazy;

    public AppMetaData(Application application) {
        this.context = application;
        this.metaDataLazy = LazyKt.lazy(new AppMetaDataInitializer(this));
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA; without it ApplicationInfo.metaData comes back
     * null. API 33 and later use the ApplicationInfoFlags overload, and older levels use the int
     * overload.
     */
    public static final Bundle readMetaData(AppMetaData appMetaData) {
        // Dereferencing the argument makes a null one fail with NullPointerException before the
        // try block runs.
        appMetaData.getClass();
        List emptyList = CollectionsKt.emptyList();
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                return appMetaData.context.getPackageManager().getApplicationInfo(appMetaData.context.getPackageName(), PackageManager.ApplicationInfoFlags.of(128L)).metaData;
            }
            return appMetaData.context.getPackageManager().getApplicationInfo(appMetaData.context.getPackageName(), 128).metaData;
        } catch (Exception e) {
            // Any exception, including NameNotFoundException, is reported with an empty context
            // list and yields null instead of propagating.
            ErrorReporter3.reportError(e, emptyList);
            return null;
        }
    }

    public static String readMetaString(AppMetaData appMetaData, String key) {
        Bundle bundle = (Bundle) appMetaData.metaDataLazy.getValue();
        if (bundle != null) {
            // Bundle.getString returns null when the key is absent or holds a non-String, so
            // numeric or boolean manifest values read as null here.
            return bundle.getString(key, null);
        }
        return null;
    }

    /**
     * The manifest may store the flag as a String, Integer or Boolean, depending on how
     * android:value was parsed, so the method tries the types in that order. "Yes" lowercases to
     * "yes" and gives true. A value of 1 is stored as an Integer: getString returns null, getInt
     * gives 1, and the result is true. "maybe" matches no case; getInt then sees a String and
     * returns -1, and getBoolean returns false.
     */
    public final boolean isAutoInitDisabled() {
        String lowerCase;
        Bundle bundle = (Bundle) this.metaDataLazy.getValue();
        Boolean parsed = null;
        String string = bundle != null ? bundle.getString("io.privonor.wave.autoInitDisabled") : null;
        if (string != null) {
            // Locale.ROOT keeps the case folding independent of the device language.
            lowerCase = string.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            // Each case compares the hash and then calls equals, so a hash collision cannot
            // produce a wrong match.
            switch (lowerCase.hashCode()) {
                case 48:
                    if (lowerCase.equals("0")) {
                        parsed = Boolean.FALSE;
                        break;
                    }
                    break;
                case 49:
                    if (lowerCase.equals("1")) {
                        parsed = Boolean.TRUE;
                        break;
                    }
                    break;
                case 3521:
                    if (lowerCase.equals("")) {
                        parsed = Boolean.FALSE;
                        break;
                    }
                    break;
                case 3569038:
                    if (lowerCase.equals("true")) {
                        parsed = Boolean.TRUE;
                        break;
                    }
                    break;
                case 119527:
                    if (lowerCase.equals("yes")) {
                        parsed = Boolean.TRUE;
                        break;
                    }
                    break;
                case 97196323:
                    if (lowerCase.equals("false")) {
                        parsed = Boolean.FALSE;
                        break;
                    }
                    break;
            }
        }
        if (parsed == null) {
            Bundle bundle2 = (Bundle) this.metaDataLazy.getValue();
            // -1 is returned when the key is missing or does not hold an Integer; it matches
            // neither branch below.
            Integer intFlag = bundle2 != null ? Integer.valueOf(bundle2.getInt("io.privonor.wave.autoInitDisabled", -1)) : null;
            if (intFlag == null || intFlag.intValue() != 1) {
                if (intFlag == null || intFlag.intValue() != 0) {
                    parsed = null;
                } else {
                    parsed = Boolean.FALSE;
                }
            } else {
                parsed = Boolean.TRUE;
            }
            if (parsed == null) {
                Bundle bundle3 = (Bundle) this.metaDataLazy.getValue();
                if (bundle3 != null) {
                    // This last step covers an entry stored as a Boolean; any other type yields
                    // the false default.
                    return bundle3.getBoolean("io.privonor.wave.autoInitDisabled", false);
                }
                return false;
            }
        }
        return parsed.booleanValue();
    }
}
