/*
 * Maps each public ad type to the AdFormat2 value used when tagging placements in logs, and
 * exposes the constants through an entries list built once from values().
 */
package io.privonor.wave.ad;

import io.privonor.wave.AdFormat2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The possible Ad types.
 */
public enum AdType {
    VIDEO_REWARDED,
    INTERSTITIAL,
    BANNER;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AdType> getEntries() {
        return $ENTRIES;
    }

    /**
     * @return the corresponding [AdFormat2] for this [AdType]
     */
    public final AdFormat2 toPlacementType() {
        // All three constants have a case, so the default branch throws only if a constant is
        // added without a mapping here; note that INTERSTITIAL maps to the video-interstitial
        // format, not a plain one.
        switch (this) {
            case VIDEO_REWARDED:
                return AdFormat2.VIDEO_REWARDED;
            case INTERSTITIAL:
                return AdFormat2.VIDEO_INTERSTITIAL;
            case BANNER:
                return AdFormat2.BANNER;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
