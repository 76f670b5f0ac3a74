/*
 * Maps PrivonorBannerPosition ordinals to case numbers, TOP to 1 and BOTTOM to 2, leaving 0 for
 * any other constant.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.banner.PrivonorBannerPosition;

/**
 * Ordinal lookup table used by switches over {@link PrivonorBannerPosition}.
 */
public abstract class BannerPositionSwitchMap {
    public static final int[] $SwitchMap$io$privonor$wave$sdk$banner$PrivonorBannerPosition;

    static {
        int[] ordinals = new int[PrivonorBannerPosition.values().length];
        // Each assignment has its own NoSuchFieldError guard, so a constant missing at runtime
        // leaves its slot at 0 without skipping the other.
        try {
            ordinals[PrivonorBannerPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[PrivonorBannerPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$io$privonor$wave$sdk$banner$PrivonorBannerPosition = ordinals;
    }
}
