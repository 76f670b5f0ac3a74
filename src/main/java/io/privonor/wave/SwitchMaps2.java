/*
 * Builds lookup tables that map enum ordinals to small case numbers, one table from PurchaseSource
 * and one from OfferType, for use in switch dispatch.
 */
package io.privonor.wave;

public abstract class SwitchMaps2 {
    public static final int[] $SwitchMap$io$privonor$wave$SyncMode;
    public static final int[] $SwitchMap$io$privonor$wave$OfferType;

    static {
        int[] iArr = new int[PurchaseSource.values().length];
        // Each assignment is wrapped so that a constant absent from the enum at runtime raises
        // NoSuchFieldError and is skipped; ordinals left unassigned keep the value 0.
        try {
            iArr[PurchaseSource.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PurchaseSource.HISTORY_SYNC.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$io$privonor$wave$SyncMode = iArr;
        int[] iArr2 = new int[OfferType.values().length];
        try {
            iArr2[OfferType.FREE_TRIAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[OfferType.INTRO_PRICE.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[OfferType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$io$privonor$wave$OfferType = iArr2;
    }
}
