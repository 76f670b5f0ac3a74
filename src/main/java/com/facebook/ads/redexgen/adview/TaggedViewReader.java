/*
 * Reads a typed value attached to a View. When the device's SDK level is at or above
 * minSdkVersion, it uses the subclass's readTag. Otherwise it fetches the view's tag under tagKey
 * and returns it only if it is an instance of type, and null in every other case.
 */
package com.facebook.ads.redexgen.adview;

import android.os.Build;
import android.view.View;

public abstract class TaggedViewReader<T> {
    public static String[] checkValues = {"", "", "",
            "", "", "", "", ""};
    public final int tagKey;
    public final Class<T> type;
    public final int secondaryKey;
    public final int minSdkVersion;

    public abstract T readTag(View view);

    private boolean isSdkSupported() {
        // Example: with minSdkVersion 21, a device on level 19 takes the tag fallback in
        // getTaggedValue.
        return Build.VERSION.SDK_INT >= this.minSdkVersion;
    }

    /**
     * All four settings are final and fixed at construction, so one reader always uses the same
     * key, type and SDK threshold.
     */
    public TaggedViewReader(int tagKey, Class<T> type, int secondaryKey, int minSdkVersion) {
        this.tagKey = tagKey;
        this.type = type;
        this.secondaryKey = secondaryKey;
        this.minSdkVersion = minSdkVersion;
    }

    public final T getTaggedValue(View view) {
        if (isSdkSupported()) {
            T value = readTag(view);
            if (checkValues[1].length() == 3) {
                throw new RuntimeException();
            }
            checkValues[6] = "";
            return value;
        }
        Object obj = view.getTag(this.tagKey);
        // isInstance is false for null and for values of other types, so a missing or mismatched
        // tag gives null, and the unchecked cast below only sees an instance of type.
        if (this.type.isInstance(obj)) {
            return (T) obj;
        }
        return null;
    }
}
