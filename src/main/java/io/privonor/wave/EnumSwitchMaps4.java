/*
 * Lookup tables that turn enum ordinals into fixed case numbers starting at 1, for switch
 * statements over AdNetwork, AdFormat2 and AdType. Each array is sized to its enum's values()
 * length, so any ordinal is a valid index, and a constant that is not listed maps to 0. Each
 * assignment catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0
 * instead of failing class initialisation. The case numbers follow the listed order, not the
 * ordinals. For example, AdNetwork.META gets 6 wherever it sits in the enum.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

public abstract class EnumSwitchMaps4 {
    /**
     * Indexed by AdNetwork.ordinal(); holds values 1 to 7, from UNSUPPORTED to PANGLE.
     */
    public static final int[] $SwitchMap$io$privonor$wave$AdNetwork;
    /**
     * Indexed by AdFormat2 ordinals: VIDEO_INTERSTITIAL is 1, VIDEO_REWARDED is 2, BANNER is 3.
     */
    public static final int[] $SwitchMap$io$privonor$wave$AdUnitType;
    /**
     * Indexed by AdType ordinals: VIDEO_REWARDED is 1, INTERSTITIAL is 2, BANNER is 3.
     */
    public static final int[] $SwitchMap$io$privonor$wave$ad$AdType;

    static {
        int[] iArr = new int[AdNetwork.values().length];
        try {
            iArr[AdNetwork.UNSUPPORTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdNetwork.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdNetwork.PRIVONOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdNetwork.MINTEGRAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdNetwork.VUNGLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdNetwork.META.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdNetwork.PANGLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AdNetwork = iArr;
        int[] iArr2 = new int[AdFormat2.values().length];
        try {
            iArr2[AdFormat2.VIDEO_INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[AdFormat2.VIDEO_REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[AdFormat2.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AdUnitType = iArr2;
        int[] iArr3 = new int[AdType.values().length];
        try {
            iArr3[AdType.VIDEO_REWARDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[AdType.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$ad$AdType = iArr3;
    }
}
