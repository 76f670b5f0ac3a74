/*
 * Maps VersionRange ordinals to case numbers for switch statements. V8_PLUS is 1, V5_V7 is 2,
 * V1_V4 is 3 and NONE is 4. Any constant that is not listed, or is missing at run time, stays 0.
 */
package io.privonor.wave;

public abstract class VersionRangeOrdinalMap {
    public static final int[] $SwitchMap$io$privonor$wave$VersionRange;

    static {
        int[] iArr = new int[VersionRange.values().length];
        try {
            iArr[VersionRange.V8_PLUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VersionRange.V5_V7.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VersionRange.V1_V4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VersionRange.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$VersionRange = iArr;
    }
}
