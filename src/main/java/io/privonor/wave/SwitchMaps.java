/*
 * Fills two int arrays once at class load. One is indexed by AdType ordinal and gives
 * VIDEO_REWARDED, INTERSTITIAL and BANNER the numbers 1 to 3. The other is indexed by MarkupType
 * ordinal and gives VAST 1 and MRAID 2. Unlisted constants keep 0, and a constant absent at run
 * time leaves its own slot at 0.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

// Ordinal lookup tables for switches over AdType and CreativeFormat.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$io$privonor$wave$ad$AdType;
    public static final int[] $SwitchMap$io$privonor$wave$CreativeFormat;

    static {
        int[] adTypes = new int[AdType.values().length];
        try {
            adTypes[AdType.VIDEO_REWARDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$ad$AdType = adTypes;
        int[] formats = new int[MarkupType.values().length];
        try {
            formats[MarkupType.VAST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formats[MarkupType.MRAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$CreativeFormat = formats;
    }
}
