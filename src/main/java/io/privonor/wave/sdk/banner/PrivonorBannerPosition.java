/*
 * Lists the two banner placements, TOP and BOTTOM.
 */
package io.privonor.wave.sdk.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrivonorBannerPosition {
    TOP,
    BOTTOM;

    /**
     * Built once from values(), so getEntries returns the same EnumEntries list on every call.
     */
    private static final EnumEntries<PrivonorBannerPosition> allEntries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PrivonorBannerPosition> getEntries() {
        return allEntries;
    }
}
