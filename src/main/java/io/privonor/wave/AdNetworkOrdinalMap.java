/*
 * Maps each AdNetwork ordinal to a case number from 1 to 4 for switch statements; networks not
 * listed stay at 0.
 */
package io.privonor.wave;

/**
 * Maps ad network ordinals to switch case indices.
 */
public abstract class AdNetworkOrdinalMap {
    public static final int[] $SwitchMap$io$privonor$wave$AdNetwork;

    static {
        int[] is = new int[AdNetwork.values().length];
        // Each catch lets the table still build if that constant is absent from AdNetwork at run
        // time.
        try {
            is[AdNetwork.MINTEGRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.VUNGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.META.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.PANGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AdNetwork = is;
    }
}
